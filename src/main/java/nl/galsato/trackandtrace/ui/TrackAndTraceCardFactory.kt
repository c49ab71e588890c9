/*
 * Builds a display card for one onboarding state of the metering point given at construction. It
 * reads that state's step JSON from Firebase Remote Config and chooses the past, now or future
 * variant by comparing the state's position in the onboarding flow with the point's current
 * status. Each text is resolved by user type and meter type, then its date placeholders are
 * filled. The button and the ribbon (a days-remaining count or completed) are derived in the same
 * call.
 */
package nl.galsato.trackandtrace.ui

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.reflect.TypeToken
import nl.galsato.shared.network.MGW
import nl.galsato.shared.persistance.entities.User
import nl.galsato.shared.persistance.models.MeteringPointWithTariffs
import nl.galsato.trackandtrace.R
import nl.galsato.trackandtrace.models.Card
import nl.galsato.trackandtrace.models.CardButton
import nl.galsato.trackandtrace.models.CardButtonType
import nl.galsato.trackandtrace.models.CardState
import nl.galsato.trackandtrace.models.Step
import nl.galsato.trackandtrace.models.StepUserTypeValue
import nl.galsato.trackandtrace.utils.InfoHelper
import org.joda.time.DateTime
import org.joda.time.Days

class TrackAndTraceCardFactory(
    private val context: Context,
    private val meteringPoint: MeteringPointWithTariffs,
    private val user: User,
) {

    /**
     * Example: state "READY" reads the key "track_and_trace_step_ready".
     */
    fun createCard(state: String): Card {
        val remoteConfigKey = getRemoteConfigKey(state)
        val infoStepJson = FirebaseRemoteConfig.getInstance().getString(remoteConfigKey)
        // If parsing gives null, as Gson does for an empty config value, the WAITING step is
        // loaded instead; the !! throws if that parse is null too.
        val infoSteps = MGW.getDefaultGson().fromJson<Step>(infoStepJson, object : TypeToken<Step>() {}.type)
            ?: MGW.getDefaultGson()
                .fromJson<Step>(
                    FirebaseRemoteConfig.getInstance().getString(getRemoteConfigKey("WAITING")),
                    object : TypeToken<Step>() {}.type
                )!!

        val cardState = getCardState(state)
        val stepInfo = when (cardState) {
            CardState.Past -> infoSteps.past
            CardState.Now -> infoSteps.now
            CardState.Future -> infoSteps.future
        }
        // A missing text falls back to a fixed error string so the card still renders; the tip
        // alone may stay null.
        val title = getStepText(stepInfo.title)?.fillTemplateValues() ?: "title_error"
        val message = getStepText(stepInfo.message)?.fillTemplateValues() ?: "message_error"
        val tip = getStepText(stepInfo.tip)?.fillTemplateValues()

        val button = stepInfo.button?.let {
            // All three user-type variants are checked, whatever this user's type, so any variant
            // resolving to SHOW_INFO_CONTENT makes this an info button.
            val isInfoButton = it.action.any?.getValue(meteringPoint.smart) == "SHOW_INFO_CONTENT"
                || it.action.consumer?.getValue(meteringPoint.smart) == "SHOW_INFO_CONTENT"
                || it.action.mkb?.getValue(meteringPoint.smart) == "SHOW_INFO_CONTENT"
            if (!isInfoButton) {
                // If no text resolves, the button is null and the card shows none.
                getStepText(it.text)?.fillTemplateValues()?.let { text ->
                    val action = getStepText(it.action)?.fillTemplateValues() ?: "button_action_error"
                    CardButton(
                        text = text,
                        action = action,
                        type = CardButtonType.from(it.type),
                    )
                }
            } else {
                // The info button ignores the remote text and type and uses InfoHelper's start
                // label as a link.
                CardButton(
                    text = InfoHelper.info.startButton,
                    action = "SHOW_INFO_CONTENT",
                    type = CardButtonType.Link,
                )
            }
        }

        return Card(
            title = title,
            description = message,
            tip = tip,
            button = button,
            ribbon = getRibbon(state),
            state = cardState,
        )
    }

    private fun getRemoteConfigKey(state: String) = "track_and_trace_step_${state.lowercase()}"

    /**
     * An "any" variant wins over the user-specific ones; a null input, or a missing variant for
     * this user's type, yields null.
     */
    private fun getStepText(stepUserValue: StepUserTypeValue?): String? {
        return when {
            stepUserValue?.any != null -> stepUserValue.any.getValue(meteringPoint.smart)
            user.isMKB -> stepUserValue?.mkb?.getValue(meteringPoint.smart)
            else -> stepUserValue?.consumer?.getValue(meteringPoint.smart)
        }
    }

    /**
     * Both START_DATE and DATE_CONTRACT take the onboarding start date, e.g. "5 March"; a null
     * meter-request date becomes empty.
     */
    private fun String.fillTemplateValues(): String {
        val startDate = meteringPoint.startDateForOnboarding.toString("d MMMM")
        val date = meteringPoint.nextMeterRequestDate?.toString("d MMMM").orEmpty()
        return this
            .replace("[START_DATE]", startDate)
            .replace("[DATE_CONTRACT]", startDate)
            .replace("[DATE_METER_REQUEST]", date)
    }

    private fun getRibbon(state: String): String {
        return if (state == "READY") {
            context.getString(R.string.track_and_trace_ribbon_completed)
        } else {
            // Both dates are cut to midnight, so a start date three days ahead gives 3 whatever
            // the time now.
            val days = Days.daysBetween(
                DateTime.now().withTimeAtStartOfDay(),
                meteringPoint.startDateForOnboarding.withTimeAtStartOfDay()
            ).days
            // A start date of today or earlier shows the completed ribbon.
            if (days <= 0) {
                context.getString(R.string.track_and_trace_ribbon_completed)
            } else {
                context.resources.getQuantityString(R.plurals.track_and_trace_ribbon_days_remaining, days, days)
            }
        }
    }

    /**
     * indexOf returns -1 for an unknown value. Example: flow [A, B, READY] with status B makes A
     * Past, B Now and READY Future. A state missing from the flow counts as Past, unless the
     * status is missing too, which makes it Now.
     */
    private fun getCardState(state: String): CardState {
        // A null flow or status is treated as READY, so READY is then Now.
        val onboardingFlow = meteringPoint.onboardingFlow ?: listOf("READY")
        val currentStateIndex = onboardingFlow.indexOf(meteringPoint.onboardingStatusCode ?: "READY")
        val requestedStateIndex = onboardingFlow.indexOf(state)

        return when {
            requestedStateIndex < currentStateIndex -> CardState.Past
            requestedStateIndex == currentStateIndex -> CardState.Now
            else -> CardState.Future
        }
    }
}
