/*
 * Shows the sign-up form, formats and checks the phone number as it is typed, and hands the phone,
 * password and optional reporter to the injected presenter. The presenter decides the outcome
 * through the SignUpView callbacks, which open phone verification or close the screen. Two intro
 * overlays run in sequence: the first points at the password field, and when the user taps it,
 * onUserClicked shows the second on the reporter field unless back was pressed. onCreate injects
 * and attaches the presenter before initViews wires up listeners that call it, and onDestroy
 * detaches it.
 */
package ir.mimelin.android.app.ui.signup;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.mobiwise.materialintro.shape.Focus;
import co.mobiwise.materialintro.shape.FocusGravity;
import co.mobiwise.materialintro.shape.ShapeType;
import co.mobiwise.materialintro.view.MaterialIntroView;

import ir.mimelin.android.R;
import ir.mimelin.android.app.utils.PhoneUtils;
import ir.mimelin.android.app.ui.base.BaseActivity;
import ir.mimelin.android.app.ui.login.verify.VerifyPhoneNumberActivity;

public class SignUpActivity extends BaseActivity implements SignUpView {

    @Inject
    SignUpPresenter<SignUpView> presenter;

    @BindView(R.id.et_phone)
    EditText etPhone;

    @BindView(R.id.et_password)
    EditText etPassword;

    @BindView(R.id.et_reporter)
    EditText etReporter;

    @BindView(R.id.sv_root)
    ScrollView svRoot;

    @BindView(R.id.btn_continue)
    Button btnSubmit;

    @BindView(R.id.tv_terms)
    TextView tvTerms;

    private MaterialIntroView introView;
    private boolean introDismissed;

    /**
     * Builds the explicit intent that starts this screen; it carries no extras.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, SignUpActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds, because binding looks up the annotated
        // views in it.
        setContentView(R.layout.activity_signup);
        // Injection fills the presenter field, which attachView below and every click handler rely
        // on.
        getComponent().injectSignUpActivity(this);
        setUnbinder(ButterKnife.bind(this));
        presenter.attachView(this);
        initViews();
    }

    @OnClick(R.id.iv_close)
    void backClick() {
        presenter.onBackClicked();
    }

    @OnClick(R.id.tv_terms)
    void termsClick() {
        presenter.onTermsClicked();
    }

    @OnClick(R.id.btn_continue)
    void verifyClick() {
        // Checks run in order and stop at the first failure: an invalid phone shows a message, an
        // empty password puts an error on that field, and only then is signUp called with spaces
        // stripped from the phone. The reporter is passed as typed, even when empty.
        if (!PhoneUtils.isValidPhone(getEditTextString(etPhone))) {
            showErrorMessage(getString(R.string.incorrect_phone)); // Invalid number
        } else if (isEmptyEditText(etPassword)) {
            setEditTextError(etPassword, getString(R.string.this_feild_required)); // Empty password
        } else {
            presenter.signUp(getEditTextString(etPhone).replace(" ", ""), getEditTextString(etPassword), getEditTextString(etReporter));
        }
    }

    @Override
    protected void initViews() {

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The watcher removes itself while it rewrites the text, because clear and append
                // would otherwise call afterTextChanged again and recurse without end. It is added
                // back straight after.
                etPhone.removeTextChangedListener(this);
                String phone = editable.toString();
                editable.clear();
                editable.append(PhoneUtils.formatPhone(phone));
                etPhone.addTextChangedListener(this);

                // Background tint lists exist only from API 21, so older devices still get the
                // formatting but no colour feedback.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (PhoneUtils.isValidPhone(editable.toString())) {
                        ColorStateList colorStateList = ColorStateList.valueOf(getResources().getColor(R.color.colorGreen));
                        etPhone.setBackgroundTintList(colorStateList);
                        // A valid number also moves focus to the password field, and this happens
                        // on every edit that leaves the number valid.
                        etPassword.requestFocus();
                    } else {
                        ColorStateList colorStateList = ColorStateList.valueOf(getResources().getColor(R.color.colorRed));
                        etPhone.setBackgroundTintList(colorStateList);
                    }
                }
            }
        });

        etReporter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Once anything is typed in the reporter field, the scroll view moves down to the
                // continue button's bottom so the button stays visible; gaining focus does the
                // same below.
                if (editable.length() > 0) {
                    svRoot.smoothScrollTo(0, btnSubmit.getBottom());
                }
            }
        });

        etReporter.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    svRoot.smoothScrollTo(0, btnSubmit.getBottom());
                }
            }
        });

        // Only the characters from index 49 up to 64 of the terms string become a blue link
        // without an underline. LinkMovementMethod lets the span receive taps, and the transparent
        // highlight hides the pressed background.
        SpannableString terms = new SpannableString(getString(R.string.terms_verification));
        terms.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The same tap has also posted the view's own click (termsClick); it is cancelled so
                // the terms open once.
                widget.cancelPendingInputEvents();
                presenter.onTermsClicked();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.colorBlue));
                ds.setUnderlineText(false);
            }
        }, 49, 64, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTerms.setText(terms);
        tvTerms.setMovementMethod(LinkMovementMethod.getInstance());
        tvTerms.setHighlightColor(Color.TRANSPARENT);

        // First intro step; onUserClicked matches its usage id to start the second step.
        showIntro(etPassword, "show_case_signup1", R.string.show_case_signup_password, FocusGravity.CENTER);
    }

    @Override
    public void onUserClicked(String taskName) {
        // Only the end of the first step leads to the reporter step, and only if back has not
        // dismissed it, so the chain stops after two overlays.
        if (taskName.equals("show_case_signup1") && !introDismissed)
            showIntro(etReporter, "show_case_signup2", R.string.show_case_signup_id, FocusGravity.CENTER);
    }

    public void showIntro(View targetView, String name, int text, FocusGravity focusType) {
        // Shows a masked overlay with a rectangular focus around targetView after a 200 ms delay
        // and reports taps back to this activity. The newest overlay is kept in introView so back
        // can dismiss it.
        introView = new MaterialIntroView.Builder(this)
                .enableDotAnimation(true)
                .setFocusGravity(focusType)
                .setFocusType(Focus.MINIMUM)
                .setDelayMillis(200)
                .setMaskColor(getResources().getColor(R.color.colorDeepBlue_alphaCC))
                .enableFadeAnimation(true)
                .performClick(true)
                .setShape(ShapeType.RECTANGLE)
                .setInfoText(getString(text))
                .setTarget(targetView)
                .setListener(this)
                .setUsageId(name)
                .show();
    }

    @Override
    public void onBackPressed() {
        // Back first dismisses a visible intro and records that, which stops onUserClicked from
        // chaining to the next step. It then still performs the normal back action.
        if (introView != null && introView.isShown()) {
            introView.dismiss();
            introDismissed = true;
        }
        super.onBackPressed();
    }

    @Override
    public void openVerifyPhone(String phone, String password) {
        // The phone and password from the presenter go to the verification screen as extras; this
        // activity is not finished here.
        Intent intent = VerifyPhoneNumberActivity.newIntent(getApplicationContext());
        intent.putExtra(VerifyPhoneNumberActivity.EXTRA_PHONE, phone);
        intent.putExtra(VerifyPhoneNumberActivity.EXTRA_PASSWORD, password);
        startActivity(intent);
    }

    @Override
    public void closeSignUp() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the attachView call in onCreate.
        presenter.detachView();
        super.onDestroy();
    }

}
