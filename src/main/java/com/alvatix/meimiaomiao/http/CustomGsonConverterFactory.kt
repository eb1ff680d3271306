package com.alvatix.meimiaomiao.http

import com.alvatix.meimiaomiao.configure.AppResult
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Retrofit's Gson converter for the shop's API. Bodies go out as JSON. An answer is read into the
 * declared type; when it does not fit that type because it is a failed envelope (the server
 * sends data of another shape, e.g. "" for an object, with isSuccess false), the failure comes out
 * as ApiException with the envelope's resultID and message, so the observer reports the server's
 * message instead of a parse error.
 */
class CustomGsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    companion object {
        @JvmStatic
        fun create(): CustomGsonConverterFactory = create(Gson())

        @JvmStatic
        fun create(gson: Gson): CustomGsonConverterFactory = CustomGsonConverterFactory(gson)

        private val JSON = "application/json; charset=UTF-8".toMediaType()
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> = Converter<ResponseBody, Any?> { body ->
        body.use {
            // string() reads the whole body once, and use closes it even when parsing throws; the
            // text is kept so the same answer can be parsed a second time as the envelope.
            val text = it.string()
            // A call declared to return String gets the raw body text, which is never parsed as
            // JSON.
            if (type == String::class.java) return@Converter text
            try {
                gson.fromJson<Any?>(text, TypeToken.get(type).type)
            } catch (e: JsonParseException) {
                val envelope = try {
                    // Second try with the same text: if it does not parse as the envelope either,
                    // the first parse error is thrown.
                    gson.fromJson(text, AppResult::class.java)
                } catch (ignored: JsonParseException) {
                    null
                }
                // A successful envelope that still does not fit the declared type is a real parse
                // error, so the original exception is rethrown.
                if (envelope != null && !envelope.isSuccess) {
                    throw ApiException(envelope.resultID, envelope.message ?: "")
                }
                throw e
            }
        }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> = Converter<Any?, RequestBody> { value ->
        gson.toJson(value, type).toRequestBody(JSON)
    }
}
