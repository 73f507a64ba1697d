/*
 * Fetches a JSON price document from the server, keeps the last good one with its fetch time in a
 * private preferences file, and reads quotes out of it. fetch runs download on a new thread. On
 * success it stores the document, then redraws every widget through WidgetUpdateService.updateAll,
 * and only then hands the result to the callback. A failed fetch leaves the stored document as it
 * was. cached and lastUpdated read back what fetch stored, and quote picks one buy and sell pair
 * out of such a document.
 */
package com.zalroria.finance

import android.content.Context
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.net.ssl.HttpsURLConnection
import kotlin.concurrent.thread
import org.json.JSONObject

// Fetches the price document from the price server and keeps the last one fetched.
object FinanceDataService {
    /**
     * AppUpdateService keeps its own keys in this same file, reached through storage.
     */
    private const val DATA_FILE = "finance_data"
    private const val KEY_DOCUMENT = "prices"
    private const val KEY_UPDATED_AT = "prices_updated_at"

    // The JVM system property finance.server replaces the default server address.
    fun serverAddress(): String = System.getProperty("finance.server") ?: "https://developer.example/finance"

    fun storage(context: Context) = context.getSharedPreferences(DATA_FILE, Context.MODE_PRIVATE)

    // One GET of a JSON document; https goes through LegacyTls.
    fun download(context: Context, path: String): JSONObject {
        // serverAddress is read on every call, so a finance.server property set after start
        // applies to the next download.
        val connection = URL(serverAddress() + path).openConnection() as HttpURLConnection
        // Only https connections get the LegacyTls socket factory; a plain http address skips it.
        if (connection is HttpsURLConnection) {
            connection.sslSocketFactory = LegacyTls.socketFactory(context)
        }
        // Connecting and reading may each take up to 15 seconds; a timeout throws and becomes the
        // failed Result in fetch.
        connection.connectTimeout = 15_000
        connection.readTimeout = 15_000
        try {
            // Reading responseCode sends the request. Any status but 200, including a redirect,
            // becomes an IOException that names the path.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException("HTTP ${connection.responseCode} for $path")
            }
            // A body that is not a JSON object throws here, so no partial document is ever
            // returned.
            return JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
        } finally {
            // The connection is closed on success and on every thrown error.
            connection.disconnect()
        }
    }

    // Off the main thread; the callback runs on the fetching thread.
    fun fetch(context: Context, callback: (Result<JSONObject>) -> Unit) {
        // The application context is kept so the worker thread holds no Activity.
        val appContext = context.applicationContext
        thread(name = "finance-fetch") {
            val result = runCatching { download(appContext, "/prices.json") }
            // The document is stored before the callback runs, so a callback that reads cached
            // sees the new prices.
            result.onSuccess { document ->
                storage(appContext).edit()
                    .putString(KEY_DOCUMENT, document.toString())
                    .putLong(KEY_UPDATED_AT, System.currentTimeMillis())
                    .apply()
                // The widgets are redrawn on every successful fetch, whichever screen or broadcast
                // started it.
                WidgetUpdateService.updateAll(appContext, document)
            }
            callback(result)
        }
    }

    /**
     * A stored string that no longer parses gives null instead of throwing.
     */
    fun cached(context: Context): JSONObject? =
        storage(context).getString(KEY_DOCUMENT, null)?.let { runCatching { JSONObject(it) }.getOrNull() }

    fun lastUpdated(context: Context): String {
        val time = storage(context).getLong(KEY_UPDATED_AT, 0L)
        // A time of 0 means no fetch has ever succeeded.
        if (time == 0L) return context.getString(R.string.not_updated)
        // The time is shown as hour:minute day/month/year in the device's default locale.
        return SimpleDateFormat("HH:mm dd/MM/yyyy", Locale.getDefault()).format(Date(time))
    }

    /**
     * An unknown source key is shown as it stands.
     */
    fun sourceLabel(context: Context, code: String, source: String): String = when (source) {
        "pnj" -> context.getString(R.string.source_pnj)
        "sjc" -> context.getString(R.string.source_sjc)
        "vietin" -> context.getString(R.string.source_vietinbank)
        "vietcombank" -> context.getString(R.string.source_vietcombank)
        else -> source
    }

    // The (buy, sell) pair from the same places MainActivity.bindDetails reads, or null when the
    // quote or one of its prices is missing.
    fun quote(data: JSONObject, code: String, source: String): Pair<Double, Double>? {
        // Gold quotes sit at the top level under the source key. A currency sits under
        // exchangeRates, or under vietcombankExchangeRates for "vietcombank", and then under its
        // code. For example ("USD", "vietin") reads data.exchangeRates.USD.
        val item = if (code == "GOLD") data.optJSONObject(source) else data.optJSONObject(
            if (source == "vietcombank") "vietcombankExchangeRates" else "exchangeRates"
        )?.optJSONObject(code)
        item ?: return null
        // NaN stands for an absent or non-numeric price, which lets both prices be checked the
        // same way.
        val buy = item.optDouble(if (code == "GOLD") "buyPrice" else "buy", Double.NaN)
        val sell = item.optDouble(if (code == "GOLD") "sellPrice" else "sell", Double.NaN)
        // A pnj entry that has a buyPrice but no sellPrice gives null here.
        return if (buy.isNaN() || sell.isNaN()) null else buy to sell
    }
}
