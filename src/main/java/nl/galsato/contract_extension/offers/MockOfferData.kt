/*
 * Builds fixed offer data as plain Kotlin values: private electricity and gas pricing trees, four
 * public Product values that reference them, and ready-made OffersPagerUIState objects that hold
 * those products. Top-level vals initialise in file order, so the pricing vals exist before the
 * Products that use them. Products that name the same pricing val share that one instance. Every
 * money value is a preformatted display string with a non-breaking space after the euro sign, so
 * nothing here computes or parses a price. Two hand-written pager states keep showDetails at true,
 * while mockOffersPagerUIState builds a state of any length by alternating two products.
 */
package nl.galsato.contract_extension.offers

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import nl.galsato.contract_extension.network.model.Amount
import nl.galsato.contract_extension.network.model.BasicPrices
import nl.galsato.contract_extension.network.model.ElectricityAllInPrices
import nl.galsato.contract_extension.network.model.ElectricityAllInTariffs
import nl.galsato.contract_extension.network.model.ElectricityDeliveryTariffs
import nl.galsato.contract_extension.network.model.ElectricityPrices
import nl.galsato.contract_extension.network.model.ElectricityRedeliveryTariffs
import nl.galsato.contract_extension.network.model.GasPrices
import nl.galsato.contract_extension.network.model.GovernmentTaxes
import nl.galsato.contract_extension.network.model.Incentive
import nl.galsato.contract_extension.network.model.IncentiveText
import nl.galsato.contract_extension.network.model.Pricing
import nl.galsato.contract_extension.network.model.Product
import nl.galsato.contract_extension.network.model.RawAmount
import nl.galsato.contract_extension.network.model.RedeliveryTaxes
import nl.galsato.contract_extension.network.model.Scale
import nl.galsato.contract_extension.network.model.ScalePrices
import nl.galsato.contract_extension.network.model.TotalPrices
import nl.galsato.contract_extension.network.model.TotalPricesMonthly
import nl.galsato.contract_extension.network.model.VariableElectricityDeliveryPrices

