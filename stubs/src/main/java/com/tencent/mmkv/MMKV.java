package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

/**
 * Stand-in for MMKV (its published library is JNI-only): the same key-value store over the app's
 * SharedPreferences. Parcelables are kept as their marshalled bytes; a value that does not
 * unmarshal into the asked class reads as absent.
 */
public class MMKV {
  private static SharedPreferences store;
  private static MMKV instance;

  private MMKV() {
  }

  public static String initialize(Context context) {
    store = context.getApplicationContext().getSharedPreferences("mmkv.default", Context.MODE_PRIVATE);
    instance = new MMKV();
    return context.getFilesDir().getAbsolutePath() + "/mmkv";
  }

  public static MMKV defaultMMKV() {
    if (instance == null) {
      throw new IllegalStateException("You should Call MMKV.initialize() first.");
    }
    return instance;
  }

  public boolean encode(String key, String value) {
    return store.edit().putString(key, value).commit();
  }

  public boolean encode(String key, int value) {
    return store.edit().putInt(key, value).commit();
  }

  public boolean encode(String key, long value) {
    return store.edit().putLong(key, value).commit();
  }

  public boolean encode(String key, boolean value) {
    return store.edit().putBoolean(key, value).commit();
  }

  public boolean encode(String key, Parcelable value) {
    if (value == null) {
      return store.edit().remove(key).commit();
    }
    Parcel parcel = Parcel.obtain();
    try {
      value.writeToParcel(parcel, 0);
      return encode(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP));
    } finally {
      parcel.recycle();
    }
  }

  public String decodeString(String key) {
    return decodeString(key, null);
  }

  public String decodeString(String key, String defaultValue) {
    try {
      return store.getString(key, defaultValue);
    } catch (ClassCastException e) {
      return defaultValue;
    }
  }

  public int decodeInt(String key) {
    return decodeInt(key, 0);
  }

  public int decodeInt(String key, int defaultValue) {
    try {
      return store.getInt(key, defaultValue);
    } catch (ClassCastException e) {
      return defaultValue;
    }
  }

  public long decodeLong(String key) {
    return decodeLong(key, 0L);
  }

  public long decodeLong(String key, long defaultValue) {
    try {
      return store.getLong(key, defaultValue);
    } catch (ClassCastException e) {
      return defaultValue;
    }
  }

  public boolean decodeBool(String key) {
    return decodeBool(key, false);
  }

  public boolean decodeBool(String key, boolean defaultValue) {
    try {
      return store.getBoolean(key, defaultValue);
    } catch (ClassCastException e) {
      return defaultValue;
    }
  }

  public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
    String encoded = decodeString(key, null);
    if (encoded == null || encoded.isEmpty()) {
      return null;
    }
    Parcel parcel = Parcel.obtain();
    try {
      byte[] bytes = Base64.decode(encoded, Base64.NO_WRAP);
      parcel.unmarshall(bytes, 0, bytes.length);
      parcel.setDataPosition(0);
      Parcelable.Creator<?> creator = (Parcelable.Creator<?>) tClass.getField("CREATOR").get(null);
      return tClass.cast(creator.createFromParcel(parcel));
    } catch (Exception e) {
      return null;
    } finally {
      parcel.recycle();
    }
  }

  public String getString(String key, String defaultValue) {
    return decodeString(key, defaultValue);
  }

  public MMKV putString(String key, String value) {
    encode(key, value);
    return this;
  }
}
