/*
 * Date and time helpers that format and parse date strings with both java.time and
 * SimpleDateFormat. They build appointment day lists with half-day slots that depend on the
 * current hour, filter order lists by a creation-date range, and produce countdown text as
 * Spannable strings. Most helpers are extension functions whose receiver is either the input
 * string or the format pattern itself. The slot builders each make parallel date and weekday
 * lists, drop today after a cutoff hour, and then pair the lists index by index into
 * PickerTimeBean entries.
 */
package com.alvatix.meimiaomiao.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.reschedule.PickerTime
import com.alvatix.meimiaomiao.activity.reschedule.PickerTimeBean
import com.alvatix.meimiaomiao.entity.phone_maintain.User_Order_Phone_Maintain_bean
import com.alvatix.meimiaomiao.entity.user.MyOrder
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Date
import java.util.Locale

/**
 * Patterns shared by the java.time formatters and the SimpleDateFormat helpers below.
 */
const val Y_M_D = "yyyy-MM-dd"

const val Y__M__D = "yyyy.MM.dd"

const val M_D_H_m = "MM-dd HH:mm"

const val M__DH__m = "MM.dd HH:mm"

const val Y_M_D_H_m = "yyyy.MM.dd HH:mm"

const val Y_M_D_H_m_s = "yyyy-MM-dd HH:mm:ss"

const val Y_M_D_H_m_s_dot = "yyyy.MM.dd HH:mm:ss"

/**
 * X_H (小时) spells hours in the order-closing countdown, while H (时) is used in the live-start
 * countdown, whose span logic searches for it.
 */
const val X_H = "小时"

const val D = "天"

const val H = "时"

const val M = "分"

const val S = "秒"


// 带 Z 后缀的时间格式
const val TIME_ZONE = "yyyy-MM-dd'T'HH:mm:ss'Z'"


//获取当前时间
fun String.getCurrentTime(): String {
    // The receiver is the pattern, so "HH:mm".getCurrentTime() formats the present moment in the
    // default zone and locale.
    return Date(System.currentTimeMillis()).simpleDateFormat(this)
}

// 获取date
fun String.inputDateTime(time: String): MutableList<String> {
    // Returns three strings in order: the date as yyyy-MM-dd, the bare slot, and a label joining
    // date, weekday and slot. Only the first ten characters of the receiver are parsed, as an ISO
    // date, so it must start with yyyy-MM-dd. A time of "0" picks the morning slot, and any other
    // value picks the afternoon.
    val dateTimeList = mutableListOf<String>()
    val date = LocalDate.parse(substring(0, 10))
    val dateTime = date.format(DateTimeFormatter.ofPattern(Y_M_D))

    val week = when (date.dayOfWeek) {
        DayOfWeek.MONDAY -> "周一"
        DayOfWeek.TUESDAY -> "周二"
        DayOfWeek.WEDNESDAY -> "周三"
        DayOfWeek.THURSDAY -> "周四"
        DayOfWeek.FRIDAY -> "周五"
        DayOfWeek.SATURDAY -> "周六"
        else -> "周日"
    }
    dateTimeList.add(dateTime)
    var resDataTime = "$dateTime（$week）"

    resDataTime += if (time == "0") {
        dateTimeList.add("8:00-12:00")
        "8:00-12:00（上午）"
    } else {
        dateTimeList.add("13:00-18:00")
        "13:00-18:00（下午）"
    }
    dateTimeList.add(resDataTime)

    return dateTimeList
}

/**
 * 获取七天内时间
 */
