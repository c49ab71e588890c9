/*
 * Holds ready-made composable lambdas as values, grouped into nested objects by the screen they
 * serve: the scaffold, the two quote steps and the success screen. Some hold small pieces such as
 * an icon or a spacer. Others render a whole screen with empty callbacks and a fresh
 * ChargingStationQuoteViewModel, so they show layout without navigating. Each is a val on an
 * object, so every access returns the same lambda instance instead of building a new one. The
 * scaffold group's screen lambdas pass the content lambda declared just above them, so each such
 * pair has to be edited together.
 */
package nl.galsato.ev.chargingstation.quote.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nl.galsato.ev.R
import nl.galsato.ev.chargingstation.quote.ChargingStationQuoteViewModel

internal object ComposableSingletons {

    object ChargingStationQuoteScaffoldKt {

        /**
         * Content slot holding only a fixed 1 dp spacer; unlike the weighted spacers below, it
         * takes no leftover height.
         */
        internal val lambda_1: @Composable ColumnScope.() -> Unit = {
            Spacer(modifier = Modifier.height(1.dp))
        }

        /**
         * Empty composable; invoking it draws nothing.
         */
        internal val lambda_2: @Composable () -> Unit = {
        }

        internal val lambda_3: @Composable () -> Unit = {
            Icon(Icons.Filled.ArrowBack, "Back Button", tint = MaterialTheme.colors.primary)
        }

        /**
         * The spacer's weight(1f) takes all free height in the column, so the text lands at the
         * bottom; weight is only available in ColumnScope, hence the receiver type.
         */
        internal val lambda_4: @Composable ColumnScope.() -> Unit = {
            Spacer(modifier = Modifier.weight(1f))
            Text("Dit zou onderaan moeten staan.")
        }

        /**
         * Renders the scaffold with lambda_4 as its body; the back callback is empty, so pressing
         * back does nothing.
         */
        internal val lambda_5: @Composable () -> Unit = {
            ChargingStationQuoteScaffold(
                title = "Laadpaal-advies en een offerte op maat",
                onBackClicked = {
                },
                content = lambda_4
            )
        }

        internal val lambda_6: @Composable ColumnScope.() -> Unit = {
            Spacer(modifier = Modifier.weight(1f))
            Text("Dit zou onderaan moeten staan.")
        }

        /**
         * Same as lambda_5 except that it passes lambda_6 as the body.
         */
        internal val lambda_7: @Composable () -> Unit = {
            ChargingStationQuoteScaffold(
                title = "Laadpaal-advies en een offerte op maat",
                onBackClicked = {
                },
                content = lambda_6
            )
        }

        internal val lambda_8: @Composable ColumnScope.() -> Unit = {
            Spacer(modifier = Modifier.weight(1f))
            Text("Dit zou onderaan moeten staan.")
        }

        /**
         * Differs from lambda_7 only in its title and in passing lambda_8 as the body.
         */
        internal val lambda_9: @Composable () -> Unit = {
            ChargingStationQuoteScaffold(
                title = "Laadstation voorkeuren",
                onBackClicked = {
                },
                content = lambda_8
            )
        }
    }

    object QuoteStep1Kt {

        /**
         * Next-button icon; its content description is read from string resources, so it follows
         * the app's localisation.
         */
        internal val lambda_1: @Composable () -> Unit = {
            Icon(
                painter = painterResource(R.drawable.ic_arrow_right),
                contentDescription = stringResource(R.string.btn_next)
            )
        }

        /**
         * The next and back callbacks do nothing, so the step renders without navigating
         * anywhere.
         */
        internal val lambda_2: @Composable () -> Unit = {
            QuoteStep1(
                viewModel = ChargingStationQuoteViewModel(),
                onNext = {
                },
                onBack = {
                }
            )
        }

        /**
         * Same as lambda_2; the view model is constructed without remember, so every recomposition
         * builds a new one and no state is shared.
         */
        internal val lambda_3: @Composable () -> Unit = {
            QuoteStep1(
                viewModel = ChargingStationQuoteViewModel(),
                onNext = {
                },
                onBack = {
                }
            )
        }
    }

    object QuoteStep2Kt {

        internal val lambda_1: @Composable () -> Unit = {
            Icon(
                painter = painterResource(R.drawable.ic_checkmark),
                contentDescription = stringResource(R.string.charging_station_quote_screen2_button)
            )
        }

        /**
         * The trailing lambda fills QuoteStep2's last parameter and is left empty.
         */
        internal val lambda_2: @Composable () -> Unit = {
            QuoteStep2(viewModel = ChargingStationQuoteViewModel()) { }
        }

        internal val lambda_3: @Composable () -> Unit = {
            QuoteStep2(viewModel = ChargingStationQuoteViewModel()) { }
        }
    }

    object QuoteSuccessKt {

        /**
         * Calls QuoteRequested with two empty callbacks and true; lambda_3 passes false instead,
         * so between them both values of the flag are rendered.
         */
        internal val lambda_1: @Composable () -> Unit = {
            QuoteRequested(
                {
                },
                {
                },
                true
            )
        }

        internal val lambda_2: @Composable () -> Unit = {
            QuoteRequested(
                {
                },
                {
                },
                true
            )
        }

        internal val lambda_3: @Composable () -> Unit = {
            QuoteRequested(
                {
                },
                {
                },
                false
            )
        }
    }
}
