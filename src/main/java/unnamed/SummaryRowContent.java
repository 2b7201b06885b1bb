/*
 * Composable body for one recurring-rule summary row: an outer column holds a row (icon, name and
 * schedule, signed amount, active switch), followed by the rule's detail list. Each UI node runs
 * the same sequence after startReusableNode: measure policy, locals, key hash, then modifier. Each
 * node is closed with end(true) in reverse order of opening. Colors depend on the income and
 * dimmed flags and are chosen inside replace groups whose distinct keys keep the slot table
 * aligned when a flag flips.
 */
package unnamed;

import kotlin.Unit;
import java.time.LocalDate;
import java.util.List;

public final class SummaryRowContent implements Lambda2 {
    public final RecurringRule rule;
    public final List items;
    public final Lambda2 itemContent;
    public final boolean income;
    public final AppColors colors;
    public final boolean dimmed;
    public final LedgerHaptics haptics;
    public final Lambda2 onToggle;

    public SummaryRowContent(RecurringRule rule, List items, Lambda2 itemContent, boolean income, AppColors colors, boolean dimmed, LedgerHaptics haptics, Lambda2 onToggle) {
        this.rule = rule;
        this.items = items;
        this.itemContent = itemContent;
        this.income = income;
        this.colors = colors;
        this.dimmed = dimmed;
        this.haptics = haptics;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        // Bit 0 and the low two bits of changedFlags decide whether this body runs; when it is
        // skipped, skipToGroupEnd reuses the group's previous content.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            VerticalArrangement top = CoreUtils.TOP_ARRANGEMENT;
            HorizontalAlignment start = UiDefaults.START;
            // Top arrangement with start alignment lets the outer column stack the row above the
            // rule details.
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(top, start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier columnModifier = ComposedModifiers.materialize(composer, modifier);
            NodeConstructor constructor = UiNodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            // inserting is true on the first composition of this node, when a new node is created;
            // afterwards the existing node is reused.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = UiNodeOps.SET_LOCALS;
            Updater.set(setLocals, composer, columnLocals);
            Integer keyHash = columnKeyHash;
            NodeSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
            Updater.set(setKeyHash, composer, keyHash);
            NodeCheck deactivationCheck = UiNodeOps.DEACTIVATION_CHECK;
            Updater.check(composer, deactivationCheck);
            NodeSetter setModifier = UiNodeOps.SET_MODIFIER;
            Updater.set(setModifier, composer, columnModifier);
            // The row is at least 68 dp tall and gets 14 and 10 dp of padding.
            Modifier rowPadding = Paddings.padding(Sizes.heightIn(modifier, 68.0F, 0.0F, 2), 14.0F, 10.0F);
            VerticalAlignment centerVertically = UiDefaults.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = Rows.measurePolicy(CoreUtils.START_ARRANGEMENT, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowModifier = ComposedModifiers.materialize(composer, rowPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            Updater.set(setLocals, composer, rowLocals);
            // Here the key hash and the deactivation check go through ComposeSupport, not the
            // separate Updater calls used for the outer column.
            ComposeSupport.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, deactivationCheck);
            Updater.set(setModifier, composer, rowModifier);
            // The icon sits on a 40 dp circular backdrop: primaryContainer for income,
            // surfaceContainerHighest otherwise.
            Modifier iconClip = Clips.clip(Sizes.size(modifier, 40.0F), Shapes.CIRCLE);
            boolean income = this.income;
            long iconBackgroundColor;
            if (income) {
                composer.startReplaceGroup(-1252950116);
                iconBackgroundColor = UiDefaults.colorScheme(composer).primaryContainer;
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1252948064);
                iconBackgroundColor = UiDefaults.colorScheme(composer).surfaceContainerHighest;
                composer.end(false);
            }
            Modifier iconBackground = Backgrounds.background(iconClip, iconBackgroundColor, LayoutConstants.RECTANGLE_SHAPE);
            BoxMeasurePolicy boxPolicy = Boxes.measurePolicy(UiDefaults.CENTER, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
            Modifier boxModifier = ComposedModifiers.materialize(composer, iconBackground);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, boxPolicy);
            Updater.set(setLocals, composer, boxLocals);
            ComposeSupport.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, deactivationCheck);
            Updater.set(setModifier, composer, boxModifier);
            RecurringRule rule = this.rule;
            IconImage icon;
            // Income rows always use the income icon. Expense rows use the category's iconKey, and
            // fall back to "other" when the category or its key is null.
            if (income) {
                icon = (IconImage) CategoryIcons.INCOME.getValue();
            } else {
                Category category = rule.category;
                String iconKey;
                if (category == null || (iconKey = category.iconKey) == null) {
                    iconKey = "other";
                }
                icon = CategoryIcons.forKey(iconKey);
            }
            long iconTint;
            if (income) {
                composer.startReplaceGroup(1995619544);
                iconTint = UiDefaults.colorScheme(composer).onPrimaryContainer;
                composer.end(false);
            } else {
                composer.startReplaceGroup(1995621590);
                iconTint = UiDefaults.colorScheme(composer).onSurfaceVariant;
                composer.end(false);
            }
            // The 20 dp icon is tinted onPrimaryContainer for income and onSurfaceVariant
            // otherwise.
            IconViews.icon(icon, null, Sizes.size(modifier, 20.0F), iconTint, composer, 432, 0);
            // Closes the icon box; the spacer and the weighted text column that follow belong to
            // the row.
            composer.end(true);
            Spacers.spacer(composer, Sizes.width(14.0F));
            // Weight 1 with fill makes the text column take the space left after the icon, amount
            // and switch.
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnMeasurePolicy textColumnPolicy = Columns.measurePolicy(top, start, composer, 0);
            int textColumnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap textColumnLocals = composer.currentCompositionLocalMap();
            Modifier textColumnModifier = ComposedModifiers.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, textColumnPolicy);
            Updater.set(setLocals, composer, textColumnLocals);
            ComposeSupport.updateKeyHash(textColumnKeyHash, composer, setKeyHash, composer, deactivationCheck);
            Updater.set(setModifier, composer, textColumnModifier);
            String name = rule.label;
            int cycleMonths = rule.cycleMonths;
            TextStyle nameStyle = UiDefaults.typography(composer).bodyLarge;
            boolean dimmed = this.dimmed;
            long nameColor;
            // Dimmed rows draw the name at half the opacity of onSurface.
            if (dimmed) {
                composer.startReplaceGroup(-1941869336);
                nameColor = Colors.withAlpha(0.5F, UiDefaults.colorScheme(composer).onSurface);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1941867297);
                nameColor = UiDefaults.colorScheme(composer).onSurface;
                composer.end(false);
            }
            Texts.text(name, null, nameColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, nameStyle, composer, 0, 24576, 114682);
            Spacers.spacer(composer, Sizes.height(modifier, 2.0F));
            String schedule;
            // Monthly rules show "Every" plus the formatted day. Other cycles show the frequency
            // label plus the first occurrence between today and today plus the cycle length. For
            // example, a 3-month rule looks 3 months ahead and shows no next part when no
            // occurrence falls in that window.
            if (cycleMonths == 1) {
                schedule = "Every ".concat(RecurringUi.formatDay(rule.dayOfMonth));
            } else {
                LocalDate now = LocalDate.now();
                LocalDate until = now.plusMonths(cycleMonths);
                LocalDate next = (LocalDate) CollectionHelpers.firstOrNull(Recurrences.occurrencesBetween(rule, now, until));
                schedule = FrequencyLookup.forMonths(cycleMonths).label.concat(next != null ? KotlinSupport.concat(" \u00b7 next ", next.format(RecurringUi.DATE_FORMAT)) : "");
            }
            TextStyle scheduleStyle = UiDefaults.typography(composer).bodySmall;
            // The schedule line always uses onSurfaceVariant, whether or not the row is dimmed.
            Texts.text(schedule, null, UiDefaults.colorScheme(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, scheduleStyle, composer, 0, 0, 131066);
            composer.end(true);
            Spacers.spacer(composer, Sizes.width(10.0F));
            // Income amounts get a plus sign, and others get a Unicode minus sign, before the
            // formatted paisa amount.
            String amount = (income ? "+" : "\u2212").concat(AmountFormatter.format(rule.amountPaisa, true));
            TextStyle amountStyle = UiDefaults.typography(composer).bodyMedium;
            AppColors colors = this.colors;
            FontFamily fontFamily = colors.fontFamily;
            FontWeight fontWeight = FontWeight.SEMI_BOLD;
            long amountColor;
            // Dimmed takes precedence over income, so a dimmed income row is drawn in faded
            // onSurface, not the income color.
            if (dimmed) {
                composer.startReplaceGroup(-1252885666);
                amountColor = Colors.withAlpha(0.5F, UiDefaults.colorScheme(composer).onSurface);
                composer.end(false);
            } else if (income) {
                composer.startReplaceGroup(-1252883660);
                composer.end(false);
                amountColor = colors.income.color;
            } else {
                composer.startReplaceGroup(-1252882379);
                amountColor = UiDefaults.colorScheme(composer).onSurface;
                composer.end(false);
            }
            Texts.text(amount, null, amountColor, 0L, fontWeight, fontFamily, 0L, null, 0L, 0, false, 1, 0, amountStyle, composer, 1572864, 24576, 114490);
            Spacers.spacer(composer, Sizes.width(4.0F));
            boolean enabled = rule.isActive;
            LedgerHaptics haptics = this.haptics;
            boolean hapticsChanged = composer.changed(haptics);
            Lambda2 onToggle = this.onToggle;
            boolean toggleInvalid = hapticsChanged | composer.changed(onToggle) | composer.changedInstance(rule);
            Object toggleCallback = composer.rememberedValue();
            EmptyMarker empty = Composers.EMPTY;
            // The callback is rebuilt when haptics, onToggle or the rule changes, or on first
            // composition while the slot still holds the EMPTY marker; otherwise the remembered
            // one is reused.
            if (toggleInvalid || toggleCallback == empty) {
                toggleCallback = new ToggleCallback(haptics, onToggle, rule, (byte) 17);
                composer.updateRememberedValue(toggleCallback);
            }
            ClickHandler onCheckedChange = (ClickHandler) toggleCallback;
            // The semantics description depends only on the rule. These two rememberedValue reads
            // must stay in this order because remembered slots are matched by position.
            boolean ruleChanged = composer.changedInstance(rule);
            Object description = composer.rememberedValue();
            if (ruleChanged || description == empty) {
                description = new RuleDescription(rule, (byte) 3);
                composer.updateRememberedValue(description);
            }
            // The switch shows rule.isActive and reports changes through the remembered callback.
            Switches.toggle(enabled, onCheckedChange, Semantics.semantics(modifier, false, (ClickHandler) description), false, null, composer, 0, 120);
            // Closes the row so the rule details render below it in the outer column; the last end
            // closes that column.
            composer.end(true);
            RecurringUi.ruleDetails(rule, items, itemContent, composer, 8);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
