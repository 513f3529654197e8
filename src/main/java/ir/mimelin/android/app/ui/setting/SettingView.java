/*
 * Holds the callbacks the settings presenter drives: showing the two stored values, and opening
 * the reagent editor or the profile screen.
 */
package ir.mimelin.android.app.ui.setting;

import ir.mimelin.android.app.ui.base.MvpView;

/**
 * Rendering callbacks that the presenter calls on the settings screen.
 */
public interface SettingView extends MvpView {

    void showInternalBrowser(boolean enabled);

    /**
     * An empty reagent means none is set yet.
     */
    void showReagent(String reagent);

    void openSetReagent();

    void openProfile();
}
