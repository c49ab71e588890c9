/*
 * Starts the contract offer screen for a result and turns that result into one of two outcomes for
 * a listener. Each of the two registration functions, for a Fragment or an Activity host, reads
 * the result code the same way. RESULT_FIRST_USER asks the caller to show contact options. Any
 * other code clears the stored extension offer for the active account, schedules an offer update
 * worker and reports no action.
 */
package nl.galsato.contract_extension

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import dagger.hilt.EntryPoints
import kotlinx.coroutines.launch
import nl.galsato.contract_extension.di.ContractOfferEntryPoint
import nl.galsato.contract_extension.use_case.ExtensionOfferUpdateWorker
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.account.models.asGALSATOAccount

public sealed interface ContractOfferResult {
    public object NoAction : ContractOfferResult

    public object ShowContact : ContractOfferResult
}

fun Fragment.registerForContractOfferResult(
    listener: (ContractOfferResult) -> Unit
): ActivityResultLauncher<Intent> {
    // Like any Activity Result registration, this must run before the fragment reaches STARTED,
    // typically during creation.
    return registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult: ActivityResult ->
        val repo = EntryPoints.get(
            requireActivity(),
            ContractOfferEntryPoint::class.java
        ).getContractOfferRepository()
        val account = AccountModule.requireActiveAccount()
        when (activityResult.resultCode) {
            // Only RESULT_FIRST_USER maps to ShowContact; RESULT_OK, RESULT_CANCELED and any
            // custom code take the else branch.
            Activity.RESULT_FIRST_USER -> listener(ContractOfferResult.ShowContact)
            else -> {
                // The clear runs asynchronously in the fragment's lifecycle scope, so the listener
                // below may be called before it finishes.
                lifecycleScope.launch {
                    repo.clearExtensionOffer(account.asGALSATOAccount())
                }

                ExtensionOfferUpdateWorker.schedule(requireContext(), account)

                listener(ContractOfferResult.NoAction)
            }
        }
    }
}

fun ComponentActivity.registerForContractOfferResult(
    listener: (ContractOfferResult) -> Unit
): ActivityResultLauncher<Intent> {
    // Same flow as the Fragment version, with the activity itself serving as the entry point
    // source and worker context.
    return registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult: ActivityResult ->
        val repo = EntryPoints.get(
            this,
            ContractOfferEntryPoint::class.java
        ).getContractOfferRepository()
        val account = AccountModule.requireActiveAccount()
        when (activityResult.resultCode) {
            Activity.RESULT_FIRST_USER -> listener(ContractOfferResult.ShowContact)
            else -> {
                lifecycleScope.launch {
                    repo.clearExtensionOffer(account.asGALSATOAccount())
                }

                ExtensionOfferUpdateWorker.schedule(this, account)

                listener(ContractOfferResult.NoAction)
            }
        }
    }
}
