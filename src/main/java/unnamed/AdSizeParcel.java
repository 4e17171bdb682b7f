package unnamed;

/**
 * The parcel of an ad size; a new one stands for the default size.
 */
public final class AdSizeParcel {
}
