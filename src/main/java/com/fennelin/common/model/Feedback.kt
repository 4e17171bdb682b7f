/*
 * A mutable record of one feedback message; a new instance starts as an empty, unsent user
 * message.
 */
package com.fennelin.common.model

/**
 * One feedback message: type 0 is the user's, 1 a reply. The fields are plain so the Java DAO and
 * screens read and write them directly.
 */
class Feedback {
    @JvmField var id: Int = 0
    @JvmField var content: String? = null
    @JvmField var time: Long = 0
    @JvmField var type: Int = 0
    @JvmField var success: Boolean = false
}
