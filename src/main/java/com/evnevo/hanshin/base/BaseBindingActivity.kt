/*
 * Inflates the content view through data binding from the subclass's layout id in onCreate, hands
 * the binding to setupBinding right after, and drops the reference in onDestroy.
 */
package com.evnevo.hanshin.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseBindingActivity<T : ViewDataBinding> : BaseActivity() {

    private var viewBinding: ViewDataBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView<T>(this, getLayoutId())
        setupBinding(viewBinding!!)
    }

    /**
     * The binding arrives typed as ViewDataBinding, so subclasses cast it to their own T.
     */
    protected abstract fun setupBinding(binding: ViewDataBinding)

    override fun onDestroy() {
        super.onDestroy()
        viewBinding = null
    }

    @LayoutRes
    protected abstract fun getLayoutId(): Int
}
