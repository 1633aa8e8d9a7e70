package sorting;

import java.util.function.Function;

/**
 * Picks the sort key of an item.
 */
public interface KeyFunction<T, K> extends Function<T, K> {
}
