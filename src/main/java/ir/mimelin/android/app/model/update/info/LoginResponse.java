/*
 * Holds the three values Gson reads from the access_token, user_id and user_name keys of a login
 * response, exposed through read-only getters.
 */
package ir.mimelin.android.app.model.update.info;

import com.google.gson.annotations.SerializedName;

/**
 * The answer of auth/login (an OAuth2 password grant), not wrapped in success/data.
 */
public class LoginResponse {

    /**
     * Left null when the JSON lacks this key, since Gson skips absent fields.
     */
    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("user_name")
    private String userName;

    public String getAccessToken() {
        return accessToken;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
