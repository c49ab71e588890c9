/*
 * Resolves a news item by id from one of three sources. An id starting with "remote" takes the
 * first element of a JSON array held in Firebase Remote Config. An id matching the collective
 * pattern builds an item from collective data saved earlier in the active account's preferences.
 * Any other id is read from the global database, which updateNews and markNewsRead also write to.
 */
package nl.galsato.shared.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.network.MGW
import nl.galsato.shared.network.Sitecore
import nl.galsato.shared.network.models.CollectiveResponse
import nl.galsato.shared.persistance.GlobalDatabase
import nl.galsato.shared.persistance.entities.NewsItem
import nl.galsato.shared.persistance.models.CollectiveInfo
import java.util.regex.Pattern

object NewsRepository : DefaultRepository() {

    const val REMOTE = "remote"
    /**
     * The two alphanumeric groups carry the two parts of getCollectiveId's output; for example,
     * "A1" and "B2" give "collective_A1_B2".
     */
    val COLLECTIVE =
        Pattern.compile("collective_([A-Za-z0-9]+)_([A-Za-z0-9]+)", 0)

    fun getCollectiveId(info: CollectiveInfo): String {
        return "collective_${info.campaignId}_${info.brokerId}"
    }

    /**
     * Replacing the whole match with a group reference extracts that group, so "collective_A1_B2"
     * yields "A1" and "B2". Callers check the format first with matches.
     */
    private fun getCollectiveInfo(collectiveId: String): CollectiveInfo {
        return CollectiveInfo(
            collectiveId.replace(COLLECTIVE.toRegex(), "$1"),
            collectiveId.replace(COLLECTIVE.toRegex(), "$2")
        )
    }

    fun getNewsItem(id: String): LiveData<NewsItem?> = when {
        id.startsWith(REMOTE) -> {
            // Don't use database, but get data from remote config
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val remoteConfigString = remoteConfig.getString("no_data_message")
            // Setting value directly uses setValue, which LiveData requires on the main thread.
            MutableLiveData<NewsItem?>().also {
                it.value = MGW.getDefaultGson().fromJson(
                    remoteConfigString,
                    Array<NewsItem>::class.java
                )[0]
            }
        }
        id.matches(COLLECTIVE.toRegex()) -> {
            // Retrieve preferences that were saved earlier
            val collectiveInfo = getCollectiveInfo(id)
            val collectiveData = MutableLiveData<NewsItem?>()
            val active = AccountModule.requireActiveAccount()
            val saved = AccountPreferences.getString(
                active,
                UserDataRepository.getCollectiveKey(collectiveInfo.campaignId, collectiveInfo.brokerId),
                null
            )
            val collectiveResponse = MGW.getDefaultGson()
                .fromJson(saved, CollectiveResponse::class.java)
            // The date is the current time in seconds rather than a stored date. A missing name or
            // details text becomes an empty string.
            val newsItem = NewsItem(
                id = id,
                title = collectiveResponse.name ?: "",
                text = collectiveResponse.detailsText ?: "",
                image = collectiveResponse.detailsImage,
                isDeleted = false,
                null,
                null,
                date = System.currentTimeMillis() / 1000,
                emptyList()
            )
            // postValue delivers the item asynchronously, so observers receive it only after the
            // main thread handles it.
            collectiveData.postValue(newsItem)
            collectiveData
        }
        else -> GlobalDatabase.getInstance().news().getNewsItem(id)
    }

    /**
     * Fetches the app messages from the news API and stores them, replacing items with the same id.
     */
    suspend fun updateNews() {
        val news = MGW.getRetrofit().create(Sitecore::class.java).news()
        GlobalDatabase.getInstance().news().upsert(news)
    }

    fun markNewsRead(id: String) {
        // Fire and forget: the result is not awaited
        CoroutineScope(Dispatchers.IO).launch {
            GlobalDatabase.getInstance().news().markAsRead(id)
        }
    }

}
