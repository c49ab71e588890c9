/*
 * Draws one row of the bottom-sheet list inside a RowScope: a label, plus a checkmark when the row
 * is the current choice. A Car item is labelled by its version, and any other item by its
 * toString().
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.engieplus.domain.smart_charging.model.Car
import nl.galsato.engieplus.presentation.R
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection.sheet.CarSheetViewState

private class CarSheetItemContent(
    private val item: Any,
    private val sheetViewState: CarSheetViewState,
) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(scope: RowScope) = with(scope) {
        // weight(1f) gives the text all the width the icon leaves free, which pushes the checkmark
        // to the row's end.
        Text(
            text = if (item is Car) item.version else item.toString(),
            modifier = Modifier.weight(1f),
            style = TextStyle.bodyLargeRegular,
        )
        // Compares with equals against sheetViewState.currentItem, so only an item equal to the
        // current selection gets the circular checkmark badge with its "Huidige keuze"
        // description.
        if (sheetViewState.currentItem == item) {
            Icon(
                painter = painterResource(R.drawable.ic_checkmark),
                contentDescription = "Huidige keuze",
                tint = MaterialTheme.colors.onPrimary,
                modifier = Modifier.background(
                    color = MaterialTheme.colors.primaryVariant,
                    shape = CircleShape,
                ),
            )
        }
    }
}
