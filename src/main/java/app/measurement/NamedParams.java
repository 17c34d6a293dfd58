/*
 * Pairs a name with an optional parameter map. The name-only constructor leaves params null, and a
 * map passed in is kept as the same reference.
 */
package app.measurement;

import java.util.HashMap;
import java.util.Map;

public final class NamedParams {
    private final String name;

    private Map params;

    public NamedParams(String name) {
        this.name = name;
    }

    public NamedParams(String name, HashMap params) {
        this.name = name;
        this.params = params;
    }

    public final String getName() {
        return name;
    }

    public final Map getParams() {
        return params;
    }
}
