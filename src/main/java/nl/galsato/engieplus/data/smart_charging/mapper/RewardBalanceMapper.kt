package nl.galsato.engieplus.data.smart_charging.mapper

import java.math.BigDecimal

import nl.galsato.engieplus.data.smart_charging.model.proto.LocalRewardBalance
import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorPayOut
import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorRewardBalance
import nl.galsato.engieplus.data.smart_charging.persistence.entities.PayOutEntity
import nl.galsato.engieplus.domain.smart_charging.model.PayOut
import nl.galsato.engieplus.domain.smart_charging.model.RewardBalance

internal fun WeldatorRewardBalance.toRewardBalance(): RewardBalance =
    RewardBalance(
        currency = currency,
        totalAmount = totalAmount,
        paidOutAmount = paidOutAmount,
        payableAmount = payableAmount
    )

/**
 * Going through toString keeps the double's shortest decimal text, so 0.1 becomes BigDecimal 0.1
 * rather than the long binary expansion that BigDecimal(double) would produce.
 */
internal fun LocalRewardBalance.toRewardBalance(): RewardBalance =
    RewardBalance(
        currency = currency,
        totalAmount = BigDecimal(totalAmount.toString()),
        paidOutAmount = BigDecimal(paidOutAmount.toString()),
        payableAmount = BigDecimal(payableAmount.toString())
    )

internal fun RewardBalance.toLocalRewardBalance(): LocalRewardBalance {
    return LocalRewardBalance.newBuilder()
        .setCurrency(currency)
        .setTotalAmount(totalAmount.toDouble())
        .setPaidOutAmount(paidOutAmount.toDouble())
        .setPayableAmount(payableAmount.toDouble())
        .build()
}

internal fun WeldatorPayOut.toPayOutEntity() =
    PayOutEntity(id, createdAt, currency, amount)

internal fun PayOutEntity.toPayOut() =
    PayOut(currency, amount, createdAt)
