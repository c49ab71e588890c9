/*
 * Shows a form value, or a placeholder when it is null or blank.
 */
package nl.galsato.compose.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import nl.galsato.shared.R

/**
 * Must run in composition because the default placeholder is read through stringResource.
 */
@Composable
fun String?.asFormValue(unknown: String = stringResource(R.string.form_value_unknown)) = if (this == null || this.isBlank())
    unknown
else
    this
