/*
 * navigate hides whatever fragment is primary, then reuses the destination's fragment found by tag
 * or creates and adds one, and makes it primary in one transaction. Fragments are never removed
 * here, so every visited tab stays in the manager.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * The main screen's tab navigator: each tab's fragment is created once and then shown or hidden,
 * so a tab keeps its state and hears onHiddenChanged.
 */
@Navigator.Name("fragment")
class TabFragmentNavigator(
    private val context: Context,
    private val manager: FragmentManager,
    private val containerId: Int
) : FragmentNavigator(context, manager, containerId) {
    override fun navigate(
        destination: Destination,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ): NavDestination? {
        // The destination id as text is the tag, so each destination maps to one fragment.
        val tag = destination.id.toString()
        val transaction = manager.beginTransaction()
        manager.primaryNavigationFragment?.let { transaction.hide(it) }
        var fragment = manager.findFragmentByTag(tag)
        if (fragment == null) {
            fragment = manager.fragmentFactory.instantiate(context.classLoader, destination.className)
            // Arguments are applied only on creation; later visits ignore the new args.
            fragment.arguments = args
            transaction.add(containerId, fragment, tag)
        } else {
            transaction.show(fragment)
        }
        transaction.setPrimaryNavigationFragment(fragment)
        transaction.setReorderingAllowed(true)
        // commitNow runs the transaction synchronously, so the next navigate finds the new primary
        // fragment.
        transaction.commitNow()
        return destination
    }
}
