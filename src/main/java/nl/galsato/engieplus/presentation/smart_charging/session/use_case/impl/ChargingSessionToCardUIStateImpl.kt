/*
 * Maps a charging session, its live charge state and the vehicle to a Disconnected, Charging,
 * FastCharging, Completed or Error card, each with a title string and a styled subtitle. invoke
 * picks the card type, while getTitle and getSubtitle each re-examine the same inputs on their
 * own, so the title can say more than the card type does. A subtitle comes either from the
 * session's totals or from the live charge state, and its values are split by grey separators
 * tagged with a "dot" string annotation. The class keeps no fields, so every call depends only on
 * its arguments.
 */
package nl.galsato.engieplus.presentation.smart_charging.session.use_case.impl

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.withStyle
import javax.inject.Inject
import org.joda.time.DateTime
import kotlin.math.roundToInt
import nl.galsato.compose.ui.theme.ash
import nl.galsato.engieplus.domain.smart_charging.model.ChargeState
import nl.galsato.engieplus.domain.smart_charging.model.ChargeStateEnum
import nl.galsato.engieplus.domain.smart_charging.model.ChargingSession
import nl.galsato.engieplus.domain.smart_charging.model.ChargingSessionStatusEnum
import nl.galsato.engieplus.domain.smart_charging.model.Vehicle
import nl.galsato.engieplus.presentation.smart_charging.session.ChargingSessionCardStatus
import nl.galsato.engieplus.presentation.smart_charging.session.use_case.ChargingSessionToCardUIState
import nl.galsato.engieplus.presentation.use_case.ShortMonthFormatter

