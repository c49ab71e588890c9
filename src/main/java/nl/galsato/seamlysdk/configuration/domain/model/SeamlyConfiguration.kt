/*
 * Holds connection and typing settings for the SDK; the constructor is private, so instances come
 * only from the nested Builder. The Builder takes the required apiKey and host and starts the
 * other settings at defaults. Chained setters overwrite those defaults, and build copies the
 * current values into a new configuration.
 */
package nl.galsato.seamlysdk.configuration.domain.model

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.ExperimentalTime

@OptIn(ExperimentalTime::class)
class SeamlyConfiguration private constructor(
	val apiKey: String,
	val host: String,
	val pingIntervalInSeconds: Int,
	val channelName: String,
	val locale: String,
	val sendTypingDelay: Duration,
	val sendStopTypingAfter: Duration,
)
{
	class Builder(private val apiKey: String, private val host: String) {
		private var pingIntervalInSeconds = 30
		private var channelName = "api"
		private var locale = "nl-informal"
		private var sendTypingDelay = 1.seconds
		/**
		 * Passed to the constructor as sendStopTypingAfter, and set through
		 * setSendUserStoppedTypingAfter.
		 */
		private var stopTypingAfterDelay = 3.seconds
		
		fun setPingIntervalInSeconds(interval: Int) : Builder {
			this.pingIntervalInSeconds = interval
			return this
		}
		
		fun setChannelName(channel: String) : Builder {
			this.channelName = channel
			return this
		}
		
		fun setLocale(locale: String) : Builder {
			this.locale = locale
			return this
		}
		
		fun setSendTypingDelay(delay: Duration) : Builder {
			this.sendTypingDelay = delay
			return this
		}
		
		fun setSendUserStoppedTypingAfter(delay: Duration) : Builder {
			this.stopTypingAfterDelay = delay
			return this
		}
		
		/**
		 * Each call makes a new instance, so later setter calls leave configurations that were
		 * already built unchanged.
		 */
		fun build(): SeamlyConfiguration {
			return SeamlyConfiguration(
				apiKey = apiKey,
				host = host,
				pingIntervalInSeconds = pingIntervalInSeconds,
				channelName = channelName,
				locale = locale,
				sendTypingDelay = sendTypingDelay,
				sendStopTypingAfter = stopTypingAfterDelay,
			)
		}
	}
}
