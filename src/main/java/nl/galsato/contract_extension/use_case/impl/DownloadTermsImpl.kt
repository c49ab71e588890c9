/*
 * Downloads the terms text at a given URL and records each stage in the contract-extension
 * repository under that URL: Loading first, then Success with the body text or an Error. Nothing
 * is returned, so callers read the outcome from the repository. Cancellation is rethrown rather
 * than recorded.
 */
package nl.galsato.contract_extension.use_case.impl

import java.io.IOException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import nl.galsato.contract_extension.IContractExtensionRepo
import nl.galsato.contract_extension.network.ExtensionAPI
import nl.galsato.contract_extension.use_case.DownloadTerms
import nl.galsato.shared.RequestState
import nl.galsato.shared.network.MGW
import retrofit2.HttpException

class DownloadTermsImpl @Inject constructor(
        private val contractExtensionRepo: IContractExtensionRepo
) : DownloadTerms {

    override suspend operator fun invoke(termsUrl: String) {
        // Set before the request so anything observing this URL sees the fetch in progress.
        contractExtensionRepo.setTermsBody(termsUrl, RequestState.Loading)
        val retrofit = MGW.getRetrofit()
        val api = retrofit.create(ExtensionAPI::class.java)
        try {
            val termsResponse = api.getTerms(termsUrl)
            if (termsResponse.isSuccessful) {
                // A successful response whose body is null skips also and reaches run, where it is
                // reported as NoTermsException.
                termsResponse.body()?.string()?.also {
                    contractExtensionRepo.setTermsBody(termsUrl, RequestState.Success(it))
                } ?: run {
                    contractExtensionRepo.setTermsBody(termsUrl, RequestState.Error(NoTermsException()))
                }
            } else {
                // Non-2xx responses arrive here without throwing, so they are wrapped in
                // HttpException to keep the status code in the error.
                contractExtensionRepo.setTermsBody(termsUrl, RequestState.Error(HttpException(termsResponse)))
            }
        } catch (e: IOException) {
            // Network I/O failures record an Error with no cause attached.
            contractExtensionRepo.setTermsBody(termsUrl, RequestState.Error())
        } catch (e: HttpException) {
            contractExtensionRepo.setTermsBody(termsUrl, RequestState.Error(e))
        } catch (ce: CancellationException) {
            // Caught before the generic Exception branch so coroutine cancellation propagates
            // instead of being stored as a failed download.
            throw ce
        } catch (e: Exception) {
            // Other failures are reported as an error
            contractExtensionRepo.setTermsBody(termsUrl, RequestState.Error(e))
        }
    }

    /**
     * Marks a successful response that carried no body.
     */
    class NoTermsException : Exception()
}
