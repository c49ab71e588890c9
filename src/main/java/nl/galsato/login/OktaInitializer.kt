/*
 * Lets androidx.startup initialize OktaModule with the app context at startup; it depends on no
 * other initializer.
 */
package nl.galsato.login

import android.content.Context
import androidx.startup.Initializer

class OktaInitializer : Initializer<OktaModule> {
    override fun create(context: Context): OktaModule =
        OktaModule.apply { init(context)  }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> = mutableListOf()
}
