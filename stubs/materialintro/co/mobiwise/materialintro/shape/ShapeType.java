/*
 * Stand-in for MaterialIntroView (co.mobiwise.materialintro), which no registry here serves:
 * only the members the app calls, written from those calls.
 */
package co.mobiwise.materialintro.shape;

public enum ShapeType {
    RECTANGLE
}
