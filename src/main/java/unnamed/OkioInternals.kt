/*
 * Top-level functions named like okio's internal classes, each delegating to the matching Okio
 * factory.
 */
package unnamed

import okio.BufferedSink
import okio.BufferedSource
import okio.Okio
import okio.Sink
import okio.Source

// okio keeps these classes package-private; its public factories build the same objects.
fun BlackholeSink(): Sink = Okio.blackhole()

/**
 * The declared type is the BufferedSink interface, so callers see no concrete class.
 */
fun RealBufferedSink(sink: Sink): BufferedSink = Okio.buffer(sink)

fun RealBufferedSource(source: Source): BufferedSource = Okio.buffer(source)

// A segment's free room (an Int) against a byte count (a Long).
internal fun minOf(a: Long, b: Int): Long = minOf(a, b.toLong())
