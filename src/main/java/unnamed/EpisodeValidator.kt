/*
 * Sets the summary's derived fields in one pass. Each episode gets the drama's gid, its index as
 * rootOrder, its lock flag, and a usableOrder of 0 when playable or -1 when not. The pass then
 * counts the film clips and keeps the playable episodes as a separate list.
 */
package unnamed

import com.fennelin.common.model.Episode
import com.fennelin.common.model.MediaSummary

/**
 * Brings a drama's episodes into the shape the player reads: each knows its drama, its place in the
 * list and whether it must be paid for first.
 */
object EpisodeValidator {

    fun validate(mediaSummary: MediaSummary) {
        mediaSummary.episodes.forEachIndexed { index, episode ->
            episode.gid = mediaSummary.gid
            episode.rootOrder = index
            episode.shouldPayPage = EpisodeStateHelper.isLocked(episode)
            episode.usableOrder = if (isValid(episode)) 0 else -1
        }
        mediaSummary.filmClipCount = mediaSummary.episodes.count { EpisodeStateHelper.isFilmClip(it) }
        mediaSummary.usableEpisodes = mediaSummary.episodes.filter { isValid(it) }
    }

    /** Whether the episode may be played now. */
    fun isValid(episode: Episode): Boolean = episode.status == 1 && !EpisodeStateHelper.isLocked(episode)
}
