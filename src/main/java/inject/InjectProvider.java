/*
 * Supplies an Object on each get() call, and LazyValue wraps one to cache the result.
 */
package inject;

public interface InjectProvider {
    Object get();
}
