/*
 * Connects the shared bill form of the IrancellFragment tab to its presenter and to the host
 * activity. onAttach keeps the host only if it can open a scanner. onViewCreated injects the
 * presenter, binds the form views and attaches this fragment as the presenter's view, and then
 * sets up the form. The base class reaches the presenter through getPresenter and starts a scan
 * through requestScan.
 */
package ir.mimelin.android.app.ui.vitrin.bill.irancell;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import ir.mimelin.android.app.di.ActivityFragmentInjector;
import ir.mimelin.android.app.ui.vitrin.bill.BillTabFragment;
import ir.mimelin.android.app.ui.vitrin.bill.utilities.UtilitiesPresenter;

/**
 * The Irancell tab of PayingTheBillActivity, where the bill of an Irancell mobile line is paid.
 * The form and the payment steps come from BillTabFragment.
 */
public class IrancellFragment extends BillTabFragment implements ir.mimelin.android.app.ui.vitrin.bill.irancell.IrancellView {

    /**
     * What the host activity does for this tab: open the barcode scanner.
     */
    public interface IrancellView {
        void requestScan();
    }

    // Inside this class the simple name IrancellView is the host callback above, so the presenter's
    // view type (the top-level IrancellView) is spelled out in full.
    IrancellPresenter<ir.mimelin.android.app.ui.vitrin.bill.irancell.IrancellView> presenter;

    private IrancellView host;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection sets presenter, so it comes before attachView.
        ActivityFragmentInjector injector = getComponent();
        // Without an injector nothing is bound or attached, and presenter stays null, so
        // getPresenter returns null.
        if (injector != null) {
            injector.injectIrancellFragment(this);
            // Binding comes after injection and before setupView, so the form fields exist when
            // setupView runs; the Unbinder is handed to setUnbinder.
            setUnbinder(ButterKnife.bind(this, view));
            presenter.attachView(this);
            setupView(view);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a IrancellView leaves the scan button without effect.
        if (context instanceof IrancellView) {
            host = (IrancellView) context;
        }
    }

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
