package ir.mimelin.android.app;

import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import ir.mimelin.android.app.data.DataManager;

/**
 * The app as Robolectric starts it from the manifest, pointed at an in-process backend stand-in.
 */
public final class TestApp {

    private TestApp() {
    }

    public static Backend startBackend() {
        Backend backend = Backend.start(0);
        backend.logRequests = false;
        System.setProperty("api.base.url", backend.baseUrl());
        return backend;
    }

    public static Base app() {
        return (Base) RuntimeEnvironment.getApplication();
    }

    public static DataManager dataManager() {
        return app().getComponent().getAppComponent();
    }
}
