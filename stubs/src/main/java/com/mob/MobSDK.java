// Stand-in for MobSDK, the base of ShareSDK: its start and the user's privacy consent.
package com.mob;

import android.content.Context;

public final class MobSDK {
  private static Context context;
  private static boolean policyGranted;

  private MobSDK() {
  }

  public static void init(Context context) {
    MobSDK.context = context;
  }

  public static void submitPolicyGrantResult(boolean granted) {
    policyGranted = granted;
  }
}
