/*
 * Lets Gson see the full RemoteEvCalculator type when it deserializes JSON.
 */
package nl.galsato.ev.calculator

import com.google.gson.reflect.TypeToken
import nl.galsato.ev.calculator.remoteconfig.RemoteEvCalculator

class RemoteEvCalculatorTypeToken : TypeToken<RemoteEvCalculator>()
