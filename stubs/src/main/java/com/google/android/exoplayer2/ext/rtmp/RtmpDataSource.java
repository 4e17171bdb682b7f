// Stand-in for ExoPlayer's extension-rtmp (not served at 2.19.1): only the Factory the app calls.
// There is no RTMP client here; its data source fails to open with an IOException.
package com.google.android.exoplayer2.ext.rtmp;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.PlaceholderDataSource;

public final class RtmpDataSource {
  private RtmpDataSource() {
  }

  public static final class Factory implements DataSource.Factory {
    @Override
    public DataSource createDataSource() {
      return PlaceholderDataSource.INSTANCE;
    }
  }
}
