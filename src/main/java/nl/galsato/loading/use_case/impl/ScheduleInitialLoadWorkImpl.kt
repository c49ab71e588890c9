/*
 * Schedules one background initial-load job for each delivery address that the account's address
 * store lists as having no active address. Each job gets the application context and the account
 * converted to its platform form.
 */
package nl.galsato.loading.use_case.impl

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import nl.galsato.loading.use_case.ScheduleInitialLoadWork
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.account.models.asAndroidAccount
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.work.InitialLoadWork

class ScheduleInitialLoadWorkImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val accountDatabaseFactory: AccountDatabase.Factory
) : ScheduleInitialLoadWork {

    override suspend operator fun invoke(account: GALSATOAccount) {
        val dao = accountDatabaseFactory.create(account).db.addresses()
        // An empty list schedules nothing.
        val ids = dao.getDeliveryAddressIdsWithoutActiveAddress()
        ids.forEach {
            // Each id is scheduled in turn, in list order, with the same context and account.
            InitialLoadWork.schedule(
                context, account.asAndroidAccount(), it
            )
        }
    }
}
