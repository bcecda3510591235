package com.minevel.common

/** Told when an SDK task has finished. */
fun interface CompletionCallback {
    /**
     * Carries no result or error; it only signals that the task ended.
     */
    fun onComplete()
}
