package nl.galsato.advice.homeprofile

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Every energy label the label colours tell apart, plus an unknown label (null).
 */
class EnergyLabelProvider : PreviewParameterProvider<String?> {
    override val values: Sequence<String?> = sequenceOf("A++++", "A", "B", "C", "D", "E", "F", "G", null)
}
