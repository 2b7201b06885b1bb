package unnamed

import android.graphics.Typeface
import android.os.Handler
import android.util.Log
import android.view.autofill.AutofillManager

import java.io.IOException
import java.io.InterruptedIOException
import java.net.Socket
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.Collections
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.regex.Matcher
import kotlin.reflect.KClass

import net.quasabex.expensetracker.data.local.CategoryDao
import net.quasabex.expensetracker.data.local.CategoryEntity
import net.quasabex.expensetracker.data.local.OccurrenceOutcome
import net.quasabex.expensetracker.data.local.PaymentMethod
import net.quasabex.expensetracker.data.local.RecurringRuleDao
import net.quasabex.expensetracker.data.local.RecurringRuleEntity
import net.quasabex.expensetracker.data.local.RuleOccurrenceDao
import net.quasabex.expensetracker.data.local.RuleOccurrenceEntity
import net.quasabex.expensetracker.data.local.SyncMeta
import net.quasabex.expensetracker.data.local.SyncState
import net.quasabex.expensetracker.data.local.TransactionDao
import net.quasabex.expensetracker.data.local.TransactionEntity
import net.quasabex.expensetracker.data.local.TxKind

class Coordinator : MemberAnnotationVisitor, FiniteSpec, AnnotationArgVisitor, AnnotationArrayVisitor, StreamSocket,
    ClassDataLookup, VectorSpec {
    // Selects which role this instance plays; the four slots hold that role's state.
    @JvmField
    var kind: Byte = 0
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null
    @JvmField
    var third: Any? = null
    @JvmField
    var fourth: Any? = null

    constructor(property: IntProperty, decoder: SlotDecoder, entries: EnumEntryList, slots: ArrayList<*>) : super() {
        this.kind = 10
        this.first = property
        this.second = decoder
        this.third = entries
        this.fourth = slots
    }

    constructor(cache: CacheManager, module: ModuleHandle) : super() {
        this.kind = 19
        this.first = cache
        this.second = module
        this.third = cache.memoize(ClassLookup(this, 0.toByte()))
        this.fourth = cache.memoize(ClassLookup(this, 1.toByte()))
    }

    constructor(
        fragment: PackageFragmentProto,
        names: NameTable,
        version: MetadataVersion,
        sources: SourceProvider
    ) : super() {
        this.kind = 20
        this.second = names
        this.third = version
        this.fourth = sources
        // Classes are indexed by class id so findData is a single map lookup.
        this.first = fragment.classList.associateBy {
            ProtoNames.classIdOf(this.second as NameTable, (it as ClassProto).fqName)
        }
    }

    constructor(handlerHolder: HandlerHolder, callback: TimeoutCallback) : super() {
        this.kind = 22
        this.second = handlerHolder
        this.third = callback
        this.fourth = Any()
        this.first = LinkedHashMap<Any?, Any?>()
    }

    constructor(scope: TaskScope, onClose: CallbackBox, onUndelivered: FailureHandler, consumer: ActorBody) : super() {
        this.kind = 21
        this.first = scope
        this.second = consumer
        this.third = Channels.create(Int.MAX_VALUE, 6, null)
        this.fourth = StateBox(3.toByte())
        // The completion callback is registered only when the scope's context holds a job.
        val job = scope.context().get(ContextKeys.JOB) as WorkJob?
        if (job != null) {
            job.invokeOnCompletion(CompletionCallback(onClose, this, onUndelivered, 21.toByte()))
        }
    }

    constructor(
        transactions: TransactionDao,
        categories: CategoryDao,
        rules: RecurringRuleDao,
        occurrences: RuleOccurrenceDao
    ) : super() {
        this.kind = 11
        this.first = transactions
        this.second = categories
        this.third = rules
        this.fourth = occurrences
    }

    constructor(store: ModelStore, factory: ModelFactory, extras: CreationExtras) : super() {
        this.kind = 25
        this.first = store
        this.second = factory
        this.third = extras
        this.fourth = LockObject(28.toByte())
    }

    @Throws(IOException::class)
    constructor(socket: Socket) : super() {
        this.kind = 7
        this.first = socket
        this.second = AtomicInteger()
        this.third = SocketSource(this)
        this.fourth = SocketSink(this)
    }

    constructor(view: AutofillHostView, tree: AutofillTree) : super() {
        this.kind = 2
        this.first = view
        this.second = tree
        // Construction fails when no autofill manager is available.
        val systemService = view.context.getSystemService(AutofillManager::class.java)
            ?: Failures.stateFailure("Autofill service could not be located.")
        this.third = systemService
        // A value of 1 marks the view as important for autofill.
        view.importantForAutofill = 1
        // The view must already have an autofill id.
        val autofillId = view.autofillId ?: throw Support.missingValue("Required value was null.")
        this.fourth = autofillId
    }

    constructor(kind: Byte) : super() {
        this.kind = kind
        when (kind.toInt()) {
            9 -> {
                this.second = ArrayDeque<Any?>()
                this.third = ArrayDeque<Any?>()
                this.fourth = ArrayDeque<Any?>()
            }
            12 -> {
                this.first = ArrayList<Any?>()
                this.second = HashMap<Any?, Any?>()
                this.third = HashMap<Any?, Any?>()
            }
            18 -> {
                this.third = ScopeLambda(this, 9.toByte())
            }
            else -> {
                this.first = LinkedHashMap<Any?, Any?>()
                this.second = LinkedHashMap<Any?, Any?>()
                this.third = LinkedHashMap<Any?, Any?>()
                this.fourth = RegistryState(6.toByte())
            }
        }
    }

    constructor(owner: EventOwner) : super() {
        this.kind = 17
        this.first = owner
        this.second = EventCore()
        LinkedHashSet<Any?>()
        this.third = LinkedHashSet<Any?>()
        this.fourth = LinkedHashSet<Any?>()
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        kind: Byte
    ) : super() {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    constructor(collector: MemberAnnotationCollector, signature: MemberSignature) : super() {
        this.kind = 1
        this.fourth = collector
        this.kind = 1
        this.third = collector
        this.first = signature
        this.second = ArrayList<Any?>()
    }

    constructor(node: AnchorNode, reader: StateReader, listener: UpdateListener) : super() {
        this.kind = 14
        this.first = node
        this.second = reader
        this.third = listener
        this.fourth = StateWatcher(this, reader)
    }

    constructor(loader: AnnotationLoader, name: SimpleName, parent: ArgumentCollector) : super() {
        this.kind = 5
        this.second = loader
        this.third = name
        this.fourth = parent
        this.first = ArrayList<Any?>()
    }

    constructor(visitor: ArgumentCollector, owner: Coordinator, elements: ArrayList<*>) : super() {
        this.kind = 4
        this.second = visitor
        this.third = owner
        this.fourth = elements
        this.first = visitor
    }

    constructor(matcher: Matcher, input: CharSequence) : super() {
        this.kind = 15
        this.first = matcher
        this.second = input
        this.third = MatchGroupsView(this, 0.toByte())
    }

    constructor(owner: LoadedClass) : super() {
        this.kind = 8
        this.fourth = owner
        // Enum entries are indexed by their resolved name.
        this.first = owner.proto.enumEntries.associateBy {
            ProtoNames.nameOf(owner.context.names, (it as EnumEntryProto).nameIndex)
        }
        val loaded = this.fourth as LoadedClass
        this.second = loaded.context.components.cache.memoizeNullable(EntryFactory(this, loaded, 7.toByte()))
        val cache = (this.fourth as LoadedClass).context.components.cache
        val names = EntryNameSet(this, 15.toByte())
        this.third = LazyCell(cache, names)
    }

    constructor(store: DataStore, initializers: List<*>) : super() {
        this.kind = 6
        this.fourth = store
        this.first = AsyncLock()
        this.second = Factories.newDeferred()
        this.third = initializers.toList()
    }

    constructor(specs: SpecList) : super() {
        this.kind = 24
        this.first = specs
    }

    constructor(spec: SingleSpec) : this(MultiAdapter(spec, 25.toByte()))

    constructor(typeface: Typeface, metadata: MetadataList) : super() {
        this.kind = 16
        this.fourth = typeface
        this.first = metadata
        this.third = CodepointTrie(1024)
        // Length of the flatbuffer vector stored in field 6 of the metadata list.
        val listField = metadata.fieldOffset(6)
        val listLength: Int
        if (listField != 0) {
            val start = listField + metadata.position
            // The field offset is relative to the table position. The int stored there is a
            // relative offset to the vector, and the vector's first int is its element count.
            val vector = (metadata.buffer as ByteBuffer).getInt(start) + start
            listLength = (metadata.buffer as ByteBuffer).getInt(vector)
        } else {
            listLength = 0
        }
        // Two chars per entry, because Character.toChars writes one char, or two for a
        // supplementary codepoint, starting at index * 2.
        this.second = CharArray(listLength * 2)
        val countField = metadata.fieldOffset(6)
        val count: Int
        if (countField != 0) {
            val start = countField + metadata.position
            val vector = (metadata.buffer as ByteBuffer).getInt(start) + start
            count = (metadata.buffer as ByteBuffer).getInt(vector)
        } else {
            count = 0
        }
        for (index in 0 until count) {
            val entry = EmojiEntry(this, index)
            val item = entry.metadata()
            val idField = item.fieldOffset(4)
            // An entry without an id field writes codepoint 0.
            Character.toChars(
                if (idField != 0) (item.buffer as ByteBuffer).getInt(idField + item.position) else 0,
                this.second as CharArray,
                index * 2
            )
            val lengthItem = entry.metadata()
            val codepointsField = lengthItem.fieldOffset(16)
            val codepointCount: Int
            if (codepointsField != 0) {
                val start = codepointsField + lengthItem.position
                val vector = (lengthItem.buffer as ByteBuffer).getInt(start) + start
                codepointCount = (lengthItem.buffer as ByteBuffer).getInt(vector)
            } else {
                codepointCount = 0
            }
            // Entries whose codepoint vector is empty or missing are rejected before they reach
            // the trie.
            if (!(codepointCount > 0)) {
                Failures.argumentFailure("invalid metadata codepoint length")
            }
            val root = this.third as CodepointTrie
            val rangeItem = entry.metadata()
            val rangeField = rangeItem.fieldOffset(16)
            val rangeLength: Int
            if (rangeField != 0) {
                val start = rangeField + rangeItem.position
                val vector = (rangeItem.buffer as ByteBuffer).getInt(start) + start
                rangeLength = (rangeItem.buffer as ByteBuffer).getInt(vector)
            } else {
                rangeLength = 0
            }
            // Inserts the entry under its whole codepoint sequence, from position 0 through the
            // last index.
            root.put(entry, 0, rangeLength - 1)
        }
    }

    companion object {
        @JvmStatic
        fun parseTxKind(s: String): TxKind {
            // valueOf is case-sensitive. Any unknown or differently cased name falls back to
            // EXPENSE.
            try {
                return TxKind.valueOf(s)
            } catch (th: Throwable) {
                return TxKind.EXPENSE
            }
        }

        @JvmStatic
        fun parsePaymentMethod(s: String): PaymentMethod {
            // Any unknown name falls back to CASH.
            try {
                return PaymentMethod.valueOf(s)
            } catch (th: Throwable) {
                return PaymentMethod.CASH
            }
        }

        @JvmStatic
        fun registerHandler(owner: Coordinator, handler: EventHandler) {
            // A handler already in the set is ignored. A new one goes to the front of the core's
            // handler list.
            if ((owner.third as LinkedHashSet<Any?>).add(handler)) {
                val core = owner.second as EventCore
                // A handler already bound to a dispatcher fails instead of being moved.
                if (handler.dispatcher == null) {
                    core.handlers.addFirst(handler)
                    handler.dispatcher = owner
                    core.refresh()
                    return
                }
                Checks.fail("Handler '", handler, "' is already registered with a dispatcher")
            }
        }
    }

    // Moves ready calls into the running set while the total and per-host limits allow it.
    fun promoteCalls(enqueuedCall: QueuedCall? = null, finishedCall: QueuedCall? = null) {
        val isShutdown = executorService().isShutdown
        // The batch is chosen under the monitor but run after it is released, so executor hand-off
        // and failure callbacks never run while this lock is held.
        val batch = synchronized(this) {
            if (finishedCall != null) {
                finishedCall.hostCallCount.decrementAndGet()
                if (!(this.third as ArrayDeque<QueuedCall>).remove(finishedCall)) {
                    throw IllegalStateException("Call wasn't in-flight!")
                }
            }
            if (enqueuedCall != null) {
                (this.second as ArrayDeque<QueuedCall>).add(enqueuedCall)
                val call = enqueuedCall.call
                if (!call.isWebSocket) {
                    val existing = findCallWithHost(call.request.url.host)
                    if (existing != null) {
                        // Calls to the same host share one counter object, so the per-host count
                        // covers every ready and running call to that host. WebSocket calls keep
                        // their own counter.
                        enqueuedCall.hostCallCount = existing.hostCallCount
                    }
                }
            }
            if (finishedCall != null && (isShutdown || (this.third as ArrayDeque<*>).isEmpty())) {
                (this.fourth as ArrayDeque<*>).isEmpty()
            }
            if (!isShutdown) {
                val list = ArrayList<QueuedCall>()
                val iterator = (this.second as ArrayDeque<QueuedCall>).iterator()
                while (iterator.hasNext()) {
                    val asyncCall = iterator.next()
                    // At most 64 calls run at once. Once that is reached, scanning stops and the
                    // remaining ready calls wait for a later promotion.
                    if ((this.third as ArrayDeque<*>).size >= 64) {
                        break
                    }
                    // A host with 5 running calls is skipped, but the scan keeps going so calls to
                    // other hosts can still be promoted.
                    if (asyncCall.hostCallCount.get() < 5) {
                        iterator.remove()
                        asyncCall.hostCallCount.incrementAndGet()
                        list.add(asyncCall)
                        (this.third as ArrayDeque<QueuedCall>).add(asyncCall)
                    }
                }
                CallBatch(list)
            } else {
                val list = (this.second as ArrayDeque<QueuedCall>).toList()
                (this.second as ArrayDeque<*>).clear()
                CallBatch(list)
            }
        }
        val size = batch.calls.size
        for (i in 0 until size) {
            val asyncCall = batch.calls[i] as QueuedCall
            if (asyncCall !== enqueuedCall) {
                asyncCall.call
            }
            if (isShutdown) {
                val e = InterruptedIOException("executor rejected")
                e.initCause(null)
                val call = asyncCall.call
                call.failWith(e)
                asyncCall.callback.onFailure(call, e)
            } else {
                val executor: Executor = executorService()
                val call = asyncCall.call
                try {
                    try {
                        executor.execute(asyncCall)
                        // On success the call stays in the running set until it finishes and calls
                        // back with finishedCall.
                        continue
                    } catch (e: RejectedExecutionException) {
                        val rejected = InterruptedIOException("executor rejected")
                        rejected.initCause(e)
                        val failedCall = asyncCall.call
                        failedCall.failWith(rejected)
                        asyncCall.callback.onFailure(failedCall, rejected)
                    }
                } catch (e: Throwable) {
                    // Any other throwable gets the same bookkeeping before it is rethrown, so a
                    // failed hand-off never leaves a slot taken.
                    call.client.dispatcher.promoteCalls(finishedCall = asyncCall)
                    throw e
                }
                // A rejected call is already in the running set with its host count raised.
                // Finishing it here undoes both and may promote the next ready call.
                call.client.dispatcher.promoteCalls(finishedCall = asyncCall)
            }
        }
    }

    fun cancelTimeout(item: TrackedItem) {
        // The map is guarded by the lock in fourth. The handler call is made outside it, and
        // nothing happens if the item has no pending task.
        val runnable = synchronized(this.fourth!!) {
            (this.first as LinkedHashMap<*, *>).remove(item) as Runnable?
        }
        if (runnable != null) {
            ((this.second as HandlerHolder).handler as Handler).removeCallbacks(runnable)
        }
    }

    fun startEvent(input: EventInput, event: Event?) {
        val core = this.second as EventCore
        // Starts only while activePriority is 0. The active handler and snapshot are recorded with
        // priority -1.
        if (core.activePriority == 0) {
            val handler = core.handlerAt(-1)
            core.activeHandler = handler
            core.activePriority = -1
            core.activeInput = input
            if (event != null) {
                if (handler != null) {
                    handler.lastEvent = EventSnapshot(event, -1)
                    handler.onStart(event)
                }
                core.eventState.swap(null, EventSnapshot(event, -1))
            }
        }
    }

    suspend fun dispatchPostFling(consumed: VelocityValue, available: VelocityValue): VelocityValue {
        val node = this.first as ScrollNode?
        val parent = node?.parentNode()
        var result = 0L
        // Without a parent, the fallback node in second receives the post-fling. If neither node
        // exists, the result is 0.
        if (parent == null) {
            val fallback = this.second as ScrollNode?
            if (fallback != null) {
                result = fallback.onPostFling(consumed, available).packed
            }
        } else {
            val current = this.first as ScrollNode?
            val currentParent = current?.parentNode()
            if (currentParent != null) {
                result = currentParent.onPostFling(consumed, available).packed
            }
        }
        return VelocityValue(result)
    }

    suspend fun dispatchPreFling(available: VelocityValue): VelocityValue {
        val node = this.first as ScrollNode?
        val parent = node?.parentNode()
        // With no parent the whole available velocity is left unconsumed, reported as 0.
        val result = if (parent == null) 0L else parent.onPreFling(available).packed
        return VelocityValue(result)
    }

    suspend fun runInitializers() {
        val store = this.fourth as DataStore
        val initializers = this.third as List<*>?
        val state: StoreState
        // Initializers run as a task on the store's runner. With none, or an empty list, the state
        // is read directly.
        if (initializers != null && !initializers.isEmpty()) {
            state = store.runner().run(InitializationTask(store, this, null)) as StoreState
        } else {
            state = store.readState(false) as StoreState
        }
        store.currentState.update(state)
    }

    @Synchronized
    fun executorService(): ExecutorService {
        var executor = this.first as ThreadPoolExecutor?
        if (executor == null) {
            val unit = TimeUnit.SECONDS
            val queue = SynchronousQueue<Runnable>()
            val name = HttpUtil.clientName + " Dispatcher"
            val threadFactory = NamedThreadFactory(name, false)
            executor = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, unit, queue, threadFactory)
            this.first = executor
        }
        return executor
    }

    fun activeFragment(who: String): UiFragment? {
        val holder = (this.second as HashMap<*, *>)[who] as FragmentStateHolder?
        if (holder != null) {
            return holder.fragment
        }
        return null
    }

    fun findCallWithHost(host: String): QueuedCall? {
        val running = (this.third as ArrayDeque<QueuedCall>).iterator()
        while (running.hasNext()) {
            val asyncCall = running.next()
            if (asyncCall.call.request.url.host == host) {
                return asyncCall
            }
        }
        val ready = (this.second as ArrayDeque<QueuedCall>).iterator()
        while (ready.hasNext()) {
            val asyncCall = ready.next()
            if (asyncCall.call.request.url.host == host) {
                return asyncCall
            }
        }
        return null
    }

    fun findFragmentByWho(who: String): UiFragment? {
        for (holder in (this.second as HashMap<String, FragmentStateHolder?>).values) {
            if (holder != null) {
                var fragment: UiFragment? = holder.fragment
                // A holder whose own fragment does not match is searched recursively through its
                // child manager's store.
                if (who != fragment!!.who) {
                    fragment = fragment.childManager.store.findFragmentByWho(who)
                }
                if (fragment != null) {
                    return fragment
                }
            }
        }
        return null
    }

    fun activeStateHolders(): ArrayList<FragmentStateHolder> {
        val list = ArrayList<FragmentStateHolder>()
        for (holder in (this.second as HashMap<String, FragmentStateHolder?>).values) {
            if (holder != null) {
                list.add(holder)
            }
        }
        return list
    }

    fun activeFragments(): ArrayList<UiFragment?> {
        val list = ArrayList<UiFragment?>()
        for (holder in (this.second as HashMap<String, FragmentStateHolder?>).values) {
            if (holder != null) {
                list.add(holder.fragment)
                continue
            }
            list.add(null)
        }
        return list
    }

    fun classFor(classId: QualifiedClassId, typeParameterCounts: List<*>): ClassDescriptorRef {
        return (this.fourth as MemoizedLookup).invoke(ClassKey(classId, typeParameterCounts)) as ClassDescriptorRef
    }

    fun nestedScope(): TaskScope {
        // Fails when the provider gives no scope.
        val scope = (this.third as ScopeProvider).invoke() as TaskScope?
        if (scope != null) {
            return scope
        }
        return Failures.stateFailure("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
    }

    fun fragments(): List<Any?> {
        // The empty case returns a shared immutable list. Otherwise a copy is taken under the same
        // lock addFragment uses.
        if ((this.first as ArrayList<*>).isEmpty()) {
            return Collections.EMPTY_LIST
        }
        synchronized(this.first as ArrayList<*>) {
            return ArrayList(this.first as ArrayList<*>)
        }
    }

    fun groupValues(): List<*> {
        // Created on first use and cached in fourth.
        var values = this.fourth as GroupValuesList?
        if (values == null) {
            values = GroupValuesList(this)
            this.fourth = values
        }
        return values
    }

    /**
     * The range is end-exclusive. Matcher.start throws when there is no current match.
     */
    fun range(): IntRange {
        val matcher = this.first as Matcher
        return matcher.start() until matcher.end()
    }

    fun readValue(property: PropertyRef, owner: Any?): Enum<*> {
        val entries = this.third as EnumEntryList
        val index = (this.second as SlotDecoder)
            .decode(((this.first as IntProperty).get(owner) as Number).toInt())
            .index()
        return (entries as EnumEntryArray).get(index) as Enum<*>
    }

    fun getModel(modelClass: KClass<*>, key: String): ModelInstance {
        // Lookup and creation happen under one lock, so concurrent callers with the same key get
        // the same instance.
        val model: ModelInstance = synchronized(this.fourth as LockObject) {
            val store = this.first as ModelStore
            var found = store.map[key] as ModelInstance?
            if (modelClass.isInstance(found)) {
                val factory = this.second as ModelFactory
                if (factory is SavedStateFactory) {
                    val registry = factory.savedState
                    if (registry != null) {
                        val lifecycle = factory.lifecycle!!
                        // A reused instance is attached to the factory's saved-state registry only
                        // when that registry is present.
                        SavedStateAttacher.attach(found!!, lifecycle, registry)
                    }
                }
                found!!
            } else {
                val extras = MutableExtras(this.third as CreationExtras)
                extras.map[MultiAdapter.MODEL_KEY] = key
                val factory = this.second as ModelFactory
                // An AbstractMethodError means the factory's class does not implement this
                // overload, so progressively older creation methods are tried.
                found = try {
                    factory.create(modelClass, extras)
                } catch (e: AbstractMethodError) {
                    try {
                        factory.createLegacy(modelClass.java, extras)
                    } catch (e1: AbstractMethodError) {
                        factory.createBasic(modelClass.java)
                    }
                }
                // Any instance the new one replaces under the same key is cleared.
                val previous = (this.first as ModelStore).map.put(key, found) as ModelInstance?
                if (previous != null) {
                    previous.clear()
                }
                found
            }
        }
        return model
    }

    fun registerEntry(entry: KeyedEntry, action: EntryAction) {
        val combined = this.second as LinkedHashMap<Any?, Any?>
        val previous = combined[entry.key] as EntryAction?
        combined[entry.key] = ChainedAction(previous, action, 0.toByte())
        val entries = this.first as LinkedHashMap<Any?, Any?>
        // The entry box is created only on the first registration of a key; later registrations
        // only extend the action chain.
        if (entries.containsKey(entry.key)) {
            return
        }
        entries[entry.key] = CallbackBox(entry, 29.toByte())
    }

    fun matchesSelfOrAncestor(target: MatchKey): Boolean {
        if (!(this.second as MatchKey).equals(target)) {
            // Walks the parent chain held in first. The walk is true as soon as any level's key
            // equals target, and false after the root.
            val parent = this.first as Coordinator?
            if (if (parent != null) !parent.matchesSelfOrAncestor(target) else true) {
                return false
            }
        }
        return true
    }

    fun makeActive(holder: FragmentStateHolder) {
        val fragment = holder.fragment
        val who = fragment.who
        val active = this.second as HashMap<String, FragmentStateHolder?>
        // Registering an already active who is a no-op, and the first holder is kept.
        if (active[who] != null) {
            return
        }
        active[fragment.who] = holder
        if (FragmentHost.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Added fragment to active set $fragment")
        }
    }

    fun makeInactive(holder: FragmentStateHolder) {
        val fragment = holder.fragment
        if (fragment.retainInstance) {
            (this.fourth as RetainedFragments).removeRetained(fragment)
        }
        // The key is kept with a null holder rather than removed. activeFragments reports null for
        // such slots, and the other scans skip them.
        if ((this.second as HashMap<String, FragmentStateHolder?>).put(fragment.who, null) != null &&
            FragmentHost.isLoggingEnabled(2)
        ) {
            Log.v("FragmentManager", "Removed fragment from active set $fragment")
        }
    }

    // Runs the initializers once, under the lock, while the completion signal is still pending.
    suspend fun initializeIfNeeded() {
        val signal = this.second as CompletionSignal
        if (signal.state() !is PendingState) {
            return
        }
        val lock = this.first as AsyncLock
        lock.lock()
        try {
            // Checked again after taking the lock, because another caller may have completed the
            // signal while this one waited.
            if (signal.state() is PendingState) {
                runInitializers()
                signal.complete(Unit)
            }
        } finally {
            // Unlocked in finally. If an initializer throws, the signal stays pending and the next
            // call retries.
            lock.unlock(null)
        }
    }

    fun writeValue(owner: PropertyOwner, property: PropertyRef, value: Enum<*>) {
        val accessor = this.first as IntProperty
        val slot = (this.fourth as ArrayList<*>)[value.ordinal] as BitSlot
        val current = (accessor.get(owner) as Number).toInt()
        val mask = (1 shl slot.width) - 1
        val shift = slot.shift
        // Clears the slot's bits, then adds the new value. For example, width 3 and shift 4 give
        // mask 7 and a cleared field of 0x70. A current value of 0xFF becomes 0x8F, and adding 5
        // shl 4 (0x50) gives 0xDF. The value must fit in width bits, because it is added rather
        // than masked and a wider value would spill into the neighbouring bits.
        accessor.set(owner, (current and (mask shl shift).inv()) + (slot.value shl shift))
    }

    override fun visitEnd() {
        when (kind.toInt()) {
            1 -> {
                val elements = this.second as ArrayList<*>
                // Nothing is stored for a member without annotations.
                if (!elements.isEmpty()) {
                    ((this.third as MemberAnnotationCollector).annotationsByMember as HashMap<Any?, Any?>)[this.first as MemberSignature] = elements
                }
            }
            4 -> {
                (this.second as ArgumentCollector).visitEnd()
                ((this.third as Coordinator).first as ArrayList<Any?>).add(
                    AnnotationConstant((this.fourth as ArrayList<*>).single() as AnnotationInfo)
                )
            }
            else -> {
                val parent = this.fourth as ArgumentCollector
                val name = this.third as SimpleName
                val elements = this.first as ArrayList<*>
                val parameter = Factories.parameterFor(name, parent.annotationClass as ClassDescriptorRef)
                // A known parameter gets a typed array constant. Otherwise only the "value" array
                // of a container annotation is unpacked, keeping its nested annotations, and
                // anything else is dropped.
                if (parameter != null) {
                    val arguments = parent.arguments as HashMap<Any?, Any?>
                    val values = ConstantLists.compact(elements)
                    val type = parameter.type()
                    arguments[name] = ArrayConstant(values, type)
                } else if ((parent.loader as AnnotationLoader).isContainer(parent.classId as QualifiedClassId) &&
                    name.asString() == "value"
                ) {
                    val list = ArrayList<Any?>()
                    for (element in elements) {
                        if (element is AnnotationConstant) {
                            list.add(element)
                        }
                    }
                    val results = parent.results as MutableCollection<Any?>
                    for (constant in list as ArrayList<AnnotationConstant>) {
                        results.add(constant.value as AnnotationInfo)
                    }
                }
            }
        }
    }

    // Removes the item again if it is still tracked after 90 minutes.
    fun scheduleTimeout(item: TrackedItem) {
        val task = DelayedTask(this, item, 21.toByte())
        // Registering again for the same item replaces the stored task, so cancelTimeout only
        // removes the latest one.
        synchronized(this.fourth!!) {
            (this.first as LinkedHashMap<Any?, Any?>).put(item, task)
        }
        ((this.second as HandlerHolder).handler as Handler).postDelayed(task, 5400000L)
    }

    override fun durationNanos(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): Long {
        val size = initialValue.size()
        var duration = 0L
        for (i in 0 until size) {
            // The combined duration is the longest per-component duration. An empty vector gives
            // 0.
            duration = Math.max(
                duration,
                (this.first as SpecList).get(i).durationNanos(initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
            )
        }
        return duration
    }

    fun parameterVisitor(index: Int, classId: QualifiedClassId, source: SourceHint): ArgumentCollector {
        val signature = this.first as MemberSignature
        // Parameter annotations are keyed by the member signature plus "@" and the index; for
        // example, "sig" with index 1 gives "sig@1".
        val parameterSignature = MemberSignature(StringBuilder(signature.value).append('@').append(index).toString())
        val collector = this.fourth as MemberAnnotationCollector
        val byMember = collector.annotationsByMember as HashMap<Any?, Any?>
        var list = byMember[parameterSignature] as MutableList<Any?>?
        if (list == null) {
            list = ArrayList()
            byMember[parameterSignature] = list
        }
        return (collector.loader as AnnotationLoader).argumentVisitor(classId, source, list)
    }

    @Throws(IOException::class)
    override fun cancel() {
        (this.first as Socket).close()
    }

    override fun visitEnum(classId: QualifiedClassId, name: SimpleName) {
        (this.first as ArrayList<Any?>).add(EnumConstant(classId, name))
    }

    override fun visitAnnotation(classId: QualifiedClassId): AnnotationArgVisitor {
        val list = ArrayList<Any?>()
        val visitor = (this.second as AnnotationLoader).annotationVisitor(classId, SourceElementRef.NONE, list)
        return Coordinator(visitor, this, list)
    }

    override fun visitClassLiteral(name: SimpleName, literal: ClassLiteral) {
        (this.first as ArgumentCollector).visitClassLiteral(name, literal)
    }

    override fun sink(): ByteSink {
        return this.fourth as SocketSink
    }

    override fun visitArray(name: SimpleName): AnnotationArrayVisitor {
        return (this.first as ArgumentCollector).visitArray(name)
    }

    override fun visit(value: Any?) {
        val elements = this.first as ArrayList<Any?>
        val loader = this.second as AnnotationLoader
        val name = this.third as SimpleName
        var constant: ConstantData? = ConstantFactory.create(loader.module as ModuleRef, value)
        // An unsupported value becomes an error constant instead of being skipped, so the element
        // count stays the same.
        if (constant == null) {
            val message = "Unsupported annotation argument: $name"
            constant = ErrorConstant(message)
        }
        elements.add(constant)
    }

    override fun source(): ByteSource {
        return this.third as SocketSource
    }

    override fun visitEnum(name: SimpleName, classId: QualifiedClassId, enumName: SimpleName) {
        (this.first as ArgumentCollector).visitEnum(name, classId, enumName)
    }

    override fun velocityAt(
        playTimeNanos: Long,
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        // The result vector is allocated once and reused, so each call overwrites the vector the
        // previous call returned.
        var vector = this.third as AnimVector?
        if (vector == null) {
            vector = initialVelocity.newVector()
            this.third = vector
        }
        val size = vector.size()
        for (i in 0 until size) {
            (this.third as AnimVector).set(
                i,
                (this.first as SpecList).get(i)
                    .velocityAt(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
            )
        }
        return this.third as AnimVector
    }

    override fun visit(name: SimpleName, value: Any?) {
        (this.first as ArgumentCollector).visit(name, value)
    }

    override fun visitAnnotation(classId: QualifiedClassId, source: SourceHint): AnnotationArgVisitor {
        return ((this.third as MemberAnnotationCollector).loader as AnnotationLoader)
            .argumentVisitor(classId, source, this.second as ArrayList<Any?>)
    }

    override fun valueAt(
        playTimeNanos: Long,
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        // Reused like the velocity vector. Its shape comes from initialValue on the first call.
        var vector = this.second as AnimVector?
        if (vector == null) {
            vector = initialValue.newVector()
            this.second = vector
        }
        val size = vector.size()
        for (i in 0 until size) {
            (this.second as AnimVector).set(
                i,
                (this.first as SpecList).get(i)
                    .valueAt(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
            )
        }
        return this.second as AnimVector
    }

    override fun visitAnnotation(name: SimpleName, classId: QualifiedClassId): AnnotationArgVisitor {
        return (this.first as ArgumentCollector).visitAnnotation(name, classId)
    }

    override fun findData(classId: QualifiedClassId): ClassRecord? {
        // Unknown class ids give null. The source element is fetched from the provider on every
        // lookup.
        val proto = (this.first as LinkedHashMap<*, *>)[classId] as ClassProto? ?: return null
        return ClassRecord(
            this.second as NameTable,
            proto,
            this.third as MetadataVersion,
            (this.fourth as SourceProvider).invoke(classId) as SourceElementRef
        )
    }

    override fun endVelocity(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector {
        // Kept in its own slot so end velocity does not overwrite the vectors returned by valueAt
        // or velocityAt.
        var vector = this.fourth as AnimVector?
        if (vector == null) {
            vector = initialVelocity.newVector()
            this.fourth = vector
        }
        val size = vector.size()
        for (i in 0 until size) {
            (this.fourth as AnimVector).set(
                i,
                (this.first as SpecList).get(i).endVelocity(initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
            )
        }
        return this.fourth as AnimVector
    }

    override fun toString(): String {
        return when (kind.toInt()) {
            7 -> {
                val text = (this.first as Socket).toString()
                text
            }
            else -> super.toString()
        }
    }

    override fun visitClassLiteral(literal: ClassLiteral) {
        (this.first as ArrayList<Any?>).add(ClassConstant(NormalClassLiteral(literal)))
    }

    fun addFragment(fragment: UiFragment) {
        val list = this.first as ArrayList<UiFragment>
        // A fragment already in the list fails instead of being added twice.
        if (!list.contains(fragment)) {
            synchronized(list) {
                list.add(fragment)
            }
            fragment.added = true
            return
        }
        FragmentChecks.fail(fragment, "Fragment already added: ")
    }

    fun addInput(input: EventInput) {
        if ((this.fourth as LinkedHashSet<Any?>).add(input)) {
            (this.second as EventCore).addInput(this, input, -1)
        }
    }

    fun addPriorityInput(input: PriorityInput, priority: Int) {
        // Only priorities 0 and 1 are accepted. An input already in the set is not added to the
        // core again.
        if (priority != 1 && priority != 0) {
            Failures.unsupportedValue(Support.concat("Unsupported priority value: ", priority))
            return
        }
        if ((this.fourth as LinkedHashSet<Any?>).add(input)) {
            (this.second as EventCore).addInput(this, input, priority)
        }
    }

    // Applies one change received from the server to the local tables.
    suspend fun applyRemoteChange(change: LedgerEvent, now: Long) {
        val occurrences = this.fourth as RuleOccurrenceDao
        val categories = this.second as CategoryDao
        val transactions = this.first as TransactionDao
        val rules = this.third as RecurringRuleDao
        when (change) {
            is TransactionAdded -> {
                val existing = transactions.findRaw(change.entryId)
                val kind = parseTxKind(change.kind)
                val method = parsePaymentMethod(change.paymentMethod)
                // An existing row keeps its whole sync metadata, including createdAt and state.
                // Only a new row gets fresh SYNCED metadata.
                val sync = existing?.sync ?: SyncMeta(createdAt = now, updatedAt = now, syncState = SyncState.SYNCED)
                val entity = TransactionEntity(
                    change.entryId, kind, change.amountPaisa, change.occurredOn, change.categoryId, method,
                    change.merchant, change.note, change.receiptUri, change.recurringRuleId, sync
                )
                transactions.upsert(entity)
            }
            is TransactionUpdated -> {
                // An update for a row that does not exist locally is ignored, not turned into an
                // insert.
                val existing = transactions.findRaw(change.entryId) ?: return
                val entity = existing.copy(
                    kind = parseTxKind(change.kind),
                    amountPaisa = change.amountPaisa,
                    occurredOn = change.occurredOn,
                    categoryId = change.categoryId,
                    paymentMethod = parsePaymentMethod(change.paymentMethod),
                    note = change.note,
                    merchant = change.merchant,
                    receiptUri = change.receiptUri,
                    sync = existing.sync.copy(updatedAt = now, syncState = SyncState.SYNCED)
                )
                transactions.upsert(entity)
            }
            is TransactionDeleted -> {
                // Deletion is soft.
                transactions.softDelete(change.entryId, now)
            }
            is TransactionRestored -> {
                transactions.restore(change.entryId, now)
            }
            is CategoryAdded -> {
                val existing = categories.findRaw(change.categoryId)
                // The create change carries no archived flag, so an existing row's flag is kept
                // and a new row starts unarchived.
                val archived = existing?.isArchived ?: false
                val sync = existing?.sync ?: SyncMeta(createdAt = now, updatedAt = now, syncState = SyncState.SYNCED)
                val entity = CategoryEntity(
                    change.categoryId, change.name, change.iconKey, change.colorArgb, change.colorSlot, change.sortOrder, archived, sync
                )
                categories.upsert(entity)
            }
            is CategoryUpdated -> {
                val existing = categories.findRaw(change.categoryId) ?: return
                // Only name, icon and colour slot change. The ARGB colour, sort order and the
                // archived flag stay as stored.
                val entity = existing.copy(
                    name = change.name,
                    iconKey = change.iconKey,
                    colorSlot = change.colorSlot,
                    sync = existing.sync.copy(updatedAt = now, syncState = SyncState.SYNCED)
                )
                categories.upsert(entity)
            }
            is CategoryArchived -> {
                (this.second as CategoryDao).setArchived(change.categoryId, change.archived, now)
            }
            is CategoriesReordered -> {
                // Sort order is the position in the received list. Unknown ids are skipped but
                // still use up an index, so gaps can appear.
                change.orderedIds.forEachIndexed { index, element ->
                    val id = element as String
                    if (categories.findRaw(id) != null) {
                        (this.second as CategoryDao).setSortOrder(id, index, now)
                    }
                }
            }
            is RuleAdded -> {
                val existing = rules.findRaw(change.id)
                val kind = parseTxKind(change.kind)
                val method = parsePaymentMethod(change.paymentMethod)
                // The end day and active flag are not in the create change. They come from an
                // existing row, or become null and true for a new one.
                val endDay = existing?.endEpochDay
                val active = existing?.isActive ?: true
                val sync = existing?.sync ?: SyncMeta(createdAt = now, updatedAt = now, syncState = SyncState.SYNCED)
                val entity = RecurringRuleEntity(
                    change.id, change.label, kind, change.amountPaisa, change.categoryId, method, change.dayOfMonth,
                    change.startEpochDay, endDay, change.handledThroughEpochDay, active, change.cycleMonths,
                    change.remindTopUp, sync
                )
                rules.upsert(entity)
            }
            is RuleUpdated -> {
                val existing = rules.findRaw(change.id) ?: return
                // A missing start day or remindTopUp keeps the stored value.
                val startDay = change.startEpochDay ?: existing.startEpochDay
                val entity = existing.copy(
                    label = change.label,
                    kind = parseTxKind(change.kind),
                    amountPaisa = change.amountPaisa,
                    categoryId = change.categoryId,
                    paymentMethod = parsePaymentMethod(change.paymentMethod),
                    cycleMonths = change.cycleMonths,
                    startEpochDay = startDay,
                    dayOfMonth = change.dayOfMonth,
                    remindTopUp = change.remindTopUp ?: existing.remindTopUp,
                    sync = existing.sync.copy(updatedAt = now, syncState = SyncState.SYNCED)
                )
                rules.upsert(entity)
            }
            is RuleActiveChanged -> {
                (this.third as RecurringRuleDao).setActive(change.id, change.active, now)
            }
            is RuleRemoved -> {
                rules.softDelete(change.id, now)
            }
            is RuleHandledThrough -> {
                (this.third as RecurringRuleDao).markPosted(change.id, change.epochDay, now)
            }
            is RuleOccurrenceRecorded -> {
                // Occurrences for unknown rules are ignored.
                if (rules.findRaw(change.ruleId) == null) {
                    return
                }
                val outcome: OccurrenceOutcome
                if (change.outcome == "posted") {
                    outcome = OccurrenceOutcome.POSTED
                } else {
                    // Only "posted" and "skipped" are recorded. Any other outcome string is
                    // ignored.
                    if (change.outcome != "skipped") {
                        return
                    }
                    outcome = OccurrenceOutcome.SKIPPED
                }
                val entity = RuleOccurrenceEntity(change.ruleId, change.monthStart, outcome)
                occurrences.upsert(entity)
            }
            is RuleOccurrenceCleared -> {
                if (rules.findRaw(change.ruleId) == null) {
                    return
                }
                occurrences.delete(change.ruleId, change.monthStart)
            }
        }
    }
}
