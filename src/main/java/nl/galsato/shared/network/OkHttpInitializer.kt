/*
 * Hooks into App Startup to initialize OkHttpModule with the application, but only when the
 * application is an AbstractFlavorApp. The module object is returned either way.
 */
package nl.galsato.shared.network

import android.content.Context

import androidx.startup.Initializer

import nl.galsato.AbstractFlavorApp
import nl.galsato.network.OkHttpModule

class OkHttpInitializer : Initializer<OkHttpModule> {
    override fun create(context: Context): OkHttpModule {
        (context.applicationContext as? AbstractFlavorApp)?.let { OkHttpModule.init(it) }
        return OkHttpModule
    }
    
    override fun dependencies(): List<Class<out Initializer<*>>> {
        // An empty list means no other initializer has to run first.
        return mutableListOf()
    }
}
