/*
 * Gson target for a response that holds a success flag and a data object, and callers reach the
 * bank accounts through getData().getIbans().
 */
package ir.mimelin.android.app.model.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class IbansResponse implements Serializable {

    @SerializedName("success")
    private boolean success;

    @SerializedName("data")
    private IbansData data;


    public boolean getSuccess(){
        return this.success;
    }

    public IbansData getData() {
        return this.data;
    }

    /**
     * The ibans field has no initializer, so getIbans returns null, not an empty list, when the
     * key is absent.
     */
    public class IbansData implements Serializable {

        @SerializedName("ibans")
        private ArrayList<Iban> ibans;

        public ArrayList<Iban> getIbans() {
            return this.ibans;
        }
    }
}
