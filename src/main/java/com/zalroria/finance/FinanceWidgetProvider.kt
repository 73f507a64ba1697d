/*
 * Keeps the home-screen widgets in step with the prices. Each system update first redraws the
 * widgets from the stored document so they show something at once, then starts a fetch that
 * redraws them again if it succeeds. The companion sets and cancels an inexact hourly alarm. That
 * alarm sends ACTION_REFRESH broadcasts back to this provider, and each one starts another fetch.
 */
package com.zalroria.finance

import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.SystemClock

// The home-screen widget: drawn from the stored prices, then from each successful fetch.
class FinanceWidgetProvider : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        FinanceDataService.cached(context)?.let { WidgetUpdateService.updateAll(context, it) }
        refresh(context)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // super turns the standard widget broadcasts into calls such as onUpdate; the refresh
        // action is handled after that.
        super.onReceive(context, intent)
        if (intent.action == ACTION_REFRESH) refresh(context)
    }

    // A successful fetch redraws the widgets itself; the broadcast stays alive until it ends.
    // goAsync gives null when onUpdate is called outside a broadcast.
    private fun refresh(context: Context) {
        val pending: PendingResult? = goAsync()
        // The callback ignores the result, so the broadcast is finished after a fetch that
        // succeeds and after one that fails.
        FinanceDataService.fetch(context) { pending?.finish() }
    }

    companion object {
        private const val ACTION_REFRESH = "com.zalroria.finance.action.REFRESH_WIDGET"

        fun scheduleRefresh(context: Context) {
            // ELAPSED_REALTIME does not wake a sleeping device. The first alarm comes about an
            // hour from now and the next ones about hourly, at times the system may batch.
            alarmManager(context).setInexactRepeating(
                AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_HOUR,
                AlarmManager.INTERVAL_HOUR,
                refreshIntent(context)
            )
        }

        fun cancelRefresh(context: Context) {
            alarmManager(context).cancel(refreshIntent(context))
        }

        private fun alarmManager(context: Context) =
            context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        /**
         * Each call builds the same request code, component and action. cancelRefresh therefore
         * matches the PendingIntent that scheduleRefresh registered, and FLAG_UPDATE_CURRENT
         * reuses that PendingIntent instead of adding a second one.
         */
        private fun refreshIntent(context: Context): PendingIntent {
            val intent = Intent(context, FinanceWidgetProvider::class.java).setAction(ACTION_REFRESH)
            // FLAG_IMMUTABLE exists only from API 23 on, so older devices get FLAG_UPDATE_CURRENT
            // alone.
            val flags = PendingIntent.FLAG_UPDATE_CURRENT or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
            return PendingIntent.getBroadcast(context, 0, intent, flags)
        }
    }
}
