/*
 * Holds the signed-in user's profile as Gson reads it. It carries a name, a referrer, credit,
 * saved numbers, bank accounts, ids, invite counts and message counts. UserPreferences stores the
 * whole object as JSON, so any change made through updateIban or the setters stays in memory until
 * setUserInfo is called again.
 */
package ir.mimelin.android.app.model.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class User implements Serializable {

    @SerializedName("name")
    private String name = "";

    @SerializedName("referrer")
    private String referrer = "";


    /**
     * credit has no initializer, so getCredit returns null when the JSON lacks the key, and
     * toString then prints "null".
     */
    @SerializedName("credit")
    private UserCredit credit;

    /**
     * numbers has no getter and only appears in toString.
     */
    @SerializedName("numbers")
    private ArrayList<UserNumber> numbers = new ArrayList<>();

    @SerializedName("ibans")
    private ArrayList<Iban> ibans = new ArrayList<>();

    @SerializedName("ids")
    private ArrayList<String> ids = new ArrayList<>();


    @SerializedName("invitees")
    private InviteCount invitees = new InviteCount();



    @SerializedName("messages")
    private MessageCount messages = new MessageCount();



    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public UserCredit getCredit() {
        return credit;
    }

    public ArrayList<Iban> getIbans() {
        return ibans;
    }

    public ArrayList<String> getIds() {
        return ids;
    }

    public String getReferrer() {
        return referrer;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    /**
     * Both counts default to 0 when the invitees object or its keys are missing.
     */
    public class InviteCount implements Serializable {

        @SerializedName("direct")
        private int direct = 0;

        @SerializedName("all")
        private int all = 0;

        public int getDirect() {
            return this.direct;
        }

        public int getAll() {
            return this.all;
        }
    }

    public InviteCount getInvitees() {
        return this.invitees;
    }

    public class MessageCount implements Serializable {

        /**
         * The Java name total maps to the JSON key "all". It has no getter, so only unread is
         * exposed.
         */
        @SerializedName("all")
        private int total = 0;

        @SerializedName("unread")
        private int unread = 0;

        public int getUnread() {
            return this.unread;
        }
    }

    public MessageCount getMessages() {
        return this.messages;
    }

    @Override
    public String toString() {
        return "User{" +
                "name='" + name + '\'' +
                ", credit=" + credit +
                ", numbers=" + numbers.toString() +
                ", ibans=" + ibans.toString() +
                ", ids=" + ids.toString() +
                '}';
    }

    /**
     * Finds the first stored account whose account string equals the given one and copies its
     * first name, last name and bank into it. The verified flag is not copied. When nothing
     * matches, the list is left unchanged. Every stored entry's getIban() must be non-null, since
     * equals is called on it.
     */
    public void updateIban(Iban iban){
        ArrayList<Iban> ibans = this.getIbans();
        for (Iban ibn :
                ibans) {
            if (ibn.getIban().equals(iban.getIban())) {
                ibn.setFname(iban.getFname());
                ibn.setLname(iban.getLname());
                ibn.setBank(iban.getBank());
                break;
            }
        }
    }
}
