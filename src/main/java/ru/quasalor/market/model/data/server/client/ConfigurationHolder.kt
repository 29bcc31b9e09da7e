/*
 * Holds a mutable Configuration that starts as Configuration(null) until a caller assigns one.
 */
package ru.quasalor.market.model.data.server.client

import javax.inject.Inject
import ru.quasalor.market.entity._global.Configuration
import ru.quasalor.market.model.system.SchedulersProvider

class ConfigurationHolder @Inject constructor(private val schedulers: SchedulersProvider) {

    var configuration: Configuration = Configuration(null)

}
