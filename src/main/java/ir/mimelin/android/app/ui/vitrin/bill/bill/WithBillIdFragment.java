/*
 * Connects the shared bill form to a presenter and to the host activity. onAttach keeps the host
 * only if it can open a scanner. onViewCreated injects the presenter, binds the form views and
 * attaches this fragment as the presenter's view, and only then sets up the form. The base class
 * reaches the presenter through getPresenter and asks for a scan through requestScan.
 */
package ir.mimelin.android.app.ui.vitrin.bill.bill;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import ir.mimelin.android.app.di.ActivityFragmentInjector;
import ir.mimelin.android.app.ui.vitrin.bill.BillTabFragment;
import ir.mimelin.android.app.ui.vitrin.bill.utilities.UtilitiesPresenter;

/**
 * The bill id tab of PayingTheBillActivity, where any bill is paid by its bill id and payment
 * id. The form and the payment steps come from BillTabFragment.
 */
public class WithBillIdFragment extends BillTabFragment implements ir.mimelin.android.app.ui.vitrin.bill.bill.WithBillIdView {

    /**
     * What the host activity does for this tab: open the barcode scanner.
     */
    public interface WithBillIdView {
        void requestScan();
    }

    // Inside this class the simple name WithBillIdView is the host callback above, so the presenter's
    // view type (the top-level WithBillIdView) is spelled out in full.
    WithBillIdPresenter<ir.mimelin.android.app.ui.vitrin.bill.bill.WithBillIdView> presenter;

    private WithBillIdView host;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection sets presenter, so it comes before attachView.
        ActivityFragmentInjector injector = getComponent();
        // Without an injector nothing is bound or attached, and presenter stays null, so
        // getPresenter returns null.
        if (injector != null) {
            injector.injectWithBillIdFragment(this);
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
        // A host that is not a WithBillIdView leaves the scan button without effect.
        if (context instanceof WithBillIdView) {
            host = (WithBillIdView) context;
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
