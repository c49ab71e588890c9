/*
 * Holds the state of a change-address flow: key dates, the new and correspondence address forms,
 * the metering points found at the new address, current metering-point counts and agreement ids,
 * and the chosen product and EANs. The check methods combine these fields to decide whether the
 * flow may go on. toMoveContractModel and toSecondMoveContractModel turn the same state into
 * MoveContractModel requests for the first and second set of agreements. newAddressFormData is the
 * only var, so it can be reassigned on an existing instance without copy().
 */
package nl.galsato.service.change_address.presentation

import nl.galsato.compose.addressform.AddressFormData
import nl.galsato.service.change_address.domain.model.EdsnMeteringPoint
import nl.galsato.service.change_address.domain.model.MoveContractModel
import org.joda.time.DateTime

/**
 * isCorrespondenceAddress defaults to true, so the correspondence form is ignored unless it is
 * switched off.
 */
data class ChangeAddressUIState(
    val isLoading: Boolean = false,
    val hasMultipleElectricity: Boolean = false,
    val isSuccess: Boolean = true,

    val newKeyDate: DateTime? = null,
    val newKeyDateError: String? = null,

    val currentKeyDate: DateTime? = null,
    val currentKeyDateError: String? = null,
    val currentKeyDateUnknown: Boolean = false,

    var newAddressFormData: AddressFormData = AddressFormData(),

    val isCorrespondenceAddress: Boolean = true,
    val isResidential: Boolean = true,
    val correspondenceAddressFormData: AddressFormData = AddressFormData(),

    val newAddressMeteringPoints: List<EdsnMeteringPoint> = listOf(),
    val currentNumberGasMeteringPoints: Int = 0,
    val currentNumberElectricityMeteringPoints: Int = 0,
    val currentAddressId: String = "",
    val currentGasAgreementId: String = "",
    val currentElectricityAgreementId: String = "",

    val selectedProduct: ProductSelection? = null,
    val selectedNumberOfElectricityPoints: Int? = null,
    val selectedNumberOfGasPoints: Int? = null,
    val selectedEanForElectricity: String = "",
    val selectedEanForGas: String = "",

    val secondGasAgreementId: String = "",
    val secondElectricityAgreementId: String = "",
    val secondEanForElectricity: String = "",
    val secondEanForGas: String = "",

    val contactPhoneNumber: String = "",
) {
    /**
     * Each commodity passes in one of two ways: the selected count is at least the current count,
     * or the new address has exactly as many points of that type as the current one and that
     * commodity is selected (or none exists now). The product also needs a chosen EAN when it is
     * selected and a current point exists, and a current count of 2 allows at most 2 at the new
     * address. Example: current electricity 1 with no selected count fails 0 >= 1, but passes if
     * the new address has 1 electricity point, ELECTRICITY is selected and
     * selectedEanForElectricity is non-empty.
     */
    fun isChangeAddressPossible(): Boolean {
        return ((selectedNumberOfElectricityPoints ?: 0) >= currentNumberElectricityMeteringPoints ||
                (currentNumberElectricityMeteringPoints == newNumberOfElectricityPoints() &&
                        (selectedElectricity() || currentNumberElectricityMeteringPoints == 0))) &&
                ((selectedNumberOfGasPoints ?: 0) >= currentNumberGasMeteringPoints ||
                        (currentNumberGasMeteringPoints == newNumberOfGasPoints() &&
                                (selectedGas() || currentNumberGasMeteringPoints == 0))) &&
                (!selectedElectricity() ||
                        selectedEanForElectricity.isNotEmpty() ||
                        currentNumberElectricityMeteringPoints == 0) &&
                (!selectedGas() ||
                        selectedEanForGas.isNotEmpty() ||
                        currentNumberGasMeteringPoints == 0) &&
                (currentNumberGasMeteringPoints != 2 || newNumberOfGasPoints() <= 2) &&
                (currentNumberElectricityMeteringPoints != 2 || newNumberOfElectricityPoints() <= 2)
    }

    /**
     * A new key date is always required, while the current one may be left out if it is marked
     * unknown.
     */
    fun keySelectionValid(): Boolean {
        return (newKeyDate != null && (currentKeyDate != null || currentKeyDateUnknown))
    }

    /**
     * Because && binds tighter than ||, the correspondence part passes when its street and city
     * are filled or when the new address is used for correspondence; the correspondence zip code
     * and house number are not checked.
     */
    fun newAddressValid(): Boolean {
        return (newAddressFormData.zipCode.isNotEmpty() &&
                newAddressFormData.houseNumber != null &&
                newAddressFormData.street.isNotEmpty() &&
                newAddressFormData.city.isNotEmpty()) &&
                (correspondenceAddressFormData.street.isNotEmpty() &&
                        correspondenceAddressFormData.city.isNotEmpty() ||
                        isCorrespondenceAddress)
    }

    /**
     * ELECTRICITY_GAS counts as selecting electricity here and as selecting gas in selectedGas.
     */
    fun selectedElectricity(): Boolean {
        return selectedProduct == ProductSelection.ELECTRICITY_GAS ||
                selectedProduct == ProductSelection.ELECTRICITY
    }

    fun selectedGas(): Boolean {
        return selectedProduct == ProductSelection.ELECTRICITY_GAS ||
                selectedProduct == ProductSelection.GAS
    }

    /**
     * Counts only over the metering points found at the new address, so it is 0 until that list is
     * filled.
     */
    fun newNumberOfElectricityPoints(): Int {
        return newAddressMeteringPoints.count { it.isElectricity() }
    }

    fun newNumberOfGasPoints(): Int {
        return newAddressMeteringPoints.count { it.isGas() }
    }

    /**
     * True when the new address has fewer gas or fewer electricity points than the current one,
     * e.g. 2 current gas points against 1 new gives true.
     */
    fun newAddressTooLessMeteringPoints(): Boolean {
        return currentNumberGasMeteringPoints > newNumberOfGasPoints() ||
                currentNumberElectricityMeteringPoints > newNumberOfElectricityPoints()
    }

    /**
     * The addition follows the house number with no space and the comma comes before the zip code,
     * e.g. number 5 and addition "B" give "street 5B, zip city"; a null house number is printed as
     * "null".
     */
    fun addressString(): String {
        return "${newAddressFormData.street} ${newAddressFormData.houseNumber}" +
                "${newAddressFormData.houseNumberAddition ?: ""}, " +
                "${newAddressFormData.zipCode} ${newAddressFormData.city}"
    }

    /**
     * The correspondence fields come from the new address form when isCorrespondenceAddress is
     * true, otherwise from the correspondence form; the new-address fields always come from the
     * new form. Uses the current agreement ids and the selected EANs.
     */
    fun toMoveContractModel(): MoveContractModel {
        return MoveContractModel(
            currentKeyDate,
            currentAddressId,
            currentElectricityAgreementId,
            currentGasAgreementId,
            newKeyDate,
            if (isCorrespondenceAddress) {
                newAddressFormData.zipCode
            } else {
                correspondenceAddressFormData.zipCode
            },
            if (isCorrespondenceAddress) {
                // toString() on a null house number gives the text "null", not a null value.
                newAddressFormData.houseNumber.toString()
            } else {
                correspondenceAddressFormData.houseNumber.toString()
            },
            if (isCorrespondenceAddress) {
                newAddressFormData.houseNumberAddition
            } else {
                correspondenceAddressFormData.houseNumberAddition
            },
            if (isCorrespondenceAddress) {
                newAddressFormData.street
            } else {
                correspondenceAddressFormData.street
            },
            if (isCorrespondenceAddress) {
                newAddressFormData.city
            } else {
                correspondenceAddressFormData.city
            },
            isResidential,
            newAddressFormData.zipCode,
            newAddressFormData.houseNumber.toString(),
            newAddressFormData.houseNumberAddition,
            newAddressFormData.street,
            newAddressFormData.city,
            selectedEanForElectricity,
            selectedEanForGas,
            contactPhoneNumber,
        )
    }

    /**
     * Same mapping as toMoveContractModel with the same key dates and addresses, but with the
     * second agreement ids and second EANs.
     */
    fun toSecondMoveContractModel(): MoveContractModel {
        return MoveContractModel(
            currentKeyDate,
            currentAddressId,
            secondElectricityAgreementId,
            secondGasAgreementId,
            newKeyDate,
            if (isCorrespondenceAddress) {
                newAddressFormData.zipCode
            } else {
                correspondenceAddressFormData.zipCode
            },
            if (isCorrespondenceAddress) {
                newAddressFormData.houseNumber.toString()
            } else {
                correspondenceAddressFormData.houseNumber.toString()
            },
            if (isCorrespondenceAddress) {
                newAddressFormData.houseNumberAddition
            } else {
                correspondenceAddressFormData.houseNumberAddition
            },
            if (isCorrespondenceAddress) {
                newAddressFormData.street
            } else {
                correspondenceAddressFormData.street
            },
            if (isCorrespondenceAddress) {
                newAddressFormData.city
            } else {
                correspondenceAddressFormData.city
            },
            isResidential,
            newAddressFormData.zipCode,
            newAddressFormData.houseNumber.toString(),
            newAddressFormData.houseNumberAddition,
            newAddressFormData.street,
            newAddressFormData.city,
            secondEanForElectricity,
            secondEanForGas,
            contactPhoneNumber,
        )
    }
}
