/*
 * Route names for the quote flow's destinations, each a compile-time constant.
 */
package nl.galsato.ev.chargingstation.quote.navigation

object ChargingStationQuoteScreens {
    object AppLinks {
        /**
         * This route string does not match the object's name.
         */
        const val name = "app_link_settings"
    }
    object Step1 {
        const val name = "step1"
    }
    object Step2 {
        const val name = "step2"
    }
    object Success {
        const val name = "success"
    }
    object SuccessButFailed {
        const val name = "success_but_failed"
    }
    object Call {
        const val name = "call"
    }
}
