/*
 * Shows the preference screen from settings_preferences, stored in the private
 * "finance_preferences" file, and reacts to edits while resumed. The listener is added in onResume
 * and removed in onPause, so changes made while paused are not handled here. The theme key
 * reapplies the theme, and the auto-refresh key schedules or cancels the widget refresh.
 */
package com.zalroria.finance

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.preference.PreferenceFragmentCompat

class SettingsFragment : PreferenceFragmentCompat(), SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // The file name and mode must be set before the XML is inflated, so that the preferences
        // bind to this file and not the default one.
        preferenceManager.sharedPreferencesName = "finance_preferences"
        preferenceManager.sharedPreferencesMode = Context.MODE_PRIVATE
        setPreferencesFromResource(R.xml.settings_preferences, rootKey)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listView.itemAnimator = null
    }

    override fun onResume() {
        super.onResume()
        preferenceManager.sharedPreferences?.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onPause() {
        preferenceManager.sharedPreferences?.unregisterOnSharedPreferenceChangeListener(this)
        super.onPause()
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        if (key == "force_white_theme") AppPreferences.applyTheme(requireContext())
        if (key == "widget_auto_refresh") {
            if (AppPreferences.widgetAutoRefreshEnabled(requireContext())) {
                FinanceWidgetProvider.scheduleRefresh(requireContext())
            } else {
                FinanceWidgetProvider.cancelRefresh(requireContext())
            }
        }
        // Runs for every key, so the widgets are redrawn with the current settings after any edit;
        // nothing happens when the cache is empty.
        FinanceDataService.cached(requireContext())?.let { WidgetUpdateService.updateAll(requireContext(), it) }
    }
}
