/*
 * Lists recharge records in a RecyclerView and lets pending ones be re-checked. For activity types
 * 0 and 4, onBindViewHolder shows the order number, maps the status through bindStatus and wires
 * the refresh button. A tap spins the button and launches a coroutine in the activity's
 * lifecycleScope that fetches the fresh status by channel and order number, then stops the spin
 * and rebinds the status on success. Each item's isRefreshing flag is the state shared by the tap
 * handler and later binds. Other types get only a status text.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.fennelin.common.model.PayHistoryData
import com.fennelin.common.provider.RechargeServiceProvider
import com.fennelin.user.R
import com.fennelin.user.databinding.ItemPayHistoryBinding
import com.fennelin.user.history.PayHistoryActivity
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.launch

class PayHistoryAdapter(
    private val activity: PayHistoryActivity
) : RecyclerView.Adapter<PayHistoryAdapter.PayHistoryViewHolder>() {
    
    private val items = ArrayList<PayHistoryData.Item>()
    
    /**
     * One animation is shared by all rows: 0 to 360 degrees around the view's centre, linear,
     * repeating without end at one turn per 800 ms. It runs until clearAnimation is called on the
     * button.
     */
    private val spinAnimation = RotateAnimation(
        0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
    ).apply {
        setInterpolator(AppInfo.instance.app, android.R.anim.linear_interpolator)
        repeatCount = Animation.INFINITE
        fillAfter = false
        duration = 800
    }
    
    class PayHistoryViewHolder(view: ItemPayHistoryBinding) : RecyclerView.ViewHolder(view.root) {
        val payTimeView: TextView = view.payTime
        val phoneView: TextView = view.payPhoneNumber
        val orderNumberView: TextView = view.payOrderNumber
        val statusView: TextView = view.payStatus
        val refreshButton: Button = view.btRefresh
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayHistoryViewHolder {
        val view = ItemPayHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PayHistoryViewHolder(view)
    }
    
    override fun onBindViewHolder(holder: PayHistoryViewHolder, position: Int) {
        // Returns early on an empty list. Otherwise, position must be within items.
        if (items.size <= 0) return
        
        val item = items[position]
        
        val payTime = SimpleDateFormat("yyyy-MM-dd  HH:mm:ss").format(Date(item.charge_time))
        holder.payTimeView.text = payTime
        
        holder.phoneView.text = item.desc
        
        // 类型 0 和 4 显示订单号并可刷新状态
        if (item.activityType == 0 || item.activityType == 4) {
            // The order number is appended straight after the label, with no separator added here.
            holder.orderNumberView.text = AppInfo.instance.app.getString(R.string.order_number) + item.order_number
            
            // For status -1 this leaves the button visible so the user can refresh. Other known
            // statuses hide it.
            bindStatus(item.status, holder)
            
            // 刷新状态
            if (item.isRefreshing) {
                println("isRefreshing")
                // Restores the spinning button when a row is rebound while its request is still
                // pending.
                holder.refreshButton.visibility = View.VISIBLE
                holder.refreshButton.clearAnimation()
                holder.refreshButton.startAnimation(spinAnimation)
            }
            
            holder.refreshButton.onClick {
                // Without a network connection, a tap only shows an error and leaves isRefreshing
                // unchanged.
                if (!NetworkUtil.isNetworkAvailable()) {
                    NetworkErrorHandler.showError()
                    return@onClick
                }
                
                // A second tap during a pending request is ignored.
                if (item.isRefreshing) return@onClick
                
                // The flag is set before launching, so repeat taps and later binds of this row see
                // the request in progress.
                item.isRefreshing = true
                holder.refreshButton.clearAnimation()
                holder.refreshButton.startAnimation(spinAnimation)
                
                // Runs on the main thread: the request itself switches to IO, and the views change
                // here.
                activity.lifecycleScope.launch {
                    awaitOrCatch({ code, message ->
                        if (code == null || code != ErrorCode.UNKNOWN.code) { // 未知错误代码
                            ToastHelper.show(message)
                        }
                    }) {
                        RechargeServiceProvider.checkRecharge(activity)
                        val data = PayConsumeRepository.fetchFreshRechargeStatus(item.channelid, item.order_number)
                        // The spin stops once the fetch returns. A null result leaves the status
                        // unchanged and shows no toast.
                        item.isRefreshing = false
                        holder.refreshButton.clearAnimation()
                        if (data != null) {
                            if (data.success) {
                                // data.num becomes the new status and goes through bindStatus. For
                                // example, num 1 hides the button and shows the success text.
                                item.status = data.num
                                ToastHelper.show(R.string.fresh_success)
                                bindStatus(item.status, holder)
                            } else {
                                ToastHelper.show(R.string.fresh_fail)
                            }
                        }
                    }
                }
            }
        } else {
            // Only the text is set for these types. A status other than -2, -1, 0, 1 or 2 leaves
            // the recycled row's previous text, and the button's visibility is not touched.
            when (item.status) {
                -1 -> holder.statusView.setText(R.string.user_pay_wait)
                0 -> holder.statusView.setText(R.string.user_pay_failed)
                1, 2 -> holder.statusView.setText(R.string.user_pay_success)
                -2 -> holder.statusView.setText(R.string.user_pay_cancel)
            }
        }
    }
    
    /**
     * Maps a status code to the status text and button state. -1, meaning waiting, keeps the
     * button visible. 0, 1, 2 and -2 stop any spin and hide it. Any other code changes nothing.
     */
    fun bindStatus(status: Int, holder: PayHistoryViewHolder) {
        when (status) {
            -1 -> {
                // -1 does not clear the animation, so a spin already running on this button
                // continues.
                holder.refreshButton.visibility = View.VISIBLE
                holder.statusView.setText(R.string.user_pay_wait)
            }
            0 -> {
                holder.refreshButton.clearAnimation()
                holder.refreshButton.visibility = View.GONE
                holder.statusView.setText(R.string.user_pay_failed)
            }
            1, 2 -> {
                holder.refreshButton.clearAnimation()
                holder.refreshButton.visibility = View.GONE
                holder.statusView.setText(R.string.user_pay_success)
            }
            -2 -> {
                holder.refreshButton.clearAnimation()
                holder.refreshButton.visibility = View.GONE
                holder.statusView.setText(R.string.user_pay_cancel)
            }
        }
    }
    
    override fun getItemCount(): Int {
        return items.size
    }
    
    /**
     * Copies into items, so later changes to the caller's list do not reach the adapter.
     */
    fun updateItems(list: List<PayHistoryData.Item>) {
        items.clear()
        items.addAll(list)
    }
}
