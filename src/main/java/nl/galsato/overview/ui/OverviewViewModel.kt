/*
 * Builds a single details query for a fixed date and set of meters, picking daily usage details or
 * monthly conventional details by mode.
 */
package nl.galsato.overview.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import nl.galsato.shared.C
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.models.OverviewDetails
import org.joda.time.DateTime

class OverviewViewModel(application: Application) :
    AndroidViewModel(application) {
    /**
     * Set only by setData, so reading it before the first setData call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var overviewDetails:LiveData<List<OverviewDetails>>

    /**
     * Each call replaces overviewDetails with a new LiveData, so observers of the old instance see
     * no further updates. Unlike the pager's getDetails, the date is fixed when this is called.
     */
    fun setData(mode:OverviewMode,date:DateTime,vararg eans:String){
        when(mode){
            OverviewMode.DAYS -> {
                overviewDetails =
                    AbstractAccountDatabase.getInstance(getApplication<Application>(), AccountModule.requireActiveAccount()).usages()
                        .getDailyDetails(date.toString(C.dateFormatYearFirst),*eans)


            }
            OverviewMode.MONTHS -> {
                overviewDetails = AbstractAccountDatabase.getInstance(getApplication<Application>(), AccountModule.requireActiveAccount())
                    .consumptions().getConventionalOverviewDetails(
                        date.toString(C.monthFormatYearFirst),*eans
                    )
            }
        }
    }
}
