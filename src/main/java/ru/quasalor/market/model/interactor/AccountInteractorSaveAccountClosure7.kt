/*
 * Converts an RPC response into an Account for an RxJava map step, using a Gson TypeToken; if the
 * conversion returns null, the !! throws.
 */
package ru.quasalor.market.model.interactor

import com.google.gson.reflect.TypeToken
import io.reactivex.functions.Function
import ru.quasalor.market.entity.LsrRpcResponse
import ru.quasalor.market.entity.account.Account
import ru.quasalor.market.entity.mutate

internal object AccountInteractorSaveAccountClosure7 : Function<LsrRpcResponse, Account> {
    override fun apply(it: LsrRpcResponse): Account {
        val type = object : TypeToken<Account>() {}.type
        return it.mutate(type)!!
    }
}
