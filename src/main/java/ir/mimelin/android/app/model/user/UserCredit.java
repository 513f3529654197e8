/*
 * Gson target for the user's credit, with the current, all-time and blocked amounts kept as
 * strings exactly as received.
 */
package ir.mimelin.android.app.model.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserCredit implements Serializable {

    @SerializedName("current")
    private String current;

    @SerializedName("allTime")
    private String allTime;

    /**
     * blockedCredit has no getter and only appears in toString.
     */
    @SerializedName("blockedCredit")
    private String blockedCredit;


    public String getCurrent() {
        return current;
    }

    public String getAllTime() {
        return allTime;
    }

    @Override
    public String toString() {
        return "UserCredit{" +
                "current='" + current + '\'' +
                ", allTime='" + allTime + '\'' +
                ", blockedCredit='" + blockedCredit + '\'' +
                '}';
    }


}
