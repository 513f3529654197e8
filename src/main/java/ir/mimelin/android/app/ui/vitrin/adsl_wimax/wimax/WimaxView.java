/*
 * View contract merging spinner selection callbacks with the base MvpView.
 */
package ir.mimelin.android.app.ui.vitrin.adsl_wimax.wimax;

import android.widget.AdapterView;

import ir.mimelin.android.app.ui.base.MvpView;

public interface WimaxView extends AdapterView.OnItemSelectedListener,MvpView {
}
