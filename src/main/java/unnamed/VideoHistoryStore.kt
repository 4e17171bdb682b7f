/*
 * Keeps a video watch history as one JSON document in a file under the app's files directory.
 * FileHistoryStore does the file work: save turns the whole history into a JSON object with a
 * history array and replaces the file, and get reads the file back and rebuilds a
 * VideoHistoryBean. The store holds no history in memory; each call creates a FileHistoryStore and
 * reads or rewrites the file, so addHistoryItem reads, adds and rewrites in sequence. A missing or
 * unparsable file makes get and loadHistory return null, and the writing methods fall back to a
 * new VideoHistoryBean.
 */
package unnamed

import com.fennelin.common.model.VideoHistoryBean
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Scanner
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object VideoHistoryStore {
    /**
     * The path is computed once, on first use of the object, from the application's files
     * directory; save and get both use it.
     */
    @JvmStatic
    val filePath: String = File(AppInfo.instance.app.filesDir, "video_history.dat").absolutePath

    /**
     * Passing null still rewrites the file, built from a fresh VideoHistoryBean.
     */
    fun saveHistory(historyBean: VideoHistoryBean?) {
        FileHistoryStore().save(historyBean ?: VideoHistoryBean())
    }

    fun loadHistory(): VideoHistoryBean? {
        return FileHistoryStore().get()
    }

    /**
     * Returns the first loaded item whose intent gid equals gid.toInt(), or null when the file is
     * missing, unparsable, empty or has no match; for example, gid 5L matches an item whose intent
     * gid is 5.
     */
    fun findHistoryItem(gid: Long): VideoHistoryBean.HistoryItemBean? {
        val historyBean = loadHistory()
        // Every item that get produces has its intent set, which the intent!! below relies on.
        if (historyBean?.history?.items() != null && historyBean.history.items()!!.size > 0) {
             loadHistory()!!.history.items()!!.forEach {
                 // takeIf yields the gid only when it matches, and the apply block then runs; the
                 // return inside it leaves findHistoryItem with the forEach item, since forEach is
                 // inline.
                 it.intent!!.gid.takeIf { it == gid.toInt() }?.apply {
                     return it
                 }
             }
        }
        return null
    }

    /**
     * A null item adds nothing, but the file is still rewritten, and created if it did not exist.
     */
    fun addHistoryItem(item: VideoHistoryBean.HistoryItemBean?) {
        val fileHistoryStore = FileHistoryStore()
        val bean = fileHistoryStore.get() ?: VideoHistoryBean()
        item?.let {
            bean.history.add(it)
        }

        fileHistoryStore.save(bean)
    }

    interface HistoryStore {
        fun save(historyBean: VideoHistoryBean?)
        fun get(): VideoHistoryBean?
    }

    class FileHistoryStore : HistoryStore {

        override fun save(historyBean: VideoHistoryBean?) {
            val json = JSONObject()
            try {
                val historyArray = JSONArray()
                if (historyBean != null) {
                    for (item in historyBean.history.items()!!) {
                        // Items with gid 0 or with isSelect set are left out of the file; an item
                        // with gid 12 and isSelect false is written. Every item that is kept must
                        // have a cover, because of cover!!.
                        if (item.intent!!.gid != 0 && !item.isSelect) {
                            val jsonObj = JSONObject()
                            val jsonCover = JSONObject()
                            item.cover!!.run {
                                jsonCover.put("icon", icon)
                                jsonCover.put("name", name)
                                jsonCover.put("update", update)
                                jsonCover.put("auther", auther)
                                jsonCover.put("time", time)
                                jsonCover.put("status", status)
                                jsonCover.put("episodeCount", episodeCount)
                                jsonCover.put("category", category)
                                jsonCover.put("desc", desc)
                            }
                            jsonObj.put("cover", jsonCover)

                            val jsonIntent = JSONObject()
                            item.intent!!.run {
                                jsonIntent.put("gid", gid)
                                jsonIntent.put("nid", nid)
                                jsonIntent.put("sort", sort)
                                jsonIntent.put("sequence", sequence)
                            }
                            jsonObj.putOpt("intent", jsonIntent)
                            historyArray.put(jsonObj)
                        }
                    }
                }
                // The history key is written even when the array is empty, because get reads it
                // with getJSONArray, which fails without it.
                json.put("history", historyArray)
                val path = filePath
                val file = File(path)
                // A failure to create the file is only logged; FileOutputStream below creates or
                // truncates the file itself, so each save replaces the whole content.
                if (!file.exists()) {
                    try {
                        file.createNewFile()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                try {
                    // toByteArray encodes as UTF-8, which matches the UTF-8 Scanner in get.
                    FileOutputStream(file).use { it.write(json.toString().toByteArray()) }
                } catch (e2: FileNotFoundException) {
                    e2.printStackTrace()
                } catch (e3: IOException) {
                    e3.printStackTrace()
                }
            } catch (e: JSONException) {
                // A JSONException while building the object skips the write, so the file keeps its
                // previous content.
                e.printStackTrace()
            }
        }

        override fun get(): VideoHistoryBean? {
            val scanner: Scanner
            val path = filePath
            try {
                // A missing file gives null, and callers then fall back to an empty history.
                scanner = Scanner(FileInputStream(path), "UTF-8")
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                return null
            }
            val stringBuilder = StringBuilder()
            // save writes the JSON on one line, so joining lines without separators loses nothing
            // for files it wrote.
            while (scanner.hasNextLine()) {
                stringBuilder.append(scanner.nextLine())
            }
            scanner.close()
            try {
                val json = JSONObject(stringBuilder.toString())
                val historyBean = VideoHistoryBean()
                val jsonArray = json.getJSONArray("history")
                // Entries are read from last to first, so they are added in reverse of file order:
                // a file holding A, B, C yields C, B, A.
                for (i in jsonArray.length() - 1 downTo 0) {
                    val jsonObj = jsonArray.opt(i) as JSONObject
                    // Only entries whose intent has a non-null, non-zero nid are kept, while save
                    // filters on gid; an entry saved with gid 3 and nid 0 is therefore dropped
                    // here.
                    if (!(jsonObj.isNull("intent")) && !(jsonObj.getJSONObject("intent").isNull("nid")) && jsonObj.getJSONObject("intent").getInt("nid") != 0) {
                        val historyItemBean = VideoHistoryBean.HistoryItemBean()
                        // The cover is optional, and each cover field is set only when present and
                        // non-null, so absent fields keep the CoverBean defaults.
                        if (!(jsonObj.isNull("cover"))) {
                            val jsonCover = jsonObj.getJSONObject("cover")
                            val coverBean = VideoHistoryBean.HistoryItemBean.CoverBean()
                            jsonCover.run {
                                if (!(jsonCover.isNull("icon"))) {
                                    coverBean.icon = getString("icon")
                                }
                                if (!(isNull("auther"))) {
                                    coverBean.auther = getString("auther")
                                }
                                if (!(isNull("name"))) {
                                    coverBean.name = getString("name")
                                }
                                if (!(isNull("update"))) {
                                    coverBean.update = getString("update")
                                }
                                if (!(isNull("time"))) {
                                    coverBean.time = getLong("time")
                                }
                                if (!(isNull("category"))) {
                                    coverBean.category = getString("category")
                                }
                                if (!(isNull("desc"))) {
                                    coverBean.desc = getString("desc")
                                }
                                if (!(isNull("status"))) {
                                    coverBean.status = getInt("status")
                                }
                                if (!(isNull("episodeCount"))) {
                                    coverBean.episodeCount = getInt("episodeCount")
                                }
                            }
                            historyItemBean.cover = coverBean
                        }
                        if (!jsonObj.isNull("intent")) {
                            val intentBean = VideoHistoryBean.HistoryItemBean.IntentBean()
                            jsonObj.getJSONObject("intent").run {
                                if (!(isNull("gid"))) {
                                    intentBean.gid = getInt("gid")
                                }
                                if (!(isNull("nid"))) {
                                    intentBean.nid = getInt("nid")
                                }
                                if (!(isNull("sort"))) {
                                    intentBean.sort = getInt("sort")
                                }
                                if (!(isNull("sequence"))) {
                                    intentBean.sequence = getInt("sequence")
                                }
                            }

                            // Each item added here has an intent, even when its cover is missing.
                            historyItemBean.intent = intentBean
                            historyBean.history.add(historyItemBean)
                        }
                    }
                }
                return historyBean
            } catch (e2: JSONException) {
                e2.printStackTrace()
            } catch (e3: OutOfMemoryError) {
                System.gc()
                e3.printStackTrace()
            }

            return null
        }
    }
}
