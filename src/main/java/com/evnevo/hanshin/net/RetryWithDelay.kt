package com.evnevo.hanshin.net

import io.reactivex.Observable
import io.reactivex.functions.Function

import java.util.concurrent.TimeUnit

/**
 * Retries a failed Observable, waiting between the attempts.
 * @param maxRetries Maximum number of retries.
 * @param retryDelayMillis Delay before each retry, in milliseconds.
 */
class RetryWithDelay(private val maxRetries: Int, private val retryDelayMillis: Int) :
    Function<Observable<out Throwable>, Observable<*>> {
    /**
     * The count is never reset, so a single instance shares its retry budget across every
     * resubscription it serves.
     */
    private var retryCount = 0

    override fun apply(observable: Observable<out Throwable>): Observable<*> {
        // Each upstream error either emits after the delay, which triggers a resubscribe, or ends
        // the sequence with that error.
        return observable.flatMap { throwable ->
            retryCount++
            if (retryCount <= maxRetries) {
                // For example, maxRetries 3 and retryDelayMillis 1000 give at most three retries,
                // each one second apart.
                Observable.timer(retryDelayMillis.toLong(), TimeUnit.MILLISECONDS)
            } else {
                // Retries are used up: pass the error on.
                Observable.error(throwable)
            }
        }
    }
}
