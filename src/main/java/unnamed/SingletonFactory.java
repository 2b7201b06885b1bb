/*
 * Supplies a value on demand, with kind selecting the recipe. The recipes cover new empty
 * collections, reflectively loaded generated implementations, main-looper handlers and executors,
 * serializers, UI defaults and fixed constants. create runs its recipe on every call, so
 * collection kinds return a fresh instance each time. The reflective kinds differ when loading
 * fails: some log and fall back or return null, while others let the exception escape.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appfunctions.internal.AggregatedAppFunctionInventory;
import androidx.appfunctions.internal.AggregatedAppFunctionInvoker;
import androidx.appfunctions.internal.SchemaAppFunctionInventory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

public final class SingletonFactory implements ClickHandler2 {
    /**
     * Values 0 to 28 pick a case in create; any other value, including the 29 set by the marker
     * constructor, yields Unit.
     */
    public final byte kind;

    public SingletonFactory(byte kind) {
        this.kind = kind;
    }

    public SingletonFactory(FactoryMarker marker) {
        this.kind = 29;
    }

    @Override
    public Object create() {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                return new LinkedHashMap();
            case 1:
                TranslatorSelector translatorSelector = null;
                // If the generated implementation cannot be loaded, the failure is logged and a
                // plain TranslatorSelector is returned in its place.
                try {
                    translatorSelector = (TranslatorSelector) ReflectionHelper.loadClass(TranslatorSelector.class, "", "Impl");
                } catch (Exception e) {
                    Log.d("AppFunctions", "Cannot find TranslatorSelectorImpl");
                    translatorSelector = new TranslatorSelector();
                }
                return translatorSelector;
            case 2:
                // Cases 2 and 3 log and return null when the generated class cannot be loaded, so
                // their callers must handle null.
                try {
                    SchemaAppFunctionInventory implementation = (SchemaAppFunctionInventory) ReflectionHelper.loadClass(
                            SchemaAppFunctionInventory.class, "$", "_Impl"
                    );
                    return implementation;
                } catch (Exception e) {
                    Log.d("AppFunctions", "Cannot find SchemaAppFunctionInventory implementation");
                }
                return null;
            case 3:
                try {
                    AggregatedAppFunctionInventory implementation = (AggregatedAppFunctionInventory) ReflectionHelper.loadClass(
                            AggregatedAppFunctionInventory.class, "$", "_Impl"
                    );
                    return implementation;
                } catch (Exception e) {
                    Log.d("AppFunctions", "Cannot find AggregatedAppFunctionInventory implementation", e);
                }
                return null;
            case 4:
                // Prefers an inventory that is already set and falls back to the lazily created
                // one.
                return InventoryHolder.getInstance() != null ? InventoryHolder.getInstance() : (SchemaAppFunctionInventory) InventoryHolder.lazyInstance.getValue();
            case 5:
                // Unlike cases 2 and 3, a failed load here is not caught and propagates to whoever
                // called create.
                AggregatedAppFunctionInvoker implementation = (AggregatedAppFunctionInvoker) ReflectionHelper.loadClass(
                        AggregatedAppFunctionInvoker.class, "$", "_Impl"
                );
                return implementation;
            case 6:
                Handler handler = new Handler(Looper.getMainLooper());
                int flags = HandlerDefaults.flags;
                return new HandlerExecutor(handler, null, false);
            case 7:
                // Every create call for this kind starts a new single-thread executor, and each
                // one must be shut down on its own.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.getClass();
                return new ExecutorWrapper(executor);
            case 8:
                return ClassLookup.lookup("io.ktor.client.plugins.SaveBody");
            case 9:
                return Boolean.TRUE;
            case 10:
                Looper mainLooper = Looper.getMainLooper();
                return new Handler(mainLooper);
            case 11:
                ResultMap map = CollectionFactory.createMap();
                Object value = DefaultsHolder.defaults.getValue();
                // Builds a fresh ResultMap and copies in the entries converted from the shared
                // defaults list.
                map.putAll(Map_androidKt.toMap(CollectionUtils.wrap((List) value)));
                return map;
            case 12:
                Object value1 = DefaultsHolder.defaults.getValue();
                WrappedList wrap = CollectionUtils.wrap((List) value1);
                // Unlike case 11, this maps each defaults element through ElementMapper before
                // converting the result to a map.
                ElementMapper mapper = new ElementMapper((byte) 25);
                MapResult mapResult = new MapResult(wrap, mapper);
                return Map_androidKt.toMap(mapResult);
            case 13:
                try {
                    // Looks up a non-public SQLiteDatabase method and makes it accessible; any
                    // failure, including platform access restrictions, yields null.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod(
                            "getThreadSession"
                    );
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable th) {
                    return null;
                }
            case 14:
                try {
                    Method methodOrThrow = (Method) MethodHolder.method.getValue();
                    if (methodOrThrow != null) {
                        Class<?> returnType = methodOrThrow.getReturnType();
                        if (returnType != null) {
                            // Resolves beginTransaction(int, SQLiteTransactionListener, int,
                            // CancellationSignal) on the return type of the cached method. A null
                            // method, a null return type or a failed lookup all end in null.
                            Class<?>[] parameterTypes = new Class[4];
                            Class<?> intType = Integer.TYPE;
                            parameterTypes[0] = intType;
                            parameterTypes[1] = SQLiteTransactionListener.class;
                            parameterTypes[2] = intType;
                            parameterTypes[3] = CancellationSignal.class;
                            return returnType.getDeclaredMethod("beginTransaction", parameterTypes);
                        }
                    }
                } catch (Throwable ignored) {
                }
                return null;
            case 15:
                WeekDay[] values = WeekDay.values();
                values.getClass();
                // Each enum serializer lists every constant of its enum under the given serial
                // name, in the order values() returns them.
                return new EnumSerializer("io.ktor.util.date.WeekDay", values);
            case 16:
                Month[] values2 = Month.values();
                values2.getClass();
                return new EnumSerializer("io.ktor.util.date.Month", values2);
            case 17:
                return new ValueWrapper(EmptyBytes.INSTANCE, (byte) 0);
            case 18:
                // Object serializer for HomeEntry.INSTANCE, with no annotations.
                return new ObjectSerializer("net.example.expensetracker.Home", HomeEntry.INSTANCE, new Annotation[0]);
            case 19:
                // Requesting this kind always fails with IllegalStateException.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 20:
                return new EmptyHolder();
            case 21:
                // Kinds 21 and 22 behave the same way, each returning a new empty ArrayList.
                return new ArrayList();
            case 22:
                return new ArrayList();
            case 23:
                return new LinkedHashMap();
            case 24:
                Marker marker = Globals.marker;
                return ThemeHolder.instance.colors;
            case 25:
                Object value2 = LazyHolder.value.getValue();
                return (DensityHolder) value2;
            case 26:
                LocalsMarker localsMarker = LocalsRegistry.marker;
                return HostDefaults.INSTANCE;
            case 27:
                // Kind 27 supplies null as its value.
                return null;
            case 28:
                return new Dp(48.0F);
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
