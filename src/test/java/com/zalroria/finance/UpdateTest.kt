/*
 * Checks the app-update flow against the stub update.json, whose version 1.2.0 the tests expect to
 * count as newer than this build. The main screen must show a menu item that opens the version's
 * page. The information screen must report a newer version, the latest version or a failure,
 * showing its link only for a newer one. checkIfDue must ask the server only once a day, while
 * checkNow asks every time.
 */
package com.zalroria.finance

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class UpdateTest : AppTestBase() {
    private fun information(): InformationActivity {
        val activity = Robolectric.buildActivity(InformationActivity::class.java).setup().get()
        assertEquals("Information", activity.findViewById<Toolbar>(R.id.information_toolbar).title)
        // A fresh information screen starts with the checking message; the wait ends when a result
        // replaces it.
        idleUntil { status(activity) != "Checking for updates…" }
        return activity
    }

    private fun status(activity: InformationActivity) =
        activity.findViewById<TextView>(R.id.information_update_status).text.toString()

    private fun opened(activity: android.app.Activity): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun mainScreenShowsANewerVersionAndOpensItsPage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val item = activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.nav_update)
        // The update item stays hidden until a check reports a newer version.
        idleUntil { item.isVisible }
        assertEquals("Version 1.2.0 available", item.title)
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.nav_update, 0)
        val intent = opened(activity)
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The page opened is the url from the update document, not the default download page.
        assertEquals("https://developer.example/finance/download/1.2.0", intent.dataString)
    }

    @Test
    fun informationScreenReportsEachCheckResult() {
        val newer = information()
        assertEquals("Version 1.2.0 available", status(newer))
        assertEquals("Developed by Zalroria", newer.findViewById<TextView>(R.id.information_developer).text)
        assertEquals("Version 1.1.12.apk", newer.findViewById<TextView>(R.id.information_version).text)
        val link = newer.findViewById<TextView>(R.id.information_update_link)
        assertEquals(View.VISIBLE, link.visibility)
        link.performClick()
        assertEquals("https://developer.example/finance/download/1.2.0", opened(newer).dataString)
        newer.findViewById<TextView>(R.id.information_website).performClick()
        assertEquals("https://developer.example", opened(newer).dataString)

        // With versionCode 12, the expected result is no newer version, so the link must be
        // hidden.
        writeData("update.json", """{"versionName": "1.1.12", "versionCode": 12, "url": "https://developer.example/old"}""")
        val latest = information()
        assertEquals("You have the latest version", status(latest))
        assertEquals(View.GONE, latest.findViewById<TextView>(R.id.information_update_link).visibility)

        // A document without a version code fails the check and is not kept for the next start.
        writeData("update.json", """{"versionName": "1.3.0"}""")
        assertEquals("Update check failed", status(information()))
        // The main screen, which also checks for updates, must still start after this failed
        // check.
        Robolectric.buildActivity(MainActivity::class.java).setup()

        // With no server, the check must fail and the link must stay hidden.
        server.stop()
        val failed = information()
        assertEquals("Update check failed", status(failed))
        assertEquals(View.GONE, failed.findViewById<TextView>(R.id.information_update_link).visibility)
    }

    @Test
    fun checkIfDueAsksTheServerOnceADay() {
        val results = mutableListOf<AppUpdateService.Update?>()
        // The callback may run on the check's worker thread, so the list is locked on every read
        // and write.
        AppUpdateService.checkIfDue(app) { synchronized(results) { results += it.getOrThrow() } }
        idleUntil { synchronized(results) { results.size == 1 } }
        // The document changes within the same day. The second checkIfDue must hand on the stored
        // 1.2.0 without asking the server again.
        writeData("update.json", """{"versionName": "2.0", "versionCode": 20, "url": "https://developer.example/2"}""")
        AppUpdateService.checkIfDue(app) { synchronized(results) { results += it.getOrThrow() } }
        idleUntil { synchronized(results) { results.size == 2 } }
        assertEquals(listOf("1.2.0", "1.2.0"), results.map { it?.version })

        // checkNow ignores the last check time, so it does see the 2.0 document.
        AppUpdateService.checkNow(app) { synchronized(results) { results += it.getOrThrow() } }
        idleUntil { synchronized(results) { results.size == 3 } }
        assertEquals("2.0", results[2]?.version)
        assertTrue(results.none { it == null })
    }
}
