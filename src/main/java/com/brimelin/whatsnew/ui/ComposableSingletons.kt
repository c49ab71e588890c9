package com.brimelin.whatsnew.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.brimelin.whatsnew.R

/**
 * Keeping the lambda in a val hands Compose the same instance each time it is read.
 */
object ComposableSingletons {
  // Arrow icon shown on the "next" button
  internal val nextButtonIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_arrow_right),
        contentDescription = stringResource(R.string.content_desc_btn_next),
    )
  }
}
