/*
 * Gson deserializer that parses timestamp strings with a numeric offset into ZonedDateTime.
 */
package ru.quasalor.market.model.data.server.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class ZonedDateTimeDeserializer : JsonDeserializer<ZonedDateTime> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ZonedDateTime {
        // Pattern letter Z reads an offset without a colon, such as +0300, and exactly three
        // fraction digits are expected, so other shapes throw DateTimeParseException.
        return ZonedDateTime.parse(
            json.asJsonPrimitive.asString,
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        )
    }
}
