package nl.galsato.contract_extension.steps.form

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Lays out the fields of one form. The Form is kept across recompositions, so every field
 * declared in content registers with it once.
 */
@Composable
fun Form(content: @Composable FormScope.() -> Unit) {
    val form = remember { Form() }
    FormScopeInstance(form).content()
}
