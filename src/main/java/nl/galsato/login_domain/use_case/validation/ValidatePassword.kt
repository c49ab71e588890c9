package nl.galsato.login_domain.use_case.validation

/**
 * Validates password strings according to the criteria
 * defined with [Criteria].
 */
interface ValidatePassword{
    /**
     * Only the passed criteria are evaluated; omitting the argument applies defaultCriteria.
     */
    operator fun invoke(
        password: String,
        criteria: List<Criteria> = defaultCriteria
    ): List<Criteria>

    /**
     * Prospect variants accept ASCII only ([a-z], [A-Z], !@#$%&*); the others use Unicode
     * categories, so "é" counts as lowercase only for ContainsALowercaseLetter.
     */
    enum class Criteria(
        val isValid: (String) -> Boolean
    ) {
        // Length 8 to 64 UTF-16 chars; "." skips line terminators, so a password containing a
        // newline fails.
        MinMaxAmountOfCharacters(
            isValid = {"^.{8,64}$".toRegex().containsMatchIn(it)}
        ),

        ProspectContainsALowercaseLetter(
            isValid = {"[a-z]".toRegex().containsMatchIn(it)}
        ),

        ContainsALowercaseLetter(
            isValid = {"\\p{Ll}".toRegex().containsMatchIn(it)}
        ),

        ProspectContainsAUppercaseLetter(
            isValid = {"[A-Z]".toRegex().containsMatchIn(it)}
        ),

        ContainsAUppercaseLetter(
            isValid = {"\\p{Lu}".toRegex().containsMatchIn(it)}
        ),

        ProspectContainsASpecialCharacter(
            isValid = {"[!@#$%&*]".toRegex().containsMatchIn(it)}
        ),

        ContainsASpecialCharacter(
            isValid = {"[^\\d\\p{L}]".toRegex().containsMatchIn(it)}
        ),

        /* "[^\\d\\p{L}]" matches any character that is neither
         a Digit nor a Letter, i.e. Not(alphanumeric).

         So it takes the whole Unicode character set,
         removes Digit and Letter categories
         (+ all its subcategories),
         and is left with whatever is left:
         Punctuation, Space, Symbols, Separators and Other
         */

        ContainsANumber(
            isValid = {"\\d".toRegex().containsMatchIn(it)}
        ),

        ContainsALetter(
            isValid = {"\\p{L}".toRegex().containsMatchIn(it)}
        ),

        ContainsANumberOrSpecialCharacter(
            isValid = {"\\d|[^\\d\\p{L}]".toRegex().containsMatchIn(it)}
        )
    }

    companion object {
        /**
         * Defaults use the Unicode variants, not the Prospect ones.
         */
        val defaultCriteria = listOf(
            Criteria.MinMaxAmountOfCharacters,
            Criteria.ContainsALowercaseLetter,
            Criteria.ContainsAUppercaseLetter,
            Criteria.ContainsASpecialCharacter,
            Criteria.ContainsANumber
        )
    }
}
