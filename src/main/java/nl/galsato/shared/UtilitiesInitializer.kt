/*
 * An App Startup initializer that calls ProductModeHelper.init with the given context, and it
 * declares no other initializers it depends on.
 */
package nl.galsato.shared

import android.content.Context

import androidx.startup.Initializer

import nl.galsato.shared.ui.utils.ProductModeHelper

class UtilitiesInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        ProductModeHelper.init(context)
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
