/*
 * Models the authentication reply, a success flag plus token data (token string and its type)
 * mapped from JSON by Gson. It also offers a static lookup that turns a numeric response code into
 * the id of a user-facing string resource.
 */
package ir.mimelin.android.app.model.update.info.auth;

import com.google.gson.annotations.SerializedName;

import ir.mimelin.android.R;

import java.io.Serializable;

public class AuthResponse implements Serializable {

    @SerializedName("success")
    private boolean success;

    @SerializedName("data")
    private TokenInfo data;

    public boolean getSuccess() {
        return success;
    }

    public TokenInfo getData() {
        return data;
    }

    /**
     * Returns a resource id, not text, and callers resolve it with a Context. Only the six listed
     * codes have their own message. For example, 1002 gives R.string.network_error, while 500 or
     * 404 falls to the default R.string.some_error.
     */
    public static int getErrorMessageId(int responseCode) {
        int errorMessage;

        switch (responseCode) {
            case 1000:
                errorMessage = R.string.no_connection_error;
                break;
            case 1001:
                errorMessage = R.string.server_error;
                break;
            case 1002:
                errorMessage = R.string.network_error;
                break;
            case 2334:
                errorMessage = R.string.device_is_root;
                break;
            case 2:
                errorMessage = R.string.time_out_error;
                break;
            case 201:
                errorMessage = R.string.dialog_cancel;
                break;
            default:
                errorMessage = R.string.some_error;
                break;
        }

        return errorMessage;
    }

    /**
     * Inner class, so each instance is tied to an enclosing AuthResponse; it keeps the token under
     * key token and its kind under type.
     */
    public class TokenInfo implements Serializable {
        @SerializedName("token")
        private String token;

        @SerializedName("type")
        private String type;

        public String getToken() {
            return token;
        }

        public String getType() {
            return type;
        }
    }
}
