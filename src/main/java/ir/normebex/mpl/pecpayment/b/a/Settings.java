/*
 * Single shared instance, created at class load, that stores secret, region, url and key strings.
 * Only setters are exposed, so none of these values can be read back through this class.
 */
package ir.normebex.mpl.pecpayment.b.a;

public final class Settings {

    /**
     * Never reassigned, so getInstance always returns this one object.
     */
    private static Settings instance = new Settings();

    public static Settings getInstance() {
        return instance;
    }

    private String secret;

    public final void setSecret(String secret) {
        this.secret = secret;
    }

    private String region;

    public final void setRegion(String region) {
        this.region = region;
    }

    private String url;

    public final void setUrl(String url) {
        this.url = url;
    }

    private String key;

    public final void setKey(String key) {
        this.key = key;
    }

    private Settings() {

        //private to prevent anyone else from instantiating
    }
}
