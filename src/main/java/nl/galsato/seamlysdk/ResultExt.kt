package nl.galsato.seamlysdk

/**
 * A successful Result that carries no value.
 */
fun Result.Companion.success(): Result<Unit> = success(Unit)
