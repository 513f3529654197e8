/*
 * Drives the services list. onViewCreated injects the adapter, the layout manager and the
 * presenter, binds the RecyclerView, attaches to the presenter and calls setupView. setupView
 * installs the list and asks the presenter to load the services. The presenter answers through
 * showServices and, after a tap, through one of the open methods. The fragment turns those calls
 * into MainActivity calls or an activity start. onDestroyView detaches the presenter.
 */
package ir.mimelin.android.app.ui.vitrin;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.mimelin.android.R;
import ir.mimelin.android.app.callback.OnItemClickCallback;
import ir.mimelin.android.app.di.ActivityFragmentInjector;
import ir.mimelin.android.app.ui.base.BaseFragment;
import ir.mimelin.android.app.ui.main.MainActivity;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.ADSLAndWIMAXChargeActivity;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The services home shown in MainActivity's content: a list of the services, each opening its
 * screen. The mobile and bill screens are opened through MainActivity, so the host must be one.
 */
public class VitrinFragment extends BaseFragment implements VitrinView {

    @Inject
    VitrinAdapter adapter;
    @Inject
    LinearLayoutManager layoutManager;
    @Inject
    VitrinPresenter<VitrinView> presenter;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;

    public static VitrinFragment newInstance() {
        return new VitrinFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ActivityFragmentInjector injector = getComponent();
        // With no component, nothing below runs: the injected fields stay null and the list stays
        // empty.
        if (injector != null) {
            injector.injectVitrinFragment(this);
            // Binding must come before setupView, which uses mRecyclerView. attachView must also
            // come before setupView, because loadServices calls back through getView().
            setUnbinder(ButterKnife.bind(this, view));
            presenter.attachView(this);
            setupView(view);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vitrin;
    }

    @Override
    protected void setupView(View view) {
        // Orientation is set here, on the injected layout manager, rather than when it is created.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickCallback(new OnItemClickCallback() {
            @Override
            public void onItemClick(View view, int position) {
                // Maps the tapped position back to the VitrinItem that was bound at that row, and
                // hands the item to the presenter.
                presenter.onServiceClick(adapter.getItem(position));
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        // Loaded last, so that the adapter and the callback are in place when showServices fills
        // the list.
        presenter.loadServices();
    }

    @Override
    public void showServices(ArrayList<VitrinItem> services) {
        adapter.setItems(services);
    }

    @Override
    public void openMobileCharge(int position) {
        ((MainActivity) getActivity()).openMobileCharge(position);
    }

    @Override
    public void openBillPayment(int position) {
        ((MainActivity) getActivity()).openBillPayment(position);
    }

    @Override
    public void openADSLAndWIMAXCharge() {
        // The intent carries no position extra, so the ADSL/WiMAX screen opens on its first tab.
        startActivity(ADSLAndWIMAXChargeActivity.newIntent(getBaseActivity()));
    }

    @Override
    public void onDestroyView() {
        // presenter is null when onViewCreated found no component, so the check avoids a
        // NullPointerException in that case.
        if (presenter != null)
            presenter.detachView();
        super.onDestroyView();
    }
}
