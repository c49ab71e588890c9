/*
 * Dagger module that supplies HandleInvoicePushMessageImpl wherever HandleInvoicePushMessage is
 * injected.
 */
package nl.galsato.push.di

import dagger.Binds
import dagger.Module
import nl.galsato.push.use_case.HandleInvoicePushMessage
import nl.galsato.push.use_case.impl.HandleInvoicePushMessageImpl

@Module
abstract class PushServiceBindings {

    @Binds
    abstract fun bindHandleInvoice(impl: HandleInvoicePushMessageImpl): HandleInvoicePushMessage

}
