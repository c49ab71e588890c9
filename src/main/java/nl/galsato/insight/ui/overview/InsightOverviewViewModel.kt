/*
 * Holds the selected OverviewItem and turns each new value into a database query for the active
 * account, so the list re-queries whenever setOverviewItem posts an item. Monthly items go to
 * getMonthlyOverviewList, all others to getDailyOverviewList, which also gets the combined EAN
 * list; both get flags saying whether each product has EANs.
 */
package nl.galsato.insight.ui.overview

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import nl.galsato.insight.item.OverviewItem
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.persistance.dao.AbstractInsightDao

class InsightOverviewViewModel(application: Application) : AndroidViewModel(application) {

    val overviewDetails = MutableLiveData<OverviewItem>()
    /**
     * switchMap drops the previous query when a new item arrives, so only the latest item's rows
     * are delivered.
     */
    val list: LiveData<List<AbstractInsightDao.OverviewData>> = overviewDetails.switchMap {
        if (it.isMonthly) {
            // The database is looked up on each emission, for whichever account is active at that
            // moment.
            AccountDatabase.getInstance(getApplication<Application>(), AccountModule.requireActiveAccount())
                .insightDao()
                .getMonthlyOverviewList(
                    it.elecEans,
                    it.gasEans,
                    it.elecEans.isNotEmpty(),
                    it.gasEans.isNotEmpty()
                )
        } else {
            AccountDatabase.getInstance(getApplication<Application>(), AccountModule.requireActiveAccount())
                .insightDao()
                .getDailyOverviewList(
                    it.elecEans,
                    it.gasEans,
                    it.elecEans + it.gasEans,
                    it.elecEans.isNotEmpty(),
                    it.gasEans.isNotEmpty()
                )
        }
    }

    fun setOverviewItem(item: OverviewItem) {
        // Assigning value must happen on the main thread and triggers list's switchMap straight
        // away.
        overviewDetails.value = item
    }

}
