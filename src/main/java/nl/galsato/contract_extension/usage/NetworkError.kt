/*
 * Stateless singleton case of the sealed update result, carrying no data.
 */
package nl.galsato.contract_extension.usage

object NetworkError : ExtensionOfferUpdateResult
