/*
 * Shows the user's current and all-time credit, and sends the increase and withdrawal button taps
 * to the presenter, which calls back into the view methods here to open screens or a bottom sheet.
 * Each resume schedules a credit load 700 ms later. When the current credit arrives, a two-step
 * highlight starts on the increase button and, once clicked, moves to the withdrawal button. The
 * pending flags block button taps while a highlight has not yet been recorded as displayed. An OK
 * result from the add-sheba screen leads on to withdrawal.
 */
package ir.mimelin.android.app.ui.credit;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.mobiwise.materialintro.prefs.PreferencesManager;
import co.mobiwise.materialintro.shape.Focus;
import co.mobiwise.materialintro.shape.FocusGravity;
import co.mobiwise.materialintro.shape.ShapeType;
import co.mobiwise.materialintro.view.MaterialIntroView;

import ir.mimelin.android.R;
import ir.mimelin.android.app.di.ActivityFragmentInjector;
import ir.mimelin.android.app.ui.base.BaseFragment;
import ir.mimelin.android.app.ui.credit.increase.IncreaseCreditActivity;
import ir.mimelin.android.app.ui.credit.withdrawal.WithdrawalActivity;
import ir.mimelin.android.app.ui.financial.sheba.add.AddShebaActivity;

public class CreditFragment extends BaseFragment implements CreditView {

    /**
     * Set by component.injectCreditFragment, so it stays null when no component was available;
     * onResume and onDestroyView check for that.
     */
    CreditPresenter<CreditView> presenter;
    @BindView(R.id.tv_credit)
    TextView tvCredit;
    @BindView(R.id.tv_total_credit)
    TextView tvTotalCredit;
    @BindView(R.id.btn_increase_credit)
    Button btnAddCredit;
    @BindView(R.id.btn_request_credit)
    Button btnRequestCredit;

    /**
     * Taken from the most recently shown sheet and used only to force it open fully.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    private MaterialIntroView introView;
    /**
     * Matched in onActivityResult to pick out the result of the add-sheba screen.
     */
    private static int requestCodeSheba = 101;
    private BottomSheetDialog bottomSheetDialog;

    /**
     * The two pending flags are true while the matching highlight is not yet recorded as
     * displayed. introInterrupted is set by onPause when it dismissed a visible highlight.
     */
    boolean increaseIntroPending = false, requestIntroPending = false, introInterrupted = false;

    Handler handler;

    /**
     * Attaches an empty argument bundle; no arguments are read in this class.
     */
    public static CreditFragment newInstance() {
        CreditFragment fragment = new CreditFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection, binding and setupView, which uses presenter, happen only when a component is
        // available.
        ActivityFragmentInjector component = getComponent();
        if (component != null) {
            component.injectCreditFragment(this);
            setUnbinder(ButterKnife.bind(this, view));
            presenter.attachView(this);
            setupView(view);
        }
    }

    @OnClick(R.id.btn_increase_credit)
    void increaseClick() {
        // Taps are ignored while the increase highlight is pending; onUserClicked clears the flag.
        if (!increaseIntroPending)
            presenter.handleIncreaseClick();
    }

    @OnClick(R.id.btn_request_credit)
    void requestCreditClick() {
        if (!requestIntroPending)
            presenter.handleRequestCredit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_credit;
    }

    @Override
    protected void setupView(View view) {
        presenter.onViewReady();
    }

    public void showIncreaseIntro() {
        // Pending is true only when PreferencesManager has no record for this usage id; showIntro
        // is called in both cases.
        increaseIntroPending = !new PreferencesManager(getBaseActivity())
                .isDisplayed("show_case_credit_increase");
        showIntro(btnAddCredit, "show_case_credit_increase", R.string.show_case_add_credit, FocusGravity.CENTER);

    }

