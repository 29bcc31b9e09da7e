/*
 * Starts the common initial data load for the application view, ignoring its result and passing
 * any error to the error handler.
 */
package ru.quasalor.market.presentation

import javax.inject.Inject
import moxy.InjectViewState
import ru.quasalor.market.model.interactor.CommonInteractor
import ru.quasalor.market.presentation._global.BasePresenter
import ru.quasalor.market.presentation._global.ErrorHandler

@InjectViewState
class ApplicationPresenter @Inject constructor(
    private val commonInteractor: CommonInteractor,
    private val errorHandler: ErrorHandler
) : BasePresenter<ApplicationView>() {

    /**
     * The subscription is connected, so it is disposed when the presenter is destroyed.
     */
    fun loadInitialData() {
        commonInteractor.loadInitialData()
            .subscribe({}, { errorHandler.proceed(it) })
            .connect()
    }
}
