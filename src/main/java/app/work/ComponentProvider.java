/*
 * Assembles one of two service objects from nine injected sources. The kind fixed at construction
 * picks the result: get() builds a CoreService for kind 1 and a CoreEngine for any other value.
 * The slots are typed Object, so each slot plays a different role per kind. For example, the
 * processor slot supplies the CoreConfig in kind 1 but becomes a lazy processor in the other
 * branch. Each get() call queries the providers again, so whether results are shared depends on
 * those providers.
 */
package app.work;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import appcontext.ContextModule;

import core.CoreClock;
import core.CoreConfig;
import core.CoreDispatcher;
import core.CoreEngine;
import core.CoreExecutor;
import core.CoreMonitor;
import core.CoreRegistry;
import core.CoreReporter;
import core.CoreScheduler;
import core.CoreService;
import core.EventStore;
import core.MetricsStore;
import core.SyncGuard;

import inject.InjectProvider;
import inject.LazyValue;
import inject.Provider;

import java.util.ArrayList;

import modules.ContextModuleProvider;

import tasks.TaskExecutor;

import worker.WorkConfig;
import worker.WorkerExtras;

import workspec.WorkItem;

public final class ComponentProvider implements Provider {
    /**
     * Only the value 1 selects CoreService; every other value, including the 0 set by the second
     * constructor, selects CoreEngine.
     */
    public final int kind;
    public Object extras;
    public final Object context;
    public final Object processor;
    public final Object taskExecutor;
    public final Object configuration;
    public final Object database;
    public final Object workItem;
    public Object auxiliary;
    public final Object tags;

    /**
     * Stores each provider as given, with no null checks. The casts in get() decide which Provider
     * type each slot must really be.
     */
    public ComponentProvider(
            Provider contextProvider,
            Provider processorProvider,
            Provider taskExecutorProvider,
            Provider configurationProvider,
            Provider databaseProvider,
            Provider workItemProvider,
            Provider auxiliaryProvider,
            Provider tagsProvider,
            Provider extrasProvider,
            int kind) {

        this.kind = kind;
        this.context = contextProvider;
        this.processor = processorProvider;
        this.taskExecutor = taskExecutorProvider;
        this.configuration = configurationProvider;
        this.database = databaseProvider;
        this.workItem = workItemProvider;
        this.auxiliary = auxiliaryProvider;
        this.tags = tagsProvider;
        this.extras = extrasProvider;
    }

    /**
     * Fixes kind at 0 and keeps the application context rather than the passed one. It creates a
     * new WorkerExtras for each instance and leaves auxiliary unset.
     */
    public ComponentProvider(Context context, WorkConfig configuration, TaskExecutor taskExecutor, WorkProcessor processor, WorkDatabase workDatabase, WorkItem workItem, ArrayList tags) {
        this.kind = 0;
        this.extras = new WorkerExtras();
        this.context = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
        this.processor = processor;
        this.configuration = configuration;
        this.database = workDatabase;
        this.workItem = workItem;
        this.tags = tags;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 1:
                // The context slot must be a ContextModuleProvider here, because the Context is
                // read straight from its module instead of through get().
                Context appContext = ((ContextModule) ((ContextModuleProvider) this.context).module).context;
                Object config = ((Provider) this.processor).get();
                Object engine = ((Provider) this.taskExecutor).get();
                // Wrapping configuration, auxiliary and tags in LazyValue defers their providers
                // until CoreService first reads them. The other arguments are resolved eagerly on
                // this call.
                LazyValue lazyConfiguration = LazyValue.lazy((InjectProvider) this.configuration);
                Object scheduler = ((Provider) this.database).get();
                Object executor = ((Provider) this.workItem).get();
                LazyValue lazyAuxiliary = LazyValue.lazy((Provider) this.auxiliary);
                LazyValue lazyTags = LazyValue.lazy((Provider) this.tags);
                // The extras slot supplies the MetricsStore in this branch.
                Object metricsStore = ((Provider) this.extras).get();
                return new CoreService(appContext, (CoreConfig) config, (CoreEngine) engine, lazyConfiguration, (CoreScheduler) scheduler, (CoreExecutor) executor, lazyAuxiliary, lazyTags, (MetricsStore) metricsStore);
            default:
                // In this branch the context slot supplies the shared CoreConfig.
                Object sharedConfig = ((Provider) this.context).get();
                // Only the processor is deferred here; the other eight dependencies are fetched
                // immediately, in argument order.
                LazyValue lazyProcessor = LazyValue.lazy((InjectProvider) this.processor);
                Object eventStore = ((Provider) this.taskExecutor).get();
                Object registry = ((Provider) this.configuration).get();
                Object dispatcher = ((Provider) this.database).get();
                Object guard = ((Provider) this.workItem).get();
                Object clock = ((Provider) this.auxiliary).get();
                Object monitor = ((Provider) this.tags).get();
                Object reporter = ((Provider) this.extras).get();
                return new CoreEngine((CoreConfig) sharedConfig, lazyProcessor, (EventStore) eventStore, (CoreRegistry) registry, (CoreDispatcher) dispatcher, (SyncGuard) guard, (CoreClock) clock, (CoreMonitor) monitor, (CoreReporter) reporter);
        }
    }
}