    @Override
    public void onUserClicked(String usageId) {
        // When the increase highlight ends, the withdrawal highlight follows. If onPause dismissed
        // the first one, the interrupted flag is consumed and the chain stops; the next showCredit
        // starts it again.
        if (usageId.equals("show_case_credit_increase")) {
            increaseIntroPending = false;
            if (introInterrupted) {
                introInterrupted = false;
                return;
            }
            requestIntroPending = !new PreferencesManager(getBaseActivity())
                    .isDisplayed("show_case_credit_withdrawal");
            showIntro(btnRequestCredit, "show_case_credit_withdrawal", R.string.show_case_credit_withdrawal, FocusGravity.CENTER);
        }
        if (usageId.equals("show_case_credit_withdrawal")) requestIntroPending = false;
    }

    /**
     * This fragment is the listener, so onUserClicked receives usageId. performClick(true) asks
     * the library to pass the tap on to the target view.
     */
    public void showIntro(View viewById, String usageId, int infoText, FocusGravity position) {
        introView = new MaterialIntroView.Builder(getBaseActivity())
                .enableDotAnimation(true)
                .setFocusGravity(position)
                .setFocusType(Focus.MINIMUM)
                .setDelayMillis(200)
                .setMaskColor(getResources().getColor(R.color.colorDeepBlue_alphaCC))
                .enableFadeAnimation(true)
                .performClick(true)
                .setShape(ShapeType.RECTANGLE)
                .setInfoText(getString(infoText))
                .setTarget(viewById)
                .setListener(this)
                .setUsageId(usageId)
                .show();
    }

    @Override
    public void openIncreaseCredit() {
        startActivity(IncreaseCreditActivity.createIntent(getBaseActivity()));
    }

    @Override
    public void openWithdrawal() {
        startActivity(WithdrawalActivity.newIntent(getBaseActivity()));
    }

    @Override
    public void showCredit(String credit) {
        tvCredit.setText(credit);
        // Every credit result restarts the highlight sequence from the increase button.
        showIncreaseIntro();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs 700 ms after every resume; presenter is null if injection never happened.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (presenter != null)
                    presenter.loadCredit();
            }
        }, 700);
    }

    @Override
    public void showTotalCredit(String totalCredit) {
        tvTotalCredit.setText(getString(R.string.credit_value, totalCredit));
    }

    @Override
    public void showBottomSheet() {
        // A new dialog is built on each call; the field lets either button dismiss it and then
        // drop the reference.
        bottomSheetDialog = new BottomSheetDialog(getBaseActivity());
        View sheetView = LayoutInflater.from(getActivity()).inflate(R.layout.bottomsheet_any_sheba, null);
        Button createButton = sheetView.findViewById(R.id.btn_create);
        Button cancelButton = sheetView.findViewById(R.id.btn_cancel);
        createButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                    bottomSheetDialog = null;
                }
                // The presenter replies with openAddSheba, which starts the sheba screen for a
                // result.
                presenter.handleAddSheba();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                    bottomSheetDialog = null;
                }
            }
        });
        bottomSheetDialog.setContentView(sheetView);
        // After setContentView the sheet view's parent is the sheet container, which gives the
        // behavior that is set to expanded before showing.
        bottomSheetBehavior = BottomSheetBehavior.from((View) sheetView.getParent());
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the add-sheba request opens withdrawal; a cancel or any other
        // code does nothing here.
        if (requestCode == requestCodeSheba && resultCode == Activity.RESULT_OK)
            openWithdrawal();
    }


    @Override
    public void openAddSheba() {
        Intent intent = AddShebaActivity.getStartIntent(getBaseActivity());
        // The scene transition options are passed only on Lollipop and above; older versions start
        // the screen plainly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            startActivityForResult(intent, requestCodeSheba, ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
        else
            startActivityForResult(intent, requestCodeSheba);
    }

    @Override
    public void onPause() {
        // A highlight on screen at pause is marked as interrupted before it is dismissed. If
        // onUserClicked then arrives for the increase highlight, it clears the flag instead of
        // showing the withdrawal highlight.
        if (introView != null && introView.isShown()) {
            introInterrupted = true;
            introView.dismiss();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Detaches before super; the presenter is null when no component was available.
        if (presenter != null)
            presenter.detachView();
        super.onDestroyView();
    }

}
