/*
 * Daily consumption value and cost for an EAN; both default to zero when omitted.
 */
package nl.galsato.shared.persistance.views

import org.joda.time.DateTime

class SmartOverviewDailyConsumption (
    val ean : String,
    val unit : String,
    val value : Float = 0f,
    val cost : Float = 0f,
    val date : DateTime,
)
