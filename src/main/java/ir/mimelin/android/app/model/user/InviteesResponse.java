/*
 * Gson target for an invitees response, nested as data, then info, then the invitees list. The
 * info object carries a total count and a level-one count next to that list. Each Invitee also
 * carries a category, which the JSON does not need to supply and which the code changes in place
 * through setCategory.
 */
package ir.mimelin.android.app.model.user;

import com.google.gson.annotations.SerializedName;

import ir.mimelin.android.app.ui.invitees.subcategories.SubcategoriesAdapter;

import java.io.Serializable;
import java.util.ArrayList;

public class InviteesResponse implements Serializable {

    @SerializedName("success")
    private boolean success;

    @SerializedName("data")
    private InviteesData data;


    public boolean getSuccess(){
        return this.success;
    }

    public InviteesData getData() {
        return this.data;
    }

    /**
     * The data object only wraps info, and getInfo returns null when the JSON has no info key.
     */
    public class InviteesData implements Serializable {

        @SerializedName("info")
        private InviteesInfo info;


        public InviteesInfo getInfo() {
            return this.info;
        }


    }

    /**
     * The counts default to 0 when their keys are missing. getInvitees returns null in that case
     * because the field has no initializer.
     */
    public class InviteesInfo implements Serializable {

        @SerializedName("inviteesCount")
        private int inviteesCount;

        @SerializedName("levelOneInviteesCount")
        private int levelOneInviteesCount;

        @SerializedName("invitees")
        private ArrayList<Invitee> invitees;

        public ArrayList<Invitee> getInvitees() {
            return this.invitees;
        }

        public int getInviteesCount() {
            return inviteesCount;
        }

        public int getLevelOneInviteesCount() {
            return this.levelOneInviteesCount;
        }
    }


    /**
     * Unlike the other nested types, Invitee is static, so it can be created without an outer
     * InviteesResponse instance.
     */
    public static class Invitee implements Serializable {

        @SerializedName("name")
        private String name;


        /**
         * Starts at SubcategoriesAdapter.DEFAULT_CATEGORY and changes through setCategory. It has
         * no SerializedName annotation, so Gson still reads it under the key "category" if the
         * JSON contains one.
         */
        private int category = SubcategoriesAdapter.DEFAULT_CATEGORY;


        @SerializedName("levelOneInviteesCount")
        private int levelOneInviteesCount;

        @SerializedName("allInviteesCount")
        private int allInviteesCount;

        /**
         * Credit arrives as a plain int, and a missing key leaves it at 0.
         */
        @SerializedName("creditRialFromThisUser")
        private int creditRialFromThisUser;



        public String getName() {
            return name;
        }

        public int getLevelOneInviteesCount() {
            return levelOneInviteesCount;
        }

        public int getAllInviteesCount() {
            return allInviteesCount;
        }

        public int getCreditRialFromThisUser() {
            return creditRialFromThisUser;
        }

        public int getCategory() {
            return category;
        }

        public void setCategory(int category) {
            this.category = category;
        }

    }

}
