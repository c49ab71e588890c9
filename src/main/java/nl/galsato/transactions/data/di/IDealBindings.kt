/*
 * Dagger module that maps each iDeal use-case interface to the class that implements it, so
 * callers ask for the interface and receive that implementation. These bindings carry no scope
 * annotation, so how long each instance lives is left to the implementation classes. Dagger must
 * be able to construct each implementation, for example through an injectable constructor. The
 * module takes effect only once a component includes it.
 */
package nl.galsato.transactions.data.di

import dagger.Binds
import dagger.Module
import nl.galsato.transactions.data.use_case.GetTransactionDetails
import nl.galsato.transactions.data.use_case.impl.GetIDealBanksImpl
import nl.galsato.transactions.data.use_case.impl.GetLastChosenBankIdImpl
import nl.galsato.transactions.data.use_case.impl.GetTransactionDetailsUsingRoom
import nl.galsato.transactions.data.use_case.impl.SetLastChosenBankIdImpl
import nl.galsato.transactions.data.use_case.impl.StartIDealPaymentUsingMGW
import nl.galsato.transactions.data.use_case.impl.UpdateIDealBanksImpl
import nl.galsato.transactions.data.use_case.impl.UpdateTransactionStatusImpl
import nl.galsato.transactions.domain.use_case.GetIDealBanks
import nl.galsato.transactions.domain.use_case.GetLastChosenBankId
import nl.galsato.transactions.domain.use_case.SetLastChosenBankId
import nl.galsato.transactions.domain.use_case.StartIDealPayment
import nl.galsato.transactions.domain.use_case.UpdateIDealBanks
import nl.galsato.transactions.domain.use_case.UpdateTransactionStatus

@Module
abstract class IDealBindings {

    @Binds
    abstract fun bindGetBanksUseCase(useCase: GetIDealBanksImpl): GetIDealBanks

    @Binds
    abstract fun bindUpdateBanksUseCase(useCase: UpdateIDealBanksImpl): UpdateIDealBanks

    @Binds
    abstract fun bindStartIDealUseCase(useCase: StartIDealPaymentUsingMGW): StartIDealPayment

    @Binds
    abstract fun bindUpdateStatusByInvoiceIdUseCase(useCase: UpdateTransactionStatusImpl): UpdateTransactionStatus

    /**
     * GetTransactionDetails is the one interface here imported from the data layer rather than the
     * domain layer.
     */
    @Binds
    abstract fun bindGetTransactionUseCase(useCase: GetTransactionDetailsUsingRoom): GetTransactionDetails

    @Binds
    abstract fun bindSetChosenBankUseCase(useCase: SetLastChosenBankIdImpl): SetLastChosenBankId

    @Binds
    abstract fun bindGetChosenBankUseCase(useCase: GetLastChosenBankIdImpl): GetLastChosenBankId

}
