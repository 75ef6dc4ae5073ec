/*
 * Predicate that decides whether a request, given its URL and JSON body, matches.
 */
package unnamed;

import org.json.JSONObject;

public interface RequestMatcher {

    boolean matches(String url, JSONObject body);
}