private val ElectricityPricingDoubleTariff = ElectricityPrices(amount = Amount(amount = "€\u00a0-1.313,29", discountedAmount = "€\u00a0-1.225,23"),
                                                       contractReference = Amount(amount = "€\u00a0-1,29", discountedAmount = "€\u00a0-1,23"),
                                                       prices = ElectricityAllInPrices(
  electricityTariff1 = ElectricityAllInTariffs(
    fixed = Amount(amount = "€\u00a0-1.313,29", discountedAmount = "€\u00a0-1.225,23"),
    variable = Amount(amount = "€\u00a0-1.313,29", discountedAmount = "€\u00a0-1.225,23"),
    description = null
  ),
  electricityTariff2 = ElectricityAllInTariffs(
    fixed = Amount(amount = "€\u00a0-1.313,29", discountedAmount = "€\u00a0-1.225,23"),
    variable = Amount(amount = "€\u00a0-1.313,29", discountedAmount = "€\u00a0-1.225,23"),
    description = null
  ),
  taxes = ElectricityAllInTariffs(
    fixed = Amount(amount = "€\u00a00,08", discountedAmount = "€\u00a00,08"),
    variable = Amount(amount = "€\u00a00,08", discountedAmount = "€\u00a00,08"),
    description = null
  )
),
                                                       electricityDelivery = VariableElectricityDeliveryPrices(
                                                         amount = Amount(amount = "€\u00a0-1.313,29", discountedAmount = "€\u00a0-1.225,23"),
                                                         highRate = ElectricityDeliveryTariffs(
                                                           basic = BasicPrices(
                                                             amount = Amount(amount = "€\u00a0-1.313,29", discountedAmount = "€\u00a0-1.225,23"),
                                                             rate = Amount(amount = "2.000 kWh × €\u00a00,71", discountedAmount = "2.000 kWh × €\u00a00,71"),
                                                             subscription = Amount(amount = "€\u00a0-1,29", discountedAmount = "€\u00a0-1,23")
                                                           ),
                                                           data = BasicPrices(
                                                             amount = Amount(amount = "€\u00a0-1.313,29", discountedAmount = "€\u00a0-1.225,23"),
                                                             rate = Amount(amount = "2.000 kWh × €\u00a00,71", discountedAmount = "2.000 kWh × €\u00a00,71"),
                                                             subscription = Amount(amount = "€\u00a0-1,29", discountedAmount = "€\u00a0-1,23")
                                                           ),
                                                           sdv = null
                                                         ),
                                                         highRateRedelivery = ElectricityRedeliveryTariffs(
                                                           electricitySolar = RedeliveryTaxes(
                                                             input = BasicPrices(
                                                               amount = Amount(amount = "€\u00a0-1.313,29", discountedAmount = "€\u00a0-1.225,23"),
                                                               rate = Amount(amount = "2.000 kWh × €\u00a00,71", discountedAmount = "2.000 kWh × €\u00a00,71"),
                                                               subscription = Amount(amount = "€\u00a0-1,29", discountedAmount = "€\u00a0-1,23")
                                                             ),
                                                             output = BasicPrices(
                                                               amount = Amount(amount = "€\u00a0-1.313,29", discountedAmount = "€\u00a0-1.225,23"),
                                                               rate = Amount(amount = "2.000 kWh × €\u00a00,71", discountedAmount = "2.000 kWh × €\u00a00,71"),
                                                               subscription = Amount(amount = "€\u00a0-1,29", discountedAmount = "€\u00a0-1,23")
                                                             )
                                                           ),
                                                           electricityWind = RedeliveryTaxes(
                                                             input = BasicPrices(
                                                               amount = Amount(amount = "€\u00a0-1.313,29", discountedAmount = "€\u00a0-1.225,23"),
                                                               rate = Amount(amount = "2.000 kWh × €\u00a00,71", discountedAmount = "2.000 kWh × €\u00a00,71"),
                                                               subscription = Amount(amount = "€\u00a0-1,29", discountedAmount = "€\u00a0-1,23")
                                                             ),
                                                             output = BasicPrices(
                                                               amount = Amount(amount = "€\u00a0-1.313,29", discountedAmount = "€\u00a0-1.225,23"),
                                                               rate = Amount(amount = "2.000 kWh × €\u00a00,71", discountedAmount = "2.000 kWh × €\u00a00,71"),
                                                               subscription = Amount(amount = "€\u00a0-1,29", discountedAmount = "€\u00a0-1,23")
                                                             )
                                                           ),
                                                           diff = null
                                                         ),
                                                         description = null
                                                       ),
                                                       electricityTransport = BasicPrices(
                                                         amount = Amount(amount = "€\u00a0-1.313,29", discountedAmount = "€\u00a0-1.225,23"),
                                                         rate = Amount(amount = "2.000 kWh × €\u00a00,71", discountedAmount = "2.000 kWh × €\u00a00,71"),
                                                         subscription = Amount(amount = "€\u00a0-1,29", discountedAmount = "€\u00a0-1,23")
                                                       ),
                                                       generalTaxes = GovernmentTaxes(
                                                         amount = Amount(amount = "€\u00a0-1.313,29", discountedAmount = "€\u00a0-1.225,23"),
                                                         base = ScalePrices(
                                                           scales = listOf(
                                                             Scale(
                                                               usage = null,
                                                               amount = Amount(amount = "€\u00a0-1.313,29", discountedAmount = "€\u00a0-1.225,23"),
                                                               rate = null
                                                             )
                                                           )
                                                         ),
                                                         reduction = null,
                                                         vat = BasicPrices(
                                                           amount = Amount(amount = "€\u00a0-1.313,29", discountedAmount = "€\u00a0-1.225,23"),
                                                           rate = Amount(amount = "2.000 kWh × €\u00a00,71", discountedAmount = "2.000 kWh × €\u00a00,71"),
                                                           subscription = Amount(amount = "€\u00a0-1,29", discountedAmount = "€\u00a0-1,23")
                                                         )
                                                       ),
                                                       subscription = BasicPrices(
                                                         amount = Amount(amount = "€\u00a0-1.313,29", discountedAmount = "€\u00a0-1.225,23"),
                                                         rate = Amount(amount = "2.000 kWh × €\u00a00,71", discountedAmount = "2.000 kWh × €\u00a00,71"),
                                                         subscription = Amount(amount = "€\u00a0-1,29", discountedAmount = "€\u00a0-1,23")
                                                       )
                                     )

