/*
 * ADSL extension tab fragment. Once its view exists, it gets its presenter from the activity
 * component, attaches itself and sets up the view. On teardown it detaches before the views go.
 */
package ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_extension;

import android.os.Bundle;
import android.view.View;

import ir.mimelin.android.R;
import ir.mimelin.android.app.di.ActivityFragmentInjector;
import ir.mimelin.android.app.ui.base.BaseFragment;

/**
 * The ADSL extension tab.
 */
public class ADSLExtensionFragment extends BaseFragment implements ADSLExtensionView {

    ADSLExtensionPresenter<ADSLExtensionView> presenter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ActivityFragmentInjector component = getComponent();
        // With no component, injection, attach and setupView are all skipped and presenter stays
        // null, which onDestroyView allows for.
        if (component != null) {
            component.injectADSLExtensionFragment(this);
            // Attaching needs the injected presenter, so injection must come first.
            presenter.attachView(this);
            setupView(view);
        }
    }

    @Override
    protected void setupView(View view) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_adsl_extension;
    }

    @Override
    public void onDestroyView() {
        // Detach comes before super so the presenter drops the view while it still exists.
        if (presenter != null)
            presenter.detachView();
        super.onDestroyView();
    }
}
