/*
 * Checks what ComponentProvider.get() builds for each kind, chosen by the last constructor
 * argument, under Robolectric. Kind 1 yields a CoreService and kind 7 a CoreEngine. Each is wired
 * with the supplied values, and some dependencies are held as lazy handles. A separate
 * seven-argument constructor records kind 0 and keeps its arguments as fields. The shared asked
 * list logs each counted provider call, so the tests can prove lazy dependencies stay unresolved
 * until read.
 */
package app.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;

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

import inject.Provider;

import java.util.ArrayList;
import java.util.List;

import modules.ContextModuleProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tasks.TaskExecutor;
import worker.WorkConfig;
import worker.WorkerExtras;
import workspec.WorkItem;

@RunWith(RobolectricTestRunner.class)
public class ComponentProviderTest {
    /**
     * The tests compare stored contexts to this application with assertSame, so the provider must
     * end up holding the application itself.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new test instance per method, so each test starts with this list empty.
     */
    private final List<String> asked = new ArrayList<>();

    /**
     * Appends name to asked on every call, then returns value, so asked shows both which providers
     * ran and in what order.
     */
    private Provider counted(String name, Object value) {
        return () -> {
            asked.add(name);
            return value;
        };
    }

    @Test
    public void kindOneBuildsCoreServiceWithLazyDependencies() {
        CoreConfig config = new CoreConfig();
        // Only its identity is checked, so all nine constructor arguments are null.
        CoreEngine engine = new CoreEngine(null, null, null, null, null, null, null, null, null);
        CoreScheduler scheduler = new CoreScheduler();
        CoreExecutor executor = new CoreExecutor();
        MetricsStore metrics = new MetricsStore();
        // Arguments in order: context, config, engine, configuration, scheduler, executor,
        // auxiliary, tags, metrics and kind 1.
        ComponentProvider provider = new ComponentProvider(new ContextModuleProvider(new ContextModule(app)),
                () -> config, () -> engine, counted("configuration", "c"), () -> scheduler, () -> executor,
                counted("auxiliary", "a"), counted("tags", "t"), () -> metrics, 1);

        CoreService service = (CoreService) provider.get();
        assertSame(app, service.appContext);
        assertSame(config, service.config);
        assertSame(engine, service.engine);
        assertSame(scheduler, service.scheduler);
        assertSame(executor, service.executor);
        assertSame(metrics, service.metricsStore);
        // Building the service called none of the three counted providers.
        assertTrue(asked.isEmpty());
        // lazyConfiguration is read twice, but asked below logs configuration only once, so a
        // handle caches its first result.
        assertEquals(List.of("c", "c", "a", "t"), List.of(service.lazyConfiguration.get(),
                service.lazyConfiguration.get(), service.lazyAuxiliary.get(), service.lazyTags.get()));
        assertEquals(List.of("configuration", "auxiliary", "tags"), asked);
        // Each get() builds a fresh service rather than reusing one.
        assertNotSame(service, provider.get());
    }

    @Test
    public void otherKindsBuildCoreEngine() {
        CoreConfig config = new CoreConfig();
        EventStore events = new EventStore();
        CoreRegistry registry = new CoreRegistry();
        CoreDispatcher dispatcher = new CoreDispatcher();
        SyncGuard guard = new SyncGuard();
        CoreClock clock = new CoreClock();
        CoreMonitor monitor = new CoreMonitor();
        CoreReporter reporter = new CoreReporter();
        // Kind 7 selects CoreEngine; only the processor comes from a counted provider.
        ComponentProvider provider = new ComponentProvider(() -> config, counted("processor", "p"), () -> events,
                () -> registry, () -> dispatcher, () -> guard, () -> clock, () -> monitor, () -> reporter, 7);

        CoreEngine engine = (CoreEngine) provider.get();
        assertEquals(List.of(config, events, registry, dispatcher, guard, clock, monitor, reporter),
                List.of(engine.sharedConfig, engine.eventStore, engine.registry, engine.dispatcher, engine.guard,
                        engine.clock, engine.monitor, engine.reporter));
        // Building the engine left the processor unresolved.
        assertTrue(asked.isEmpty());
        // The first read of the lazy handle is what calls the counted provider.
        assertEquals("p", engine.lazyProcessor.get());
        assertEquals(List.of("processor"), asked);
        assertNotSame(engine, provider.get());
    }

    @Test
    public void kindZeroKeepsApplicationContextAndValues() {
        WorkConfig config = new WorkConfig();
        TaskExecutor tasks = new TaskExecutor();
        WorkProcessor processor = new WorkProcessor();
        WorkDatabase database = new WorkDatabase();
        WorkItem item = new WorkItem();
        ArrayList<String> tags = new ArrayList<>(List.of("sync"));
        ComponentProvider provider = new ComponentProvider(new ContextWrapper(app), config, tasks, processor,
                database, item, tags);

        // The seven-argument constructor sets kind 0 itself.
        assertEquals(0, provider.kind);
        // A ContextWrapper was passed in, but the provider stores the application it wraps.
        assertSame(app, provider.context);
        // Extras are created internally even though none were passed in.
        assertTrue(provider.extras instanceof WorkerExtras);
        assertEquals(List.of(config, tasks, processor, database, item, tags), List.of(provider.configuration,
                provider.taskExecutor, provider.processor, provider.database, provider.workItem, provider.tags));
    }
}
