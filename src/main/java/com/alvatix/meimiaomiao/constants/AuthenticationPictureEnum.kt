package com.alvatix.meimiaomiao.constants

/**
 * Each value is the field name of an uploaded licence picture; the comments list which roles need
 * each picture.
 */
enum class AuthenticationPictureEnum(val license: String) {
    PERMIT("permitLicense"),//开户许可证 诊所
    BUSINESS("businessLicense"),//营业执照 诊所 药店 经销商
    PROXY_BOOK("proxyBook"),//法人委托书 诊所
    ID_CARD("idCard"),//经营者身份证 药店
    GSP("gsp"),//gsp经营质量合格证 药店
    MEDICAL_LICENSE("medicalLicense"),//医疗器械经营许可证 经销商
}
