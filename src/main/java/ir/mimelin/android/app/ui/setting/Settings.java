package ir.mimelin.android.app.ui.setting;

/**
 * App settings from the last handshake, kept by UserStorage as JSON.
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
