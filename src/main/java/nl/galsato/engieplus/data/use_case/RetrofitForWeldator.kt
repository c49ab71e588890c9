package nl.galsato.engieplus.data.use_case

import javax.inject.Qualifier

/**
 * Separates the Retrofit binding used for WeldatorAPI from other Retrofit bindings.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class RetrofitForWeldator
