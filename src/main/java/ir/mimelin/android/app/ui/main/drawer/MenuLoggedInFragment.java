/*
 * Drawer menu for a logged-in user, which forwards row clicks to the host activity, shows invitee
 * and unread-message counts pushed by the presenter, and runs a sequence of one-time intro
 * overlays. The presenter is injected and attached in onViewCreated, refreshed on every resume,
 * and detached before the view is destroyed. The intro overlays report back through onUserClicked.
 * Pending flags keep a row's click from reaching the host while the intro for that row has not yet
 * been seen, and the credit intro hands off to the invitation intro when it closes.
 */
package ir.mimelin.android.app.ui.main.drawer;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.mobiwise.materialintro.prefs.PreferencesManager;
import co.mobiwise.materialintro.shape.Focus;
import co.mobiwise.materialintro.shape.FocusGravity;
import co.mobiwise.materialintro.shape.ShapeType;
import co.mobiwise.materialintro.view.MaterialIntroView;

import com.transitionseverywhere.TransitionManager;

import ir.mimelin.android.R;
import ir.mimelin.android.app.di.ActivityFragmentInjector;
import ir.mimelin.android.app.ui.base.BaseFragment;

import java.util.List;

import javax.inject.Inject;

public class MenuLoggedInFragment extends BaseFragment implements MenuLoggedInView {

    /**
     * Stays null until onViewCreated injects it through the activity component.
     */
    @Inject
    MenuLoggedInPresenter<MenuLoggedInView> presenter;

    /**
     * Set from the host context in onAttach and cleared in onDetach, and onClick ignores clicks
     * while it is null.
     */
    private OnMenuItemSelectedListener listener;

    @BindView(R.id.sv_root)
    ScrollView svRoot;

    @BindView(R.id.ll_update)
    LinearLayout llUpdate;

    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;

    @BindView(R.id.tv_reporteds)
    TextView tvReporteds;

    @BindView(R.id.iv_sync_invitees_all)
    ImageView ivSyncInviteesAll;

    @BindView(R.id.tv_all_reporteds)
    TextView tvAllReporteds;

    @BindView(R.id.rl_load_all_invitees)
    ViewGroup rlLoadAllInvitees;

    @BindView(R.id.rl_load_invitees)
    ViewGroup rlLoadInvitees;

    @BindView(R.id.pb_load_invitees)
    ProgressBar pbLoadInvitees;
    @BindView(R.id.pb_load_all_invitees)
    ProgressBar pbLoadAllInvitees;

    @BindView(R.id.iv_sync_invitees)
    ImageView ivSyncInvitees;

    @BindView(R.id.ll_credit)
    LinearLayout llCredit;

    @BindView(R.id.ll_invite_friend)
    LinearLayout llInvitation;

    @BindView(R.id.menu_items)
    LinearLayout menuItemsLoginMode;

    /**
     * Each row in this list gets this fragment as its click listener in setupView, and the
     * background loops iterate it to restore ripple backgrounds, always skipping ll_vitrin.
     */
    @BindViews({
            R.id.ll_vitrin,
            R.id.ll_reporteds,
            R.id.ll_all_reporteds,
            R.id.ll_invite_friend,
            R.id.ll_credit,
            R.id.ll_messages,
            R.id.ll_update,
            R.id.ll_transactions,
            R.id.ll_financial_data,
            R.id.ll_setting,
            R.id.ll_common_questions,
            R.id.ll_terms,
            R.id.ll_support,
            R.id.ll_about
    }) List<LinearLayout> menuItemsView;

    /**
     * Holds the last overlay built by showIntro, so dismissIntro can close it.
     */
    private MaterialIntroView introView;
    /**
     * True while the credit intro has not been marked displayed, and while true onClick drops
     * clicks on ll_credit.
     */
    private boolean creditIntroPending = false;
    private boolean invitationIntroPending = false;
    private boolean updateIntroPending = false;
    /**
     * Set by dismissIntro, and once set it stops the credit intro from chaining into the
     * invitation intro.
     */
    private boolean introDismissed = false;

    public MenuLoggedInFragment() {
        // Required empty public constructor
    }

    public static MenuLoggedInFragment newInstance() {
        MenuLoggedInFragment fragment = new MenuLoggedInFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ActivityFragmentInjector component = getComponent();

        // Injection, view binding, presenter attach and setupView happen only when a component
        // exists.
        if (component != null) {
            component.injectMenuLoggedInFragment(this);
            // ButterKnife must bind before setupView, because setupView iterates the bound
            // menuItemsView list.
            setUnbinder(ButterKnife.bind(this, view));
            presenter.attachView(this);
            setupView(view);
        }
    }

    /**
     * Both sync icons make the same presenter fetch call.
     */
    @OnClick({R.id.iv_sync_invitees})
    void syncInviteesClick() {
        presenter.fetchDrawerInfo();
    }

