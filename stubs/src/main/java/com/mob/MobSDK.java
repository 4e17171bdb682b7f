// Stand-in for MobSDK, the base of ShareSDK: its start and the user's privacy consent. The
// stand-in platforms need neither, so both are accepted and kept no further.
package com.mob;

import android.content.Context;

public final class MobSDK {
  private MobSDK() {
  }

  public static void init(Context context) {
  }

  public static void submitPolicyGrantResult(boolean granted) {
  }
}
