/*
 * Runs as an androidx.startup initializer that, at app startup, sets up account preferences and
 * then each listed repository from the given Context.
 */
package nl.galsato.shared.repositories

import android.content.Context
import androidx.startup.Initializer

class RepositoriesInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        initRepositories(context)
    }

    fun initRepositories(context: Context) {
        /**
         * Prepare preferences
         */
        AccountPreferences.init(context)

        /**
         * Create data repos
         */
        AddressesRepository.init(context)
        ConsumptionsRepository.init(context)
        DocumentRepository.init(context)
        EstimationCostsRepository.init(context)
        MeterstandsRepository.init(context)
        NewsRepository.init(context)
        ReadingsRepository.init(context)
        TransactionsRepository.init(context)
        UserDataRepository.init(context)
    }

    /**
     * Returning an empty list means no other initializer has to run before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
