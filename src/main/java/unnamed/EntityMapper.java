/*
 * Turns lists loaded from the local database into domain lists, with the kind byte picking one of
 * four mappings. The mappings are: splitting categories into an ordered active list and an
 * archived list, building transactions with their categories resolved, collecting the rule-month
 * pairs already posted, or building recurring rules with their categories. invoke works as a
 * factory: it creates a fresh instance with the same kind, stores its two list arguments in
 * entities and orderedIds, and runs invokeSuspend on that instance at once. The meaning of the two
 * lists differs per kind.
 */
package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.coroutines.Continuation;

import net.quasabex.expensetracker.data.local.CategoryEntity;
import net.quasabex.expensetracker.data.local.PaymentMethod;
import net.quasabex.expensetracker.data.local.RecurringPost;
import net.quasabex.expensetracker.data.local.RecurringRuleEntity;
import net.quasabex.expensetracker.data.local.RuleOccurrenceEntity;
import net.quasabex.expensetracker.data.local.TransactionEntity;
import net.quasabex.expensetracker.data.local.TxKind;

public final class EntityMapper extends ContinuationImpl implements SuspendFunction3 {
    /**
     * First list argument of invoke: categories for kind 0, transaction entities for kind 1,
     * recurring posts for kind 2, and recurring rule entities otherwise.
     */
    public List entities;
    /**
     * Second list argument: the saved category id order for kind 0, which may be null; category
     * entities for kinds 1 and 3; rule occurrence entities for kind 2.
     */
    public List orderedIds;
    /**
     * Selects the mapping in both invoke and invokeSuspend. Any value above 2 behaves as 3.
     */
    public final byte kind;

    public EntityMapper(int arity, Continuation completion, byte kind) {
        super(arity, completion);
        this.kind = kind;
    }

