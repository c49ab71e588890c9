/*
 * Dagger module that binds LaunchViaDeeplinkImpl as the implementation injected wherever a
 * LaunchViaDeeplink is requested.
 */
package nl.galsato.shared.deeplinks

import dagger.Binds
import dagger.Module
import nl.galsato.shared.use_case.LaunchViaDeeplink
import nl.galsato.shared.use_case.impl.LaunchViaDeeplinkImpl

@Module
abstract class DeeplinkActivityBindings {

    @Binds
    abstract fun provideDeeplinkLauncher(impl: LaunchViaDeeplinkImpl): LaunchViaDeeplink
}
