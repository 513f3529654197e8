/*
 * Plain mutable holder. A new object has an empty latestVersion and internalBrowser false, so the
 * internal browser stays off until the flag is set and saved.
 */
package ir.mimelin.android.app.ui.setting;

/**
 * App settings, kept by UserStorage as JSON: the latest version from the last handshake and whether
 * links open inside the app.
 */
public class Settings {

    private String latestVersion = "";
    private boolean internalBrowser;

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public boolean isInternalBrowser() {
        return internalBrowser;
    }

    public void setInternalBrowser(boolean internalBrowser) {
        this.internalBrowser = internalBrowser;
    }
}
