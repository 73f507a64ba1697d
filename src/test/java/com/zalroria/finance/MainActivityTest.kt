/*
 * Exercises the main screen against the stub price data. launch returns once the swipe spinner
 * stops, which marks the end of the first fetch. The tests check the price text format, with dot
 * thousands and comma decimals, the unit after each price, and the source and region in the
 * header. They also check that stored prices stay after a failed refresh, are drawn at start
 * without a server, and that missing quotes, prices and blank header parts get placeholders.
 */
package com.zalroria.finance

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class MainActivityTest : AppTestBase() {
    private fun launch(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The spinner is on while the fetch started by setup runs; waiting for it to stop makes
        // the later checks see fetched data.
        idleUntil { !activity.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing }
        return activity
    }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun showsFetchedPricesAndKeepsThemWhenARefreshFails() {
        val activity = launch()
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        assertEquals("Finance", toolbar.title)
        // The toolbar menu must hold exactly six items.
        assertEquals(6, toolbar.menu.size())
        assertEquals(
            "PNJ · Vàng miếng SJC · (TP.HCM)\nBuy 84.500.000 · Sell 86.500.000 VND/lượng",
            activity.text(R.id.gold_pnj_details)
        )
        // The second line holds the prices; 86.200.000,5 shows that a fractional price keeps its
        // decimals after a comma.
        assertEquals("Buy 84.000.000 · Sell 86.200.000,5 VND/lượng", activity.text(R.id.gold_sjc_details).lines()[1])
        assertEquals("VietinBank · US Dollar\nBuy 25.150 · Sell 25.480 VND/USD", activity.text(R.id.usd_vietin_details))
        assertTrue(activity.text(R.id.cny_vcb_details).contains("Buy 3.415,5 · Sell 3.570"))
        assertTrue(activity.text(R.id.update_status).startsWith("Last updated "))

        // With the server stopped, the menu refresh must fail, yet the prices already drawn must
        // stay on screen.
        server.stop()
        toolbar.menu.performIdentifierAction(R.id.nav_refresh, 0)
        idleUntil { activity.text(R.id.update_status) == "Loading prices failed" }
        assertTrue(activity.text(R.id.eur_vietin_details).contains("26.410,25"))
    }

    @Test
    fun drawsTheStoredPricesAtStartWithoutTheServer() {
        // The first launch fetches and stores the document. The second launch, without a server,
        // must show those stored prices before and after its own fetch fails.
        launch().finish()
        server.stop()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(activity.text(R.id.usd_vcb_details).contains("25.160"))
        idleUntil { activity.text(R.id.update_status) == "Loading prices failed" }
        assertTrue(activity.text(R.id.usd_vcb_details).contains("25.160"))
    }

    @Test
    fun marksMissingQuotesPricesAndBlankParts() {
        // This data checks each placeholder case. pnj has a blank product and no sellPrice, sjc
        // and EUR have no entry, and the VietinBank USD entry carries its own brand. The
        // Vietcombank entry has no quoteCurrency, and by the assertions its currency field then
        // takes the quote unit's place.
        writeData(
            "prices.json",
            """{"pnj": {"product": "", "region": "HN", "unit": "chỉ", "buyPrice": 1234567.5},
               "exchangeRates": {"USD": {"brand": "VTB", "name": "Dollar", "unit": "USD",
                 "currency": "EUR", "quoteCurrency": "VND", "buy": 1, "sell": 2}},
               "vietcombankExchangeRates": {"USD": {"name": "Dollar", "unit": "USD", "currency": "EUR", "buy": 3, "sell": 4}}}"""
        )
        val activity = launch()
        // The blank product is left out of the header, and the missing sell price shows as a dash.
        assertEquals("PNJ · (HN)\nBuy 1.234.567,5 · Sell — VND/chỉ", activity.text(R.id.gold_pnj_details))
        assertEquals("No data", activity.text(R.id.gold_sjc_details))
        assertEquals("No data", activity.text(R.id.eur_vietin_details))
        assertEquals("VTB · Dollar\nBuy 1 · Sell 2 VND/USD", activity.text(R.id.usd_vietin_details))
        assertEquals("Vietcombank · Dollar\nBuy 3 · Sell 4 EUR/USD", activity.text(R.id.usd_vcb_details))
        // Data this sparse must not close the activity.
        assertFalse(activity.isFinishing)
    }
}
