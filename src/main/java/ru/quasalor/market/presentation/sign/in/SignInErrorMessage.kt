/*
 * Passes a sign-in error text to the sign-in view through the presenter's view state.
 */
package ru.quasalor.market.presentation.sign.`in`

internal class SignInErrorMessage(private val consumer: SignInErrorConsumer) : (String) -> kotlin.Unit {

    override fun invoke(message: String) {
        consumer.presenter.viewState.showMessage(message)
    }
}
