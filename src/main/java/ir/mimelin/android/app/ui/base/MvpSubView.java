package ir.mimelin.android.app.ui.base;

/**
 * Marks views embedded in a screen; adds nothing to MvpView.
 */
public interface MvpSubView extends MvpView {

}
