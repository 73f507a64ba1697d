/*
 * Checks what the settings screen changes elsewhere in the app. The language choice must localize
 * screens opened after it. The forced light theme must hold across a restart and turn off again.
 * The auto-refresh switch must set and cancel the alarm. Changing a widget source must redraw the
 * widget at once. Every helper call builds a fresh SettingsActivity, and the preferences are found
 * in the fragment inside fragment_other_settings.
 */
package com.zalroria.finance

import android.app.AlarmManager
import android.appwidget.AppWidgetManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.preference.ListPreference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class SettingsTest : AppTestBase() {
    private fun settings(): SettingsActivity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

    private fun fragment(activity: SettingsActivity) = activity.supportFragmentManager
        .findFragmentById(R.id.fragment_other_settings) as PreferenceFragmentCompat

    private fun toolbarTitle(activity: android.app.Activity, id: Int) = activity.findViewById<Toolbar>(id).title

    @Test
    fun languageChoiceLocalizesTheScreens() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Opens the language dialog from the main menu and clicks the item at the given index.
        // idleUntil { true } runs the main looper once so that the choice takes effect. By the
        // assertions, index 2 gives Vietnamese and index 1 gives English.
        fun choose(which: Int) {
            main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.nav_language, 0)
            idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
            list.performItemClick(list, which, which.toLong())
            idleUntil { true }
        }
        choose(2)
        assertEquals("Cài đặt", toolbarTitle(settings(), R.id.settings_toolbar))
        // The choice must also reach a screen that is opened later and that the test never touched
        // before.
        val information = Robolectric.buildActivity(InformationActivity::class.java).setup().get()
        assertEquals("Thông tin", toolbarTitle(information, R.id.information_toolbar))
        assertEquals("Phát triển bởi Zalroria", information.findViewById<TextView>(R.id.information_developer).text)
        choose(1)
        val english = settings()
        assertEquals("Settings", toolbarTitle(english, R.id.settings_toolbar))
        assertEquals("Back", english.findViewById<Toolbar>(R.id.settings_toolbar).navigationContentDescription)
    }

    @Test
    fun themeSwitchHoldsAfterARestart() {
        // Night mode is reset first, so the assertion proves that the switch click set it.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
        val theme = fragment(settings()).findPreference<SwitchPreferenceCompat>("force_white_theme")!!
        theme.performClick()
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())

        // After a second reset, building MainActivity must apply the stored switch value again, as
        // on a restart.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())

        // A second click turns the switch off and brings back following the system.
        theme.performClick()
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun autoRefreshSwitchSetsAndCancelsTheAlarm() {
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val refresh = fragment(settings()).findPreference<SwitchPreferenceCompat>("widget_auto_refresh")!!
        // Turning the switch on must register an alarm, and turning it off must cancel that same
        // alarm.
        refresh.performClick()
        assertNotNull(alarms.peekNextScheduledAlarm())
        refresh.performClick()
        assertNull(alarms.peekNextScheduledAlarm())
    }

    @Test
    fun changedSourceRedrawsTheWidget() {
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // Creating the widget makes the system call the provider's update, which draws from the
        // stored document and then fetches.
        val id = widgets.createWidget(FinanceWidgetProvider::class.java, R.layout.widget_finance)
        val line = { widgets.getViewFor(id).findViewById<TextView>(R.id.widget_gold_line).text.toString() }
        // The widget uses comma thousands and dot decimals, unlike the main screen.
        idleUntil { line() == "GOLD  84,500,000 / 86,500,000" }
        val sources = fragment(settings())
        // Setting the value stores the preference. The assertion right after expects a redraw that
        // is already done from the stored document, with no fetch awaited.
        sources.findPreference<ListPreference>("widget_gold_source")!!.value = "sjc"
        assertEquals("GOLD  84,000,000 / 86,200,000.5", line())
        // The USD line must switch to the Vietcombank quote, 25,160 / 25,490.
        sources.findPreference<ListPreference>("widget_usd_source")!!.value = "vietcombank"
        assertEquals("USD  25,160 / 25,490",
            widgets.getViewFor(id).findViewById<TextView>(R.id.widget_usd_line).text.toString())
    }
}
