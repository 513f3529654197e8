/*
 * Wraps the login form: three fields that Gson can name username, password and grant_type, and a
 * toMap that flattens them into string request fields.
 */
package ir.mimelin.android.app.model.update.info;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class LoginRequests implements Serializable{

    public static class LoginForm implements Serializable {

        @SerializedName("username")
        private String username;

        @SerializedName("password")
        private String password;

        /**
         * Every instance starts with the literal grant type password, including ones made by the
         * no-argument constructor, and no setter changes it.
         */
        @SerializedName("grant_type")
        private String grantType = "password";

        public LoginForm() {
        }

        /**
         * The phone number is stored as the username, so it leaves toMap under the key username.
         */
        public LoginForm(String phoneNumber, String password) {
            this.username = phoneNumber;
            this.password = password;
        }


        /**
         * Returns a new mutable map each time, holding the three form fields plus fixed client_id
         * and client_secret entries.
         */
        public Map<String, String> toMap() {
            Map<String, String> map = new HashMap<>();
            map.put("username", username);
            map.put("password", password);
            map.put("grant_type", grantType);
            map.put("client_id", "YOUR_CLIENT_ID");
            map.put("client_secret", "YOUR_CLIENT_SECRET");
            return map;
        }
    }
}
