/*
 * Compresses bytes written to it with a Deflater and writes the output straight into the tail
 * segment of a buffered sink's buffer. write lends each source segment to the deflater and calls
 * deflate to drain it, flush forces a sync flush downstream, and close finishes the stream, then
 * ends the deflater and closes the sink.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.zip.Deflater
import okio.Buffer
import okio.BufferedSink
import okio.Segment
import okio.SegmentPool
import okio.Sink
import okio.Util.checkOffsetAndCount
import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement

class DeflaterSink constructor(private val sink: BufferedSink, private val deflater: Deflater) :
    Sink {
    private var closed = false

    constructor(sink: Sink, deflater: Deflater) : this(sink.buffer(), deflater) {

    }

    override fun close() {
        if (closed) {
            return
        }
        // Emit deflated data to the underlying sink. If this fails, we'll still try
        // to clean up the deflater.
        var thrown: Throwable? = null
        // All three cleanup steps run even if one fails. The first error is rethrown after closed
        // is set, so a later close does nothing.
        try {
            finishDeflate()
        } catch (e: Throwable) {
            thrown = e
        }
        try {
            deflater.end()
        } catch (e: Throwable) {
            thrown = thrown ?: e
        }
        try {
            sink.close()
        } catch (e: Throwable) {
            thrown = thrown ?: e
        }
        closed = true
        if (thrown != null) throw thrown
    }

    /**
     * 将deflater中压缩出的数据写入sink。syncFlush为true时使用同步刷新，
     * 会被[flush]、[write]和[finishDeflate]调用。
     */
    @IgnoreJRERequirement // Should only be invoked on Java 7+.
    fun deflate(syncFlush: Boolean) {
        val buffer = sink.buffer()
        while (true) {
            val s = buffer.writableSegment(1)
            //如果（同步刷新），则使Deflater写入压缩缓冲区，包括所有挂起的输出以刷新deflater流；否则就去填充尽可能多的空间
            val deflated = if (syncFlush) {
                deflater.deflate(s.data, s.limit, Segment.SIZE - s.limit,
                    Deflater.SYNC_FLUSH)
            } else {
                deflater.deflate(s.data, s.limit, Segment.SIZE - s.limit)
            }

            //如果有数据被写入segment，更新大小并发出完整的segment
            if (deflated > 0) {
                // The deflater wrote into the segment array directly, so the segment limit and the
                // buffer size must be advanced by hand.
                s.limit += deflated
                buffer.size += deflated
                sink.emitCompleteSegments()
                continue
            }

            // If there is no output and no pending input, the loop ends; if there is no output
            // while input remains, it tries again.
            if (deflater.needsInput()) {
                if (s.pos == s.limit) {
                    //segment中没有写入数据，则移除并回收
                    buffer.head = s.pop()
                    SegmentPool.recycle(s)
                }
                return
            }
        }
    }

    fun finishDeflate() {
        deflater.finish()
        deflate(false)
    }

    /**
     * 将deflater中剩余的数据同步刷新到sink，再刷新sink。
     */
    override fun flush() {
        deflate(true)
        sink.flush()
    }

    override fun timeout() = sink.timeout()

    override fun write(source: Buffer, byteCount: Long) {
        checkOffsetAndCount(source.size, 0, byteCount)
        var remaining = byteCount
        while (remaining > 0) {
            // Share bytes from the head segment of 'source' with the deflater.
            val head = source.head!!
            // For example, 10,000 bytes requested with 3,000 readable in the head deflates 3,000
            // now and the rest on later passes.
            val toDeflate = minOf(remaining, head.limit - head.pos).toInt()
            // The deflater reads head.data in place, which works because deflate(false) consumes
            // every byte before the segment is recycled below.
            deflater.setInput(head.data, head.pos, toDeflate)

            // Deflate those bytes into sink.
            deflate(false)

            // Mark those bytes as read.
            source.size -= toDeflate
            head.pos += toDeflate
            if (head.pos == head.limit) {
                source.head = head.pop()
                SegmentPool.recycle(head)
            }

            remaining -= toDeflate
        }
    }

    override fun toString() = "DeflaterSink($sink)"
}
