/*
 * Tells Dagger to satisfy each repository interface with its Room-based implementation, so
 * injecting the interface yields that class.
 */
package nl.galsato.deposit_data

import dagger.Binds
import dagger.Module

@Module
abstract class EstimationBindings {
    @Binds
    abstract fun bindMeteringPointRepo(impl: RoomMeteringPointRepository): MeteringPointRepository

    @Binds
    abstract fun bindEstimationSummaryRepo(impl: RoomEstimationSummaryRepo): EstimationSummaryRepository

    @Binds
    abstract fun bindTransactionRepo(impl: RoomTransactionRepository): TransactionRepository
}
