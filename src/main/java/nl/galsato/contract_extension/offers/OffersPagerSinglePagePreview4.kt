/*
 * Declares a file-private function with no parameters and an empty body.
 */
package nl.galsato.contract_extension.offers

private fun OffersPagerSinglePagePreview4() {}
