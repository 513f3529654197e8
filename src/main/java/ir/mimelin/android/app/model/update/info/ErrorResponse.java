/*
 * Read-only error reply: Gson fills the numeric code from the JSON key error and the text from
 * description, and neither field has a setter.
 */
package ir.mimelin.android.app.model.update.info;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ErrorResponse implements Serializable {

    @SerializedName("error") private int code;
    @SerializedName("description") private String description;

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
