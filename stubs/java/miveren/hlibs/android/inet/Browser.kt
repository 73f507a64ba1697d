// Stand-in for miveren.hlibs' Browser, the maker's library that no registry serves: opens an
// address with an ACTION_VIEW intent.
package miveren.hlibs.android.inet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

object Browser {
    @JvmStatic
    fun openLink(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
