// Stand-in for Navigation 3 and lifecycle-viewmodel-compose under the names the navigation host
// (ComposeHelpers.AppContentScreen) uses: the back stack (NavigationController, a state list of
// NavKeys), the entry provider builder (RouteGraphBuilder), entry decorators (RouteNavigator),
// NavDisplay (ComposeNavigation.navHost), the bottom-sheet state, rememberSaveable's Saver, and
// viewModel(factory = viewModelFactory { initializer { ... } }), which hands on to the real
// androidx.lifecycle ViewModelProvider and InitializerViewModelFactoryBuilder.
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import kotlin.reflect.KClass

/** NavKey, under its two names. */
interface cd3
interface ComposableEntry : cd3

/** NavBackStack: the keys, the top last. Every change recomposes the screens that read it. */
class NavigationController(keys: Array<out Any?>) {
    private val state = StateImpl(keys.toList())
    @Suppress("UNCHECKED_CAST")
    fun getKeys(): List<Any?> = state.getValue() as List<Any?>
    fun getTop(): Any? = getKeys().lastOrNull()
    fun add(key: Any?) = state.setValue(getKeys() + key)
    fun removeLast(): Any? = getTop().also { if (getKeys().isNotEmpty()) state.setValue(getKeys().dropLast(1)) }
}

/** rememberSaveable's Saver(save, restore), and the back stack's serializer and its config
 *  (used only when the state is saved into a Bundle). */
class SaverPair(@JvmField val save: Any?, @JvmField val restore: Any?, @Suppress("UNUSED_PARAMETER") kind: Byte)
interface SavedStateConfig
class SaverMode private constructor() : SavedStateConfig { companion object { @JvmField val DEFAULT = SaverMode() } }
class StateRegistry
class StateListHolder(@JvmField val registry: StateRegistry, @Suppress("UNUSED_PARAMETER") kind: Byte)

/** EntryProviderBuilder: entry<K>(contentKey, content) for each key class; build() is the
 *  provider, key -> its entry. */
class RouteGraphBuilder(@Suppress("UNUSED_PARAMETER") kind: Byte) {
    private val entries = LinkedHashMap<KClass<*>, Pair<Any?, Any?>>()
    fun addDestination(keyClass: ClassRef, contentKey: Any?, content: Any?) { entries[keyClass.kclass] = contentKey to content }
    /** The entry for [key]: its content key and its content(key, composer, changed). */
    fun entryFor(key: Any): NavEntry {
        val (contentKey, content) = entries[key::class] ?: throw IllegalStateException("Unknown screen $key")
        return NavEntry(key, Fns.call(contentKey, key), content)
    }
}
class NavEntry(@JvmField val key: Any, @JvmField val contentKey: Any?, @JvmField val content: Any?)

/** NavEntryDecorator(onPop, decorate): the sheet and view-model-store decorators. */
open class RouteNavigator(@JvmField val onPop: Any?, @JvmField val decorate: Any?)
class SheetRouteNavigator(onPop: Any?, decorate: Any?) : RouteNavigator(onPop, decorate)
class ActivityRouteNavigator(onPop: Any?, decorate: Any?) : RouteNavigator(onPop, decorate)

/** A bottom sheet's state and rememberModalBottomSheetState under the navigation's names. */
class SheetHostState : oa5(true)
object SheetNavigation {
    @JvmStatic fun rememberSheetState(composer: xp1): SheetHostState = composer.remember { SheetHostState() } as SheetHostState
}

/** ViewModelStoreOwner under its name (its store a ModelStore, which CoordinatorNames.kt holds);
 *  HasDefaults is HasDefaultViewModelProviderFactory (its default extras). */
