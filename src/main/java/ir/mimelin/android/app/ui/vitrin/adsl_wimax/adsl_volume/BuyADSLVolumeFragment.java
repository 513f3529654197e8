package ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_volume;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.mimelin.android.R;
import ir.mimelin.android.app.di.ActivityFragmentInjector;
import ir.mimelin.android.app.ui.base.BaseFragment;

import java.util.ArrayList;

/**
 * Buys ADSL traffic volume for a landline: provider, landline number and a volume from the list.
 */
public class BuyADSLVolumeFragment extends BaseFragment implements BuyADSLVolumeView {

    BuyADSLVolumePresenter<BuyADSLVolumeView> presenter;
    ADSLVolumeAdapter adapter;
    LinearLayoutManager layoutManager;

    @BindView(R.id.sp_provider)
    Spinner spProvider;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.rv_volumes)
    RecyclerView rvVolumes;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ActivityFragmentInjector component = getComponent();
        if (component != null) {
            component.injectBuyADSLVolumeFragment(this);
            setUnbinder(ButterKnife.bind(this, view));
            presenter.attachView(this);
            // setupView uses the injected adapter and layout manager.
            setupView(view);
            presenter.loadVolumes();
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
    public void showVolumes(ArrayList<String> volumes) {
        adapter.addVolumes(volumes);
    }

    /**
     * The landline number is checked before the volume.
     */
    @OnClick(R.id.btn_buy)
    void buyClick() {
        if (isEmptyEditText(etPhone)) {
            setEditTextError(etPhone, getString(R.string.this_feild_required));
        } else if (adapter.getSelectedVolume() == null) {
            showErrorMessageRes(R.string.choose_adsl_volume);
        } else {
            presenter.buyVolume(spProvider.getSelectedItem().toString(), getEditTextString(etPhone),
                    adapter.getSelectedVolume());
        }
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }
}
