/*
 * Collects a data binding, a NiceDialogConfig and a chain of binder callbacks, and show hands them
 * to a new NiceDialogFragment. Tagged dialogs are tracked in a map shared by all builders, so
 * showing under a tag first dismisses the dialog already shown under it.
 */
package dog.abcd.nicedialog

import android.util.Log

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager

import settings.NiceDialogConfig

class NiceDialogBuilder<T : ViewDataBinding>(
    private val binding: T
) {

    private val config = NiceDialogConfig()

    private var binder: ((NiceDialogFragment<T>) -> Unit)? = null

    fun addBinder(binder: NiceDialogFragment<T>.(NiceDialogFragment<T>) -> Unit): NiceDialogBuilder<T> {
        val oldBinder = this.binder
        // Each call wraps the previous binder, so binders run in the order they were added. Each
        // one gets the fragment as both receiver and argument.
        this.binder = {
            oldBinder?.invoke(it)
            binder.invoke(it, it)
        }
        return this
    }

    fun configure(configBlock: NiceDialogConfig.(NiceDialogConfig) -> Unit): NiceDialogBuilder<T> {
        // Runs at once on the builder's single config object, which show then passes to the
        // fragment.
        configBlock.invoke(config, config)
        return this
    }

    fun show(fragmentManager: FragmentManager, tag: String?): NiceDialogFragment<T> {
        // A null tag is still shown but is never tracked.
        tag?.run {
            dismiss(this)
        }
        return NiceDialogFragment<T>().apply {
            showDialog(
                manager = fragmentManager,
                tag = tag,
                binding = this@NiceDialogBuilder.binding,
                config = this@NiceDialogBuilder.config,
                binder = this@NiceDialogBuilder.binder
            )
        }.also {
            tag?.run {
                fragments[this] = it
            }
        }
    }

    companion object {

        private val fragments = hashMapOf<String, NiceDialogFragment<*>>()

        /**
         * An unknown tag only logs.
         */
        fun dismiss(tag: String) {
            Log.i("NiceDialog", "dismiss dialog:$tag")
            fragments.remove(tag)?.run {
                dismiss()
            }
        }

        fun remove(tag: String, fragment: NiceDialogFragment<*>): NiceDialogFragment<*>? {
            Log.i("NiceDialog", "remove dialog:$tag")
            // Only while the tag still maps to this fragment: a dialog shown again under the tag
            // has replaced its entry.
            return if (fragments[tag] === fragment) fragments.remove(tag) else null
        }
    }
}
