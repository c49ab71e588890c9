/*
 * Builds the display models for the contact screen's chat, phone, WhatsApp and Facebook tiles.
 * Each create method takes a TileState and returns a ContactTileItem with text from Android
 * resources. An Open state gets a click action that logs the channel and then starts chat, dialing
 * or a link intent. A Closed state yields a tile whose subtitle says when the channel reopens. The
 * shared mutable waitingTime is read when the phone subtitle is built and again when any click is
 * logged.
 */
package nl.galsato.contact

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import nl.galsato.LinkHelper
import nl.galsato.R
import nl.galsato.chat_presentation.ChatEntrance
import nl.galsato.chat_presentation.ChatModule
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.shared.extensions.isToday
import nl.galsato.shared.extensions.isTomorrow
import nl.galsato.shared.extensions.logSelectContent
import org.joda.time.DateTime

/**
 * A singleton object, so waitingTime is one value shared by every caller and every tile built from
 * it.
 */
object ContactTileCreator {

    /**
     * Negative means no waiting time is shown; 0 and positive values change the phone subtitle.
     * The phone subtitle copies this value when the tile is created, while click logging reads it
     * at click time.
     */
    var waitingTime = -1

    /**
     * Sealed, so each `when` over it must handle both Open and Closed, and every create method
     * returns a ContactTileItem in both branches.
     */
    sealed class TileState {

        object Open : TileState()

        /**
         * A null openDate makes the closed subtitle fall back to the not-available text instead of
         * a reopen time.
         */
        class Closed(val openDate: DateTime? = null) : TileState()
    }

    /**
     * Open and Closed both give a clickable tile here: Open starts a live chat, while Closed
     * starts a chat with an event entrance built from assistantStartChatEvent.
     */
    fun createChatTile(
        context: Context,
        tileState: TileState,
        assistantStartChatEvent: String,
    ) = when (tileState) {
        is TileState.Open -> {
            ContactTileItem(
                iconId = R.drawable.ic_chat_status,
                title = context.getString(R.string.contact_tile_livechat_title),
                subtitle = context.getString(R.string.contact_tile_livechat_subtitle),
                backgroundColor = Gradients.gradientAqua,
                onClick = {
                    logContactTileClick("contact_channel_livechat")
                    ChatModule.startChat(
                        context = context,
                        entrance = ChatEntrance.StartLiveChat,
                        linkListener = { html -> LinkHelper.linkHelperChat(context, html) },
                    )
                }
            )
        }

        is TileState.Closed -> {
            // Unlike the other closed tiles, this one still has an onClick and a background, so
            // the chat channel stays usable while closed.
            ContactTileItem(
                iconId = R.drawable.ic_chat_status,
                title = context.getString(R.string.contact_tile_chat_title),
                subtitle = context.getString(R.string.contact_tile_chat_subtitle),
                backgroundColor = Gradients.gradientAqua,
                onClick = {
                    logContactTileClick("contact_channel_chatbot")
                    ChatModule.startChat(
                        context = context,
                        entrance = ChatEntrance.Event(assistantStartChatEvent, null),
                        linkListener = { html -> LinkHelper.linkHelperChat(context, html) },
                    )
                }
            )
        }
    }

    /**
     * isMkb picks both the displayed support text and the number dialed, so the two always come
     * from the same variant.
     */
    fun createPhoneTile(
        context: Context,
        tileState: TileState,
        isMkb: Boolean,
    ) = when (tileState) {
        is TileState.Open -> {
            ContactTileItem(
                iconId = R.drawable.ic_phone_contact,
                title = context.getString(R.string.contact_tile_phone_title),
                subtitle = getPhoneDisplayText(
                    context = context,
                    isMkb = isMkb,
                    waitingTime = waitingTime,
                ),
                backgroundColor = Gradients.phoneGradient,
                onClick = {
                    logContactTileClick("contact_channel_phone")
                    context.startActivity(Intent(Intent.ACTION_DIAL).apply {
                        // ACTION_DIAL only opens the dialer with the number filled in, so no call
                        // permission is needed; the resource string is parsed as the intent's data
                        // URI.
                        data = Uri.parse(getPhone(context, isMkb))
                    })
                },
            )
        }

        is TileState.Closed -> {
            // No onClick or background is passed, so both keep their null defaults and the tile is
            // shown as not clickable.
            ContactTileItem(
                iconId = R.drawable.ic_phone_contact,
                title = context.getString(R.string.contact_tile_phone_title),
                subtitle = tileState.openDate?.let { date ->
                    getClosedOpenTill(context, date)
                } ?: context.getString(R.string.contact_tile_not_available),
            )
        }
    }

