package unnamed

import androidx.appcompat.app.AppCompatActivity

/**
 * The base of the objects a page's script calls as `J_search`: each screen adds its own
 * @JavascriptInterface methods.
 */
open class JsInterface(val activity: AppCompatActivity)
