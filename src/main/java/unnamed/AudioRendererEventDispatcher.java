/*
 * Forwards audio renderer events to one AudioRendererEventListener by posting a Runnable to a
 * Handler, so every callback runs on the handler's thread instead of the caller's. The constructor
 * keeps the handler only when a listener exists, which makes a null handler the single switch that
 * turns every dispatch method into a no-op. Each dispatch method captures its arguments in final
 * locals, checks the handler, and posts one Runnable that calls the matching listener method.
 * Callers need no particular order between methods, and events reach the listener in the order
 * they were posted to the same handler.
 */
package unnamed;

import android.os.Handler;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

/**
 * Dispatches events to an {@link AudioRendererEventListener}.
 */
public final class AudioRendererEventDispatcher {
    /**
     * Null whenever listener is null, so the handler check in each dispatch method also guarantees
     * a non-null listener inside the posted Runnable.
     */
    public final Handler handler;
    public final AudioRendererEventListener listener;

    public AudioRendererEventDispatcher(Handler handler, AudioRendererEventListener eventListener) {
        // A handler supplied without a listener is dropped: new AudioRendererEventDispatcher(h,
        // null) stores null here, and later dispatch calls post nothing.
        this.handler = eventListener == null ? null : handler;
        this.listener = eventListener;
    }

    /**
     * Unlike the other dispatchers, this calls decoderCounters.ensureUpdated() on the calling thread before
     * posting, and again on the handler thread. The first call happens even when there is no
     * listener.
     */
    public final void dispatchDecoderDisabled(final DecoderCounters decoderCounters) {
        decoderCounters.ensureUpdated();
        if (this.handler != null) {
            this.handler.post(new Runnable() {
                public final void run() {
                    decoderCounters.ensureUpdated();
                    AudioRendererEventListener audioRendererEventListener = AudioRendererEventDispatcher.this.listener;
                    audioRendererEventListener.onAudioDisabled(decoderCounters);
                }
            });
        }
    }

    /**
     * Posts the decoder name and both times unchanged; when no listener was given, nothing is
     * posted and the values are discarded.
     */
    public final void dispatchDecoderInitialized(String decoderName, long timestampMs, long durationMs) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(new Runnable() {
                public final void run() {
                    AudioRendererEventListener audioRendererEventListener = AudioRendererEventDispatcher.this.listener;
                    audioRendererEventListener.onAudioDecoderInitialized(decoderName, timestampMs, durationMs);
                }
            });
        }
    }

    /**
     * The position is a primitive captured at call time and delivered later, unchanged, to
     * onAudioPositionAdvancing.
     */
    public final void dispatchPlaybackPosition(final long position) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(new Runnable() {
                public final void run() {
                    AudioRendererEventListener audioRendererEventListener = AudioRendererEventDispatcher.this.listener;
                    audioRendererEventListener.onAudioPositionAdvancing(position);
                }
            });
        }
    }

    /**
     * Sink errors and codec errors go to separate listener methods, onAudioSinkError here and
     * onAudioCodecError in dispatchAudioException; the exception object itself is handed over.
     */
    public final void dispatchAudioSinkException(final Exception exception) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(new Runnable() {
                public final void run() {
                    AudioRendererEventListener audioRendererEventListener = AudioRendererEventDispatcher.this.listener;
                    audioRendererEventListener.onAudioSinkError(exception);
                }
            });
        }
    }

    public final void dispatchAudioException(final Exception exception) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(new Runnable() {
                public final void run() {
                    AudioRendererEventListener audioRendererEventListener = AudioRendererEventDispatcher.this.listener;
                    audioRendererEventListener.onAudioCodecError(exception);
                }
            });
        }
    }

    /**
     * All three underrun values are primitives, so the listener receives them as they were at the
     * call, even if the caller's state changes before the Runnable runs.
     */
    public final void dispatchUnderrun(final int bufferSize, final long bufferSizeMs, final long elapsedSinceLastFeedMs) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(new Runnable() {
                public final void run() {
                    AudioRendererEventListener audioRendererEventListener = AudioRendererEventDispatcher.this.listener;
                    audioRendererEventListener.onAudioUnderrun(bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
                }
            });
        }
    }

    public final void dispatchDecoderCreated(final String decoderName) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(new Runnable() {
                public final void run() {
                    AudioRendererEventListener audioRendererEventListener = AudioRendererEventDispatcher.this.listener;
                    audioRendererEventListener.onAudioDecoderReleased(decoderName);
                }
            });
        }
    }

    /**
     * Format and the reuse evaluation are passed by reference to the handler thread, so any change
     * to those objects before the Runnable runs is what the listener sees.
     */
    public final void dispatchInputFormatChanged(final Format format, final DecoderReuseEvaluation reuseEvaluation) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(new Runnable() {
                public final void run() {
                    // Reads the listener field directly instead of through a local; the result is
                    // the same because the field is final.
                    listener.onAudioInputFormatChanged(format, reuseEvaluation);
                }
            });
        }
    }

    public final void dispatchSkipSilenceChanged(final boolean enabled) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(new Runnable() {
                public final void run() {
                    AudioRendererEventListener audioRendererEventListener = AudioRendererEventDispatcher.this.listener;
                    audioRendererEventListener.onSkipSilenceEnabledChanged(enabled);
                }
            });
        }
    }

    /**
     * decoderCounters is passed by reference, so the listener sees its state when the runnable
     * runs, not when this method was called.
     */
    public final void dispatchDecoderEnabled(final DecoderCounters decoderCounters) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(new Runnable() {
                public final void run() {
                    AudioRendererEventListener audioRendererEventListener = AudioRendererEventDispatcher.this.listener;
                    audioRendererEventListener.onAudioEnabled(decoderCounters);
                }
            });
        }
    }
}
