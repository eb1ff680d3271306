/*
 * Captures the generic type List<String> for Gson by subclassing TypeToken.
 */
package com.alvatix.meimiaomiao.fragment.device

import com.google.gson.reflect.TypeToken

internal class DeviceResultFragmentIntentDataTypeClosure2x1 : TypeToken<List<String>>()
