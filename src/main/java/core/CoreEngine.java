/*
 * Bundles nine collaborators, each stored exactly as passed in a public final field. The
 * constructor does no checks, so null arguments stay null. Only lazyProcessor defers work: it
 * computes its value on the first get() call and returns that same value afterwards.
 */
package core;

import inject.LazyValue;

/**
 * What ComponentProvider builds for every kind but 1.
 */
public final class CoreEngine {
    public final CoreConfig sharedConfig;
    public final LazyValue lazyProcessor;
    public final EventStore eventStore;
    public final CoreRegistry registry;
    public final CoreDispatcher dispatcher;
    public final SyncGuard guard;
    public final CoreClock clock;
    public final CoreMonitor monitor;
    public final CoreReporter reporter;

    public CoreEngine(CoreConfig sharedConfig, LazyValue lazyProcessor, EventStore eventStore, CoreRegistry registry, CoreDispatcher dispatcher, SyncGuard guard, CoreClock clock, CoreMonitor monitor, CoreReporter reporter) {
        this.sharedConfig = sharedConfig;
        this.lazyProcessor = lazyProcessor;
        this.eventStore = eventStore;
        this.registry = registry;
        this.dispatcher = dispatcher;
        this.guard = guard;
        this.clock = clock;
        this.monitor = monitor;
        this.reporter = reporter;
    }
}
