/*
 * Shows the phone number being verified and collects the SMS code. Verify, resend and back clicks
 * go to the injected presenter, which calls back through VerifyView to navigate or close. onCreate
 * must inject before ButterKnife binds and the presenter attaches. initViews runs last because it
 * reads the bound views and the intent extras. The presenter is detached in onDestroy, so its
 * later callbacks find no attached view.
 */
package ir.mimelin.android.app.ui.login.verify;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.mimelin.android.R;
import ir.mimelin.android.app.ui.base.BaseActivity;
import ir.mimelin.android.app.ui.login.LoginActivity;
import ir.mimelin.android.app.ui.main.MainActivity;
import ir.mimelin.android.app.utils.PhoneUtils;

/**
 * Last step of the sign-up: it takes the SMS code sent to the phone passed in by SignUpActivity
 * under EXTRA_PHONE, and can ask for the code again. The password under EXTRA_PASSWORD logs in.
 */
public class VerifyPhoneNumberActivity extends BaseActivity implements VerifyView {

    /**
     * initViews reads the phone under this key into the phone field. If the extra is missing,
     * phone is null and is passed on as null.
     */
    public static final String EXTRA_PHONE = "phone";
    /**
     * The password is read from the intent on every verify click and is never cached. When it is
     * absent, the presenter gets null and sends the user to login instead of logging in.
     */
    public static final String EXTRA_PASSWORD = "password";

    /**
     * Assigned by the component during onCreate and null before that. The field must not be
     * private so that injection can reach it.
     */
    @Inject
    VerifyPhonePresenter<VerifyView> presenter;

    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @BindView(R.id.et_code)
    EditText etCode;

    @BindView(R.id.btn_verify)
    Button btnVerify;

    private String phone;

    /**
     * The intent carries no extras. Callers must add EXTRA_PHONE, and EXTRA_PASSWORD if they want
     * automatic login.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, VerifyPhoneNumberActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_phone);
        // Injection must come before attachView, which would otherwise be called on a null
        // presenter.
        getComponent().injectVerifyPhoneNumberActivity(this);
        // Binding must come before initViews, which reads tvPhone, etCode and btnVerify.
        setUnbinder(ButterKnife.bind(this));
        presenter.attachView(this);
        initViews();
    }

    @Override
    protected void initViews() {
        phone = getIntent().getStringExtra(EXTRA_PHONE);
        tvPhone.setText(PhoneUtils.formatPhone(phone));
        // The button stays disabled until a code is typed.
        btnVerify.setEnabled(!isEmptyEditText(etCode));
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checked again on every edit, so clearing the field disables the button again.
                btnVerify.setEnabled(!isEmptyEditText(etCode));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick(R.id.btn_verify)
    void verifyClick() {
        // The code is sent exactly as typed. The presenter normalizes the phone, the code and the
        // password.
        presenter.verify(phone, getEditTextString(etCode), getIntent().getStringExtra(EXTRA_PASSWORD));
    }

    @OnClick(R.id.tv_resend)
    void resendClick() {
        presenter.resendCode(phone);
    }

    @OnClick(R.id.iv_back)
    void backClick() {
        presenter.onBackClicked();
    }

    /**
     * The task is cleared, so Back cannot return to the sign-up screens once the phone is
     * verified.
     */
    @Override
    public void navigateToMain() {
        Intent intent = MainActivity.createIntent(getApplicationContext());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void navigateToLogin() {
        Intent intent = LoginActivity.createIntent(getApplicationContext());
        // Uses the same flags as navigateToMain. After a verified sign-up without a password, the
        // user lands on login with no way back to this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy means callbacks that arrive afterwards see no attached
        // view and leave the screen alone.
        presenter.detachView();
        super.onDestroy();
    }
}
