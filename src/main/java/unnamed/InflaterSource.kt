/*
 * Decompresses bytes read from a buffered source with an Inflater and appends the result to the
 * caller's buffer. read loops over readOrInflate, which lends the source's head segment to the
 * inflater through refillInput, inflates into the sink's tail segment, then skips the consumed
 * input through releaseInput. bufferBytesHeldByInflater links those two steps, and the inflater is
 * ended when this source is closed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.EOFException
import java.io.IOException
import java.util.zip.DataFormatException
import java.util.zip.Inflater
import okio.Buffer
import okio.BufferedSource
import okio.Segment
import okio.SegmentPool
import okio.Source

class InflaterSource constructor(
    private val source: BufferedSource,
    private val inflater: Inflater
) : Source {
    private var closed = false
    /** [Inflater] 当前持有的 source 缓冲区字节数 */
    private var bufferBytesHeldByInflater = 0

    constructor(
        source: Source,
        inflater: Inflater
    ) : this(source.buffer(), inflater) {
    }

    override fun timeout() = source.timeout()

    /**
     * 将读取的内容解压后放入sink
     */
    @Throws(IOException::class)
    override fun read(sink: Buffer, byteCount: Long): Long {
        // Zero output is not final. The loop returns -1 only once the stream is finished or needs
        // a dictionary, and throws if the input runs out first; otherwise it refills and tries
        // again.
        while (true) {
            //读取解压出的数据，有则返回
            val bytesInflated = readOrInflate(sink, byteCount)
            if (bytesInflated > 0) return bytesInflated

            //没有解压出数据，判断是否已解压完毕
            if (inflater.finished() || inflater.needsDictionary()) return -1

            //原始数据已读完但解压尚未结束
            if (source.exhausted()) throw EOFException("source exhausted prematurely")
        }
    }

    /**
     * 从inflater解压部分数据到sink
     */
    @Throws(IOException::class)
    fun readOrInflate(sink: Buffer, byteCount: Long): Long {
        if (byteCount < 0) throw IllegalArgumentException("byteCount < 0: $byteCount")
        if (closed) throw IllegalStateException("closed")
        if (byteCount == 0L) return 0L

        try {
            //1. 确保tail至少有1字节的可写空间
            val tail: Segment = sink.writableSegment(1)
            //2. 尽量使用byteCount，否则使用tail缓存的容量
            val maxBytesToInflate = minOf(byteCount, Segment.SIZE - tail.limit).toInt()
            // Its return value is ignored here, because read checks for an exhausted source
            // afterwards.
            refillInput()

            //3. 尝试执行解压，将结果写入tail
            val bytesInflated = inflater.inflate(tail.data, tail.limit, maxBytesToInflate)
            //释放inflater已消耗的输入
            releaseInput()

            when {
                bytesInflated > 0 -> {
                    //4. 更新tail的limit和sink的大小
                    tail.limit += bytesInflated
                    sink.size += bytesInflated
                    return bytesInflated.toLong()
                }
                //5. 如果tail为空，则移除并回收
                tail.pos == tail.limit -> {
                    sink.head = tail.pop()
                    SegmentPool.recycle(tail)
                }
            }
        } catch (e: DataFormatException) {
            throw IOException(e)
        }

        return 0L
    }

    @Throws(IOException::class)
    fun refillInput(): Boolean {
        if (!inflater.needsInput()) return false
        if (source.exhausted()) return true

        // Allocate new bytes to the inflater.
        val head = source.buffer().head!!
        // The inflater reads the segment array in place, and the count recorded here lets
        // releaseInput skip exactly the bytes consumed.
        bufferBytesHeldByInflater = head.limit - head.pos
        inflater.setInput(head.data, head.pos, bufferBytesHeldByInflater)
        return false
    }

    /**释放被Inflater消耗完的buffer */
    @Throws(IOException::class)
    fun releaseInput() {
        if (bufferBytesHeldByInflater == 0) return//没有持有数据则无需释放
        // For example, 500 bytes lent with 120 still unread by the inflater means 380 are skipped,
        // leaving 120 held until the inflater needs input again.
        val toRelease = bufferBytesHeldByInflater - inflater.remaining
        bufferBytesHeldByInflater -= toRelease
        source.skip(toRelease.toLong())
    }

    override fun close() {
        // Once closed is set, further close calls do nothing.
        if (closed) return

        inflater.end()
        closed = true
        source.close()
    }
}
