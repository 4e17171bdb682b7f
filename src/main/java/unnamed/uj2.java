package unnamed;

import androidx.viewbinding.ViewBinding;

/** The bindings' name for androidx's ViewBinding. */
public interface uj2 extends ViewBinding {
}
