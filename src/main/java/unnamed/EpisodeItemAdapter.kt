/*
 * Fills each cell of the episode grid. A film clip shows the clip icon and no number; any other
 * episode shows the lock icon when locked and a number counted after the clips. The cell whose
 * rootOrder equals the dialog's startIndex is marked selected.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fennelin.common.model.Episode
import com.fennelin.shortvidieo.R

/**
 * 集数（以及片段）Adapter
 */
class EpisodeItemAdapter(private val dialog: VideoListDialog, layoutId: Int) :
    BaseQuickAdapter<Episode, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder, item: Episode) {
        if (EpisodeStateHelper.isFilmClip(item)) {
            helper.setVisible(R.id.im_film_clip, true)
                .setVisible(R.id.im_lock, false)
                .setText(R.id.tv_item, "")
        } else {
            // The label is rootOrder + 1 - filmClipCount, so with 2 clips rootOrder 2 shows "1".
            helper
                .setVisible(R.id.im_lock, EpisodeStateHelper.isLocked(item))
                .setVisible(R.id.im_film_clip, false)
                .setText(
                    R.id.tv_item,
                    "${item.rootOrder + 1 - dialog.mediaSummary.filmClipCount}"
                )
        }
        helper.itemView.isSelected = dialog.startIndex == item.rootOrder
    }

}
