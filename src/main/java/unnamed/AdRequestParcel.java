package unnamed;

/**
 * The parcel of an ad request.
 */
public final class AdRequestParcel {
}
