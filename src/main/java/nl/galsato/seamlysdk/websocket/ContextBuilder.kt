/*
 * Collects client variables and environment details through chained setters, and build turns them
 * into an outgoing Context. Each setter uses apply, so it returns this same builder for chaining.
 * Variables become a JSON object of string primitives, and a repeated key overwrites the earlier
 * value. The client name is the inherited protected field, so it keeps the base class default
 * until setClientName is called.
 */
package nl.galsato.seamlysdk.websocket

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

import nl.galsato.seamlysdk.websocket.model.outgoing.Context
import nl.galsato.seamlysdk.websocket.model.outgoing.ContextPayload
import nl.galsato.seamlysdk.websocket.model.outgoing.Environment

class ContextBuilder : PlatformContextBuilder() {
    private val variables: MutableMap<String, JsonElement> = mutableMapOf()

    private var userAgent = ""
    private var timeZone = ""
    private var screenResolution = ""
    private var clientVariant: String = ""
    private var clientVersion: String = ""

    fun addVariable(key: String, value: String) = apply { variables[key] = JsonPrimitive(value) }
    fun setUserAgent(userAgent: String) = apply { this.userAgent = userAgent }
    fun setTimeZone(timezone: String) = apply { this.timeZone = timezone }
    /**
     * Formats width and height as text, so 1080 and 1920 give "1080x1920". Neither number is
     * range-checked.
     */
    fun setScreenResolution(width: Int, height: Int) = apply { screenResolution = "${width}x${height}" }
    fun setClientName(clientName: String) = apply { this.clientName = clientName }
    fun setClientVariant(variant: String) = apply { clientVariant = variant }
    fun setClientVersion(version: String) = apply { clientVersion = version }

    /**
     * Reads the builder's current state on each call, so setters called later change the next
     * Context built. Strings never set go out empty.
     */
    internal fun build() = Context(
        payload = ContextPayload(
            variables = JsonObject(variables),
            environment = Environment(
                clientName = clientName,
                clientVariant = clientVariant,
                clientVersion = clientVersion,
                screenResolution = screenResolution,
                timezone = timeZone,
                userAgent = userAgent
            )
        )
    )
}