/**
 * Single-tariff counterpart of the tree above, with the same amount, contractReference, prices,
 * generalTaxes and subscription values. The differences are that highRate holds only sdv (basic
 * and data null) and highRateRedelivery holds only diff (electricitySolar and electricityWind
 * null). electricityTransport also passes a unitRate, which the double-tariff tree omits.
 * OneYearProduct and OneYearProductCeiled both reference this single object, so any edit here
 * appears in both products at once.
 */
private val ElectricityPricingSingleTariff = ElectricityPrices(amount = Amount(amount = "€\u00a0-1.313,29", discountedAmount = "€\u00a0-1.225,23"),
                                                       contractReference = Amount(amount = "€\u00a0-1,29", discountedAmount = "€\u00a0-1,23"),
                                                       prices = ElectricityAllInPrices(
  electricityTariff1 = ElectricityAllInTariffs(
    fixed = Amount(amount = "€\u00a0-1.313,29", discountedAmount = "€\u00a0-1.225,23"),
    variable = Amount(amount = "€\u00a0-1.313,29", discountedAmount = "€\u00a0-1.225,23"),
    description = null
  ),
  electricityTariff2 = ElectricityAllInTariffs(
    fixed = Amount(amount = "€\u00a0-1.313,29", discountedAmount = "€\u00a0-1.225,23"),
    variable = Amount(amount = "€\u00a0-1.313,29", discountedAmount = "€\u00a0-1.225,23"),
    description = null
  ),
  taxes = ElectricityAllInTariffs(
    fixed = Amount(amount = "€\u00a00,08", discountedAmount = "€\u00a00,08"),
    variable = Amount(amount = "€\u00a00,08", discountedAmount = "€\u00a00,08"),
    description = null
  )
),
                                                       electricityDelivery = VariableElectricityDeliveryPrices(
                                                         amount = Amount(amount = "€\u00a0-1.313,29", discountedAmount = "€\u00a0-1.225,23"),
                                                         highRate = ElectricityDeliveryTariffs(
                                                           basic = null,
                                                           data = null,
                                                           sdv = BasicPrices(
                                                             amount = Amount(amount = "€\u00a0-1.313,29", discountedAmount = "€\u00a0-1.225,23"),
                                                             rate = Amount(amount = "2.000 kWh × €\u00a00,71", discountedAmount = "2.000 kWh × €\u00a00,71"),
                                                             subscription = Amount(amount = "€\u00a0-1,29", discountedAmount = "€\u00a0-1,23")
                                                           )
                                                         ),
                                                         highRateRedelivery = ElectricityRedeliveryTariffs(
                                                           electricitySolar = null,
                                                           electricityWind = null,
                                                           diff = RedeliveryTaxes(
                                                             input = BasicPrices(
                                                               amount = Amount(amount = "€\u00a0-1.313,29", discountedAmount = "€\u00a0-1.225,23"),
                                                               rate = Amount(amount = "2.000 kWh × €\u00a00,71", discountedAmount = "2.000 kWh × €\u00a00,71"),
                                                               subscription = Amount(amount = "€\u00a0-1,29", discountedAmount = "€\u00a0-1,23")
                                                             ),
                                                             output = BasicPrices(
                                                               amount = Amount(amount = "€\u00a0-1.313,29", discountedAmount = "€\u00a0-1.225,23"),
                                                               rate = Amount(amount = "2.000 kWh × €\u00a00,71", discountedAmount = "2.000 kWh × €\u00a00,71"),
                                                               subscription = Amount(amount = "€\u00a0-1,29", discountedAmount = "€\u00a0-1,23")
                                                             )
                                                           )
                                                         ),
                                                         description = null
                                                       ),
                                                       electricityTransport = BasicPrices(
                                                         amount = Amount(amount = "€\u00a0-1.313,29", discountedAmount = "€\u00a0-1.225,23"),
                                                         rate = Amount(amount = "2.000 kWh × €\u00a00,71", discountedAmount = "2.000 kWh × €\u00a00,71"),
                                                         unitRate = Amount(amount = "€\u00a011,89", discountedAmount = "€\u00a09,89"),
                                                         subscription = Amount(amount = "€\u00a0-1,29", discountedAmount = "€\u00a0-1,23")
                                                       ),
                                                       generalTaxes = GovernmentTaxes(
                                                         amount = Amount(amount = "€\u00a0-1.313,29", discountedAmount = "€\u00a0-1.225,23"),
                                                         base = ScalePrices(
                                                           scales = listOf(
                                                             Scale(
                                                               usage = null,
                                                               amount = Amount(amount = "€\u00a0-1.313,29", discountedAmount = "€\u00a0-1.225,23"),
                                                               rate = null
                                                             )
                                                           )
                                                         ),
                                                         reduction = null,
                                                         vat = BasicPrices(
                                                           amount = Amount(amount = "€\u00a0-1.313,29", discountedAmount = "€\u00a0-1.225,23"),
                                                           rate = Amount(amount = "2.000 kWh × €\u00a00,71", discountedAmount = "2.000 kWh × €\u00a00,71"),
                                                           subscription = Amount(amount = "€\u00a0-1,29", discountedAmount = "€\u00a0-1,23")
                                                         )
                                                       ),
                                                       subscription = BasicPrices(
                                                         amount = Amount(amount = "€\u00a0-1.313,29", discountedAmount = "€\u00a0-1.225,23"),
                                                         rate = Amount(amount = "2.000 kWh × €\u00a00,71", discountedAmount = "2.000 kWh × €\u00a00,71"),
                                                         subscription = Amount(amount = "€\u00a0-1,29", discountedAmount = "€\u00a0-1,23")
                                                       )
                                     )

