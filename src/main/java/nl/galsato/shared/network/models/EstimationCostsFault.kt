/*
 * Gson maps the s_d_s_fault JSON key onto fault.
 */
package nl.galsato.shared.network.models

import com.google.gson.annotations.SerializedName

class EstimationCostsFault(@SerializedName("s_d_s_fault") var fault: ErrorDetails)
