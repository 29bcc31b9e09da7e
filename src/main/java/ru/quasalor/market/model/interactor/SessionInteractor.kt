package ru.quasalor.market.model.interactor

import javax.inject.Inject
import ru.quasalor.market.entity.cart.Cart
import ru.quasalor.market.model.data.server.cart.CartHolder
import ru.quasalor.market.model.data.server.client.FavoritesHolder
import ru.quasalor.market.model.data.storage.Prefs

class SessionInteractor @Inject constructor(
    private val prefs: Prefs,
    private val cartHolder: CartHolder,
    private val favoritesHolder: FavoritesHolder
) {

    fun isLoggedIn(): Boolean {
        return prefs.isSignIn()
    }

    fun signOut() {
        // The next account must not see this one's favourites and cart (its sign-in reloads the account and contracts)
        favoritesHolder.refreshFavoriteIds(emptyList())
        cartHolder.cart = Cart("1", null, ArrayList(), null, 0L)
        // Notified only after the cart is replaced, so observers receive the empty one.
        cartHolder.notifySubject()
        // Cleared last, so isLoggedIn stays true while the holders are reset.
        prefs.signOut()
    }
}
