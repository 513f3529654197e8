/*
 * Reset screen where the user enters the code received and a new password for the phone number
 * passed in by the login screen. One watcher on both fields enables verify only while neither
 * field is empty. Taps go to the presenter together with the stored phone, and on success the
 * presenter sends the user to a fresh login screen.
 */
package ir.mimelin.android.app.ui.login.forgotten;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.mimelin.android.R;
import ir.mimelin.android.app.ui.base.BaseActivity;
import ir.mimelin.android.app.ui.login.LoginActivity;

public class ForgetPasswordActivity extends BaseActivity implements ForgetPasswordView {

    @Inject
    ForgetPasswordPresenter<ForgetPasswordView> presenter;

    public static String PHONE_KEY = "phone";

    @BindView(R.id.btn_verify)
    Button btnVerify;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.et_code)
    EditText etCode;

    @BindView(R.id.et_password)
    EditText etPassword;

    private String phone;

    public static Intent createIntent(Context context) {
        return new Intent(context, ForgetPasswordActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        getComponent().injectForgetPasswordActivity(this);
        setUnbinder(ButterKnife.bind(this));
        presenter.attachView(this);
        initViews();
    }

    @Override
    protected void initViews() {
        // Needs the PHONE_KEY extra set by LoginActivity.showForgotPassword. The same number is
        // reused for both verify and resend.
        phone = getIntent().getExtras().getString(PHONE_KEY);
        // Sets the button state once before any edit, since the watcher fires only on changes.
        btnVerify.setEnabled(!isEmptyEditText(etCode) && !isEmptyEditText(etPassword));
        // One instance serves both fields and re-reads both of them on every change.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                btnVerify.setEnabled(!isEmptyEditText(etCode) && !isEmptyEditText(etPassword));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        etCode.addTextChangedListener(textWatcher);
        etPassword.addTextChangedListener(textWatcher);

    }

    @OnClick(R.id.btn_verify)
    void verifyClick() {
        // Code and password are passed as typed; the presenter normalizes them.
        presenter.resetPassword(phone,getEditTextString(etCode),getEditTextString(etPassword));
    }

    @OnClick(R.id.tv_resend)
    void resendClick() {
        presenter.resendCode(phone);
    }

    @OnClick(R.id.iv_back)
    void backClick() {
        presenter.onBackClicked();
    }

    @Override
    public void navigateToLogin() {
        Intent intent = LoginActivity.createIntent(getApplicationContext());
        // Clears the task so the new login screen is its only activity and Back cannot reach this
        // screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

}
