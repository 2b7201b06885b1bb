/*
 * Hosts the app's composable UI in one activity. onCreate sets up edge-to-edge system bars with a
 * configurator chosen by SDK level, records in pendingTab which tab the launch intent asked for,
 * and installs the content in a ComposeHostView. onNewIntent updates pendingTab when the running
 * activity receives a new intent. onStart reads the application's AppContainer to start ledger
 * sync, the sync coordinator and an update check each time the activity becomes visible.
 */
package net.quasabex.expensetracker;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import unnamed.Api28Configurator;
import unnamed.Api29Configurator;
import unnamed.Api30Configurator;
import unnamed.Api35Configurator;
import unnamed.AppContainer;
import unnamed.BaseActivity;
import unnamed.ChildComposable;
import unnamed.CompanionObject;
import unnamed.ComposeHostView;
import unnamed.ConfigChangeView;
import unnamed.ContentLambda;
import unnamed.EdgeToEdgeApplier;
import unnamed.LedgerSyncManager;
import unnamed.LifecycleHelpers;
import unnamed.SavedStateOwners;
import unnamed.ScrimDetector;
import unnamed.StateHolder;
import unnamed.StringUtils;
import unnamed.SyncLambda;
import unnamed.SystemBarDefaults;
import unnamed.SystemBarStyle;
import unnamed.UpdateCheckLambda;
import unnamed.UpdateChecker;
import unnamed.ViewDefaults;
import unnamed.ViewModelOwners;
import unnamed.WindowConfigurator;

/**
 * The single activity. Sets up edge-to-edge system bars and hosts the Compose content.
 */
public final class MainActivity extends BaseActivity {

    /**
     * Intent extra naming the tab to open; onCreate and onNewIntent both read it.
     */
    private static final String EXTRA_OPEN_TAB = "net.quasabex.expensetracker.OPEN_TAB";

    public static final CompanionObject Companion = new CompanionObject();

    /**
     * Observable holder for the requested tab name, null when no tab was requested.
     */
    public final StateHolder pendingTab = LifecycleHelpers.mutableStateOf(null);

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar gets zero for both scrim colours, while the navigation bar uses the
        // shared light and dark scrims from SystemBarDefaults.
        SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, new ScrimDetector((byte) 21));
        int lightScrim = SystemBarDefaults.lightScrim;
        int darkScrim = SystemBarDefaults.darkScrim;
        SystemBarStyle navigationBarStyle = new SystemBarStyle(lightScrim, darkScrim, new ScrimDetector((byte) 21));
        View decorView = getWindow().getDecorView();
        WindowConfigurator configurator = SystemBarDefaults.configurator;
        // The configurator is cached in a static field, so the SDK check runs once per process and
        // later activities reuse that instance.
        if (configurator == null) {
            int sdk = Build.VERSION.SDK_INT;
            // The checks go from the newest level down, so a device on SDK 33, for example, gets
            // Api30Configurator.
            if (sdk >= 35) {
                configurator = new Api35Configurator();
            } else if (sdk >= 30) {
                configurator = new Api30Configurator();
            } else if (sdk >= 29) {
                configurator = new Api29Configurator();
            } else if (sdk >= 28) {
                configurator = new Api28Configurator();
            } else {
                configurator = new WindowConfigurator();
            }
            SystemBarDefaults.configurator = configurator;
        }
        EdgeToEdgeApplier applier = new EdgeToEdgeApplier(configurator, statusBarStyle, navigationBarStyle, this, decorView, (byte) 1);
        ViewGroup group = (ViewGroup) decorView;
        // Add a hidden view tagged with the configurator, unless the decor view already has one.
        int index = 0;
        while (true) {
            if (index >= group.getChildCount()) {
                Context context = group.getContext();
                View view = new ConfigChangeView(applier, context);
                view.setTag(configurator);
                // 8 is View.GONE, so the marker view takes no layout space; with willNotDraw set
                // it is also never drawn.
                view.setVisibility(8);
                view.setWillNotDraw(true);
                group.addView(view);
                break;
            }
            int next = index + 1;
            View child = group.getChildAt(index);
            // getChildAt returns null only for an index outside the child range, which the loop
            // bound excludes; the throw stops the walk if that ever fails.
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            // A child tagged with any WindowConfigurator means a marker view was already added, so
            // no second one is created.
            if (child.getTag() instanceof WindowConfigurator) {
                break;
            }
            index = next;
        }
        applier.run();
        Window window = getWindow();
        configurator.apply(window);
        // Only a fresh start reads the launch intent; when the activity is recreated from saved
        // state, pendingTab keeps its initial null.
        if (savedInstanceState == null) {
            Intent intent = this.getIntent();
            String tab = intent != null ? intent.getStringExtra(EXTRA_OPEN_TAB) : null;
            this.pendingTab.setValue(tab);
        }
        ContentLambda content = new ContentLambda(this, (byte) 16);
        ChildComposable composable = new ChildComposable(-83131839, true, content);
        ViewGroup.LayoutParams defaultParams = ViewDefaults.LAYOUT_PARAMS;
        View existing = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView host;
        // If the content view already holds a ComposeHostView, only its content is replaced and the
        // view-tree owners are left as they are.
        if (existing instanceof ComposeHostView) {
            host = (ComposeHostView) existing;
        } else {
            host = null;
        }
        if (host != null) {
            host.setParentCompositionContext(null);
            host.setContent(composable);
            return;
        }
        ComposeHostView newHost = new ComposeHostView(this);
        newHost.setParentCompositionContext(null);
        newHost.setContent(composable);
        View decor = getWindow().getDecorView();
        // Each owner tag is set only when none can be found from the decor view, so the activity
        // becomes the lifecycle, ViewModel store and saved-state owner of its view tree before
        // setContentView attaches the host.
        if (LifecycleHelpers.findLifecycleOwner(decor) == null) {
            decor.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewModelOwners.findOwner(decor) == null) {
            decor.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (SavedStateOwners.findOwner(decor) == null) {
            decor.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(newHost, ViewDefaults.LAYOUT_PARAMS);
    }

    @Override
    public final void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the original launch
        // intent.
        this.setIntent(intent);
        String tab = intent.getStringExtra(EXTRA_OPEN_TAB);
        // A new intent without the extra leaves any pending tab in place instead of clearing it.
        if (tab != null) {
            this.pendingTab.setValue(tab);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        Application application = this.getApplication();
        AppContainer c = ((ExpenseTrackerApp) application).getContainer();
        // The sync manager is read from a flow and may be null; in that case only the coordinator
        // is started.
        LedgerSyncManager syncManager = (LedgerSyncManager) c.syncManagerFlow.getValue();
        if (syncManager != null) {
            StringUtils.launch(syncManager.scope, null, null, new SyncLambda(syncManager, null, (byte) 2), 3);
        }
        c.getSyncCoordinator().start();
        UpdateChecker updateChecker = (UpdateChecker) c.updateCheckerFlow.getValue();
        // The check is launched on the checker's own scope on every onStart, so coming back to the
        // activity triggers another check.
        StringUtils.launch(updateChecker.scope, null, null, new UpdateCheckLambda((byte) 3, null, updateChecker), 3);
    }
}
