// Stand-in for the app's backend (the real service cannot be had): one parsed HTTP request
// (method, path segments after /api/, form body, query, session token) and path matching.
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

final class Req {
    final String method;
    final List<String> seg;
    final Map<String, String> form;
    final Map<String, String> query;
    /** The token from "Authorization: <type> <token>" or "<token>"; null when absent. */
    final String token;
    /** Values of the {} segments of the last matching pattern. */
    final List<String> vars = new ArrayList<>();
    /** Set when some pattern matched the path but not the method (answer 405 instead of 404). */
    boolean pathKnown;

    Req(String method, List<String> seg, Map<String, String> form, Map<String, String> query, String token) {
        this.method = method;
        this.seg = seg;
        this.form = form;
        this.query = query;
        this.token = token;
    }

    /** Matches "METHOD" and a pattern such as "user/invitees/{}"; fills vars. */
    boolean is(String m, String pattern) {
        List<String> p = Arrays.asList(pattern.split("/"));
        if (p.size() != seg.size()) return false;
        List<String> v = new ArrayList<>();
        for (int i = 0; i < p.size(); i++) {
            if (p.get(i).equals("{}")) v.add(seg.get(i));
            else if (!p.get(i).equals(seg.get(i))) return false;
        }
        if (!m.equals(method)) {
            pathKnown = true;
            return false;
        }
        vars.clear();
        vars.addAll(v);
        return true;
    }

    String var(int i) {
        return vars.get(i);
    }

    /** A field from the form body, else from the query; null when absent. */
    String p(String k) {
        String v = form.get(k);
        return v != null ? v : query.get(k);
    }

    /** A required, non-blank field, trimmed; 400 when missing. */
    String need(String k) {
        String v = p(k);
        if (v == null || v.trim().isEmpty()) throw ApiError.of(400, "Missing field: " + k);
        return v.trim();
    }

    /** "true"/"false" (absent = false); 400 for anything else. */
    boolean flag(String k) {
        String v = p(k);
        if (v == null || v.trim().isEmpty()) return false;
        if (v.trim().equalsIgnoreCase("true")) return true;
        if (v.trim().equalsIgnoreCase("false")) return false;
        throw ApiError.of(400, "Field " + k + " must be true or false");
    }

    /** Page number (0 = first page, as the app's lists start); absent = 0. */
    int page() {
        String v = p("page");
        if (v == null || v.trim().isEmpty()) return 0;
        try {
            int n = Integer.parseInt(v.trim());
            if (n < 0) throw new NumberFormatException();
            return n;
        } catch (NumberFormatException e) {
            throw ApiError.of(400, "Bad page: " + v);
        }
    }
}
