/*
 * Tracks and applies push notification state by combining the Marketing Cloud SDK's push flag with
 * the system notification switch. It mirrors channel on/off state as "<tag>:on"/"<tag>:off"
 * registration tags and logs toggles to analytics. It schedules topic subscribe and unsubscribe
 * work per account through WorkManager, sharing the stored "fcm_eans" JSON array in
 * AccountPreferences between registerTopics and onLogout. It also keeps one Android notification
 * channel per address inside the "usage" group and posts daily usage notifications to the channel
 * whose id is the address id, so updateNotificationChannels has to create that channel first on
 * API 26+.
 */
package nl.galsato.push

import android.accounts.Account
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.res.ResourcesCompat
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.reflect.TypeToken
import com.salesforce.marketingcloud.MarketingCloudSdk
import nl.galsato.R
import nl.galsato.push.model.MarketingCloudChannel
import nl.galsato.shared.C
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.analytics.AnalyticsHelper
import nl.galsato.shared.analytics.AnalyticsHelper.Source
import nl.galsato.shared.network.MGW
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.entities.Address
import nl.galsato.shared.persistance.models.ReadingInfo
import nl.galsato.shared.persistance.models.getGasCost
import nl.galsato.shared.persistance.models.getPowerCost
import nl.galsato.shared.repositories.AccountPreferences
import org.joda.time.DateTime
import org.joda.time.Days
import java.util.Locale

object PushModule {
  /**
   * Each topic pattern captures whatever follows "~", e.g. "/topics/ean~123" yields group 1 "123".
   */
  val TOPIC_EAN = "/topics/ean~(.+)".toRegex()
  val TOPIC_CUSTOMER = "/topics/customer~(.+)".toRegex()
  val TOPIC_OUTAGE = "/topics/outage".toRegex()

  const val PREF_USAGE_NOTIFICATION = "notify_usage"
  const val PREF_SYSTEM_NOTIFICATIONS_ENABLED = "system_notifications_enabled"

  const val CHANNEL_OVERALL = "overall"
  const val CHANNEL_USAGE = "usage"
  const val CHANNEL_TIPS = "tips"

  fun isPushEnabled(context: Context): Boolean {
    // A missing SDK instance or push manager counts as enabled, so the system switch alone
    // decides.
    val mcSdkPushEnabled = MarketingCloudSdk.getInstance()?.pushMessageManager?.isPushEnabled ?: true
    val notificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()

    return mcSdkPushEnabled && notificationsEnabled
  }

  /**
   * For example getOnTag("tips") is "tips:on" and getOffTag("tips") is "tips:off".
   */
  fun getOnTag(tag: String) = "$tag:on"
  fun getOffTag(tag: String) = "$tag:off"

  fun logNotificationChannelsAsOff(source: Source) {
    getChannels().forEach { AnalyticsHelper.logNotificationToggle(it.tag, false, source) }
  }

  fun logActiveNotificationChannels(source: Source) {
    // The logging runs inside the SDK callback, so it happens only once the SDK hands over its
    // instance.
    MarketingCloudSdk.requestSdk { sdk ->
      getChannels().forEach { channel ->
        val enabled = if (channel.tag == CHANNEL_USAGE) {
          // The usage channel is not a Marketing Cloud tag; its state lives in account preferences
          // and defaults to on.
          AccountPreferences.getBoolean(AccountModule.requireActiveAccount(), PREF_USAGE_NOTIFICATION, true)
        } else {
          // Other channels count as on only when the "<tag>:on" tag is registered, so having
          // neither tag reads as off.
          sdk.registrationManager.tags.contains(getOnTag(channel.tag))
        }

        AnalyticsHelper.logNotificationToggle(channel.tag, enabled, source)
      }
    }
  }

  fun getChannels(): List<MarketingCloudChannel> {
    // Gson returns null for empty input, which the elvis below turns into an empty list; malformed
    // JSON makes fromJson throw instead.
    val json = FirebaseRemoteConfig.getInstance().getString("mc_tags")
    val remoteChannels: List<MarketingCloudChannel> = MGW.getDefaultGson()
      .fromJson<List<MarketingCloudChannel>?>(json, object : TypeToken<List<MarketingCloudChannel>>() {}.type)
      ?: emptyList()

    // The usage channel is always appended last, so the result is never empty, and a remote entry
    // with the same tag would appear twice.
    return remoteChannels + MarketingCloudChannel(
      title = "Verbruiksgegevens",
      subtitle = "Krijg dagelijk een seintje over jouw verbruik.",
      tag = CHANNEL_USAGE,
      autoSubscribe = true
    )
  }

