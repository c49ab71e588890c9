package nl.galsato.engieplus.presentation.smart_charging.settings.schema

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderPositions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import nl.galsato.engieplus.presentation.R
import org.joda.time.LocalTime

/**
 * The opt-in is needed because SliderPositions is experimental Material3 API. The two thumb
 * lambdas differ only in contentDescription: null keeps the image out of accessibility services,
 * while the other text is announced. The other lambdas render content with fixed sample values
 * (charge goal 90, minimum charge 30, goal time 12:00) and empty callbacks, so interacting with
 * them changes nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal object `ComposableSingletons$ChargeSchemaCardKt` {

    // Slider thumb drawn with the handle drawable, shifted down by 7dp.
    internal val lambda_1: @Composable (SliderPositions) -> Unit = { _: SliderPositions ->
        Image(
            painter = painterResource(R.drawable.handle),
            contentDescription = null,
            modifier = Modifier.offset(y = 7.dp)
        )
    }

    // Slider thumb drawn with the handle drawable, shifted down by 7dp.
    internal val lambda_2: @Composable (SliderPositions) -> Unit = { _: SliderPositions ->
        Image(
            painter = painterResource(R.drawable.handle),
            contentDescription = "Direct laden percentage",
            modifier = Modifier.offset(y = 7.dp)
        )
    }

    // Shows the layout of the ChargeSchemaCardContent.
    internal val lambda_3: @Composable () -> Unit = {
        ChargeSchemaCardContent(
            uiState = ChargeSchemaUIState(),
            onAction = {},
            onEvent = {},
            onDismiss = {}
        )
    }

    // Shows the layout of the EditChargeGoalContent.
    internal val lambda_4: @Composable () -> Unit = {
        EditChargeGoalContent(
            chargeGoal = 90,
            onChargeGoalChange = {}
        )
    }

    // Shows the layout of the EditGoalTimeContent.
    internal val lambda_5: @Composable () -> Unit = {
        EditGoalTimeContent(
            goalTime = LocalTime(12, 0),
            onGoalTimeChange = {}
        )
    }

    // Shows the layout of the EditMinimumChargeContent.
    internal val lambda_6: @Composable () -> Unit = {
        EditMinimumChargeContent(
            minimumCharge = 30,
            chargeGoal = 90,
            onMinimumChargeChange = {}
        )
    }
}
