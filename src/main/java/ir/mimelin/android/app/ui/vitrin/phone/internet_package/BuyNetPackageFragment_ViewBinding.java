/*
 * ButterKnife binding that looks up the fragment's views in the given root, writes them into its
 * fields and routes four clicks to its handler methods. The constructor must run on the UI thread
 * after the layout exists. unbind reverses it by nulling each view field and detaching the
 * listeners, and it can succeed only once.
 */
package ir.mimelin.android.app.ui.vitrin.phone.internet_package;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.mimelin.android.R;

public class BuyNetPackageFragment_ViewBinding implements Unbinder {
    private BuyNetPackageFragment target;

    /**
     * The four clickable views are kept here only so unbind can remove their listeners.
     */
    private View btnBuyView;

    private View showListView;

    private View addNumberView;

    private View searchView;

    @UiThread
    public BuyNetPackageFragment_ViewBinding(final BuyNetPackageFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout, and the description
        // string names the field and method in that error message.
        view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onBuyClick'");
        target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", Button.class);
        btnBuyView = view;
        // DebouncingOnClickListener drops clicks that arrive too soon after a handled one, so a
        // fast double tap on the buy button calls onBuyClick once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onBuyClick();
            }
        });
        // Each findRequiredViewAsType both finds and casts, throwing if the view is missing or is
        // of another type.
        target.spOperator = Utils.findRequiredViewAsType(source, R.id.sp_operator, "field 'spOperator'", Spinner.class);
        target.spSimType = Utils.findRequiredViewAsType(source, R.id.sp_sim_type, "field 'spSimType'", Spinner.class);
        target.mRecyclerViewPeriods = Utils.findRequiredViewAsType(source, R.id.rv_package_period, "field 'mRecyclerViewPeriods'", RecyclerView.class);
        target.mRecyclerViewPackages = Utils.findRequiredViewAsType(source, R.id.rv_packages, "field 'mRecyclerViewPackages'", RecyclerView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", AutoCompleteTextView.class);
        target.tvAnyPackage = Utils.findRequiredViewAsType(source, R.id.tv_any_package, "field 'tvAnyPackage'", TextView.class);
        target.ivContact = Utils.findRequiredViewAsType(source, R.id.iv_contact, "field 'ivContact'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_show_list, "field 'ivShowList' and method 'showListClick'");
        target.ivShowList = Utils.castView(view, R.id.iv_show_list, "field 'ivShowList'", ImageView.class);
        showListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.showListClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add_number, "field 'ivAddNumber' and method 'addNumberClick'");
        target.ivAddNumber = Utils.castView(view, R.id.iv_add_number, "field 'ivAddNumber'", ImageView.class);
        addNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.addNumberClick();
            }
        });
        target.llStarAddRoot = Utils.findRequiredViewAsType(source, R.id.ll_star_add_root, "field 'llStarAddRoot'", ViewGroup.class);
        // The search view has no field on the fragment, only a click handler, so searchView is the
        // sole reference kept to it.
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'searchClick'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.searchClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BuyNetPackageFragment target = this.target;
        // Clearing target before nulling the fields makes a second unbind call throw instead of
        // repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBuy = null;
        target.spOperator = null;
        target.spSimType = null;
        target.mRecyclerViewPeriods = null;
        target.mRecyclerViewPackages = null;
        target.etPhone = null;
        target.tvAnyPackage = null;
        target.ivContact = null;
        target.ivShowList = null;
        target.ivAddNumber = null;
        target.llStarAddRoot = null;

        // Removing each listener breaks the link from the views back to the anonymous listeners,
        // which hold the fragment.
        btnBuyView.setOnClickListener(null);
        btnBuyView = null;
        showListView.setOnClickListener(null);
        showListView = null;
        addNumberView.setOnClickListener(null);
        addNumberView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
