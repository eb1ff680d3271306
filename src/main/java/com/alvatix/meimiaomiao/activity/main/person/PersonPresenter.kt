/*
 * Loads the personal-centre data into PersonViewModel and caches several replies as JSON in shared
 * preferences, so start() can replay them before any network reply arrives. getData() checks the
 * token first: without one it fetches only the plus data; with one it fires the user-info, quota,
 * VIP and winning-record requests together, and their callbacks may land in any order. start()
 * also subscribes to bus messages that re-run getData(). Beyond loading, the presenter builds the
 * function-grid entries, overwrites stored credentials on an account switch, drives a countdown
 * that refreshes an order-time label, and starts or stops the view flipper with the lifecycle.
 */
package com.alvatix.meimiaomiao.activity.main.person

import android.content.Context
import android.os.CountDownTimer

import androidx.lifecycle.LifecycleOwner

import com.google.gson.Gson
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.base.BaseBindingFragment
import com.alvatix.meimiaomiao.bean.Account
import com.alvatix.meimiaomiao.bean.PersonData
import com.alvatix.meimiaomiao.bean.PlusData
import com.alvatix.meimiaomiao.bean.VIP
import com.alvatix.meimiaomiao.configure.Constant
import com.alvatix.meimiaomiao.databinding.FragmentPersonBinding
import com.alvatix.meimiaomiao.entity.SimpleMapIntStringBean
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.lifecycle.LifecyclePresenter
import com.alvatix.meimiaomiao.utils.LogUtils
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.alvatix.meimiaomiao.utils.MySharedPreference
import com.alvatix.meimiaomiao.utils.toDate
import com.alvatix.meimiaomiao.utils.toPersonOrderTime
import com.alvatix.meimiaomiao.utils.Utils

