/*
 * Holds two private composable lambdas: a back-arrow Icon from the ic_ab_back drawable, whose
 * content description "Terug" is read by accessibility services, and a ChargeSchemaCard with an
 * empty trailing lambda.
 */
package nl.galsato.engieplus.presentation.smart_charging.settings

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import nl.galsato.engieplus.presentation.R
import nl.galsato.engieplus.presentation.smart_charging.settings.schema.ChargeSchemaCard

private val backIcon = @Composable { Icon(painterResource(R.drawable.ic_ab_back), "Terug") }

private val chargeSchemaCard = @Composable { ChargeSchemaCard { } }
