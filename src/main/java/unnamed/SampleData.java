package unnamed;

/**
 * A sample held by a {@link TimedSampleSource}.
 */
public interface SampleData {
}
