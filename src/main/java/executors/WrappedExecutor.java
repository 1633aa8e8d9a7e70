package executors;

import java.util.concurrent.ExecutorService;

/**
 * Holds an ExecutorService; shutdown passes on to it.
 */
public class WrappedExecutor {
    public final ExecutorService delegate;

    public WrappedExecutor(ExecutorService delegate) {
        this.delegate = delegate;
    }

    /**
     * Only starts an orderly shutdown and returns without waiting for running tasks.
     */
    public void shutdown() {
        this.delegate.shutdown();
    }
}
