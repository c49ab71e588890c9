package nl.galsato.login_presentation.prospect.steps

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

import nl.galsato.compose.ui.theme.buttonDefault
import nl.galsato.compose.ui.theme.snow

internal object `ComposableSingletons$StepValidateIdentityScreenKt` {

    internal val lambda_1: @Composable () -> Unit = {
        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = "Back", tint = Color.snow)
    }

    internal val lambda_2: @Composable () -> Unit = {
        Icon(
            painter = androidx.compose.ui.res.painterResource(nl.galsato.login_presentation.R.drawable.ic_arrow_right),
            contentDescription = "Controleren via iDIN"
        )
    }

    /**
     * The RowScope receiver means this can only fill a Row-based slot, such as a Material button's
     * content.
     */
    internal val lambda_3: @Composable RowScope.() -> Unit = {
        Text(text = "Controleren via post", style = TextStyle.buttonDefault)
    }

    /**
     * All three callbacks are empty, so choosing either validation method or pressing back does
     * nothing when this is shown.
     */
    internal val lambda_4: @Composable () -> Unit = {
        StepValidateIdentityScreen(

            onSelectValidationMethodDutchComponent = {},
            onSelectValidationMethodLetter = {},
            onBackPress = {},
            prosumentUrl = "https://galsato.com"
        )
    }
}
