package nl.galsato.login_presentation.prospect.verification.letter.request

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import nl.galsato.login_presentation.R

/**
 * Trailing arrow icon. Accessibility services read out its description.
 */
internal val requestVerificationLetterIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_arrow_right),
        contentDescription = "Stuur verificatiecode per post",
    )
}
