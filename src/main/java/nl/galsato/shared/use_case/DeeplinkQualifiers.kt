/*
 * Groups Profile, a runtime-retained javax.inject qualifier for telling bindings apart.
 */
package nl.galsato.shared.use_case

import javax.inject.Qualifier

object DeeplinkQualifiers {
    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Profile
}
