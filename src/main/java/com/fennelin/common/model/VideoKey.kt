/*
 * Carries the result of a key request: a success flag, the key string and an error log, all
 * nullable.
 */
package com.fennelin.common.model

class VideoKey {
    var success: Boolean? = null
    var key: String? = null
    var errorlog: String? = null
}
