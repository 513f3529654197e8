/*
 * Shows a provider spinner and toasts the text of each item the user selects. onViewCreated
 * injects the presenter, binds views, attaches the presenter and only then wires the spinner,
 * since setupView needs the bound spinner. All of this is skipped when no component is available.
 * onDestroyView detaches the presenter before the base teardown.
 */
package ir.mimelin.android.app.ui.vitrin.adsl_wimax.wimax;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.mimelin.android.R;
import ir.mimelin.android.app.di.ActivityFragmentInjector;
import ir.mimelin.android.app.ui.base.BaseFragment;

public class WiMAXChargeFragment extends BaseFragment implements WimaxView {

    WimaxPresenter<WimaxView> presenter;

    @BindView(R.id.sp_provider)
    Spinner spProvider;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ActivityFragmentInjector component = getComponent();
        // With no component, nothing is injected or bound, so presenter stays null and the spinner
        // has no listener.
        if (component != null) {
            component.injectWiMAXChargeFragment(this);
            setUnbinder(ButterKnife.bind(this, view));
            presenter.attachView(this);
            setupView(view);
        }
    }

    @Override
    protected void setupView(View view) {
        // The fragment is its own listener because WimaxView extends OnItemSelectedListener.
        spProvider.setOnItemSelectedListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buy_wimax_charge;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        showToast(spProvider.getSelectedItem().toString());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onDestroyView() {
        // presenter can be null here when onViewCreated found no component.
        if (presenter != null)
            presenter.detachView();
        super.onDestroyView();
    }
}