    @OnClick({R.id.iv_sync_invitees_all})
    void syncInviteesAllClick() {
        presenter.fetchDrawerInfo();
    }

    /**
     * The social and website icons each open a fixed address through openUrl, always with false as
     * the second argument.
     */
    @OnClick(R.id.iv_insta)
    void instaClick() {
        openUrl("https://instagram.com/example_channel", false);
    }

    @OnClick(R.id.iv_telegram)
    void telegramClick() {
        openUrl("https://t.me/example_channel", false);
    }

    @OnClick(R.id.iv_twitter)
    void twitterClick() {
        openUrl("https://twitter.com/example_channel", false);
    }

    @OnClick(R.id.iv_aparat)
    void aparatClick() {
        openUrl("https://aparat.com/example_channel", false);
    }

    @OnClick(R.id.iv_web)
    void webClick() {
        openUrl("https://app.example/", false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_menu_user_login;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener, and otherwise attaching fails at once
        // with a RuntimeException.
        if (context instanceof OnMenuItemSelectedListener) {
            listener = (OnMenuItemSelectedListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnMenuItemSelectedListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    protected void setupView(View view) {
        // Routes every listed row to onClick below, which decides between forwarding, swallowing
        // and highlighting the click.
        for (LinearLayout item : menuItemsView) {
            item.setOnClickListener(this);
        }
    }

    @Override
    public void setInviteesCount(int count) {
        hideInviteesLoading();
        // A count of -1 means no count, so the sync icon is shown for a retry and the text is
        // cleared. For example, a count of 5 hides the icon and shows invitees_count formatted
        // with 5.
        if (count != -1) {
            ivSyncInvitees.setVisibility(View.INVISIBLE);
            tvReporteds.setText(getBaseActivity().getString(R.string.invitees_count, count));
        } else {
            ivSyncInvitees.setVisibility(View.VISIBLE);
            tvReporteds.setText("");
        }
    }

    @Override
    public void setAllInviteesCount(int count) {
        hideAllInviteesLoading();
        // Same rule as setInviteesCount, applied to the all-invitees row.
        if (count != -1) {
            ivSyncInviteesAll.setVisibility(View.INVISIBLE);
            tvAllReporteds.setText(getBaseActivity().getString(R.string.invitees_count, count));
        } else {
            ivSyncInviteesAll.setVisibility(View.VISIBLE);
            tvAllReporteds.setText("");
        }
    }

    @Override
    public void setUnreadMessageCount(int count) {
        // Zero or a negative count hides the badge, while for example 3 shows "3". INVISIBLE keeps
        // the badge's space in the layout.
        if (count > 0) {
            tvMessageCount.setVisibility(View.VISIBLE);
            tvMessageCount.setText(count + "");
        } else {
            tvMessageCount.setVisibility(View.INVISIBLE);
        }
    }

    public void hideInviteesLoading() {
        // beginDelayedTransition animates the visibility changes that follow inside
        // rlLoadInvitees.
        TransitionManager.beginDelayedTransition(rlLoadInvitees);
        pbLoadInvitees.setVisibility(View.INVISIBLE);
        // Only the text is restored here, and the sync icon's visibility is then decided by
        // setInviteesCount.
        tvReporteds.setVisibility(View.VISIBLE);
    }

    @Override
    public void showInviteesLoading() {
        // The sync icon and text are hidden while the progress bar shows, so the user cannot start
        // a second fetch from the icon during loading.
        TransitionManager.beginDelayedTransition(rlLoadInvitees);
        pbLoadInvitees.setVisibility(View.VISIBLE);
        ivSyncInvitees.setVisibility(View.INVISIBLE);
        tvReporteds.setVisibility(View.INVISIBLE);

    }

    public void hideAllInviteesLoading() {
        TransitionManager.beginDelayedTransition(rlLoadAllInvitees);
        pbLoadAllInvitees.setVisibility(View.INVISIBLE);
        tvAllReporteds.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAllInviteesLoading() {
        TransitionManager.beginDelayedTransition(rlLoadAllInvitees);
        pbLoadAllInvitees.setVisibility(View.VISIBLE);
        ivSyncInviteesAll.setVisibility(View.INVISIBLE);
        tvAllReporteds.setVisibility(View.INVISIBLE);

    }

    /**
     * @param view normal click event
     */
    @Override
    public void onClick(View view) {
        // The order of checks is: drop the click when detached, swallow it on a row whose intro is
        // pending, notify the host, then return early for rows that do not keep a selected
        // highlight.
        if (listener == null || view == null)
            return;
        if (view.getId() == R.id.ll_credit && creditIntroPending)
            return;
        if (view.getId() == R.id.ll_invite_friend && invitationIntroPending)
            return;
        if (view.getId() == R.id.ll_update && updateIntroPending)
            return;
        listener.onMenuItemSelected(view.getId());
        if (view.getId() == R.id.ll_common_questions || view.getId() == R.id.ll_terms || view.getId() == R.id.ll_support || view.getId() == R.id.ll_about || view.getId() == R.id.ll_update
                || view.getId() == R.id.ll_invite_friend || view.getId() == R.id.ll_setting || view.getId() == R.id.ll_transactions)
            return;

        // View's background which is clicked on
        if (view.getId() != R.id.ll_vitrin)
            view.setBackgroundColor(getBaseActivity().getResources().getColor(R.color.colorDeepBlue_alpha48));
        // Other menu item's views
        for (LinearLayout item : menuItemsView) {
            // For example, clicking ll_messages tints ll_messages and resets every other row
            // except ll_vitrin to the ripple.
            if (item.getId() != view.getId() && item.getId() != R.id.ll_vitrin) {
                // Context.getDrawable(int) needs API 21, so older devices set the same ripple
                // through setBackgroundResource.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    item.setBackground(getBaseActivity().getDrawable(R.drawable.ripple));
                else
                    item.setBackgroundResource(R.drawable.ripple);
            }
        }
    }


    @Override
    public void showLoginMode() {
        // Hides the whole menu_items container.
        menuItemsLoginMode.setVisibility(View.GONE);
    }

    public void showUpdateIntro() {
        showUpdateButton();
        // The flag is true exactly when the intro for this id has not been displayed yet.
        updateIntroPending = (!new PreferencesManager(getBaseActivity()).isDisplayed("show_case_update_message"));
        // Scrolls the update row into view before its intro is shown.
        svRoot.smoothScrollTo(0, llUpdate.getTop());
        // The intro is posted 300 ms later on this thread's looper, after the scroll has started,
        // instead of targeting llUpdate at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showIntro(llUpdate, "show_case_update_message", R.string.show_case_update_app_message, FocusGravity.CENTER);
            }
        }, 300);
    }

    public void showUpdateButton() {
        llUpdate.setVisibility(View.VISIBLE);
    }

    public interface OnMenuItemSelectedListener {
        void onMenuItemSelected(int id);
    }

    public void dismissIntro() {
        // Only an overlay that is currently shown is dismissed, and this marks introDismissed so
        // the credit-to-invitation chain stops.
        if (introView != null && introView.isShown()) {
            introDismissed = true;
            introView.dismiss();
        }

    }

    public void showCreditIntro() {
        // The flag is read from PreferencesManager before showIntro runs, so it reflects whether
        // this usage id had already been displayed.
        creditIntroPending = (!new PreferencesManager(getBaseActivity()).isDisplayed("show_case_menu_credit"));
        showIntro(llCredit, "show_case_menu_credit", R.string.show_case_menu_credit, FocusGravity.CENTER);
    }

    // Called by the intro view with the id of the intro that was closed
    @Override
    public void onUserClicked(String id) {
        // When the credit intro closes, its flag clears and, unless intros were dismissed, the
        // invitation intro starts on llInvitation with its own pending flag.
        if (id.equals("show_case_menu_credit")) {
            creditIntroPending = false;
            if (introDismissed)
                return;
            invitationIntroPending = (!new PreferencesManager(getBaseActivity()).isDisplayed("show_case_menu_invitation"));
            showIntro(llInvitation, "show_case_menu_invitation", R.string.show_case_menu_invite, FocusGravity.CENTER);

        }
        if (id.equals("show_case_menu_invitation")) {
            invitationIntroPending = false;
        }
        if (id.equals("show_case_update_message")) {
            updateIntroPending = false;
        }
    }

    /**
     * setUsageId ties the overlay to the same PreferencesManager key the pending flags check, and
     * setListener(this) routes its close back to onUserClicked. The built overlay is kept in
     * introView.
     */
    public void showIntro(View view, String id, int text, FocusGravity focusType) {
        introView = new MaterialIntroView.Builder(getBaseActivity())
                .enableDotAnimation(true)
                .setFocusGravity(focusType)
                .setFocusType(Focus.MINIMUM)
                .setDelayMillis(200)
                .setMaskColor(getResources().getColor(R.color.colorDeepBlue_alphaCC))
                .enableFadeAnimation(true)
                .performClick(true)
                .setShape(ShapeType.RECTANGLE)
                .setInfoText(getString(text))
                .setTarget(view)
                .setListener(this)
                .setUsageId(id)
                .show();
    }

    /**
     * Restores the ripple background on every row except ll_vitrin, clearing any highlight left by
     * onClick.
     */
    public void resetMenuBackgrounds() {
        for (LinearLayout item : menuItemsView) {
            if (item.getId() != R.id.ll_vitrin) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    item.setBackground(getBaseActivity().getDrawable(R.drawable.ripple));
                else
                    item.setBackgroundResource(R.drawable.ripple);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Asks the presenter to refresh each time the fragment resumes, not only on first
        // creation.
        presenter.refresh();
    }

    @Override
    public void onDestroyView() {
        // The presenter, if injected, is detached before super.onDestroyView() runs.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroyView();
    }
}
