/*
 * Reads the prospect terms address from remote config by parsing the entry named by a build-time
 * key into RemoteConfigProspectTermsUrl.
 */
package nl.galsato.login_domain.use_case.prospect.impl

import javax.inject.Inject
import nl.galsato.login_domain.BuildConfig
import nl.galsato.login_domain.model.RemoteConfigProspectTermsUrl
import nl.galsato.login_domain.use_case.prospect.GetProspectTermsUrl
import nl.galsato.shared.tools.RConfigHelper

/**
 * Reads the terms address from the remote config JSON under "register_prospect".
 */
class GetProspectTermsUrlImpl @Inject constructor() : GetProspectTermsUrl {
    /**
     * Nothing is cached here, so each call reads the config again and picks up an update.
     */
    override fun invoke(): String =
        RConfigHelper.getRemoteConfig(
            BuildConfig.REMOTE_CONFIG_PROSPECT_TERMS_URL,
            RemoteConfigProspectTermsUrl::class.java
        ).termsUrl
}
