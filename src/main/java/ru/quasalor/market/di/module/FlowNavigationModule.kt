/*
 * Builds a nested Cicerone whose FlowRouter wraps the global Router and binds it with its own
 * NavigatorHolder. When installed in a child scope, that holder overrides the app-wide one.
 */
package ru.quasalor.market.di.module

import ru.quasalor.market.model.system.flow.FlowRouter
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.Router
import toothpick.config.Module

class FlowNavigationModule(globalRouter: Router) : Module() {

    init {
        val cicerone = Cicerone.create(FlowRouter(globalRouter))
        bind(FlowRouter::class.java).toInstance(cicerone.router)
        bind(NavigatorHolder::class.java).toInstance(cicerone.navigatorHolder)
    }
}
