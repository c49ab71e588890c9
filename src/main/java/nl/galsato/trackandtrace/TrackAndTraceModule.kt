/*
 * Decides whether the track-and-trace view is shown for an address and clears its stored state on
 * logout. It is shown while the address is in onboarding. Until the flow is marked finished in
 * TrackAndTracePreferences, it is also shown within three days after the first metering point's
 * onboarding start date.
 */
package nl.galsato.trackandtrace

import android.content.Context
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import org.joda.time.DateTime

object TrackAndTraceModule {
    const val FALLBACK_STATUS = "WAITING"

    const val STATUS_READY = "READY"

    fun shouldShowTrackAndTrace(context: Context, address: AddressWithMeteringPoints): Boolean {
        // Statuses ["WAITING", "WAITING"] count as onboarding, ["WAITING", null] or any "READY" do
        // not; an address with no metering points also counts as onboarding, since all and none
        // both hold on an empty list.
        return isAddressInOnboarding(address.meteringPoints.map { it.onboardingStatusCode })
                || (!TrackAndTracePreferences.getTrackAndTraceFinished(context) && isThreeDaysAfterStart(
            address
        ))
    }

    private fun isThreeDaysAfterStart(address: AddressWithMeteringPoints) =
        address.meteringPoints.firstOrNull()?.let { nowIsWithinThreeDaysAfter(it.startDateForOnboarding) }
            ?: false

    fun nowIsWithinThreeDaysAfter(date: DateTime?) =
        date?.plusDays(3)?.isAfterNow ?: false

    // In onboarding while every status is known and none of them is ready
    fun isAddressInOnboarding(statusIds: Iterable<String?>) =
        statusIds.all { it != null } && statusIds.none { it == STATUS_READY }

    fun onLogout(context: Context) {
        // Clear shared preferences
        TrackAndTracePreferences.onLogout(context)
    }
}
