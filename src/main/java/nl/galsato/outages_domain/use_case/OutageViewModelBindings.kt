/*
 * Dagger module that supplies GetOutageForScreenImpl wherever a GetOutageForScreen is injected.
 */
package nl.galsato.outages_domain.use_case

import dagger.Binds
import dagger.Module
import nl.galsato.outages_domain.use_case.impl.GetOutageForScreenImpl

@Module
internal abstract class OutageViewModelBindings {
    @Binds
    abstract fun bindGetOutageForScreen(impl: GetOutageForScreenImpl): GetOutageForScreen
}
