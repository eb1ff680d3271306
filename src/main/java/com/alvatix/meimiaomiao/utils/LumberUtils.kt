package com.alvatix.meimiaomiao.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.util.Patterns
import com.alvatix.meimiaomiao.BuildConfig
import com.alvatix.meimiaomiao.bean.Certificate
import com.alvatix.meimiaomiao.bean.Product
import com.alvatix.meimiaomiao.configure.Constant
import com.alvatix.meimiaomiao.constants.Constants
import com.alvatix.meimiaomiao.entity.OrderBean
import com.alvatix.meimiaomiao.entity.RxBusMessage
import com.alvatix.meimiaomiao.entity.user.Address
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.live.LiveRoom
import com.alvatix.meimiaomiao.utils.common_utils.TT
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.net.URLEncoder

/**
 * The app's small helpers: the preferences (file "HYKJ" unless another is named), the session
 * token and the sign-in gate, the RxBus, the stored certificates, and a few text and number
 * checks. Kotlin code may use most of them as extensions inside `with(LumberUtils)`.
 */
object LumberUtils {

    /** The default preferences file, as MySharedPreference uses it. */
    private const val FILE = MySharedPreference.FILE_NAME

    /** The preferences file that survives signing out. */
    private const val FILE_ALL = MySharedPreference.FILE_ALL

    /**
     * One Gson serves every call; Gson instances can be shared across threads.
     */
    private val gson = Gson()

    //region preferences
    @JvmStatic
    @JvmOverloads
    fun getSpString(context: Context?, key: String, default: String = "", file: String = FILE): String {
        context ?: return default
        // The stored value can come back null through the platform type; default stands in then.
        return MySharedPreference.getPreferences(context, file).getString(key, default) ?: default
    }

    /**
     * The extension compiles to the same JVM signature as getSpString above, so it needs its own
     * name.
     */
    @JvmName("getSpStringExt")
    fun Context?.getSpString(key: String, default: String = "", file: String = FILE): String =
        getSpString(this, key, default, file)

    @JvmStatic
    @JvmOverloads
    fun saveSpString(context: Context?, key: String, value: String?, file: String = FILE) {
        context ?: return
        // putString with null removes the key. apply writes later, but reads in this process see
        // the value at once.
        MySharedPreference.getPreferences(context, file).edit().putString(key, value).apply()
    }

    @JvmName("saveSpStringExt")
    fun Context?.saveSpString(key: String, value: String?, file: String = FILE) =
        saveSpString(this, key, value, file)

    @JvmStatic
    @JvmOverloads
    fun getSpBoolean(context: Context?, key: String, default: Boolean = false, file: String = FILE): Boolean {
        context ?: return default
        return MySharedPreference.getPreferences(context, file).getBoolean(key, default)
    }

    @JvmName("getSpBooleanExt")
    fun Context?.getSpBoolean(key: String, default: Boolean = false, file: String = FILE): Boolean =
        getSpBoolean(this, key, default, file)

    @JvmStatic
    @JvmOverloads
    fun saveSpBoolean(context: Context?, key: String, value: Boolean, file: String = FILE) {
        context ?: return
        MySharedPreference.getPreferences(context, file).edit().putBoolean(key, value).apply()
    }

    @JvmStatic
    @JvmOverloads
    fun saveSpInt(context: Context?, key: String, value: Int, file: String = FILE) {
        context ?: return
        MySharedPreference.getPreferences(context, file).edit().putInt(key, value).apply()
    }

    /** Stores any value as its JSON. */
    @JvmStatic
    @JvmOverloads
    fun saveSpStringAny(context: Context?, key: String, value: Any?, file: String = FILE) {
        // A null value removes the key instead of storing "null".
        saveSpString(context, key, if (value == null) null else gson.toJson(value), file)
    }

    /** A value stored by saveSpStringAny, read back untyped (maps, lists, strings, numbers). */
    @JvmStatic
    @JvmOverloads
    fun getSpStringAny(context: Context?, key: String, file: String = FILE): Any? {
        val json = getSpString(context, key, "", file)
        if (json.isEmpty()) return null
        // Read as Any, Gson turns JSON numbers into Double and objects into maps: a stored 3 comes
        // back as 3.0.
        return gson.fromJson<Any>(json, LumberUtilsGetSpStringAnyTypeClosure().type)
    }
    //endregion

