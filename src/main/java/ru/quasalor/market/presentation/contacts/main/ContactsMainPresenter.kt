/*
 * Presenter for the main contacts screen whose only action, a back press, leaves the screen by
 * calling router.exit().
 */
package ru.quasalor.market.presentation.contacts.main

import javax.inject.Inject

import moxy.InjectViewState

import ru.quasalor.market.presentation._global.BasePresenter
import ru.terrakok.cicerone.Router

@InjectViewState
class ContactsMainPresenter @Inject constructor(
    private val router: Router
) : BasePresenter<ContactsMainView>() {

    fun onBackPressed() {
        router.exit()
    }
}
