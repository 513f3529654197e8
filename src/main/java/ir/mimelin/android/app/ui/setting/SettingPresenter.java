/*
 * Lists the four calls the settings screen makes: load stored values, save the browser flag, and
 * handle the reagent and profile rows.
 */
package ir.mimelin.android.app.ui.setting;

import ir.mimelin.android.app.ui.base.MvpPresenter;

/**
 * Reads and writes the settings the screen shows.
 */
public interface SettingPresenter<V extends SettingView> extends MvpPresenter<V> {

    void loadSettings();

    void setInternalBrowser(boolean enabled);

    void onReagentClick();

    void onProfileClick();
}
