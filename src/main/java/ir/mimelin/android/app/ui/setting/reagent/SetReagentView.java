/*
 * Callbacks the reagent presenter uses to close the screen or to finish with the saved value.
 */
package ir.mimelin.android.app.ui.setting.reagent;

import ir.mimelin.android.app.ui.base.MvpView;

public interface SetReagentView extends MvpView {

    void closeView();

    void onReagentSaved(String reagent);
}
