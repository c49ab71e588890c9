/*
 * Stores three composable lambdas of key transfer icons. Two draw the calendar drawable tinted
 * with the theme's ash color, and one draws the right-arrow icon tinted snow. Image is tinted
 * through a ColorFilter, while Icon takes the tint color directly.
 */
package nl.galsato.service.change_address.presentation.screens

import androidx.compose.foundation.Image
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import nl.galsato.R
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.snow

internal object ComposableSingletonsChangeAddressKeyTransferScreen {
  /**
   * A null contentDescription marks the calendar image as decorative, so accessibility services
   * skip it.
   */
  @JvmField
  internal var lambda_1: @Composable () -> Unit = {
  	Image(
  		painter = painterResource(R.drawable.ic_calendar),
  		contentDescription = null,
  		colorFilter = ColorFilter.tint(Color.ash)
  	)
  }
  @JvmField
  internal var lambda_2: @Composable () -> Unit = {
  	Image(
  		painter = painterResource(R.drawable.ic_calendar),
  		contentDescription = null,
  		colorFilter = ColorFilter.tint(Color.ash)
  	)
  }
  /**
   * An empty contentDescription, unlike null, still adds an image role and a blank description to
   * the icon's semantics.
   */
  @JvmField
  internal var lambda_3: @Composable () -> Unit = {
  	Icon(
  		painter = painterResource(R.drawable.ic_arrow_right),
  		contentDescription = "",
  		tint = Color.snow
  	)
  }
}
