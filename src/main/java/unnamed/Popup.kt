/*
 * The binding is inflated first because the dialog's initializer sets binding.root as its content;
 * the accessors hand out those same views so callers can set the text and the ok listener.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.fennelin.common.databinding.LayoutCommonDialogBinding

/**
 * A confirm dialog over an activity: a content text with ok and cancel buttons. Cancel closes it;
 * the caller gives ok its action and shows the dialog.
 */
class Popup(activity: Activity) {
    private val binding = LayoutCommonDialogBinding.inflate(activity.layoutInflater)
    private val dialog = Dialog(activity).apply { setContentView(binding.root) }

    init {
        // Only cancel gets a listener here; ok does nothing until a caller sets one through
        // okButton.
        binding.cancel.setOnClickListener { dismiss() }
    }

    fun contentView(): View = binding.root

    fun contentText(): TextView = binding.content

    fun okButton(): TextView = binding.ok

    fun cancelButton(): TextView = binding.cancel

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()
}