  fun checkSystemNotificationSettings(context: Context, account: Account) {
    val notificationManagerCompat = NotificationManagerCompat.from(context)
    val systemEnabled = notificationManagerCompat.areNotificationsEnabled()

    // On the first check for an account, the current system state is stored and usage is logged as
    // on, so the comparison below finds no change that time.
    if (!AccountPreferences.hasKey(account, PREF_SYSTEM_NOTIFICATIONS_ENABLED)) {
      AccountPreferences.putBoolean(account, PREF_SYSTEM_NOTIFICATIONS_ENABLED, systemEnabled)
      AnalyticsHelper.logNotificationToggle(CHANNEL_USAGE, true, Source.SYSTEM)
    }

    // For example, if the stored value is true and the user has since switched notifications off,
    // it stores false, logs every channel as off and sets the overall ":off" tag.
    if (AccountPreferences.getBoolean(account, PREF_SYSTEM_NOTIFICATIONS_ENABLED, true) != systemEnabled) {
      AccountPreferences.putBoolean(account, PREF_SYSTEM_NOTIFICATIONS_ENABLED, systemEnabled)

      if (systemEnabled) {
        logActiveNotificationChannels(Source.SYSTEM)
        setOverallTag(true)
      } else {
        logNotificationChannelsAsOff(Source.SYSTEM)
        setOverallTag(false)
      }
    }
  }

  /**
   * Enqueues unique work to subscribe to the topics for the given account
   *
   * @param context The current [Context]
   * @param account The [Account] to use for subscribing to the topics
   * @param reset If true, the stored EANs are reset to an empty list first
   */
  fun registerTopics(context: Context, account: Account, reset: Boolean = false) {
    // This writes an empty JSON array, which is what onLogout later parses as the list of EANs to
    // unsubscribe.
    if (reset) {
      AccountPreferences.putString(account, "fcm_eans", "[]")
    }

    val workManager = WorkManager.getInstance(context)
    // REPLACE cancels any pending or running work with the same per-account name, so only the
    // newest request remains.
    workManager
      .enqueueUniqueWork(
        SubscribeToTopicsWorker.getUniqueWorkName(account),
        ExistingWorkPolicy.REPLACE,
        SubscribeToTopicsWorker.getOneTimeWorkRequest(account))
  }

  /**
   * Enqueues unique work to unsubscribe from the previously
   * registered topics
   *
   * @param context The current [Context]
   * @param account The [Account] to use for unsubscribing from the topics.
   */
  fun onLogout(context: Context, account: Account) {
    val gson = MGW.getDefaultGson()
    val oldEans = AccountPreferences.getString(account, "fcm_eans", "[]")
    // The "[]" default parses to an empty array when nothing was ever stored.
    val eans: Array<String> = gson.fromJson(oldEans, Array<String>::class.java)

    val workManager = WorkManager.getInstance(context)
    workManager.enqueueUniqueWork(
      UnsubscribeFromTopicsWorker.getUniqueWorkName(account),
      ExistingWorkPolicy.REPLACE,
      UnsubscribeFromTopicsWorker.getOneTimeWorkRequest(account, eans)
    )

    // Notification channels only exist from API 26, hence the version check.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      removeAllNotificationChannels(context)
    }

