/*
 * Shows three tabs, for ADSL extension, ADSL volume and WiMAX charge, in a ViewPagerTabs pager.
 * onCreate sets the layout, injects the presenter, binds the views, attaches to the presenter and
 * then builds the tabs. onDestroy detaches the presenter. The opening tab comes from the intent's
 * position extra, which newIntent never sets, so an activity started through newIntent opens on
 * the first tab.
 */
package ir.mimelin.android.app.ui.vitrin.adsl_wimax;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.mimelin.android.R;
import ir.mimelin.android.app.ui.base.BaseActivity;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_extension.ADSLExtensionFragment;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_volume.BuyADSLVolumeFragment;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.wimax.WiMAXChargeFragment;
import ir.mimelin.android.app.widget.ViewPagerTabs;

/**
 * Hosts the ADSL extension, ADSL volume and WiMAX charge tabs.
 */
public class ADSLAndWIMAXChargeActivity extends BaseActivity implements ADSLAndWIMAXChargeView {

    /**
     * Package-visible so the injector can assign it. It is null until the injection step in
     * onCreate.
     */
    ADSLAndWIMAXChargePresenter<ADSLAndWIMAXChargeView> presenter;
    private ViewPagerTabs fragmentPager;

    public static Intent newIntent(Context context) {
        return new Intent(context, ADSLAndWIMAXChargeActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adsl_and_wimax_charge);
        // Injection must come before attachView, because the injector is what sets presenter.
        getComponent().injectADSLAndWIMAXChargeActivity(this);
        // Binding comes after setContentView, since the views are looked up in the content already
        // set. The returned Unbinder is handed to the base class.
        setUnbinder(ButterKnife.bind(this));
        presenter.attachView(this);
        initViews();
    }

    /**
     * The back arrow behaves exactly like the system back key.
     */
    @OnClick(R.id.iv_back)
    void backClick() {
        onBackPressed();
    }

    @Override
    protected void initViews() {
        // Tabs are indexed in the order they are added: 0 for extension, 1 for volume, 2 for
        // WiMAX. These are the values the position extra selects.
        fragmentPager = new ViewPagerTabs(this, R.id.viewPager, R.id.tabLayout);
        fragmentPager.addTab(ADSLExtensionFragment.class, getString(R.string.adsl_extension));
        fragmentPager.addTab(BuyADSLVolumeFragment.class, getString(R.string.adsl_volume));
        fragmentPager.addTab(WiMAXChargeFragment.class, getString(R.string.wimax_charge));
        // The "position" extra chooses the opening tab; when the intent lacks it, 0 is used.
        fragmentPager.selectTab(getIntent().getIntExtra("position", 0));
    }

    @Override
    protected void onDestroy() {
        // Detach before super so the presenter stops referring to the activity before it is torn
        // down.
        presenter.detachView();
        super.onDestroy();
    }
}
