/*
 * Each subclass is posted to EventBus and observed under its simple name, such as "Update" or
 * "Dot"; the data classes compare by their fields, while Refresh and Dot compare by identity.
 */
package unnamed

import com.fennelin.common.model.VideoKey
import com.fennelin.common.provider.RechargeServiceProvider

/**
 * The events the screens send each other through EventBus.
 */
sealed class FeedbackStatusEvent {
    /** The recharge pages reload. */
    class Refresh : FeedbackStatusEvent()

    /** A favourite changed in the player: type 2 moves it to another episode. */
    data class Update(val type: Int, val gid: Int, val sequence: Int, val sort: Int) : FeedbackStatusEvent()

    /** A sign-in ended, well or not. */
    data class LoginResult(val success: Boolean) : FeedbackStatusEvent()

    /** The red dot of new feedback replies shows or goes. */
    class Dot(private val show: Boolean) : FeedbackStatusEvent() {
        /**
         * The flag stays private, so readers call visible() instead of reading a property.
         */
        fun visible() = show
    }

    /** A recharge ended with this result. */
    data class PayResultChanged(val payResult: RechargeServiceProvider.PayResult) : FeedbackStatusEvent()

    /** An episode's key was refused. */
    data class EpisodeEvent(val videoKey: VideoKey) : FeedbackStatusEvent()
}
