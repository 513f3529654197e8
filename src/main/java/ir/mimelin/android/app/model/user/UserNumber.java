/*
 * Represents a phone number the user saves, with a display name and a level. The number, class and
 * provider come from the JSON keys number, class and provider. equals ties two numbers together
 * even when their spacing or the case of the names differs. UserPreferences uses that equality to
 * find and remove saved numbers.
 */
package ir.mimelin.android.app.model.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserNumber implements Serializable {

    @SerializedName("number")
    private String number = "";


    /**
     * The JSON key is "class", which cannot be a Java field name, so it maps to classType.
     */
    @SerializedName("class")
    private String classType = "";

    @SerializedName("provider")
    private String provider = "";

    /**
     * name has no annotation, so Gson reads and writes it under the key "name". That key is what
     * keeps names across the UserPreferences JSON round trip.
     */
    private String name = "";

    /**
     * These static fields are not final, so any code can change them. Changing DEFAULT_LEVEL
     * affects only objects created afterwards.
     */
    public static int DEFAULT_LIMIT = 12;
    public static int DEFAULT_LEVEL = 10;

    private int level = DEFAULT_LEVEL;

    public UserNumber() {
    }

    public UserNumber(int level) {
        this.level = level;
    }

    public UserNumber(String name, String number) {
        this.number = number;
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getLevel() {
        return this.level;
    }

    // numbers match ignoring spaces, names match ignoring case
    @Override
    public boolean equals(Object obj) {
        // Any object that is not a UserNumber makes this cast throw, and a null argument returns
        // false. For example, "0912 345" with name "Home" equals "0912345" with name "home".
        UserNumber other = ((UserNumber) obj);
        if (other != null) {
            return other.getNumber().replace(" ", "").equals(this.getNumber().replace(" ", ""))
                    && other.getName().toLowerCase().equals(this.getName().toLowerCase());
        }
        return false;
    }

    @Override
    public String toString() {
        return "UserNumber{" +
                "number='" + number + '\'' +
                ", clasz='" + classType + '\'' +
                ", provider='" + provider + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    /**
     * Puts the name, then a space and two line breaks, then the number, so the result always spans
     * three lines.
     */
    public String getLabel() {
        return this.getName() + " \n\n" + this.getNumber();
    }
}
