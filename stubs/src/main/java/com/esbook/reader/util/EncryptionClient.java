package com.esbook.reader.util;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the unpublished EncryptionClient library: it derives the app's signing key from its
 * package name, and decrypts the DES-encrypted (hex) texts that the API server stand-in sends.
 */
public final class EncryptionClient {
  private EncryptionClient() {
  }

  /** The signing key of the app with this package name (seed may add to it). */
  public static String a(String seed, Context context) {
    return keyFor(seed, context.getPackageName());
  }

  /** Decrypts hex DES/ECB/PKCS5 ciphertext into its UTF-8 text. */
  public static String decryptByDes(String hex) throws Exception {
    byte[] data = new byte[hex.length() / 2];
    for (int i = 0; i < data.length; i++) {
      data[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
    }
    return new String(des(Cipher.DECRYPT_MODE).doFinal(data), StandardCharsets.UTF_8);
  }

  /** The key that {@link #a} gives an app of that package; the server stand-in checks with it. */
  public static String keyFor(String seed, String packageName) {
    return hex(sha256(seed + packageName));
  }

  /** The DES cipher both sides use for keys. */
  public static Cipher des(int mode) throws Exception {
    Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
    cipher.init(mode, new SecretKeySpec(Arrays.copyOf(sha256("des"), 8), "DES"));
    return cipher;
  }

  private static byte[] sha256(String text) {
    try {
      return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  private static String hex(byte[] bytes) {
    StringBuilder sb = new StringBuilder();
    for (byte b : bytes) {
      sb.append(String.format("%02x", b));
    }
    return sb.toString();
  }
}
