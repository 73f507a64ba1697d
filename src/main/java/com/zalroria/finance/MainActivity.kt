/*
 * Shows gold quotes and bank exchange rates from a JSON object, first from the cache and then from
 * a network fetch. The fetch starts at creation, on swipe-to-refresh or from the toolbar menu.
 * renderPrices walks a fixed list of code and source pairs, and bindDetails finds each entry in
 * the JSON and fills one TextView with a header line and a formatted buy/sell line. Callbacks from
 * the fetch and the update check switch back to the UI thread before touching views. Creation also
 * schedules or cancels the widget refresh to match the saved preference.
 */
package com.zalroria.finance

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import miveren.hlibs.android.dialog.LanguageSelectorDialog
import java.text.NumberFormat
import java.util.Locale
import org.json.JSONObject

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The saved theme choice is applied at every start, before the activity's views exist.
        AppPreferences.applyTheme(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = getString(R.string.app_name)
        toolbar.setOnMenuItemClickListener(::onMenuAction)

        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).apply {
            setColorSchemeResources(R.color.finance_accent)
            setOnRefreshListener { refreshPrices() }
        }

        // The widget refresh schedule is brought in line with the stored preference on each
        // creation, the same way SettingsFragment does it when that setting changes.
        if (AppPreferences.widgetAutoRefreshEnabled(this)) {
            FinanceWidgetProvider.scheduleRefresh(this)
        } else {
            FinanceWidgetProvider.cancelRefresh(this)
        }
        // Cached data is drawn first so the screen is filled while the fetch started next is
        // running; a null cache leaves the layout's own text in place.
        loadCachedData()
        refreshPrices()
        checkForAppUpdate(toolbar)
    }

    override fun onResume() {
        super.onResume()
        // Redraws from the cache each time the activity returns to the foreground, so the screen
        // shows whatever the cache holds now; a null cache leaves the current text.
        FinanceDataService.cached(this)?.let { renderPrices(it) }
    }

    /**
     * Returns true for the six handled ids and false for any other, which leaves that item to the
     * toolbar's default handling.
     */
    private fun onMenuAction(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_refresh -> refreshPrices()
            R.id.nav_update -> AppUpdateService.openUpdatePage(this)
            R.id.nav_language -> LanguageSelectorDialog.show(supportFragmentManager)
            R.id.nav_settings -> startActivity(Intent(this, SettingsActivity::class.java))
            R.id.nav_information -> startActivity(Intent(this, InformationActivity::class.java))
            R.id.nav_help -> startActivity(Intent(this, HelpActivity::class.java))
            else -> return false
        }
        return true
    }

    private fun checkForAppUpdate(toolbar: Toolbar) {
        AppUpdateService.checkIfDue(this) { result ->
            val update = result.getOrNull() ?: return@checkIfDue
            runOnUiThread {
                // The result can arrive after the activity has started closing, so the menu is
                // left alone in that case.
                if (isFinishing) return@runOnUiThread
                val item = toolbar.menu.findItem(R.id.nav_update)
                item.title = getString(R.string.update_available_version, update.version)
                item.isVisible = true
            }
        }
    }

    private fun refreshPrices() {
        // The spinner and the loading text are set before the fetch and are only reset inside its
        // callback.
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = true
        findViewById<TextView>(R.id.update_status).text = getString(R.string.loading_prices)
        FinanceDataService.fetch(this) { result ->
            if (isFinishing) return@fetch
            runOnUiThread {
                findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
                // On success renderPrices also replaces the status line with the last-updated
                // time; on failure only the status text changes, so the prices already shown stay
                // on screen.
                result.onSuccess(::renderPrices)
                result.onFailure {
                    findViewById<TextView>(R.id.update_status).text = getString(R.string.load_failed)
                }
            }
        }
    }

    private fun loadCachedData() {
        FinanceDataService.cached(this)?.let(::renderPrices)
    }

    private fun renderPrices(data: JSONObject) {
        bindDetails(data, "GOLD", "pnj", R.id.gold_pnj_details)
        bindDetails(data, "GOLD", "sjc", R.id.gold_sjc_details)
        // Each currency is bound twice: "vietin" reads from exchangeRates and "vietcombank" from
        // vietcombankExchangeRates, as chosen in bindDetails.
        listOf(
            Triple("USD", R.id.usd_vietin_details, R.id.usd_vcb_details),
            Triple("EUR", R.id.eur_vietin_details, R.id.eur_vcb_details),
            Triple("CNY", R.id.cny_vietin_details, R.id.cny_vcb_details),
        ).forEach { (code, vietinId, vcbId) ->
            bindDetails(data, code, "vietin", vietinId)
            bindDetails(data, code, "vietcombank", vcbId)
        }
        findViewById<TextView>(R.id.update_status).text =
            getString(R.string.last_updated, FinanceDataService.lastUpdated(this))
    }

    private fun bindDetails(data: JSONObject, code: String, source: String, viewId: Int) {
        val view = findViewById<TextView>(viewId)
        // Gold quotes are keyed by source at the top level; currency rates are grouped per bank.
        val item = runCatching {
            // getJSONObject throws on a missing key or a value that is not an object; runCatching
            // turns that into null, so one absent entry shows no_data instead of stopping the
            // whole render. For example, USD with vietin reads data.exchangeRates.USD.
            if (code == "GOLD") data.getJSONObject(source)
            else data.getJSONObject(if (source == "vietcombank") "vietcombankExchangeRates" else "exchangeRates").getJSONObject(code)
        }.getOrNull()
        if (item == null) {
            view.text = getString(R.string.no_data)
            return
        }
        // A missing or non-numeric price becomes NaN, which formatPrice shows as a dash. Gold
        // entries use buyPrice, sellPrice and product, while currency entries use buy, sell and
        // name.
        val buy = item.optDouble(if (code == "GOLD") "buyPrice" else "buy", Double.NaN)
        val sell = item.optDouble(if (code == "GOLD") "sellPrice" else "sell", Double.NaN)
        val product = item.optString(if (code == "GOLD") "product" else "name")
        val region = item.optString("region").takeIf(String::isNotBlank)
        val unit = item.optString("unit")
        // The currency label prefers quoteCurrency, then currency, then "VND".
        val currency = item.optString("quoteCurrency", item.optString("currency", "VND"))
        val sourceName = item.optString("brand").ifBlank { FinanceDataService.sourceLabel(this, code, source) }
        // Blank parts are dropped: source "A", product "Bar" and region "North" give "A · Bar ·
        // (North)", and a blank product with no region gives just "A".
        val header = listOf(sourceName, product, region?.let { "($it)" }).filter { !it.isNullOrBlank() }.joinToString(" · ")
        // trimEnd removes the trailing newline added after the detail line.
        view.text = buildString {
            append(header)
            append('\n')
            append(getString(R.string.buy_sell_detail, formatPrice(buy), formatPrice(sell), currency, unit))
            append('\n')
        }.trimEnd()
    }

    private fun formatPrice(value: Double): String {
        if (value.isNaN()) return "—"
        val formatter = NumberFormat.getNumberInstance(Locale("vi", "VN")).apply {
            // A new vi-VN formatter is built on each call because the digit count depends on the
            // value: 1234567.0 has no decimals and prints as "1.234.567", while 25.456 keeps two
            // and prints as "25,46".
            maximumFractionDigits = if (value % 1.0 == 0.0) 0 else 2
            minimumFractionDigits = 0
        }
        return formatter.format(value)
    }
}