    setOverallTag(false)
    AnalyticsHelper.logNotificationToggle(CHANNEL_OVERALL, false, Source.SYSTEM)
  }

  private fun setOverallTag(enabled: Boolean) {
    MarketingCloudSdk.requestSdk { sdk ->
      sdk.registrationManager.edit().run {
        if (enabled) {
          sdk.pushMessageManager.enablePush()
          addTag(getOnTag(CHANNEL_OVERALL))
          removeTag(getOffTag(CHANNEL_OVERALL))
        } else if (!enabled) {
          sdk.pushMessageManager.disablePush()
          addTag(getOffTag(CHANNEL_OVERALL))
          removeTag(getOnTag(CHANNEL_OVERALL))
        }
        commit()
      }
    }
  }

  /**
   * NotificationChannel and NotificationChannelGroup need API 26; the lint suppression leaves that
   * check to callers.
   */
  @Suppress("NewApi")
  suspend fun updateNotificationChannels(context: Context) {
    val notificationManager = NotificationManagerCompat.from(context)
    val addressDao = AbstractAccountDatabase.getInstance(context, AccountModule.requireActiveAccount()).addresses()
    val notificationAddresses = addressDao.getAddressesForNotifications()

    // If the group is missing, it is created and usage is logged as on; a freshly built group has
    // no channels, so nothing is removed on that pass.
    val channels = notificationManager.getNotificationChannelGroup(CHANNEL_USAGE)?.channels ?: run {
      val group = NotificationChannelGroup(CHANNEL_USAGE, "Verbruiksgegevens")
      notificationManager.createNotificationChannelGroup(group)
      AnalyticsHelper.logNotificationToggle(CHANNEL_USAGE, true, Source.SYSTEM)

      group.channels
    }

    // The channel list was captured before creation, so newly created channels are never among
    // those checked for removal.
    createChannelsForAddresses(notificationAddresses, notificationManager)
    removeChannelsForMissingAddresses(notificationAddresses, channels, notificationManager)
  }

  @Suppress("NewApi")
  private fun createChannelsForAddresses(addresses: List<Address>, notificationManager: NotificationManagerCompat) {
    addresses.forEach { address ->
      if (notificationManager.getNotificationChannel(address.id) == null) {
        notificationManager
          .createNotificationChannel(
            NotificationChannel(
              address.id,
              address.displayAddress(),
              NotificationManager.IMPORTANCE_DEFAULT
            ).apply { group = CHANNEL_USAGE })
      }
    }
  }

  @Suppress("NewApi")
  private fun removeChannelsForMissingAddresses(
    addresses: List<Address>,
    channels: List<NotificationChannel>,
    notificationManager: NotificationManagerCompat
  ) {
    channels.forEach { channel ->
      if (null == addresses.firstOrNull { it.id == channel.id }) {
        notificationManager.deleteNotificationChannel(channel.id)
      }
    }
  }

  @Suppress("NewApi")
  private fun removeAllNotificationChannels(context: Context) {
    val notificationManager = NotificationManagerCompat.from(context)
    notificationManager
      .getNotificationChannelGroup(CHANNEL_USAGE)
      ?.channels
      ?.run {
        // With no addresses, every channel in the usage group counts as missing and is deleted,
        // while the group itself stays.
        removeChannelsForMissingAddresses(emptyList(), this, notificationManager)
      }
  }

  fun postUsageNotification(
    context: Context,
    addressId: String,
    date: DateTime,
    infos: List<ReadingInfo>
  ) {
    // This overload derives costs from readings already in memory, while the suspend overload
    // below queries the insight DAO for the date formatted year-first.
    val powerCost = infos.getPowerCost()
    val gasCost = infos.getGasCost()

    createAndNotify(context, addressId, date, powerCost, gasCost)
  }

  suspend fun postUsageNotification(
    context: Context,
    account: Account,
    addressId: String,
    date: DateTime
  ) {
    val db = AbstractAccountDatabase.getInstance(context, account)
    val powerCost = db.insightDao().getPowerCost(date.toString(C.dateFormatYearFirst), addressId)
    val gasCost = db.insightDao().getGasCost(date.toString(C.dateFormatYearFirst), addressId)

    createAndNotify(context, addressId, date, powerCost, gasCost)
  }

  private fun createAndNotify(context: Context, addressId: String, date: DateTime, powerCost: Float?, gasCost: Float?) {
    val dateText = date.getDateText(Locale("nl"))
    val notificationManager = NotificationManagerCompat.from(context)

    // The channel id is the address id, which matches the channels created in
    // createChannelsForAddresses.
    val builder = NotificationCompat.Builder(context, addressId).run {
      setContentText("Jouw verbruik van $dateText is bekend.")
        .setStyle(
          NotificationCompat.BigTextStyle().run {
            val text = "Bekijk in de app hoeveel je hebt verbruikt en wat dat kost."
            bigText(text).setBigContentTitle("Jouw verbruik van $dateText")
          }
        )
        .setContentTitle("Jouw energieverbruik")
        .setWhen(System.currentTimeMillis())
        .setShowWhen(true)
        .setSmallIcon(R.drawable.ic_statbar)
        .setContentIntent(
          PendingIntent.getActivity(
            context,
            0,
            context.packageManager.getLaunchIntentForPackage(context.packageName),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
          )
        )
        .setAutoCancel(true)
        .setColor(ResourcesCompat.getColor(context.resources, R.color.notification_tint, null))
    }

    try {
      // Tag plus id identify a notification, so posting the same date again replaces the earlier
      // one, and the year in the tag keeps the same day of different years apart.
      notificationManager.notify(
        /* tag = */ date.toString(C.dateFormatYearFirst),
        /* id = */ date.dayOfYear,
        /* notification = */ builder.build()
      )
    } catch (e: SecurityException) {
      // The error is only printed, so the notification is dropped without the caller knowing.
      e.printStackTrace()
    }
  }

  private fun DateTime.getDateText(locale: Locale): String {
    // The current time is read once so that every branch compares against the same moment.
    val now = DateTime.now()

    // Branches go from nearest to furthest and the first match wins, so yesterday never reaches
    // the weekday text.
    return when {
      dayOfYear().get() == now.dayOfYear().get() - 1 -> "gisteren"
      // Fewer than five whole days back gives the Dutch weekday name, e.g. three days before a
      // Thursday gives "afgelopen maandag".
      Days.daysBetween(this, now).days < 5 -> "afgelopen %tA".format(locale, millis)

      // Same month and year: show the day of the month
      monthOfYear() == now.monthOfYear() && year() == now.year() -> "de %tee".format(locale, millis)

      // Return just date, e.g. "1 juli" or "27 januari"
      else -> "%1\$te %1\$tB".format(locale, millis)
    }
  }
}
