/*
 * Pure checks on episode fields: type 1 is a film clip, and charge 1 with paid 0 is locked, so
 * charge 0 is never locked. isLockedFor compares rootOrder, which EpisodeValidator.validate sets
 * to each episode's index.
 */
package unnamed

import com.fennelin.common.model.Episode
import com.fennelin.common.model.MediaSummary

/**
 * What an episode shows in the lists: a film clip, or a locked (charged and unpaid) episode.
 */
object EpisodeStateHelper {
    private const val TYPE_FILM_CLIP = 1

    fun isFilmClip(episode: Episode): Boolean = episode.type == TYPE_FILM_CLIP

    fun isLocked(episode: Episode): Boolean = episode.charge == 1 && episode.paid == 0

    /**
     * A locked episode behind another locked one: episodes unlock in order, so it can't be picked yet.
     */
    fun isLockedFor(mediaSummary: MediaSummary, episode: Episode): Boolean =
        isLocked(episode) && mediaSummary.episodes.any { it.rootOrder < episode.rootOrder && isLocked(it) }
}
