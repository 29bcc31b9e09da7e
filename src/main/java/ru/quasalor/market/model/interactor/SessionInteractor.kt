package ru.quasalor.market.model.interactor

import javax.inject.Inject
import ru.quasalor.market.model.data.storage.Prefs

class SessionInteractor @Inject constructor(private val prefs: Prefs) {

    fun isLoggedIn(): Boolean {
        return prefs.isSignIn()
    }

    fun signOut() {
        prefs.signOut()
    }
}
