/*
 * nextInt(100) draws 0 to 99, so rate 30 passes about 30 calls in 100 and rate 0 never passes.
 */
package unnamed;

import java.util.Random;

/**
 * Whether one call of the analytics agent is recorded, for a sample rate in percent.
 */
public class Sampler {
    private static final Random RANDOM = new Random();

    public static boolean isSampled(int rate) {
        return rate >= 100 || RANDOM.nextInt(100) < rate;
    }
}