    //region session
    /** The session token, or null when nobody is signed in. */
    @JvmStatic
    fun getToken(context: Context?): String? = getSpString(context, Constants.TOKEN).ifEmpty { null }

    /**
     * getToken turns an empty stored token into null, so both methods count it as signed out.
     */
    @JvmStatic
    fun isTokenEmpty(context: Context?): Boolean = getToken(context).isNullOrEmpty()

    /**
     * Runs onFun when the user is signed in; otherwise asks for the sign-in first and runs onFun
     * once it succeeded.
     */
    @JvmStatic
    @JvmOverloads
    fun checkTokenClick(context: Context?, onFun: () -> Unit = {}) {
        // Without a context, neither the sign-in nor onFun runs.
        context ?: return
        if (isTokenEmpty(context)) {
            QuickLoginUtil.quickLogin(context, LumberUtilsCheckTokenClickClosure(onFun))
        } else {
            onFun()
        }
    }

    @JvmName("checkTokenClickExt")
    fun Context.checkTokenClick(onFun: () -> Unit) = checkTokenClick(this, onFun)

    /**
     * Signs out on this device: the token, the roles, the user's ids and cached data go; the
     * preferences that outlive the session (file "ALL") stay.
     */
    @JvmStatic
    fun accountLogout(context: Context?) {
        context ?: return
        // Only the listed keys go; any other key in the default file survives sign-out.
        MySharedPreference.remove(Constants.TOKEN, context)
        MySharedPreference.remove(Constants.ROLES, context)
        MySharedPreference.remove(Constant.USERID, context)
        MySharedPreference.remove(Constants.PERSON_DATA, context)
        MySharedPreference.remove(Constants.PERSON_PLUS_DATA, context)
        MySharedPreference.remove(Constants.PERSON_DEALER, context)
        MySharedPreference.remove(Constants.IS_PLUS, context)
        MySharedPreference.remove(Constants.IS_MAJOR, context)
        MySharedPreference.remove(Constants.CART_COUNT, context)
        ChatUtil.logOut()
    }

    /**
     * Read from the MMM_ADV file, not the default one, and false when never stored.
     */
    @JvmStatic
    fun isAgreePrivacy(context: Context?): Boolean = getSpBoolean(context, Constants.AGREE, false, Constants.MMM_ADV)

    /** Accounts that the AI assistant is hidden from (the flag the server's user data sets). */
    @JvmStatic
    fun filterAccount(context: Context?): Boolean = getSpBoolean(context, Constants.FILTER_ACCOUNT_AI)

    @JvmStatic
    fun isPlus(context: Context?): Boolean = getSpBoolean(context, Constants.IS_PLUS)

    @JvmStatic
    fun checkIsDealer(context: Context?): Boolean = getSpBoolean(context, Constants.PERSON_DEALER)
    //endregion

    //region RxBus
    @JvmStatic
    @JvmOverloads
    fun rxBusPost(message: String, info: String? = "", from: String? = "") {
        // RxBusMessage takes from before info, the reverse of this signature. A null info or from
        // is sent as "".
        RxBus.getInstance().post(RxBusMessage(message, from ?: "", info ?: ""))
    }

    @JvmName("rxBusPostExt")
    fun String.rxBusPost(info: String? = "", from: String? = "") = rxBusPost(this, info, from)

    /** Listens to the bus on the main thread; dispose the result when done. */
    @JvmStatic
    fun rxBusSubscribe(onMessage: Consumer<RxBusMessage>): Disposable =
        RxBus.getInstance().toObservable(RxBusMessage::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onMessage)
    //endregion

    //region versions
    /** "2.0.45" → 20045: each part after the first takes two digits. */
    @JvmStatic
    fun versionToNumber(version: String): Int =
        version.split(".").fold(0) { number, part -> number * 100 + (part.trim().toIntOrNull() ?: 0) }

