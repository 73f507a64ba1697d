// Stand-in for miveren.hlibs' LanguageSelectorDialog, the maker's library that no registry
// serves: offers follow-the-system, English and Tiếng Việt and applies the choice through
// AppCompatDelegate.setApplicationLocales.
package miveren.hlibs.android.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

class LanguageSelectorDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setItems(arrayOf("Follow the system", "English", "Tiếng Việt")) { _, which ->
                AppCompatDelegate.setApplicationLocales(
                    LocaleListCompat.forLanguageTags(listOf("", "en", "vi")[which])
                )
            }
            .create()

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            LanguageSelectorDialog().show(fragmentManager, "language_selector")
        }
    }
}
