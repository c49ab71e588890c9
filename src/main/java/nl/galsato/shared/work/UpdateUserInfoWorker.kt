/*
 * Refreshes the stored user for one account in the background. When that yields a user, it pushes
 * the current Firebase messaging token and the user's contact id into the Marketing Cloud SDKs.
 * The account is rebuilt from the name and type that getOneTimeWorkRequest puts in the input data,
 * so any request must carry those same two keys.
 */
package nl.galsato.shared.work

import android.accounts.Account
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.firebase.messaging.FirebaseMessaging
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import nl.galsato.shared.persistance.entities.User
import nl.galsato.shared.repositories.UserDataRepository

class UpdateUserInfoWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        val account = Account(
            inputData.getString("accountName"), inputData.getString("accountType")
        )
        // A null user from updateUser ends the run as failure rather than retry, so WorkManager
        // does not run it again on its own.
        UserDataRepository.updateUser(applicationContext, account)?.let {
            setupMarketingCloudSDK(it)
            // Success is reported once the SDK work is queued, and the token and SDK callbacks may
            // still be pending when this returns.
            return Result.success()
        }
        return Result.failure()
    }

    private fun setupMarketingCloudSDK(user: User) {
        val token = FirebaseMessaging.getInstance().token
        // The token arrives asynchronously, and it is written to the SDK only when it differs from
        // the push token the SDK already holds.
        token.addOnSuccessListener { token ->
            MarketingCloudSdk.requestSdk { sdk ->
                if (sdk.getPushMessageManager().getPushToken() != token) {
                    sdk.getPushMessageManager().setPushToken(token);
                }
            }
        }
        // Without a contact id, neither the contact key nor the profile id is touched; each is set
        // only when it differs from the stored value.
        user.contactId?.let { contactId ->
            MarketingCloudSdk.requestSdk { sdk ->
                val mgr = sdk.getRegistrationManager()
                if (mgr.getContactKey() != contactId) {
                    val editor = mgr.edit()
                    editor.setContactKey(contactId)
                    editor.commit()
                }
            }
            SFMCSdk.requestSdk { sdk ->
                sdk.mp {
                    if (it.moduleIdentity.profileId != contactId) {
                        sdk.identity.setProfileId(contactId)
                    }
                }
            }
        }
    }

    companion object {

        fun getUniqueWorkName(account: Account): String {
            return "user_info_${account.name}"
        }

        fun getOneTimeWorkRequest(account: Account): OneTimeWorkRequest {
            return OneTimeWorkRequest.Builder(UpdateUserInfoWorker::class.java)
                .addTag(account.name)
                .addTag(getUniqueWorkName(account))
                .setInputData(workDataOf("accountName" to account.name, "accountType" to account.type))
                .setConstraints(AbstractAccountWorker.getDefaultConstraints())
                .build()
        }
    }
}
