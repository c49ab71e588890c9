package nl.galsato.overview

import nl.galsato.shared.persistance.models.DateLimits

/**
 * Holds the date range and EAN list for the overview; both stay null until assigned.
 */
class EansWithDateLimits(dateLimits: DateLimits? = null, eans: ArrayList<String>? = null) {

    /**
     * [dateLimits] represents earliest and latest date for which to display data
     */
    var dateLimits: DateLimits? = dateLimits

    /**
     * EAN's whose data are to be shown
     */
    var eans: ArrayList<String>? = eans
}
