/*
 * Holds a generic server reply made of a success flag and an info string, which Gson fills from
 * the JSON keys success and info; there are only getters, and toString prints both values.
 */
package ir.mimelin.android.app.model.update.info;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommonResponse implements Serializable{

    @SerializedName("success")
    private boolean success;

    @SerializedName("info")
    private String info;

    public boolean getSuccess() {
        return success;
    }

    public String getInfo() {
        return info;
    }

    @Override
    public String toString() {
        return "CommonResponse{" +
                "success=" + success +
                ", info='" + info + '\'' +
                '}';
    }
}
