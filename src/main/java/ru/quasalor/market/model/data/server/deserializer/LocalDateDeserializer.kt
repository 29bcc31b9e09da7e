/*
 * Lets Gson read dates sent as day.month.year strings, with two-digit day and month and a
 * four-digit year, into LocalDate.
 */
package ru.quasalor.market.model.data.server.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class LocalDateDeserializer : JsonDeserializer<LocalDate> {

    private val dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): LocalDate {
        // A non-primitive element or a string in any other format makes this throw.
        return LocalDate.parse(
            json.asJsonPrimitive.asString,
            dateFormatter
        )
    }
}