/**
 * Gas pricing referenced by all four products, so a change here shows up in every one of them.
 * Unlike the electricity trees, generalTaxes fills both base and reduction, each a one-element
 * scale list whose Scale has a null usage but a set rate, and it passes no vat argument.
 * gasTransport and gasTransportContribution carry identical values. amount and contractReference
 * use the same strings as the electricity trees.
 */
private val GasPricing = GasPrices(amount = Amount(amount = "€\u00a0-1.313,29", discountedAmount = "€\u00a0-1.225,23"),
                           contractReference = Amount(amount = "€\u00a0-1,29", discountedAmount = "€\u00a0-1,23"),
                           endDate = Amount(amount = "€\u00a0-1,29", discountedAmount = "€\u00a0-1,23"),
                           gasTransport = BasicPrices(
  amount = Amount(amount = "€\u00a0-1.313,29", discountedAmount = "€\u00a0-1.225,23"),
  rate = Amount(amount = "2.000 kWh × €\u00a00,71", discountedAmount = "2.000 kWh × €\u00a00,71"),
  subscription = Amount(amount = "€\u00a0-1,29", discountedAmount = "€\u00a0-1,23")
),
                           gasTransportContribution = BasicPrices(
  amount = Amount(amount = "€\u00a0-1.313,29", discountedAmount = "€\u00a0-1.225,23"),
  rate = Amount(amount = "2.000 kWh × €\u00a00,71", discountedAmount = "2.000 kWh × €\u00a00,71"),
  subscription = Amount(amount = "€\u00a0-1,29", discountedAmount = "€\u00a0-1,23")
),
                           generalTaxes = GovernmentTaxes(
  amount = Amount(amount = "€\u00a0-1.313,29", discountedAmount = "€\u00a0-1.225,23"),
  base = ScalePrices(
    scales = listOf(
      Scale(
        usage = null,
        amount = Amount(amount = "€\u00a0-1.313,29", discountedAmount = "€\u00a0-1.225,23"),
        rate = Amount(amount = "2.000 kWh × €\u00a00,71", discountedAmount = "2.000 kWh × €\u00a00,71")
      )
    )
  ),
  reduction = ScalePrices(
    scales = listOf(
      Scale(
        usage = null,
        amount = Amount(amount = "€\u00a0-1.313,29", discountedAmount = "€\u00a0-1.225,23"),
        rate = Amount(amount = "2.000 kWh × €\u00a00,71", discountedAmount = "2.000 kWh × €\u00a00,71")
      )
    )
  )
),
                           subscription = BasicPrices(
  amount = Amount(amount = "€\u00a0-1.313,29", discountedAmount = "€\u00a0-1.225,23"),
  rate = Amount(amount = "2.000 kWh × €\u00a00,71", discountedAmount = "2.000 kWh × €\u00a00,71"),
  subscription = Amount(amount = "€\u00a0-1,29", discountedAmount = "€\u00a0-1,23")
)
           )

