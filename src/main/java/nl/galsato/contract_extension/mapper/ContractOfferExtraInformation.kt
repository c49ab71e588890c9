/*
 * Builds the request body for accepting a contract offer from three inputs: the confirm screen's
 * state, the customer's usage form and the targeted customer. Personal, contact and payment
 * details come from the view state, and the supply address comes from the targeted customer's
 * address. The single-tariff and residential flags come from the usage form.
 */
package nl.galsato.contract_extension.mapper

import nl.galsato.contract_extension.model.PaymentMethod
import nl.galsato.contract_extension.network.model.ContactPreferences
import nl.galsato.contract_extension.network.model.ContractAddress
import nl.galsato.contract_extension.network.model.ContractOfferExtraInformation
import nl.galsato.contract_extension.network.model.TargetedCustomer
import nl.galsato.contract_extension.steps.confirm.ConfirmContractOfferViewState
import nl.galsato.contract_extension.usage.models.UsageForm
import nl.galsato.shared.C

fun ConfirmContractOfferViewState.toExtraInformation(
    usageForm: UsageForm,
    targetedCustomer: TargetedCustomer,
): ContractOfferExtraInformation {
    // Throws a NullPointerException if any of these is null: birthDate, targetedCustomer.address,
    // or that address's zip code, house number, city or street. Callers must fill these in first.
    // A missing start date is sent as an empty string instead.
    return ContractOfferExtraInformation(
        dateOfBirth = birthDate!!.toString(C.dateFormatDayFirst),
        emailAddress = email,
        gender = gender,
        initials = initials,
        firstName = firstName,
        lastName = lastName,
        phoneNumber = phoneNumber,
        contractStartDate = startDate?.toString(C.dateFormatDayFirst) ?: "",
        bankAccountNumber = bankAccount,
        paymentMethod = when (paymentMethod) {
            // The when has no else branch, so each new PaymentMethod value needs its own API
            // string here or the code stops compiling.
            PaymentMethod.AutomatischeIncasso -> "PREAUTHORIZED_DEBIT"
            PaymentMethod.Overboeking -> "TRANSFER"
        },
        wantsSingleTariff = usageForm.isSingleTariff,
        contactPreferences = ContactPreferences(
            mail = mailCommunications,
            digital = digitalCommunications,
            phone = phoneCommunications
        ),
        supplyAddress = targetedCustomer.address!!.run {
            // Blank house number additions are sent as null, not "". The correspondence address
            // takes resolvedCity and resolvedStreet and does not set isResidential.
            ContractAddress(
                zipCode = zipCode!!,
                houseNumber = houseNumber!!,
                houseNumberAddition = if (houseNumberAddition.isNullOrBlank()) null else houseNumberAddition,
                city = city!!,
                street = street!!,
                isResidential = usageForm.hasResidentialFeatures,
            )
        },
        billingAddress = ContractAddress(
            zipCode = correspondenceAddressDetails.zipCode,
            houseNumber = correspondenceAddressDetails.houseNumber,
            houseNumberAddition = if (correspondenceAddressDetails.houseNumberAddition.isNullOrBlank()) null
            else correspondenceAddressDetails.houseNumberAddition,
            city = resolvedCity,
            street = resolvedStreet,
        ),
    )
}
