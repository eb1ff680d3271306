/*
 * Turns typed search text into suggestion requests, loads the home word list and the AI hot word
 * list, and reads saved search history, sending all server results into SearchViewModel.
 * getSearchData pushes text into a subject that start subscribes to with a 300 ms debounce, so
 * start must run first or the text is lost. The subscription is registered through addDisposable.
 * Reading either history property also shows or hides the shared groupHistory view.
 */
package com.alvatix.meimiaomiao.fragment.search

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.alvatix.meimiaomiao.bean.Word
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.lifecycle.LifecyclePresenter
import com.alvatix.meimiaomiao.utils.LogUtils
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.alvatix.meimiaomiao.utils.MySharedPreference
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class SearchPresenter(
    private val context: Context,
    private val view: SearchContract.View,
    internal val viewModel: SearchViewModel,
    lifecycleOwner: LifecycleOwner
) : LifecyclePresenter(lifecycleOwner), SearchContract.Presenter {
    /**
     * A PublishSubject keeps no past values, so text sent before start subscribes never reaches
     * the request.
     */
    private val searchSubject = PublishSubject.create<String>()

    /**
     * Requests suggestions for the query at once, without the debounce that start applies to the
     * same request.
     */
    private fun setQuery(query: String) {
        LogUtils.w(msg = query)
        ApiClient.searchSuggest(query, LumberUtils.versionToNumber("2.0.45"), object : HttpObserver<List<String>>(context) {
            override fun success(resultBean: List<String>) {
                viewModel.setSuggest(resultBean)
            }
        })
    }

    override fun getData() {
        ApiClient.homeWord(object : HttpObserver<List<Word>>(context) {
            override fun success(resultBean: List<Word>) {
                viewModel.setWords(resultBean)
            }
        })
        ApiClient.aiHotWord(object : HttpObserver<List<Word>>(context) {
            override fun success(resultBean: List<Word>) {
                viewModel.setAiWords(resultBean)
            }
        })
    }

    override val historyAiSearch: MutableList<String> get() {
        // Anything stored under this key that is not a MutableList, or nothing at all, gives a new
        // empty list.
        val history = MySharedPreference.getObj("search_ai_history", context) as? MutableList<String> ?: mutableListOf()
        if (history.isEmpty()) {
            view.binding.groupHistory.visibility = View.GONE
        } else {
            view.binding.groupHistory.visibility = View.VISIBLE
        }
        return history
    }

    /**
     * Shares groupHistory with historyAiSearch, so whichever property is read last decides whether
     * the group shows.
     */
    override val historySearch: MutableList<String> get() {
        val history = MySharedPreference.getObj("search_history", context) as? MutableList<String> ?: mutableListOf()
        if (history.isEmpty()) {
            view.binding.groupHistory.visibility = View.GONE
        } else {
            view.binding.groupHistory.visibility = View.VISIBLE
        }
        return history
    }

    override fun getSearchData(text: String) {
        searchSubject.onNext(text)
    }

    /**
     * Only text followed by a 300 ms pause is sent, so typing "a", "ab" and "abc" at 100 ms
     * intervals makes one request, for "abc".
     */
    override fun start() {
        addDisposable(
            searchSubject.debounce(300, TimeUnit.MILLISECONDS)
                .subscribe { query ->
                    ApiClient.searchSuggest(query, LumberUtils.versionToNumber("2.0.45"), object : HttpObserver<List<String>>(context) {
                        override fun success(resultBean: List<String>) {
                            viewModel.setSuggest(resultBean)
                        }
                    })
                })
    }

}