fun getPickUpDate(): MutableList<PickerTimeBean> {
    val resList = mutableListOf<PickerTimeBean>()
    val amPm = listOf(
        PickerTime(time = "9:00-13:00"), PickerTime(time = "13:00-19:00")
    )
    val pm = listOf(PickerTime(time = "13:00-19:00"))

    //定义一个转换格式，小括号里面是你需要转换的格式
    val formatter = DateTimeFormatter.ofPattern(TIME_ZONE)

    val nowDate = LocalDate.now()

    val hour = LocalDateTime.now().hour

    // 获取周 和 日期
    val dateList = (0..6).map {
        nowDate.plusDays(it.toLong()).atStartOfDay().format(
            formatter
        )
    }.toMutableList()
    val weekList = (0..6).map {
        when (nowDate.plusDays(it.toLong()).dayOfWeek) {
            DayOfWeek.MONDAY -> "周一"
            DayOfWeek.TUESDAY -> "周二"
            DayOfWeek.WEDNESDAY -> "周三"
            DayOfWeek.THURSDAY -> "周四"
            DayOfWeek.FRIDAY -> "周五"
            DayOfWeek.SATURDAY -> "周六"
            DayOfWeek.SUNDAY -> "周日"
        }
    }.toMutableList()
    // From 15:00 on, today is removed, leaving six days that start tomorrow. weekList is trimmed
    // the same way so the indexes stay aligned.
    if (hour >= 15) {
        dateList.removeAt(0)
        weekList.removeAt(0)
    }

    // From 10:00 to 14:59 the first entry is still today and offers only the afternoon slot. At
    // 11:00 today lists 13:00-19:00 alone. At 16:00 index 0 is tomorrow and gets both slots,
    // because the hour is outside 10..14.
    dateList.forEachIndexed { index, s ->
        if (hour in 10..14 && index == 0) {
            resList.add(
                PickerTimeBean(dateList[index], listOf(PickerTime(time = "13:00-19:00")), weekList[index])
            )
        } else {
            resList.add(
                PickerTimeBean(
                    dateList[index],
                    listOf(PickerTime(time = "9:00-13:00"), PickerTime(time = "13:00-19:00")),
                    weekList[index]
                )
            )
        }
    }


    return resList
}


/**
 * 获取七天内时间
 */
fun getDevicePickUpDate(): MutableList<PickerTimeBean> {
    val resList = mutableListOf<PickerTimeBean>()
    val amPm = listOf(
        PickerTime(time = "8:00-12:00"), PickerTime(time = "13:00-18:00")
    )
    val pm = listOf(PickerTime(time = "13:00-18:00"))

    //定义一个转换格式，小括号里面是你需要转换的格式
    val formatter = DateTimeFormatter.ofPattern(Y_M_D)

    val nowDate = LocalDate.now()

    val hour = LocalDateTime.now().hour

    // 获取周 和 日期
    val dateList = (0..6).map {
        nowDate.plusDays(it.toLong()).atStartOfDay().format(
            formatter
        )
    }.toMutableList()
    val weekList = (0..6).map {
        when (nowDate.plusDays(it.toLong()).dayOfWeek) {
            DayOfWeek.MONDAY -> "周一"
            DayOfWeek.TUESDAY -> "周二"
            DayOfWeek.WEDNESDAY -> "周三"
            DayOfWeek.THURSDAY -> "周四"
            DayOfWeek.FRIDAY -> "周五"
            DayOfWeek.SATURDAY -> "周六"
            DayOfWeek.SUNDAY -> "周日"
        }
    }.toMutableList()
    if (hour >= 18) {
        dateList.removeAt(0)
        weekList.removeAt(0)
    }

    // From 12:00 to 17:59 today keeps only the afternoon slot. At 13:00 today lists 13:00-18:00
    // alone, and at 18:00 or later today has already been removed.
    dateList.forEachIndexed { index, s ->
        if (hour in 12..17 && (index == 0)) {
            resList.add(
                PickerTimeBean(dateList[index], listOf(PickerTime(time = "13:00-18:00")), weekList[index])
            )
        } else {
            resList.add(
                PickerTimeBean(
                    dateList[index],
                    listOf(PickerTime(time = "8:00-12:00"), PickerTime(time = "13:00-18:00")),
                    weekList[index]
                )
            )
        }
    }


    return resList
}

