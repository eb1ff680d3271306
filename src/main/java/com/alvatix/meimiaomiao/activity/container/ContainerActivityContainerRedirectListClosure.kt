/*
 * Subclasses Gson's TypeToken so List<ProductRedirectBean> keeps its element type when parsed.
 */
package com.alvatix.meimiaomiao.activity.container

import com.google.gson.reflect.TypeToken
import com.alvatix.meimiaomiao.bean.ProductRedirectBean

class ContainerActivityContainerRedirectListClosure : TypeToken<List<ProductRedirectBean>>()
