/*
 * Daily total value and cost for an EAN; both default to zero, and equality is by reference.
 */
package nl.galsato.shared.persistance.views

import org.joda.time.DateTime

class SmartOverviewDailyTotal (
    val ean : String,
    val unit : String,
    val value : Float = 0f,
    val cost : Float = 0f,
    val date : DateTime,
)
