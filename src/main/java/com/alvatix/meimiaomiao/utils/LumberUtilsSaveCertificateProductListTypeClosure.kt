/*
 * A Gson TypeToken subclass that keeps the generic type List<Certificate> available at runtime.
 */
package com.alvatix.meimiaomiao.utils

import com.google.gson.reflect.TypeToken
import com.alvatix.meimiaomiao.bean.Certificate

class LumberUtilsSaveCertificateProductListTypeClosure : TypeToken<List<Certificate>>() {

}
