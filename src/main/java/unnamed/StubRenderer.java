/*
 * Renderer registered with track type C.TRACK_TYPE_DEFAULT. Every overridden callback, from
 * readiness and format checks to rendering and message handling, throws a NullPointerException
 * through throw null, so none returns normally.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.google.android.exoplayer2.BaseRenderer;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;

public final class StubRenderer extends BaseRenderer implements Handler.Callback {
    @Override
    public final void onStreamChanged(Format[] formats, long offsetUs, long startPositionUs) {
        throw null;
    }

    @Override
    public final boolean isReady() {
        throw null;
    }

    @Override
    public final void onDisabled() {
        throw null;
    }

    @Override
    public final void onPositionReset(long positionUs, boolean joining) {
        throw null;
    }

    @Override
    public final int supportsFormat(Format format) {
        // A format query therefore never reports support; it always throws instead.
        throw null;
    }

    @Override
    public final boolean handleMessage(Message message) {
        throw null;
    }

    @Override
    public final boolean isEnded() {
        throw null;
    }

    @Override
    public final String getName() {
        throw null;
    }

    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) {
        throw null;
    }

    protected StubRenderer() {
        // The track type is the only state passed to BaseRenderer.
        super(C.TRACK_TYPE_DEFAULT);
    }
}
