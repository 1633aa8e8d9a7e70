package inject;

/**
 * Asks the wrapped provider on the first get() only and returns that same value after.
 */
public final class LazyValue implements Provider {
    /**
     * A private sentinel stands apart from null, so a null from the provider is cached like any
     * other value.
     */
    private static final Object UNSET = new Object();
    private InjectProvider provider;
    private Object value = UNSET;

    private LazyValue(InjectProvider provider) {
        this.provider = provider;
    }

    public static LazyValue lazy(InjectProvider provider) {
        return new LazyValue(provider);
    }

    @Override
    public synchronized Object get() {
        // Synchronized, so the provider runs at most once even when several threads call get.
        if (this.value == UNSET) {
            this.value = this.provider.get();
            // Dropping the provider lets it be collected. If provider.get() throws, value stays
            // UNSET and the next call asks again.
            this.provider = null;
        }
        return this.value;
    }
}
