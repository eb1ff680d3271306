/*
 * Holds the search screen's word lists, suggestions and AI words as read-only LiveData, each
 * backed by a private MutableLiveData. The setters assign value directly, so LiveData requires
 * them to run on the main thread.
 */
package com.alvatix.meimiaomiao.fragment.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alvatix.meimiaomiao.bean.Word

class SearchViewModel : ViewModel() {
    private val _words = MutableLiveData<List<Word>>()
    val words: LiveData<List<Word>> = _words
    private val _suggest = MutableLiveData<List<String>>()
    val suggest: LiveData<List<String>> = _suggest
    private val _aiWords = MutableLiveData<List<Word>>()
    val aiWords: LiveData<List<Word>> = _aiWords

    fun setAiWords(input: List<Word>) {
        _aiWords.value = input
    }

    fun setSuggest(input: List<String>) {
        _suggest.value = input
    }

    fun setWords(input: List<Word>) {
        // sortedBy returns a new list in ascending sort order, and words with equal sort keep
        // their input order.
        val sorted: List<Word> = input.sortedBy { word ->
            word.sort
        }
        _words.value = sorted
    }
}
