/*
 * Binds UpdatePaymentInformation to UpdatePaymentInformationImpl, so Hilt injects the
 * implementation wherever the interface is requested.
 */
package nl.galsato.paymentmethod

import dagger.Binds
import dagger.Module
import nl.galsato.paymentmethod.use_case.UpdatePaymentInformation
import nl.galsato.paymentmethod.use_case.impl.UpdatePaymentInformationImpl

@Module
internal abstract class PaymentMethodBindings {
    @Binds abstract fun bindUpdatePaymentInformation(
        impl: UpdatePaymentInformationImpl,
    ): UpdatePaymentInformation
}
