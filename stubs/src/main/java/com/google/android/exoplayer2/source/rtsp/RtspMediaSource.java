// Stand-in for ExoPlayer's exoplayer-rtsp module (not served at 2.19.1): only the Factory members
// the app calls. There is no RTSP client here; a source it makes fails to open with an IOException,
// which the player reports through its error callback.
package com.google.android.exoplayer2.source.rtsp;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.PlaceholderDataSource;

public final class RtspMediaSource {
  private RtspMediaSource() {
  }

  public static final class Factory {
    private String userAgent = "";
    private boolean forceUseRtpTcp;

    public Factory setUserAgent(String userAgent) {
      this.userAgent = userAgent;
      return this;
    }

    public Factory setForceUseRtpTcp(boolean forceUseRtpTcp) {
      this.forceUseRtpTcp = forceUseRtpTcp;
      return this;
    }

    /**
     * Ignores userAgent and forceUseRtpTcp, which ExoPlayer's factory applies to its RTSP requests
     * and transport.
     */
    public MediaSource createMediaSource(MediaItem mediaItem) {
      return new ProgressiveMediaSource.Factory(PlaceholderDataSource.FACTORY).createMediaSource(mediaItem);
    }
  }
}