interface StoreOwner { fun getStore(): ModelStore; fun owner(): ViewModelStoreOwner }
interface HasDefaults { fun getDefaultExtras(): CreationExtras }
object Extras { @JvmField val EMPTY: CreationExtras = CreationExtras.Empty }
private class StoreOwnerOf(private val owner: ViewModelStoreOwner) : StoreOwner, HasDefaults {
    override fun getStore() = ModelStores.of(owner)
    override fun owner() = owner
    override fun getDefaultExtras(): CreationExtras =
        (owner as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    override fun equals(other: Any?) = other is StoreOwnerOf && other.owner === owner
    override fun hashCode() = System.identityHashCode(owner)
}
private object ModelStores {
    private val stores = java.util.WeakHashMap<ViewModelStoreOwner, ModelStore>()
    @Synchronized fun of(owner: ViewModelStoreOwner): ModelStore = stores.getOrPut(owner) { ModelStore() }
}
object StoreOwners {
    @JvmStatic fun of(owner: Any?): StoreOwner? = when (owner) {
        null -> null
        is StoreOwner -> owner
        else -> StoreOwnerOf(owner as ViewModelStoreOwner)
    }
}

/** KClass under its names: KClasses.INSTANCE.classOf(Class) is Reflection.getOrCreateKotlinClass. */
class ClassRef(@JvmField val kclass: KClass<*>) {
    override fun equals(other: Any?) = other is ClassRef && other.kclass == kclass
    override fun hashCode() = kclass.hashCode()
    override fun toString() = kclass.toString()
}
class KClassHolder { fun classOf(c: Class<*>) = ClassRef(c.kotlin) }
object KClasses { @JvmField val INSTANCE = KClassHolder() }

/** viewModelFactory { initializer<VM> { ... } }: each initializer is a function of the
 *  CreationExtras. */
class ViewModelBuilder(@Suppress("UNUSED_PARAMETER") kind: Byte) {
    private val builder = InitializerViewModelFactoryBuilder()
    fun addInitializer(cls: ClassRef, initializer: Any?) {
        @Suppress("UNCHECKED_CAST")
        builder.addInitializer(cls.kclass as KClass<ViewModel>) { Fns.call(initializer, this) as ViewModel }
    }
    fun build(): ViewModelProvider.Factory = builder.build()
}

object ComposeNavigation {
    /** viewModel(modelClass, owner, key, factory, extras): the owner's store keeps one per class. */
    @JvmStatic fun viewModel(cls: ClassRef, owner: StoreOwner, key: String?, factory: ViewModelProvider.Factory, extras: CreationExtras, composer: xp1): ViewModel {
        val provider = ViewModelProvider(owner.owner().viewModelStore, factory, extras)
        @Suppress("UNCHECKED_CAST")
        val java = cls.kclass.java as Class<ViewModel>
        return if (key != null) provider[key, java] else provider[java]
    }

    /** NavDisplay(backStack, modifier, onBack, entryDecorators, ..., entryProvider): shows the top
     *  key's entry, in a group keyed by its content key so each screen keeps its own state. A
     *  "Back" handler on the node pops the stack through onBack. */
    @JvmStatic fun navHost(backStack: NavigationController, modifier: Any?, onBack: Any?, decorators: List<*>, sceneStrategy: Any?,
                           transitionSpec: Any?, popTransitionSpec: Any?, predictivePopTransitionSpec: Any?, entryProvider: Any?,
                           composer: xp1, changed: Int) {
        val key = backStack.getTop() ?: return
        val entry = Fns.call(entryProvider, key) as NavEntry
        composer.node("NavDisplay", modifier) {
            if (backStack.getKeys().size > 1) { it.onClick = onBack; it.label = "Back" }
            composer.startGroup(-1, entry.contentKey)
            Fns.call(entry.content, entry.key, composer, 0)
            composer.endGroup()
        }
    }
}

/** The destinations' content keys (Navigation 3's defaultContentKey: the key's text), and the
 *  reflection signature builders' parameter descriptors merged with them. */
class HomeSpec private constructor() : ClickHandler {
    override fun H(a: Any?): Any? = a.toString()
    companion object { @JvmField val INSTANCE = HomeSpec() }
}
class SharedLambdas private constructor(private val kind: Int) : ClickHandler {
    override fun H(a: Any?): Any? = if (kind < 4) a.toString() else TypeDescriptors.desc(a as Class<*>)
    companion object {
        @JvmField val SECTION_SPEC = SharedLambdas(0)
        @JvmField val PANEL_SPEC = SharedLambdas(1)
        @JvmField val TRANSACTION_SPEC = SharedLambdas(2)
        @JvmField val SESSION_SPEC = SharedLambdas(3)
        @JvmField val CONSTRUCTOR_PARAM_DESCRIPTOR = SharedLambdas(4)
        @JvmField val METHOD_PARAM_DESCRIPTOR = SharedLambdas(5)
    }
}

/** The sheet decorator's onPop (kind 7): the sheet of a popped screen hides. */
class ShowEntry(private val sheetState: SheetHostState, @Suppress("UNUSED_PARAMETER") kind: Byte) : ClickHandler {
    override fun H(a: Any?): Any? = sheetState.hide()
}

/** The back stack Saver's restore (kind 25): the stand-in keeps no saved state, so there is
 *  nothing to restore and a fresh back stack is made. */
class RestoreFunction(@Suppress("UNUSED_PARAMETER") holder: StateListHolder, @Suppress("UNUSED_PARAMETER") mode: SaverMode,
                      @Suppress("UNUSED_PARAMETER") kind: Byte) : ClickHandler {
    override fun H(a: Any?): Any? = null
}
