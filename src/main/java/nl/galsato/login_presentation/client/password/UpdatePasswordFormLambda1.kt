package nl.galsato.login_presentation.client.password

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import nl.galsato.login_presentation.R

// Icon content of the save button.
internal val UpdatePasswordFormLambda1: @Composable () -> Unit = {
  Icon(
      painter = painterResource(R.drawable.ic_arrow_right),
      contentDescription = stringResource(R.string.btn_save)
  )
}
