/*
 * Holds the access token and account id, both read from Prefs and empty when absent, and refreshes
 * the token synchronously. A refresh sends UpdateAccessTokens through SignApi with the stored
 * refresh token. On success it saves the new credentials and swaps the token. If the refresh token
 * is missing or the request fails, it signs out and resets navigation to the sign-in flow.
 */
package ru.quasalor.market.model.data.server.client

import io.reactivex.Single
import javax.inject.Inject
import ru.quasalor.market.Screens
import ru.quasalor.market.entity.LsrRpcRequest
import ru.quasalor.market.entity.mutate
import ru.quasalor.market.entity.sign.`in`.SignInResult
import ru.quasalor.market.model.data.server.SignApi
import ru.quasalor.market.model.data.server.TokenInvalidError
import ru.quasalor.market.model.data.storage.Prefs
import ru.terrakok.cicerone.Router

class AuthHolder @Inject constructor(
        private val router: Router,
        private val prefs: Prefs,
        private val api: SignApi
) {

    /**
     * Volatile, so a token written on one thread is seen by readers on other threads.
     */
    @Volatile
    var token: String = prefs.getAccessToken() ?: ""

    @Volatile
    var accountId: String = prefs.getAccountId() ?: ""

    fun refresh() {
        // Blocks the calling thread and rethrows the Single's error, for example
        // TokenInvalidError.
        refreshToken().blockingGet()
    }

    private fun refreshToken(): Single<SignInResult> {
        val refreshToken = prefs.getRefreshToken()
        return if (refreshToken.isNullOrBlank()) {
            prefs.signOut()
            router.newRootScreen(Screens.SignFlowScreen)
            Single.error(TokenInvalidError())
        } else {
            api.rpcRequest(LsrRpcRequest("UpdateAccessTokens", mapOf("refreshToken" to refreshToken)))
                .map { it.mutate<SignInResult>(SignInResult::class.java)!! }
                .doOnSuccess {
                    prefs.saveSignInCredentials(it)
                    // Only token is updated here; accountId keeps its earlier value.
                    token = it.accessToken
                }
                .doOnError {
                    prefs.signOut()
                    router.newRootScreen(Screens.SignFlowScreen)
                }
        }
    }
}
