package com.brimelin.whatsnew.ui

private object LandscapePreviewNoop : () -> Unit {
    /**
     * Does nothing, so the preview renders without side effects.
     */
    override fun invoke() {
        // No-op callback for the preview
    }
}
