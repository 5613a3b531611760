package app.measurement;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Firebase measurement store: user attributes kept in memory, queried by app id,
 * origin and name.
 */
public final class ServiceApi {
    public final List<UserAttribute> attributes = new ArrayList<>();

    public Object query(String appId, String origin, String name) {
        List<UserAttribute> matches = new ArrayList<>();
        for (UserAttribute attribute : attributes) {
            if ((origin == null || origin.equals(attribute.origin)) && (name == null || attribute.name.startsWith(name))) {
                matches.add(attribute);
            }
        }
        return matches;
    }
}
