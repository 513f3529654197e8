/*
 * Declares injection into Base and exposes the shared DataManager that DaggerAppWidgetComponent
 * reads.
 */
package ir.mimelin.android.app.di;

import ir.mimelin.android.app.Base;
import ir.mimelin.android.app.data.DataManager;

public interface BaseComponent {
    void inject(Base base);

    DataManager getDataManager();
}
