/*
 * Lazily builds one DataStore per holder on the first getDataStore call and returns that same
 * instance on every later call. The volatile field is read without locking on the fast path. On a
 * miss, the field is checked again under the lock, so only one thread builds the store. Building
 * asks migrationsProvider for a migration list, wraps the list in an init task, and combines it
 * with a storage source, a fallback handler and the scope into a StoreImpl, which is then wrapped
 * twice in DataStore.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class DataStoreHolder {

    public final String fileName;
    public final ClickHandler migrationsProvider;
    public final Scope scope;
    /**
     * Volatile, so a thread that reads it without the lock sees a fully built store or null.
     */
    public volatile DataStore store;
    public final Object lock;

    public DataStoreHolder(String fileName, ClickHandler migrationsProvider, Scope scope) {
        this.fileName = fileName;
        this.migrationsProvider = migrationsProvider;
        this.scope = scope;
        this.lock = new Object();
    }

    /**
     * thisRef must be a Context or the cast throws; each getClass call throws NullPointerException
     * on null, so a null context or property fails before any work.
     */
    public final Object getDataStore(PropertyRef property, Object thisRef) {
        Context context = (Context) thisRef;
        context.getClass();
        property.getClass();
        DataStore local = this.store;
        if (local == null) {
            DataStore created;
            // Double-checked creation so the store is built only once
            synchronized (this.lock) {
                if (this.store == null) {
                    // The application context, not the caller's context, goes to both the
                    // migrations provider and the storage callback.
                    Context applicationContext = context.getApplicationContext();
                    ClickHandler migrationsProvider = this.migrationsProvider;
                    applicationContext.getClass();
                    List migrations = (List) migrationsProvider.handle(applicationContext);
                    Scope scope = this.scope;
                    ContextCallback contextCallback = new ContextCallback(applicationContext, this, (byte) 26);
                    migrations.getClass();
                    Object storageState = StorageSource.STATE;
                    CallbackWrapper callbackWrapper = new CallbackWrapper(contextCallback, (byte) 3);
                    StorageSource storageSource = new StorageSource(callbackWrapper);
                    Object storeState = DataStore.STATE;
                    FallbackHandler fallbackHandler = new FallbackHandler((byte) 19);
                    List initTasks = ListUtils.listOf(new MigrationTask((byte) 20, null, migrations));
                    StoreImpl storeImpl = new StoreImpl(storageSource, initTasks, fallbackHandler, scope);
                    DataStore inner = new DataStore(storeImpl, (byte) 18);
                    this.store = new DataStore(inner, (byte) 18);
                }
                // The field is read again after the block, so a thread that waited on the lock
                // returns the store built by the winning thread.
                created = this.store;
                created.getClass();
            }
            return created;
        }
        return local;
    }
}
