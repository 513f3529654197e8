/*
 * Login screen that takes a phone number and password, keeps the continue button enabled only
 * while both fields hold text, and reformats the phone number as it is typed. Taps are checked
 * locally with PhoneUtils.isValidPhone and then passed to LoginPresenterImpl. The presenter calls
 * back through the LoginView methods at the end of the class to open the main screen or the
 * password-reset screen, or to close. Both text watchers share the two invalid flags, so each
 * watcher can judge the button from both fields.
 */
package ir.mimelin.android.app.ui.login;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.transition.Slide;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.mimelin.android.R;
import ir.mimelin.android.app.ui.base.BaseActivity;
import ir.mimelin.android.app.ui.login.forgotten.ForgetPasswordActivity;
import ir.mimelin.android.app.ui.main.MainActivity;
import ir.mimelin.android.app.utils.PhoneUtils;

public class LoginActivity extends BaseActivity implements LoginView {

    @Inject
    LoginPresenterImpl<LoginView> presenter;

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_continue)
    Button btnContinue;
    @BindView(R.id.ll_forgot)
    LinearLayout llForgot;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    /**
     * Set only by the text watchers below. Each watcher recomputes both flags on every edit, so
     * neither flag goes stale when only the other field changes.
     */
    private boolean phoneInvalid = false;
    private boolean passwordInvalid = false;

    public static Intent createIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        getComponent().injectLoginActivity(this);
        setUnbinder(ButterKnife.bind(this));
        // Must come after injection and binding and before initViews, because initViews calls
        // presenter.prepareExitTransition, which needs the view attached.
        presenter.attachView(this);
        initViews();
    }

    @OnClick(R.id.iv_close)
    void closeActivityClicked() {
        presenter.onCloseClicked();
    }

    @OnClick(R.id.btn_continue)
    void submitClicked() {
        // Validation runs on the field text as shown. Spaces are stripped only after it passes, so
        // the presenter gets the number without spaces.
        if (!PhoneUtils.isValidPhone(getEditTextString(etPhone))) {
            showErrorMessage(getString(R.string.incorrect_phone));
        } else
            presenter.login(getEditTextString(etPhone).replace(" ", ""), getEditTextString(etPassword));
    }

    @OnClick(R.id.ll_forgot)
    void forgotClick() {
        // Checks run in order: empty field first, then invalid number. Errors are set on the phone
        // field itself, and only a valid number starts the reset request.
        if (getEditTextString(etPhone).equals("")) {
            setEditTextError(etPhone, getString(R.string.this_feild_required_for_reset_pass));
        } else if (!PhoneUtils.isValidPhone(getEditTextString(etPhone))) {
            setEditTextError(etPhone, getString(R.string.incorrect_phone));
        } else
            presenter.requestPasswordReset(getEditTextString(etPhone).replace(" ", ""));
    }

    @Override
    protected void initViews() {
        // On the first call both flags are still false, so the button starts enabled. The watchers
        // take over from the first edit on.
        if (passwordInvalid || phoneInvalid)
            btnContinue.setEnabled(false);
        else
            btnContinue.setEnabled(true);

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the new text s for the phone field and reads the password field directly,
                // since this watcher sees only phone edits.
                phoneInvalid = s.length() <= 0;
                passwordInvalid = isEmptyEditText(etPassword);

                if (phoneInvalid || passwordInvalid)
                    disableView(btnContinue);
                else
                    enableView(btnContinue);

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reformat the number without re-triggering this watcher
                etPhone.removeTextChangedListener(this);
                // Clearing and appending edit s in place, so the field ends up holding
                // PhoneUtils.formatPhone's result. The watcher is re-added afterwards, so later
                // keystrokes are still formatted.
                String text = s.toString();
                s.clear();
                s.append(PhoneUtils.formatPhone(text));
                etPhone.addTextChangedListener(this);
                // Background tint lists exist only from Lollipop on. Older devices still get the
                // formatting but no green or red tint.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (PhoneUtils.isValidPhone(s.toString())) {
                        ColorStateList colorStateList = ColorStateList.valueOf(getResources().getColor(R.color.colorGreen));
                        etPhone.setBackgroundTintList(colorStateList);
                        // Once the number validates, focus moves on to the password field.
                        etPassword.requestFocus();
                    } else {
                        ColorStateList colorStateList = ColorStateList.valueOf(getResources().getColor(R.color.colorRed));
                        etPhone.setBackgroundTintList(colorStateList);
                    }
                }
            }
        });

        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Mirrors the phone watcher: the new text s decides the password flag and the
                // phone field is read directly.
                passwordInvalid = s.length() <= 0;
                phoneInvalid = isEmptyEditText(etPhone);

                if (phoneInvalid || passwordInvalid)
                    disableView(btnContinue);
                else
                    enableView(btnContinue);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Goes through the presenter, which calls back setupExitTransition on this view.
        presenter.prepareExitTransition();
    }

    @Override
    public void setupExitTransition() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Slide and Window.setExitTransition need API 21. The screen leaves toward the left
            // over 300 ms when another activity starts.
            Slide slide = new Slide(Gravity.LEFT);
            slide.setDuration(300);
            getWindow().setExitTransition(slide);
        }
    }

    @Override
    public void navigateToMain() {
        Intent intent = MainActivity.createIntent(getApplicationContext());
        // NEW_TASK combined with CLEAR_TASK discards the existing task, so the main screen becomes
        // the root and Back cannot return to login.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void showForgotPassword(String phone) {
        Intent intent = ForgetPasswordActivity.createIntent(getApplicationContext());
        // The reset screen reads the number back from this extra in its initViews.
        intent.putExtra(ForgetPasswordActivity.PHONE_KEY, phone);
        startActivity(intent);
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void onDestroy() {
        // Detached before super so that late network results see isViewAttached as false and touch
        // no destroyed views.
        presenter.detachView();
        super.onDestroy();
    }
}
