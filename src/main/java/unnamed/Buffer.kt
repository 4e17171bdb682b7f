package unnamed

import okio.BufferedSink
import okio.BufferedSource
import okio.Sink
import okio.Source

// 创建一个新的 Sink
public fun blackholeSink(): Sink = BlackholeSink()

// 将 Sink 转换为 BufferedSink
public fun Sink.buffer(): BufferedSink = RealBufferedSink(this)

// 将 Source 转换为 BufferedSource
public fun Source.buffer(): BufferedSource = RealBufferedSource(this)
