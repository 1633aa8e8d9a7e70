/*
 * Answers get() with the Context held in its ContextModule, reading it again on every call without
 * caching.
 */
package modules;

import appcontext.ContextModule;

import inject.Provider;

/**
 * Provides the context held by its module.
 */
public final class ContextModuleProvider implements Provider {
    public final ContextModule module;

    public ContextModuleProvider(ContextModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return this.module.context;
    }
}
