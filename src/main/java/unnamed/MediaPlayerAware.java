/*
 * Link between a player view and the engine driving it: the engine pushes itself in once, then
 * pulls the two views it writes to.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * A player view that wants the engine driving it: the engine hands itself over once its player
 * exists, and reads the view's debug text and track-selection button.
 */
public interface MediaPlayerAware<T> {
  void setJZMediaPlayer(T mediaPlayer);

  TextView getDebugTextView();

  View getSelectTracksButton();
}
