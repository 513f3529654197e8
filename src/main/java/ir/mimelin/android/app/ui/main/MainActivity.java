/*
 * Hosts the main screen: a right-edge navigation drawer whose header shows either a guest or a
 * logged-in block with a credit balance, and a content container that swaps fragments for the
 * drawer's menu entries. The activity is the passive view of a MainPresenter. onCreate injects the
 * presenter, binds views, attaches itself and then asks for credit, after which the presenter
 * drives the screen through the show, open and close methods. Menu selections arrive in
 * onMenuItemSelected, which swaps a fragment, starts another activity or forwards to the
 * presenter, then closes the drawer. Back presses, header clicks and the update sheet's buttons
 * are likewise routed to the presenter.
 */
package ir.mimelin.android.app.ui.main;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.transition.Slide;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.transitionseverywhere.TransitionManager;

import ir.mimelin.android.R;
import ir.mimelin.android.app.Base;
import ir.mimelin.android.app.callback.OnItemClickCallback;
import ir.mimelin.android.app.listener.RecyclerItemClickListener;
import ir.mimelin.android.app.model.update.info.app.ClientInfoResponse;
import ir.mimelin.android.app.ui.base.BaseActivity;
import ir.mimelin.android.app.ui.credit.CreditFragment;
import ir.mimelin.android.app.ui.financial.FinancialDataFragment;
import ir.mimelin.android.app.ui.invitees.InvitedFragment;
import ir.mimelin.android.app.ui.login.LoginActivity;
import ir.mimelin.android.app.ui.main.drawer.MenuLoggedInFragment;
import ir.mimelin.android.app.ui.messages.MessagesFragment;
import ir.mimelin.android.app.ui.setting.SettingActivity;
import ir.mimelin.android.app.ui.signup.SignUpActivity;
import ir.mimelin.android.app.ui.transaction.TransactionsActivity;
import ir.mimelin.android.app.ui.user.edit_name.EditFullnameActivity;
import ir.mimelin.android.app.ui.vitrin.VitrinFragment;
import ir.mimelin.android.app.ui.vitrin.bill.PayingTheBillActivity;
import ir.mimelin.android.app.ui.vitrin.phone.MobileNetAndChargeActivity;
import ir.mimelin.android.app.utils.PhoneUtils;

import java.util.ArrayList;

public class MainActivity extends BaseActivity implements MainView {

