/*
 * Single shared instance, created when the class loads, that stores a host and a path; only
 * setters are exposed.
 */
package ir.normebex.mpl.pecpayment.b.a;

public final class AppConfig {

    /**
     * Never reassigned, so getInstance returns the same object every time.
     */
    private static AppConfig instance = new AppConfig();

    public static AppConfig getInstance() {
        return instance;
    }

    private String host;

    public final void setHost(String host) {
        this.host = host;
    }

    private String path;

    public final void setPath(String path) {
        this.path = path;
    }

    private AppConfig() {
        //private to prevent anyone else from instantiating
    }
}