    /**
     * Example: waitingTime 5 gives the support text plus a second line with "5 min"; 0 gives the
     * no-wait line; -1 gives only the support text.
     */
    private fun getPhoneDisplayText(
        context: Context,
        isMkb: Boolean,
        waitingTime: Int = -1,
    ): String {
        val phoneText = if (isMkb) {
            context.getString(R.string.contact_support_text_mkb)
        } else {
            context.getString(R.string.contact_support_text)
        }
        return if (waitingTime > 0) {
            "${phoneText}\nWachttijd $waitingTime min"
        } else if (waitingTime == 0) {
            "${phoneText}\nGeen wachttijd"
        } else {
            phoneText
        }
    }

    /**
     * Returns the URI string for the dial intent, chosen the same way as the display text in
     * getPhoneDisplayText.
     */
    private fun getPhone(context: Context, isMkb: Boolean): String {
        return if (isMkb) {
            context.getString(R.string.contact_support_link_mkb)
        } else {
            context.getString(R.string.contact_support_link)
        }
    }

    /**
     * Open tiles open the remote-configured WhatsApp link; closed tiles show only the reopen text.
     */
    fun createWhatsappTile(
        context: Context,
        tileState: TileState,
    ) = when (tileState) {
        is TileState.Open -> {
            ContactTileItem(
                iconId = R.drawable.ic_whatsapp,
                title = context.getString(R.string.contact_tile_whatsapp_title),
                subtitle = context.getString(R.string.contact_tile_whatsapp_subtitle),
                backgroundColor = Gradients.whatsappGradient,
                onClick = { openWhatsapp(context) },
            )
        }

        is TileState.Closed -> {
            ContactTileItem(
                iconId = R.drawable.ic_whatsapp,
                title = context.getString(R.string.contact_tile_whatsapp_title),
                subtitle = tileState.openDate?.let { date ->
                    getClosedOpenTill(context, date)
                } ?: context.getString(R.string.contact_tile_not_available),
            )
        }
    }

    /**
     * Same shape as the WhatsApp tile, but it uses the Messenger link and the blue gradient.
     */
    fun createFacebookTile(
        context: Context,
        tileState: TileState,
    ) = when (tileState) {
        is TileState.Open -> {
            ContactTileItem(
                iconId = R.drawable.ic_facebook_messenger,
                title = context.getString(R.string.contact_tile_facebook_title),
                subtitle = context.getString(R.string.contact_tile_facebook_subtitle),
                backgroundColor = Gradients.blueGradient,
                onClick = { openFacebook(context) },
            )
        }

        is TileState.Closed -> {
            ContactTileItem(
                iconId = R.drawable.ic_facebook_messenger,
                title = context.getString(R.string.contact_tile_facebook_title),
                subtitle = tileState.openDate?.let { date ->
                    getClosedOpenTill(context, date)
                } ?: context.getString(R.string.contact_tile_not_available),
            )
        }
    }

    /**
     * Example: a date tomorrow at 09:00 gives the tomorrow string followed by "vanaf 09:00 uur". A
     * later date uses the weekday name from pattern "EEEE" with its first letter capitalized.
     */
    private fun getClosedOpenTill(context: Context, date: DateTime): String {
        return "${
            if (date.isToday()) context.getString(R.string.today)
            else if (date.isTomorrow()) context.getString(R.string.tomorrow)
            else date.toString("EEEE").replaceFirstChar { char -> char.uppercase() }
        } vanaf ${date.toString("HH:mm")} uur"
    }

    /**
     * The click is logged before the link is read, so it is recorded even if starting the activity
     * fails.
     */
    private fun openFacebook(context: Context) {
        logContactTileClick("contact_channel_facebook")
        // The link is read from Remote Config on every click, so it follows the latest activated
        // config values.
        FirebaseRemoteConfig.getInstance().getString("link_facebook_messenger")
            .let { messengerLink ->
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(messengerLink))
                context.startActivity(intent)
            }
    }

    /**
     * Mirrors openFacebook but uses the link_whatsapp key.
     */
    private fun openWhatsapp(context: Context) {
        logContactTileClick("contact_channel_whatsapp")
        FirebaseRemoteConfig.getInstance().getString("link_whatsapp")
            .let { whatsappLink ->
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(whatsappLink))
                context.startActivity(intent)
            }
    }

    /**
     * Every logged click carries the current waitingTime, including -1 when no waiting time is
     * set.
     */
    private fun logContactTileClick(itemName: String) {
        logSelectContent(
            type = "contact",
            name = itemName,
            customParameters = bundleOf("waiting_time" to waitingTime)
        )
    }
}
