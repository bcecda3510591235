/*
 * Provides two Observable extensions that run the upstream on the RxJava io scheduler and deliver
 * results on the Android main thread; one also subscribes the given observer.
 */
package com.evnevo.hanshin.net

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Applies the schedulers (results on the main thread) and subscribes [observer].
 */
fun <T> Observable<T>.observerWithSchedulerTranformer(observer: Observer<T>) {
    this.compose { upstream ->
        upstream
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }.subscribe(observer)
}

/**
 * Returns the rescheduled Observable without subscribing, so callers can chain further operators
 * before subscribing.
 */
fun <T> Observable<T>.transformSchedulers(): Observable<T> {
    return compose { upstream ->
        upstream
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
