/*
 * Reuses one Dialog per helper but replaces its content view on every show, so the text always
 * matches the last call, and an empty text hides the message line. show does nothing once the
 * activity is finishing. The user can't cancel the dialog, so dismiss must be called.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.view.View
import com.fennelin.common.databinding.DialogLoadingBinding

/**
 * A screen's loading dialog, with an optional line of text.
 */
class LoadingHelper(private val activity: Activity) {
    private var dialog: Dialog? = null

    fun show(text: String) {
        if (activity.isFinishing) return
        val current = dialog ?: Dialog(activity).also { dialog = it }
        val binding = DialogLoadingBinding.inflate(activity.layoutInflater)
        binding.tvMsg.text = text
        binding.tvMsg.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        current.setContentView(binding.root)
        current.setCancelable(false)
        current.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
