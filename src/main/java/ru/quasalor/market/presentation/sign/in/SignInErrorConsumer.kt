/*
 * Forwards sign-in errors to the error handler's proceedSignIn. It supplies a SignInErrorMessage
 * so the resulting text reaches the sign-in view.
 */
package ru.quasalor.market.presentation.sign.`in`

import io.reactivex.functions.Consumer

internal class SignInErrorConsumer(internal val presenter: SignInPresenter) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        val errorMessage = SignInErrorMessage(this)
        // proceedSignIn is used rather than proceed, so sign-in failures follow their own error
        // path.
        presenter.errorHandler.proceedSignIn(error, errorMessage)
    }
}