val OneYearProduct = Product(name = "1 jaar",
                             displayTitle = null,
                             contractDuration = 1,
                             benefits = listOf("Nederlandse groene stroom",
                                               "CO2-gecompenseerd gas",
                                               "Gratis 4-sterren app",
                                               "Uitstekende service"),
                             pricing = Pricing(
                               totalPrices = TotalPrices(
                                 current = Amount(amount = "€\u00a02.077", discountedAmount = "€\u00a01.576"),
                                 monthlyAfterInitial = TotalPricesMonthly(
                                   discount = "€\u00a012,35",
                                   previous = Amount(amount = "€\u00a0131", discountedAmount = "€\u00a0173"),
                                   current = Amount(amount = "€\u00a0292", discountedAmount = "€\u00a0292"),
                                   numericPrices = RawAmount(previous = "€\u00a0293", current = "€\u00a0293", currentRaw = 293, previousRaw = 293)
                                 )
                               ),
                               electricityPrices = ElectricityPricingSingleTariff,
                               gasPrices = GasPricing,
                               description = null
                             ),
                             uuid = ""
                           )

/**
 * OneYearProduct with the price-change fields added. It has a previous total and a second monthly
 * block, monthlyAfterIncrease, which sets inIncrease = true and gives its RawAmount an
 * increaseAmount caption. The monthlyAfterInitial block is a copy of OneYearProduct's and still
 * omits inIncrease, so in this product only the second monthly block carries the flag. Name,
 * benefits, electricity tree and gas tree are the same as in OneYearProduct.
 */
val OneYearProductCeiled = Product(name = "1 jaar",
                                   displayTitle = null,
                                   contractDuration = 1,
                                   benefits = listOf("Nederlandse groene stroom",
                                                     "CO2-gecompenseerd gas",
                                                     "Gratis 4-sterren app",
                                                     "Uitstekende service"),
                                   pricing = Pricing(
                                     totalPrices = TotalPrices(
                                       current = Amount(amount = "€\u00a02.077", discountedAmount = "€\u00a01.576"),
                                       previous = Amount(amount = "€\u00a01.833", discountedAmount = "€\u00a01.462"),
                                       monthlyAfterInitial = TotalPricesMonthly(
                                         discount = "€\u00a012,35",
                                         previous = Amount(amount = "€\u00a0131", discountedAmount = "€\u00a0173"),
                                         current = Amount(amount = "€\u00a0292", discountedAmount = "€\u00a0292"),
                                         numericPrices = RawAmount(previous = "€\u00a0293", current = "€\u00a0293", currentRaw = 293, previousRaw = 293)
                                       ),
                                       monthlyAfterIncrease = TotalPricesMonthly(
                                         discount = "€\u00a011,35",
                                         previous = Amount(amount = "€\u00a0110", discountedAmount = "€\u00a0100"),
                                         current = Amount(amount = "€\u00a0170", discountedAmount = "€\u00a0150"),
                                         numericPrices = RawAmount(previous = "€\u00a0180",
                                                                   current = "€\u00a0160",
                                                                   increaseAmount = "in 2023 incl. prijsplafond*",
                                                                   currentRaw = 180,
                                                                   previousRaw = 160
                                         ),
                                         inIncrease = true
                                       )
                                     ),
                                     electricityPrices = ElectricityPricingSingleTariff,
                                     gasPrices = GasPricing,
                                     description = null
                                   ),
                                   uuid = ""
                                 )

