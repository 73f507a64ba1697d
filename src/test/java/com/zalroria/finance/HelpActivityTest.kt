/*
 * Drives the help screen as a user would. The test opens the screen from the main menu and checks
 * the localized toolbar title. It then clicks every entry: the mail entry must start ACTION_SENDTO
 * with the support address and subject, the three link entries must start ACTION_VIEW with their
 * addresses, and the two handle entries must fill the clipboard and the status line.
 */
package com.zalroria.finance

import android.content.ClipboardManager
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class HelpActivityTest : AppTestBase() {
    @Test
    fun eachActionOpensItsLinkOrCopiesItsHandle() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Robolectric records the activity this menu action starts instead of launching it.
        // HelpActivity is therefore built from that recorded intent.
        main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.nav_help, 0)
        val help = Robolectric.buildActivity(HelpActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals("Help", help.findViewById<Toolbar>(R.id.help_toolbar).title)
        // Returns the intent the click started, or null when the click started none.
        fun click(id: Int): Intent? {
            help.findViewById<TextView>(id).performClick()
            return shadowOf(help).nextStartedActivity
        }

        val mail = click(R.id.help_email)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:support@developer.example", mail.dataString)
        assertEquals("Finance: feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        for ((id, address) in listOf(
            R.id.help_group to "https://developer.example/facebook-group",
            R.id.help_page to "https://developer.example/facebook-page",
            R.id.help_reddit to "https://developer.example/reddit"
        )) {
            val link = click(id)!!
            assertEquals(Intent.ACTION_VIEW, link.action)
            assertEquals(address, link.dataString)
        }

        val clipboard = help.getSystemService(ClipboardManager::class.java)
        for ((id, handle) in listOf(
            R.id.help_messenger to "messenger.developer.example/zalroria",
            R.id.help_telegram to "telegram.developer.example/zalroria"
        )) {
            // The status line is cleared first, so the assertion proves that this click set it
            // again.
            help.findViewById<TextView>(R.id.help_status).text = ""
            click(id)
            assertEquals(handle, clipboard.primaryClip!!.getItemAt(0).text)
            assertEquals("Copied to the clipboard", help.findViewById<TextView>(R.id.help_status).text.toString())
        }
    }
}
