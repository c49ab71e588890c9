/*
 * Holds composable lambdas for the create-report screen as single shared values, so they are not
 * rebuilt on each use. One draws the add-screenshots icon and one renders the screen content with
 * fixed sample data.
 */
package nl.galsato.feedback.presentation.create_report

import android.net.Uri

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import nl.galsato.feedback.Bug
import nl.galsato.feedback.R

/**
 * Shared composable lambdas for the create report screen.
 */
internal object `ComposableSingletons$CreateReportScreenKt` {

    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_plus),
            contentDescription = "Screenshots toevoegen",
        )
    }

    /**
     * Renders the content as a Bug report with seven Uri.EMPTY images and a callback that does
     * nothing.
     */
    internal val lambda_2: @Composable () -> Unit = {
        CreateReportScreenContent(
            Bug,
            CreateReportViewState(
                images = listOf(
                    Uri.EMPTY,
                    Uri.EMPTY,
                    Uri.EMPTY,
                    Uri.EMPTY,
                    Uri.EMPTY,
                    Uri.EMPTY,
                    Uri.EMPTY,
                ),
            ),
            { },
        )
    }
}
