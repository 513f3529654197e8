/*
 * Builds the application's object graph from an AppModule and serves injection into Base together
 * with the shared DataManager. initialize creates every provider in dependency order. Providers
 * wrapped in DoubleCheck create their object on the first get() and return that same instance
 * afterwards, while the unwrapped ones call their module or factory again on each request. The
 * builder has to receive the AppModule before build().
 */
package ir.mimelin.android.app.di;

import android.app.Application;
import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import ir.mimelin.android.app.Base;
import ir.mimelin.android.app.Base_MembersInjector;
import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.data.AppDataManager;
import ir.mimelin.android.app.data.AppDataManager_Factory;
import ir.mimelin.android.app.api.ApiService;
import ir.mimelin.android.app.api.ApiServiceImpl;
import ir.mimelin.android.app.api.ApiServiceImplFactory;
import ir.mimelin.android.app.api.ApiServiceImpl_MembersInjector;
import ir.mimelin.android.app.storage.UserPreferences;
import ir.mimelin.android.app.storage.UserPreferencesFactory;
import ir.mimelin.android.app.storage.UserStorage;
import ir.mimelin.android.app.di2.ApiHeadersFactory;
import ir.mimelin.android.app.di2.ApiServiceFactory;
import ir.mimelin.android.app.di2.ApiSharedKeyFactory;
import ir.mimelin.android.app.di2.AppModule;
import ir.mimelin.android.app.di2.AppServiceFactory;
import ir.mimelin.android.app.di2.ApplicationFactory;
import ir.mimelin.android.app.di2.CalligraphyConfigFactory;
import ir.mimelin.android.app.di2.ContextFactory;
import ir.mimelin.android.app.di2.PreferenceNameFactory;
import ir.mimelin.android.app.di2.UserStorageFactory;
import ir.mimelin.android.app.widget.AppWidget;
import ir.mimelin.android.app.widget.AppWidget_MembersInjector;

import javax.inject.Provider;

import okhttp3.Headers;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public final class DaggerBaseComponent implements BaseComponent {
  private Provider<CalligraphyConfig> calligraphyConfigProvider;

  private MembersInjector<Base> baseMembersInjector;

  private Provider<Context> contextProvider;

  private Provider<String> preferenceNameProvider;

  private Provider<UserPreferences> userPreferencesProvider;

  private Provider<UserStorage> userStorageProvider;

  private MembersInjector<ApiServiceImpl> apiServiceImplMembersInjector;

  private Provider<Headers> headersProvider;

  private Provider<String> headerValueProvider;

  private Provider<ApiServiceImpl> apiServiceImplProvider;

  private Provider<ApiService> apiServiceProvider;

  private Provider<AppDataManager> appDataManagerProvider;

  private Provider<DataManager> dataManagerProvider;

  private MembersInjector<AppWidget> appWidgetMembersInjector;

  private Provider<Application> applicationProvider;

  private DaggerBaseComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider fields it receives at creation time, so a provider must be
   * assigned before any line that passes it on; reordering would hand a still-null field to a
   * factory.
   */
  private void initialize(final Builder builder) {

    // Not cached: every injection into Base asks the module for a CalligraphyConfig again.
    this.calligraphyConfigProvider =
        CalligraphyConfigFactory.create(builder.appModule);

    this.baseMembersInjector = Base_MembersInjector.create(calligraphyConfigProvider);

    this.contextProvider = ContextFactory.create(builder.appModule);

    this.preferenceNameProvider = PreferenceNameFactory.create(builder.appModule);

    // DoubleCheck keeps one UserPreferences for the component's lifetime, and the same cached
    // instance reaches both user storage and the ApiServiceImpl members injector.
    this.userPreferencesProvider = DoubleCheck.provider(UserPreferencesFactory.create(contextProvider, preferenceNameProvider));

    this.userStorageProvider = DoubleCheck.provider(UserStorageFactory.create(builder.appModule, userPreferencesProvider));

    this.apiServiceImplMembersInjector = ApiServiceImpl_MembersInjector.create(userPreferencesProvider);

    // The header value comes from the module and is passed unchanged to the headers factory below.
    this.headerValueProvider = ApiSharedKeyFactory.create(builder.appModule);

    this.headersProvider =
        ApiHeadersFactory.create(builder.appModule, headerValueProvider);

    // ApiServiceImpl is created with the headers, then gets its preferences member through
    // apiServiceImplMembersInjector.
    this.apiServiceImplProvider = ApiServiceImplFactory.create(apiServiceImplMembersInjector, headersProvider);

    // Caching happens at the ApiService level, so apiServiceImplProvider runs only when this
    // cached provider first needs a value.
    this.apiServiceProvider = DoubleCheck.provider(ApiServiceFactory.create(builder.appModule, apiServiceImplProvider));

    // For example, the first getDataManager() call goes through dataManagerProvider,
    // AppServiceFactory and this provider. That in turn builds the context, user storage (through
    // preferences) and the API service (through the ApiServiceImpl, the headers and the header
    // value). A second call returns the cached DataManager without reaching the module at all.
    this.appDataManagerProvider = DoubleCheck.provider(AppDataManager_Factory.create(contextProvider, userStorageProvider, apiServiceProvider));

    // Both AppDataManager and the DataManager produced from it are cached, so every consumer of
    // dataManagerProvider, including the widget members injector, shares one instance.
    this.dataManagerProvider =
        DoubleCheck.provider(
            AppServiceFactory.create(builder.appModule, appDataManagerProvider));

    this.appWidgetMembersInjector = AppWidget_MembersInjector.create(dataManagerProvider);

    this.applicationProvider = ApplicationFactory.create(builder.appModule);
  }


  @Override
  public void inject(Base base) {
    baseMembersInjector.injectMembers(base);
  }

  @Override
  public DataManager getDataManager() {
    // The first call builds the whole data chain, and later calls, including those made through
    // DaggerAppWidgetComponent, get the same object.
    return dataManagerProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    public BaseComponent build() {
      // build() refuses to run without a module, because every factory in initialize reads
      // builder.appModule.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerBaseComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
