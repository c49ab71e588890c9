/*
 * Builds the channel list from two sources: a JSON array read from Firebase Remote Config,
 * followed by one hard-coded usage channel. Remote channels come first, so consumers see
 * server-defined entries before the local one. Nothing removes duplicates, so a remote entry with
 * the tag "usage" appears alongside the local one.
 */
package nl.galsato.notifications.domain.use_case.impl

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.reflect.TypeToken

import javax.inject.Inject

import nl.galsato.notifications.domain.use_case.GetNotificationChannels
import nl.galsato.push.model.MarketingCloudChannel
import nl.galsato.shared.network.MGW

class GetNotificationChannelsImpl @Inject constructor() : GetNotificationChannels {
    override suspend operator fun invoke(): List<MarketingCloudChannel> {
        return buildList {
            addAll(getRemoteChannels())
            addAll(getLocalChannels())
        }
    }

    private fun getRemoteChannels(): List<MarketingCloudChannel> {
        // The remote config value holds a JSON list of channels
        val json = FirebaseRemoteConfig.getInstance().getString("mc_tags")
        // Gson returns null for empty input, and the elvis operator turns that into an empty list;
        // malformed JSON throws instead of falling back.
        return MGW.getDefaultGson().fromJson<List<MarketingCloudChannel>>(
            json,
            object : TypeToken<List<MarketingCloudChannel>>() {}.type,
        ) ?: emptyList()
    }

    private fun getLocalChannels(): List<MarketingCloudChannel> {
        return listOf(
            MarketingCloudChannel(
                title = "Verbruiksgegevens",
                subtitle = "Krijg dagelijk een seintje over jouw verbruik.",
                tag = "usage",
                autoSubscribe = true,
            )
        )
    }
}
