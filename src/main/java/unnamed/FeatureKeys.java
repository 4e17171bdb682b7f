package unnamed;

/**
 * Names of the analytics agent's on/off features (FeatureChecker).
 */
public class FeatureKeys {
    /** Holds non-forced uploads until UploadConfig.timestampThreshold has passed. */
    public static final String DELAYED_UPLOAD = "delayed_upload";
}
