/*
 * Stand-in for MaterialIntroView (co.mobiwise.materialintro), which no registry here serves:
 * only the members the app calls, written from those calls.
 */
package co.mobiwise.materialintro.shape;

/** How much room the focus leaves around its target. */
public enum Focus {
    MINIMUM
}
