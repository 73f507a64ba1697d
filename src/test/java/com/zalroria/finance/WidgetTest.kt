/*
 * Checks the home-screen widget under Robolectric from placement to cancelled refresh. A placed
 * widget shows gold and USD buy/sell lines, and a click on it starts MainActivity. The test then
 * writes new prices.json data and schedules the hourly refresh alarm. Firing that alarm redraws
 * the lines from the new data.
 */
package com.zalroria.finance

import android.app.AlarmManager
import android.appwidget.AppWidgetManager
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class WidgetTest : AppTestBase() {
    @Test
    fun placedWidgetShowsPricesOpensTheAppAndRefreshesOnTheAlarm() {
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(FinanceWidgetProvider::class.java, R.layout.widget_finance)
        val line = { lineId: Int -> widgets.getViewFor(id).findViewById<TextView>(lineId).text.toString() }
        idleUntil { line(R.id.widget_gold_line) == "GOLD  84,500,000 / 86,500,000" }
        assertEquals("USD  25,150 / 25,480", line(R.id.widget_usd_line))

        widgets.getViewFor(id).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        // This data holds only a pnj entry, so after the refresh the gold line reads its buy and
        // sell prices as 1 / 2, and the USD line shows dashes.
        writeData("prices.json", """{"pnj": {"buyPrice": 1, "sellPrice": 2}}""")
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        FinanceWidgetProvider.scheduleRefresh(app)
        val alarm = alarms.peekNextScheduledAlarm()!!
        assertEquals(AlarmManager.INTERVAL_HOUR, alarm.interval)
        // Firing the alarm's PendingIntent by hand runs the refresh without waiting an hour.
        alarm.operation!!.send()
        idleUntil { line(R.id.widget_gold_line) == "GOLD  1 / 2" }
        assertEquals("USD  — / —", line(R.id.widget_usd_line))

        FinanceWidgetProvider.cancelRefresh(app)
        assertNull(alarms.peekNextScheduledAlarm())
    }
}
