/*
 * Serializable record of an invited user's username, intro link and subcategory count, plus the
 * type codes 1 and 2.
 */
package ir.mimelin.android.app.quickaccess;

import java.io.Serializable;

public class InvitedUser implements Serializable {

    public static int TYPE_SINGLE = 1;
    public static int TYPE_DOUBLE = 2;


    private String username;
    private String introLink;
    private int subcategoryCount;

    @Override
    public String toString() {
        // Labels subcategoryCount as numberOfSubcategories and wraps the text in InvitedModel.
        return "InvitedModel{" +
                "username='" + username + '\'' +
                ", introLink='" + introLink + '\'' +
                ", numberOfSubcategories=" + subcategoryCount +
                '}';
    }
}
