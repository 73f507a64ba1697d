/*
 * Builds the help screen, with every text taken from the language chosen in the app. The email
 * entry opens a mail composer with a preset subject. Three entries open web pages through
 * Browser.openLink. Two entries copy a handle to the clipboard and confirm it in a status line.
 * All listeners are set once in onCreate and close over the binding and the localized resources.
 */
package com.zalroria.finance

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalroria.finance.databinding.ActivityHelpBinding
import miveren.hlibs.android.inet.Browser

// Contact and community links; Messenger and Telegram handles are copied to the clipboard.
class HelpActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // These resources come from localizedContext, so the toolbar, mail subject and status line
        // follow the in-app language choice.
        val res = AppPreferences.localizedContext(this).resources
        binding.helpToolbar.title = res.getString(R.string.help)
        binding.helpToolbar.setNavigationIcon(R.drawable.outline_back)
        binding.helpToolbar.navigationContentDescription = res.getString(R.string.back)
        binding.helpToolbar.setNavigationOnClickListener { finish() }

        binding.helpEmail.setOnClickListener {
            // The mailto URI with ACTION_SENDTO limits the apps offered to mail apps.
            startActivity(
                Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@developer.example"))
                    .putExtra(Intent.EXTRA_SUBJECT, res.getString(R.string.email_subject))
            )
        }
        binding.helpGroup.setOnClickListener { Browser.openLink(this, "https://developer.example/facebook-group") }
        binding.helpPage.setOnClickListener { Browser.openLink(this, "https://developer.example/facebook-page") }
        binding.helpReddit.setOnClickListener { Browser.openLink(this, "https://developer.example/reddit") }
        // This local helper is shared by the two handle buttons. It uses the handle as both the
        // clip's label and its text, then sets the status line after each copy.
        fun copy(handle: String) {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText(handle, handle))
            binding.helpStatus.text = res.getString(R.string.copied_to_clipboard)
        }
        binding.helpMessenger.setOnClickListener { copy("messenger.developer.example/zalroria") }
        binding.helpTelegram.setOnClickListener { copy("telegram.developer.example/zalroria") }
    }
}
