package nl.galsato.seamlysdk.conversation.datasource

import com.russhwolf.settings.Settings
import com.russhwolf.settings.serialization.decodeValueOrNull
import com.russhwolf.settings.serialization.encodeValue
import kotlinx.serialization.builtins.nullable
import nl.galsato.seamlysdk.data.ConversationObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * A KMP implementation of the [LocalConversationDataSource]
 * that keeps the conversation in the injected [Settings] storage.
 *
 * **Warning:** This data source is not secured and thus it is not
 * suited for information usage of external integrations that contain
 * sensitive data. For extra security, a platform-specific
 * `LocalConversationDataSource` implementation that uses the device's
 * secure storage can be provided instead.
 */
class SettingsMultiplatformDataSource : LocalConversationDataSource, KoinComponent {

    /**
     * Resolved lazily from Koin on first access, so a Settings binding must be registered before
     * any method here runs.
     */
    private val settings: Settings by inject()

    /**
     * Returns null when nothing is stored under the key.
     */
    override suspend fun getConversation(): ConversationObject? =
        settings.decodeValueOrNull(ConversationObject.serializer().nullable, key)

    override suspend fun storeConversation(details: ConversationObject) =
        settings.encodeValue(ConversationObject.serializer().nullable, key, details)

    override suspend fun discardConversation() {
        // The object can be stored across several keys sharing this prefix, so every key starting
        // with it is removed, not only the exact key.
        val keys = settings.keys.filter { it.startsWith(key) }
        keys.forEach {
            settings.remove(it)
        }
    }

    companion object {
        /**
         * The key value in which the data is kept at within the
         * `SettingsMultiplatformDataSource`'s use of `multiplatform-settings`
         */
        private const val key = "seamly_current_conversation"
    }
}