/**
 * Three-year offer that adds displayName, displayTitle and an Incentive with type "GIFT" plus main
 * and short texts, none of which the one-year products pass. Its four benefits share their first
 * three entries with the one-year lists and differ only in the last. Its monthlyAfterInitial sets
 * inIncrease = true, although TotalPrices has no previous total and no monthlyAfterIncrease block.
 * It is the only non-ceiled product on the double-tariff electricity tree.
 */
val ThreeYearProduct = Product(name = "3 jaar",
                               displayName = "3 jaar Stroomhuis Opgewekt",
                               displayTitle = "Meest gekozen",
                               contractDuration = 3,
                               benefits = listOf("Nederlandse groene stroom",
                                                 "CO2-gecompenseerd gas",
                                                 "Gratis 4-sterren app",
                                                 "3 jaar vaste tarieven"),
                               incentive = Incentive(
                                 text = IncentiveText(main = "Met cadeautje!", short = "Met cadeautje incl BTW!"),
                                 type = "GIFT"
                               ),
                               pricing = Pricing(
                                 totalPrices = TotalPrices(
                                   current = Amount(amount = "€\u00a02.077", discountedAmount = "€\u00a01.576"),
                                   monthlyAfterInitial = TotalPricesMonthly(
                                     discount = "€\u00a012,35",
                                     previous = Amount(amount = "€\u00a0131", discountedAmount = "€\u00a0173"),
                                     current = Amount(amount = "€\u00a0292", discountedAmount = "€\u00a0292"),
                                     numericPrices = RawAmount(previous = "€\u00a0293", current = "€\u00a0293", currentRaw = 293, previousRaw = 293),
                                     inIncrease = true
                                   )
                                 ),
                                 electricityPrices = ElectricityPricingDoubleTariff,
                                 gasPrices = GasPricing,
                                 description = null
                               ),
                               uuid = ""
                             )

/**
 * Extends ThreeYearProduct the same way OneYearProductCeiled extends OneYearProduct, with two
 * differences. Its previous Amount also carries a monthlyDescription caption. Its
 * monthlyAfterInitial keeps inIncrease = true, so both monthly blocks here are flagged, unlike the
 * one-year ceiled product where only monthlyAfterIncrease is. The monthlyAfterIncrease block
 * matches OneYearProductCeiled's value for value, while the previous totals differ between the
 * two.
 */