    /** Whether version is newer than the running app. */
    @JvmStatic
    fun compareVersion(version: String): Boolean = versionToNumber(version) > versionToNumber(BuildConfig.VERSION_NAME)

    /**
     * Switches the launcher icon to the one the home page names (icon_version, an activity-alias
     * of the launcher): at once with force, else only when it changed since the last switch.
     * Names that the manifest does not declare are left alone.
     */
    @JvmStatic
    fun changeLaunch(context: Context, force: Boolean) {
        // Both names live in FILE_ALL, so they survive sign-out.
        val now = getSpString(context, Constants.ICON_VERSION, "", FILE_ALL)
        val old = getSpString(context, Constants.ICON_VERSION_OLD, "", FILE_ALL)
        if (!force && now == old) return
        val nowLaunch = launchComponent(context, now)
        val oldLaunch = launchComponent(context, old)
        // Nothing to switch, and ICON_VERSION_OLD then stays as it was.
        if (nowLaunch == oldLaunch) return
        val pm = context.packageManager
        // MATCH_DISABLED_COMPONENTS also finds an alias that is currently disabled.
        if (!isDeclared(pm, context, nowLaunch) || !isDeclared(pm, context, oldLaunch)) return
        // The switch runs later on the main thread, while the new name is stored right away below.
        Handler(Looper.getMainLooper()).post(
            LumberUtilsChangeLaunchInlinedRunnableClosure(pm, context, oldLaunch, old, now, nowLaunch)
        )
        saveSpString(context, Constants.ICON_VERSION_OLD, now, FILE_ALL)
    }

    /**
     * An empty name stands for the package's MainActivity; any other name is appended to the
     * package name.
     */
    private fun launchComponent(context: Context, icon: String): String =
        if (icon.isEmpty()) "${context.packageName}.MainActivity" else "${context.packageName}.$icon"

    private fun isDeclared(pm: PackageManager, context: Context, name: String): Boolean = try {
        pm.getActivityInfo(ComponentName(context, name), PackageManager.MATCH_DISABLED_COMPONENTS)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
    //endregion

    //region text and numbers
    @JvmStatic
    fun safeToInt(value: String?): Int = value?.trim()?.toIntOrNull() ?: 0

    /**
     * " 1.5 " gives 1.5; a null or unparsable value gives 0.0, as safeToInt gives 0.
     */
    @JvmStatic
    fun safeToDouble(value: String?): Double = value?.trim()?.toDoubleOrNull() ?: 0.0

    @JvmStatic
    fun isValidEmail(email: String?): Boolean = !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    @JvmName("isValidEmailExt")
    fun String?.isValidEmail(): Boolean = isValidEmail(this)

    /** A mobile number has 11 digits; otherwise the user is told so. */
    @JvmStatic
    fun isElevenDigitNumber(phone: String?, context: Context?): Boolean {
        // isDigit accepts any Unicode digit, not only 0-9, and no prefix is checked.
        val ok = phone != null && phone.length == 11 && phone.all { it.isDigit() }
        // The hint is shown only when a context is passed.
        if (!ok && context != null) TT.show("请输入11位手机号")
        return ok
    }

    /**
     * Form encoding: a space becomes "+", and "/" and ":" are escaped too.
     */
    @JvmStatic
    fun encodeUrl(url: String): String = URLEncoder.encode(url, "UTF-8")

    /** Both lists in order, each element once. */
    @JvmStatic
    fun <T> mergeListsAndRemoveDuplicates(first: List<T>, second: List<T>): MutableList<T> =
        LinkedHashSet<T>().apply { addAll(first); addAll(second) }.toMutableList()

    @JvmStatic
    fun copy(text: String?, context: Context) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager? ?: return
        // A null text is copied as "", and the toast still shows.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
        TT.show("复制成功")
    }

    /** The address on one line: province, city, district (kept as "code●name") and street. */
    @JvmStatic
    fun hasAddress(address: Address?): String {
        address ?: return ""
        // Keeps the text after '●', or the whole part when it has none: "c●Name" gives "Name".
        // Blank parts are dropped, and the rest are joined without spaces.
        return listOfNotNull(address.province, address.city, address.district, address.address)
            .map { it.substringAfter('●') }
            .filter { it.isNotBlank() }
            .joinToString("")
    }