class PersonPresenter(
    private val context: Context,
    private val view: PersonContract.View,
    private val viewModel: PersonViewModel,
    lifecycleOwner: LifecycleOwner
) : LifecyclePresenter(lifecycleOwner), PersonContract.Presenter {

    /**
     * Only one countdown is kept: getOrderTimeString cancels the previous timer before replacing
     * it, so two timers never write the label at once.
     */
    private var downTimer: CountDownTimer? = null

    override fun getData() {
        // A null or empty token counts as logged out, and the early return stops any user-specific
        // request.
        if (getToken().isNullOrEmpty()) {
            // The UI call is guarded so it only touches an attached fragment; if the view is not a
            // BaseBindingFragment at all, notLoginInUI is never called.
            if ((view is BaseBindingFragment<*> && (view as BaseBindingFragment<*>).isAdded)) {
                view.notLoginInUI()
            }
            ApiClient.getPlusPersonCentral(object : HttpObserver<PlusData>(context, false) {
                override fun success(resultBean: PlusData) {
                    viewModel.setPlusData(resultBean)
                    LumberUtils.saveSpStringAny(context, "person_plus_data", resultBean)
                }
            })
            return
        }
        ApiClient.userInfo(object : HttpObserver<PersonData>(context, false) {
            // A failed user-info request is shown as logged out, then handed to the base
            // observer's own error handling.
            override fun onError(e: Throwable) {
                if ((view is BaseBindingFragment<*> && (view as BaseBindingFragment<*>).isAdded)) {
                    view.notLoginInUI()
                }
                super.onError(e)
            }

            override fun success(resultBean: PersonData) {
                view.hiddenLoading()
                //save
                LumberUtils.saveSpString(context, "vip_name", resultBean.vipName ?: "")
                LumberUtils.saveSpBoolean(context, "is_major", resultBean.isMajor)

                LumberUtils.saveSpBoolean(context, "person_dealer", resultBean.isDealer)

                viewModel.setUserInfo(resultBean)
                viewModel.setEnjoyProductsBean(resultBean.enjoyProducts)
                if ((view is BaseBindingFragment<*> && (view as BaseBindingFragment<*>).isAdded)) {
                    view.loginInUi()
                }
                LumberUtils.saveSpStringAny(context, "person_data", resultBean)
                // subName and phone are written only when non-null, so a null reply leaves the
                // previously cached value in place.
                resultBean.subName?.let {
                    LumberUtils.saveSpString(context, "sub_name", it)
                }
                resultBean.phone?.let {
                    LumberUtils.saveSpString(context, "phone", it)
                }
                LumberUtils.saveSpString(
                    context,
                    "PHONE_CONNECT",
                    resultBean.contactPhone
                )
                LumberUtils.saveSpString(context, Constant.NAME, resultBean.name ?: "")
                // As with subName, a null userId keeps whatever VIDEO_ID was stored before.
                if (resultBean.userId != null) {
                    LumberUtils.saveSpString(context, Constant.VIDEO_ID, resultBean.userId)
                }
                // bind_email is skipped for null or empty values, so an unbound reply does not
                // clear a stored address.
                if (!resultBean.attachmentsEmail.isNullOrEmpty()) {
                    LumberUtils.saveSpString(
                        context,
                        "bind_email",
                        resultBean.attachmentsEmail
                    )
                }

                //plus
                ApiClient.getPlusPersonCentral(object : HttpObserver<PlusData>(context, false) {
                    // In the logged-in path, plus data is requested only after user info succeeds,
                    // so a user-info failure leaves the plus data unrefreshed.
                    override fun success(resultBean: PlusData) {
                        viewModel.setPlusData(resultBean)
                        LumberUtils.saveSpStringAny(context, "person_plus_data", resultBean)
                    }
                })
            }
        })
        // Quota and the winning record are not cached, so start() cannot restore them; they appear
        // only after these requests succeed.
        ApiClient.quota(object : HttpObserver<String>(context, false) {
            override fun success(resultBean: String) {
                viewModel.setQuota(resultBean)
            }
        })

        ApiClient.vip(object : HttpObserver<VIP>(context, false) {
            override fun success(resultBean: VIP) {
                viewModel.setVip(resultBean)
                LumberUtils.saveSpStringAny(context, "person_vip_data", resultBean)
            }
        })
        ApiClient.winningRecord(object : HttpObserver<Int>(context, false) {
            override fun success(resultBean: Int) {
                viewModel.setWinning(resultBean)
            }
        })
    }

    /**
     * The getter builds a new list on every access, always the same four drawable ids in the same
     * order.
     */
    override val gifIcon: List<Int> get() {
        val list: MutableList<Int> = mutableListOf()

        list.add(R.drawable.icon_seckill1)
        list.add(R.drawable.icon_document_download)
        list.add(R.drawable.icon_list)
        list.add(R.drawable.icon_frequent_purchase)
        return list
    }


    /**
     * The function getter reads these labels by index, so reordering the array changes which label
     * pairs with which icon.
     */
    override val functionString = arrayOf("积分商城", "中奖记录", "缺货登记", "专票审核", "资质认证", "账号管理", "实用小工具","工程师主页","维修管理")

    /**
     * Entries are added in label order 0, 4, 1, 5, 2, 6, 3, 7, each paired with its own icon.
     * Label 8 is appended only when Utils.isRepairerUser(context) is true, so the list holds 8 or
     * 9 items.
     */
    override val function: List<SimpleMapIntStringBean> get() {
        val list: MutableList<SimpleMapIntStringBean> = mutableListOf()

        val icon = R.drawable.icon_function_one
        var string = functionString[0]
        val bean = SimpleMapIntStringBean(icon, string)
        list.add(bean)
        var icon1 = R.drawable.icon_function_five
        var string1 = functionString[4]
        val bean1 = SimpleMapIntStringBean(icon1, string1)
        list.add(bean1)
        var icon2 = R.drawable.icon_function_two
        var string2 = functionString[1]
        val bean2 = SimpleMapIntStringBean(icon2, string2)
        list.add(bean2)
        var icon3 = R.drawable.icon_function_six
        var string3 = functionString[5]
        val bean3 = SimpleMapIntStringBean(icon3, string3)
        list.add(bean3)
        var icon4 = R.drawable.icon_function_three
        var string4 = functionString[2]
        val bean4 = SimpleMapIntStringBean(icon4, string4)
        list.add(bean4)
        var icon5 = R.drawable.icon_function_seven
        var string5 = functionString[6]
        val bean5 = SimpleMapIntStringBean(icon5, string5)
        list.add(bean5)
        var icon6 = R.drawable.icon_function_four
        var string6 = functionString[3]
        val bean6 = SimpleMapIntStringBean(icon6, string6)
        list.add(bean6)
        var icon7 = R.drawable.icon_function_eight
        var string7 = functionString[7]
        val bean7 = SimpleMapIntStringBean(icon7, string7)
        list.add(bean7)
        if (Utils.isRepairerUser(context)) {
            var icon8 = R.drawable.icon_function_nine
            var string8 = functionString[8]
            val bean8 = SimpleMapIntStringBean(icon8, string8)
            list.add(bean8)
        }


        return list
    }

    override fun switchAccount(id: String) {
        ApiClient.switchAccount(id, object : HttpObserver<Account>(context, false) {
            // Nothing is stored when the request fails. On success the receptionist id, token,
            // roles, contact phone and cart amount are overwritten, and then login_success is
            // posted for other bus listeners.
            override fun success(resultBean: Account) {
                resultBean.let {
                    MySharedPreference.save(
                        Constant.RECEPTIONID, it.receptionistId,
                        context
                    )
                    MySharedPreference.save("token", it.token, context)
                    MySharedPreference.save(
                        "roles", it.roles,
                        context
                    )
                    MySharedPreference.save("PHONE_CONNECT", it.contactPhone, context)

                    MySharedPreference.save("shoppingSum", it.cartAmount, context)
                    // This presenter's own subscription in start() does not match login_success,
                    // so this post does not reload its data.
                    LumberUtils.rxBusPost("login_success")
                    view.showToast("切换成功")
                }
            }
        })
    }

    /**
     * getData treats a null or empty result here as logged out.
     */
    override fun getToken(): String? {
        return LumberUtils.getToken(context)
    }

    override fun getOrderTimeString(orderTimeString: String) {
        // If parsing returns null, nothing happens and any running timer keeps going.
        val date = orderTimeString.toDate("yyyy-MM-dd HH:mm:ss")
        date?.let {
            // For a time 10 minutes ahead, mils is 600000; with a 20000 ms interval the label
            // refreshes about 30 times. A past time gives a non-positive duration, which
            // CountDownTimer finishes at once without a tick.
            val mils = (it.time - System.currentTimeMillis())
            downTimer?.cancel()
            downTimer = object : CountDownTimer(mils, 20 * 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Each tick rebuilds the label from the original string via toPersonOrderTime
                    // rather than from millisUntilFinished.
                    viewModel.setOrderTimeString(orderTimeString.toPersonOrderTime(context).toString())

                }

                override fun onFinish() {
                    // The label is not updated on finish, so it keeps the text from the last tick.
                    downTimer?.cancel()
                }
            }.start()
        }
    }


    override fun start() {
        // Only these four messages trigger a full reload through getData(); all other bus messages
        // are ignored.
        addDisposable(LumberUtils.rxBusSubscribe {
            when (it.message) {
                "pay_success", "modifying_user_information", "place_order", "collect" -> {
                    LogUtils.w(msg = it.message.toString())
                    getData()
                }
            }
        }, rxBusKey)

        // The JSON cached by getData is replayed here so the view model has data before the
        // network replies; an empty string means nothing was cached.
        val data = LumberUtils.getSpString(context, "person_data")
        if (data.isNotEmpty()) {
            viewModel.setUserInfo(Gson().fromJson(data, PersonData::class.java))
        }
        // phone holds the cached VIP JSON, and phone1 below holds the plus JSON.
        val phone = LumberUtils.getSpString(context, "person_vip_data")
        if (phone.isNotEmpty()) {
            viewModel.setVip(Gson().fromJson(phone, VIP::class.java))
        }
        val phone1 = LumberUtils.getSpString(context, "person_plus_data")
        if (phone1.isNotEmpty()) {
            viewModel.setPlusData(Gson().fromJson(phone1, PlusData::class.java))
        }

    }

    /**
     * The cast assumes the view's binding is a FragmentPersonBinding; any other binding throws
     * ClassCastException here and in onStop.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        (view.binding as FragmentPersonBinding).viewFlipper.startFlipping()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Stopping only while flipping keeps onStop paired with the start in onResume.
        if ((view.binding as FragmentPersonBinding).viewFlipper.isFlipping) {
            (view.binding as FragmentPersonBinding).viewFlipper.stopFlipping()
        }
    }

    /**
     * A product refresh reloads every section through getData(), not just the products.
     */
    override fun refreshProduct() {
        getData()
    }
}
