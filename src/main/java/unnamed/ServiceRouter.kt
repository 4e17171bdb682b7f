package unnamed

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.facade.template.ISyringe
import com.fennelin.es_login.LoginService
import com.fennelin.es_share.ShareService
import com.fennelin.main.service.MainService
import com.fennelin.main.ui.MainActivity
import com.fennelin.recharge.RechargeService
import com.fennelin.shortvidieo.service.VideoService
import com.fennelin.user.service.UserService

/**
 * The app's router: paths come from the @Route annotations of the routed classes; a provider is
 * created and init-ed once, and a target's `$$ARouter$$Autowired` injector fills its fields.
 */
class ServiceRouter private constructor() {
    private lateinit var context: Context
    private val routes: Map<String, Class<*>> by lazy {
        listOf(
            LoginService::class.java, MainService::class.java, RechargeService::class.java,
            ShareService::class.java, UserService::class.java, VideoService::class.java,
            MainActivity::class.java
        ).associateBy { it.getAnnotation(Route::class.java)!!.path }
    }
    private val providers = HashMap<String, IProvider>()

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun register(target: Any) {
        (Class.forName(target.javaClass.name + "\$\$ARouter\$\$Autowired")
            .getDeclaredConstructor().newInstance() as ISyringe).inject(target)
    }

    fun build(path: String) = Postcard(path)

    fun <T> getService(service: Class<T>): T? = synchronized(providers) {
        providers.values.firstOrNull { service.isInstance(it) }?.let { service.cast(it) }
    }

    inner class Postcard(private val path: String) {
        /** The provider routed at the path, or null when none is; an activity route is started. */
        fun navigation(): Any? {
            val target = routes[path] ?: return null
            if (!IProvider::class.java.isAssignableFrom(target)) {
                context.startActivity(Intent(context, target).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                return null
            }
            return synchronized(providers) {
                providers.getOrPut(path) {
                    (target.getDeclaredConstructor().newInstance() as IProvider).also { it.init(context) }
                }
            }
        }
    }

    companion object {
        private val instance = ServiceRouter()

        @JvmStatic
        fun getInstance() = instance
    }
}
