/*
 * Publishes a Boolean that reruns the supplied check whenever the date or the date limits are set.
 * Each setter stores its argument and recomputes at once, and the value stays false until both
 * inputs are non-null.
 */
package nl.galsato.graphs

import androidx.lifecycle.MediatorLiveData
import nl.galsato.shared.persistance.models.DateLimits
import org.joda.time.DateTime

class CheckDateLimitsLiveData(
        private val checkFunction: (forDate: DateTime, dateLimits: DateLimits) -> Boolean
) : MediatorLiveData<Boolean>() {

    private var date: DateTime? = null
    private var dateLimits: DateLimits? = null

    private fun doCheck(date: DateTime?, dateLimits: DateLimits?) {
        // Clearing either input to null turns the value back to false, so a stale true is not
        // kept.
        value = if (date != null && dateLimits != null) {
            checkFunction(date, dateLimits)
        } else {
            false
        }
    }

    fun setDateLimits(dateLimits: DateLimits?) {
        this.dateLimits = dateLimits
        doCheck(date, dateLimits)
    }

    fun setDate(date: DateTime?) {
        this.date = date
        doCheck(date, dateLimits)
    }

}
