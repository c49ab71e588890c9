package nl.galsato.contract_extension.steps

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import nl.galsato.contract_extension.R

object `ComposableSingletons$ErrorStepKt` {

    /**
     * The content description is fixed text rather than a string resource.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = "Naar contact"
        )
    }
}
