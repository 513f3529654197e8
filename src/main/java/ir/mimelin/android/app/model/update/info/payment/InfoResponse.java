/*
 * Gson model of a reply with a success flag and a data object whose only field, info, is a string.
 * Callers reach it through getData().getInfo(), and getData() is null when the reply has no data
 * key.
 */
package ir.mimelin.android.app.model.update.info.payment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InfoResponse implements Serializable {

    @SerializedName("success")
    private boolean success;

    @SerializedName("data")
    private InfoData data;

    public boolean getSuccess() {
        return success;
    }

    public InfoData getData() {
        return data;
    }

    public class InfoData implements Serializable {
        @SerializedName("info")
        private String info;

        public String getInfo() {
            return info;
        }
    }
}
