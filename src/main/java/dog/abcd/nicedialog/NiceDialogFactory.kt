/*
 * Abstract base holding a private Context, with no members of its own.
 */
package dog.abcd.nicedialog

import android.content.Context

import androidx.databinding.ViewDataBinding

abstract class NiceDialogFactory<T : ViewDataBinding, J, K> (
    private val context: Context,
) {

}
