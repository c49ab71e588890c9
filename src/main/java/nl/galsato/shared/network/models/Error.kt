/*
 * Generic fault payload with a fault string and two nullable detail fields.
 */
package nl.galsato.shared.network.models

open class Error<T>(val faultString: String?, val details: T?, val detail: T?)
