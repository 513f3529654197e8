/*
 * Builds ApiServiceImpl in two steps on each get(): the constructor receives a fresh Headers from
 * its provider, then the members injector fills the remaining field. Every call yields a new
 * instance; create does the same as the constructor.
 */
package ir.mimelin.android.app.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import okhttp3.Headers;

/**
 * Constructs ApiServiceImpl with the provided headers, then runs member injection. The instance is
 * returned only after sessionManager is set.
 */
public final class ApiServiceImplFactory implements Factory<ApiServiceImpl> {
  /**
   * Field injector applied to each new instance after construction.
   */
  private final MembersInjector<ApiServiceImpl> apiServiceInjector;

  /**
   * Queried once per get(), so each instance gets whatever Headers the binding yields at that
   * moment.
   */
  private final Provider<Headers> headersProvider;

  public ApiServiceImplFactory(
      MembersInjector<ApiServiceImpl> apiServiceInjector,
      Provider<Headers> headersProvider) {
    // These asserts only check when assertions are enabled. Otherwise a null argument is stored
    // without complaint.
    assert apiServiceInjector != null;
    this.apiServiceInjector = apiServiceInjector;
    assert headersProvider != null;
    this.headersProvider = headersProvider;
  }

  @Override
  public ApiServiceImpl get() {
    // The constructor runs before injection, so it must not use sessionManager.
    return MembersInjectors.injectMembers(apiServiceInjector, new ApiServiceImpl(headersProvider.get()));
  }

  public static Factory<ApiServiceImpl> create(
      MembersInjector<ApiServiceImpl> apiServiceInjector,
      Provider<Headers> headersProvider) {
    return new ApiServiceImplFactory(apiServiceInjector, headersProvider);
  }
}