class ChargingSessionToCardUIStateImpl @Inject constructor() :
    ChargingSessionToCardUIState {

    override operator fun invoke(
        chargingSession: ChargingSession?,
        chargeState: ChargeState?,
        vehicle: Vehicle,
    ): ChargingSessionCardStatus {
        // The branches are checked in order, and testing for a null session first lets the later
        // branches read the session without null handling.
        return when {
            chargingSession == null -> {
                ChargingSessionCardStatus.Disconnected(
                    title = getTitle(null, chargeState),
                    subTitle = getSubtitle(null, null, vehicle)
                )
            }
            chargingSession.status == ChargingSessionStatusEnum.active -> {
                when {
                    // A COMPLETE charge state wins over the managed checks, so a full battery
                    // shows Completed even while the session is still active.
                    chargeState?.state == ChargeStateEnum.COMPLETE -> ChargingSessionCardStatus.Completed(
                        title = getTitle(chargingSession, chargeState),
                        subTitle = getSubtitle(chargingSession, chargeState, vehicle)
                    )
                    // isManaged is nullable and only true counts: isManaged=true with
                    // isSurgingNow=false gives Charging, while isManaged=null or false, or any
                    // surge, falls through to FastCharging.
                    chargingSession.isManaged == true && !chargingSession.isSurgingNow -> ChargingSessionCardStatus.Charging(
                        title = getTitle(chargingSession, chargeState),
                        subTitle = getSubtitle(chargingSession, chargeState, vehicle)
                    )
                    else -> ChargingSessionCardStatus.FastCharging(
                        title = getTitle(chargingSession, chargeState),
                        subTitle = getSubtitle(chargingSession, chargeState, vehicle)
                    )
                }
            }
            listOf(
                ChargingSessionStatusEnum.forceEnded,
                ChargingSessionStatusEnum.complete
            ).contains(chargingSession.status) -> {
                // An ended session without an endDate shows as Completed, while one with a
                // recorded endDate shows as Disconnected with the charged-at title.
                if (chargingSession.endDate == null) {
                    ChargingSessionCardStatus.Completed(
                        title = getTitle(chargingSession, chargeState),
                        subTitle = getSubtitle(chargingSession, chargeState, vehicle)
                    )
                } else {
                    ChargingSessionCardStatus.Disconnected(
                        title = getTitle(chargingSession, chargeState),
                        subTitle = getSubtitle(chargingSession, chargeState, vehicle)
                    )
                }
            }
            else -> {
                // Every status other than active, forceEnded and complete, unknown included,
                // becomes an Error card.
                ChargingSessionCardStatus.Error(
                    title = getTitle(chargingSession, chargeState),
                    subTitle = getSubtitle(chargingSession, chargeState, vehicle)
                )
            }
        }
    }

    /**
     * Chooses the title in its own order; unlike invoke it also reports calibration, so an active,
     * managed, calibrating session shows the start-up text even though its card is Charging or
     * FastCharging.
     */
    private fun getTitle(
        chargingSession: ChargingSession?,
        chargeState: ChargeState?,
    ): String {
        return when {
            chargingSession == null -> "Laadsessie"
            listOf(
                ChargingSessionStatusEnum.forceEnded,
                ChargingSessionStatusEnum.complete
            ).contains(chargingSession.status) -> {
                if (chargingSession.endDate != null) {
                    getChargedAtTitle(chargingSession.endDate ?: DateTime.now())
                } else {
                    "Klaar met opladen"
                }
            }
            // Only statuses other than active, forceEnded and complete reach this branch, and they
            // get the generic error title.
            chargingSession.status != ChargingSessionStatusEnum.active -> {
                "Er ging iets mis"
            }
            chargeState?.state == ChargeStateEnum.COMPLETE -> "Klaar met opladen"
            chargingSession.isManaged == true && chargingSession.isCalibrating -> "Slim Laden opstarten..."
            (chargingSession.isManaged == true && chargingSession.isSurgingNow) || chargingSession.isManaged != true || chargingSession.isSurgingNow -> "Snel aan het opladen..."
            else -> "Slim aan het opladen..."
        }
    }

    /**
     * The month text from ShortMonthFormatter is wrapped in quotes so that Joda treats it as
     * literal text and not as pattern letters; for example, day 5 at 14:07 gives "Opgeladen op 5",
     * then the month text, then "14:07".
     */
    private fun getChargedAtTitle(dateTime: DateTime) =
        "Opgeladen op " + dateTime.toString("d '${ShortMonthFormatter(dateTime)}' HH:mm")

    /**
     * A null session and the unknown status get fixed text, and only ended sessions that have an
     * endDate and whose charge state is not COMPLETE show the session totals; all other cases show
     * the live charge-state values.
     */
    private fun getSubtitle(
        chargingSession: ChargingSession?,
        chargeState: ChargeState?,
        vehicle: Vehicle,
    ): AnnotatedString {
        return AnnotatedString.Builder().apply {
            when {
                chargingSession == null -> {
                    append("Plug-in om slim te laden")
                }
                chargingSession.status == ChargingSessionStatusEnum.unknown -> {
                    append("Status niet beschikbaar")
                }
                listOf(
                    ChargingSessionStatusEnum.complete,
                    ChargingSessionStatusEnum.forceEnded
                ).contains(chargingSession.status) -> {
                    // A COMPLETE charge state overrides the totals even when an endDate exists,
                    // and a missing endDate also falls back to the live values.
                    if (chargingSession.endDate != null && chargeState?.state != ChargeStateEnum.COMPLETE) {
                        append(getSubtitleFromChargingSession(chargingSession, vehicle))
                    } else {
                        append(getSubtitleFromChargeState(chargeState = chargeState))
                    }
                }
                else -> {
                    append(getSubtitleFromChargeState(chargeState))
                }
            }
        }.toAnnotatedString()
    }

    /**
     * Session totals: kWh added, battery percent added and estimated kilometres added, with a null
     * value counting as 0.
     */
    private fun getSubtitleFromChargingSession(
        chargingSession: ChargingSession,
        vehicle: Vehicle,
    ) = AnnotatedString.Builder().apply {
        append("+" + (chargingSession.powerCharged ?: 0) + " kWh")

        // The annotation marks each separator span with the tag "dot", and the later pop closes it
        // so that the next value is not inside the annotation.
        pushStringAnnotation(
            tag = "dot",
            annotation = "dot"
        )
        // withStyle pushes and pops the ash colour by itself, so only the separator text is grey.
        withStyle(
            style = SpanStyle(
                color = Color.ash
            )
        ) {
            append(" · ")
        }
        pop()

        append("+" + (chargingSession.batteryPercentageCharged ?: 0) + "%")

        pushStringAnnotation(
            tag = "dot",
            annotation = "dot"
        )
        withStyle(
            style = SpanStyle(
                color = Color.ash
            )
        ) {
            append(" · ")
        }
        pop()

        // The double literal makes the division fractional, so 25 percent of a 400 km range gives
        // 0.25 * 400 = 100, shown as "+100 km"; integer division would give 0.
        val additionalRange = (chargingSession.batteryPercentageCharged ?: 0) / 100.0 * (vehicle.range)
        append("+" + additionalRange.roundToInt() + " km")
    }.toAnnotatedString()

    /**
     * Live values: charging power rounded to whole kW, battery level and range; a null charge
     * state gives the unavailable text instead.
     */
    private fun getSubtitleFromChargeState(
        chargeState: ChargeState?,
    ) = AnnotatedString.Builder().apply {
        when {
            chargeState == null -> {
                append("Status niet beschikbaar")
            }
            else -> {
                // roundToInt rounds to the nearest whole number with ties going up, so 7.4 gives
                // "7 kW" and 7.5 gives "8 kW".
                append(chargeState.chargePowerInKwH.roundToInt().toString() + " kW")

                // This is the same tagged, grey separator pattern as in the session totals, so
                // both kinds of subtitle render alike.
                pushStringAnnotation(
                    tag = "dot",
                    annotation = "dot"
                )
                withStyle(
                    style = SpanStyle(
                        color = Color.ash
                    )
                ) {
                    append(" · ")
                }
                pop()

                append("${chargeState.batteryLevelInPercentage}%")

                pushStringAnnotation(
                    tag = "dot",
                    annotation = "dot"
                )
                withStyle(
                    style = SpanStyle(
                        color = Color.ash
                    )
                ) {
                    append(" · ")
                }
                pop()

                append("${chargeState.rangeInKm} km")
            }
        }
    }.toAnnotatedString()
}
