/*
 * Declares the single injection entry point for AppWidget instances, implemented by
 * DaggerAppWidgetComponent.
 */
package ir.mimelin.android.app.di;

import ir.mimelin.android.app.widget.AppWidget;

public interface AppWidgetComponent {
    void inject(AppWidget widget);
}
