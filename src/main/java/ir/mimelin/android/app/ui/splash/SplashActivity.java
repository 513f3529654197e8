/*
 * Splash screen that animates three loading images and offers login, sign-up and login-later
 * buttons. Each click goes to an injected presenter, which calls back into openLogin, openSignUp
 * or openMain. onCreate must lay out the content, inject the presenter and bind the views before
 * attaching itself, because attaching may navigate to the main screen at once. The presenter is
 * detached in onDestroy before the base teardown runs.
 */
package ir.mimelin.android.app.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.mimelin.android.R;
import ir.mimelin.android.app.ui.base.BaseActivity;
import ir.mimelin.android.app.ui.login.LoginActivity;
import ir.mimelin.android.app.ui.main.MainActivity;
import ir.mimelin.android.app.ui.signup.SignUpActivity;

import java.util.List;

public class SplashActivity extends BaseActivity implements SplashMvpView {

    /**
     * Set by the members injector during onCreate and null until injectSplashActivity runs, so no
     * presenter call may happen earlier.
     */
    SplashMvpPresenter<SplashMvpView> presenter;

    @BindView(R.id.ll_logo)
    ViewGroup transitionContainer;

    @BindView(R.id.tv_7030_text)
    TextView tv7030;

    /**
     * Holds the same ll_logo view as transitionContainer, grouped with three other sections.
     */
    @BindViews({R.id.ll_logo, R.id.ll_buttons, R.id.ll_skip, R.id.ll_text})
    List<View> viewList;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, SplashActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Injection has to come before attachView below, or presenter is still null there.
        getComponent().injectSplashActivity(this);

        setUnbinder(ButterKnife.bind(this));

        // attachView may call openMain straight away when the user is logged in or in guest mode,
        // which finishes this activity; initViews still runs afterwards.
        presenter.attachView(this);

        initViews();

    }

    @Override
    protected void initViews() {
        // Each of the three images gets its own animation resource, started as soon as the layout
        // is ready.
        Animation splashAnimationLevel1 = AnimationUtils.loadAnimation(this, R.anim.splash_level1);
        Animation splashAnimationLevel2 = AnimationUtils.loadAnimation(this, R.anim.splash_level2);
        Animation splashAnimationLevel3 = AnimationUtils.loadAnimation(this, R.anim.splash_level3);

        findViewById(R.id.iv_loading_l1).startAnimation(splashAnimationLevel1);
        findViewById(R.id.iv_loading_l2).startAnimation(splashAnimationLevel2);
        findViewById(R.id.iv_loading_l3).startAnimation(splashAnimationLevel3);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.tv_login_later)
    void loginLaterClick(View view) {
        presenter.loginLater();
    }

    @OnClick(R.id.btn_login)
    void loginClick(View view) {
        presenter.login();
    }

    @OnClick(R.id.btn_signup)
    void signupClick(View view) {
        presenter.signUp();
    }

    @Override
    public void openLogin() {
        startActivity(LoginActivity.createIntent(this));
    }

    @Override
    public void openSignUp() {
        startActivity(SignUpActivity.newIntent(this));
    }

    @Override
    public void openMain() {
        startActivity(MainActivity.createIntent(this));
        // Finishing takes the splash off the back stack, unlike openLogin and openSignUp, so Back
        // from those two screens returns here.
        finish();
    }

    @Override
    public void onDestroy() {
        // Detaching first stops the presenter from reaching this view while the base class tears
        // down.
        presenter.detachView();
        super.onDestroy();
    }
}
