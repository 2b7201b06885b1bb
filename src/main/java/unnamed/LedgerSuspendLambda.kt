/*
 * Packs many unrelated suspend bodies into one two-argument suspend function class, with caseIndex
 * picking which body `call`, `creation` and `invokeSuspend` run. A template instance holds the
 * captured values in firstArg, secondArg and sometimes receiver and savedState. `call` asks
 * `creation` for a fresh instance carrying those values plus the call argument, then starts it
 * with `invokeSuspend`. Each body suspends from at most one call site and follows the same shape:
 * read inputs, save the locals it needs later into receiver or savedState, set resumed, then call
 * the suspending function. If that call returns the suspension marker, the body returns it, and
 * the next `invokeSuspend` call resumes through the resumed branch using the saved fields.
 */
package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import java.time.LocalDate
import java.util.Locale
import java.util.function.Consumer
import net.quasabex.expensetracker.data.local.PaymentMethod
import net.quasabex.expensetracker.data.local.TxKind

/**
 * Suspend lambda shared by several screens; [caseIndex] selects which body runs.
 * [resumed] tells whether the body is continuing after its single suspension point.
 */
class LedgerSuspendLambda : BaseContinuation, TwoArgFunction {
    /**
     * Set to true just before each suspending call so that re-entry takes the resumed branch;
     * nothing shown sets it back to false, so an instance runs its first-entry path only once.
     */
    var resumed: Boolean = false
    /**
     * Fixed at construction; `creation` must pass the same index on so that `invokeSuspend` runs
     * the matching body.
     */
    val caseIndex: Byte
    /**
     * Captured value whose type depends on the case, for example the account screen model in case
     * 0 or the upstream flow in case 9.
     */
    val firstArg: Any?
    var receiver: Any? = null
    val secondArg: Any?
    var savedState: Any? = null

    /**
     * Builds a case 9 instance: the upstream flow goes in firstArg, the target state cell in
     * receiver, and the reset value in secondArg.
     */
    constructor(
        upstream: UpstreamFlow,
        stateFlow: StateFlowCell,
        value: Any?,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        caseIndex = 9
        firstArg = upstream
        receiver = stateFlow
        secondArg = value
    }

    /**
     * Form with two captured values, used by cases 0, 1, 7, 8 and 12; receiver and savedState stay
     * null until `creation` or the body fills them.
     */
    constructor(
        first: Any?,
        second: Any?,
        completion: CoroutineContinuation?,
        caseIndex: Byte,
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        firstArg = first
        secondArg = second
    }

    /**
     * Form with three captured values, used by cases 2, 10 and 11, which get their call argument
     * through savedState afterwards.
     */
    constructor(
        receiver: Any?,
        first: Any?,
        second: Any?,
        completion: CoroutineContinuation?,
        caseIndex: Byte,
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        firstArg = first
        secondArg = second
    }

    /**
     * Form with four captured values, used by cases 4, 5, 6 and the fallback; their call argument
     * is ignored and savedState comes from the template.
     */
    constructor(
        receiver: Any?,
        savedState: Any?,
        first: Any?,
        second: Any?,
        completion: CoroutineContinuation?,
        caseIndex: Byte,
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.savedState = savedState
        firstArg = first
        secondArg = second
    }

    /**
     * Builds a case 3 instance: the animation target sits in savedState, the animated value in
     * receiver, and the spec and finish-callback states in firstArg and secondArg.
     */
    constructor(
        target: Any?,
        animated: AnimatedValue,
        spec: MutableReadableState,
        onFinished: MutableReadableState,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        caseIndex = 3
        savedState = target
        receiver = animated
        firstArg = spec
        secondArg = onFinished
    }

    /**
     * Entry point for invoking the lambda with its argument and continuation. Each invocation runs
     * on a fresh instance, so concurrent calls never share resumed or the saved locals.
     */
    override fun call(first: Any?, second: Any?): Any? {
        val finished = UnitValue
        return when (caseIndex.toInt()) {
            // The case 2 body only leaves by suspending or through the terminal call after its
            // gesture loop, so whatever `invokeSuspend` returns, this reports suspension to the
            // caller.
            2 -> {
                (creation(second as CoroutineContinuation?, first) as LedgerSuspendLambda).invokeSuspend(finished)
                SuspendMarker.COROUTINE_SUSPENDED
            }
            // Builds the instance directly rather than through `creation`, but stores the same
            // thing: the payload unwrapped from the Value argument.
            8 -> {
                val holder = (first as Value).value
                val continuation = second as CoroutineContinuation?
                val lambda = LedgerSuspendLambda(firstArg, secondArg, continuation, 8.toByte())
                lambda.savedState = holder
                lambda.invokeSuspend(finished)
            }
            else -> {
                (creation(second as CoroutineContinuation?, first) as LedgerSuspendLambda).invokeSuspend(finished)
            }
        }
    }

