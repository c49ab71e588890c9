/*
 * Each invocation passes the captured Context and one fixed web address to openWebsite.
 */
package nl.galsato.ev.chargingstation.pass

import android.content.Context

internal class OpenWebsiteAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        openWebsite(context, "https://www.energy-provider.example/product-advies/laadpalen/laadpas/zuid-holland")
    }
}
