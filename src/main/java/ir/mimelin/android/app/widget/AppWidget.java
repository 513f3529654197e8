/*
 * Builds the home-screen widget content. On each update the provider injects its DataManager, then
 * fills a fresh RemoteViews for every widget id with a link, a logo and up to three shortcut rows
 * read from the DataManager, and hands it to the AppWidgetManager. onUpdate must store the context
 * field before binding, because bindShortcuts builds its intents and PendingIntents from that
 * field rather than from a parameter. Every widget id receives identical content.
 */
package ir.mimelin.android.app.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RemoteViews;

import com.google.gson.Gson;

import ir.mimelin.android.R;
import ir.mimelin.android.app.Base;
import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.quickaccess.QuickAccess;
import ir.mimelin.android.app.di.DaggerAppWidgetComponent;
import ir.mimelin.android.app.utils.Logger;

import java.util.ArrayList;

import javax.inject.Inject;

public class AppWidget extends AppWidgetProvider {

    @Inject
    DataManager dataManager;

    /**
     * Set by onUpdate on each update and read by bindShortcuts. It is null until the first
     * onUpdate runs.
     */
    Context context;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        // Injection has to run before any binding, because bindShortcuts reads the DataManager
        // through getDataManager(), which is null until this line runs. The application context must
        // be a Base.
        DaggerAppWidgetComponent.builder().baseComponent(((Base) context.getApplicationContext()).getComponent()).build().inject(this);
        // There may be multiple widgets active, so update all of them
        this.context = context;
        for (int appWidgetId : appWidgetIds) {
            bindWidget(context, appWidgetManager, appWidgetId);
        }
    }

    /**
     * Builds one widget's views from scratch, so nothing set by an earlier update carries over.
     * The site link uses request code 0, which keeps it apart from the codes 1 to 3 used by the
     * buy buttons.
     */
    private void bindWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.app_widget);

        Intent siteIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example"));
        views.setOnClickPendingIntent(R.id.ll_site, PendingIntent.getActivity(context, 0, siteIntent, 0));
        views.setImageViewResource(R.id.iv_logo, R.drawable.app_icon);
        // Each buy button has its own request code, so the three PendingIntents keep their own
        // extras instead of sharing the first one.
        bindShortcuts(views);

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * All three rows are hidden first. Row n is then shown only when the list holds at least n
     * entries: with two shortcuts, rows 1 and 2 become visible and row 3 stays GONE. Entries past
     * the third are never shown. The list is read again on every call, so each update shows its
     * current contents.
     */
    private void bindShortcuts(RemoteViews views) {
        views.setViewVisibility(R.id.ll_shortcut1, View.GONE);
        views.setViewVisibility(R.id.ll_shortcut2, View.GONE);
        views.setViewVisibility(R.id.ll_shortcut3, View.GONE);
        ArrayList<QuickAccess> shortcuts = getDataManager().getShortcuts();
        // Logs the shortcut list as JSON through the app's Logger.
        Logger.debug(new Gson().toJson(shortcuts));
        if (shortcuts.size() >= 1) {
            QuickAccess shortcut1 = shortcuts.get(0);
            views.setViewVisibility(R.id.ll_shortcut1, View.VISIBLE);
            views.setTextViewText(R.id.tv_title1, shortcut1.getTitle());
            views.setTextViewText(R.id.tv_subtitle1, shortcut1.getDescription());

            Intent intent1 = QuickAccess.createIntent(context, shortcut1);
            views.setOnClickPendingIntent(R.id.btn_buy1, PendingIntent.getActivity(context, 1, intent1, 0));
        }
        if (shortcuts.size() >= 2) {
            QuickAccess shortcut2 = shortcuts.get(1);
            views.setViewVisibility(R.id.ll_shortcut2, View.VISIBLE);
            views.setTextViewText(R.id.tv_title2, shortcut2.getTitle());
            views.setTextViewText(R.id.tv_subtitle2, shortcut2.getDescription());

            Intent intent2 = QuickAccess.createIntent(context, shortcut2);
            views.setOnClickPendingIntent(R.id.btn_buy2, PendingIntent.getActivity(this.context, 2, intent2, 0));
        }
        if (shortcuts.size() >= 3) {
            QuickAccess shortcut3 = shortcuts.get(2);
            views.setViewVisibility(R.id.ll_shortcut3, View.VISIBLE);
            views.setTextViewText(R.id.tv_title3, shortcut3.getTitle());
            views.setTextViewText(R.id.tv_subtitle3, shortcut3.getDescription());

            Intent intent3 = QuickAccess.createIntent(context, shortcut3);
            views.setOnClickPendingIntent(R.id.btn_buy3, PendingIntent.getActivity(this.context, 3, intent3, 0));
        }

    }

    /**
     * Returns null until onUpdate has run the injection.
     */
    public DataManager getDataManager() {
        return dataManager;
    }
}
