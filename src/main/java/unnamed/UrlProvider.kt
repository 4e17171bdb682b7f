/*
 * Returns one fixed relative path, the same on every call.
 */
package unnamed

/**
 * The page a web page's right-hand "rules" button opens.
 */
object UrlProvider {
    fun getDefaultUrl() = "/eavideo/v1100/coupon_rule.m"
}
