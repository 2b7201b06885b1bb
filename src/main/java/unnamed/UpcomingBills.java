/*
 * Computes bill data from recurring rules as a three-argument suspend lambda, with one class
 * covering three modes chosen by a byte. invoke creates a fresh instance bound to the same date
 * and the passed continuation, stores the first two arguments in firstArg and secondArg, and
 * resumes it with the unit value. resume then does all the work for that mode without suspending.
 * In modes 0 and 1 the second argument is a set of rule and date-key pairs to skip, and a rule's
 * lastHandled date hides every occurrence on or before it.
 */
package unnamed;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

import kotlin.coroutines.Continuation;

import net.quasabex.expensetracker.data.local.TxKind;

/**
 * Combines two inputs depending on the mode: 0 lists due, unhandled occurrences of the last three
 * months, 1 groups the next top-up reminder of each expense rule within 60 days by date, 2 builds
 * the bills state.
 */
public final class UpcomingBills extends SuspendLambdaBase implements TriFunction {
    /**
     * invoke sets these on the new instance before resume reads them; secondArg is a Set in modes
     * 0 and 1 and a List in mode 2.
     */
    public List firstArg;
    public Collection secondArg;
    public final byte mode;
    /**
     * The reference day: it fixes the current month in mode 0, starts the 60-day window in mode 1,
     * and is stored in the state in mode 2.
     */
    public final LocalDate date;

    public UpcomingBills(LocalDate date, Continuation continuation, byte mode) {
        super(3, continuation);
        this.mode = mode;
        this.date = date;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        LocalDate date = this.date;
        switch (mode) {
            case 0: {
                List list = (List) obj;
                // Each call gets its own instance, so invoke never writes this instance's fields.
                UpcomingBills lambda = new UpcomingBills(date, (Continuation) obj3, (byte) 0);
                lambda.firstArg = list;
                lambda.secondArg = (Set) obj2;
                return lambda.resume(unit);
            }
            case 1: {
                List list = (List) obj;
                UpcomingBills lambda = new UpcomingBills(date, (Continuation) obj3, (byte) 1);
                lambda.firstArg = list;
                lambda.secondArg = (Set) obj2;
                return lambda.resume(unit);
            }
            default: {
                List list = (List) obj;
                UpcomingBills lambda = new UpcomingBills(date, (Continuation) obj3, (byte) 2);
                lambda.firstArg = list;
                lambda.secondArg = (List) obj2;
                return lambda.resume(unit);
            }
        }
    }

