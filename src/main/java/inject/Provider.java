/*
 * Subtype of InjectProvider with no extra members, implemented by LazyValue and
 * ContextModuleProvider.
 */
package inject;

public interface Provider extends InjectProvider {
}
