/*
 * Presenter contract for WimaxView screens; it declares nothing beyond MvpPresenter.
 */
package ir.mimelin.android.app.ui.vitrin.adsl_wimax.wimax;

import ir.mimelin.android.app.ui.base.MvpPresenter;

public interface WimaxPresenter<V extends WimaxView> extends MvpPresenter<V> {
}
