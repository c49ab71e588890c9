/*
 * Chat action that carries the text the user has typed so far.
 */
package nl.galsato.seamlysdk.model.action

class UserIsTyping(val currentMessage: String) : ChatAction
