/*
 * Provides the activity that ActivityModule was built around, read through getActivity on every
 * call rather than stored in the factory; get() returns it as Object and provideActivity returns
 * it as AppCompatActivity.
 */
package ir.mimelin.android.app.di2;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the AppCompatActivity held by ActivityModule.
 */
public final class ActivityModule_ProvideActivityFactory implements Factory {
    private final ActivityModule module;

    @Override
    public Object get() {
        return provideActivity();
    }

    public ActivityModule_ProvideActivityFactory(ActivityModule module) {
        // Active only with assertions enabled.
        assert module != null;
        this.module = module;
    }

    public AppCompatActivity provideActivity() {
        // Uses getActivity rather than a provide method; a null activity throws
        // NullPointerException.
        return Preconditions.checkNotNull(module.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AppCompatActivity> create(ActivityModule module) {
        return new ActivityModule_ProvideActivityFactory(module);
    }
}
