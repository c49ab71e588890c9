package nl.galsato.contract_extension.mapper

import nl.galsato.contract_extension.model.PaymentMethod
import nl.galsato.contract_extension.network.model.ContactPreferences
import nl.galsato.contract_extension.network.model.ContractAddress
import nl.galsato.contract_extension.network.model.ContractOfferExtraInformation
import nl.galsato.contract_extension.network.model.TargetedCustomer
import nl.galsato.contract_extension.steps.confirm.ConfirmContractOfferViewState
import nl.galsato.contract_extension.usage.models.UsageForm
import nl.galsato.shared.C

/**
 * Throws NullPointerException if birthDate, targetedCustomer.address, or its zipCode, houseNumber,
 * city or street is null. A missing startDate is sent as "".
 */
fun ConfirmContractOfferViewState.toExtraInformation(
    usageForm: UsageForm,
    targetedCustomer: TargetedCustomer,
): ContractOfferExtraInformation {
    return ContractOfferExtraInformation(
        dateOfBirth = birthDate!!.toString(C.dateFormatDayFirst),
        email = email,
        gender = gender,
        chosenInitial = initials,
        firstNames = firstName,
        surNames = lastName,
        phoneNumber = phoneNumber,
        chosenContractStartDate = startDate?.toString(C.dateFormatDayFirst) ?: "",
        iban = bankAccount,
        paymentType = when (paymentMethod) {
            // The when is exhaustive over PaymentMethod, so adding a method breaks compilation
            // here until it gets a code.
            PaymentMethod.AutomatischeIncasso -> "PREAUTHORIZED_DEBIT"
            PaymentMethod.Overboeking -> "TRANSFER"
        },
        isSingleTariff = usageForm.isSingleTariff,
        contactPreferences = ContactPreferences(
            mailCommunications = mailCommunications,
            electronicCommunications = digitalCommunications,
            phoneCommunications = phoneCommunications
        ),
        targetedCustomerAddress = targetedCustomer.address!!.run {
            // Blank house number additions are sent as null, not "". The correspondence address
            // takes resolvedCity and resolvedStreet and does not set hasResidentialFeatures.
            ContractAddress(
                zipCode = zipCode!!,
                houseNumber = houseNumber!!,
                houseNumberAddition = if (houseNumberAddition.isNullOrBlank()) null else houseNumberAddition,
                city = city!!,
                street = street!!,
                hasResidentialFeatures = usageForm.hasResidentialFeatures,
            )
        },
        correspondenceAddress = ContractAddress(
            zipCode = correspondenceAddressDetails.zipCode,
            houseNumber = correspondenceAddressDetails.houseNumber,
            houseNumberAddition = if (correspondenceAddressDetails.houseNumberAddition.isNullOrBlank()) null
            else correspondenceAddressDetails.houseNumberAddition,
            city = resolvedCity,
            street = resolvedStreet,
        ),
    )
}
