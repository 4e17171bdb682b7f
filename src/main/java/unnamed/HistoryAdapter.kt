/*
 * Feeds a list view from the adapter's own copy of the history entries. Each row shows the cover,
 * the cleaned name, the episode progress and the watch time. isEditMode chooses between the
 * check-mark button and the add-book control. Each row's binding is stored in its root view's tag,
 * so a recycled row skips inflation.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.fennelin.common.model.VideoHistoryBean
import com.fennelin.user.R
import com.fennelin.user.databinding.ItemHistoryBinding
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Rows of the watch history. In edit mode each row shows its check mark instead of the resume
 * label; clicks are handled by the list's own item listeners.
 */
class HistoryAdapter(private val context: Context, items: MutableList<Any>?) : BaseAdapter() {

    var isEditMode: Boolean = false
    private val items = ArrayList<Any>()

    init {
        updateData(items)
    }

    /**
     * The caller's list is copied, so later changes to it don't show until updateData is called
     * again, and null leaves the adapter empty. No observers are notified here.
     */
    fun updateData(list: MutableList<Any>?) {
        items.clear()
        list?.let { items.addAll(it) }
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Any = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled view's tag holds its binding. A new binding sets the tag on its own root so
        // that the next recycle finds it.
        val binding = (convertView?.tag as? ItemHistoryBinding)
            ?: ItemHistoryBinding.inflate(LayoutInflater.from(context), parent, false).also { it.root.tag = it }
        // Every item must be a HistoryItemBean; any other type fails this cast.
        val item = items[position] as VideoHistoryBean.HistoryItemBean
        val cover = item.cover
        val intent = item.intent
        ImageLoader.load(context, cover?.icon, binding.nivBook, R.mipmap.bg_default_video_cover, 16)
        binding.tvName.text = StringUtils.clean(cover?.name)
        // The progress text is sort over the episode count, with 0 for any missing part; for
        // example, sort 3 and 12 episodes give "3/12".
        binding.tvAuthor.text = context.getString(
            R.string.video_history_update, "" + (intent?.sort ?: 0) + "/" + (cover?.episodeCount ?: 0)
        )
        // The watch time, when the entry has one.
        val time = cover?.time ?: 0L
        // time is read as epoch milliseconds and formatted in the device's default zone and
        // locale. A value of 0 or a missing cover leaves the text empty.
        binding.tvTime.text = if (time > 0) SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(time)) else ""
        // isEditMode is read as each row is drawn, so a change shows only after the list redraws.
        binding.editButton.visibility = if (isEditMode) View.VISIBLE else View.GONE
        binding.addBook.visibility = if (isEditMode) View.GONE else View.VISIBLE
        binding.editButton.isSelected = item.isSelect
        return binding.root
    }
}
