package unnamed;

/**
 * Parses the boxes of a media file.
 */
public interface BoxParser {
}
