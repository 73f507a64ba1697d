package com.zalroria.finance

import android.content.Context
import kotlin.concurrent.thread
import miveren.hlibs.android.inet.Browser
import org.json.JSONObject

// Asks the update server for the newest version: {"versionName", "versionCode", "url"}.
object AppUpdateService {
    private const val KEY_CHECKED_AT = "update_checked_at"
    private const val KEY_UPDATE = "update"
    private const val DAY_MILLIS = 24 * 60 * 60 * 1000L
    private const val DOWNLOAD_PAGE = "https://developer.example/finance/download"

    class Update(val version: String, val code: Int, val page: String)

    // Off the main thread; the value is null when no version newer than this build exists.
    fun checkNow(context: Context, callback: (Result<Update?>) -> Unit) {
        val appContext = context.applicationContext
        thread(name = "finance-update") {
            val result = runCatching {
                val document = FinanceDataService.download(appContext, "/update.json")
                // Read before it is stored, so a document that can't be read is never kept.
                val update = newer(document)
                FinanceDataService.storage(appContext).edit()
                    .putLong(KEY_CHECKED_AT, System.currentTimeMillis())
                    .putString(KEY_UPDATE, document.toString())
                    .apply()
                update
            }
            callback(result)
        }
    }

    // Asks at most once a day; in between, the update found by the last check is handed on.
    fun checkIfDue(context: Context, callback: (Result<Update?>) -> Unit) {
        val checkedAt = FinanceDataService.storage(context).getLong(KEY_CHECKED_AT, 0L)
        if (System.currentTimeMillis() - checkedAt < DAY_MILLIS) {
            callback(Result.success(storedUpdate(context)))
        } else {
            checkNow(context, callback)
        }
    }

    fun openUpdatePage(context: Context) {
        Browser.openLink(context, storedUpdate(context)?.page ?: DOWNLOAD_PAGE)
    }

    private fun storedUpdate(context: Context): Update? =
        FinanceDataService.storage(context).getString(KEY_UPDATE, null)?.let { newer(JSONObject(it)) }

    private fun newer(document: JSONObject): Update? {
        val code = document.getInt("versionCode")
        if (code <= BuildConfig.VERSION_CODE) return null
        return Update(document.getString("versionName"), code, document.optString("url", DOWNLOAD_PAGE))
    }
}
