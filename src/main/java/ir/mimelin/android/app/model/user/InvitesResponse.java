/*
 * Gson target for a referral response whose data holds a list of ReferralInvitee entries. Each
 * entry carries a refer id, a direct count, a total count and a link string.
 */
package ir.mimelin.android.app.model.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class InvitesResponse implements Serializable {

    @SerializedName("success")
    private boolean success;

    @SerializedName("data")
    private InvitesData data;


    public boolean getSuccess(){
        return this.success;
    }

    public InvitesData getData() {
        return this.data;
    }

    public class InvitesData implements Serializable {

        @SerializedName("invitees")
        private ArrayList<ReferralInvitee> invitees;


        public ArrayList<ReferralInvitee> getInvitees() {
            return this.invitees;
        }


    }

    /**
     * A non-static inner class, so each instance belongs to an InvitesResponse.
     */
    public class ReferralInvitee implements Serializable {


        @SerializedName("referId")
        private String referId;


        /**
         * directInviteesCount and inviteesCount are separate keys, and neither value is derived
         * from the other here.
         */
        @SerializedName("directInviteesCount")
        private int directInviteesCount;


        @SerializedName("inviteesCount")
        private int inviteesCount;


        /**
         * Gson matches the key string in the annotation exactly. Renaming the Java field is
         * harmless, but editing this key string breaks parsing of the link.
         */
        @SerializedName("referalLink")
        private String referalLink;


        public String getReferId() {
            return referId;
        }

        public int getDirectInviteesCount() {
            return directInviteesCount;
        }

        public String getReferalLink() {
            return referalLink;
        }

        public int getInviteesCount() {
            return this.inviteesCount;
        }
    }
}
