/*
 * Bundles a Context, a CoreConfig, a CoreEngine and six further parts, storing each unchecked in a
 * public final field. Three of them are LazyValue wrappers, so configuration, auxiliary and tags
 * are computed on their first get() and cached after that. The remaining parts arrive as ready
 * objects.
 */
package core;

import android.content.Context;

import inject.LazyValue;

/**
 * What ComponentProvider builds for kind 1.
 */
public final class CoreService {
    public final Context appContext;
    public final CoreConfig config;
    public final CoreEngine engine;
    public final LazyValue lazyConfiguration;
    public final CoreScheduler scheduler;
    public final CoreExecutor executor;
    public final LazyValue lazyAuxiliary;
    public final LazyValue lazyTags;
    public final MetricsStore metricsStore;

    public CoreService(Context appContext, CoreConfig config, CoreEngine engine, LazyValue lazyConfiguration, CoreScheduler scheduler, CoreExecutor executor, LazyValue lazyAuxiliary, LazyValue lazyTags, MetricsStore metricsStore) {
        this.appContext = appContext;
        this.config = config;
        this.engine = engine;
        this.lazyConfiguration = lazyConfiguration;
        this.scheduler = scheduler;
        this.executor = executor;
        this.lazyAuxiliary = lazyAuxiliary;
        this.lazyTags = lazyTags;
        this.metricsStore = metricsStore;
    }
}
