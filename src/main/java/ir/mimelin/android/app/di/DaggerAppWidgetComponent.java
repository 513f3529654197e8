/*
 * Lets AppWidget instances be injected on top of an existing BaseComponent. The builder has to
 * receive that component before build() succeeds. initialize wraps the component's
 * getDataManager() in a Factory, and inject passes the widget to a members injector fed by that
 * factory.
 */
package ir.mimelin.android.app.di;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.widget.AppWidget;
import ir.mimelin.android.app.widget.AppWidget_MembersInjector;

import javax.inject.Provider;

/**
 * Built from a BaseComponent rather than an AppModule; its DataManager always comes from
 * getDataManager().
 */
public final class DaggerAppWidgetComponent implements AppWidgetComponent {
  private Provider<DataManager> dataManagerProvider;

  private MembersInjector<AppWidget> appWidgetMembersInjector;

  private DaggerAppWidgetComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The anonymous Factory caches nothing, so each get() calls getDataManager() again; whether
    // the same instance comes back depends on the base component's own provider.
    this.dataManagerProvider =
        new Factory<DataManager>() {
          // The builder's component is copied into a field here, so later changes to the Builder
          // do not affect an already built component.
          private final BaseComponent baseComponent = builder.baseComponent;

          @Override
          public DataManager get() {
            // A null DataManager fails right here with a NullPointerException carrying this
            // message, instead of being injected into the widget.
            return Preconditions.checkNotNull(
                baseComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appWidgetMembersInjector = AppWidget_MembersInjector.create(dataManagerProvider);
  }

  @Override
  public void inject(AppWidget widget) {
    appWidgetMembersInjector.injectMembers(widget);
  }

  public static final class Builder {
    private BaseComponent baseComponent;

    private Builder() {}

    public AppWidgetComponent build() {
      // Calling build() without baseComponent(...) throws IllegalStateException, while
      // baseComponent(null) throws NullPointerException at once.
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppWidgetComponent(this);
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }
}
