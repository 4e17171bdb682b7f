/*
 * Holds a set of Uri entries, each paired with an enabled flag, with equality of entries and of
 * whole registries decided by value. add wraps the pair in a UriEntry and stores it in a HashSet,
 * so duplicates collapse and insertion order is not kept.
 */
package unnamed;

import android.net.Uri;

import java.util.HashSet;
import java.util.Set;

/**
 * Represents a set of {@link Uri} and their associated enabled/disabled state.
 *
 * <p>Note that this class is not thread-safe.
 */
public final class UriRegistry {
    /**
     * Entries are equal only when both uri and enabled match: adding (u, true) twice leaves size
     * 1, and then adding (u, false) makes size 2.
     */
    public final Set<UriEntry> entries = new HashSet<>();

    public void add(Uri uri, boolean enabled) {
        this.entries.add(new UriEntry(uri, enabled));
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o == null || UriRegistry.class != o.getClass()) {
                return false;
            }
            return this.entries.equals(((UriRegistry) o).entries);
        }
        return true;
    }

    /**
     * Returns the live set, so changes made through it alter this registry and its equals and
     * hashCode.
     */
    public Set<UriEntry> getEntries() {
        return this.entries;
    }

    public int getSize() {
        return this.entries.size();
    }

    @Override
    public int hashCode() {
        return this.entries.hashCode();
    }

    public static final class UriEntry {
        public final boolean enabled;
        public final Uri uri;

        public UriEntry(Uri uri, boolean enabled) {
            this.uri = uri;
            this.enabled = enabled;
        }

        @Override
        public boolean equals(Object o) {
            boolean equal = true;
            if (this != o) {
                if (o == null || UriEntry.class != o.getClass()) {
                    return false;
                }
                UriEntry uriEntry = (UriEntry) o;
                if (this.enabled != uriEntry.enabled || !this.uri.equals(uriEntry.uri)) {
                    equal = false;
                }
                return equal;
            }
            return true;
        }

        public Uri getUri() {
            return this.uri;
        }

        @Override
        public int hashCode() {
            // A null uri throws NullPointerException here, so add(null, ...) fails when the set
            // hashes the entry.
            int hashCode = this.uri.hashCode();
            return (hashCode * 31) + (this.enabled ? 1 : 0);
        }

        public boolean isEnabled() {
            return this.enabled;
        }
    }
}
