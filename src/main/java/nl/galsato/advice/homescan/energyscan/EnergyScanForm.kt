package nl.galsato.advice.homescan.energyscan

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

/**
 * Fields are plain vals, so each derivedStateOf result stays fixed for this instance; after
 * copy(), call the check again on the new form.
 */
data class EnergyScanForm(
    val companyName: String = "",
    val pronoun: Pronoun? = null,
    val firstName: String = "",
    val middleName: String = "",
    val lastName: String = "",
    val email: String = "",
    val phone: String = "",
    val powerUsage: Int? = null,
    val hasPowerMeter: Boolean = false,
    val gasUsage: Int? = null,
    val hasGasMeter: Boolean = false,
) {
    // Middle name is optional; every other personal field must be filled in.
    fun isStepOneComplete(): State<Boolean> = derivedStateOf {
        // isNotBlank rejects whitespace-only input, so a default-constructed form never completes
        // step one.
        companyName.isNotBlank() &&
            pronoun != null &&
            firstName.isNotBlank() &&
            lastName.isNotBlank() &&
            email.isNotBlank() &&
            phone.isNotBlank()
    }

    // A usage value is only required for the meters the user has.
    fun isStepTwoComplete(): State<Boolean> = derivedStateOf {
        (!hasPowerMeter || powerUsage != null) &&
            (!hasGasMeter || gasUsage != null)
    }
}