    /** The live room's goods whose name holds the search text. */
    @JvmStatic
    fun livesGoods(context: Context?, search: String, goods: List<LiveRoom.ProductInfo>?): List<LiveRoom.ProductInfo> {
        // A blank search returns every item. Otherwise the trimmed text matches
        // case-insensitively, and items without a name never match.
        if (search.isBlank()) return goods.orEmpty()
        return goods.orEmpty().filter { it.name?.contains(search.trim(), ignoreCase = true) == true }
    }

    /**
     * Customer service about a product (title, picture and id of the product asked about): after
     * the sign-in gate, the chat opens on that product.
     */
    @JvmStatic
    fun openChat(context: Context, title: String?, img: String?, id: String?) {
        checkTokenClick(context) { Utils.gotoChat(context, id ?: "") }
    }

    /** The push payload of a live reminder, as JSON. */
    @JvmStatic
    fun jPush(extras: Map<String, String>): String = gson.toJson(extras)
    //endregion

    //region certificates (the order documents downloaded to the device)
    @JvmStatic
    fun getCertificate(context: Context?): MutableList<Certificate> {
        // Stored in FILE_ALL, so the list outlives sign-out.
        val json = getSpString(context, Constants.CERTIFICATE, "", FILE_ALL)
        if (json.isEmpty()) return mutableListOf()
        // A stored "null" gives an empty list; malformed JSON makes Gson throw from here.
        return gson.fromJson<List<Certificate>>(json, LumberUtilsGetCertificateProductListTypeClosure().type)
            ?.toMutableList() ?: mutableListOf()
    }

    @JvmName("getCertificateExt")
    fun Context?.getCertificate(): MutableList<Certificate> = getCertificate(this)

    @JvmStatic
    fun saveCertificateList(context: Context?, list: List<Certificate>) {
        saveSpString(context, Constants.CERTIFICATE,
            gson.toJson(list, LumberUtilsSaveCertificateProductListTypeClosure().type), FILE_ALL)
    }

    /** Adds a certificate, replacing one with the same name. */
    @JvmStatic
    fun addCertificate(context: Context?, certificate: Certificate) {
        val list = getCertificate(context)
        // Newest first: adding B' to [A, B], with B' named like B, gives [B', A].
        list.removeAll { it.name == certificate.name }
        list.add(0, certificate)
        saveCertificateList(context, list)
    }

    @JvmStatic
    fun saveCertificate(context: Context?, certificate: Certificate) = addCertificate(context, certificate)
    //endregion

    /**
     * Before an order is placed: asks whether its amount earns a gift; the user picks the gift
     * products (onFun) or goes on without (onCancel).
     */
    @JvmStatic
    fun getFullGift(
        orders: List<OrderBean.SplitOrdersBean>?,
        context: Context?,
        totalPrice: Double,
        orderNo: String?,
        onCancel: () -> Unit,
        onFun: (data: MutableList<Product>) -> Unit
    ) {
        // A null order list is sent as empty.
        ApiClient.getFullGift(orders.orEmpty(), totalPrice, orderNo,
            LumberUtilsGetFullGiftClosure(context, onCancel, onFun))
    }

    /**
     * The filter of the live chat and comments: the prohibited words (stored by the main screen)
     * are replaced by stars.
     */
    @JvmStatic
    fun shieldProhibitedWords(context: Context?, text: String): String {
        val json = getSpString(context, Constants.PROHIBITED_WORDS, "", FILE_ALL)
        if (json.isEmpty()) return text
        // A stored "null" leaves the text as it is.
        val words: List<String> = gson.fromJson(json, LumberUtilsShieldProhibitedWordsClosure().type) ?: return text
        // Empty words are skipped because replacing "" would put stars between every character.
        // Words apply in list order, one star per UTF-16 unit: "abcd" with "bc" gives "a**d".
        return words.filter { it.isNotEmpty() }.fold(text) { result, word -> result.replace(word, "*".repeat(word.length)) }
    }
}
