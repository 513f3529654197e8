/*
 * Shows three mobile purchase tabs in a ViewPagerTabs pager and, when launched from a quick-access
 * shortcut, routes the saved item to the right tab. onCreate injects the presenter, binds the back
 * button, attaches the presenter and only then builds the pager, because handleQuickAccess calls
 * back into setChargeCodeItem, setNetPackageItem or setDirectChargeItem, which need both an
 * attached view and the pager's fragments. onDestroy detaches the presenter before the base
 * teardown.
 */
package ir.mimelin.android.app.ui.vitrin.phone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.mimelin.android.R;
import ir.mimelin.android.app.quickaccess.QuickAccess;
import ir.mimelin.android.app.ui.base.BaseActivity;
import ir.mimelin.android.app.ui.vitrin.phone.charge_code.ChargeCodeFragment;
import ir.mimelin.android.app.ui.vitrin.phone.direct_charge.DirectChargeFragment;
import ir.mimelin.android.app.ui.vitrin.phone.internet_package.BuyNetPackageFragment;
import ir.mimelin.android.app.widget.ViewPagerTabs;

import javax.inject.Inject;

/**
 * Hosts the mobile tabs: 0 charge code, 1 internet package, 2 direct charge. The "position" extra
 * picks the opening tab (2 when absent); with the action "action_quick_access" the QuickAccess in
 * "param_access" is handed to the tab that replays it.
 */
public class MobileNetAndChargeActivity extends BaseActivity implements MobileNetAndChargeView {

    @Inject
    MobileNetAndChargePresenterImpl<MobileNetAndChargeView> presenter;
    /**
     * Created in initViews; the set*Item methods look up fragments in it by tab index, so it must
     * exist before any quick-access item is routed.
     */
    private ViewPagerTabs fragmentPager;

    /**
     * The intent carries no action and no extras, so it opens on the direct-charge tab and replays
     * nothing.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, MobileNetAndChargeActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_net_and_charge);
        getComponent().injectMobileNetAndChargeActivity(this);
        setUnbinder(ButterKnife.bind(this));
        presenter.attachView(this);
        initViews();
    }

    @OnClick(R.id.iv_back)
    void backClick() {
        onBackPressed();
    }

    @Override
    protected void initViews() {
        fragmentPager = new ViewPagerTabs(this, R.id.viewPager, R.id.tabLayout);
        // The order of these addTab calls fixes the indices that the set*Item methods and the
        // position extra rely on; reordering them would send items to the wrong fragment.
        fragmentPager.addTab(ChargeCodeFragment.class, getString(R.string.purchase_charging_code));
        fragmentPager.addTab(BuyNetPackageFragment.class, getString(R.string.internet_package));
        fragmentPager.addTab(DirectChargeFragment.class, getString(R.string.direct_charging));
        // The tabs' fragments exist now but have no views yet, so a quick-access item handed over
        // here is applied when each view is created.
        if ("action_quick_access".equals(getIntent().getAction())) {
            presenter.handleQuickAccess((QuickAccess) getIntent().getSerializableExtra("param_access"));
        }
        // Selection comes after routing, so the pending item is already handed over whichever tab
        // opens; for example position 1 opens the internet-package tab.
        fragmentPager.selectTab(getIntent().getIntExtra("position", 2));
    }

    @Override
    public void setChargeCodeItem(QuickAccess quickAccess) {
        Fragment fragment = fragmentPager.getFragment(0);
        ((ChargeCodeFragment) fragment).setPendingItem(quickAccess);
    }

    @Override
    public void setNetPackageItem(QuickAccess quickAccess) {
        Fragment fragment = fragmentPager.getFragment(1);
        ((BuyNetPackageFragment) fragment).setPendingItem(quickAccess);
    }

    @Override
    public void setDirectChargeItem(QuickAccess quickAccess) {
        Fragment fragment = fragmentPager.getFragment(2);
        ((DirectChargeFragment) fragment).setPendingItem(quickAccess);
    }

    /**
     * Detaching first means the presenter stops using this view before the base class tears the
     * activity down.
     */
    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
