/*
 * Gson-mapped verification reply: a success flag and, under the JSON key data, the User object,
 * both exposed only through getters.
 */
package ir.mimelin.android.app.model.update.info;

import com.google.gson.annotations.SerializedName;

import ir.mimelin.android.app.model.user.User;

import java.io.Serializable;

public class VerifyResponse implements Serializable{
    @SerializedName("success")
    private boolean success;

    @SerializedName("data")
    private User data;

    public boolean getSuccess() {
        return success;
    }

    public User getData() {
        return data;
    }
}
