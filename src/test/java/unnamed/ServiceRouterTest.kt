/*
 * Checks that each service provider reaches its implementation through ServiceRouter. A plain
 * AppCompatActivity is the caller, and Robolectric's record of started activities and dialogs
 * shows what each call opened. setUp runs before each test, so every test gets its own activity
 * and an empty started-activity queue.
 */
package unnamed

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.fennelin.TestServer
import com.fennelin.common.provider.LoginServiceProvider
import com.fennelin.common.provider.MainServiceProvider
import com.fennelin.common.provider.RechargeServiceProvider
import com.fennelin.common.provider.ShareServiceProvider
import com.fennelin.common.provider.UserServiceProvider
import com.fennelin.common.provider.VideoServiceProvider
import com.fennelin.common.service.IUserService
import com.fennelin.es_login.LoginSnsImplActivity
import com.fennelin.recharge.RechargeActivity
import com.fennelin.shortvidieo.ShortVideoActivity
import com.fennelin.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Each provider reaches its service's implementation through the router's @Route paths. */
@RunWith(RobolectricTestRunner::class)
class ServiceRouterTest {
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        TestServer.url()
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    /**
     * Takes the next started activity off the queue, so successive calls check the screens in the
     * order they were opened; gives null if nothing was started.
     */
    private fun startedClass() = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun userProviderSavesAndReadsTheUserThroughTheStore() {
        val user = signIn("router-user")
        assertEquals(user.uid, UserServiceProvider.getUserInfo()!!.uid)
        // The signed-in test user is expected to be a VIP.
        assertTrue(UserServiceProvider.isVip())
        UserServiceProvider.logout()
        // logout clears the stored user, so the provider then reads null.
        assertNull(UserServiceProvider.getUserInfo())
    }

    @Test
    fun providersOpenTheScreensTheirServicesRoute() {
        LoginServiceProvider.login(activity)
        assertEquals(LoginSnsImplActivity::class.java.name, startedClass())
        MainServiceProvider.openHome(activity, 1)
        // openHome's index argument arrives as the intent extra "index".
        assertEquals(1, shadowOf(activity).nextStartedActivity.getIntExtra("index", -1))
        RechargeServiceProvider.openRecharge(activity, 2)
        val recharge = shadowOf(activity).nextStartedActivity
        assertEquals(RechargeActivity::class.java.name, recharge.component!!.className)
        // The recharge argument arrives as the extra "num".
        assertEquals(2, recharge.getIntExtra("num", 0))
        VideoServiceProvider.playVideo(activity, 1001L, 1001L, 3, true, "test")
        assertEquals(ShortVideoActivity::class.java.name, startedClass())
        ShareServiceProvider.share(activity, "text", "https://img", "https://page", Observer { })
        // The share dialog is shown through the main looper, so the looper is idled before the
        // dialog's facebook button is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(ShadowDialog.getLatestDialog()?.findViewById(com.fennelin.es_login.R.id.share_facebook))
        // The main provider hands out the same PromotionManager object, not a copy.
        assertSame(MainServiceProvider.getPromotionInfo(), PromotionManager.promotionInfo)
    }

    @Test
    fun aRouteIsCreatedOnceAndAnUnknownOneIsNull() {
        val router = ServiceRouter.getInstance()
        val first = router.build("/user/service/user").navigation()
        assertTrue(first is IUserService)
        // A second navigation to the same path returns the same instance, so the service is
        // created once.
        assertSame(first, router.build("/user/service/user").navigation())
        // An unregistered path gives null instead of throwing.
        assertNull(router.build("/user/service/none").navigation())
    }
}
