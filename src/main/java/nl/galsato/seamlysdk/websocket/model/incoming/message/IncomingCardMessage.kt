package nl.galsato.seamlysdk.websocket.model.incoming.message

/**
 * Interface to indicate messages which contain a [Card].
 */
interface IncomingCardMessage
