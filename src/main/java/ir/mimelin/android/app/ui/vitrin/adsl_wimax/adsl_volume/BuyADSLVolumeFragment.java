/*
 * ADSL volume tab fragment. On view creation it is injected with a presenter, an adapter and a
 * layout manager, binds its views and attaches to the presenter. Only then does it wire the list
 * to the injected layout manager and adapter.
 */
package ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_volume;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.mimelin.android.R;
import ir.mimelin.android.app.di.ActivityFragmentInjector;
import ir.mimelin.android.app.ui.base.BaseFragment;

/**
 * The ADSL volume tab: a list with the injected adapter and layout manager.
 */
public class BuyADSLVolumeFragment extends BaseFragment implements BuyADSLVolumeView {

    BuyADSLVolumePresenter<BuyADSLVolumeView> presenter;
    ADSLVolumeAdapter adapter;
    LinearLayoutManager layoutManager;

    @BindView(R.id.rv_volumes)
    RecyclerView rvVolumes;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ActivityFragmentInjector component = getComponent();
        // Without a component nothing is injected or bound, so presenter, adapter and rvVolumes
        // stay null.
        if (component != null) {
            component.injectBuyADSLVolumeFragment(this);
            // Binding must come before setupView, which reads rvVolumes. The unbinder is handed to
            // BaseFragment through setUnbinder.
            setUnbinder(ButterKnife.bind(this, view));
            presenter.attachView(this);
            // setupView uses the injected adapter and layout manager.
            setupView(view);
        }
    }

    @Override
    protected void setupView(View view) {
        rvVolumes.setLayoutManager(layoutManager);
        rvVolumes.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buy_adsl_volume;
    }

    @Override
    public void onDestroyView() {
        // The presenter lets go of this view before the base class tears the views down.
        presenter.detachView();
        super.onDestroyView();
    }
}
