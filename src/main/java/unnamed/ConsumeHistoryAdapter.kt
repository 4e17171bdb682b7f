/*
 * Shows consume-history entries in a RecyclerView, with one ItemPayHistoryBinding row per entry.
 * updateItems replaces the backing list and getItemCount reports its size. onBindViewHolder fills
 * a row: the type code picks the title format and whether a detail line shows, the price, bean and
 * coupon amounts pick the amount text, and createTime becomes a timestamp. updateItems does not
 * notify the adapter, so callers trigger the redraw themselves.
 */
package unnamed

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennelin.common.model.ConsumeHistoryData
import com.fennelin.user.R
import com.fennelin.user.databinding.ItemPayHistoryBinding
import java.text.SimpleDateFormat
import java.util.Date

class ConsumeHistoryAdapter : RecyclerView.Adapter<ConsumeHistoryAdapter.ConsumeHistoryViewHolder>() {
    
    /**
     * Adapter's own copy of the rows; only updateItems changes it.
     */
    private val items = ArrayList<ConsumeHistoryData.Item>()
    
    class ConsumeHistoryViewHolder(view: ItemPayHistoryBinding) : RecyclerView.ViewHolder(view.root) {
        val phoneView: TextView = view.payPhoneNumber
        val orderNumberView: TextView = view.payOrderNumber
        val statusView: TextView = view.payStatus
        val payTimeView: TextView = view.payTime
        val refreshButton: Button = view.btRefresh
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsumeHistoryViewHolder {
        val view = ItemPayHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ConsumeHistoryViewHolder(view)
    }
    
    override fun onBindViewHolder(holder: ConsumeHistoryViewHolder, position: Int) {
        // Returns early on an empty list. Otherwise, position must lie in 0 until items.size or
        // the indexing below throws.
        if (items.size <= 0) return
        
        val item = items[position]
        // Rows are recycled, so the button is hidden on every bind instead of keeping a previous
        // row's state.
        holder.refreshButton.visibility = View.GONE
        
        val context = AppInfo.instance.app
        val name: String
        
        // Reset to hidden but still laid out, since INVISIBLE keeps its space. The type branches
        // make it visible when they fill it.
        holder.orderNumberView.visibility = View.INVISIBLE
        
        // Type 6 uses the product text as the title unchanged, while 15, 7 and every other type
        // wrap it in their own title string. Every type except 7 shows the detail as a chapter
        // line.
        when (item.type) {
            6 -> {
                name = item.product
                // The chapter template receives item.detail and the result is parsed as HTML, so
                // markup in either is rendered.
                val chapterName = String.format(context.getString(R.string.expense_book_chapter_text), item.detail)
                
                holder.orderNumberView.text = Html.fromHtml(chapterName)
                holder.orderNumberView.visibility = View.VISIBLE
            }
            15 -> {
                // 解锁小说
                name = String.format(context.getString(R.string.my_unlock_record_book_title), item.product)
                val chapterName = String.format(context.getString(R.string.expense_book_chapter_text), item.detail)
                
                holder.orderNumberView.text = Html.fromHtml(chapterName)
                holder.orderNumberView.visibility = View.VISIBLE
            }
            7 -> {
                // 打赏
                name = String.format(context.getString(R.string.my_reward_record_book_title), item.product)
                
                holder.orderNumberView.visibility = View.INVISIBLE
            }
            else -> {
                // 默认
                name = String.format(context.getString(R.string.my_expense_record_book_title), item.product)
                val chapterName = String.format(context.getString(R.string.expense_book_chapter_text), item.detail)
                
                holder.orderNumberView.text = Html.fromHtml(chapterName)
                holder.orderNumberView.visibility = View.VISIBLE
            }
        }
        
        // name is assigned in every when branch, so it is always set here.
        holder.phoneView.text = Html.fromHtml(name)
        
        val payPrice = item.expensePrice
        val payEbean = item.expenseEbean
        val payCoupon = item.couponValue
        // For example, coupon 0, price 12 and bean 30 gives the money-and-bean text. Coupon 5 with
        // price 0 gives the coupon text. All three at 0 gives an empty string.
        val statusName: String
        
        // 金额
        if (payCoupon == 0) {
            if (payPrice > 0 && payEbean > 0) {
                statusName = String.format(context.getString(R.string.my_expense_record_money_ebean), payPrice.toString(), payEbean.toString())
            } else if (payPrice > 0) {
                statusName = String.format(context.getString(R.string.my_expense_record_money), payPrice.toString())
            } else if (payEbean > 0) {
                statusName = String.format(context.getString(R.string.my_expense_record_ebean), payEbean.toString())
            } else {
                statusName = ""
            }
        } else {
            // 优惠券
            if (payPrice == 0) {
                statusName = String.format(context.getString(R.string.my_expense_record_coupon), payCoupon.toString())
            } else {
                // When a coupon is present the bean amount is ignored, and this format receives
                // the coupon before the price.
                statusName = String.format(context.getString(R.string.my_expense_record_money_coupon), payCoupon.toString(), payPrice.toString())
            }
        }
        
        holder.statusView.text = Html.fromHtml(statusName)
        
        // A new formatter is built on each bind, using the default time zone and locale.
        // createTime is read as epoch milliseconds, and two spaces separate date and time.
        val payTime = SimpleDateFormat("yyyy-MM-dd  HH:mm:ss").format(Date(item.createTime))
        holder.payTimeView.text = payTime
    }
    
    override fun getItemCount(): Int {
        return items.size
    }
    
    /**
     * Copies into items, so later changes to the caller's list do not reach the adapter.
     */
    fun updateItems(list: List<ConsumeHistoryData.Item>) {
        items.clear()
        items.addAll(list)
    }
}
