package nl.galsato.transactions.ui.ideal.banks

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import nl.galsato.R
import nl.galsato.transactions.data.mapper.toIDealBank
import nl.galsato.transactions.data.network.model.Issuer

/**
 * Each lambda is a val on an object, so it is built once and the same instance is reused wherever
 * it is referenced.
 */
internal object `ComposableSingletons$BankListScreenKt` {
    /**
     * Empty content: renders nothing.
     */
    internal val lambda_1: @Composable () -> Unit = {}

    internal val lambda_2: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_ab_back),
            contentDescription = "Terug",
        )
    }

    internal val lambda_3: @Composable () -> Unit = {
        BankListScreenContent(
            uiState =
            BankListUIState(
                bankList = mockBankList,
            ),
        ) {}
    }

    /**
     * Same list as the one above, differing only in isLoading, so the loading state can be
     * compared side by side.
     */
    internal val lambda_4: @Composable () -> Unit = {
        BankListScreenContent(
            uiState =
            BankListUIState(
                bankList = mockBankList,
                isLoading = true,
            ),
        ) {}
    }

    internal val lambda_5: @Composable () -> Unit = {
        BankListScreenContent(
            uiState =
            BankListUIState(
                bankList = mockBankList,
                isProceedEnabled = true,
            ),
        ) {}
    }

    internal val lambda_6: @Composable () -> Unit = {
        IDealBankRow(
            modifier = Modifier.fillMaxWidth(),
            bank = Issuer("INGBNL2A", "ING").toIDealBank(),
            null,
            onItemClick = {},
        )
    }

    internal val lambda_7: @Composable () -> Unit = {
        IDealBankRow(
            modifier = Modifier.fillMaxWidth(),
            bank = Issuer("SBXINL2G", "Sandbox stub issuer").toIDealBank(),
            null,
            onItemClick = {},
        )
    }

    /**
     * selectedIssuerId equals this issuer's code, unlike the two rows above, which set no
     * selection.
     */
    internal val lambda_8: @Composable () -> Unit = {
        IDealBankRow(
            modifier = Modifier.fillMaxWidth(),
            bank = Issuer("ABNANL2A", "ABN Amro").toIDealBank(),
            null,
            selectedIssuerId = "ABNANL2A",
            onItemClick = {},
        )
    }
}
