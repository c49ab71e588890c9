/*
 * Marks models that expose a read flag, a plain non-null Boolean.
 */
package nl.galsato.chat_domain.model

interface HasRead {
    val isRead: Boolean
}
