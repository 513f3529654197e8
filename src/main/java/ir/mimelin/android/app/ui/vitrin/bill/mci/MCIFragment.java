/*
 * The MCI bill tab: it plugs an MCIPresenter into the shared bill form of BillTabFragment and
 * forwards scan requests to the host activity. onAttach captures the host. onViewCreated then
 * injects the presenter, binds the views, attaches the presenter and builds the form, in that
 * order, so the form is set up only once the presenter has its view.
 */
package ir.mimelin.android.app.ui.vitrin.bill.mci;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import ir.mimelin.android.app.di.ActivityFragmentInjector;
import ir.mimelin.android.app.ui.vitrin.bill.BillTabFragment;
import ir.mimelin.android.app.ui.vitrin.bill.utilities.UtilitiesPresenter;

/**
 * The MCI tab of PayingTheBillActivity, where the bill of an MCI mobile line is paid. The form
 * and the payment steps come from BillTabFragment.
 */
public class MCIFragment extends BillTabFragment implements ir.mimelin.android.app.ui.vitrin.bill.mci.MCIView {

    /**
     * What the host activity does for this tab: open the barcode scanner.
     */
    public interface MCIView {
        void requestScan();
    }

    // Inside this class the simple name MCIView is the host callback above, so the presenter's
    // view type (the top-level MCIView) is spelled out in full.
    MCIPresenter<ir.mimelin.android.app.ui.vitrin.bill.mci.MCIView> presenter;

    /**
     * Set in onAttach only when the context implements the nested callback; it stays null
     * otherwise.
     */
    private MCIView host;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection sets presenter, so it comes before attachView.
        ActivityFragmentInjector injector = getComponent();
        // Without a component nothing is injected, bound or attached, and setupView never runs, so
        // the tab shows no working form.
        if (injector != null) {
            injector.injectMCIFragment(this);
            setUnbinder(ButterKnife.bind(this, view));
            presenter.attachView(this);
            setupView(view);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a MCIView leaves the scan button without effect.
        if (context instanceof MCIView) {
            host = (MCIView) context;
        }
    }

    /**
     * BillTabFragment runs the inquiry and payment steps through whatever this returns, so it must
     * be the injected presenter.
     */
    @Override
    protected UtilitiesPresenter<?> getPresenter() {
        return presenter;
    }

    @Override
    protected void requestScan() {
        if (host != null) {
            host.requestScan();
        }
    }
}
