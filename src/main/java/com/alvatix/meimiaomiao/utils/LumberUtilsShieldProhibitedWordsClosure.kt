/*
 * A Gson TypeToken subclass that keeps the generic type List<String> available at runtime.
 */
package com.alvatix.meimiaomiao.utils

import com.google.gson.reflect.TypeToken

class LumberUtilsShieldProhibitedWordsClosure : TypeToken<List<String>>() {

}
