/*
 * Presenter for the device screen that loads equipment for the current search word, tracks how
 * many items are selected for comparison, and turns typed search text into a debounced search
 * word. start() wires it up: it fetches the comparison list and subscribes to search input and bus
 * messages. Search text from getSearchData reaches viewModel.setSearchWord only after 100 ms
 * without new input.
 */
package com.alvatix.meimiaomiao.fragment.device

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.alvatix.meimiaomiao.bean.Device
import com.alvatix.meimiaomiao.bean.DeviceComparison
import com.alvatix.meimiaomiao.entity.RxBusMessage
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.lifecycle.LifecyclePresenter
import com.alvatix.meimiaomiao.utils.LumberUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class DevicePresenter(private val context: Context, private val view: DeviceContract.View, private val viewModel: DeviceViewModel, lifecycleOwner: LifecycleOwner) : LifecyclePresenter(lifecycleOwner), DeviceContract.Presenter {


    /**
     * Emissions sent before start() subscribes are lost, since a PublishSubject keeps no history.
     */
    private val searchSubject: PublishSubject<String> = PublishSubject.create<String>()

    private fun getEquipmentCompare() {
        // Without a token, no request is made; the count is reset to 0 and the ids list keeps its
        // old value.
        if (LumberUtils.isTokenEmpty(context)) {
            view.setPkCount(0)
            return
        }
        ApiClient.getEquipmentCompare(object : HttpObserver<List<DeviceComparison>>(context) {
            override fun success(resultBean: List<DeviceComparison>) {
                // Ids are flattened across all groups: groups with ids [3,5] and [7] give [3,5,7]
                // and a count of 3.
                viewModel.setIdsList(resultBean.flatMap { item ->
                    item.standardList.map { it.id }
                }.toTypedArray())
                view.setPkCount(resultBean.sumOf { it.standardList.size })
            }
        })
    }

    override fun getData() {
        // Reads the search word at call time, so calling before the debounce fires uses the
        // previous word.
        ApiClient.getEquipments(viewModel.searchWord.value, "", 1,
            object : HttpObserver<Device>(context) {
                override fun success(resultBean: Device) {
                    viewModel.setDevice(resultBean)
                }
            })
    }

    override fun getSearchData(text: String) {
        // Typing "a", "ab", "abc" within 100 ms of each other delivers only "abc".
        searchSubject.onNext(text)
    }

    override fun start() {
        getEquipmentCompare()

        // 搜索
        addDisposable(
            searchSubject.debounce(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { key ->
                    viewModel.setSearchWord(key)
                }
        )

        //刷新对比数量
        addDisposable(LumberUtils.rxBusSubscribe { rxBusMessage: RxBusMessage ->
            when (rxBusMessage.message) {
                "pk_refresh" -> {
                    getEquipmentCompare()
                }
                "login_success" -> {
                    // After login, both the comparison count and the equipment list are reloaded.
                    getEquipmentCompare()
                    getData()
                }
            }
        }, rxBusKey)

    }
}
