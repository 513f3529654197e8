package ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_extension;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.mimelin.android.R;
import ir.mimelin.android.app.di.ActivityFragmentInjector;
import ir.mimelin.android.app.ui.base.BaseFragment;

/**
 * Extends the ADSL service of a landline: provider and landline number, then buy.
 */
public class ADSLExtensionFragment extends BaseFragment implements ADSLExtensionView {

    ADSLExtensionPresenter<ADSLExtensionView> presenter;

    @BindView(R.id.sp_provider)
    Spinner spProvider;
    @BindView(R.id.et_phone)
    EditText etPhone;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ActivityFragmentInjector component = getComponent();
        if (component != null) {
            component.injectADSLExtensionFragment(this);
            setUnbinder(ButterKnife.bind(this, view));
            presenter.attachView(this);
        }
        setupView(view);
    }

    @Override
    protected void setupView(View view) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_adsl_extension;
    }

    @OnClick(R.id.btn_buy)
    void buyClick() {
        if (isEmptyEditText(etPhone)) {
            setEditTextError(etPhone, getString(R.string.this_feild_required));
        } else {
            presenter.buyExtension(spProvider.getSelectedItem().toString(), getEditTextString(etPhone));
        }
    }

    @Override
    public void onDestroyView() {
        // Detach comes before super so the presenter drops the view while it still exists.
        presenter.detachView();
        super.onDestroyView();
    }
}
