/*
 * Runtime-retained javax.inject qualifier, letting injection pick between bindings of the same
 * type.
 */
package nl.galsato.loading.use_case

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Smart
