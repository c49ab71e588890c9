/*
 * Dagger module that supplies one GetPaymentAPI per singleton-scoped component, built by
 * GetPaymentApiImpl.
 */
package nl.galsato.transactions.data.network.di

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import nl.galsato.transactions.data.network.use_case.GetPaymentAPI
import nl.galsato.transactions.data.network.use_case.impl.GetPaymentApiImpl

@Module
abstract class IDealNetworkBindings {
    @Binds
    @Singleton
    abstract fun bindGetPaymentAPI(impl: GetPaymentApiImpl): GetPaymentAPI
}
