/*
 * Holds ten composable lambdas for the tariff input fields, each built once by
 * composableLambdaInstance and kept in a field, so the same trailing-icon content is reused
 * instead of a new lambda being allocated on every recomposition. Each lambda takes the Composer
 * and a changed bitmask. It skips its body when the caller reports no change and the composer is
 * skipping, and otherwise draws one TextFieldTrailingIcon. Trace calls bracket the draw only while
 * a trace is running. The fields share no state, and several hold identical content as separate
 * instances with distinct keys.
 */
package nl.galsato.login_presentation.prospect.tariffs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import nl.galsato.login_presentation.R

// Cached composable lambdas that render the trailing icons of the tariff input fields.
object `ComposableSingletons$TariffsContentKt` {
    /**
     * First power icon with no unit text; the trailing 1 is the default mask, which marks the text
     * parameter as unset, so TextFieldTrailingIcon uses its own default instead of the passed
     * null.
     */
    internal var lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1294888354, false, {
            composer: Composer, changed: Int ->

            // Nothing to recompose when the parameters are unchanged
            if ((changed and 0xb) == 2 && composer.skipping) {
                // Skipping keeps the icon drawn before, but the group must still be closed so the
                // composition stays aligned with later siblings.
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    // Trace events are sent only during an active system trace; the label names
                    // this lambda and its source position for profiling tools.
                    traceEventStart(-1294888354, changed, -1,
                        "nl.galsato.login_presentation.prospect.tariffs.ComposableSingletons\$TariffsContentKt.lambda-1.<anonymous> (TariffsContent.kt:112)")
                }
                // A changed value of 0 gives the callee no stability hints, so it compares its own
                // arguments.
                TextFieldTrailingIcon(null, R.drawable.ic_power, composer, 0, 1)
                if (isTraceInProgress()) {
                    // Closes the trace section opened above; repeating the isTraceInProgress check
                    // keeps start and end paired.
                    traceEventEnd()
                }
            }
        }) as Function2<Composer, Int, Unit>
    /**
     * Same content as lambda_1, but a separate instance with its own key, so each call site keeps
     * its own group.
     */
    internal var lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1747074275, false, {
            composer: Composer, changed: Int ->

            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(1747074275, changed, -1,
                        "nl.galsato.login_presentation.prospect.tariffs.ComposableSingletons\$TariffsContentKt.lambda-2.<anonymous> (TariffsContent.kt:141)")
                }
                TextFieldTrailingIcon(null, R.drawable.ic_power, composer, 0, 1)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }) as Function2<Composer, Int, Unit>
    /**
     * Gas variant with no unit text, otherwise built like lambda_1.
     */
    internal var lambda_3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1810282873, false, {
            composer: Composer, changed: Int ->

            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(-1810282873, changed, -1,
                        "nl.galsato.login_presentation.prospect.tariffs.ComposableSingletons\$TariffsContentKt.lambda-3.<anonymous> (TariffsContent.kt:165)")
                }
                TextFieldTrailingIcon(null, R.drawable.ic_gas, composer, 0, 1)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }) as Function2<Composer, Int, Unit>
    /**
     * Power icon with the kWh unit label; the default mask here is 0, so the text is used as
     * passed.
     */
    internal var lambda_4: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-225857913, false, {
            composer: Composer, changed: Int ->

            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(-225857913, changed, -1,
                        "nl.galsato.login_presentation.prospect.tariffs.ComposableSingletons\$TariffsContentKt.lambda-4.<anonymous> (TariffsContent.kt:195)")
                }
                // A changed value of 6 tells the callee that the literal text is static, so it can
                // skip comparing it on recomposition.
                TextFieldTrailingIcon("kWh", R.drawable.ic_power, composer, 6, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }) as Function2<Composer, Int, Unit>
    /**
     * Second kWh field, with the same content as lambda_4.
     */
    internal var lambda_5: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1772500020, false, {
            composer: Composer, changed: Int ->

            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(-1772500020, changed, -1,
                        "nl.galsato.login_presentation.prospect.tariffs.ComposableSingletons\$TariffsContentKt.lambda-5.<anonymous> (TariffsContent.kt:223)")
                }
                TextFieldTrailingIcon("kWh", R.drawable.ic_power, composer, 6, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }) as Function2<Composer, Int, Unit>
    /**
     * Gas icon labelled m³, the gas counterpart of lambda_4 and lambda_5.
     */
    internal var lambda_6: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1598751632, false, {
            composer: Composer, changed: Int ->

            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(-1598751632, changed, -1,
                        "nl.galsato.login_presentation.prospect.tariffs.ComposableSingletons\$TariffsContentKt.lambda-6.<anonymous> (TariffsContent.kt:253)")
                }
                TextFieldTrailingIcon("m³", R.drawable.ic_gas, composer, 6, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }) as Function2<Composer, Int, Unit>
    /**
     * The four solar lambdas, lambda_7 to lambda_10, all draw the same unlabelled solar icon, each
     * under its own key.
     */
    internal var lambda_7: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1907738032, false, {
            composer: Composer, changed: Int ->

            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(1907738032, changed, -1,
                        "nl.galsato.login_presentation.prospect.tariffs.ComposableSingletons\$TariffsContentKt.lambda-7.<anonymous> (TariffsContent.kt:295)")
                }
                TextFieldTrailingIcon(null, R.drawable.ic_solar, composer, 0, 1)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }) as Function2<Composer, Int, Unit>
    internal var lambda_8: Function2<Composer, Int, Unit> =
        composableLambdaInstance(761709493, false, {
            composer: Composer, changed: Int ->

            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(761709493, changed, -1,
                        "nl.galsato.login_presentation.prospect.tariffs.ComposableSingletons\$TariffsContentKt.lambda-8.<anonymous> (TariffsContent.kt:322)")
                }
                TextFieldTrailingIcon(null, R.drawable.ic_solar, composer, 0, 1)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }) as Function2<Composer, Int, Unit>
    internal var lambda_9: Function2<Composer, Int, Unit> =
        composableLambdaInstance(145857369, false, {
            composer: Composer, changed: Int ->

            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(145857369, changed, -1,
                        "nl.galsato.login_presentation.prospect.tariffs.ComposableSingletons\$TariffsContentKt.lambda-9.<anonymous> (TariffsContent.kt:343)")
                }
                TextFieldTrailingIcon(null, R.drawable.ic_solar, composer, 0, 1)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }) as Function2<Composer, Int, Unit>
    internal var lambda_10: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1675940834, false, {
            composer: Composer, changed: Int ->

            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(-1675940834, changed, -1,
                        "nl.galsato.login_presentation.prospect.tariffs.ComposableSingletons\$TariffsContentKt.lambda-10.<anonymous> (TariffsContent.kt:363)")
                }
                // Last solar icon; like every unlabelled lambda here, it relies on the icon's
                // default text.
                TextFieldTrailingIcon(null, R.drawable.ic_solar, composer, 0, 1)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }) as Function2<Composer, Int, Unit>
}
