/*
 * Base builder that holds a client name, defaulting to "Android", for subclasses.
 */
package nl.galsato.seamlysdk.websocket

open class PlatformContextBuilder {
    protected var clientName: String = "Android"
}
