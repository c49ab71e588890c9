package nl.galsato.service.change_address.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.vanpra.composematerialdialogs.MaterialDialogButtons
import nl.galsato.service.change_address.presentation.ChangeAddressUIState

/**
 * Needed for the casts below, which turn each composable lambda instance into a plain Function2 of
 * Composer and Int.
 */
@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsChangeAddressKeyTransferScreen {
    internal val lambda1 = composableLambdaInstance(883645403, false,
        `ComposableSingletons$ChangeAddressKeyTransferScreenKt$1`.INSTANCE) as Function2<Composer, Int, Unit>
    internal val lambda2 = composableLambdaInstance(1155357330, false,
        `ComposableSingletons$ChangeAddressKeyTransferScreenKt$2`.INSTANCE) as Function2<Composer, Int, Unit>
    internal val lambda3 = composableLambdaInstance(2024141049, false,
        `ComposableSingletons$ChangeAddressKeyTransferScreenKt$3`.INSTANCE) as Function2<Composer, Int, Unit>
    /**
     * Labels are literal Dutch strings, so they don't follow resource localisation.
     */
    internal val lambda4 : @Composable MaterialDialogButtons.() -> Unit = {
        positiveButton(text = "Ok")
        negativeButton(text = "Annuleren")
    }
    /**
     * Each renders the default ChangeAddressUIState with no-op callbacks, so taps do nothing.
     */
    internal val lambda5 : @Composable () -> Unit = {
        ChangeAddressKeyTransferScreenContent(ChangeAddressUIState(), {}, {}, {})
    }
    internal val lambda6 : @Composable () -> Unit = {
        ChangeAddressKeyTransferScreenContent(ChangeAddressUIState(), {}, {}, {})
    }
    internal val lambda7 : @Composable () -> Unit = {
        ChangeAddressKeyTransferScreenContent(ChangeAddressUIState(), {}, {}, {})
    }
}
