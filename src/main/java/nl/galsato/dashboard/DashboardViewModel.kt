/*
 * Keeps dashboard state across configuration changes: an observable product mode starting at COST,
 * plus a plain details-opened flag.
 */
package nl.galsato.dashboard

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import nl.galsato.shared.ProductMode

class DashboardViewModel(application: Application) : AndroidViewModel(application) {
    val productMode = MutableLiveData(ProductMode.COST)

    var detailsOpened = false
}
