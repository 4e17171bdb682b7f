/*
 * XORs byte i with key byte i mod 17, so index 20 uses key byte 3. The output always has the
 * input's length.
 */
package unnamed

/**
 * The "esenc" body encoding: each byte XOR-ed with the protocol key, repeated. Encoding and
 * decoding are the same operation.
 */
object Cipher {
    private val KEY = "esenc-fennelin-v1".toByteArray(Charsets.UTF_8)

    @JvmStatic
    fun encrypt(data: ByteArray): ByteArray =
        ByteArray(data.size) { (data[it].toInt() xor KEY[it % KEY.size].toInt()).toByte() }

    @JvmStatic
    fun decrypt(data: ByteArray): ByteArray = encrypt(data)
}