//全部订单
fun List<MyOrder.ListBean>.getFiltrateList(
    startTime: String,
    endTime: String
): MutableList<MyOrder.ListBean> {

    // Both bounds parse as yyyy-MM-dd. The end moves to the next midnight and is compared
    // exclusively, so the start day counts from midnight and every order up to 23:59:59 on the end
    // day is kept.
    val start = LocalDate.parse(startTime, DateTimeFormatter.ofPattern(Y_M_D))
    val end = LocalDate.parse(endTime, DateTimeFormatter.ofPattern(Y_M_D)).plusDays(1)

    val startDateTime = start.atStartOfDay()
    val endDateTime = end.atStartOfDay()

    val resList = mutableListOf<MyOrder.ListBean>()

    // 使用 forEach
    this.forEach {

        // 转换为时间
        LocalDateTime.parse(it.createTime, DateTimeFormatter.ofPattern(Y_M_D_H_m_s)).run {
            // createTime must match yyyy-MM-dd HH:mm:ss, or the parse throws and the whole filter
            // stops.
            if (!this.isBefore(startDateTime) && this.isBefore(endDateTime)) {
                resList.add(it)
            }
        }
    }

    return resList
}

//全部订单
fun List<User_Order_Phone_Maintain_bean.ListBean>.getFiltrateTwoList(
    startTime: String,
    endTime: String
): MutableList<User_Order_Phone_Maintain_bean.ListBean> {

    // Same range rule as getFiltrateList, but createTime here is a bare yyyy-MM-dd date that is
    // compared at its midnight.
    val start = LocalDate.parse(startTime, DateTimeFormatter.ofPattern(Y_M_D))
    val end = LocalDate.parse(endTime, DateTimeFormatter.ofPattern(Y_M_D)).plusDays(1)

    val startDateTime = start.atStartOfDay()
    val endDateTime = end.atStartOfDay()

    val resList = mutableListOf<User_Order_Phone_Maintain_bean.ListBean>()

    // 使用 forEach
    this.forEach {

        // 转换为时间
        LocalDate.parse(it.createTime, DateTimeFormatter.ofPattern(Y_M_D)).atStartOfDay().run {
            if (!this.isBefore(startDateTime) && this.isBefore(endDateTime)) {
                resList.add(it)
            }
        }
    }

    return resList
}

/**
 * 维护时间
 */
fun getMaintainPickUpDate(): MutableList<PickerTimeBean> {
    val resList = mutableListOf<PickerTimeBean>()

    //定义一个转换格式，小括号里面是你需要转换的格式
    val formatter = DateTimeFormatter.ofPattern(Y_M_D)

    val nowDate = LocalDate.now()

    val hour = LocalDateTime.now().hour

    // 获取周 和 日期
    val dateList = (0..5).map {
        nowDate.plusDays(it.toLong()).atStartOfDay().format(
            formatter
        )
    }.toMutableList()
    val weekList = (0..5).map {
        when (nowDate.plusDays(it.toLong()).dayOfWeek) {
            DayOfWeek.MONDAY -> "周一"
            DayOfWeek.TUESDAY -> "周二"
            DayOfWeek.WEDNESDAY -> "周三"
            DayOfWeek.THURSDAY -> "周四"
            DayOfWeek.FRIDAY -> "周五"
            DayOfWeek.SATURDAY -> "周六"
            DayOfWeek.SUNDAY -> "周日"
        }
    }.toMutableList()
    if (hour >= 18) {
        dateList.removeAt(0)
        weekList.removeAt(0)
    }




    dateList.forEachIndexed { index, s ->
        val amPm = if (hour in 12..17 && (index == 0)) {
            listOf(PickerTime(time = "13:00-18:00"))
        } else {
            listOf(PickerTime(time = "8:00-12:00"), PickerTime(time = "13:00-18:00"))
        }

        // Index 0 reads 今天 while today is still in the list. Once the hour is 18 or later, index 0
        // is tomorrow and reads 明天. Index 1 reads 明天 only while today is present, and later
        // entries use weekday names. At 19:00 the list starts with 明天 and then the weekday of the
        // following day.
        val week = if (hour in 12..17 && index == 0) {
            "今天"
        } else if (index == 0 && hour >= 18) {
            "明天"
        } else if (index == 0) {
            "今天"
        } else if (index == 1 && hour < 18) {
            "明天"
        } else {
            weekList.getOrNull(index) ?: ""
        }

        resList.add(PickerTimeBean(s, amPm, week))
    }


    // Returns a subList view of the first five entries. Both branches leave at least five, so the
    // range always fits.
    return resList.subList(0,5)
}

