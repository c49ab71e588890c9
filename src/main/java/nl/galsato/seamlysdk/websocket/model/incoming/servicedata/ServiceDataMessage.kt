/*
 * Empty marker interface that declares no members for its implementing types.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.servicedata

interface ServiceDataMessage
