/*
 * Dagger module that maps the GetHomeScreenStatus interface to its implementation.
 */
package nl.galsato.engieplus.domain.home

import dagger.Binds
import dagger.Module
import nl.galsato.engieplus.domain.home.use_case.GetHomeScreenStatus
import nl.galsato.engieplus.domain.home.use_case.impl.GetHomeScreenStatusImpl

@Module
abstract class HomeBindings {
    @Binds
    abstract fun bindHomeScreenStatus(impl: GetHomeScreenStatusImpl): GetHomeScreenStatus
}
