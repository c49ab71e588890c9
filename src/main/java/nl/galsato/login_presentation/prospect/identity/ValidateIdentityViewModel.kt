/*
 * Supplies the prospect terms URL, fetched once at construction and kept for the ViewModel's
 * lifetime.
 */
package nl.galsato.login_presentation.prospect.identity

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import nl.galsato.login_domain.use_case.prospect.GetProspectTermsUrl

class ValidateIdentityViewModel @Inject constructor(
    getProspectTermsUrl: GetProspectTermsUrl,
) : ViewModel() {

    val termsUrl: String = getProspectTermsUrl()
}
