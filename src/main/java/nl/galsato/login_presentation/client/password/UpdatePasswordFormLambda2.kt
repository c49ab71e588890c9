package nl.galsato.login_presentation.client.password

import androidx.compose.runtime.Composable

// Form with no-op callbacks and a default state, for previewing.
internal val UpdatePasswordFormLambda2: @Composable () -> Unit = {
  UpdatePasswordForm(
      {  },
      {  },
      UpdatePasswordUIState(),
      {  }
  )
}
