/*
 * Builds a user-agent string made of name/version tokens. A fixed part is computed once from the
 * constructor's set. The registry's current entries are appended after it whenever the registry is
 * non-empty.
 */
package versioning;

import java.util.Iterator;
import java.util.Set;

public final class UserAgent {
    private final LibraryVersionRegistry gamesSDKRegistrar;
    private final String javaSDKVersionUserAgent;

    /**
     * Joins the entries as name/version pairs separated by single spaces, in the set's iteration
     * order. An empty set gives "". Example: {a 1.0, b 2} gives "a/1.0 b/2".
     */
    public static String buildUserAgent(Set<LibraryVersion> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersion> it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion next = it.next();
            sb.append(next.getLibraryName());
            sb.append('/');
            sb.append(next.getVersion());
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public UserAgent(Set<LibraryVersion> set, LibraryVersionRegistry libraryVersionRegistry) {
        this.javaSDKVersionUserAgent = buildUserAgent(set);
        this.gamesSDKRegistrar = libraryVersionRegistry;
    }

    public final String getUserAgent() {
        // The registry is read on every call, so entries added after construction appear in later
        // results, separated from the fixed part by one space.
        if (this.gamesSDKRegistrar.getInfos().isEmpty()) {
            return this.javaSDKVersionUserAgent;
        }
        return this.javaSDKVersionUserAgent + " " + buildUserAgent(this.gamesSDKRegistrar.getInfos());
    }
}
