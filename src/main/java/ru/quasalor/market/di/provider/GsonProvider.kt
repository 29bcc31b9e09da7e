/*
 * Creates the Gson used for API parsing. It registers custom adapters so that threetenbp
 * LocalDateTime, LocalDate and ZonedDateTime fields are parsed by the given deserializers instead
 * of by Gson's reflective field mapping.
 */
package ru.quasalor.market.di.provider

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import javax.inject.Inject
import javax.inject.Provider
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZonedDateTime
import ru.quasalor.market.model.data.server.deserializer.LocalDateDeserializer
import ru.quasalor.market.model.data.server.deserializer.LocalDateTimeDeserializer
import ru.quasalor.market.model.data.server.deserializer.ZonedDateTimeDeserializer

class GsonProvider @Inject constructor() : Provider<Gson> {

    override fun get(): Gson {
        // Each call makes a new builder; AppModule caches the result as a scope singleton.
        return GsonBuilder()
            .registerTypeAdapter(LocalDateTime::class.java, LocalDateTimeDeserializer())
            .registerTypeAdapter(LocalDate::class.java, LocalDateDeserializer())
            .registerTypeAdapter(ZonedDateTime::class.java, ZonedDateTimeDeserializer())
            .create()
    }
}
