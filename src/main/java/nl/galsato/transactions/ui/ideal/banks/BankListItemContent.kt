package nl.galsato.transactions.ui.ideal.banks

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import nl.galsato.transactions.domain.model.IDealBank

/**
 * Draws one bank row; items, uiState and onAction are fixed at construction, so a new state needs
 * a new instance.
 */
class BankListItemContent(
    private val items: List<IDealBank>,
    private val uiState: BankListUIState,
    private val onAction: (BankListUIAction) -> Unit,
    private val dirty: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        sourceInformation(composer, "C180@8239L26:LazyDsl.kt#428nma")
        var dirtyFlags = changed
        // When the caller passed nothing about scope in bits 0xe, the composer is asked: 4 marks
        // changed, 2 unchanged.
        if ((changed and 0xe) == 0) {
            dirtyFlags = dirtyFlags or if (composer.changed(scope)) 4 else 2
        }
        // The same applies to index in bits 0x70: 32 marks changed, 16 unchanged.
        if ((changed and 0x70) == 0) {
            dirtyFlags = dirtyFlags or if (composer.changed(index)) 32 else 16
        }
        // The whole row is skipped only when the flags show nothing changed and the composer
        // allows skipping.
        if ((dirtyFlags and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1091073711,
                    dirtyFlags,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)",
                )
            }
            // This throws if index exceeds items, so the row count must come from this same list.
            val bank = items[index]
            val modifier = Modifier.fillMaxWidth()
            val lastChosenBankId = uiState.lastChosenBankId
            val linkForBankIsLoading = uiState.linkForBankIsLoading
            // Remembers the selection callback as long as onAction stays the same
            composer.startReplaceableGroup(1157296644)
            sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
            val onActionChanged = composer.changed(onAction)
            var onClick = composer.rememberedValue()
            // The callback is rebuilt on first composition or when onAction changed; otherwise one
            // instance is reused.
            if (onActionChanged || onClick === Composer.Empty) {
                onClick = BankListItemSelection(onAction)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            IDealBankRow(
                modifier,
                bank,
                lastChosenBankId,
                linkForBankIsLoading,
                onClick as (IDealBank) -> Unit,
                composer,
                6,
                0,
            )
            // This check mirrors the one above so the trace start and end stay paired.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
