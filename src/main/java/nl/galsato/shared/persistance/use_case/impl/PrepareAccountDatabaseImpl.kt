/*
 * Stores a database name for an account: it opens that account's preference data store, builds a
 * name setter over it, derives the name from the account and writes it.
 */
package nl.galsato.shared.persistance.use_case.impl

import javax.inject.Inject
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.account.models.asAndroidAccount
import nl.galsato.shared.persistance.use_case.GenerateDatabaseName
import nl.galsato.shared.persistance.use_case.PrepareAccountDatabase
import nl.galsato.shared.repositories.AccountPreferences
import nl.galsato.shared.repositories.factory.SetDatabaseNameFactory

class PrepareAccountDatabaseImpl @Inject constructor(
    private val generateDatabaseName: GenerateDatabaseName,
    private val setDatabaseNameFactory: SetDatabaseNameFactory
) : PrepareAccountDatabase {

    override suspend fun invoke(account: GALSATOAccount) {
        // The setter is bound to the data store chosen from the account's Android form.
        val setDatabaseName = setDatabaseNameFactory.create(
            accountPreferences = AccountPreferences.accountDataStore(account.asAndroidAccount())
        )

        val monitorDatabaseName = generateDatabaseName(
            account = account
        )

        setDatabaseName(monitorDatabaseName)
    }
}
