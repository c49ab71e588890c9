/*
 * Dagger module that supplies account-specific data access objects to the deposit repositories.
 * Each provider takes the first account and converts it. It then opens that account's database
 * through the injected factory and returns one DAO from it. When there is no converted account, it
 * returns an anonymous object of the same abstract type, so injection still succeeds. The
 * providers are unscoped, so the account is looked up again on every injection. The database a
 * consumer reads therefore depends on which account existed when that consumer was built.
 */
package nl.galsato.deposit_data

import dagger.Module
import dagger.Provides
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.account.models.asGALSATOAccount
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.persistance.dao.AbstractConsumptionDetailDAO
import nl.galsato.shared.persistance.dao.AbstractEstimationCostDAO
import nl.galsato.shared.persistance.dao.AbstractMeteringPointDAO
import nl.galsato.shared.persistance.dao.AbstractPeriodDetailsDAO
import nl.galsato.shared.persistance.dao.AbstractTransactionDao

@Module
object EstimationModule {

    @Provides
    fun provideEstimationCostsDao(dbFactory: AccountDatabase.Factory): AbstractEstimationCostDAO {
         // Only the first account is used. With no account, or when asGALSATOAccount gives null, the
         // anonymous fallback DAO is returned instead of failing.
         return AccountModule.getFirstAccount()?.asGALSATOAccount()?.let {
            dbFactory.create(it).db.estimationCostDao()
        } ?: AnonymousEstimationCostDAO
    }

    @Provides
    fun providePeriodDetailsDAO(dbFactory: AccountDatabase.Factory): AbstractPeriodDetailsDAO {
        // Resolves the account the same way as the estimation cost provider, falling back to
        // AnonymousPeriodDetailsDAO.
        return AccountModule.getFirstAccount()?.asGALSATOAccount()?.let {
            dbFactory.create(it).db.periodDetailsDao()
        } ?: AnonymousPeriodDetailsDAO
    }

    @Provides
    fun provideTransactionDao(dbFactory: AccountDatabase.Factory): AbstractTransactionDao {
        // The fallback here is AnonymousTransactionDao.
        return AccountModule.getFirstAccount()?.asGALSATOAccount()?.let {
            dbFactory.create(it).db.transactions()
        } ?: AnonymousTransactionDao
    }

    @Provides
    fun provideConsumptionDetailDao(dbFactory: AccountDatabase.Factory): AbstractConsumptionDetailDAO {
        // The fallback here is AnonymousConsumptionDetailDao.
        return AccountModule.getFirstAccount()?.asGALSATOAccount()?.let {
            dbFactory.create(it).db.consumptionDetailDao()
        } ?: AnonymousConsumptionDetailDao
    }

    @Provides
    fun provideMeteringPointDao(dbFactory: AccountDatabase.Factory): AbstractMeteringPointDAO {
        // The fallback here is AnonymousMeteringPointDAO.
        return AccountModule.getFirstAccount()?.asGALSATOAccount()?.let {
            dbFactory.create(it).db.meteringPoints()
        } ?: AnonymousMeteringPointDAO
    }
}
