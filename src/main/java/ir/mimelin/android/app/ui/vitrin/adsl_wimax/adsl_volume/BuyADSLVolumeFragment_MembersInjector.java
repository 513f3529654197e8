/*
 * Dagger members injector for BuyADSLVolumeFragment. It holds three providers and, on each
 * injectMembers call, takes one presenter, one adapter and one layout manager. It writes them
 * straight into the fragment's package-private fields.
 */
package ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_volume;

import android.support.v7.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets BuyADSLVolumeFragment's presenter, volume adapter and layout manager from the providers, with a fresh get() on each injection.
 */
public final class BuyADSLVolumeFragment_MembersInjector implements MembersInjector<BuyADSLVolumeFragment> {
  private final Provider<BuyADSLVolumePresenter<BuyADSLVolumeView>> presenterProvider;

  private final Provider<ADSLVolumeAdapter> adapterProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  public BuyADSLVolumeFragment_MembersInjector(
      Provider<BuyADSLVolumePresenter<BuyADSLVolumeView>> presenterProvider,
      Provider<ADSLVolumeAdapter> adapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    // Each check runs only with assertions enabled; otherwise a null provider fails at its first
    // get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert layoutManagerProvider != null;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  public static MembersInjector<BuyADSLVolumeFragment> create(
      Provider<BuyADSLVolumePresenter<BuyADSLVolumeView>> presenterProvider,
      Provider<ADSLVolumeAdapter> adapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    return new BuyADSLVolumeFragment_MembersInjector(presenterProvider, adapterProvider, layoutManagerProvider);
  }

  @Override
  public void injectMembers(BuyADSLVolumeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written in the order presenter, adapter, layout manager. The fragment reads
    // the adapter and layout manager only later, in setupView.
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
    // A LinearLayoutManager can be attached to only one RecyclerView at a time. Whether get()
    // gives a fresh one for each fragment depends on the provider's scope.
    instance.layoutManager = layoutManagerProvider.get();
  }
}
