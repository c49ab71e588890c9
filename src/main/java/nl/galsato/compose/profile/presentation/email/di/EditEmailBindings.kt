/*
 * Dagger module that maps the contact-data interfaces used by the email edit screen to their
 * concrete classes. Each abstract @Binds method takes an implementation as its parameter and
 * returns the interface. Dagger then supplies that implementation wherever the interface is
 * injected, and no method body is ever called.
 */
package nl.galsato.compose.profile.presentation.email.di

import dagger.Binds
import dagger.Module
import nl.galsato.compose.profile.data.datasource.LocalContactDataSource
import nl.galsato.compose.profile.data.datasource.RemoteContactDataSource
import nl.galsato.compose.profile.data.datasource.impl.LocalContactDataSourceUsingRoom
import nl.galsato.compose.profile.data.datasource.impl.RemoteContactDataSourceUsingMGW
import nl.galsato.compose.profile.data.repository.ContactDataRepository
import nl.galsato.compose.profile.data.repository.impl.ContactDataRepositoryImpl
import nl.galsato.compose.profile.domain.use_case.GetContactData
import nl.galsato.compose.profile.domain.use_case.UpdateEmailAddress
import nl.galsato.compose.profile.domain.use_case.impl.GetContactDataImpl
import nl.galsato.compose.profile.domain.use_case.impl.UpdateEmailAddressImpl

@Module
abstract class EditEmailBindings {
    @Binds
    abstract fun localDS(impl: LocalContactDataSourceUsingRoom) : LocalContactDataSource

    @Binds
    abstract fun remoteDS(impl: RemoteContactDataSourceUsingMGW) : RemoteContactDataSource

    @Binds
    abstract fun bindRepo(impl: ContactDataRepositoryImpl) : ContactDataRepository

    @Binds
    abstract fun bindUpdate(impl: UpdateEmailAddressImpl) : UpdateEmailAddress

    @Binds
    abstract fun bindGet(impl: GetContactDataImpl): GetContactData
}
