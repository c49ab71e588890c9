package nl.galsato.login_domain.testing

import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import nl.galsato.login_domain.repository.LoginRepository
import nl.galsato.shared.DispatcherProvider
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response

/**
 * A LoginRepository whose calls go to [answer] with the method name and its arguments (a suspend
 * call's continuation is left out). The answer is returned, or thrown when it is a Throwable.
 */
fun loginRepository(answer: (method: String, args: List<Any?>) -> Any?): LoginRepository =
    Proxy.newProxyInstance(LoginRepository::class.java.classLoader, arrayOf(LoginRepository::class.java)) { _, method, args ->
        val result = answer(method.name, args?.dropLast(1) ?: emptyList())
        if (result is Throwable) throw result else result
    } as LoginRepository

fun httpError(code: Int, body: String = ""): HttpException =
    HttpException(Response.error<Any>(code, body.toResponseBody()))

object TestDispatchers : DispatcherProvider {
    override val io: CoroutineDispatcher = Dispatchers.Unconfined
    override val main: CoroutineDispatcher = Dispatchers.Unconfined
    override val default: CoroutineDispatcher = Dispatchers.Unconfined
}
