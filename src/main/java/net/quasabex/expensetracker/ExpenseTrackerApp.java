/*
 * Builds the app-wide AppContainer when the process starts, then launches AppStartupTask in a
 * fresh coroutine scope made from a new job plus ScopeContext.DEFAULT. Other components, such as
 * MainActivity, reach shared objects through getContainer, which works only after onCreate has
 * run.
 */
package net.quasabex.expensetracker;

import android.app.Application;

import unnamed.AppContainer;
import unnamed.AppStartupTask;
import unnamed.ContextOps;
import unnamed.CoroutineDispatchers;
import unnamed.Dispatcher;
import unnamed.DispatcherHolder;
import unnamed.EffectComposable;
import unnamed.JobHandle;
import unnamed.Objects2;
import unnamed.ScopeContext;
import unnamed.StringUtils;

/**
 * Application class. Creates the [AppContainer] and launches the startup task in its own scope.
 */
public final class ExpenseTrackerApp extends Application {

    public AppContainer container;

    /**
     * Throws through Objects2.throwUninitialized if read before onCreate has assigned the
     * container.
     */
    public final AppContainer getContainer() {
        final AppContainer c = this.container;
        if (c == null) {
            Objects2.throwUninitialized("container");
            throw null;
        }
        return c;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.container = new AppContainer(this);
        JobHandle job = CoroutineDispatchers.newJob();
        Dispatcher dispatcher = DispatcherHolder.dispatcher;
        StringUtils.launch(EffectComposable.createScope(ContextOps.plus(job, ScopeContext.DEFAULT)),
                null, null, new AppStartupTask(this, null), 3);
    }
}
