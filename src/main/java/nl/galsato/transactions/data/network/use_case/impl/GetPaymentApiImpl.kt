/*
 * Creates a PaymentAPI client on each call by handing a Gson from MGW to MGW's Retrofit builder,
 * which generates the interface implementation.
 */
package nl.galsato.transactions.data.network.use_case.impl

import com.google.gson.FieldNamingPolicy
import javax.inject.Inject
import nl.galsato.shared.network.MGW
import nl.galsato.transactions.data.network.PaymentAPI
import nl.galsato.transactions.data.network.use_case.GetPaymentAPI

class GetPaymentApiImpl @Inject constructor() : GetPaymentAPI {

    override suspend fun invoke(): PaymentAPI {

        // IDENTITY means JSON keys must match the model property names exactly.
        val gson = MGW.getDefaultGson(FieldNamingPolicy.IDENTITY)

        return MGW.getRetrofit(
            gson = gson
        ).create(PaymentAPI::class.java)
    }
}
