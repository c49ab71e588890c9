/*
 * Holds shared composable lambdas for the reward overview screen. Two are LazyItemScope item
 * bodies: a centered gray message and a 64 dp spacer. Three are no-argument blocks that render
 * RewardOverviewContent with fixed state. Each lambda is built once when the object initializes
 * and is reused after that, and none of them captures outside values. The content blocks pass a
 * RewardOverviewUIState and two empty callbacks, so any action they trigger does nothing.
 */
package nl.galsato.engieplus.presentation.smart_charging.reward.overview

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import java.math.BigDecimal
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.bodySmallRegular
import nl.galsato.engieplus.presentation.smart_charging.reward.overview.ui.PayOutHistory
import nl.galsato.engieplus.presentation.smart_charging.reward.overview.ui.PayOutHistoryItem
import org.joda.time.DateTime

internal object `ComposableSingletons$RewardOverviewScreenKt` {
  /**
   * A fixed Dutch sentence saying the payout history will appear here once a first payout has been
   * requested. It is padded 32 dp on every side and center aligned in the small body style.
   */
  internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
    Text(
      text = "Zodra je je eerste uitbetaling hebt aangevraagd, vind je hier de geschiedenis van alle uitbetalingen.",
      modifier = Modifier.padding(32.dp),
      color = Color.ash,
      textAlign = TextAlign.Center,
      style = TextStyle.bodySmallRegular,
    )
  }

  /**
   * A blank list item 64 dp tall with no content.
   */
  internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(64.dp))
  }

  /**
   * Renders a filled state with a current payout of 12.43, a total of 63.34 and payout enabled. It
   * has three year groups: 2023 holds three payouts, 2022 holds one and 2021 holds three. Each
   * date is computed from DateTime.now() whenever the block composes. For example, the 2022 entry
   * is always 374 days before the moment it is drawn, while the year labels stay fixed strings.
   */
  internal val lambda_3: @Composable () -> Unit = {
    RewardOverviewContent(
      RewardOverviewUIState(currentPayout = BigDecimal(12.43), totalPayout = BigDecimal(63.34), canPayout = true, payOutHistory = listOf<PayOutHistory>(PayOutHistory(year = "2023", items = arrayListOf<PayOutHistoryItem>(
              PayOutHistoryItem(
                  payOutDateTime = DateTime.now(),
                  amountOrders = 6,
                  amount = 2.32,
              ), PayOutHistoryItem(
                  payOutDateTime = DateTime.now().minusDays(12),
                  amountOrders = 16,
                  amount = 23.67,
              ), PayOutHistoryItem(
                  payOutDateTime = DateTime.now().minusDays(32),
                  amountOrders = 5,
                  amount = 19.13,
              ),
          )), PayOutHistory(year = "2022", items = arrayListOf<PayOutHistoryItem>(
              PayOutHistoryItem(
                  payOutDateTime = DateTime.now().minusDays(374),
                  amountOrders = 14,
                  amount = 422.32,
              ),
          )), PayOutHistory(year = "2021", items = arrayListOf<PayOutHistoryItem>(
              PayOutHistoryItem(
                  payOutDateTime = DateTime.now().minusDays(774),
                  amountOrders = 634,
                  amount = 122.32,
              ), PayOutHistoryItem(
                  payOutDateTime = DateTime.now().minusDays(812),
                  amountOrders = 13,
                  amount = 3.67,
              ), PayOutHistoryItem(
                  payOutDateTime = DateTime.now().minusDays(832),
                  amountOrders = 4,
                  amount = 9.13,
              ),
          ))),
      ),
      {},
      {},
    )
  }

  /**
   * Passes RewardOverviewUIState with every argument left at its default, so what appears depends
   * only on those defaults.
   */
  internal val lambda_4: @Composable () -> Unit = {
    RewardOverviewContent(
      RewardOverviewUIState(),
      {},
      {},
    )
  }

  /**
   * Uses the same totals and 2023 group as lambda_3 but has only two year groups. Here 2022 holds
   * three payouts dated 374, 412 and 532 days back, and there is no 2021 group.
   */
  internal val lambda_5: @Composable () -> Unit = {
    RewardOverviewContent(
      RewardOverviewUIState(currentPayout = BigDecimal(12.43), totalPayout = BigDecimal(63.34), canPayout = true, payOutHistory = listOf<PayOutHistory>(PayOutHistory(year = "2023", items = arrayListOf<PayOutHistoryItem>(
              PayOutHistoryItem(
                  payOutDateTime = DateTime.now(),
                  amountOrders = 6,
                  amount = 2.32,
              ), PayOutHistoryItem(
                  payOutDateTime = DateTime.now().minusDays(12),
                  amountOrders = 16,
                  amount = 23.67,
              ), PayOutHistoryItem(
                  payOutDateTime = DateTime.now().minusDays(32),
                  amountOrders = 5,
                  amount = 19.13,
              ),
          )), PayOutHistory(year = "2022", items = arrayListOf<PayOutHistoryItem>(
              PayOutHistoryItem(
                  payOutDateTime = DateTime.now().minusDays(374),
                  amountOrders = 634,
                  amount = 122.32,
              ), PayOutHistoryItem(
                  payOutDateTime = DateTime.now().minusDays(412),
                  amountOrders = 13,
                  amount = 3.67,
              ), PayOutHistoryItem(
                  payOutDateTime = DateTime.now().minusDays(532),
                  amountOrders = 4,
                  amount = 9.13,
              ),
          ))),
      ),
      {},
      {},
    )
  }
}