    /**
     * Request code that onActivityResult matches to recognise the result of the edit-name screen.
     */
    private static int REQUEST_CODE_EDIT_NAME = 101;
    /**
     * Injected in onCreate by getComponent(); it must be set before attachView, and before any
     * click handler or initViews uses it.
     */
    MainPresenter<MainView> presenter;
    LinearLayoutManager layoutManager;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.nav_view)
    NavigationView navigationView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Header view of the navigation view; the header fields below are looked up inside it in
     * bindViews instead of being bound by annotation.
     */
    private View navHeader;
    private TextView signupText;
    private TextView loginText;
    private TextView nameText;
    private TextView setNameText;
    private LinearLayout guestUserLayout;
    private LinearLayout loggedInUserLayout;
    private ViewGroup creditContainer;
    private ProgressBar creditProgress;
    private ImageView syncCreditIcon;
    private TextView creditText;
    private RecyclerView recyclerView;
    private ShareIdAdapter shareIdAdapter;
    /**
     * Held so that the update sheet's own buttons can dismiss it; set to null after dismissal so a
     * repeated tap skips the dismiss.
     */
    private BottomSheetDialog bottomSheetDialog;
    private BottomSheetBehavior bottomSheetBehavior;
    private MenuLoggedInFragment menuFragment;

    /**
     * Plain explicit intent with no action, so initViews opens neither the charge screen nor the
     * bill screen for it.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    /**
     * Order matters: injection must come before attachView; bindViews reads the ButterKnife-bound
     * navigationView, so it follows bind; initViews runs last because it calls the presenter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getComponent().injectMainActivity(this);
        setUnbinder(ButterKnife.bind(this));
        bindViews();
        presenter.attachView(this);
        initViews();
    }

    @OnClick(R.id.ic_menu)
    void menuClick() {
        presenter.onMenuClick();
    }

    @Override
    protected void initViews() {
        // The launch intent's action picks a shortcut: "charge" opens the mobile screen with
        // position extra 2, "bill" opens bill payment with position extra 3, and any other or
        // missing action opens nothing. Credit loading starts in every case.
        if ("charge".equals(getIntent().getAction())) {
            openMobileCharge(2);
        } else if ("bill".equals(getIntent().getAction())) {
            openBillPayment(3);
        }
        presenter.loadCredit();
    }

    /**
     * The credit string is parsed as an int, and -1 means no value: the sync icon is shown so the
     * user can retry through onSyncCreditClick, and the text is cleared.
     */
    @Override
    public void showCredit(String credit) {
        showCreditContent();
        int myCredit = Integer.parseInt(credit);
        if (myCredit != -1) {
            syncCreditIcon.setVisibility(View.INVISIBLE);
            // Integer division by 10 before formatting, so "25000" is shown as the formatted 2500
            // and "12345" as 1234.
            creditText.setText(getString(R.string.credit_value, PhoneUtils.formatPrice(myCredit / 10)));
        } else {
            syncCreditIcon.setVisibility(View.VISIBLE);
            creditText.setText("");
        }
    }

    /**
     * Ends the loading state with an animated transition on the credit container. The sync icon is
     * left for showCredit to set.
     */
    public void showCreditContent(){
        TransitionManager.beginDelayedTransition(creditContainer);
        creditProgress.setVisibility(View.INVISIBLE);
        creditText.setVisibility(View.VISIBLE);
    }

    /**
     * Hides both the icon and the text while the progress bar shows; showCreditContent later
     * reverses the progress and text.
     */
    @Override
    public void showCreditLoading() {
        TransitionManager.beginDelayedTransition(creditContainer);
        creditProgress.setVisibility(View.VISIBLE);
        syncCreditIcon.setVisibility(View.INVISIBLE);
        creditText.setVisibility(View.INVISIBLE);
    }

    /**
     * A fragment already found by its tag is reused with no back stack entry; a new instance is
     * pushed onto the back stack. showInvited, showCreditFragment and showMessages follow the same
     * pattern with their own title and class.
     */
    public void showVitrin() {
        tvTitle.setText(getString(R.string.vitrin));
        VitrinFragment fragment = (VitrinFragment)getSupportFragmentManager().findFragmentByTag(VitrinFragment.class.getSimpleName());
        if (fragment != null) {
            replaceFragment(fragment, false, VitrinFragment.class.getSimpleName());
        } else {
            replaceFragment(VitrinFragment.newInstance(), true, VitrinFragment.class.getSimpleName());
        }
    }

    public void showInvited() {
        tvTitle.setText(getString(R.string.invitees_of_ids));
        InvitedFragment fragment = (InvitedFragment)getSupportFragmentManager().findFragmentByTag(InvitedFragment.class.getSimpleName());
        if (fragment != null) {
            replaceFragment(fragment, false, InvitedFragment.class.getSimpleName());
        } else {
            replaceFragment(InvitedFragment.newInstance(), true, InvitedFragment.class.getSimpleName());
        }
    }

    public void showCreditFragment() {
        tvTitle.setText(getString(R.string.credit));
        CreditFragment fragment = (CreditFragment)getSupportFragmentManager().findFragmentByTag(CreditFragment.class.getSimpleName());
        if (fragment != null) {
            replaceFragment(fragment, false,CreditFragment.class.getSimpleName());
        } else {
            replaceFragment(CreditFragment.newInstance(), true, CreditFragment.class.getSimpleName());
        }
    }

    public void showMessages() {
        tvTitle.setText(getString(R.string.messages));
        MessagesFragment fragment = (MessagesFragment)getSupportFragmentManager().findFragmentByTag(MessagesFragment.class.getSimpleName());
        if (fragment != null) {
            replaceFragment(fragment, false, MessagesFragment.class.getSimpleName());
        } else {
            replaceFragment(MessagesFragment.newInstance(), true, MessagesFragment.class.getSimpleName());
        }
    }

    public void openTransactions() {
        startActivity(TransactionsActivity.newIntent(MainActivity.this));
    }

    /**
     * Same tag-lookup swap as showVitrin, but it runs 200 ms later on this thread's Handler, after
     * the closeDrawer that onMenuItemSelected posts without delay.
     */
    public void showFinancialData() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tvTitle.setText(getString(R.string.account_numbers));
                FinancialDataFragment fragment = (FinancialDataFragment)getSupportFragmentManager().findFragmentByTag(FinancialDataFragment.class.getSimpleName());
                if (fragment != null) {
                    replaceFragment(fragment, false, FinancialDataFragment.class.getSimpleName());
                } else {
                    fragment = FinancialDataFragment.newInstance();
                    replaceFragment(fragment, true, FinancialDataFragment.class.getSimpleName());
                }
            }
        }, 200);
    }

    public void openSettings() {
        startActivity(SettingActivity.newIntent(MainActivity.this));
    }

    /**
     * The drawer sits on the right edge; every drawer check in this class uses Gravity.RIGHT, and
     * both close and open act only when the state would change.
     */
    @Override
    public void closeDrawer() {
        if (drawer.isDrawerOpen(Gravity.RIGHT))
            drawer.closeDrawer(Gravity.RIGHT);
    }

    @Override
    public void openDrawer() {
        if (!drawer.isDrawerOpen(Gravity.RIGHT))
            drawer.openDrawer(Gravity.RIGHT);
    }

    /**
     * A fresh menu fragment replaces any earlier one on each call, and this is the only place
     * menuFragment is assigned. handleBackPress, showMenuIntro, showUpdateIntro and refreshMenu
     * depend on it having run.
     */
    @Override
    public void showMenuFragment() {
        FragmentManager fm = getSupportFragmentManager();
        menuFragment = MenuLoggedInFragment.newInstance();
        // Tagged by class simple name. commit() is asynchronous, so menuFragment is assigned
        // before the fragment is actually attached.
        fm.beginTransaction().replace(R.id.fl_menu_content, menuFragment, MenuLoggedInFragment.class.getSimpleName()).commit();
        showVitrin();
    }

    @Override
    public void showUserName(String name) {
        // A null or empty name shows the set-name prompt in place of the name.
        if (name != null && !name.equals("")) {
            setNameText.setVisibility(View.GONE);
            nameText.setVisibility(View.VISIBLE);
            nameText.setText(name);
        } else {
            setNameText.setVisibility(View.VISIBLE);
            nameText.setVisibility(View.GONE);
        }
    }

    /**
     * addToBackStack controls only the back stack: true pushes the replacement under a null name,
     * and false replaces it with no history entry.
     */
    public void replaceFragment(Fragment fragment, boolean addToBackStack, String tag) {
        // Each call replaces whatever occupies contentContainer and tags the new fragment, so the
        // show methods can find it again by class simple name.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().replace(R.id.contentContainer, fragment, tag);
        if (addToBackStack) transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * If the vitrin is on screen the activity finishes. From any other content page, back resets
     * the menu and returns to the vitrin first.
     */
    @Override
    public void handleBackPress() {
        VitrinFragment vitrinFragment = (VitrinFragment)getSupportFragmentManager().findFragmentByTag(VitrinFragment.class.getSimpleName());
        // isVisible matters here: a vitrin kept only on the back stack is still found by its tag
        // but is not visible, so it does not finish the activity.
        if (vitrinFragment != null && vitrinFragment.isVisible()) {
            closeActivity();
        } else {
            menuFragment.resetMenuBackgrounds();
            showVitrin();
        }
    }

    @Override
    public void closeActivity() {
        finish();
    }

    private void bindViews() {
        navHeader = navigationView.getHeaderView(0); //todo should I bind it?
        signupText = navHeader.findViewById(R.id.tv_signup);
        loginText = navHeader.findViewById(R.id.tv_login);
        nameText = navHeader.findViewById(R.id.tv_name);
        setNameText = navHeader.findViewById(R.id.tv_set_name);
        guestUserLayout = navHeader.findViewById(R.id.ll_guest_user);
        loggedInUserLayout = navHeader.findViewById(R.id.ll_logined_user);
        creditContainer = navHeader.findViewById(R.id.ll_credit);
        creditProgress = navHeader.findViewById(R.id.pb_load_credit);
        syncCreditIcon = navHeader.findViewById(R.id.iv_sync_credit);
        creditText = navHeader.findViewById(R.id.tv_credit);

        signupText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onSignUpClick();
            }
        });

        loginText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onLoginClick();
            }
        });

        setNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onSetNameClick();
            }
        });

        syncCreditIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onSyncCreditClick();
            }
        });
    }

    /**
     * Starts editing with an empty name extra; the edited name returns through onActivityResult
     * under REQUEST_CODE_EDIT_NAME.
     */
    @Override
    public void openEditName() {
        Intent intent = EditFullnameActivity.newIntent(this);
        intent.putExtra(EditFullnameActivity.EXTRA_FULLNAME, "");
        startActivityForResult(intent, REQUEST_CODE_EDIT_NAME);
    }

    /**
     * Only an OK result for the edit-name request is handled: the returned name is shown at once
     * and then given to the presenter to save.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_EDIT_NAME) {
            if (resultCode == Activity.RESULT_OK) {
                String name = data.getStringExtra(EditFullnameActivity.EXTRA_FULLNAME);
                showUserName(name);
                presenter.saveUserName(name);
            }
        }
    }

    @Override
    public void openLogin() {
        startActivity(LoginActivity.createIntent(this));
    }

    @Override
    public void openSignUp() {
        startActivity(SignUpActivity.newIntent(this));
    }

    /**
     * Window transitions exist only from Lollipop on, so older devices skip this. The screen
     * enters sliding from the right and returns toward the left, each over 200 ms.
     */
    @Override
    public void setupTransitions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Slide enterSlide = new Slide(Gravity.RIGHT);
            enterSlide.setDuration(200);
            getWindow().setEnterTransition(enterSlide);

            Slide returnSlide = new Slide(Gravity.LEFT);
            returnSlide.setDuration(200);
            getWindow().setReturnTransition(returnSlide);
        }
    }

    /**
     * Guest state hides the logged-in block and the credit container together; showLoggedInUser is
     * its exact inverse.
     */
    @Override
    public void showGuestUser() {
        guestUserLayout.setVisibility(View.VISIBLE);
        loggedInUserLayout.setVisibility(View.GONE);
        creditContainer.setVisibility(View.GONE);
    }

    @Override
    public void showLoggedInUser() {
        guestUserLayout.setVisibility(View.GONE);
        loggedInUserLayout.setVisibility(View.VISIBLE);
        creditContainer.setVisibility(View.VISIBLE);
    }

    /**
     * The platform default is not called, so every back press goes to the presenter.
     */
    @Override
    public void onBackPressed() {
        presenter.onBack();
    }

    @Override
    public boolean isDrawerOpen() {
        return drawer.isDrawerOpen(Gravity.RIGHT);
    }

    /**
     * Both ll_all_reporteds and ll_reporteds open the invited list, and ll_update opens the store
     * page directly with openUrl. An unmatched id changes nothing except closing the drawer.
     */
    @Override
    public void onMenuItemSelected(int id) {
        switch (id) {
            case R.id.ll_vitrin:
                showVitrin();
                break;
            case R.id.ll_all_reporteds:
            case R.id.ll_reporteds:
                showInvited();
                break;
            case R.id.ll_financial_data:
                showFinancialData();
                break;
            case R.id.ll_credit:
                showCreditFragment();
                break;
            case R.id.ll_transactions:
                openTransactions();
                break;
            case R.id.ll_messages:
                showMessages();
                break;
            case R.id.ll_setting:
                openSettings();
                break;
            case R.id.ll_support:
                presenter.onSupportClick();
                break;
            case R.id.ll_invite_friend:
                presenter.onInviteClick();
                break;
            case R.id.ll_about:
                presenter.onAboutClick();
                break;
            case R.id.ll_common_questions:
                presenter.onCommonQuestionsClick();
                break;
            case R.id.ll_terms:
                presenter.onTermsClick();
                break;
            case R.id.ll_update:
                openUrl("https://play.google.com/store/apps/details?id=ir.mimelin.android", false);
                break;
        }
        // Closing is posted rather than done inline, so it runs after the current click handling
        // returns.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                closeDrawer();
            }
        });
    }

    @Override
    public void showIdShareDialog(ArrayList<String> personalIdList) {
        // A new adapter is built over personalIdList for each call, and the tap handler reads
        // items back from it by position.
        shareIdAdapter = new ShareIdAdapter(this, personalIdList);
        final MaterialDialog dialog = new MaterialDialog.Builder(this).title(R.string.select_id_to_share)
                .backgroundColor(getResources().getColor(android.R.color.transparent))
                .typeface("Vazir.ttf", "Vazir.ttf")
                .adapter(shareIdAdapter, null).build();
        // The dialog must be built before its RecyclerView can be fetched and given the tap
        // listener.
        recyclerView = dialog.getRecyclerView();
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(MainActivity.this, recyclerView, new OnItemClickCallback() {
            @Override
            public void onItemClick(View view, int position) {
                String url = String.format("https://referral.example/r/%s", "");
                // The tapped id is placed twice in the share message: once appended to url and
                // once as its own format argument.
                shareText(Base.getContext().getString(R.string.share_id_message, url + shareIdAdapter.getItem(position), shareIdAdapter.getItem(position)));
                dialog.dismiss();
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
        // Each tap shares the tapped id and dismisses the dialog.
        dialog.show();
    }

    /**
     * Detaching before super stops the presenter from calling into a view that is being torn down.
     */
    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    /**
     * Shows a bottom sheet that is already expanded; a forced update hides the cancel button,
     * which leaves update as the only button.
     */
    @Override
    public void showUpdateDialog(final ClientInfoResponse clientInfo) {

        bottomSheetDialog = new BottomSheetDialog(MainActivity.this);
        final View view = LayoutInflater.from(MainActivity.this).inflate(R.layout.bottomsheet_update_app, null);
        Button btnUpdate = view.findViewById(R.id.btn_update);
        Button btnCancel = view.findViewById(R.id.btn_cancel);
        TextView titleText = view.findViewById(R.id.tv_title);
        titleText.setText(clientInfo.getData().getUpdateInfo().getTitle());
        if (clientInfo.getData().getUpdateInfo().isForceUpdate())
            btnCancel.setVisibility(View.GONE);

        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check and reset make a repeated tap skip the dismiss, though
                // downloadUpdate still runs on each tap.
                if (bottomSheetDialog != null){
                    bottomSheetDialog.dismiss();
                    bottomSheetDialog = null;
                }
                presenter.downloadUpdate(clientInfo);
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomSheetDialog != null){
                    // The dismiss listener is cleared before dismissing, so no dismiss callback
                    // fires on cancel.
                    bottomSheetDialog.setOnDismissListener(null);
                    bottomSheetDialog.dismiss();
                    bottomSheetDialog = null;
                }
                presenter.onUpdateCancelled();
            }
        });
        // Back presses and taps outside the sheet do not dismiss it, so only the buttons close it.
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setContentView(view);
        // The sheet's behavior is read from the content view's parent, which exists only after
        // setContentView, so this step must follow it.
        bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetDialog.show();
    }

    @Override
    public void openUpdateLink(ClientInfoResponse clientInfo) {
        // The market link is tried first; if no activity can handle it, the flags' update URL is
        // opened instead.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(clientInfo.getData().getUpdateInfo().getMarketLink())));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(clientInfo.getData().getFlags().getUpdateUrl())));
        }
    }

    @Override
    public void showMenuIntro() {
        openDrawer();
        // The intro call runs 300 ms after the drawer is asked to open. showUpdateIntro does the
        // same with the drawer's update intro.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                menuFragment.showCreditIntro();
            }
        }, 300);
    }

    @Override
    public void showUpdateIntro() {
        openDrawer();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                menuFragment.showUpdateIntro();
            }
        }, 300);
    }

    /**
     * The position is passed as an extra to the target activity; initViews uses 2 here and 3 for
     * bill payment.
     */
    public void openMobileCharge(int position) {
        Intent intent = MobileNetAndChargeActivity.createIntent(this);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    public void openBillPayment(int position) {
        Intent intent = PayingTheBillActivity.newIntent(this);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    /**
     * Only dismisses the drawer fragment's intro.
     */
    @Override
    public void refreshMenu() {
        menuFragment.dismissIntro();
    }

    /**
     * The presenter is told on every resume, including the first one after onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.onViewResumed();
    }
}
