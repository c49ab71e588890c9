/*
 * Builds the row content for one link entry, drawing the pair's first string as text that fills
 * the row's width in the theme's bodyLargeRegular style.
 */
package nl.galsato.login_presentation.landing.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import nl.galsato.compose.ui.theme.bodyLargeRegular

internal fun simpleLoginLinkContent(pair: Pair<String, () -> Unit>): @Composable RowScope.() -> Unit = {
                Text(text = pair.first, modifier = Modifier.fillMaxWidth(), style = TextStyle.bodyLargeRegular)
            }
