/*
 * Holds two registration-step forms, one for code verification and one for account registration;
 * each flattens its fields into a new String map through toMap for use as request fields.
 */
package ir.mimelin.android.app.model.update.info;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class RegistrationRequests implements Serializable {

    public static class VerifyCodeForm implements Serializable {

        @SerializedName("phone")
        private String phone;

        @SerializedName("code")
        private String code;


        public VerifyCodeForm() {
        }

        public VerifyCodeForm(String phone, String code) {
            this.phone = phone;
            this.code = code;
        }

        /**
         * Both keys are always put, even when a value is null, because HashMap accepts null
         * values.
         */
        public Map<String, String> toMap() {
            Map<String, String> map = new HashMap<>();
            map.put("phone", phone);
            map.put("code", code);
            return map;
        }
    }

    /**
     * Has no no-argument constructor, so every form gets its phone, password and refer id through
     * the three-argument constructor.
     */
    public static class RegisterForm implements Serializable {

        @SerializedName("phone")
        private String phone;

        @SerializedName("password")
        private String password;

        @SerializedName("referid")
        private String referId;

        public RegisterForm(String phone, String password, String referId) {
            this.phone = phone;
            this.password = password;
            this.referId = referId;
        }

        public Map<String, String> toMap() {
            Map<String, String> map = new HashMap<>();
            map.put("phone", phone);
            map.put("password", password);
            // The referral key is added only for a non-null, non-empty refer id. For example,
            // referId "" gives a map with only phone and password, while "abc" adds a third entry,
            // referid=abc.
            if (referId != null && !referId.equals("")) {
                map.put("referid", referId);
            }

            return map;
        }
    }

}
