package nl.galsato

import nl.galsato.mandates.enums.ApprovalMode

/**
 * Where BottomNavActivity has to go before the tabs can show.
 */
sealed class NavTarget {
    /**
     * The mandate flow in [mode] for the addresses in [addressIds].
     */
    class Approval(val mode: ApprovalMode, val addressIds: Array<String>? = null) : NavTarget()
}
