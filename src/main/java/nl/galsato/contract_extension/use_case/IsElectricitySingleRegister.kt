package nl.galsato.contract_extension.use_case

import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import nl.galsato.shared.data.use_case.GetActiveAccount
import nl.galsato.shared.persistance.AccountDatabase

class IsElectricitySingleRegister @Inject constructor(
    private val accountDB: AccountDatabase.Factory,
    private val activeAccount: GetActiveAccount
) {

    companion object {
        // Small safe guard for electricity register and extension.
        // If anything fails, just give the user the single register option
        private const val DEFAULT = true
    }

    suspend operator fun invoke(addressId: String): Boolean {
        // No active account, an unknown address or a missing electricity meter all fall back to
        // DEFAULT.
        val enAccount = activeAccount().firstOrNull() ?: return DEFAULT

        return accountDB.create(enAccount).db.addresses().getAddressById(addressId)?.electricityMeter?.let {
            // Two registers still count as single when the meter also produces energy; three or
            // more never do.
            it.registers.size == 1 || (it.alsoProducesEnergy() && it.registers.size == 2)
        } ?: DEFAULT
    }
}
