// Replacement for RxHttp's cache modes (not served by any registry here), under the name that
// NetworkInitializer calls.
package y8;

public enum b_2 {
    /** Ask the network first; answer from the cache when it fails. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
