/*
 * Builds an ordered map from KeyValuePairs; with a repeated key the entry keeps its first position
 * but takes the last value.
 */
package maps;

import java.util.LinkedHashMap;
import java.util.Map;

import pairs.KeyValuePair;

public final class MapUtils {
    private MapUtils() {
    }

    /** A map of the pairs, in their order. */
    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(KeyValuePair<K, V>... pairs) {
        Map<K, V> map = new LinkedHashMap<>();
        for (KeyValuePair<K, V> pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
