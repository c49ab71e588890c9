/*
 * Restricts a Material date picker to a closed range and can be parceled along with the picker's
 * arguments. isValid accepts a millisecond timestamp between minDate and maxDate. The CREATOR
 * reads both dates in the order writeToParcel writes them.
 */
package nl.galsato.exportdata

import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.datepicker.CalendarConstraints
import org.joda.time.DateTime

class ExportDateValidator(val minDate: DateTime, val maxDate: DateTime) : CalendarConstraints.DateValidator, Parcelable {

    companion object CREATOR : Parcelable.Creator<ExportDateValidator> {
        override fun createFromParcel(parcel: Parcel): ExportDateValidator {
            return ExportDateValidator(parcel.readSerializable() as DateTime, parcel.readSerializable() as DateTime)
        }

        override fun newArray(size: Int): Array<ExportDateValidator?> {
            return arrayOfNulls(size)
        }
    }

    override fun isValid(date: Long): Boolean {
        // Both ends are included: with minDate at 1000 ms and maxDate at 5000 ms, 1000 and 5000
        // pass, while 999 and 5001 fail.
        return date >= minDate.millis && date <= maxDate.millis
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(minDate)
        out.writeSerializable(maxDate)
    }
}
