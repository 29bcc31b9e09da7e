/*
 * Gives presenters a connect() extension that ties each Rx subscription to the presenter;
 * onDestroy disposes all of them.
 */
package ru.quasalor.market.presentation._global

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import moxy.MvpPresenter
import moxy.MvpView

open class BasePresenter<V : MvpView> : MvpPresenter<V>() {

    private val compositeDisposable = CompositeDisposable()

    override fun onDestroy() {
        compositeDisposable.dispose()
    }

    /**
     * Once onDestroy has run the composite is disposed, so anything connected after that is
     * disposed at once.
     */
    protected fun Disposable.connect() {
        compositeDisposable.add(this)
    }
}
