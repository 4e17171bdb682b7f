/*
 * Holds one SampleData that can be set and read, plus a timestamp.
 */
package unnamed;

public interface TimedSampleSource {
    void setSample (SampleData sample);
    long getTimestamp ();
    SampleData getSample ();
}
