/*
 * Stores invoices in the default MMKV instance under key_pay_token_ plus the token, so each token
 * keeps exactly one invoice.
 */
package unnamed

import com.tencent.mmkv.MMKV

/**
 * The Google Play log tag, and the purchase token → invoice map that lets a purchase finished
 * later (pending, or found again at restore) be verified against its order.
 */
object PayUtils {
    fun tag() = "GooglePay"

    fun save(purchaseToken: String, invoice: String) {
        // Saving again for the same token overwrites the earlier invoice.
        MMKV.defaultMMKV().encode("key_pay_token_$purchaseToken", invoice)
    }

    /** The invoice saved for that token, or null. */
    fun decode(purchaseToken: String): String? = MMKV.defaultMMKV().decodeString("key_pay_token_$purchaseToken")
}