    /**
     * Copies the template's captured fields into a new continuation bound to completion. Cases 0,
     * 2, 7, 9, 10, 11 and 12 store value in savedState, case 8 stores value's unwrapped payload,
     * and the other cases drop value.
     */
    override fun creation(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation =
        when (caseIndex.toInt()) {
            0 -> LedgerSuspendLambda(firstArg, secondArg, completion, 0.toByte()).also { it.savedState = value }
            1 -> LedgerSuspendLambda(firstArg, secondArg, completion, 1.toByte())
            2 -> LedgerSuspendLambda(receiver, firstArg, secondArg, completion, 2.toByte()).also {
                it.savedState = value
            }
            // Passes the template's savedState, which is the animation target, so every run
            // animates towards the value captured at construction.
            3 -> LedgerSuspendLambda(
                savedState,
                receiver as AnimatedValue,
                firstArg as MutableReadableState,
                secondArg as MutableReadableState,
                completion,
            )
            // Cases 4, 5, 6 and the fallback also copy savedState from the template, because for
            // them it is a captured input rather than the call argument.
            4 -> LedgerSuspendLambda(receiver, savedState, firstArg, secondArg, completion, 4.toByte())
            5 -> LedgerSuspendLambda(receiver, savedState, firstArg, secondArg, completion, 5.toByte())
            6 -> LedgerSuspendLambda(receiver, savedState, firstArg, secondArg, completion, 6.toByte())
            7 -> LedgerSuspendLambda(firstArg, secondArg, completion, 7.toByte()).also { it.savedState = value }
            8 -> LedgerSuspendLambda(firstArg, secondArg, completion, 8.toByte()).also {
                it.savedState = (value as Value).value
            }
            9 -> LedgerSuspendLambda(
                firstArg as UpstreamFlow,
                receiver as StateFlowCell,
                secondArg,
                completion,
            ).also { it.savedState = value }
            10 -> LedgerSuspendLambda(receiver, firstArg, secondArg, completion, 10.toByte()).also {
                it.savedState = value
            }
            11 -> LedgerSuspendLambda(receiver, firstArg, secondArg, completion, 11.toByte()).also {
                it.savedState = value
            }
            12 -> LedgerSuspendLambda(firstArg, secondArg, completion, 12.toByte()).also { it.savedState = value }
            else -> LedgerSuspendLambda(receiver, savedState, firstArg, secondArg, completion, 13.toByte())
        }

    /**
     * Runs the body selected by caseIndex. `result` is the initial value on first entry and the
     * suspending call's outcome on re-entry; each first-entry path calls throwOnFailure before
     * doing any work. Returns the suspension marker while waiting, or the unit value once done.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val finished = UnitValue
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (caseIndex.toInt()) {
            0 -> {
                // Deletes the account and reports the outcome to the screen state.
                val state: StateFlowCell
                val outcome: Any
                // On re-entry, result is what deleteAccount produced; a failure there is caught
                // and turned into a FailureResult instead of being thrown.
                if (resumed) {
                    state = receiver as StateFlowCell
                    outcome = try {
                        ResultHelpers.throwOnFailure(result)
                        result as DeleteResult
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                } else {
                    ResultHelpers.throwOnFailure(result)
                    state = (firstArg as AccountScreenModel).state
                    val deleter = secondArg as AccountDeleter
                    outcome = try {
                        // The state cell is saved in receiver because the resumed branch cannot
                        // reach the model again.
                        savedState = null
                        receiver = state
                        resumed = true
                        val response = deleter.deleteAccount(this)
                        if (response === suspended) {
                            return suspended
                        }
                        response as DeleteResult
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                }
                // A non-null error means the call failed outright; otherwise the DeleteResult type
                // decides the message.
                val error = Results.exceptionOrNull(outcome)
                val message: DeleteAccountState
                if (error == null) {
                    val response = outcome as DeleteResult
                    // A clean delete clears the text and uses code 3; partial deletion and
                    // failures both use code 1 with a message. Any other DeleteResult subtype ends
                    // in noWhenBranchMatched.
                    if (Equality.areEqual(response, DeleteSucceeded.INSTANCE)) {
                        message = DeleteAccountState(null, 3)
                    } else {
                        if (response !is LocalDataNotCleared) {
                            Failures.noWhenBranchMatched()
                            return null
                        }
                        val text = TextJoin.concat(
                            "Your account was deleted, but this phone's copy could not be cleared (",
                            response.detail,
                            "). Clear Ledger's storage in Android settings to remove it.",
                        )
                        message = DeleteAccountState(text, 1)
                    }
                } else {
                    // Falls back to a generic text when the exception carries no message.
                    val text = error.message ?: "Could not delete the account. Try again."
                    message = DeleteAccountState(text, 1)
                }
                state.setState(null, message)
                return finished
            }
            1 -> {
                // Parses a typed quick-entry phrase and merges what it found into the expense form.
                val phrase = secondArg as String
                val model = firstArg as TransactionPresenter
                val text: String
                val parser: QuickEntryParser
                val loaded: Any?
                if (resumed) {
                    text = savedState as String
                    parser = receiver as QuickEntryParser
                    ResultHelpers.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultHelpers.throwOnFailure(result)
                    parser = model.parser
                    val categoryFlow = model.repository.observeCategories()
                    // Parser and phrase are stashed before suspending on the first category
                    // emission so that parsing can continue after resumption.
                    receiver = parser
                    savedState = phrase
                    resumed = true
                    loaded = Flows.first(categoryFlow, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                    text = phrase
                }
                val categories = loaded as List<*>
                // The date is read after the categories arrive, so "today" and "yesterday" are
                // relative to when parsing actually runs.
                val today = LocalDate.now()
                val trimmed = StringTools.trim(text).toString()
                val parsed: QuickEntryResult
                // A blank phrase skips all matching and yields an empty expense result, which
                // leaves every form field as it was except the kind.
                if (!StringTools.isBlank(trimmed)) {
                    val lower = trimmed.lowercase(Locale.ROOT)
                    // Span indices only line up with the original text when lowercasing kept the length.
                    val sameLength = lower.length == trimmed.length
                    val spans = ArrayList<Any?>()

                    // Only the first amount match in the lowercased text counts: group 1 is the
                    // number and group 2 is an optional unit word.
                    val amountPattern = QuickEntryParser.AMOUNT_PATTERN
                    val matcher = amountPattern.pattern.matcher(lower)
                    val match = RegexMatching.find(matcher, 0, lower)
                    var amountSpan: ParsedSpan? = null
                    if (match != null) {
                        // Thousands separators are removed before parsing, so "1,500" becomes
                        // 1500.0; text that still does not parse gives no amount.
                        val number = NumberParsing.toDoubleOrNull(
                            StringReplace.replace(match.groupValues()[1] as String, ",", ""),
                        )
                        if (number != null) {
                            val suffix = StringTools.trim(match.groupValues()[2] as String).toString()
                            // The unit scales the number, for example "2.5k" gives 2.5 × 1000 =
                            // 2500 and "3 lakh" gives 300000. Unknown or missing units use 1.
                            val multiplier = when (suffix) {
                                "k" -> 1000
                                "lac" -> 100000
                                "lacs" -> 100000
                                "lakh" -> 100000
                                "lakhs" -> 100000
                                "thousand" -> 1000
                                else -> 1
                            }
                            // Converting to Long drops the fraction, so "12.75" becomes 12.
                            val amount = (number * multiplier).toLong()
                            // Amounts that truncate to zero, such as "0.4", produce no amount
                            // span, so the note is not built and the raw phrase is kept as
                            // unparsed input.
                            if (amount > 0L) {
                                amountSpan = ParsedSpan(amount, match.range())
                            }
                        }
                    }
                    if (amountSpan != null) {
                        spans.add(amountSpan.range)
                    }

                    var methodSpan: ParsedSpan? = null
                    // Keywords are tried in list order and only whole-word matches count; the
                    // first hit decides the payment method.
                    for (entry in QuickEntryParser.PAYMENT_KEYWORDS) {
                        val pair = entry as ValuePair
                        val keyword = pair.first as String
                        val method = pair.second as PaymentMethod
                        val range = QuickEntryParser.findWord(lower, keyword)
                        if (range != null) {
                            methodSpan = ParsedSpan(method, range)
                            break
                        }
                    }
                    if (methodSpan != null) {
                        spans.add(methodSpan.range)
                    }

                    // "yesterday" is checked before "today", and when it matches the date is today
                    // minus one day.
                    val yesterdayRange = QuickEntryParser.findWord(lower, "yesterday")
                    val dateSpan: ParsedSpan?
                    if (yesterdayRange != null) {
                        dateSpan = ParsedSpan(today.minusDays(1L), yesterdayRange)
                    } else {
                        val todayRange = QuickEntryParser.findWord(lower, "today")
                        dateSpan = if (todayRange != null) ParsedSpan(today, todayRange) else null
                    }
                    if (dateSpan != null) {
                        spans.add(dateSpan.range)
                    }

                    var categorySpan: ParsedSpan? = null
                    // Categories are tried in the comparator's order, and the first whose
                    // lowercased name appears as a whole word wins. The order therefore decides
                    // which of two overlapping names is chosen.
                    for (item in ListOps.sortedWith(categories, SortComparators(28.toByte()))) {
                        val category = item as Category
                        val name = category.name.lowercase(Locale.ROOT)
                        val range = QuickEntryParser.findWord(lower, name)
                        if (range != null) {
                            categorySpan = ParsedSpan(category, range)
                            break
                        }
                    }
                    if (categorySpan != null) {
                        spans.add(categorySpan.range)
                    }

                    // Income detection uses plain substring containment instead of word matching,
                    // so a keyword inside a longer word also flips the kind; otherwise the kind
                    // stays EXPENSE.
                    val incomeWords = QuickEntryParser.INCOME_KEYWORDS
                    var kind = TxKind.EXPENSE
                    if (!incomeWords.isEmpty()) {
                        for (word in incomeWords) {
                            if (StringTools.contains(lower, word as String, false)) {
                                kind = TxKind.INCOME
                                break
                            }
                        }
                    }

                    // Each field is null when its span was not found, and the form merge below
                    // then keeps the previous value.
                    val amount = amountSpan?.value as Long?
                    val categoryId = (categorySpan?.value as Category?)?.id
                    val method = methodSpan?.value as PaymentMethod?
                    val date = dateSpan?.value as LocalDate?

                    val note: String?
                    if (sameLength && amountSpan != null) {
                        val stopWords = QuickEntryParser.STOP_WORDS
                        // Keep only the characters not claimed by a recognised span.
                        val builder = StringBuilder()
                        var index = 0
                        // Drops every character whose index falls inside any recognised span, with
                        // both ends inclusive. For "paid 250 lunch" with an amount span of 5..7,
                        // the builder holds "paid  lunch".
                        while (index < trimmed.length) {
                            val ch = trimmed[index]
                            var covered = false
                            for (span in spans) {
                                val range = span as IndexRange
                                if (index <= range.last && range.first <= index) {
                                    covered = true
                                    break
                                }
                            }
                            if (!covered) {
                                builder.append(ch)
                            }
                            index++
                        }
                        var cleaned = builder.toString()
                        // Each filler phrase is replaced by a space. Its compiled pattern is
                        // cached in the parser's regexCache, keyed by the phrase, so later parses
                        // on the same parser reuse it.
                        for (filler in QuickEntryParser.FILLER_PHRASES) {
                            val cache = parser.regexCache
                            var compiled = cache.get(filler)
                            if (compiled == null) {
                                compiled = QuickEntryParser.wordPattern(filler, true)
                                cache.put(filler, compiled)
                            }
                            cleaned = (compiled as RegexWrapper).pattern.matcher(cleaned).replaceAll(" ")
                        }

                        val separator = QuickEntryParser.SEPARATOR
                        StringTools.requireNonNegativeLimit(0)
                        val splitter = separator.pattern.matcher(cleaned)
                        val pieces: Iterable<*>
                        // A hand-written split: with no separator match, the whole string is the
                        // single piece; otherwise the pieces are the text between matches plus the
                        // tail after the last match.
                        if (!splitter.find()) {
                            pieces = Builders.listOf(cleaned)
                        } else {
                            val parts = ArrayList<String>(10)
                            var start = 0
                            do {
                                parts.add(cleaned.subSequence(start, splitter.start()).toString())
                                start = splitter.end()
                            } while (splitter.find())
                            parts.add(cleaned.subSequence(start, cleaned.length).toString())
                            pieces = parts
                        }
                        // Blank pieces, such as those between adjacent separators, are dropped
                        // before trimming words.
                        val nonBlank = ArrayList<Any?>()
                        for (piece in pieces) {
                            if (!StringTools.isBlank(piece as String)) {
                                nonBlank.add(piece)
                            }
                        }
                        var words: List<*> = nonBlank
                        // Leading tokens are removed while their normalised form is a stop word or
                        // a leading word; at the end of the list, only stop words are removed.
                        while (!words.isEmpty() &&
                            (stopWords.contains(QuickEntryParser.normalizeToken(ListOps.first(words) as String)) ||
                                QuickEntryParser.LEADING_WORDS.contains(
                                    QuickEntryParser.normalizeToken(ListOps.first(words) as String),
                                ))
                        ) {
                            words = ListOps.drop(1, words)
                        }
                        while (!words.isEmpty() &&
                            stopWords.contains(QuickEntryParser.normalizeToken(ListOps.last(words) as String))
                        ) {
                            words = ListOps.dropLast(1, words)
                        }
                        // The remaining words are joined with spaces, trimmed, and stripped of
                        // commas, dots and hyphens at both ends.
                        val joined = StringTools.trimChars(
                            StringTools.trim(ListOps.joinToString(words, " ", null, null, null, 62)).toString(),
                            ',',
                            '.',
                            '-',
                        )
                        // A note that becomes blank is treated as absent; otherwise its first
                        // character is uppercased, so "coffee with team" becomes "Coffee with
                        // team".
                        if (StringTools.isBlank(joined)) {
                            note = null
                        } else if (joined.length > 0) {
                            val head = joined[0].toString().uppercase(Locale.ROOT)
                            note = head + joined.substring(1)
                        } else {
                            note = joined
                        }
                    } else {
                        note = null
                    }
                    parsed = QuickEntryResult(amount, kind, categoryId, method, date, note)
                } else {
                    parsed = QuickEntryResult(null, TxKind.EXPENSE, null, null, null, null)
                }

                val amount = parsed.amount
                // When no amount was found, the raw phrase is kept in unparsedInput; a successful
                // amount clears it.
                model.unparsedInput.setValue(if (amount == null) phrase else null)
                val form = model.state
                // Compare-and-set retry loop: the draft is rebuilt from the latest form value and
                // written only if no other writer changed it in between. The kind is always
                // replaced, while the other fields keep their previous values where the parse
                // found nothing.
                while (true) {
                    val current = form.getValue()
                    val previous = current as TransactionDraft
                    val amountText = amount?.toString() ?: previous.amountText
                    val categoryId = parsed.categoryId ?: previous.categoryId
                    val method = parsed.method ?: previous.paymentMethod
                    val date = parsed.date ?: previous.date
                    val note = parsed.note ?: previous.description
                    val updated = TransactionDraft.copy(
                        previous,
                        parsed.kind,
                        amountText,
                        categoryId,
                        method,
                        date,
                        note,
                        null,
                        null,
                        false,
                        960,
                    )
                    if (form.compareAndSet(current, updated)) {
                        break
                    }
                }
                return finished
            }
            2 -> {
                // Runs the gesture loop; it never completes normally.
                if (resumed) {
                    ResultHelpers.throwOnFailure(result)
                } else {
                    ResultHelpers.throwOnFailure(result)
                    val scope = savedState as InputEventScope
                    val onEvent = receiver as OneArgFunction
                    val config = firstArg as InputConfig
                    val inputState = secondArg as InputState
                    // Scope, event callback, config and input state are bundled into the block
                    // that repeatGestures runs for each gesture.
                    val block = ScopedSuspendBlock(scope, onEvent, config, inputState, null, 0.toByte())
                    resumed = true
                    if (SharedHelpers.repeatGestures(block, this) === suspended) {
                        return suspended
                    }
                }
                Failures.nothingValue()
                return null
            }
            3 -> {
                // Animates towards the new target, then reports the settled value.
                val animated = receiver as AnimatedValue
                if (resumed) {
                    ResultHelpers.throwOnFailure(result)
                } else {
                    ResultHelpers.throwOnFailure(result)
                    // If the target already matches the animated value's target, the body returns
                    // without animating and without calling the finish callback.
                    if (Equality.areEqual(savedState, animated.targetValue.getValue())) {
                        return finished
                    }
                    // The spec is read from its state when the animation starts, so later changes
                    // to it do not affect an animation already running.
                    val spec = (firstArg as MutableReadableState).getValue() as AnimSpec
                    resumed = true
                    if (AnimatedValue.animateTo(receiver as AnimatedValue, savedState, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                // The callback is read after the animation settles, so the latest one is used; a
                // null callback is skipped.
                val callback = (secondArg as MutableReadableState).getValue() as OneArgFunction?
                callback?.invoke(animated.value())
                return finished
            }
            4 -> {
                // Executes a service request and hands the response or error to the callback.
                val response: ServiceResponse
                // Only ServiceException becomes a ServiceError; any other failure propagates and
                // the callback is not called.
                if (resumed) {
                    response = try {
                        ResultHelpers.throwOnFailure(result)
                        result as ServiceResponse
                    } catch (e: ServiceException) {
                        ServiceError(e)
                    }
                } else {
                    ResultHelpers.throwOnFailure(result)
                    response = try {
                        val client = ServiceClient.INSTANCE
                        val requestContext = receiver as RequestContext
                        val request = savedState as ServiceRequest
                        val options = firstArg as RequestOptions
                        // The context, request and options are read from receiver, savedState and
                        // firstArg, which come from the template rather than the call argument.
                        resumed = true
                        val outcome = client.execute(requestContext, request, options, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                        outcome as ServiceResponse
                    } catch (e: ServiceException) {
                        ServiceError(e)
                    }
                }
                (secondArg as ResultCallback).accept(response)
                return finished
            }
            5 -> {
                // Serves a scroll-capture image request and returns the captured area.
                val captured: Any?
                if (resumed) {
                    ResultHelpers.throwOnFailure(result)
                    captured = result
                } else {
                    ResultHelpers.throwOnFailure(result)
                    val handler = receiver as ScrollCaptureHandler
                    val session = savedState as ScrollCaptureSession
                    // The Android Rect is copied into IntBounds for the handler, and the captured
                    // IntBounds is converted back to a Rect for the consumer.
                    val rect = firstArg as Rect
                    val left = rect.left
                    val top = rect.top
                    val right = rect.right
                    val bottom = rect.bottom
                    val bounds = IntBounds(left, top, right, bottom)
                    resumed = true
                    captured = handler.captureImage(session, bounds, this)
                    if (captured === suspended) {
                        return suspended
                    }
                }
                // The consumer receives the area the handler reports as captured, which may differ
                // from the requested rect.
                @Suppress("UNCHECKED_CAST")
                (secondArg as Consumer<Rect>).accept(RectConversions.toAndroidRect(captured as IntBounds))
                return finished
            }
            6 -> {
                // Collects changes of the tracked state and forwards them.
                if (resumed) {
                    ResultHelpers.throwOnFailure(result)
                    return finished
                }
                // Suspends for as long as the collection runs, and finishes when the producer flow
                // completes.
                ResultHelpers.throwOnFailure(result)
                val tracked = receiver as TrackedState
                val onChange = savedState as OneArgFunction
                val sink = firstArg as ChangeSink
                val range = secondArg as IndexRange
                resumed = true
                // The producer reads the tracked state, and the collector hands each value to
                // onChange and the sink together with the range.
                val collected = FlowBuilders.fromProducer(ProducerLambda(tracked, 0.toByte()))
                    .collect(CollectorLambda(tracked, onChange, sink, range, 3.toByte()), this)
                return if (collected === suspended) suspended else finished
            }
            7 -> {
                // Forwards channel events to the callback until a stop or cancel event arrives.
                val latest = firstArg as MutableRef
                val callback: OneArgFunction
                if (resumed) {
                    val ref = receiver as MutableRef
                    callback = savedState as OneArgFunction
                    ResultHelpers.throwOnFailure(result)
                    // On re-entry, receiver is the same ref as latest (stored before suspending),
                    // so this writes the received event into it.
                    ref.element = result as ChannelEvent?
                } else {
                    ResultHelpers.throwOnFailure(result)
                    callback = savedState as OneArgFunction
                }
                while (true) {
                    val current = latest.element
                    // Stop and cancel events end forwarding; only delta events reach the callback,
                    // and any other event is skipped.
                    if (current is ChannelEventStop || current is ChannelEventCancel) {
                        break
                    }
                    val delta = current as? ChannelEventDelta
                    if (delta != null) {
                        callback.invoke(delta)
                    }
                    val events = (secondArg as EventProducerNode).events
                    val next: ChannelEvent?
                    if (events != null) {
                        savedState = callback
                        receiver = latest
                        resumed = true
                        val received = events.receive(this)
                        if (received === suspended) {
                            return suspended
                        }
                        next = received as ChannelEvent?
                    } else {
                        next = null
                    }
                    latest.element = next
                }
                return finished
            }
            8 -> {
                // Keeps the latest value; once the channel fails, emits the pending value and finishes.
                val incoming = savedState
                val ref: MutableRef
                if (resumed) {
                    ref = receiver as MutableRef
                    ResultHelpers.throwOnFailure(result)
                } else {
                    ResultHelpers.throwOnFailure(result)
                    ref = firstArg as MutableRef
                    // A value that is not a failure just replaces the latest one and the body
                    // finishes, without emitting anything.
                    val failed = incoming is Failed
                    if (!failed) {
                        ref.element = incoming
                    }
                    val collector = secondArg as ValueCollector
                    if (!failed) {
                        return finished
                    }
                    // A closed channel with a cause rethrows that cause, so the pending value is
                    // not emitted.
                    val cause = (incoming as? Closed)?.cause
                    if (cause != null) {
                        throw cause
                    }
                    val pending = ref.element
                    if (pending != null) {
                        // The NULL_VALUE sentinel is turned back into a real null before it is
                        // emitted downstream.
                        val value = if (pending === Symbols.NULL_VALUE) null else pending
                        savedState = null
                        receiver = ref
                        resumed = true
                        if (collector.emit(value, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // DONE is written after the pending value is emitted, or straight away when
                // nothing was pending.
                ref.element = Symbols.DONE
                return finished
            }
            9 -> {
                // Reacts to a sharing command for the backing state flow.
                val stateFlow = receiver as StateFlowCell
                if (resumed) {
                    ResultHelpers.throwOnFailure(result)
                    return finished
                }
                ResultHelpers.throwOnFailure(result)
                // Ordinal 0 starts collecting the upstream into the state flow and suspends until
                // that collection ends. Ordinal 1 does nothing, and ordinal 2 resets the flow to
                // the captured value.
                val ordinal = (savedState as ShareCommand).ordinal
                if (ordinal == 0) {
                    savedState = null
                    resumed = true
                    return if ((firstArg as UpstreamFlow).collect(stateFlow, this) === suspended) suspended else finished
                }
                if (ordinal == 1) {
                    return finished
                }
                if (ordinal == 2) {
                    // A reset is impossible without an initial value, so NO_VALUE fails here.
                    if (secondArg === FlowSymbols.NO_VALUE) {
                        throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                    }
                    stateFlow.setState(null, secondArg)
                    return finished
                }
                Failures.noWhenBranchMatched()
                return null
            }
            10 -> {
                // Runs the work on the immediate main dispatcher.
                if (resumed) {
                    ResultHelpers.throwOnFailure(result)
                    return finished
                }
                ResultHelpers.throwOnFailure(result)
                val scope = savedState as CoroutineScopeHandle
                // The work runs on the immediate main dispatcher, using the scope from the call
                // argument together with the captured controller, target and options.
                val dispatcher = MainDispatcherHolder.dispatcher.immediate
                val controller = receiver as UiController
                val target = firstArg as UiTarget
                val options = secondArg as RequestOptions
                val work = ScopedWorkLambda(controller, target, scope, options, null, 1.toByte())
                resumed = true
                return if (Builders.withContext(dispatcher, work, this) === suspended) suspended else finished
            }
            11 -> {
                // Runs the block inside a database transaction context and resumes the waiter with its result.
                val target: CoroutineContinuation
                val value: Any?
                if (resumed) {
                    target = savedState as CoroutineContinuation
                    ResultHelpers.throwOnFailure(result)
                    value = result
                } else {
                    ResultHelpers.throwOnFailure(result)
                    // The interceptor is read from the calling scope's context and combined with a
                    // TransactionElement and a thread-context binding to the database's suspending
                    // transaction context.
                    val element = (savedState as CoroutineScopeHandle).context().get(InterceptorKey.INSTANCE)
                    val interceptor = element as Interceptor
                    val database = receiver as TransactionDatabase
                    val transactionElement = TransactionElement(interceptor)
                    val withTransaction = ElementDefaults.plus(interceptor as AbstractElement, transactionElement)
                    val suspendingTransactionContext = database.getSuspendingTransactionContext()
                    val transactionContext =
                        withTransaction.plus(ThreadContextBinding(withTransaction, suspendingTransactionContext))
                    target = firstArg as PendingContinuation
                    val block = secondArg as TransactionBlock
                    // The pending continuation replaces the scope in savedState so the resumed
                    // branch can reach it.
                    savedState = target
                    resumed = true
                    value = Builders.withContext(transactionContext, block, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // The waiter is resumed only with a successful value; if the block fails,
                // throwOnFailure throws before this line runs.
                target.resumeWith(value)
                return finished
            }
            12 -> {
                // Forwards transform events to the listener until the gesture stops.
                val latest = firstArg as MutableRef
                val scope: TransformScopeHolder
                if (resumed) {
                    val ref = receiver as MutableRef
                    scope = savedState as TransformScopeHolder
                    ResultHelpers.throwOnFailure(result)
                    ref.element = result
                } else {
                    ResultHelpers.throwOnFailure(result)
                    scope = savedState as TransformScopeHolder
                }
                while (true) {
                    val current = latest.element
                    // A stopped gesture ends the loop; only TransformEvent values reach the
                    // listener.
                    if (current is TransformStopped) {
                        break
                    }
                    val event = current as? TransformEvent
                    if (event != null) {
                        val origin = event.origin
                        val scale = event.scale
                        val delta = event.delta
                        val rotation = event.rotation
                        // Origin and delta are wrapped as PackedOffset before the listener
                        // receives them along with the scale and rotation.
                        scope.owner.listener.onTransform(PackedOffset(origin), scale, PackedOffset(delta), rotation)
                    }
                    // Unlike case 7, this channel is used without a null check, and every loop
                    // pass suspends on receive.
                    val events = (secondArg as TransformGestureNode).events
                    savedState = scope
                    receiver = latest
                    resumed = true
                    val received = events.receive(this)
                    if (received === suspended) {
                        return suspended
                    }
                    latest.element = received
                }
                return finished
            }
            else -> {
                // Runs the session work and always removes the observer afterwards.
                val observer = secondArg as RegisteredObserver
                val owner = firstArg as ObserverOwner
                val session = savedState as WorkSession
                if (resumed) {
                    // If the work failed, the observer is removed before the error is rethrown.
                    try {
                        ResultHelpers.throwOnFailure(result)
                    } catch (e: Throwable) {
                        owner.registry().remove(observer)
                        throw e
                    }
                } else {
                    ResultHelpers.throwOnFailure(result)
                    // When a progress holder is present, its snapshot of the session settings is
                    // taken before the work starts.
                    val progress = (receiver as MutableRef).element as ProgressHolder?
                    if (progress != null) {
                        progress.snapshot = SharedHelpers.snapshotOf(session.settings)
                    }
                    try {
                        resumed = true
                        val work = SessionWorkLambda(session, null)
                        // The work block receives this continuation's job along with the session.
                        val job = ContextJobs.jobOf(context)
                        val done = Builders.withContext(
                            session.workContext,
                            ScopedSuspendBlock(session, work, job, null, 7.toByte()),
                            this,
                        )
                        if (done === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        owner.registry().remove(observer)
                        throw e
                    }
                }
                // The same removal as on the failure paths, reached after the work completes
                // normally.
                owner.registry().remove(observer)
                return finished
            }
        }
    }
}
