/*
 * Adds no members to BaseOkHttpModule and stays open for subclassing.
 */
package nl.galsato.shared.network

open class OkHttpFlavorModule : BaseOkHttpModule()
