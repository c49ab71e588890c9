/*
 * Names the navigation destinations. Because each constant is a single shared instance, its args
 * Bundle is shared by every user.
 */
package nl.galsato.shared.ui

import android.os.Bundle

enum class NavigationTarget {
    EMPTY, ONBOARDING, OVERVIEW, WAITING_FOR_DATA, SMART_METER_WITHOUT_APPROVAL, CONVENTIONAL_ERROR, GRAPHS, ADDRESS_ACTIVATION, TARIFFS, LOADING, SELF_SERVICE, PROFILE, APPROVAL;
    var args: Bundle? = null
}