// 根据给定的格式获取
fun String.getLocalDate(plusDays: Long = 0, plusMonths: Long = 0): String {
    // The receiver is the output pattern. Days are added before months, so when the day shift
    // lands on the 31st, the month shift then clamps to the target month's last valid day.
    return LocalDate.now().plusDays(plusDays).plusMonths(plusMonths).format(
        DateTimeFormatter.ofPattern(
            this
        )
    )
}

// 开播倒计时
fun Long.toRemindTime(dimenRes: Int): SpannableStringBuilder {
    // The receiver is a duration in milliseconds, and integer division truncates. For example,
    // 3,725,000 ms gives 1 hour, 2 minutes and 5 seconds.
    val hour = this / 1000 / 60 / 60
    val minute = this / 1000 / 60 % 60
    val second = this / 1000 % 60

    // 不足一分钟
    val isLessOneHour = hour == 0L && minute == 0L

    // Under a minute the text reads like "0分5秒后开播". Otherwise seconds are dropped and it reads
    // like "1时2分".
    val resString = if (isLessOneHour) "$minute${M}$second${S}后开播" else "${hour}$H${minute}$M"
    val resLength = resString.length
    // In the under-a-minute text hourIndex is -1, since that text has no 时, and so the first span
    // is skipped.
    val hourIndex = resString.indexOf(H)

    return SpannableStringBuilder(resString).apply {
        // 只有包含“时”时才设置小时部分的字号
        if (hourIndex >= 0) {
            // AbsoluteSizeSpan reads this int as a pixel size.
            setSpan(AbsoluteSizeSpan(dimenRes), 0, hourIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        if (isLessOneHour.not()) {
            // This span runs from just after 时 to the end, so it covers the minute digits and 分,
            // while 时 itself keeps the default size. For "1时2分" the spans are [0,1) and [2,4).
            setSpan(AbsoluteSizeSpan(dimenRes), resString.indexOf(H) + 1, resLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}

//红色字体显示
fun String?.toPersonOrderTime(context: Context): SpannableStringBuilder {
    // Null, empty, or anything not exactly in yyyy-MM-dd HH:mm:ss form is shown as closed. This
    // check also keeps toDate below away from its empty-input branch.
    if (this.isNullOrEmpty() || !(this.matches(Regex("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}")))) {
        return SpannableStringBuilder().append("订单已关闭")
    }
    // 计算时间
    return toDate(Y_M_D_H_m_s)?.run {
        // Milliseconds left until the deadline: a negative value means it has passed, and a value
        // under 60,000 means less than a minute is left.
        val dateTimeSpan = time - System.currentTimeMillis()

        if (dateTimeSpan < 0) {
            SpannableStringBuilder().append("订单已关闭")
        } else if (dateTimeSpan < 60 * 1000) { // 一分钟之内关闭
            SpannableStringBuilder().append("订单即将关闭")
        } else {

            // 计算剩余天数 小时 分钟
            val day = dateTimeSpan / (24 * 3600 * 1000)
            // For example, 90,000,000 ms gives 1 day, 1 hour and 0 minutes.
            val hour = dateTimeSpan / (3600 * 1000) % 24
            val mimute = dateTimeSpan / (60 * 1000) % 60
            val resTime = "$day$D$hour${X_H}$mimute${M}后订单自动关闭"

            // The end index handed to colorSpan stops before the fixed 7-character suffix 后订单自动关闭,
            // so the range covers only the day, hour and minute part.
            SpannableStringBuilder(resTime).colorSpan(
                context.getColor(R.color.color_e84935),
                0,
                resTime.length - 7
            )
        }

    } ?: SpannableStringBuilder().append("订单已关闭")
}


// 判断时间是否大于xx天
fun String.dateTimeMore(days: Int): Boolean {

    // The input must carry an offset such as +08:00 or Z, and any parse failure returns false.
    return try {
        // 解析目标时间字符串
        val targetDate = ZonedDateTime.parse(this, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        // 获取当前时间
        val todayDate = ZonedDateTime.now(ZoneId.systemDefault())

        // Compares calendar dates rather than elapsed time: the target's date in its own offset
        // minus today's local date. A target three dates ahead gives 3, so dateTimeMore(2) is true
        // and dateTimeMore(3) is false.
        val betweenDays = targetDate.toLocalDate().toEpochDay() - todayDate.toLocalDate().toEpochDay()

        LogUtils.w(betweenDays.toString())
        betweenDays > days
    }catch (e: DateTimeParseException){
        e.printStackTrace()
        false
    }
}

//根据一定格式 返回时间
fun String.toTimePattern(pattern: String): String {
    // The receiver must be an ISO local date-time with a T separator and no zone, or the parse
    // throws.
    return LocalDateTime.parse(this)
        .format(
            DateTimeFormatter.ofPattern(
                pattern
            )
        )
}

//根据一定格式 返回时间
fun String?.toDate(pattern: String): Date? {
    // Null or empty input yields the current time instead of null. A string that does not match
    // the pattern makes SimpleDateFormat.parse throw ParseException.
    if (this.isNullOrEmpty()) {
        LogUtils.w("toDate")
        return Date()
    }
    return SimpleDateFormat(pattern, Locale.getDefault()).parse(this)
}

// 时间格式化
fun String.simpleDateFormat(pattern: String, toPattern: String): String {
    // With the TIME_ZONE pattern, input shorter than 15 characters, such as a 10-character
    // yyyy-MM-dd, is parsed as a date only, and the result is then reformatted through
    // Date.simpleDateFormat.
    val format = if (length < 15 && pattern == TIME_ZONE) Y_M_D else pattern

    return SimpleDateFormat(format, Locale.getDefault()).parse(this)!!.simpleDateFormat(toPattern)

}

// 时间格式化
fun Long.simpleDateFormat(pattern: String): String {
    // The receiver is epoch milliseconds. SimpleDateFormat accepts a Number and renders it in the
    // default time zone.
    return SimpleDateFormat(pattern, Locale.getDefault()).format(this)
}

// 时间格式化
fun Date.simpleDateFormat(pattern: String): String {
    return SimpleDateFormat(pattern, Locale.getDefault()).format(this)
}

// 两个日期中间
fun String?.localDateTime(endTime: String?): Boolean {
    // Null or empty on either side yields false before any parsing.
    if (this.isNullOrEmpty() || endTime.isNullOrEmpty()) {
        return false
    }

    val start = LocalDateTime.parse(this)

    val end = LocalDateTime.parse(endTime)

    val now = LocalDateTime.now()

    // Both ends are exclusive, and both strings must be ISO local date-times.
    return now.isAfter(start) && now.isBefore(end)
}

// 两个日期中间
fun String?.localDate(endTime: String?): Boolean {

    if (this.isNullOrEmpty() || endTime.isNullOrEmpty()) {
        return false
    }

    val start = LocalDate.parse(this)

    val end = LocalDate.parse(endTime)

    val now = LocalDate.now()

    // Both days are exclusive, so on the start or end date itself the result is false. A start and
    // end one day apart can never give true.
    return now.isAfter(start) && now.isBefore(end)
}
