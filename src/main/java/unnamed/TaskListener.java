package unnamed;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Listens for every way a task can end.
 */
public interface TaskListener<T> extends OnSuccessListener<T>, OnFailureListener, OnCanceledListener {
}
