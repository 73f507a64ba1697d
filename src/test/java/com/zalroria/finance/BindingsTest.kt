/*
 * Checks the generated view-binding classes against their layouts. Each binding must inflate and
 * expose views whose ids match the layout. The main and widget bindings must return their root
 * view under its own id. bind on an incomplete view tree must fail and name the first view it
 * lacks. The test needs no server, so it uses the plain Robolectric runner instead of AppTestBase.
 */
package com.zalroria.finance

import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zalroria.finance.databinding.ActivityHelpBinding
import com.zalroria.finance.databinding.ActivityInformationBinding
import com.zalroria.finance.databinding.ActivityMainBinding
import com.zalroria.finance.databinding.ActivitySettingsBinding
import com.zalroria.finance.databinding.PriceCardCnyBinding
import com.zalroria.finance.databinding.PriceCardEurBinding
import com.zalroria.finance.databinding.PriceCardGoldBinding
import com.zalroria.finance.databinding.PriceCardUsdBinding
import com.zalroria.finance.databinding.WidgetFinanceBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    // An activity's inflater: activity_settings names its fragment, which needs a FragmentActivity.
    private val context = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun eachBindingInflatesAndBindsItsLayout() {
        val inflater = context.layoutInflater
        val main = ActivityMainBinding.inflate(inflater)
        // The layout's top view has the id page_root, so the binding's pageRoot field is the root
        // itself.
        assertSame(main.root, main.pageRoot)
        assertEquals(R.id.update_status, main.updateStatus.id)
        assertEquals(R.id.settings_toolbar, ActivitySettingsBinding.inflate(inflater).settingsToolbar.id)
        assertEquals(R.id.information_website, ActivityInformationBinding.inflate(inflater).informationWebsite.id)
        assertEquals(R.id.help_telegram, ActivityHelpBinding.inflate(inflater).helpTelegram.id)
        assertEquals(R.id.gold_sjc_details, PriceCardGoldBinding.inflate(inflater).goldSjcDetails.id)
        assertEquals(R.id.usd_vietin_details, PriceCardUsdBinding.inflate(inflater).usdVietinDetails.id)
        assertEquals(R.id.eur_vietin_details, PriceCardEurBinding.inflate(inflater).eurVietinDetails.id)
        assertEquals(R.id.cny_vietin_details, PriceCardCnyBinding.inflate(inflater).cnyVietinDetails.id)
        val widget = WidgetFinanceBinding.inflate(inflater)
        // The widget layout works the same way: its root carries widget_root.
        assertSame(widget.root, widget.widgetRoot)
        assertEquals(R.id.widget_usd_line, widget.widgetUsdLine.id)
    }

    @Test
    fun bindNamesTheFirstMissingView() {
        // The tree holds only help_email, the first view the help binding looks for.
        val root = LinearLayout(context)
        root.addView(TextView(context).apply { id = R.id.help_email })
        // bind looks up the views in order and throws at the first one it cannot find.
        val error = runCatching { ActivityHelpBinding.bind(root) }.exceptionOrNull()
        // The message gives the full resource name, package:id/name, of the missing view.
        assertEquals("Missing required view with ID: com.zalroria.finance:id/help_group", error?.message)
    }
}
