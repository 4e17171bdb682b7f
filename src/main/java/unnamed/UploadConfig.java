/*
 * Volatile, so a threshold written by one thread is seen by the others.
 */
package unnamed;

/**
 * When delayed upload is on, no batch is sent before this time (ms).
 */
public class UploadConfig {
    public static volatile long timestampThreshold;
}