val ThreeYearProductCeiled = Product(name = "3 jaar",
                                     displayName = "3 jaar Stroomhuis Opgewekt",
                                     displayTitle = "Meest gekozen",
                                     contractDuration = 3,
                                     benefits = listOf("Nederlandse groene stroom",
                                                       "CO2-gecompenseerd gas",
                                                       "Gratis 4-sterren app",
                                                       "3 jaar vaste tarieven"),
                                     incentive = Incentive(
                                       text = IncentiveText(main = "Met cadeautje!", short = "Met cadeautje incl BTW!"),
                                       type = "GIFT"
                                     ),
                                     pricing = Pricing(
                                       totalPrices = TotalPrices(
                                         current = Amount(amount = "€\u00a02.077", discountedAmount = "€\u00a01.576"),
                                         previous = Amount(amount = "€\u00a01.200", discountedAmount = "€\u00a01.000", monthlyDescription = "incl. prijsplafond voor 2023*"),
                                         monthlyAfterInitial = TotalPricesMonthly(
                                           discount = "€\u00a012,35",
                                           previous = Amount(amount = "€\u00a0131", discountedAmount = "€\u00a0173"),
                                           current = Amount(amount = "€\u00a0292", discountedAmount = "€\u00a0292"),
                                           numericPrices = RawAmount(previous = "€\u00a0293", current = "€\u00a0293", currentRaw = 293, previousRaw = 293),
                                           inIncrease = true
                                         ),
                                         monthlyAfterIncrease = TotalPricesMonthly(
                                           discount = "€\u00a011,35",
                                           previous = Amount(amount = "€\u00a0110", discountedAmount = "€\u00a0100"),
                                           current = Amount(amount = "€\u00a0170", discountedAmount = "€\u00a0150"),
                                           numericPrices = RawAmount(previous = "€\u00a0180",
                                                                     current = "€\u00a0160",
                                                                     increaseAmount = "in 2023 incl. prijsplafond*",
                                                                     currentRaw = 180,
                                                                     previousRaw = 160
                                           ),
                                           inIncrease = true
                                         )
                                       ),
                                       electricityPrices = ElectricityPricingDoubleTariff,
                                       gasPrices = GasPricing,
                                       description = null
                                     ),
                                     uuid = ""
                                   )

/**
 * Two-offer pager state built as an anonymous subclass, which compiles only because
 * OffersPagerUIState is open and showDetails is overridable. productList holds OneYearProduct then
 * ThreeYearProduct, so it covers one single-tariff and one double-tariff electricity tree.
 * originalProducts is passed explicitly as an empty list.
 */
val MockOffersPagerUiState = object : OffersPagerUIState(
  productList = listOf(
    OneYearProduct,
    ThreeYearProduct
  ), originalProducts = emptyList()
) {
  // The getter creates a new MutableState holding true on every read, and the setter discards any
  // assignment. A caller that writes showDetails.value = false changes only the instance it just
  // received. The next read returns a fresh state set to true, so details always show, and no
  // state object is ever kept between reads.
  override var showDetails: MutableState<Boolean>
    get() = mutableStateOf(true)
    set(value) {
      //no op
    }
}

/**
 * Single-offer pager state containing only OneYearProduct. Unlike MockOffersPagerUiState, it does
 * not pass originalProducts, so that parameter takes the constructor's default.
 */
val MockSingleOfferPagerUiState = object : OffersPagerUIState(
  productList = listOf(
    OneYearProduct
  )
) {
  // Same fixed override as in MockOffersPagerUiState: each read yields a new state set to true,
  // and writes are ignored.
  override var showDetails: MutableState<Boolean>
    get() = mutableStateOf(true)
    set(value) {
      //no op
    }
}

/**
 * Builds a pager state with offerCount products and does not override showDetails, so it keeps
 * whatever behaviour OffersPagerUIState gives that property. The default of 2 produces the same
 * productList as MockOffersPagerUiState. Here, though, originalProducts takes the constructor's
 * default instead of being passed explicitly as an empty list.
 */
fun mockOffersPagerUIState(offerCount: Int = 2): OffersPagerUIState {
  // buildList fills a mutable list inside the lambda and returns it as a read-only List, so later
  // code cannot add to productList through this reference.
  val productList = buildList {
    // The range 0 until offerCount is empty when offerCount is zero or negative, so such calls
    // return a state with an empty productList rather than throwing.
    for (i in 0 until offerCount) {
      // Even indices get OneYearProduct and odd ones get ThreeYearProduct. offerCount = 3 gives
      // indices 0, 1, 2, which map to OneYear, ThreeYear, OneYear. Repeats are the same instances,
      // so those entries are equal and share one reference.
      add(if (i % 2 == 0) OneYearProduct else ThreeYearProduct)
    }
  }
  // Only productList is passed, so every other constructor parameter of OffersPagerUIState takes
  // its default value.
  return OffersPagerUIState(
      productList = productList
  )
}
