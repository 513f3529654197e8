/*
 * Supplies VitrinFragment's three injected fields. injectMembers rejects a null fragment, then
 * takes one value from each stored provider, in the order adapter, layout manager, presenter, and
 * writes it into the matching package-visible field. The fragment needs all three set before
 * setupView reads them.
 */
package ir.mimelin.android.app.ui.vitrin;

import android.support.v7.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the fragment's adapter, layout manager and presenter from their providers.
 */
public final class VitrinFragment_MembersInjector implements MembersInjector<VitrinFragment> {
  /**
   * Each provider is fixed at construction and asked once per injectMembers call.
   */
  private final Provider<VitrinAdapter> adapterProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<VitrinPresenter<VitrinView>> presenterProvider;

  public VitrinFragment_MembersInjector(
      Provider<VitrinAdapter> adapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<VitrinPresenter<VitrinView>> presenterProvider) {
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert layoutManagerProvider != null;
    this.layoutManagerProvider = layoutManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VitrinFragment> create(
      Provider<VitrinAdapter> adapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<VitrinPresenter<VitrinView>> presenterProvider) {
    // Static route to the constructor, with the same result.
    return new VitrinFragment_MembersInjector(adapterProvider, layoutManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VitrinFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets a fresh get(), so a second injection replaces all three values.
    instance.adapter = adapterProvider.get();
    instance.layoutManager = layoutManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
