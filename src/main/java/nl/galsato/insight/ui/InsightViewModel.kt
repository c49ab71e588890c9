/*
 * Exposes insight-screen state derived from the selected delivery address and the active account.
 * Each address-driven LiveData calls switchMap on currentAddress, so a new address drops the old
 * source and subscribes to one built for that address: outage message, compare availability and
 * solar pre-check status. setAccount separately points the address-count proxy at the chosen
 * account's database.
 */
package nl.galsato.insight.ui

import android.accounts.Account
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import nl.galsato.compare.solar.SolarPotentialModule
import nl.galsato.insight.item.OutageItem
import nl.galsato.shared.LiveDataProxy
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.outage.OutageRepository
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints

class InsightViewModel(application: Application) : AndroidViewModel(application) {

    val currentAddress = MutableLiveData<AddressWithMeteringPoints>()

    /**
     * A null message from the repository stays null; otherwise only its id and title are carried
     * into the OutageItem.
     */
    val outageMessage: LiveData<OutageItem?> = currentAddress.switchMap { address ->
        OutageRepository.getOutageMessageLiveDataV5("dashboard", address)
    }.map { it?.let { message -> OutageItem(message.id, message.title) } }

    private var currentAccount: Account? = null
    private val _addressCount: LiveDataProxy<Int> = LiveDataProxy<Int>()
    val addressCount: LiveData<Int> = _addressCount

    /** Swaps to a [Transformations.switchMap] to determine if the compare module is available */
    val showCompare: LiveData<Boolean> = currentAddress.switchMap { address ->
        if (address.hasSmart()) {
            AccountDatabase.getInstance(
                application,
                AccountModule.requireActiveAccount()
            ).insightDao().shouldHaveCompareData(
                address.smartMeterEans().asList()
            )
        } else {
            // Conventional meters get a one-shot source: the check runs once per address change
            // inside the liveData block, and its result is emitted a single time.
            liveData {
                emit(AccountDatabase.getInstance(
                    application,
                    AccountModule.requireActiveAccount()
                ).insightDao()
                    .hasConsumptionCompareData(address.conventionalMeterEans().asList()))
            }
        }
    }

    /**
     * True only when the custom value stored under the pre-check key for the electricity meter's
     * EAN equals "READY"; a missing value gives false. It reads currentAccount, which only
     * setAccount assigns.
     */
    val showSolarPanelsPotential: LiveData<Boolean> = currentAddress.switchMap { address ->
        AccountDatabase.getInstance(application, currentAccount).customValues().getCustomValueLiveData(
            SolarPotentialModule.getKeyForPreCheck(address.electricityMeter?.ean.orEmpty())
        ).map { customValue -> customValue?.value == "READY" }
    }

    /**
     * A new non-null account rebinds the count to that account's delivery-address count, and the
     * same account leaves it alone. Null detaches the source and clears currentAccount.
     */
    fun setAccount(account: Account?) {
        if (account != null) {
            if (account != currentAccount) {
                currentAccount = account
                _addressCount.setSource(
                    AccountDatabase.getInstance(
                        getApplication(),
                        account
                    ).addresses().deliveryAddressCountLiveData
                )
            }
        } else {
            _addressCount.setSource(null)
        }

        if (account != currentAccount) {
            currentAccount = account
            _addressCount.setSource(null)
        }
    }
}
