/*
 * Dagger members injector for CreditFragment: create and the constructor only keep the two
 * providers, and each injectMembers call asks both for a value and writes it straight into the
 * fragment.
 */
package ir.mimelin.android.app.ui.credit;

import android.os.Handler;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the fragment's presenter and handler fields. Those fields must stay visible within this
 * package.
 */
public final class CreditFragment_MembersInjector implements MembersInjector<CreditFragment> {
  private final Provider<CreditPresenter<CreditView>> presenterProvider;
  private final Provider<Handler> handlerProvider;

  public CreditFragment_MembersInjector(
          Provider<CreditPresenter<CreditView>> presenterProvider, Provider<Handler> handlerProvider) {
    // These asserts only check when assertions are enabled. Otherwise a null provider fails later,
    // at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
  }

  public static MembersInjector<CreditFragment> create(
          Provider<CreditPresenter<CreditView>> presenterProvider, Provider<Handler> handlerProvider) {
    return new CreditFragment_MembersInjector(presenterProvider, handlerProvider);
  }

  @Override
  public void injectMembers(CreditFragment instance) {
    // The null check runs before any provider is asked, so no value is requested for a null
    // target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection takes a value from the provider. Whether it is shared depends on how the
    // provider is scoped.
    instance.presenter = presenterProvider.get();
    // Runs after the presenter is set; if presenterProvider.get() throws, handler stays unset.
    instance.handler = handlerProvider.get();
  }
}
