package com.minevel.sdk

/**
 * Callbacks for SDK events, optionally forwarded to a delegate.
 */
open class AsyncResult<T>() {

    /**
     * Optional; when null each callback does nothing, so the base class is a no-op listener that
     * subclasses override.
     */
    private var delegate: AsyncResult<T>? = null

    /**
     * Wraps another listener so a subclass can observe events and still forward them by calling
     * super.
     */
    constructor(delegate: AsyncResult<T>) : this() {
        this.delegate = delegate
    }

    /**
     * This method is used to notify the delegate object that the operation is started.
     */
    open fun onStarted() {
        delegate?.onStarted()
    }

    /**
     * This method is used to notify the delegate object that the operation succeeded.
     *
     * @param [result] The result.
     */
    open fun onSuccess(result: T?) {
        delegate?.onSuccess(result)
    }

    /**
     * This method is used to notify the delegate object that the operation failed.
     *
     * @param [error] The application error.
     * @param [errorMessage] The error message which describes the error.
     * @param [throwable] The cause error.
     */
    open fun onError(error: MinevelError, errorMessage: String? = null, throwable: Throwable? = null) {
        // Defaults let callers report an error code alone; the delegate receives nulls for the
        // missing parts.
        delegate?.onError(error, errorMessage, throwable)
    }

    /**
     * This method is used to notify the delegate object that the operation is completed.
     */
    open fun onCompleted() {
        delegate?.onCompleted()
    }
}
