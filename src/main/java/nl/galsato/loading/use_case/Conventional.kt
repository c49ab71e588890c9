/*
 * Runtime-retained javax.inject qualifier annotation, used to tell apart injected bindings that
 * share one type.
 */
package nl.galsato.loading.use_case

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Conventional
