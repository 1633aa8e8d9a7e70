package sorting;

import java.util.Comparator;

/**
 * Orders the keys that a KeyFunction picks.
 */
public interface KeyComparator<K> extends Comparator<K> {
}
