package nl.galsato.service.change_address.presentation.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The integer passed to composableLambdaInstance is its Compose key; a single shared field lets
 * every caller reuse one instance.
 */
object `ComposableSingletons$ChangeAddressMeteringPointsScreenKt` {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -2050090233,
            false,
            `ComposableSingletons$ChangeAddressMeteringPointsScreenKt$1`.INSTANCE
        ) as Function2<Composer, Int, Unit>

    /**
     * Returns whatever lambda_1 holds now, so reassigning the field changes what callers receive.
     */
    fun `getLambda_1$engie_5_24_6_productionStore`(): Function2<Composer, Int, Unit> = lambda_1
}
