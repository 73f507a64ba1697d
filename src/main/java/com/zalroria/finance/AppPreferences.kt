package com.zalroria.finance

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate

// Reads the settings that SettingsFragment writes to "finance_preferences".
object AppPreferences {
    private fun preferences(context: Context) =
        context.getSharedPreferences("finance_preferences", Context.MODE_PRIVATE)

    fun widgetAutoRefreshEnabled(context: Context): Boolean =
        preferences(context).getBoolean("widget_auto_refresh", false)

    // "force_white_theme" keeps the app light; otherwise it follows the system's day and night.
    fun applyTheme(context: Context) {
        AppCompatDelegate.setDefaultNightMode(
            if (preferences(context).getBoolean("force_white_theme", false)) {
                AppCompatDelegate.MODE_NIGHT_NO
            } else {
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
    }

    // The chosen source of "GOLD" or of a currency, by default the first of its list.
    fun sourceFor(context: Context, code: String): String =
        preferences(context).getString("widget_${code.lowercase()}_source", null)
            ?: context.resources.getStringArray(
                if (code == "GOLD") R.array.gold_source_values else R.array.fx_source_values
            )[0]

    // A context in the app's chosen language, or the context itself when none is chosen.
    fun localizedContext(context: Context): Context {
        val locales = AppCompatDelegate.getApplicationLocales()
        if (locales.isEmpty) return context
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locales[0])
        return context.createConfigurationContext(configuration)
    }
}
