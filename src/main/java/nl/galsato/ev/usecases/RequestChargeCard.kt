/*
 * Builds a charge-card order from the pass form and sends it, reporting progress as a flow of
 * request states. Collecting the flow emits Loading first, then Success or Error. The extension
 * function at the bottom converts address form data into the network address used for both the
 * home and billing address.
 */
package nl.galsato.ev.usecases

import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import nl.galsato.ev.EVModule
import nl.galsato.ev.chargingstation.pass.FormData
import nl.galsato.ev.network.model.BankAccount
import nl.galsato.ev.network.model.ChargeCardRequestBody
import nl.galsato.ev.network.model.Customer
import nl.galsato.shared.RequestState
import retrofit2.HttpException
import nl.galsato.ev.model.AddressFormData
import nl.galsato.ev.network.model.Address

object RequestChargeCard {
    operator fun invoke(formData: FormData): Flow<RequestState<Unit>> = flow {
        emit(RequestState.Loading)

        val api = EVModule.api

        // The body is built outside the try, so a non-numeric house number makes toBillingAddress
        // throw NumberFormatException, which ends the flow instead of emitting Error. Without a
        // custom invoice address, the home address is also sent as the billing address.
        val body = ChargeCardRequestBody(
            amountOfCards = formData.amountOfCards,
            amountOfDroplets = formData.amountOfDroplets,
            customer = Customer(formData.isMale,
                formData.firstName,
                formData.lastName,
                formData.emailAddress,
                formData.companyName,
                formData.phoneNumber),
            address = formData.addressFormData.toBillingAddress(),
            billingAddress = if (formData.customInvoiceAddress) formData.invoiceAddressFormData.toBillingAddress() else formData.addressFormData.toBillingAddress(),
            bankAccount = BankAccount(formData.iban, formData.holderFullName)
        )

        try {
            val response = api.requestChargeCard(body)
            // A non-2xx response is wrapped in HttpException so that collectors handle it the same
            // way as thrown errors.
            if (response.isSuccessful) emit(RequestState.Success(Unit)) else emit(RequestState.Error(HttpException(response)))
        } catch (ex: IOException) {
            emit(RequestState.Error(ex))
        } catch (ex: HttpException) {
            emit(RequestState.Error(ex))
        }

    }
}

/**
 * The house number is parsed to an Int, so "12" becomes 12 and "12a" throws. The country code is
 * always "NL".
 */
internal fun AddressFormData.toBillingAddress(): Address = Address(
    street = this.street,
    houseNumber = this.houseNumber.toInt(),
    houseNumberAddition = this.houseNumberAddition,
    zipCode = this.zipCode,
    city = this.city,
    countryCode = "NL"
)
