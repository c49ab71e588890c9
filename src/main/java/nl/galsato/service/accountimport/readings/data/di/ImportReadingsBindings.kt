/*
 * Dagger module that binds the readings import and sync interfaces to their implementations.
 * Injecting ImportReadingsFromLinkedAccount yields ImportReadingsFromLinkedAccountUsingMGW, and
 * injecting SyncReadings yields SyncReadingsImpl; the module never creates instances itself.
 */
package nl.galsato.service.accountimport.readings.data.di

import dagger.Binds
import dagger.Module

import nl.galsato.service.accountimport.readings.data.use_case.ImportReadingsFromLinkedAccountUsingMGW
import nl.galsato.service.accountimport.readings.data.use_case.SyncReadingsImpl
import nl.galsato.service.accountimport.readings.domain.use_case.ImportReadingsFromLinkedAccount
import nl.galsato.service.accountimport.readings.domain.use_case.SyncReadings

@Module
internal abstract class ImportReadingsBindings {

    @Binds
    abstract fun bindImportReadings(
        impl: ImportReadingsFromLinkedAccountUsingMGW
    ): ImportReadingsFromLinkedAccount

    @Binds
    abstract fun bindSyncReadings(
        impl: SyncReadingsImpl
    ): SyncReadings
}
