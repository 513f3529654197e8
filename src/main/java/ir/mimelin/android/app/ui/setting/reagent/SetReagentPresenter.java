/*
 * Presenter actions for the reagent screen: submitting the entered value or cancelling.
 */
package ir.mimelin.android.app.ui.setting.reagent;

import ir.mimelin.android.app.ui.base.MvpPresenter;

public interface SetReagentPresenter<V extends SetReagentView> extends MvpPresenter<V> {

    void saveReagent(String reagent);

    void cancel();
}
