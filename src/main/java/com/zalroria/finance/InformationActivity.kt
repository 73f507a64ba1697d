/*
 * Builds an information screen whose labels all come from the resources of
 * AppPreferences.localizedContext rather than the activity's own, fills version and build data
 * from BuildConfig, then starts an update check as soon as the screen is created. The status line
 * shows a checking message first; AppUpdateService.checkNow later reports a Result whose success
 * value is null when no newer version exists, and the view updates run on the UI thread. The link
 * to the update page stays visible only when a newer version was returned.
 */
package com.zalroria.finance

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import miveren.hlibs.android.inet.Browser

// Shows app details, the developer website link and the result of an update check
class InformationActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_information)

        // Every string below is read through this context's resources, while the layout was
        // inflated with the activity itself.
        val localizedContext = AppPreferences.localizedContext(this)
        val res = localizedContext.resources
        val toolbar = findViewById<Toolbar>(R.id.information_toolbar)
        toolbar.title = res.getString(R.string.information)
        toolbar.setNavigationIcon(R.drawable.outline_back)
        toolbar.navigationContentDescription = res.getString(R.string.back)
        toolbar.setNavigationOnClickListener { finish() }
        findViewById<TextView>(R.id.information_developer).text =
            res.getString(R.string.developed_by)
        findViewById<TextView>(R.id.information_website).setOnClickListener {
            Browser.openLink(this, "https://developer.example")
        }

        // The version name and flavor are joined with a dot, so version "1.4" with flavor "full"
        // displays as "1.4.full".
        findViewById<TextView>(R.id.information_version).text = res.getString(
            R.string.app_version,
            "${BuildConfig.VERSION_NAME}.${BuildConfig.FLAVOR}"
        )
        findViewById<TextView>(R.id.information_build_date).text = res.getString(
            R.string.build_date,
            BuildConfig.BUILD_DATE
        )
        val updateStatusView = findViewById<TextView>(R.id.information_update_status)
        val updateLinkView = findViewById<TextView>(R.id.information_update_link)
        updateLinkView.text = res.getString(R.string.update_open_page)
        updateLinkView.setOnClickListener {
            AppUpdateService.openUpdatePage(this)
        }
        updateStatusView.visibility = View.VISIBLE
        updateStatusView.text = res.getString(R.string.update_checking)
        // The result is handed to runOnUiThread so the TextViews are only touched on the main
        // thread, whichever thread delivers it.
        AppUpdateService.checkNow(this) { result ->
            runOnUiThread {
                // Skips the update when the screen is already closing, for example after the user
                // pressed back before the check finished.
                if (isFinishing) return@runOnUiThread
                result.onSuccess {
                    // A null success value means no newer version; otherwise the returned object's
                    // version fills the message.
                    updateStatusView.text = if (it == null) {
                        res.getString(R.string.update_latest)
                    } else {
                        res.getString(R.string.update_available_version, it.version)
                    }
                    updateLinkView.visibility = if (it == null) View.GONE else View.VISIBLE
                }
                // Any failure also hides the link, so it cannot open a page for an update that was
                // never confirmed.
                result.onFailure {
                    updateStatusView.text = res.getString(R.string.update_check_failed)
                    updateLinkView.visibility = View.GONE
                }
            }
        }
    }
}
