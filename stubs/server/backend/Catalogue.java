// Stand-in for the app's backend (the real service cannot be had): the internet package
// catalogue, read from the class-path resource backend/packages.json, and its filtering.
package backend;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Catalogue {
    static final String RESOURCE = "backend/packages.json";

    static final class Pkg {
        String id;
        String operator;
        String simType;
        String period;
        String title;
        String volume;
        @SerializedName("nightly_volume")
        String nightlyVolume;
        String type;
        String priceWithTaxRial;

        Map<String, Object> json() {
            return Service.obj("volume", volume, "nightly_volume", nightlyVolume, "operator", operator,
                    "period", period, "priceWithTaxRial", priceWithTaxRial, "title", title, "type", type, "id", id);
        }
    }

    final List<Pkg> all;

    Catalogue() {
        // The package list is a fixed JSON resource, read once from the class path when the
        // catalogue is built and never reloaded; no operator service is asked for packages.
        InputStream in = Catalogue.class.getClassLoader().getResourceAsStream(RESOURCE);
        if (in == null) throw new IllegalStateException("Class-path resource " + RESOURCE
                + " not found (put stubs/server on the class path)");
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            List<Pkg> list = new Gson().fromJson(r, new TypeToken<List<Pkg>>() { }.getType());
            all = Collections.unmodifiableList(list);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + RESOURCE, e);
        }
    }

    Pkg find(String id) {
        for (Pkg p : all) if (p.id.equals(id)) return p;
        return null;
    }

    /** Packages of one operator and SIM type grouped by period, in catalogue order. */
    List<Map<String, Object>> categories(String operator, String simType) {
        Map<String, List<Map<String, Object>>> byPeriod = new LinkedHashMap<>();
        for (Pkg p : all) {
            if (!p.operator.equals(operator) || !p.simType.equals(simType)) continue;
            List<Map<String, Object>> l = byPeriod.get(p.period);
            if (l == null) byPeriod.put(p.period, l = new ArrayList<>());
            l.add(p.json());
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> e : byPeriod.entrySet())
            out.add(Service.obj("period", e.getKey(), "packages", e.getValue()));
        return out;
    }
}
