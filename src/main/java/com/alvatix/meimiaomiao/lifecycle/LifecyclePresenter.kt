package com.alvatix.meimiaomiao.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Base of the presenters: it observes its owner's lifecycle (registered at construction) and holds
 * the presenter's Rx subscriptions, all of which it disposes when the owner is destroyed.
 *
 * Plain subscriptions (requests, timers) go in with addDisposable(d) and removeDisposable() drops
 * them; a subscription kept under a key (the presenter's rxBusKey for its RxBus listener) replaces
 * an earlier one under the same key and outlives removeDisposable().
 */
abstract class LifecyclePresenter(val mLifecycleOwner: LifecycleOwner) : DefaultLifecycleObserver {

    /** The key of this presenter's RxBus subscription. */
    val rxBusKey: String = "${javaClass.name}@${Integer.toHexString(System.identityHashCode(this))}"

    /**
     * Cleared by removeDisposable and disposed for good on destroy; after dispose() any later add
     * is disposed at once.
     */
    private val disposables = CompositeDisposable()
    private val keyedDisposables = HashMap<String, Disposable>()

    /**
     * addObserver may call back at once to catch up with the owner's state, before a subclass's
     * constructor has run.
     */
    init {
        mLifecycleOwner.lifecycle.addObserver(this)
    }

    abstract fun start()

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    fun addDisposable(disposable: Disposable, key: String) {
        // A second subscription under the same key disposes the first; re-adding the same object
        // keeps it alive.
        keyedDisposables.put(key, disposable)?.let {
            if (it !== disposable) it.dispose()
        }
    }

    /** Disposes the plain subscriptions; the keyed ones stay. */
    fun removeDisposable() {
        // clear() rather than dispose(), so the set still accepts new subscriptions afterwards.
        disposables.clear()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        disposables.dispose()
        keyedDisposables.values.forEach { it.dispose() }
        keyedDisposables.clear()
        // Keyed subscriptions are disposed here as well; none outlive the owner.
        owner.lifecycle.removeObserver(this)
        super.onDestroy(owner)
    }
}
