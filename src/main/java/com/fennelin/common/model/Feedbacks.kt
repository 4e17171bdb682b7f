/*
 * Items stays null until assigned, so readers must check it.
 */
package com.fennelin.common.model

/**
 * The feedback messages newer than the time a poll sent.
 */
class Feedbacks {
    @JvmField var success: Boolean = false
    @JvmField var items: ArrayList<Feedback>? = null
}
