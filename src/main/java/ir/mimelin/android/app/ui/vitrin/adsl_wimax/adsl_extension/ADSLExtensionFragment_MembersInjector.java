/*
 * Dagger members injector for ADSLExtensionFragment. Each injectMembers call takes one presenter
 * from the stored provider and writes it into the fragment's package-private field.
 */
package ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_extension;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ADSLExtensionFragment's presenter from the providers, with a fresh get() on each injection.
 */
public final class ADSLExtensionFragment_MembersInjector implements MembersInjector<ADSLExtensionFragment> {
  private final Provider<ADSLExtensionPresenter<ADSLExtensionView>> presenterProvider;

  public ADSLExtensionFragment_MembersInjector(
      Provider<ADSLExtensionPresenter<ADSLExtensionView>> presenterProvider) {
    // This is checked only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ADSLExtensionFragment> create(
      Provider<ADSLExtensionPresenter<ADSLExtensionView>> presenterProvider) {
    return new ADSLExtensionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ADSLExtensionFragment instance) {
    // A null fragment fails here with a message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call replaces any presenter set earlier.
    instance.presenter = presenterProvider.get();
  }
}
