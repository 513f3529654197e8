/*
 * Declares the single callback of the invitee details screen: a name plus the ready-made rows to
 * list.
 */
package ir.mimelin.android.app.ui.invitees.subcategories_level2;

import ir.mimelin.android.app.ui.base.MvpView;

import java.util.ArrayList;

/**
 * The details of one invitee: the name and the invitee's own figures.
 */
public interface SubcategoriesLevel2View extends MvpView {

    void showInvitee(String name, ArrayList<SubcategoriesLevel2Adapter.Item> items);
}
