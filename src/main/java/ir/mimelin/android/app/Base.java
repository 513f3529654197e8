/*
 * Runs once at process start: onCreate stores the instance in a static field, builds the root
 * component with an AppModule made from it, has that component fill calligraphyConfig, and then
 * installs that config as the default.
 */
package ir.mimelin.android.app;

import android.app.Application;
import android.content.Context;

import ir.mimelin.android.app.di.BaseComponent;
import ir.mimelin.android.app.di.DaggerBaseComponent;
import ir.mimelin.android.app.di2.AppModule;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * The application: keeps its instance for static access and holds the root component.
 */
public class Base extends Application {

    private static Base instance;

    @Inject
    CalligraphyConfig calligraphyConfig;

    private BaseComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first: models read resources through getContext() as soon as they load.
        instance = this;
        component = DaggerBaseComponent.builder().appModule(new AppModule(this)).build();
        component.inject(this);
        // Must come after inject, because inject is what sets calligraphyConfig.
        CalligraphyConfig.initDefault(calligraphyConfig);
    }

    public static Base getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static Context getAppContext() {
        // Unlike getContext, this dereferences instance, so a call before onCreate throws
        // NullPointerException.
        return instance.getApplicationContext();
    }

    public BaseComponent getComponent() {
        return component;
    }
}
