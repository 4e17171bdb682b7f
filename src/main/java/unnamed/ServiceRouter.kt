/*
 * Maps route paths to classes by reading each listed class's bytecode, then turns a path into an
 * activity launch or a cached provider. init must run before navigation, which uses the stored
 * context. Providers live in one HashMap keyed by path and locked on itself; register injects
 * fields separately.
 */
package unnamed

import android.content.Context
import android.content.Intent
import java.io.DataInputStream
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
    /**
     * Built on first access, which reads every listed class file; for a shared path, associateBy
     * keeps the later class.
     */
    private val routes: Map<String, Class<*>> by lazy {
        listOf(
            LoginService::class.java, MainService::class.java, RechargeService::class.java,
            ShareService::class.java, UserService::class.java, VideoService::class.java,
            MainActivity::class.java
        ).associateBy { routePath(it) }
    }
    private val providers = HashMap<String, IProvider>()

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    /**
     * The injector name comes from the runtime class, so a subclass needs its own; a missing one
     * throws ClassNotFoundException.
     */
    fun register(target: Any) {
        (Class.forName(target.javaClass.name + "\$\$ARouter\$\$Autowired")
            .getDeclaredConstructor().newInstance() as ISyringe).inject(target)
    }

    fun build(path: String) = Postcard(path)

    /**
     * Returns the first cached provider of that type; with several matches HashMap order decides,
     * and none gives null.
     */
    fun <T> getService(service: Class<T>): T? = synchronized(providers) {
        providers.values.firstOrNull { service.isInstance(it) }?.let { service.cast(it) }
    }

    inner class Postcard(private val path: String) {
        /** The provider routed at the path, or null when none is; an activity route is started. */
        fun navigation(): Any? {
            val target = routes[path] ?: return null
            if (!IProvider::class.java.isAssignableFrom(target)) {
                // Starting an activity from an application context requires
                // FLAG_ACTIVITY_NEW_TASK.
                context.startActivity(Intent(context, target).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                return null
            }
            // getOrPut runs under the lock, so each path's provider is built and init-ed once even
            // when threads race.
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

        /**
         * The path of a class's @Route. The annotation is kept in the class file only (CLASS
         * retention), so it is read from there: the constant pool, then the class's
         * RuntimeInvisibleAnnotations.
         */
        private fun routePath(type: Class<*>): String {
            // A class reads its own .class file as a resource, e.g. a.b.C from /a/b/C.class.
            val file = type.getResourceAsStream("/" + type.name.replace('.', '/') + ".class")!!
            // The first skip passes the 4-byte magic number and the two 2-byte version numbers.
            DataInputStream(file.buffered()).use { input ->
                input.skipBytes(8)
                val pool = arrayOfNulls<Any>(input.readUnsignedShort())
                var i = 1
                while (i < pool.size) {
                    when (val tag = input.readUnsignedByte()) {
                        // Tag 1 strings are the only entries kept, since every name the search
                        // compares is one.
                        1 -> pool[i] = input.readUTF()
                        3, 4, 9, 10, 11, 12, 17, 18 -> input.skipBytes(4)
                        // Long and double constants take two pool slots, so the index skips one
                        // extra.
                        5, 6 -> { input.skipBytes(8); i++ }
                        7, 8, 16, 19, 20 -> input.skipBytes(2)
                        15 -> input.skipBytes(3)
                        else -> error("constant tag $tag")
                    }
                    i++
                }
                input.skipBytes(6)
                input.skipBytes(2 * input.readUnsignedShort())
                // Fields, then methods: each has 6 bytes of flags, name and descriptor indexes,
                // then its attributes.
                repeat(2) { repeat(input.readUnsignedShort()) { input.skipBytes(6); skipAttributes(input) } }
                repeat(input.readUnsignedShort()) {
                    val name = pool[input.readUnsignedShort()]
                    val length = input.readInt()
                    if (name != "RuntimeInvisibleAnnotations") {
                        input.skipBytes(length)
                    } else repeat(input.readUnsignedShort()) {
                        val annotation = pool[input.readUnsignedShort()]
                        repeat(input.readUnsignedShort()) {
                            val element = pool[input.readUnsignedShort()]
                            val tag = input.readUnsignedByte().toChar()
                            // Only a string-valued path element of @Route matches; its value is a
                            // pool index of the path text.
                            if (annotation == ROUTE && element == "path" && tag == 's') {
                                return pool[input.readUnsignedShort()] as String
                            }
                            // Every other value is skipped so the next pair is read at the right
                            // offset.
                            skipElementValue(input, tag)
                        }
                    }
                }
            }
            // Reached when no path is found; thrown inside lazy, it fails the navigation that
            // first reads routes.
            error("${type.name} has no @Route")
        }

        private const val ROUTE = "Lcom/alibaba/android/arouter/facade/annotation/Route;"

        private fun skipAttributes(input: DataInputStream) =
            repeat(input.readUnsignedShort()) { input.skipBytes(2); input.skipBytes(input.readInt()) }

        /**
         * Skips one value by tag: an enum holds two indexes, an annotation or array recurses, any
         * other tag one index.
         */
        private fun skipElementValue(input: DataInputStream, tag: Char) {
            when (tag) {
                'e' -> input.skipBytes(4)
                '@' -> { input.skipBytes(2); repeat(input.readUnsignedShort()) { input.skipBytes(2); skipElementValue(input, input.readUnsignedByte().toChar()) } }
                '[' -> repeat(input.readUnsignedShort()) { skipElementValue(input, input.readUnsignedByte().toChar()) }
                else -> input.skipBytes(2)
            }
        }
    }
}
