/*
 * Holds optional date bounds for an ean and maps list positions to dates: counting back from to,
 * or forward from from in the Reversed methods. A missing bound falls back to the current time, so
 * results then shift as time passes. Instances are Parcelable and travel as two serialized
 * DateTimes plus the ean.
 */
package nl.galsato.shared.persistance.models

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Months
import org.joda.time.Weeks
import org.joda.time.Years
import kotlin.math.abs

data class DateLimits(
    val to: DateTime?,
    val from: DateTime?,
    val ean: String?
) : Parcelable {

    fun dateForPosition(position: Int) = (to?.minusDays(position) ?: DateTime.now().withMillisOfSecond(0))
    /**
     * abs makes dates on either side of from give the same position: with from Jan 1, both Jan 4
     * and Dec 29 give 3.
     */
    fun positionForDateReversed(dateTime: DateTime) =
        abs(Days.daysBetween(from ?: DateTime.now(), dateTime).days)

    fun dateForPositionReversed(position: Int) = (from?.plusDays(position) ?: DateTime.now().withMillisOfSecond(0))
    fun monthForPositionReversed(position: Int) = (from?.plusMonths(position) ?: DateTime.now().withTime(0, 0, 0, 0))
    fun positionForMonthReversed(dateTime: DateTime) =
        abs(Months.monthsBetween(from ?: DateTime.now(), dateTime).months)

    /**
     * Counts are inclusive: from Jan 1 to Jan 3 is 2 days between, plus one, so 3.
     */
    fun dayCount() =
        Days.daysBetween(from ?: DateTime.now(), to ?: DateTime.now()).days + 1
    fun weekCount() = Weeks.weeksBetween(from ?: DateTime.now(), to ?: DateTime.now()).weeks + 1
    fun monthCount() = Months.monthsBetween(from ?: DateTime.now(), to ?: DateTime.now()).months + 1
    fun yearCount() = Years.yearsBetween(from ?: DateTime.now(), to ?: DateTime.now()).years + 1

    /**
     * Both limits are inclusive; a null to means up to now with millis cleared.
     */
    fun containsMillis(millis: Long): Boolean {
        if (from != null) {//If from == null, we don't know the limits, so we allow everything
            val upperLimit = to ?: DateTime.now().withMillisOfSecond(0)
            val lowerLimit = from
            val timeInBetween = DateTime(millis)

            return timeInBetween in lowerLimit..upperLimit
        }

        return true
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(to)
        parcel.writeSerializable(from)
        parcel.writeString(ean)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DateLimits> {
            // Reads must follow writeToParcel's order: to, then from, then ean.
            override fun createFromParcel(parcel: Parcel) =
                DateLimits((parcel.readSerializable() as DateTime?), (parcel.readSerializable()) as DateTime?, parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<DateLimits>(size)
        }
    }
}
