/*
 * Runs the settings screen. onCreate injects the presenter, binds the views, attaches itself, then
 * calls initViews, which asks the presenter to push the stored values back through
 * showInternalBrowser and showReagent. Some row clicks open another screen directly; others go to
 * the presenter, which chooses between the login dialog and openProfile or openSetReagent. The
 * reagent editor is started for a result, and a successful return writes the chosen value straight
 * into the label. The presenter must be attached before initViews and is detached in onDestroy
 * before the base class tears down.
 */
package ir.mimelin.android.app.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.mimelin.android.R;
import ir.mimelin.android.app.ui.base.BaseActivity;
import ir.mimelin.android.app.ui.setting.access.QuickAccessActivity;
import ir.mimelin.android.app.ui.setting.numbers.SavedNumbersActivity;
import ir.mimelin.android.app.ui.setting.reagent.SetReagentActivity;
import ir.mimelin.android.app.ui.user.UserProfileActivity;

/**
 * Settings: quick-access shortcuts, saved numbers, the reagent and whether links open in the app.
 */
public class SettingActivity extends BaseActivity implements SettingView {

    /**
     * Tags the reagent request so onActivityResult can tell its result apart; any other request
     * code is ignored there.
     */
    private static final int REQUEST_CODE_REAGENT = 102;

    SettingPresenter<SettingView> presenter;

    @BindView(R.id.sw_internal_browser)
    Switch swInternalBrowser;
    @BindView(R.id.tv_reagent)
    TextView tvReagent;

    public static Intent newIntent(Context context) {
        return new Intent(context, SettingActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Injection must come before attachView, since presenter is null until the component fills
        // it.
        getComponent().injectSettingActivity(this);
        // Binding must happen before initViews touches swInternalBrowser and tvReagent, which are
        // null until then.
        setUnbinder(ButterKnife.bind(this));
        presenter.attachView(this);
        initViews();
    }

    @Override
    protected void initViews() {
        presenter.loadSettings();
        // Set after the stored value is shown, so showing it writes nothing back.
        swInternalBrowser.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                presenter.setInternalBrowser(isChecked);
            }
        });
    }

    @OnClick(R.id.iv_back)
    void backClick() {
        onBackPressed();
    }

    @OnClick(R.id.ll_quick_access)
    void quickAccessClick() {
        startActivity(QuickAccessActivity.createIntent(this));
    }

    @OnClick(R.id.ll_saved_numbers)
    void savedNumbersClick() {
        startActivity(SavedNumbersActivity.newIntent(this));
    }

    @OnClick(R.id.ll_profile)
    void profileClick() {
        presenter.onProfileClick();
    }

    @OnClick(R.id.ll_reagent)
    void reagentClick() {
        presenter.onReagentClick();
    }

    @OnClick(R.id.ll_internal_browser)
    void internalBrowserClick() {
        // Toggling fires the switch's change listener, so a tap anywhere on the row saves the new
        // value exactly like a tap on the switch itself.
        swInternalBrowser.toggle();
    }

    @Override
    public void showInternalBrowser(boolean enabled) {
        swInternalBrowser.setChecked(enabled);
    }

    @Override
    public void showReagent(String reagent) {
        tvReagent.setText(reagent);
    }

    @Override
    public void openProfile() {
        startActivity(UserProfileActivity.newIntent(this));
    }

    @Override
    public void openSetReagent() {
        startActivityForResult(SetReagentActivity.createIntent(this), REQUEST_CODE_REAGENT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit leaves the label as it was; on success the label shows the value
        // returned under EXTRA_ID rather than reloading it from storage.
        if (requestCode == REQUEST_CODE_REAGENT && resultCode == RESULT_OK) {
            showReagent(data.getStringExtra(SetReagentActivity.EXTRA_ID));
        }
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
