/*
 * Draws a white, rounded contract summary card as a Compose column. It shows the product name and
 * products, then optional end-date and employee-discount lines, then two tappable aqua text links.
 * The card holds no state; each tap only calls the lambda the caller passed in.
 */
package nl.galsato.service

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import nl.galsato.R
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.bodySmallRegular
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.title16
import nl.galsato.service.models.ContractInfo

/**
 * Summary of the contract of the shown address: product, energy sources, monthly prepayment and
 * end date. The prepayment line opens the prepayment screen, the card's link the agreement.
 */
@Composable
fun ContractCard(
    modifier: Modifier = Modifier,
    contractInfo: ContractInfo,
    onManagePrepaymentClicked: () -> Unit,
    onAgreementClicked: () -> Unit
) {
    // The caller's modifier comes first, so any size or padding it sets applies outside the card's
    // full width, white background and 16 dp inner padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(8.dp))
            .padding(16.dp)
    ) {
        Text(text = contractInfo.productName, style = TextStyle.title16, color = Color.gunMetal)
        Text(
            text = contractInfo.products,
            modifier = Modifier.padding(top = 4.dp),
            style = TextStyle.bodySmallRegular,
            color = Color.gunMetal
        )
        // Shown only when contractEnd is set; toDate() gives the text filled into the end-date
        // string.
        contractInfo.contractEnd?.let {
            Text(
                text = stringResource(R.string.service_contract_card_end, it.toDate()),
                modifier = Modifier.padding(top = 4.dp),
                style = TextStyle.bodySmallRegular,
                color = Color.gunMetal
            )
        }
        // Shown only for contracts with an employee discount.
        if (contractInfo.hasEmployeeDiscount) {
            Text(
                text = stringResource(R.string.service_contract_card_employee_discount),
                modifier = Modifier.padding(top = 4.dp),
                style = TextStyle.bodySmallRegular,
                color = Color.gunMetal
            )
        }
        // The 12 dp gap sets the two links apart from the information lines, and only this text's
        // area responds to a tap.
        Text(
            text = stringResource(R.string.service_contract_card_prepayment, contractInfo.prepaymentAmount),
            modifier = Modifier
                .padding(top = 12.dp)
                .clickable(onClick = onManagePrepaymentClicked),
            style = TextStyle.bodySmallRegular,
            color = Color.aqua
        )
        // Sits 8 dp below the prepayment link; a tap calls onAgreementClicked.
        Text(
            text = stringResource(R.string.service_contract_card_agreement),
            modifier = Modifier
                .padding(top = 8.dp)
                .clickable(onClick = onAgreementClicked),
            style = TextStyle.bodySmallRegular,
            color = Color.aqua
        )
    }
}
