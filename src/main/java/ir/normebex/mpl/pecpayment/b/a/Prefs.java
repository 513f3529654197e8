/*
 * Single shared instance, created at class load, holding a username, password and host that its
 * methods can set but not read.
 */
package ir.normebex.mpl.pecpayment.b.a;

public final class Prefs {

    /**
     * Never reassigned, so every getInstance call returns the same object.
     */
    private static Prefs instance = new Prefs();

    public static Prefs getInstance() {
        return instance;
    }

    private String username;

    public final void setUsername(String username) {
        this.username = username;
    }

    private String password;

    public final void setPassword(String password) {
        this.password = password;
    }


    private String host;

    public final void setHost(String host) {
        this.host = host;
    }

    private Prefs() {
        //private to prevent anyone else from instantiating
    }
}
