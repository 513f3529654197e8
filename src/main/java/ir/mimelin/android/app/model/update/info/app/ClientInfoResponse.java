/*
 * Models the client configuration reply: a success flag and a ConfigData tree that holds feature
 * flags, an update state and update display info. ConfigData is the single entry point to the
 * three nested parts. As the existing comments note, UpdateState and UpdateInfo depend on values
 * kept in ConfigFlags (maxVersion and updateUrl), so a caller handling an update reads both
 * branches. The static getClientParams builds the parameters that identify this client.
 */
package ir.mimelin.android.app.model.update.info.app;

import ir.mimelin.android.R;
import ir.mimelin.android.app.Base;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ClientInfoResponse implements Serializable {

    private boolean success;

    private ConfigData data;

    public boolean getSuccess() {
        return success;
    }

    public ConfigData getData() {
        return data;
    }

    /**
     * Non-static inner class, so each instance holds a reference to an enclosing
     * ClientInfoResponse; it groups the flags, the update state and the update info.
     */
    public class ConfigData implements Serializable {
        private ConfigFlags flags;

        public ConfigFlags getFlags() {
            return flags;
        }

        private UpdateState update;

        private UpdateInfo updateInfo;

        public UpdateState getUpdate() {
            return update;
        }

        public UpdateInfo getUpdateInfo() {
            return updateInfo;
        }
    }

    /**
     * The latest version is flags.maxVersion.
     */
    public class UpdateState implements Serializable {
        private boolean updateAvailable;

        private boolean internalBrowser;

        public boolean isUpdateAvailable() {
            return updateAvailable;
        }

        public boolean isInternalBrowser() {
            return internalBrowser;
        }
    }

    /**
     * The download link is flags.updateUrl.
     */
    public class UpdateInfo implements Serializable {
        private String title;

        private boolean forceUpdate;

        private String marketLink;

        public String getTitle() {
            return title;
        }

        public boolean isForceUpdate() {
            return forceUpdate;
        }

        public String getMarketLink() {
            return marketLink;
        }
    }

    public class ConfigFlags implements Serializable {
        private boolean active;

        private boolean enabled;

        /**
         * Both version bounds are plain strings, and this class never compares them; any ordering
         * is left to the caller.
         */
        private String minVersion;

        private String maxVersion;

        private String updateUrl;

        public boolean isActive() {
            return active;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public String getMinVersion() {
            return minVersion;
        }

        public String getMaxVersion() {
            return maxVersion;
        }

        public String getUpdateUrl() {
            return updateUrl;
        }
    }

    /**
     * Builds a fresh mutable map on each call: a fixed bundle id, the distribution channel read
     * from R.string.distribution_channel through Base.getContext(), and a build number. The
     * context must be available when this runs.
     */
    public static Map<String, String> getClientParams() {
        Map<String, String> map = new HashMap<>();
        map.put("bundleId", "ir.mimelin.android");
        map.put("distributionChannel", Base.getContext().getString(R.string.distribution_channel));
        // The build number is a hardcoded literal, so it does not follow the installed package's
        // own version data.
        map.put("buildNumber", "37");
        return map;
    }
}
