/*
 * An App Startup initializer that calls AccountModule.init and returns the AccountModule object as
 * its result, with no declared dependencies.
 */
package nl.galsato.shared.account

import android.content.Context

import androidx.startup.Initializer

class AccountInitializer : Initializer<AccountModule> {

    override fun create(context: Context): AccountModule {
        AccountModule.init(context)
        return AccountModule
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
