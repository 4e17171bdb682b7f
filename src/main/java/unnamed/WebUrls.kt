/*
 * couponUrl returns one fixed relative path, the same every call.
 */
package unnamed

/**
 * Paths of the web pages the Mine tab opens; CommonWebActivity makes them absolute.
 */
object WebUrls {
    fun couponUrl() = "/eavideo/v1100/coupon.m"
}
