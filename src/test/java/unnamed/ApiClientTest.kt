/*
 * Exercises the app's HTTP layer against the test server: a repository call decoded into its
 * model, a request altered after signing, many sign-ins racing with state reads, and an offline
 * call. The failing cases go through awaitOrCatch, which returns null and passes the error code to
 * its callback.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import com.fennelin.TestServer
import com.fennelin.main.MainTestEnv
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** A repository call goes through the real client, its signature and esenc decoding, to the server and back. */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    @Before
    fun server() {
        TestServer.url()
    }

    @Test
    fun repositoryCallComesBackAsItsModel() {
        val info = runBlocking { HomeRepository().getPromotionInfo(true) }!!
        assertTrue(info.success)
        // The server is expected to list playlet_sign among the promotion items, with status 1.
        assertEquals(1, info.promotionItems.first { it.name == "playlet_sign" }.status)
    }

    @Test
    fun requestChangedAfterSigningIsRefusedAndReachesTheErrorCallback() {
        // A field added after EsencInterceptor signed the form no longer matches the snk.
        val tamper = Interceptor { chain ->
            val body = chain.request().body() as FormBody
            // FormBody has no builder that starts from an existing body, so the form is copied
            // field by field before the extra field is added.
            val changed = FormBody.Builder()
            for (i in 0 until body.size()) changed.add(body.name(i), body.value(i))
            chain.proceed(chain.request().newBuilder().post(changed.add("postScene", "9").build()).build())
        }
        // The client is built here instead of by ApiClient so that tamper runs after
        // EsencInterceptor; interceptors run in the order they are added.
        val api = Retrofit.Builder().baseUrl(TestServer.url())
            .client(OkHttpClient.Builder().addInterceptor(EsencInterceptor()).addInterceptor(tamper).build())
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
        var code: Int? = null
        val result = runBlocking { awaitOrCatch({ c, _ -> code = c }) { api.getAreaStatus(AppInfo.buildCommonParams()) } }
        assertNull(result)
        // The server answers the mismatched signature with FORBIDDEN's code, which awaitOrCatch
        // passes to the callback.
        assertEquals(ErrorCode.FORBIDDEN.code, code)
    }

    @Test
    fun overlappingRequestsGetWholeAnswers() {
        // New users sign in while the server's whole state is read: every read must come back whole.
        val signIns = thread {
            // Two hundred sign-ins with distinct socialUids create new users while the main thread
            // keeps reading the state.
            repeat(200) { i ->
                runBlocking { ApiClient.service().loginSns(AppInfo.buildCommonParams().apply { put("socialUid", "overlap-$i"); put("type", "google") }) }
            }
        }
        try {
            // Reads repeat for as long as sign-ins are in flight; finally joins the thread even if
            // a read throws, so the thread never outlives the test.
            while (signIns.isAlive) MainTestEnv.admin("state")
        } finally {
            signIns.join()
        }
    }

    @Test
    fun offlineRequestReachesTheErrorCallback() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the call fails before reaching the server and is reported as
        // NETWORD_ERROR.
        shadowOf(cm).setActiveNetworkInfo(null)
        var code: Int? = null
        val result = runBlocking { awaitOrCatch({ c, _ -> code = c }) { HomeRepository().getAreaStatus(false) } }
        assertNull(result)
        assertEquals(ErrorCode.NETWORD_ERROR.code, code)
    }
}
