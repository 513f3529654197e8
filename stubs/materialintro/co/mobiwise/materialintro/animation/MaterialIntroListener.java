/*
 * Stand-in for MaterialIntroView (co.mobiwise.materialintro), which no registry here serves:
 * only the members the app calls, written from those calls.
 */
package co.mobiwise.materialintro.animation;

public interface MaterialIntroListener {
    void onUserClicked(String materialIntroViewId);
}
