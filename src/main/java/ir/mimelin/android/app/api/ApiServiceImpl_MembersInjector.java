/*
 * Injects ApiServiceImpl's one field after construction, taking a UserPreferences from the
 * provider each time injectMembers runs; create does the same as the constructor.
 */
package ir.mimelin.android.app.api;

import dagger.MembersInjector;

import ir.mimelin.android.app.storage.UserPreferences;

import javax.inject.Provider;

/**
 * Writes ApiServiceImpl's package-private sessionManager field directly. That field must stay
 * visible from this package.
 */
public final class ApiServiceImpl_MembersInjector implements MembersInjector<ApiServiceImpl> {
  private final Provider<UserPreferences> sessionManagerProvider;

  public ApiServiceImpl_MembersInjector(Provider<UserPreferences> sessionManagerProvider) {
    // Checked only when assertions are enabled; a null provider otherwise fails on the first
    // injection.
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<ApiServiceImpl> create(Provider<UserPreferences> sessionManagerProvider) {
    return new ApiServiceImpl_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(ApiServiceImpl instance) {
    // Rejects a null target up front instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on each injection. Whether the same UserPreferences instance comes back
    // depends on the provider's binding.
    instance.sessionManager = sessionManagerProvider.get();
  }
}
