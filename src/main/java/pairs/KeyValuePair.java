/*
 * A pair whose fields are fixed at construction, used by MapUtils.mapOf.
 */
package pairs;

public final class KeyValuePair<K, V> {
    public final K first;
    public final V second;

    public KeyValuePair(K first, V second) {
        this.first = first;
        this.second = second;
    }
}
