/*
 * Gson type token that keeps the Map<String, String> type for deserialization.
 */
package nl.galsato.sync

import com.google.gson.reflect.TypeToken

class ComparableHouseholdsTypeToken : TypeToken<Map<String, String>>()
