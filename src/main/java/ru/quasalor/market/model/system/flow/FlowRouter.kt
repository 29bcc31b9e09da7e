package ru.quasalor.market.model.system.flow

import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.Screen

/** The router of a flow fragment: navigates inside the flow; starts and finishes flows on the app's global router. */
class FlowRouter(private val globalRouter: Router) : Router() {

    fun startFlow(screen: Screen) {
        globalRouter.navigateTo(screen)
    }

    fun newRootFlow(screen: Screen) {
        globalRouter.newRootScreen(screen)
    }

    fun finishFlow() {
        globalRouter.exit()
    }
}
