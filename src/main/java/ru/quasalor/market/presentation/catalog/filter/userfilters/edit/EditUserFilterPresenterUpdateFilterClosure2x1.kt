/*
 * Forwards an error message string to the presenter's view through showMessage, reaching the
 * presenter through the wrapped closure.
 */
package ru.quasalor.market.presentation.catalog.filter.userfilters.edit

internal class EditUserFilterPresenterUpdateFilterClosure2x1(
    private val closure: EditUserFilterPresenterUpdateFilterClosure2
) : (String) -> Unit {
    override fun invoke(it: String) {
        closure.presenter.viewState.showMessage(it)
    }
}
