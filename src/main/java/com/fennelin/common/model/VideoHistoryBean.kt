/*
 * Holds a user's viewing history and puts it in newest-first order. Entries are HistoryItemBean
 * objects, which extend SelectProduct and are told apart by their intent gid. MultiComparator
 * reads each entry's getLastOprTime, and queueHistorys uses it to sort the historys list in place.
 * history is a separate LimitedCache of entries, built with the capacity argument 200.
 */
package com.fennelin.common.model

import java.util.Collections
import java.util.Comparator

import unnamed.LimitedCache

/**
 * 观看历史
 */
class VideoHistoryBean {
    val historys: MutableList<Any> = mutableListOf<Any>()
    val history: LimitedCache<HistoryItemBean> = LimitedCache<HistoryItemBean>(200)

    /**
     * 按lastOprTime由大到小排序, 为空时返回null
     */
    val queueHistorys: MutableList<Any>? get() {
        if (historys.size != 0) {
            Collections.sort(historys, MultiComparator())
            return historys
        }
        return null
    }


    class MultiComparator : Comparator<Any> {
        /**
         * 把最新的排序放到前面
         */
        override fun compare(o1: Any?, o2: Any?): Int {
            var ret = 0
            // A null on either side counts as equal, so nulls keep their relative place under the
            // stable sort.
            if (o1 == null || o2 == null) {
                return ret
            }
            // Every element must be a SelectProduct, otherwise the cast throws ClassCastException
            // during sorting.
            val l1: Long = (o1 as SelectProduct).getLastOprTime()
            val l2: Long = (o2 as SelectProduct).getLastOprTime()
            // Reversed order: for times 5 and 9, compare(5, 9) returns 1, so the entry with 9
            // sorts first.
            if (l1 < l2) {
                ret = 1
            } else if (l1 > l2) {
                ret = -1
            }
            return ret
        }
    }

    class HistoryItemBean : SelectProduct() {
        var intent: IntentBean? = null
        var cover: CoverBean? = null

        class IntentBean {
            var gid: Int = 0
            var nid: Int = 0
            var sequence: Int = 0
            var sort: Int = 0
        }

        class CoverBean {
            var auther: String? = null
            var category: String? = null
            var desc: String? = null
            var icon: String? = null
            var name: String? = null
            var status: Int = 0
            var time: Long = 0
            var update: String? = null
            var episodeCount: Int = 0
            var autoBuy: Int = 0
        }

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj is HistoryItemBean) {
                // Equality and hashCode both use only intent.gid, so two entries with the same gid
                // count as the same item; intent must be non-null on both sides or !! throws
                // NullPointerException.
                return if (this.intent!!.gid == obj.intent!!.gid) {
                    true
                } else {
                    false
                }
            }
            return false
        }

        override fun hashCode(): Int {
            return this.intent!!.gid
        }
    }
}
