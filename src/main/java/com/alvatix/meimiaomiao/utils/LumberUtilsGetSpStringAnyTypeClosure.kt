/*
 * A Gson TypeToken subclass that carries the type Any for deserialization calls.
 */
package com.alvatix.meimiaomiao.utils

import com.google.gson.reflect.TypeToken

class LumberUtilsGetSpStringAnyTypeClosure : TypeToken<Any>() {

}
