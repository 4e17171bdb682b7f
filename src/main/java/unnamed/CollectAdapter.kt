/*
 * Fills a RecyclerView of collected items for the hosting activity. setItems copies the data in,
 * and onBindViewHolder draws each row and switches its controls on selectMode. Row clicks go back
 * to the activity, while the add-book view starts playback only outside select mode.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fennelin.common.model.CollectList
import com.fennelin.common.provider.VideoServiceProvider
import com.fennelin.user.R
import com.fennelin.user.collect.CollectActivity
import com.fennelin.user.databinding.ItemCollectBinding
import java.text.SimpleDateFormat
import java.util.Date

class CollectAdapter(val activity: CollectActivity) : RecyclerView.Adapter<CollectAdapter.ViewHolder>() {

    /**
     * Read on each bind, so rows switch between the edit button and the add-book view only when
     * they are bound again.
     */
    var selectMode: Boolean = false
    private val items: MutableList<CollectList.MediaItems> = mutableListOf()

    class ViewHolder(binding: ItemCollectBinding) : RecyclerView.ViewHolder(binding.root) {
        val itemRoot = binding.itemRootView
        val bookCover = binding.nivBook
        val nameView = binding.tvName
        val authorView = binding.tvAuthor
        val timeView = binding.tvTime
        val editButton = binding.editButton
        val addBookView = binding.addBook
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCollectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (items.size <= 0) return
        val mediaItem = items[position]
        if (selectMode) {
            holder.editButton.visibility = View.VISIBLE
            holder.addBookView.visibility = View.GONE
        } else {
            holder.editButton.visibility = View.GONE
            holder.addBookView.visibility = View.VISIBLE
        }
        ImageLoader.load(
            activity,
            mediaItem.imgUrl,
            holder.bookCover,
            R.mipmap.bg_default_video_cover,
            16
        )
        holder.nameView.text = StringUtils.clean(mediaItem.name)
        // sequence is shown plus one; for example, sequence 4 with episodeCount 20 gives the
        // argument "5/20".
        val author =
            activity.getString(R.string.video_history_update, "" + (mediaItem.sequence + 1) + "/" + mediaItem.episodeCount)//历史记录几集/更新到几集
        holder.authorView.text = author
        // bookTimestamp is taken as epoch milliseconds and formatted in the device's default
        // locale and time zone.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val dateStr = format.format(Date(mediaItem.bookTimestamp))
        holder.timeView.text = dateStr
        holder.editButton.isSelected = mediaItem.isSelect
        // The row's item is stored on the view, so the click handler reads it back from the
        // clicked view.
        holder.addBookView.tag = mediaItem
        holder.addBookView.onClick {
            // In select mode this tap does nothing, leaving selection to the row clicks handled by
            // the activity.
            if (!selectMode) {
                val item = it.tag as CollectList.MediaItems
                VideoServiceProvider.playVideo(
                    activity,
                    item.gid.toLong(),
                    item.nid.toLong(),
                    item.sort,
                    true,
                    "我的收藏"
                )
            }
        }
        holder.itemRoot.onClick {
            activity.onItemClick(mediaItem)
        }
        holder.itemRoot.onLongClick {
            activity.onItemLongClick(mediaItem)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Copies the given items; the caller's list is not kept, so later changes to it do not show
     * here.
     */
    fun setItems(items: MutableList<CollectList.MediaItems>) {
        this.items.clear()
        this.items.addAll(items)
    }

}
