/*
 * Dialog fragment that shows a prepared data binding's root view and is configured by a
 * NiceDialogConfig. showDialog must run first: it stores the binding, config and binder, sets
 * cancelability and shows the fragment. The view from onCreateView then gets the binder in
 * onViewCreated, and the window gets the config on every onResume. onDestroyView drops the tag
 * from NiceDialogBuilder's map.
 */
package dog.abcd.nicedialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import settings.NiceDialogConfig

class NiceDialogFragment<T : ViewDataBinding> : DialogFragment() {

    private lateinit var config: NiceDialogConfig

    private var dismissCallback: (() -> Unit)? = null

    lateinit var binding: T

    private var binder: ((NiceDialogFragment<T>) -> Unit)? = null

    private fun applyDialogWindow() {
        dialog?.window?.setBackgroundDrawable(config.background())
        dialog?.window?.decorView?.setPadding(
            config.paddingLeft(),
            config.paddingTop(),
            config.paddingRight(),
            config.paddingBottom()
        )
        // Width, height and gravity are set on the window attributes, which are then assigned back
        // so the window applies them. An animation style of zero leaves the default animations.
        val layoutParams = dialog?.window?.attributes?.apply {
            width = config.width()
            height = config.height()
            gravity = config.gravity()
        }
        dialog?.window?.attributes = layoutParams
        if (config.animationStyle() != 0) {
            dialog?.window?.setWindowAnimations(config.animationStyle())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A fragment the system recreated (configuration change, process restore) never got
        // showDialog's fields, so it closes itself.
        if (!this::binding.isInitialized) {
            dismissAllowingStateLoss()
            return null
        }
        // The same binding root may still sit in a previous parent, and a view that already has a
        // parent cannot be added again.
        val viewParent = binding.root.parent
        if (viewParent is ViewGroup) {
            viewParent.removeAllViews()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        tag?.run {
            NiceDialogBuilder.remove(tag!!, this@NiceDialogFragment)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    override fun onResume() {
        super.onResume()
        applyDialogWindow()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists, so binders can reach the binding's views.
        binder?.invoke(this)
    }

    fun showDialog(
        manager: FragmentManager,
        tag: String?,
        binding: T,
        config: NiceDialogConfig,
        binder: ((NiceDialogFragment<T>) -> Unit)?
    ) {
        this.binding = binding
        this.config = config
        this.binder = binder
        isCancelable = config.cancelable()
        super.show(manager, tag)
    }
}
