package net.quasabex.expensetracker

import android.app.Application
import android.app.Instrumentation
import android.content.ContentProvider
import android.content.pm.PackageManager
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import kotlinx.coroutines.cancel
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * The host's part of a process start that Robolectric leaves out: Android creates the manifest's
 * content providers before Application.onCreate, so androidx.startup's InitializationProvider starts
 * WorkManager as on a device. Each test is a new process, so what the previous test's start left in
 * the libraries' statics (WorkManager, the initializers already run, the settings store) is dropped first. Named in robolectric.properties.
 */
@Implements(Instrumentation::class)
class ProcessStartShadow : ShadowInstrumentation() {
    @Implementation
    protected fun callApplicationOnCreate(app: Application) {
        // The previous process's work stops with it; left running, it would reach this process's files.
        (previous as? ExpenseTrackerApp)?.container?.appScope?.cancel()
        previous = app
        WorkManagerImpl.setDelegate(null)
        clear(WorkManagerImpl::class.java, "sDefaultInstance")
        clear(AppInitializer::class.java, "sInstance")
        // The settings store's delegate keeps the store it made for the previous process's files.
        val settings = Class.forName("unnamed.AppStorageKt").getDeclaredField("preferencesDataStore\$delegate").apply { isAccessible = true }.get(null)
        clear(settings.javaClass, "INSTANCE", settings)
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        for (provider in info.providers.orEmpty()) {
            (Class.forName(provider.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(app, provider)
        }
        reflector(InstrumentationReflector::class.java, realObject).callApplicationOnCreate(app)
        // A test begins once the app has started, so no start-up work runs on into the next process.
        val deadline = System.currentTimeMillis() + 20_000
        while (ShadowLog.getLogsForTag("AppStartup").none { it.msg == "start-up done" } && System.currentTimeMillis() < deadline) {
            Thread.sleep(5)
        }
    }

    companion object {
        private var previous: Application? = null
    }

    private fun clear(holder: Class<*>, field: String, owner: Any? = null) =
        holder.getDeclaredField(field).apply { isAccessible = true }.set(owner, null)

    @ForType(Instrumentation::class)
    interface InstrumentationReflector {
        @Direct
        fun callApplicationOnCreate(app: Application)
    }
}
