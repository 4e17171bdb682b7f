package unnamed;

/**
 * Names of the analytics agent's integer settings (LogUtil.getIntConfig).
 */
public class ConfigKeys {
    /** Most rows one upload carries. */
    public static final String BATCH_SIZE = "batch_size";
}
