package unnamed;

import java.security.GeneralSecurityException;

/** Verifies signatures of byte arrays. */
public interface ByteArrayVerifier {

    /**
     * A void method can signal a failed check only by throwing.
     */
    public void verify(final byte[] data, final byte[] signature)
            throws GeneralSecurityException;

}
