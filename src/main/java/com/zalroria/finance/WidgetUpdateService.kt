/*
 * Redraws every placed finance widget with one gold line and one USD buy/sell line from the given
 * JSON, using the source AppPreferences picks for each code. One RemoteViews is built and applied
 * to all widget ids at once. Tapping either line or the root opens MainActivity. Returns early
 * when no widget is placed.
 */
package com.zalroria.finance

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import java.text.NumberFormat
import java.util.Locale
import org.json.JSONObject

object WidgetUpdateService {
    fun updateAll(context: Context, data: JSONObject) {
        val manager = AppWidgetManager.getInstance(context)
        val ids = manager.getAppWidgetIds(ComponentName(context, FinanceWidgetProvider::class.java))
        if (ids.isEmpty()) return
        val views = RemoteViews(context.packageName, R.layout.widget_finance)
        val goldSource = AppPreferences.sourceFor(context, "GOLD")
        val usdSource = AppPreferences.sourceFor(context, "USD")
        views.setTextViewText(R.id.widget_gold_line, "GOLD  ${format(FinanceDataService.quote(data, "GOLD", goldSource))}")
        views.setTextViewText(R.id.widget_usd_line, "USD  ${format(FinanceDataService.quote(data, "USD", usdSource))}")

        val intent = Intent(context, MainActivity::class.java)
        // FLAG_IMMUTABLE is added only from API 23, where it exists. FLAG_UPDATE_CURRENT with
        // request code 0 makes repeated calls refresh a single PendingIntent.
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
        val pending = PendingIntent.getActivity(context, 0, intent, flags)
        views.setOnClickPendingIntent(R.id.widget_gold_line, pending)
        views.setOnClickPendingIntent(R.id.widget_usd_line, pending)
        views.setOnClickPendingIntent(R.id.widget_root, pending)
        manager.updateAppWidget(ids, views)
    }

    private fun format(quote: Pair<Double, Double>?): String {
        // A missing quote shows a dash on both sides of the slash.
        if (quote == null) return "— / —"
        return "${money(quote.first)} / ${money(quote.second)}"
    }

    private fun money(value: Double): String {
        val formatter = NumberFormat.getNumberInstance(Locale.US).apply {
            // Uses US grouping, with no decimals for whole values and up to two otherwise: 24500.0
            // prints as "24,500" and 25.456 as "25.46".
            maximumFractionDigits = if (value % 1.0 == 0.0) 0 else 2
        }
        return formatter.format(value)
    }
}
