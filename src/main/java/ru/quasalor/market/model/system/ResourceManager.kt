package ru.quasalor.market.model.system

import android.content.Context
import ru.quasalor.market.model.data.server.client.ConfigurationHolder

/**
 * UI texts come from the server: the uiMessages of the configuration that GetGlobalSettings loads.
 * A key the server doesn't send falls back to a string resource of the same name, then to the key itself.
 */
class ResourceManager(
    private val context: Context,
    private val configurationHolder: ConfigurationHolder
) {

    fun getString(name: String, vararg formatArgs: Any?): String {
        val text = configurationHolder.configuration.configuration?.uiMessages?.get(name)
            ?: context.resources.getIdentifier(name, "string", context.packageName)
                .takeIf { it != 0 }?.let { context.getString(it) }
            ?: name
        return if (formatArgs.isEmpty()) text else String.format(text, *formatArgs)
    }
}
