package nl.galsato.contract_extension.steps.confirm

import java.time.LocalDate

// True when the date lies at least 18 years before today (the 18th birthday itself counts)
internal val PersonalInformation7BirthdateValidator: (LocalDate) -> Boolean = {
    it.isBefore(LocalDate.now().minusYears(18).plusDays(1))
}
