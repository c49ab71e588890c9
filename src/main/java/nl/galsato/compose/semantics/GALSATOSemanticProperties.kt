package nl.galsato.compose.semantics

import androidx.compose.ui.semantics.SemanticsPropertyKey

/**
 *
 * Contains information about something missing in the actual accessibility system of Android
 **/
public object GALSATOSemanticProperties {

    /**
     *
     * Error label which usually found somewhere around text field or any other component
     **/
    public val ErrorLabel: SemanticsPropertyKey<String> = SemanticsPropertyKey(name = "ErrorLabel")

    /**
     *
     * Label of the component or value or whatever needed
     **/
    public val Label: SemanticsPropertyKey<String> = SemanticsPropertyKey(name = "Label")
}
