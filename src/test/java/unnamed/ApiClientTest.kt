package unnamed

import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.server.ApiServer

/** A repository call goes through the real client, its signature and esenc decoding, to the server and back. */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer.start(0)
        System.setProperty("api.base.url", server.url())
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun repositoryCallComesBackAsItsModel() {
        val info = runBlocking { HomeRepository().getPromotionInfo(true) }!!
        assertTrue(info.success)
        assertEquals(1, info.promotionItems.first { it.name == "playlet_sign" }.status)
    }

    @Test
    fun requestChangedAfterSigningIsRefused() {
        // A field added after EsencInterceptor signed the form no longer matches the snk.
        val tamper = Interceptor { chain ->
            val body = chain.request().body as FormBody
            val changed = FormBody.Builder()
            for (i in 0 until body.size) changed.add(body.name(i), body.value(i))
            chain.proceed(chain.request().newBuilder().post(changed.add("gid", "1").build()).build())
        }
        val client = OkHttpClient.Builder().addInterceptor(EsencInterceptor()).addInterceptor(tamper).build()
        val request = Request.Builder().url(server.url() + "/api/area/status")
            .post(FormBody.Builder().add("udid", "x").build()).build()
        client.newCall(request).execute().use { assertEquals(403, it.code) }
    }

    @Test
    fun unreachableServerReachesTheErrorCallback() {
        server.stop()
        var code: Int? = null
        val result = runBlocking { awaitOrCatch({ c, _ -> code = c }) { HomeRepository().getAreaStatus(false) } }
        assertNull(result)
        assertEquals(ErrorCode.NETWORD_ERROR.code, code)
    }
}
