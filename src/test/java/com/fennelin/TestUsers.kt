/*
 * Gives every test one shared API server and two helpers that drive it through the app's own
 * client. signIn logs a social account in and stores the returned user. buyCoins places a coin
 * order and verifies it with a token built by playToken. TestServer starts the server lazily the
 * first time url() is called, and if the port is already bound it leaves the running one in use.
 */
package com.fennelin

import com.fennelin.common.model.UserInfo
import com.fennelin.common.provider.UserServiceProvider
import kotlinx.coroutines.runBlocking
import stub.server.ApiServer
import java.net.BindException
import java.net.URI
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import unnamed.ApiClient
import unnamed.AppInfo

/**
 * The API server stand-in for the whole test run, on the port that the build's settings
 * (api.base.url, web.base.url, media.base.url in app/pom.xml) point the app at.
 */
object TestServer {
    /**
     * Lazy, so the server starts at most once per JVM. The port comes from the api.base.url system
     * property, which must be set before the first access.
     */
    private val started: ApiServer? by lazy {
        try {
            ApiServer.start(URI(System.getProperty("api.base.url")).port)
        } catch (e: BindException) {
            null // started by another sandbox of this run
        }
    }

    fun url(): String {
        // Reading the property forces the lazy start. The value itself is unused because a null
        // result (port taken) still serves the same URL.
        started
        return System.getProperty("api.base.url")
    }
}

/** Signs a social account in on the server stand-in and stores the user as the app does. */
fun signIn(socialUid: String, type: String = "Facebook"): UserInfo {
    val params = AppInfo.buildCommonParams().apply {
        put("nickname", "User $socialUid")
        put("imgUrl", "")
        put("token", "token-$socialUid")
        put("socialUid", socialUid)
        put("type", type)
    }
    // runBlocking makes the sign-in finish before the user is saved, so callers see the stored
    // user as soon as this returns.
    val user = runBlocking { ApiClient.service().loginSns(params) }
    UserServiceProvider.saveUserInfo(user)
    return user
}

/** The token Play's stand-in hands a test's purchase: what the server stand-in checks against its order. */
fun playToken(invoice: String, product: String): String {
    val mac = Mac.getInstance("HmacSHA256")
    mac.init(SecretKeySpec("play-stand-in".toByteArray(), "HmacSHA256"))
    // HMAC-SHA256 over the invoice and product joined by a bar, hex-encoded as two lowercase
    // digits per byte, so the 32-byte digest becomes 64 characters.
    return mac.doFinal("$invoice|$product".toByteArray()).joinToString("") { "%02x".format(it) }
}

/** The signed-in user buys 100 coins on the server stand-in, as a paid Play purchase is verified. */
fun buyCoins() = runBlocking {
    // The order's invoice feeds the token below, so the order call must finish before
    // verification.
    val order = ApiClient.service().payOrder(AppInfo.buildCommonParams().apply {
        put("charge", "1.00"); put("googleProductId", "coins_100")
    })
    ApiClient.service().googlePayVerify(AppInfo.buildCommonParams().apply {
        put("invoice", order.invoice); put("token", playToken(order.invoice, "coins_100"))
    })
}