    /**
     * Each call builds a new instance rather than writing this one's fields. The third argument
     * becomes the new instance's completion.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                EntityMapper entityMapper = new EntityMapper(3, (Continuation) obj3, (byte) 0);
                entityMapper.entities = (List) obj;
                entityMapper.orderedIds = (List) obj2;
                return entityMapper.invokeSuspend(UnitValue.INSTANCE);
            case 1:
                EntityMapper entityMapper2 = new EntityMapper(3, (Continuation) obj3, (byte) 1);
                entityMapper2.entities = (List) obj;
                entityMapper2.orderedIds = (List) obj2;
                return entityMapper2.invokeSuspend(UnitValue.INSTANCE);
            case 2:
                EntityMapper entityMapper3 = new EntityMapper(3, (Continuation) obj3, (byte) 2);
                entityMapper3.entities = (List) obj;
                entityMapper3.orderedIds = (List) obj2;
                return entityMapper3.invokeSuspend(UnitValue.INSTANCE);
            default:
                EntityMapper entityMapper4 = new EntityMapper(3, (Continuation) obj3, (byte) 3);
                entityMapper4.entities = (List) obj;
                entityMapper4.orderedIds = (List) obj2;
                return entityMapper4.invokeSuspend(UnitValue.INSTANCE);
        }
    }

    /**
     * Runs the selected mapping straight through with no suspension point. The resumed value is
     * passed to ResultUtils.checkResult before any work.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        List mutablePlus;
        switch (kind) {
            case 0:
                Iterable iterable = (List) this.entities;
                List list = (List) this.orderedIds;
                ResultUtils.checkResult(obj);
                Iterable<Category> iterable2 = iterable;
                // Active categories are the non-archived ones, kept in their incoming order.
                ArrayList arrayList = new ArrayList();
                for (Object next : iterable2) {
                    if (!((Category) next).archived) {
                        arrayList.add(next);
                    }
                }
                // With a saved order, active categories are rearranged: first those whose ids
                // appear in list, in list order, then the rest in their original order. Example:
                // active A, B, C with list [C, X, A] gives C, A, B, and the unknown id X is
                // skipped.
                if (list != null) {
                    // The map is sized by MapUtil.mapCapacity from the active list's size, never
                    // below 16.
                    int mapCapacity = MapUtil.mapCapacity(CollectionsUtil.sizeOrDefault(arrayList, 10));
                    if (mapCapacity < 16) {
                        mapCapacity = 16;
                    }
                    LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
                    Iterator<Category> it = arrayList.iterator();
                    while (it.hasNext()) {
                        Category next2 = it.next();
                        // If two active categories share an id, the later one replaces the earlier
                        // in the map. When that id is in list, only the later one appears in the
                        // ordered part, and neither appears in the remainder.
                        linkedHashMap.put(next2.id, next2);
                    }
                    ArrayList arrayList2 = new ArrayList();
                    Iterator<String> it2 = list.iterator();
                    while (it2.hasNext()) {
                        Category category = (Category) linkedHashMap.get(it2.next());
                        if (category != null) {
                            arrayList2.add(category);
                        }
                    }
                    ArrayList arrayList3 = new ArrayList();
                    for (Object next3 : arrayList) {
                        // list.contains scans the list for each category, so this step costs the
                        // active count times the list length.
                        if (!list.contains(((Category) next3).id)) {
                            arrayList3.add(next3);
                        }
                    }
                    mutablePlus = ListUtil.plus(arrayList2, arrayList3);
                } else {
                    // A null order keeps the active categories exactly as filtered.
                    mutablePlus = arrayList;
                }
                // Archived categories keep their incoming order and are not affected by the saved
                // id list.
                ArrayList arrayList4 = new ArrayList();
                for (Object next4 : iterable) {
                    if (((Category) next4).archived) {
                        arrayList4.add(next4);
                    }
                }
                return new CategoryLists(mutablePlus, arrayList4);
            case 1:
                Iterable iterable3 = (List) this.orderedIds;
                Iterable iterable4 = (List) this.entities;
                ResultUtils.checkResult(obj);
                int mapCapacity2 = MapUtil.mapCapacity(CollectionsUtil.sizeOrDefault(iterable3, 10));
                if (mapCapacity2 < 16) {
                    mapCapacity2 = 16;
                }
                // Category entities are mapped to domain categories and indexed by id, so each
                // transaction's lookup is a single map get.
                LinkedHashMap linkedHashMap2 = new LinkedHashMap(mapCapacity2);
                Iterator it3 = iterable3.iterator();
                while (it3.hasNext()) {
                    CategoryEntity categoryEntity = (CategoryEntity) it3.next();
                    linkedHashMap2.put(categoryEntity.getId(), CategoryMappers.toCategory(categoryEntity));
                }
                int sizeOrDefault = CollectionsUtil.sizeOrDefault(iterable4, 10);
                ArrayList arrayList5 = new ArrayList(sizeOrDefault);
                Iterator it4 = iterable4.iterator();
                while (it4.hasNext()) {
                    TransactionEntity transactionEntity = (TransactionEntity) it4.next();
                    String id = transactionEntity.getId();
                    TxKind kind = transactionEntity.getKind();
                    long amountPaisa = transactionEntity.getAmountPaisa();
                    // occurredOn is a count of days since the epoch, turned into a LocalDate.
                    LocalDate epochDay = LocalDate.ofEpochDay(transactionEntity.getOccurredOn());
                    epochDay.getClass();
                    String categoryId = transactionEntity.getCategoryId();
                    // A null category id, or one with no matching category entity, leaves the
                    // transaction's category null rather than failing.
                    Category category2 = categoryId != null ? (Category) linkedHashMap2.get(categoryId) : null;
                    PaymentMethod paymentMethod = transactionEntity.getPaymentMethod();
                    String merchant = transactionEntity.getMerchant();
                    String note = transactionEntity.getNote();
                    String receiptUri = transactionEntity.getReceiptUri();
                    arrayList5.add(new Transaction(id, kind, amountPaisa, epochDay, category2, paymentMethod, merchant, note, receiptUri));
                }
                return arrayList5;
            case 2:
                Iterable iterable5 = (List) this.entities;
                Iterable iterable6 = (List) this.orderedIds;
                ResultUtils.checkResult(obj);
                // Collects the (rule id, month start) pairs already accounted for: first from the
                // recorded occurrence entities, then from the posted transactions.
                OccurrenceSet occurrenceSet = new OccurrenceSet();
                for (Object obj4 : iterable6) {
                    RuleOccurrenceEntity ruleOccurrenceEntity = (RuleOccurrenceEntity) obj4;
                    occurrenceSet.add(new RuleMonth(ruleOccurrenceEntity.getRuleId(), ruleOccurrenceEntity.getMonthStart()));
                }
                Iterator it5 = iterable5.iterator();
                while (it5.hasNext()) {
                    RecurringPost recurringPost = (RecurringPost) it5.next();
                    String ruleId = recurringPost.getRuleId();
                    LocalDate epochDay2 = LocalDate.ofEpochDay(recurringPost.getOccurredOn());
                    epochDay2.getClass();
                    // Each post's epoch day is converted to a date and passed through
                    // MonthUtils.monthStart, so it is keyed the same way as the occurrence
                    // entries' month starts.
                    occurrenceSet.add(new RuleMonth(ruleId, MonthUtils.monthStart(epochDay2)));
                }
                return OccurrenceUtils.freeze(occurrenceSet);
            default:
                Iterable iterable7 = (List) this.orderedIds;
                Iterable iterable8 = (List) this.entities;
                ResultUtils.checkResult(obj);
                int mapCapacity3 = MapUtil.mapCapacity(CollectionsUtil.sizeOrDefault(iterable7, 10));
                if (mapCapacity3 < 16) {
                    mapCapacity3 = 16;
                }
                LinkedHashMap linkedHashMap3 = new LinkedHashMap(mapCapacity3);
                Iterator it6 = iterable7.iterator();
                while (it6.hasNext()) {
                    CategoryEntity categoryEntity2 = (CategoryEntity) it6.next();
                    linkedHashMap3.put(categoryEntity2.getId(), CategoryMappers.toCategory(categoryEntity2));
                }
                int sizeOrDefault2 = CollectionsUtil.sizeOrDefault(iterable8, 10);
                ArrayList arrayList6 = new ArrayList(sizeOrDefault2);
                Iterator it7 = iterable8.iterator();
                while (it7.hasNext()) {
                    RecurringRuleEntity recurringRuleEntity = (RecurringRuleEntity) it7.next();
                    // Unlike the transaction case, the category id is looked up without a null
                    // check. A null or unknown id gives a null category.
                    Category category3 = (Category) linkedHashMap3.get(recurringRuleEntity.getCategoryId());
                    String id2 = recurringRuleEntity.getId();
                    String label = recurringRuleEntity.getLabel();
                    TxKind kind2 = recurringRuleEntity.getKind();
                    long amountPaisa2 = recurringRuleEntity.getAmountPaisa();
                    PaymentMethod paymentMethod2 = recurringRuleEntity.getPaymentMethod();
                    int dayOfMonth = recurringRuleEntity.getDayOfMonth();
                    LocalDate epochDay3 = LocalDate.ofEpochDay(recurringRuleEntity.getStartEpochDay());
                    epochDay3.getClass();
                    Number endEpochDay = recurringRuleEntity.getEndEpochDay();
                    // End and last-posted days are nullable boxed numbers. Null stays null;
                    // otherwise the epoch day becomes a LocalDate.
                    LocalDate ofEpochDay = endEpochDay != null ? LocalDate.ofEpochDay(endEpochDay.longValue()) : null;
                    Number lastPostedEpochDay = recurringRuleEntity.getLastPostedEpochDay();
                    LocalDate ofEpochDay2 = lastPostedEpochDay != null ? LocalDate.ofEpochDay(lastPostedEpochDay.longValue()) : null;
                    boolean active = recurringRuleEntity.isActive();
                    int cycleMonths = recurringRuleEntity.getCycleMonths();
                    boolean remindTopUp = recurringRuleEntity.getRemindTopUp();
                    arrayList6.add(new RecurringRule(id2, label, kind2, amountPaisa2, category3, paymentMethod2, dayOfMonth, epochDay3, ofEpochDay, ofEpochDay2, active, cycleMonths, remindTopUp));
                }
                return arrayList6;
        }
    }
}