    @Override
    public final Object resume(Object obj) {
        byte mode = this.mode;
        LocalDate today = this.date;
        switch (mode) {
            case 0: {
                List<RecurringRule> rules = this.firstArg;
                Set<RuleMonth> excluded = (Set) this.secondArg;
                // A failed result passed to resume is rethrown before any work is done.
                ResultChecks.throwOnFailure(obj);
                YearMonth currentMonth = YearMonth.from(today);
                // Offsets 2, 1, 0: the two previous months and the current one.
                IntProgression monthOffsets = new IntProgression(2, 0, -1);
                ArrayList<YearMonth> months = new ArrayList<>(IterableUtils.collectionSizeOrDefault(monthOffsets, 10));
                Iterator it = monthOffsets.iterator();
                while (true) {
                    StepIterator offsets = (StepIterator) it;
                    if (!offsets.hasMore) {
                        break;
                    }
                    // For a date in March this adds January, February and March, in that order.
                    months.add(currentMonth.minusMonths((long) offsets.nextInt()));
                }
                // Inactive rules are dropped before any month is checked.
                ArrayList activeRules = new ArrayList();
                for (Object candidate : rules) {
                    if (((RecurringRule) candidate).isActive) {
                        activeRules.add(candidate);
                    }
                }
                ArrayList dueOccurrences = new ArrayList();
                Iterator ruleIterator = activeRules.iterator();
                while (ruleIterator.hasNext()) {
                    RecurringRule rule = (RecurringRule) ruleIterator.next();
                    ArrayList ruleOccurrences = new ArrayList();
                    for (YearMonth yearMonth : months) {
                        DueOccurrence occurrence = null;
                        if (Recurrences.occursInMonth(rule, yearMonth)) {
                            LocalDate dueDate = rule.dateInMonth(yearMonth);
                            // An occurrence counts as due only if its date is not after today, is
                            // later than lastHandled, and is not excluded. With today on 15 March
                            // and a rule due on the 20th, the March date is skipped as future,
                            // while 20 January and 20 February are kept unless handled or
                            // excluded.
                            boolean isFuture = dueDate.isAfter(today);
                            boolean notHandled = true;
                            LocalDate lastHandled = rule.lastHandled;
                            if (lastHandled != null && !dueDate.isAfter(lastHandled)) {
                                notHandled = false;
                            }
                            String ruleId = rule.id;
                            // The exclusion key pairs the rule id with Recurrences.dateKey of the
                            // due date, so only a pair built from the same id and date key
                            // matches.
                            boolean isExcluded = excluded.contains(new RuleMonth(ruleId, Recurrences.dateKey(dueDate)));
                            if (!isFuture && notHandled && !isExcluded) {
                                occurrence = new DueOccurrence(rule, dueDate);
                            }
                        }
                        if (occurrence != null) {
                            ruleOccurrences.add(occurrence);
                        }
                    }
                    CollectionUtils.addAll(dueOccurrences, ruleOccurrences);
                }
                // The combined list is sorted by the two SortKeySelector keys, the first taking
                // precedence, whatever order the rules and months were visited in.
                return CollectionUtils.sortedWith(dueOccurrences, ValueBase.compareBy(new SortKeySelector((byte) 14), new SortKeySelector((byte) 15)));
            }
            case 1: {
                List<RecurringRule> rules = this.firstArg;
                Set<RuleMonth> excluded = (Set) this.secondArg;
                ResultChecks.throwOnFailure(obj);
                TopUpReminders reminders = TopUpReminders.INSTANCE;
                // The window runs from today to 60 days later, passed as the bounds to
                // Recurrences.occurrencesBetween.
                LocalDate end = today.plusDays(60L);
                ArrayList reminderRules = new ArrayList();
                for (Object candidate : rules) {
                    RecurringRule rule = (RecurringRule) candidate;
                    // Only active expense rules with remindTopUp set can produce reminders.
                    if (rule.isActive && rule.remindTopUp && rule.kind == TxKind.EXPENSE) {
                        reminderRules.add(candidate);
                    }
                }
                ArrayList datedEntries = new ArrayList();
                Iterator ruleIterator = reminderRules.iterator();
                while (ruleIterator.hasNext()) {
                    RecurringRule rule = (RecurringRule) ruleIterator.next();
                    Iterable occurrences = Recurrences.occurrencesBetween(rule, today, end);
                    String ruleId = rule.id;
                    ArrayList openDates = new ArrayList();
                    for (Object candidateDate : occurrences) {
                        LocalDate occurrenceDate = (LocalDate) candidateDate;
                        LocalDate lastHandled = rule.lastHandled;
                        // Occurrences on or before lastHandled are skipped: with lastHandled on 10
                        // April, a 10 April date is hidden but 10 May is kept.
                        if (lastHandled != null && !occurrenceDate.isAfter(lastHandled)) {
                            continue;
                        }
                        if (!excluded.contains(new RuleMonth(ruleId, Recurrences.dateKey(occurrenceDate)))) {
                            openDates.add(candidateDate);
                        }
                    }
                    // Only the next open occurrence of each rule is reminded.
                    Iterable nextDates = CollectionUtils.take(openDates, 1);
                    ArrayList ruleEntries = new ArrayList(IterableUtils.collectionSizeOrDefault(nextDates, 10));
                    for (LocalDate nextDate : (Iterable<LocalDate>) nextDates) {
                        // Each entry carries the rule's amountPaisa, id and label, paired with its
                        // date so it can be grouped below.
                        ruleEntries.add(new ValuePair(nextDate, new TopUpEntry(rule.amountPaisa, ruleId, rule.label)));
                    }
                    CollectionUtils.addAll(datedEntries, ruleEntries);
                }
                // Grouping keeps first-seen order; the TreeMap below then orders the days by
                // ascending date.
                LinkedHashMap entriesByDate = new LinkedHashMap();
                Iterator entryIterator = datedEntries.iterator();
                while (entryIterator.hasNext()) {
                    ValuePair pair = (ValuePair) entryIterator.next();
                    LocalDate entryDate = (LocalDate) pair.first;
                    Object bucket = entriesByDate.get(entryDate);
                    if (bucket == null) {
                        bucket = new ArrayList();
                        entriesByDate.put(entryDate, bucket);
                    }
                    ((List) bucket).add((TopUpEntry) pair.second);
                }
                TreeMap sortedByDate = new TreeMap(entriesByDate);
                ArrayList days = new ArrayList(sortedByDate.size());
                for (Map.Entry entry : (Set<Map.Entry>) sortedByDate.entrySet()) {
                    LocalDate key = (LocalDate) entry.getKey();
                    List value = (List) entry.getValue();
                    // Entries within one day are sorted with EntryOrdering before being wrapped in
                    // a TopUpDay.
                    days.add(new TopUpDay(key, CollectionUtils.sortedWith(value, new EntryOrdering((byte) 4))));
                }
                return days;
            }
            default: {
                List first = this.firstArg;
                List second = (List) this.secondArg;
                ResultChecks.throwOnFailure(obj);
                // The state is built from today and both lists as passed; requireNonNull fails at
                // once on a null date.
                return new BillsState(Objects.requireNonNull(today), first, second);
            }
        }
    }
}
