package nl.galsato.compose.result

import androidx.compose.runtime.Composable

/**
 * Holds the composable lambdas of GALSATOSimpleResultScreen.kt as singletons,
 * one field per lambda, numbered in the order they appear in that file.
 */
internal object ComposableSingletonsGALSATOSimpleResultScreenKt {
  // File: GALSATOSimpleResultScreen.kt
  //   lambda-1: <anonymous> (GALSATOSimpleResultScreen.kt:198)
  internal val lambda_1: @Composable () -> Unit = {
    GALSATOSimpleResultSuccessScreen(
        description = "De actie die je wilde uitvoeren is gelukt.",
        onButtonClicked = { },
        header = "Het is gelukt!"
        )
  }

  // File: GALSATOSimpleResultScreen.kt
  //   lambda-2: <anonymous> (GALSATOSimpleResultScreen.kt:211)
  internal val lambda_2: @Composable () -> Unit = {
    GALSATOSimpleResultSuccessScreen(
        description = "De actie die je wilde uitvoeren is gelukt.",
        onButtonClicked = { },
        header = "Het is gelukt!"
        )
  }

  // File: GALSATOSimpleResultScreen.kt
  //   lambda-3: <anonymous> (GALSATOSimpleResultScreen.kt:224)
  internal val lambda_3: @Composable () -> Unit = {
    GALSATOSimpleResultSuccessScreen(
        description = "De actie die je wilde uitvoeren is gelukt.",
        onButtonClicked = { },
        header = "Het is gelukt!"
        )
  }

  // File: GALSATOSimpleResultScreen.kt
  //   lambda-4: <anonymous> (GALSATOSimpleResultScreen.kt:237)
  internal val lambda_4: @Composable () -> Unit = {
    GALSATOSimpleResultFailureScreen(
        description = "De actie die je wilde uitvoeren is niet gelukt.",
        onDismiss = { },
        header = "Het is mislukt!",
        onRetry = { }
        )
  }

  // File: GALSATOSimpleResultScreen.kt
  //   lambda-5: <anonymous> (GALSATOSimpleResultScreen.kt:250)
  internal val lambda_5: @Composable () -> Unit = {
    GALSATOSimpleResultFailureScreen(
        description = "De actie die je wilde uitvoeren is niet gelukt.",
        onDismiss = { },
        header = "Het is mislukt!"
        )
  }

  // File: GALSATOSimpleResultScreen.kt
  //   lambda-6: <anonymous> (GALSATOSimpleResultScreen.kt:262)
  internal val lambda_6: @Composable () -> Unit = {
    GALSATOSimpleResultFailureScreen(
        description = "De actie die je wilde uitvoeren is niet gelukt.",
        onDismiss = { },
        header = "Het is mislukt!"
        )
  }
}
