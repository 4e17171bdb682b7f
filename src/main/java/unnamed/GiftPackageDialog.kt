/*
 * Builds the dialog's whole content once, at construction. Each ticket gets an item view that is
 * inflated and attached to a row. The total is the sum of all ticket counts. The get button
 * launches the join request in the activity's lifecycle scope and dismisses the dialog after
 * awaitOrCatch returns. Request errors surface only as a toast from the error callback.
 */
package unnamed

import android.app.Dialog
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.fennelin.common.model.ActivityEntranceData
import com.fennelin.main.databinding.LayoutSuperGiftPackageDialogBinding
import com.fennelin.main.databinding.SuperGiftPackageItem7Binding
import com.fennelin.main.databinding.SuperGiftPackageItemBinding
import kotlinx.coroutines.launch

/**
 * The daily gift pack: the tickets of each day of the week (today's signed), their total, and a
 * "get" that joins the promotion on the server.
 */
class GiftPackageDialog(
    private val tickets: List<ActivityEntranceData.Ticket>,
    private val activity: AppCompatActivity
) : Dialog(activity) {
    init {
        val binding = LayoutSuperGiftPackageDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        tickets.forEachIndexed { index, ticket ->
            val row = if (index < 3) binding.itemTop else binding.itemBottom
            // Day 7 uses its own item layout. Its nested item16 binding has the same fields, so
            // bindItem fills both kinds.
            if (ticket.day == 7) {
                val item = SuperGiftPackageItem7Binding.inflate(layoutInflater, row, true)
                bindItem(item.item16, ticket)
            } else {
                bindItem(SuperGiftPackageItemBinding.inflate(layoutInflater, row, true), ticket)
            }
        }
        binding.total.text = tickets.sumOf { it.ticket }.toString()
        binding.close.setOnClickListener { dismiss() }
        binding.get.onClick {
            // Launching in the activity's lifecycleScope cancels the request if the activity is
            // destroyed first.
            activity.lifecycleScope.launch {
                awaitOrCatch({ _, msg -> ToastHelper.show(msg) }) { HomeRepository().joinPromotion() }
                dismiss()
            }
        }
    }

    private fun bindItem(item: SuperGiftPackageItemBinding, ticket: ActivityEntranceData.Ticket) {
        item.day.text = ticket.day.toString()
        item.ticket.text = ticket.ticket.toString()
        // Only today == 1 shows the sign mark; any other value hides it and removes its space.
        item.sign.visibility = if (ticket.today == 1) View.VISIBLE else View.GONE
    }
}
