package com.alvatix.meimiaomiao.bean

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import java.lang.reflect.Type

/**
 * Reads a field the server sends either as a string or as a number (or boolean) as its text, so
 * `"type": 1` and `"type": "1"` both give "1". An object or array is kept as its JSON text; a JSON
 * null gives null.
 */
class FlexibleStringDeserializer : JsonDeserializer<String?> {
    /**
     * JSON null and a missing element both give null; only those two cases do.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): String? {
        if (json == null || json.isJsonNull) return null
        if (json.isJsonPrimitive) {
            val primitive = json as JsonPrimitive
            if (primitive.isNumber) {
                // 1.0 and 1 both read as "1"; other numbers keep their own text.
                val text = primitive.asString
                val number = primitive.asBigDecimal
                // stripTrailingZeros gives 1.0 a scale of 0 and 1E+2 a scale of -2, so they print
                // as "1" and "100". 1.5 keeps scale 1 and returns its own text.
                return if (number.stripTrailingZeros().scale() <= 0) number.toBigInteger().toString() else text
            }
            return primitive.asString
        }
        return json.toString()
    }
}
