/*
 * Hosts the settings screen in activity_settings. The toolbar title and the back button label come
 * from AppPreferences.localizedContext instead of the activity's own resources. The back arrow
 * finishes the activity.
 */
package com.zalroria.finance

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

class SettingsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        val toolbar = findViewById<Toolbar>(R.id.settings_toolbar)
        toolbar.title = AppPreferences.localizedContext(this).getString(R.string.menu_settings)
        toolbar.setNavigationIcon(R.drawable.outline_back)
        toolbar.navigationContentDescription = AppPreferences.localizedContext(this).getString(R.string.back)
        toolbar.setNavigationOnClickListener { finish() }
    }
}
