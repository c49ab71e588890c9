/*
 * Empty marker class with no fields, so its instances carry no data.
 */
package nl.galsato.seamlysdk.websocket.model

class CloseConnection
