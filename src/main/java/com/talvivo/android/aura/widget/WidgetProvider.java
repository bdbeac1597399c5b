package com.talvivo.android.aura.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;

/**
 * The pilot widget. Each widget shows the character chosen for it in WidgetConfigure, which
 * also builds its views.
 */
public class WidgetProvider extends AppWidgetProvider {

	/**
	 * Updates every placed widget of this provider, e.g. after a sync changed the skill in
	 * training.
	 */
	public static void updateWidgets(Context context) {
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
		// Only this provider's widgets are listed. An empty array leaves nothing to update.
		int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, WidgetProvider.class));
		update(context, appWidgetManager, appWidgetIds);
	}

	private static void update(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		// Without ids there is no widget to update.
		if (appWidgetIds == null)
			return;
		for (int appWidgetId : appWidgetIds) {
			WidgetConfigure.updateAppWidget(context, appWidgetManager, appWidgetId);
		}
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		update(context, appWidgetManager, appWidgetIds);
	}

	@Override
	public void onDeleted(Context context, int[] appWidgetIds) {
		// Forgets the character each removed widget showed.
		for (int appWidgetId : appWidgetIds) {
			WidgetConfigure.deleteAppWidget(context, appWidgetId);
		}
	}
}
