/*
 * Runtime-kept injection qualifier that tells apart bindings of one type.
 */
package nl.galsato.shared.annotations

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Remote
