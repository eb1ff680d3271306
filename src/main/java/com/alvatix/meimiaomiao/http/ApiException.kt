package com.alvatix.meimiaomiao.http

import com.google.gson.JsonParseException

/**
 * Carries a server result ID and message as a JsonParseException, so Gson parsing code can throw
 * it.
 */
class ApiException(val resultID: Int, override val message: String) : JsonParseException(message)
