/*
 * Declares a file-private function taking one Boolean; its body is empty.
 */
package nl.galsato.contract_extension.offers

private fun OffersPagerPreviewTablet3(
    animated: Boolean,
) {}
