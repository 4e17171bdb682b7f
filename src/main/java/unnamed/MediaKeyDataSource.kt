/*
 * Sits between the player and an upstream DataSource and treats only URLs containing "mediaKey.m"
 * specially. For such URLs, open() may skip the request after a stored-episode check; otherwise it
 * signs the URL through signSpec and opens upstream. read() then either drains the whole upstream
 * response, parses it as JSON and serves a decoded key from memory, or passes bytes straight
 * through. The current dataSpec, decodedKey and decodedKeyPosition are shared between open() and
 * read(), so open() must run before read(), and each open() resets the key state.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import com.fennelin.common.model.Episode
import com.fennelin.common.model.VideoKey
import com.esbook.reader.util.EncryptionClient
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.TransferListener
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.Util
import java.util.Arrays
import okhttp3.HttpUrl

/**
 * Wraps an upstream [DataSource] and handles "mediaKey.m" requests: it can sign their URL,
 * check the cached episode before opening them and decrypt the returned key.
 */
class MediaKeyDataSource(
    context: Context, upstream: DataSource,
    private val signUrl: Boolean, private val decryptResponse: Boolean,
    private val useCache: Boolean
) : DataSource {

    private val context: Context = context.applicationContext
    private val upstream: DataSource = Assertions.checkNotNull(upstream)
    /**
     * Holds the signed spec from the last open(). It is null after a skipped open, which makes
     * read() report end of input.
     */
    private var dataSpec: DataSpec? = null
    /**
     * Decoded key bytes not yet handed out, with decodedKeyPosition as the next index to copy.
     * Both are reset by open().
     */
    private var decodedKey: ByteArray? = null
    private var decodedKeyPosition = 0

    /**
     * Only the five-argument constructor can turn useCache on; the four-argument form leaves it
     * false. Each createDataSource() call wraps a fresh upstream source.
     */
    class Factory(context: Context, val upstreamFactory: DataSource.Factory, val signUrl:Boolean, val decryptResponse:Boolean): DataSource.Factory {
        private val context: Context = context.applicationContext
        private var useCache: Boolean = false
        constructor(context: Context, upstreamFactory: DataSource.Factory, signUrl:Boolean, decryptResponse:Boolean, useCache: Boolean) : this(
            context,
            upstreamFactory,
            signUrl,
            decryptResponse
        ) {
            this.useCache = useCache
        }

        override fun createDataSource(): MediaKeyDataSource {
            return MediaKeyDataSource(context, upstreamFactory.createDataSource(), signUrl, decryptResponse, useCache)
        }
    }

    override fun addTransferListener(transferListener: TransferListener) {
        Assertions.checkNotNull(transferListener)
        upstream.addTransferListener(transferListener)
    }

    /**
     * Grows by one READ_GRANULARITY step whenever fewer than that many bytes are free after
     * position, so the next 16384-byte upstream read always fits. For example, size 0 at position
     * 0 becomes 16384, and size 16384 at position 16384 becomes 32768.
     */
    fun ensureCapacity(data: ByteArray, position: Int): ByteArray = if (data.size < position + READ_GRANULARITY) Arrays.copyOf(data, data.size + READ_GRANULARITY) else data

    /**
     * Copies at most length bytes from decodedKeyPosition. A 16-byte key read with length 10 gives
     * 10, then 6, then END_OF_INPUT.
     */
    private fun readDecodedKey(buffer: ByteArray, offset: Int, length: Int): Int {
        val key = decodedKey ?: return C.RESULT_END_OF_INPUT
        val remaining = key.size - decodedKeyPosition
        if (remaining <= 0) {
            decodedKey = null
            return C.RESULT_END_OF_INPUT
        }
        val count = minOf(remaining, length)
        System.arraycopy(key, decodedKeyPosition, buffer, offset, count)
        decodedKeyPosition += count
        // Once the key is cleared, the next read() drains an already finished upstream, gets zero
        // bytes and returns end of input.
        if (decodedKeyPosition >= key.size) decodedKey = null
        return count
    }

    /**
     * Keeps the path and query but takes scheme, host and port from the "media.base.url" system
     * property. A missing port (-1) falls back to the scheme's default port. The common parameters
     * are appended before signing, so "snk" covers them but not itself.
     */
    fun signSpec(dataSpec:DataSpec): DataSpec {
        val newUrl = dataSpec.uri.toString()
        if (!isMediaKeyUrl(newUrl) || !signUrl) return dataSpec
        val builder = HttpUrl.parse(newUrl)!!.newBuilder()
        val tokenUri = Uri.parse(System.getProperty("media.base.url", "https://service.example")).buildUpon().build()
        builder.scheme(tokenUri.scheme!!)
        builder.host(tokenUri.host!!)
        builder.port(if (tokenUri.port > 0) tokenUri.port else HttpUrl.defaultPort(tokenUri.scheme!!))
        AppInfo.buildCommonParams().forEach {
            builder.addQueryParameter(it.key, it.value.toString())
        }
        val sign = Signature.sign(builder.toString(), EncryptionClient.a("", AppInfo.app))
        builder.addQueryParameter("snk", sign)
        return dataSpec.buildUpon().setUri(builder.toString()).build()
    }

    override fun getResponseHeaders(): Map<String, List<String>> {
        return upstream.responseHeaders ?: emptyMap()
    }

    override fun open(dataSpec: DataSpec): Long {
        Assertions.checkNotNull(upstream)
        val newUrl = dataSpec.uri.toString()
        if (isMediaKeyUrl(newUrl) && useCache) {
            // Only continue when a cached episode exists and the validator rejects it
            val uri = Uri.parse(newUrl).buildUpon().build()
            val gid: String? = uri.getQueryParameter("gid")
            val sort: String? = uri.getQueryParameter("sort")
            val episodes: HashMap<String, Episode>? = DownloadHelper.getEpisodes()
            var playUseCache = false
            if (episodes != null) {
                val episode = episodes.get(DownloadHelper.buildEpisodeKey(gid, sort))
                if (episode != null) {
                    playUseCache = !EpisodeValidator.isValid(episode)
                }
            }
            if (!playUseCache) {
                // Nothing is opened, so read() has nothing to give
                this.dataSpec = null
                return 0L
            }
        }
        val specSign = signSpec(dataSpec)
        this.dataSpec = specSign
        // Clears any key left from an earlier request so it is never served for this one.
        decodedKey = null
        decodedKeyPosition = 0
        return upstream.open(specSign)
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        Assertions.checkNotNull(upstream)
        val url = (dataSpec ?: return C.RESULT_END_OF_INPUT).uri.toString()
        if (isMediaKeyUrl(url) && decryptResponse) {
            // Read the whole key response, then decode the key it carries into buffer
            if (decodedKey != null) {
                return readDecodedKey(buffer, offset, length)
            }
            var data = Util.EMPTY_BYTE_ARRAY
            var position = 0
            var bytesRead = 0
            // Reads until END_OF_INPUT, so the whole response is in memory before parsing;
            // position ends as the total byte count.
            while (bytesRead != C.RESULT_END_OF_INPUT) {
                data = ensureCapacity(data, position)
                bytesRead = upstream.read(data, position, READ_GRANULARITY)
                if (bytesRead != C.RESULT_END_OF_INPUT) {
                    position += bytesRead
                }
            }
            if (position != 0) {
                val enString = String(Cipher.encrypt(Arrays.copyOf(data, position)))
                        .trim { it <= ' ' }
                // Uses the Cipher.encrypt result when it contains "success", and otherwise the raw
                // bytes as text.
                val json = if (enString.contains("success")) enString else String(Arrays.copyOf(data, position)).trim { it <= ' ' }
                val videoKey = JsonParser.fromJson(json.trim { it <= ' ' }, VideoKey::class.java)
                // Only success == true yields a key. The key value is passed through
                // ParamEncoder.encode, DES decryption and Base64 NO_WRAP decoding, and any failure
                // surfaces as a RuntimeException.
                if (videoKey != null && videoKey.success == true) {
                    try {
                        decodedKey = Base64.decode(EncryptionClient.decryptByDes(ParamEncoder.encode(videoKey.key)), Base64.NO_WRAP)
                        decodedKeyPosition = 0
                    } catch (e: Exception) {
                        throw RuntimeException("decryptByDes fail")
                    }
                    return readDecodedKey(buffer, offset, length)
                } else if (videoKey != null) {
                    EventBus.post(FeedbackStatusEvent.EpisodeEvent(videoKey))
                }
            } else {
                // An empty response ends the read without parsing.
                return C.RESULT_END_OF_INPUT
            }
        }
        // Non-key URLs, and key URLs when decryptResponse is off, pass through unchanged.
        return upstream.read(buffer, offset, length)
    }

    override fun close() {
        // Only the upstream is closed; dataSpec and decodedKey stay until the next open().
        upstream.close()
    }

    override fun getUri(): Uri? {
        // Reports the upstream's URI rather than the URI passed to open().
        return upstream.uri
    }

    companion object {
        /**
         * 16 KiB serves as both the upstream read size and the buffer growth step.
         */
        private const val READ_GRANULARITY = 16 * 1024

        /**
         * A plain substring match anywhere in the URL, query included; an empty URL never matches.
         */
        fun isMediaKeyUrl(url: String): Boolean = !TextUtils.isEmpty(url) && url.contains("mediaKey.m")
    }

}
