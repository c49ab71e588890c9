/*
 * Tells Dagger which implementation to supply for the login and password repositories, the
 * supplier list data source and the two letter-verification use cases. @Binds methods only map an
 * implementation to its interface, so the class stays abstract and no method body is ever called.
 * The three @Singleton bindings give one shared instance per singleton component.
 */
package nl.galsato.login_data.di

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import nl.galsato.login_data.datasource.RemoteEnergySupplierListDataSource
import nl.galsato.login_data.datasource.impl.RemoteEnergySupplierListDataSourceUsingRemoteConfig
import nl.galsato.login_data.repository.LoginRepositoryImpl
import nl.galsato.login_data.repository.PasswordRepositoryImpl
import nl.galsato.login_data.use_case.impl.SendVerificationCodeFromLetterUsingMGW
import nl.galsato.login_data.use_case.impl.StartVerificationViaLetterUsingMGW
import nl.galsato.login_domain.repository.LoginRepository
import nl.galsato.login_domain.repository.PasswordRepository
import nl.galsato.login_domain.use_case.verification.SendVerificationCodeFromLetter
import nl.galsato.login_domain.use_case.verification.StartVerificationViaLetter

@Module
abstract class LoginDataModule {

    @Singleton
    @Binds
    abstract fun bindLoginRepository(impl: LoginRepositoryImpl): LoginRepository

    @Singleton
    @Binds
    abstract fun bindPasswordRepository(impl: PasswordRepositoryImpl): PasswordRepository

    @Singleton
    @Binds
    abstract fun bindRemoteEnergySupplierDataSource(
        impl: RemoteEnergySupplierListDataSourceUsingRemoteConfig
    ): RemoteEnergySupplierListDataSource

    /**
     * This binding carries no scope of its own, so whether callers share an instance depends only
     * on how the implementation class is declared.
     */
    @Binds
    abstract fun bindStartVerificationViaLetter(
        impl: StartVerificationViaLetterUsingMGW
    ): StartVerificationViaLetter

    @Binds
    abstract fun bindSendVerificationCode(
        impl: SendVerificationCodeFromLetterUsingMGW
    ): SendVerificationCodeFromLetter
}
