/*
 * Maps an RPC response to a cart as an RxJava mapping step, parsing the data with Gson type
 * information.
 */
package ru.quasalor.market.model.interactor

import com.google.gson.reflect.TypeToken
import io.reactivex.functions.Function
import ru.quasalor.market.entity.LsrRpcResponse
import ru.quasalor.market.entity.cart.Cart
import ru.quasalor.market.entity.mutate

internal object OrderInteractorRepeatRequestClosure : Function<LsrRpcResponse, Cart> {
    /**
     * Non-null data that parses to null throws a NullPointerException at the !! assertion, which
     * fails the stream.
     */
    override fun apply(response: LsrRpcResponse): Cart {
        // Without data the server result falls back to an empty cart
        return if (response.data == null)
            Cart("1", null, ArrayList(), null, 0L)
        else response.mutate<Cart>(object : TypeToken<Cart>() {}.type)!!
    }
}
