/*
 * Holds one stored composable lambda that draws the advice header drawable, cropped to fill its
 * bounds and shifted 10 dp downward.
 */
package nl.galsato.advice.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import nl.galsato.advice.R

object `ComposableSingletons$AdviceScreenKt` {
  /**
   * With a null content description, Compose treats the image as decorative and gives
   * accessibility services no label for it.
   */
  internal val `lambda-1`: @Composable () -> Unit = {
    Image(
      painter = painterResource(R.drawable.ic_advice_header),
      contentDescription = null,
      modifier = Modifier.offset(y = 10.dp),
      contentScale = ContentScale.Crop,
    )
  }
}
