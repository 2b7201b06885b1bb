/*
 * Fills a lazy list in one of three layouts chosen by variant. render receives the list builder
 * and adds a header row, a summary row and a filter row, all built from the constructor's state
 * and callbacks. It then adds optional section rows, followed by either an empty-state row or, for
 * each map entry, a keyed date header plus one item row per transaction. Each layout passes its
 * own variant bytes to the shared section classes, so the same section types render differently
 * per layout.
 */
package unnamed;

import kotlin.Unit;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ScreenContentRenderer implements ClickHandler {
    /**
     * The values 0 and 1 select the first two layouts; any other value uses the third.
     */
    public final byte variant;
    public final MonthSummary stateHolder;
    /**
     * Maps a date to its list of transactions; the map's iteration order decides the order of the
     * date groups in the list.
     */
    public final Map groupedItems;
    public final ClickHandler headerContent;
    public final ClickHandler2 contentFactory;
    public final List itemList;
    public final ClickHandler trailingContent;
    public final ClickHandler leadingContent;
    /**
     * Passed unchanged to every TransactionItem, together with actionContent and footerContent.
     */
    public final Set filterSet;
    public final ClickHandler actionContent;
    public final ClickHandler footerContent;

    /**
     * Stores the references as given; nothing is copied, so later changes to the map, list or set
     * show up on the next render.
     */
    public ScreenContentRenderer(MonthSummary screenState, Map map, ClickHandler headerContent, ClickHandler2 contentFactory, List list, ClickHandler trailingContent, ClickHandler leadingContent, Set set, ClickHandler actionContent, ClickHandler footerContent, byte b) {
        this.variant = b;
        this.stateHolder = screenState;
        this.groupedItems = map;
        this.headerContent = headerContent;
        this.contentFactory = contentFactory;
        this.itemList = list;
        this.trailingContent = trailingContent;
        this.leadingContent = leadingContent;
        this.filterSet = set;
        this.actionContent = actionContent;
        this.footerContent = footerContent;
    }

    /**
     * obj must be the LazyListBuilder, and the cast fails for anything else. The method returns
     * Unit after queuing rows; nothing is drawn here.
     */
    @Override
    public Object render(Object obj) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        ClickHandler leadingContent = this.leadingContent;
        ClickHandler trailingContent = this.trailingContent;
        List itemList = this.itemList;
        ClickHandler2 contentFactory = this.contentFactory;
        ClickHandler headerContent = this.headerContent;
        Map groupedItems = this.groupedItems;
        MonthSummary stateHolder = this.stateHolder;
        switch (variant) {
            case 0: {
                LazyListBuilder builder = (LazyListBuilder) obj;
                // getClass acts only as a null check on the builder.
                builder.getClass();
                HeaderSection header = new HeaderSection(stateHolder, headerContent, contentFactory, (byte) 0);
                // Rows without a key pass null and a trailing argument of 3; the keyed date
                // headers below pass 2.
                LazyListBuilder.addItem(builder, null, new ChildComposable(-235969992, true, header), 3);
                SummarySection summary = new SummarySection(stateHolder, (byte) 2);
                LazyListBuilder.addItem(builder, null, new ChildComposable(-611630943, true, summary), 3);
                FilterSection filter = new FilterSection(itemList, trailingContent, leadingContent, (byte) 0);
                LazyListBuilder.addItem(builder, null, new ChildComposable(-747658240, true, filter), 3);
                // The section header and its summary appear only when sectionEntries is non-empty.
                if (!stateHolder.sectionEntries.isEmpty()) {
                    LazyListBuilder.addItem(builder, null, EmptyLambdas.sectionHeader, 3);
                    SummarySection summary2 = new SummarySection(stateHolder, (byte) 3);
                    LazyListBuilder.addItem(builder, null, new ChildComposable(1506377510, true, summary2), 3);
                }
                SummarySection summary3 = new SummarySection(stateHolder, (byte) 4);
                LazyListBuilder.addItem(builder, null, new ChildComposable(-883685537, true, summary3), 3);
                // Emptiness is judged on stateHolder.transactions, but the rows come from
                // groupedItems. If transactions is non-empty while the map is empty, no date rows
                // are added.
                if (stateHolder.transactions.isEmpty()) {
                    LazyListBuilder.addItem(builder, null, EmptyLambdas.emptyState, 3);
                } else {
                    for (Map.Entry entry : (Set<Map.Entry>) groupedItems.entrySet()) {
                        LocalDate date = (LocalDate) entry.getKey();
                        List value = (List) entry.getValue();
                        // The key is big-header- followed by the date's toString. Map keys are
                        // distinct, so each header key is unique within the list.
                        String str = "big-header-" + date;
                        DateHeader dateHeader = new DateHeader(date, (byte) 0);
                        LazyListBuilder.addItem(builder, str, new ChildComposable(1115484098, true, dateHeader), 2);
                        ItemKeyProvider keyProvider = new ItemKeyProvider((byte) 2);
                        int size = value.size();
                        // Adds one item per transaction in the group. The key, content-type and
                        // item-content wrappers all receive the same group list, so an index means
                        // the same transaction in each.
                        builder.items(size, new ItemContent(keyProvider, value, (byte) 14),
                                new ItemContentType(value, (byte) 4), new ChildComposable(802480018, true, new TransactionItem(value, filterSet, actionContent, footerContent, (byte) 0)));
                    }
                }
                return unit;
            }

            // Second layout. Compared with the first, it always adds the sixth summary before any
            // section rows, adds an optional detail summary, returns early when there are no
            // transactions, and puts a list header before the date groups.
            case 1: {
                LazyListBuilder builder = (LazyListBuilder) obj;
                builder.getClass();
                HeaderSection header = new HeaderSection(stateHolder, headerContent, contentFactory, (byte) 1);
                LazyListBuilder.addItem(builder, null, new ChildComposable(1143011312, true, header), 3);
                SummarySection summary = new SummarySection(stateHolder, (byte) 5);
                LazyListBuilder.addItem(builder, null, new ChildComposable(755176857, true, summary), 3);
                FilterSection filter = new FilterSection(itemList, trailingContent, leadingContent, (byte) 1);
                LazyListBuilder.addItem(builder, null, new ChildComposable(1005278136, true, filter), 3);
                SummarySection summary2 = new SummarySection(stateHolder, (byte) 6);
                LazyListBuilder.addItem(builder, null, new ChildComposable(1255379415, true, summary2), 3);
                if (!stateHolder.sectionEntries.isEmpty()) {
                    LazyListBuilder.addItem(builder, null, ComposableLambdaFactory.sectionHeader, 3);
                    SummarySection summary3 = new SummarySection(stateHolder, (byte) 7);
                    LazyListBuilder.addItem(builder, null, new ChildComposable(526370398, true, summary3), 3);
                }
                // Detail rows depend only on detailEntries and can appear with or without the
                // section rows above.
                if (!stateHolder.detailEntries.isEmpty()) {
                    SummarySection summary3 = new SummarySection(stateHolder, (byte) 8);
                    LazyListBuilder.addItem(builder, null, new ChildComposable(1101666398, true, summary3), 3);
                }
                if (stateHolder.transactions.isEmpty()) {
                    LazyListBuilder.addItem(builder, null, ComposableLambdaFactory.emptyState, 3);
                    // Returning here skips the list header, which is added only ahead of the date
                    // groups.
                    return unit;
                }
                LazyListBuilder.addItem(builder, null, ComposableLambdaFactory.listHeader, 3);
                for (Map.Entry entry2 : (Set<Map.Entry>) groupedItems.entrySet()) {
                    LocalDate date2 = (LocalDate) entry2.getKey();
                    List list3 = (List) entry2.getValue();
                    // The dark-header- prefix keeps these keys apart from the header keys of the
                    // other layouts.
                    String str2 = "dark-header-" + date2;
                    DateHeader dateHeader2 = new DateHeader(date2, (byte) 1);
                    LazyListBuilder.addItem(builder, str2, new ChildComposable(-1168750567, true, dateHeader2), 2);
                    ItemKeyProvider keyProvider = new ItemKeyProvider((byte) 3);
                    int size = list3.size();
                    builder.items(size, new ItemContent(keyProvider, list3, (byte) 15),
                            new ItemContentType(list3, (byte) 5), new ChildComposable(802480018, true, new TransactionItem(list3, filterSet, actionContent, footerContent, (byte) 1)));
                }
                return unit;
            }

            // Third layout, used for any variant other than 0 or 1. It has no sectionEntries rows,
            // an optional detail summary, and date groups with no list header.
            default: {
                LazyListBuilder builder = (LazyListBuilder) obj;
                builder.getClass();
                HeaderSection header = new HeaderSection(stateHolder, headerContent, contentFactory, (byte) 2);
                LazyListBuilder.addItem(builder, null, new ChildComposable(1957756480, true, header), 3);
                SummarySection summary = new SummarySection(stateHolder, (byte) 9);
                LazyListBuilder.addItem(builder, null, new ChildComposable(-411113161, true, summary), 3);
                FilterSection filter = new FilterSection(itemList, trailingContent, leadingContent, (byte) 2);
                LazyListBuilder.addItem(builder, null, new ChildComposable(-234784904, true, filter), 3);
                if (!stateHolder.detailEntries.isEmpty()) {
                    SummarySection summary2 = new SummarySection(stateHolder, (byte) 10);
                    LazyListBuilder.addItem(builder, null, new ChildComposable(413832283, true, summary2), 3);
                }
                if (stateHolder.transactions.isEmpty()) {
                    LazyListBuilder.addItem(builder, null, ListUtils.emptyState, 3);
                    return unit;
                }
                for (Map.Entry entry3 : (Set<Map.Entry>) groupedItems.entrySet()) {
                    LocalDate date3 = (LocalDate) entry3.getKey();
                    List transactions = (List) entry3.getValue();
                    // Each map entry yields one header- keyed row followed by one item row per
                    // transaction in its list; for example, three transactions give four rows.
                    String str3 = "header-" + date3;
                    DateHeader dateHeader3 = new DateHeader(date3, (byte) 2);
                    LazyListBuilder.addItem(builder, str3, new ChildComposable(792344694, true, dateHeader3), 2);
                    ItemKeyProvider keyProvider = new ItemKeyProvider((byte) 11);
                    int size = transactions.size();
                    builder.items(size, new ItemContent(keyProvider, transactions, (byte) 16),
                            new ItemContentType(transactions, (byte) 6), new ChildComposable(802480018, true, new TransactionItem(transactions, filterSet, actionContent, footerContent, (byte) 2)));
                }
                return unit;
            }
        }
    }
}
