/*
 * Renders the add-or-edit form for one money entry as a tree of layout nodes emitted through a
 * UiComposer. The form has a header row with discard, title and an optional delete button, then a
 * caller-supplied banner, then a scrolling body of fields, then a save button fixed below the
 * body. Entry data comes in through a TransactionDraft, and user actions go out through the
 * callback arguments. The form itself keeps only three remembered booleans, which show or hide the
 * date picker, the add-category dialog and the receipt viewer. Each function opens a restart
 * group, decides from its changed-bit words whether to emit or skip, and hands the composer a
 * block holding its arguments so the same call can be run again. Every startNode needs a matching
 * endNode or finishNode, and the keyless remembered-value reads must run in the same order on
 * every pass.
 */
package unnamed;

import java.io.File;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import net.quasabex.expensetracker.data.local.TxKind;

/**
 * Holds the shared date formatter and the three form functions as statics, so no instance is ever
 * needed.
 */
public abstract class TransactionFormKt {
    /**
     * Formats the draft date for DateRow as an abbreviated weekday, the day of month without
     * padding, an abbreviated month and a four-digit year. The locale is fixed to English so the
     * day and month names do not follow the device language.
     */
    public static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("EEE, d MMM yyyy", Locale.ENGLISH);

    /**
     * Builds the whole entry form from one draft snapshot. The two trailing ints are the caller's
     * changed-bit words, with changed covering the first block of arguments and changed1 the rest.
     * Both words are merged with this call's own checks and passed unchanged into the recompose
     * block at the end. modifier is only read on the skip path.
     */
    public static final void EntryForm(TransactionDraft draft, ClickHandler onKindChange, ClickHandler onAmountChange,
            ClickHandler onCategorySelect, SuspendFunction2 onAddCategory, ClickHandler onPaymentMethodSelect,
            ClickHandler onDateSelect, ClickHandler onDescriptionChange, ClickHandler onNoteChange,
            ClickHandler onRepeatToggle, ClickHandler onReceiptPicked, ClickHandler2 onReceiptClick,
            ClickHandler2 onSave, ClickHandler2 onDelete, ClickHandler2 onDiscard, UiModifier modifier,
            SuspendFunction2 headerContent, UiComposer composer, int changed, int changed1) {
        // Calling getClass on a null reference throws NullPointerException, so a null draft fails
        // here before any group is opened.
        draft.getClass();
        // These four draft fields are read once, and the rest of the pass uses these locals. Kind
        // picks the title and whether the category section appears, date feeds the date row and
        // picker, isEdit switches delete and repeat, and receiptState drives the receipt row.
        TxKind txKind = draft.kind;
        LocalDate localDate = draft.date;
        boolean editing = draft.isEdit;
        ReceiptState2 receiptState2 = draft.receiptState;
        // Each callback is null-checked the same way. modifier and headerContent get no such check
        // here.
        onKindChange.getClass();
        onAmountChange.getClass();
        onCategorySelect.getClass();
        onAddCategory.getClass();
        onPaymentMethodSelect.getClass();
        onDateSelect.getClass();
        onDescriptionChange.getClass();
        onNoteChange.getClass();
        onRepeatToggle.getClass();
        onReceiptPicked.getClass();
        onReceiptClick.getClass();
        onSave.getClass();
        onDelete.getClass();
        onDiscard.getClass();
        // Opens the restart group that endRestartGroup closes at the bottom. Every early return
        // below leaves this group open.
        composer.startRestartGroup(-2013188266);
        // Bit flags recording which arguments changed since the last composition
        int flags = changed | (composer.changedInstance(draft) ? 4 : 2) | (composer.changedInstance(onKindChange) ? 32 : 16)
                | (composer.changedInstance(onAmountChange) ? 256 : 128);
        // Each argument takes its own bit slot, set to the higher value when changedInstance
        // reports a new instance and to the lower value otherwise. The first word carries ten
        // slots, from draft up to onRepeatToggle.
        int flags2 = flags | (composer.changedInstance(onCategorySelect) ? 2048 : 1024);
        int flags3 = flags2 | (composer.changedInstance(onAddCategory) ? 16384 : 8192)
                | (composer.changedInstance(onPaymentMethodSelect) ? 131072 : 65536)
                | (composer.changedInstance(onDateSelect) ? 1048576 : 524288)
                | (composer.changedInstance(onDescriptionChange) ? 8388608 : 4194304)
                | (composer.changedInstance(onNoteChange) ? 67108864 : 33554432)
                | (composer.changedInstance(onRepeatToggle) ? 536870912 : 268435456);
        // The second word starts from changed1 and carries the slots from onReceiptPicked onward.
        int secondFlags = changed1 | (composer.changedInstance(onReceiptPicked) ? 4 : 2)
                | (composer.changedInstance(onReceiptClick) ? 32 : 16) | (composer.changedInstance(onSave) ? 256 : 128);
        // The onDelete slot is only filled in when the caller left bits 0xc00 of changed1 empty.
        // Otherwise the caller's bits are kept as they are. 0x30000 is always set, so that slot
        // never comes from a check made here.
        int secondFlags2 = ((changed1 & 0xc00) == 0 ? secondFlags | (composer.changedInstance(onDelete) ? 2048 : 1024) : secondFlags)
                | (composer.changedInstance(onDiscard) ? 16384 : 8192) | 0x30000;
        UiModifier appliedModifier;
        // The second argument is true whenever either masked word differs from its fixed pattern.
        // Only when both match exactly can the composer skip the whole body and jump to the group
        // end.
        if (composer.shouldExecute(flags3 & 1, (flags3 & 0x12492493) != 306783378 || (secondFlags2 & 0x92493) != 599186)) {
            // The haptics object is read from a composition local and is shared with the kind
            // selector, category chips, repeat switch and save button.
            LedgerHaptics haptics = (LedgerHaptics) composer.consume(LocalSearchState.local);
            // The three remembered reads below carry no key, so each is matched to its slot by
            // call order. Each creates a false state holder only on the first pass and returns the
            // same holder afterwards.
            Object remembered = composer.rememberedValue();
            EmptyValue empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                remembered = ComposeHelpers.createStateHolder(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            FormState datePickerVisible = (FormState) remembered;
            Object remembered1 = composer.rememberedValue();
            if (remembered1 == empty) {
                remembered1 = ComposeHelpers.createStateHolder(Boolean.FALSE);
                composer.updateRememberedValue(remembered1);
            }
            FormState addCategoryVisible = (FormState) remembered1;
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = ComposeHelpers.createStateHolder(Boolean.FALSE);
                composer.updateRememberedValue(remembered2);
            }
            FormState receiptViewerVisible = (FormState) remembered2;
            // The contract object is made fresh on each pass and handed straight to
            // rememberLauncher together with the result callback.
            SpacingSpec pickContract = new SpacingSpec((byte) 0);
            // The value 4 in the low slot means changedInstance saw a new onReceiptPicked and the
            // caller set no bits there. For example, a new callback with changed1 equal to 0 gives
            // 4, so the result callback is rebuilt and the launcher does not keep the old one.
            int receiptPickedChanged = (secondFlags2 & 0xe) == 4 ? 1 : 0;
            Object remembered3 = composer.rememberedValue();
            if (receiptPickedChanged != 0 || remembered3 == empty) {
                remembered3 = new ForwardResultLambda(onReceiptPicked, (byte) 2);
                composer.updateRememberedValue(remembered3);
            }
            // The launcher is kept by the composer and reused later by the receipt button's click
            // action.
            ResultLauncher launcher = PaddingModifiers.rememberLauncher(pickContract, (ClickHandler) remembered3, composer, 0);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            UiModifier fillSize = SizeModifiers.fillMaxSize(modifierCompanion);
            // The root fills the screen, takes the theme background colour, and adds only top
            // padding equal to the system top inset. The inner and outer inset wrappers are then
            // applied in that order.
            UiModifier rootModifier = ModifierChain.applyOuterInsets(ModifierChain.applyInnerInsets(PaddingModifiers.paddingDefault(
                    BackgroundModifiers.background(AppTheme.colors(composer).background, fillSize), 0.0F,
                    SystemInsets.topPadding(composer), 0.0F, 0.0F, 13)));
            VerticalArrangement top = LayoutDefaults.top;
            HorizontalAlign start = AppTheme.startHorizontal;
            // The root lays its children out from the top with start alignment.
            BoxMeasurePolicy2 rootPolicy = BoxComposable.measurePolicy(top, start, composer, 0);
            // The same four steps repeat for every node below. The composer creates a node while
            // inserting and reuses the existing one otherwise, and the node then receives its
            // measure policy, local map, key hash and materialized modifier, in that order. This
            // root node stays open until the endNode after the save button.
            int rootKeyHash = Long.hashCode(ListUtils.compositeKeyHash(composer));
            LocalValueMap rootLocals = composer.currentLocalMap();
            UiModifier rootMaterialized = ComposedModifiers.materialize(composer, rootModifier);
            ComposeCompanion.INSTANCE.getClass();
            ComposeNodeFactory nodeFactory = ComposeNodeKeys.nodeFactory;
            composer.startNode();
            if (composer.isInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeKey setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            ComposeNodeSetter.set(setMeasurePolicy, composer, rootPolicy);
            NodeKey setLocalMap = ComposeNodeKeys.setLocalMap;
            ComposeNodeSetter.set(setLocalMap, composer, rootLocals);
            Integer boxedKeyHash = rootKeyHash;
            NodeKey setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            ComposeNodeSetter.set(setCompositeKeyHash, composer, boxedKeyHash);
            NodeKeyFn applyKeyHash = ComposeNodeKeys.applyKeyHash;
            ComposeNodeSetter.update(composer, applyKeyHash);
            NodeKey setModifier = ComposeNodeKeys.setModifier;
            ComposeNodeSetter.set(setModifier, composer, rootMaterialized);
            // The header row is 64 high and full width, with horizontal padding of 4 and 16, and
            // it centres its children vertically.
            UiModifier headerModifier = PaddingModifiers.paddingDefault(
                    SizeModifiers.height(SizeModifiers.fillMaxWidth(modifierCompanion), 64.0F), 4.0F, 0.0F, 16.0F, 0.0F, 10);
            VerticalAlignment centerVertical = AppTheme.centerVertical;
            RowArrangement rowStart = LayoutDefaults.start;
            RowLayoutPolicy headerPolicy = RowComposable.measurePolicy(rowStart, centerVertical, composer, 48);
            int headerKeyHash = Long.hashCode(ListUtils.compositeKeyHash(composer));
            LocalValueMap headerLocals = composer.currentLocalMap();
            UiModifier headerMaterialized = ComposedModifiers.materialize(composer, headerModifier);
            composer.startNode();
            if (composer.isInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, headerPolicy);
            ComposeNodeSetter.set(setLocalMap, composer, headerLocals);
            UpdateHelpers.setKeyHash(headerKeyHash, composer, setCompositeKeyHash, composer, applyKeyHash);
            ComposeNodeSetter.set(setModifier, composer, headerMaterialized);
            // The discard target is a 48 square clipped to a circle that calls onDiscard on click.
            // It centres a 24 close icon tinted with the theme text colour.
            UiModifier discardModifier = ShapeModifiers.clickable(
                    ModifierUtils.clip(SizeModifiers.size(modifierCompanion, 48.0F), RoundShapes.CIRCLE), false, null, onDiscard, 15);
            ColumnAlignment center = AppTheme.center;
            StackLayoutPolicy discardPolicy = ColumnComposable.stackPolicy(center, false);
            int discardKeyHash = Long.hashCode(ListUtils.compositeKeyHash(composer));
            LocalValueMap discardLocals = composer.currentLocalMap();
            UiModifier discardMaterialized = ComposedModifiers.materialize(composer, discardModifier);
            composer.startNode();
            if (composer.isInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, discardPolicy);
            ComposeNodeSetter.set(setLocalMap, composer, discardLocals);
            UpdateHelpers.setKeyHash(discardKeyHash, composer, setCompositeKeyHash, composer, applyKeyHash);
            ComposeNodeSetter.set(setModifier, composer, discardMaterialized);
            LazyValue closeIcon = CategoryIcons.CLOSE;
            AnnotatedText closeImage = (AnnotatedText) closeIcon.getValue();
            long discardColor = AppTheme.colors(composer).text;
            LabelComposable.icon(closeImage, "Discard", SizeModifiers.size(modifierCompanion, 24.0F), discardColor, composer, 432, 0);
            composer.endNode();
            SpacerComposable.spacer(composer, SizeModifiers.width(4.0F));
            // Edit mode wins over kind. With editing false, INCOME gives "New income", and any
            // other kind, including EXPENSE, gives "New expense".
            String title = editing ? "Edit entry" : txKind == TxKind.INCOME ? "New income" : "New expense";
            TextStyle2 titleStyle = AppTheme.typography(composer).headline;
            TextComposable.text(title, null, AppTheme.colors(composer).text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, 0, 0, 131066);
            // Both branches open and close a replace group with its own key, so the group
            // structure stays consistent when edit mode flips. Only edit mode adds a weight spacer
            // that pushes the delete button to the far end of the row.
            if (editing) {
                composer.startReplaceGroup(-1608241328);
                SpacerComposable.spacer(composer, new WeightModifier(1.0F, true));
                // The shift moves the onDelete slot into the first slot of the button's changed
                // word. For example, 2048 >> 9 is 4, and 4 & 0xe keeps 4.
                ButtonComposables.textButton(onDelete, null, false, null, null, null, EffectComposable.codecDecimal, composer,
                        secondFlags2 >> 9 & 0xe | 0x30000000, 510);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1608085646);
                composer.endReplaceGroup();
            }
            // Closes the header row.
            composer.endNode();
            // The banner box has horizontal padding of 16 and only hosts the caller's
            // headerContent, invoked with the fixed flag 6.
            UiModifier bannerModifier = PaddingModifiers.paddingSymmetricDefault(modifierCompanion, 16.0F, 0.0F, 2);
            StackLayoutPolicy bannerPolicy = ColumnComposable.stackPolicy(AppTheme.topStart, false);
            int bannerKeyHash = Long.hashCode(ListUtils.compositeKeyHash(composer));
            LocalValueMap bannerLocals = composer.currentLocalMap();
            UiModifier bannerMaterialized = ComposedModifiers.materialize(composer, bannerModifier);
            composer.startNode();
            if (composer.isInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, bannerPolicy);
            ComposeNodeSetter.set(setLocalMap, composer, bannerLocals);
            UpdateHelpers.setKeyHash(bannerKeyHash, composer, setCompositeKeyHash, composer, applyKeyHash);
            ComposeNodeSetter.set(setModifier, composer, bannerMaterialized);
            headerContent.invoke(composer, 6);
            composer.endNode();
            // The body takes weight 1 in the root column, so it fills the height left between the
            // banner and the save button. It scrolls vertically with a remembered scroll state and
            // has horizontal padding of 16.
            UiModifier scrollModifier = PaddingModifiers.paddingSymmetricDefault(EffectComposable.verticalScroll(
                    new WeightModifier(1.0F, true), EffectComposable.rememberScrollState(composer)), 16.0F, 0.0F, 2);
            BoxMeasurePolicy2 scrollPolicy = BoxComposable.measurePolicy(top, start, composer, 0);
            int scrollKeyHash = Long.hashCode(ListUtils.compositeKeyHash(composer));
            LocalValueMap scrollLocals = composer.currentLocalMap();
            UiModifier scrollMaterialized = ComposedModifiers.materialize(composer, scrollModifier);
            composer.startNode();
            if (composer.isInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, scrollPolicy);
            ComposeNodeSetter.set(setLocalMap, composer, scrollLocals);
            UpdateHelpers.setKeyHash(scrollKeyHash, composer, setCompositeKeyHash, composer, applyKeyHash);
            ComposeNodeSetter.set(setModifier, composer, scrollMaterialized);
            // The kind selector is a full-width container whose content gets the draft, the
            // haptics and onKindChange.
            SpacerComposable.container(SizeModifiers.fillMaxWidth(modifierCompanion), 0.0F,
                    ComposableLambdas.lambda(994773783, new CategoryContent(draft, haptics, onKindChange, (byte) 0), composer),
                    composer, 390);
            SpacerComposable.spacer(composer, SizeModifiers.height(modifierCompanion, 20.0F));
            String amount = draft.amountText;
            TextStyle2 amountStyle = AppTheme.typography(composer).display;
            // The amount field uses the display text style, a fixed label and trailing content,
            // and extra content built from the draft. The shift puts the onAmountChange slot into
            // the field's second slot, for example 256 >> 3 = 32, and 32 & 0x70 keeps 32.
            TextFieldOptions amountOptions = new TextFieldOptions(6, 115);
            TextFieldComposable.textField(amount, onAmountChange, SizeModifiers.fillMaxWidth(modifierCompanion), false,
                    amountStyle, EffectComposable.amountLabel, null, null, EffectComposable.amountTrailing,
                    ComposableLambdas.lambda(326243049, new TextFieldContent(draft, (byte) 0), composer), null, amountOptions,
                    null, true, 0, 0, null, null, composer, flags3 >> 3 & 0x70 | 0x180180, 12779910, 8219544);
            SpacerComposable.spacer(composer, SizeModifiers.height(modifierCompanion, 16.0F));
            // The category section appears only for EXPENSE. Its chips flow in rows with 8 between
            // chips and 4 between rows. The chip content receives the add-category visibility
            // state along with onCategorySelect.
            if (txKind == TxKind.EXPENSE) {
                composer.startReplaceGroup(1111101718);
                SectionLabel("Category", composer, 6);
                InsetSpec horizontalSpacing = new InsetSpec(8.0F, new CoroutineErrors((byte) 3));
                InsetSpec verticalSpacing = new InsetSpec(4.0F, new CoroutineErrors((byte) 3));
                UiModifier chipsModifier = SizeModifiers.fillMaxWidth(modifierCompanion);
                CategoryMenuContent chips = new CategoryMenuContent(draft, haptics, onCategorySelect, addCategoryVisible, (byte) 1);
                ChipGroupComposable.flowRow(chipsModifier, horizontalSpacing, verticalSpacing, null, 0, 0,
                        ComposableLambdas.lambda(1287996354, chips, composer), composer, 1573302);
                SpacerComposable.spacer(composer, SizeModifiers.height(modifierCompanion, 16.0F));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1112464416);
                composer.endReplaceGroup();
            }
            // The payment-method section is always shown. It reuses the CategoryContent type with
            // variant 1 and onPaymentMethodSelect.
            SectionLabel("Paid with", composer, 6);
            SpacerComposable.container(SizeModifiers.fillMaxWidth(modifierCompanion), 0.0F,
                    ComposableLambdas.lambda(1389425166, new CategoryContent(draft, haptics, onPaymentMethodSelect, (byte) 1), composer),
                    composer, 390);
            SpacerComposable.spacer(composer, SizeModifiers.height(modifierCompanion, 16.0F));
            String description = draft.description;
            TextFieldOptions descriptionOptions = new TextFieldOptions(6, 119);
            // The description field takes its label from the draft. The shift moves the
            // onDescriptionChange slot into the field's second slot, for example 8388608 >> 18 =
            // 32.
            TextFieldComposable.textField(description, onDescriptionChange, SizeModifiers.fillMaxWidth(modifierCompanion), false,
                    null, ComposableLambdas.lambda(-304558573, new TextFieldContent(draft, (byte) 1), composer), null, null, null,
                    null, null, descriptionOptions, null, true, 0, 0, null, null, composer,
                    flags3 >> 18 & 0x70 | 0x180180, 12779520, 8224696);
            SpacerComposable.spacer(composer, SizeModifiers.height(modifierCompanion, 12.0F));
            // The date text is rebuilt from the draft date on every pass. The getClass call throws
            // if format ever returns null.
            String formattedDate = localDate.format(TransactionFormKt.dateFormatter);
            formattedDate.getClass();
            // The date-row click only flips the remembered date-picker state, so it is created
            // once and never rebuilt.
            Object remembered5 = composer.rememberedValue();
            if (remembered5 == empty) {
                remembered5 = new StateToggleCallback(datePickerVisible, (byte) 16);
                composer.updateRememberedValue(remembered5);
            }
            DateRow(formattedDate, (ClickHandler2) remembered5, composer, 390);
            // Repeat monthly is offered only for new entries, and editing shows nothing in its
            // place.
            if (!editing) {
                composer.startReplaceGroup(1114147871);
                // The repeat row is full width with padding 4 and 8. A weighted text box on the
                // left holds the title and summary, and the switch sits on the right.
                UiModifier repeatModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(modifierCompanion), 4.0F, 8.0F);
                RowLayoutPolicy repeatPolicy = RowComposable.measurePolicy(rowStart, centerVertical, composer, 48);
                int repeatKeyHash = Long.hashCode(ListUtils.compositeKeyHash(composer));
                LocalValueMap repeatLocals = composer.currentLocalMap();
                UiModifier repeatMaterialized = ComposedModifiers.materialize(composer, repeatModifier);
                composer.startNode();
                if (composer.isInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, repeatPolicy);
                ComposeNodeSetter.set(setLocalMap, composer, repeatLocals);
                UpdateHelpers.setKeyHash(repeatKeyHash, composer, setCompositeKeyHash, composer, applyKeyHash);
                ComposeNodeSetter.set(setModifier, composer, repeatMaterialized);
                WeightModifier repeatTextWeight = new WeightModifier(1.0F, true);
                BoxMeasurePolicy2 repeatTextPolicy = BoxComposable.measurePolicy(top, start, composer, 0);
                int repeatTextKeyHash = Long.hashCode(ListUtils.compositeKeyHash(composer));
                LocalValueMap repeatTextLocals = composer.currentLocalMap();
                UiModifier repeatTextMaterialized = ComposedModifiers.materialize(composer, repeatTextWeight);
                composer.startNode();
                if (composer.isInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, repeatTextPolicy);
                ComposeNodeSetter.set(setLocalMap, composer, repeatTextLocals);
                UpdateHelpers.setKeyHash(repeatTextKeyHash, composer, setCompositeKeyHash, composer, applyKeyHash);
                ComposeNodeSetter.set(setModifier, composer, repeatTextMaterialized);
                TextStyle2 repeatTitleStyle = AppTheme.typography(composer).body;
                TextComposable.text("Repeat monthly", null, AppTheme.colors(composer).text, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, repeatTitleStyle, composer, 6, 0, 131066);
                SpacerComposable.spacer(composer, SizeModifiers.height(modifierCompanion, 2.0F));
                // When repeat is on, the summary names the ordinal day of month of the draft date.
                // Changing the date therefore updates the suggestion text on the next pass.
                String repeatSummary = draft.repeatMonthly
                        ? ComposeSlot.concat("Suggested on the ", DayFormat.ordinal(localDate.getDayOfMonth()), " of each month")
                        : "Off";
                TextStyle2 repeatSummaryStyle = AppTheme.typography(composer).caption;
                TextComposable.text(repeatSummary, null, AppTheme.colors(composer).mutedText, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, repeatSummaryStyle, composer, 0, 0, 131066);
                composer.endNode();
                boolean repeatMonthly = draft.repeatMonthly;
                // The switch callback is rebuilt when the haptics instance changes or when the
                // onRepeatToggle slot holds exactly the new-instance value with no caller bits.
                boolean repeatChanged = composer.changed(haptics) | (flags3 & 0x70000000) == 536870912;
                Object remembered6 = composer.rememberedValue();
                if (repeatChanged || remembered6 == empty) {
                    remembered6 = new RepeatToggleAction(haptics, onRepeatToggle, (byte) 1);
                    composer.updateRememberedValue(remembered6);
                }
                SwitchComposable.toggle(repeatMonthly, (ClickHandler) remembered6, null, false, null, composer, 0, 124);
                // Closes the repeat row.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1115163648);
                composer.endReplaceGroup();
            }
            UiModifier receiptRowBase = SizeModifiers.fillMaxWidth(modifierCompanion);
            LocalKey shapesKey = LocalAppColors.KEY;
            // The receipt row is clipped to the corner shape read from the LocalAppColors
            // composition local, which the thumbnail reuses.
            UiModifier receiptRowClipped = ModifierUtils.clip(receiptRowBase, ((AppColors) composer.consume(shapesKey)).cornerShape);
            boolean hasReceiptFile = receiptState2 instanceof ReceiptFile;
            Object remembered7 = composer.rememberedValue();
            if (remembered7 == empty) {
                remembered7 = new StateToggleCallback(receiptViewerVisible, (byte) 17);
                composer.updateRememberedValue(remembered7);
            }
            // The row is clickable only when the receipt state is a ReceiptFile. A click flips the
            // viewer state, and the row has padding 4 and 12.
            UiModifier receiptRowModifier = PaddingModifiers.paddingSymmetric(
                    ShapeModifiers.clickable(receiptRowClipped, hasReceiptFile, null, (ClickHandler2) remembered7, 14), 4.0F, 12.0F);
            RowLayoutPolicy receiptRowPolicy = RowComposable.measurePolicy(rowStart, centerVertical, composer, 48);
            int receiptRowKeyHash = Long.hashCode(ListUtils.compositeKeyHash(composer));
            LocalValueMap receiptRowLocals = composer.currentLocalMap();
            UiModifier receiptRowMaterialized = ComposedModifiers.materialize(composer, receiptRowModifier);
            composer.startNode();
            if (composer.isInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, receiptRowPolicy);
            ComposeNodeSetter.set(setLocalMap, composer, receiptRowLocals);
            UpdateHelpers.setKeyHash(receiptRowKeyHash, composer, setCompositeKeyHash, composer, applyKeyHash);
            ComposeNodeSetter.set(setModifier, composer, receiptRowMaterialized);
            String receiptId = draft.receiptUri;
            ReceiptNone none = ReceiptNone.INSTANCE;
            ReceiptUnavailable unavailable = ReceiptUnavailable.INSTANCE;
            ReceiptFetching fetching = ReceiptFetching.INSTANCE;
            // The thumbnail is shown only when draft.receiptUri is set. What it contains then
            // depends on receiptState.
            if (receiptId != null) {
                composer.startReplaceGroup(1724152341);
                UiModifier thumbClip = ModifierUtils.clip(SizeModifiers.size(modifierCompanion, 56.0F),
                        ((AppColors) composer.consume(shapesKey)).cornerShape);
                UiModifier thumbModifier = BackgroundModifiers.background(AppTheme.colors(composer).surfaceVariant, thumbClip);
                StackLayoutPolicy thumbPolicy = ColumnComposable.stackPolicy(center, false);
                int thumbKeyHash = Long.hashCode(ListUtils.compositeKeyHash(composer));
                LocalValueMap thumbLocals = composer.currentLocalMap();
                UiModifier thumbMaterialized = ComposedModifiers.materialize(composer, thumbModifier);
                composer.startNode();
                if (composer.isInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, thumbPolicy);
                ComposeNodeSetter.set(setLocalMap, composer, thumbLocals);
                UpdateHelpers.setKeyHash(thumbKeyHash, composer, setCompositeKeyHash, composer, applyKeyHash);
                ComposeNodeSetter.set(setModifier, composer, thumbMaterialized);
                // The thumbnail shows the file image cropped for a ReceiptFile, a 20-size progress
                // indicator while fetching, and a muted 18-size close icon for unavailable or
                // none.
                if (hasReceiptFile) {
                    composer.startReplaceGroup(141824471);
                    ComposeNodeSetter.imageFromFile(((ReceiptFile) receiptState2).file, "Receipt photo",
                            SizeModifiers.fillMaxSize(modifierCompanion), ContentScales.CROP, composer, 1573296);
                    composer.endReplaceGroup();
                } else if (LayoutDefaults.areEqual(receiptState2, fetching)) {
                    composer.startReplaceGroup(143131221);
                    LinearProgressComposable.progress(SizeModifiers.size(modifierCompanion, 20.0F), 0L, 2.0F, 0L, 0, 0.0F,
                            composer, 390);
                    composer.endReplaceGroup();
                } else {
                    // Any receipt state other than the four handled reaches
                    // CoroutineErrors.noWhenBranchMatched and leaves the method at once.
                    if (!LayoutDefaults.areEqual(receiptState2, unavailable) && !LayoutDefaults.areEqual(receiptState2, none)) {
                        composer.startReplaceGroup(143119834);
                        composer.endReplaceGroup();
                        CoroutineErrors.noWhenBranchMatched();
                        return;
                    }
                    composer.startReplaceGroup(142260300);
                    AnnotatedText placeholderIcon = (AnnotatedText) closeIcon.getValue();
                    long placeholderColor = AppTheme.colors(composer).mutedText;
                    LabelComposable.icon(placeholderIcon, null, SizeModifiers.size(modifierCompanion, 18.0F), placeholderColor,
                            composer, 432, 0);
                    composer.endReplaceGroup();
                }
                // Closes the 56-size thumbnail box, and a 16-wide spacer separates it from the
                // text.
                composer.endNode();
                SpacerComposable.spacer(composer, SizeModifiers.width(16.0F));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1725235388);
                composer.endReplaceGroup();
            }
            // The text box takes the row's remaining width, so the button stays at the end of the
            // row.
            WeightModifier receiptTextWeight = new WeightModifier(1.0F, true);
            BoxMeasurePolicy2 receiptTextPolicy = BoxComposable.measurePolicy(top, start, composer, 0);
            int receiptTextKeyHash = Long.hashCode(ListUtils.compositeKeyHash(composer));
            LocalValueMap receiptTextLocals = composer.currentLocalMap();
            UiModifier receiptTextMaterialized = ComposedModifiers.materialize(composer, receiptTextWeight);
            composer.startNode();
            if (composer.isInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, receiptTextPolicy);
            ComposeNodeSetter.set(setLocalMap, composer, receiptTextLocals);
            UpdateHelpers.setKeyHash(receiptTextKeyHash, composer, setCompositeKeyHash, composer, applyKeyHash);
            ComposeNodeSetter.set(setModifier, composer, receiptTextMaterialized);
            TextStyle2 receiptLabelStyle = AppTheme.typography(composer).caption;
            TextComposable.text("Receipt", null, AppTheme.colors(composer).mutedText, 0L, null, null, 0L, null, 0L, 0, false,
                    0, 0, receiptLabelStyle, composer, 6, 0, 131066);
            SpacerComposable.spacer(composer, SizeModifiers.height(modifierCompanion, 2.0F));
            String receiptStatus;
            // The status line follows the same state order as the thumbnail. It shows "Tap to
            // view" for a file, a fetching message, a not-available message, or "None", and any
            // other state leaves the method.
            if (hasReceiptFile) {
                receiptStatus = "Tap to view";
            } else if (LayoutDefaults.areEqual(receiptState2, fetching)) {
                receiptStatus = "Fetching photo\u2026";
            } else if (LayoutDefaults.areEqual(receiptState2, unavailable)) {
                receiptStatus = "Photo not available on this phone";
            } else {
                if (!LayoutDefaults.areEqual(receiptState2, none)) {
                    CoroutineErrors.noWhenBranchMatched();
                    return;
                }
                receiptStatus = "None";
            }
            TextStyle2 receiptStatusStyle = AppTheme.typography(composer).body;
            TextComposable.text(receiptStatus, null, AppTheme.colors(composer).text, 0L, null, null, 0L, null, 0L, 0, false,
                    0, 0, receiptStatusStyle, composer, 0, 0, 131066);
            composer.endNode();
            // The button action is rebuilt when the draft or launcher instance changes, or when
            // the onReceiptClick slot holds exactly 32. It receives the draft, onReceiptClick and
            // the launcher. Its label is built from the draft.
            boolean receiptClickChanged = composer.changedInstance(draft) | (secondFlags2 & 0x70) == 32
                    | composer.changedInstance(launcher);
            Object remembered8 = composer.rememberedValue();
            if (receiptClickChanged || remembered8 == empty) {
                remembered8 = new DispatchAction(draft, onReceiptClick, launcher, (byte) 0);
                composer.updateRememberedValue(remembered8);
            }
            ButtonComposables.textButton((ClickHandler2) remembered8, null, false, null, null, null,
                    ComposableLambdas.lambda(-1562569181, new SaveButtonAction(draft, (byte) 0), composer), composer, 805306368,
                    510);
            // Closes the receipt row.
            composer.endNode();
            SpacerComposable.spacer(composer, SizeModifiers.height(modifierCompanion, 12.0F));
            String note = draft.note;
            TextFieldOptions noteOptions = new TextFieldOptions(7, 119);
            // The note field uses a fixed label. The shift moves the onNoteChange slot into the
            // field's second slot, for example 67108864 >> 21 = 32.
            TextFieldComposable.textField(note, onNoteChange, SizeModifiers.fillMaxWidth(modifierCompanion), false, null,
                    EffectComposable.noteLabel, null, null, null, null, null, noteOptions, null, false, 0, 0, null, null,
                    composer, flags3 >> 21 & 0x70 | 0x180180, 196608, 8355768);
            SpacerComposable.spacer(composer, SizeModifiers.height(modifierCompanion, 24.0F));
            // Closes the scrolling body, so the save button below stays outside the scroll.
            composer.endNode();
            // The save button is enabled only while the draft reports it can be saved.
            boolean canSave = draft.canSave();
            // The save button is full width with padding 16 and 12, and is 56 high.
            UiModifier saveModifier = SizeModifiers.height(
                    PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(modifierCompanion), 16.0F, 12.0F), 56.0F);
            // The save action is rebuilt when the onSave slot is exactly 256 or when the haptics
            // instance changes.
            boolean saveChanged = (secondFlags2 & 0x380) == 256 | composer.changed(haptics);
            Object remembered9 = composer.rememberedValue();
            if (saveChanged || remembered9 == empty) {
                remembered9 = new SuggestedDateAction(haptics, onSave, (byte) 2);
                composer.updateRememberedValue(remembered9);
            }
            ClickHandler2 saveClick = (ClickHandler2) remembered9;
            // A constant 1 that the add-category check below uses as its "changed" result.
            int changedFlag = 1;
            ButtonComposables.button(saveClick, saveModifier, canSave, null, null, null, null, null,
                    ComposableLambdas.lambda(-925367876, new SaveButtonAction(draft, (byte) 1), composer), composer, 805306416,
                    504);
            // Closes the root column. The three dialogs after this are emitted outside the layout
            // tree built above.
            composer.endNode();
            // The picker starts at midnight UTC of the draft date in epoch milliseconds. Using UTC
            // keeps that value the same on every device time zone.
            if ((Boolean) datePickerVisible.getValue()) {
                composer.startReplaceGroup(44437752);
                DateSelection pickerState = DatePickerStateFactory.remember(
                        localDate.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(), composer);
                Object remembered10 = composer.rememberedValue();
                if (remembered10 == empty) {
                    remembered10 = new StateToggleCallback(datePickerVisible, (byte) 20);
                    composer.updateRememberedValue(remembered10);
                }
                // Dismissing the dialog flips the remembered visibility state. The selection
                // content receives the picker state, onDateSelect and the visibility state, and
                // the confirm content reads the picker state.
                DatePickerHost.dialog((ClickHandler2) remembered10,
                        ComposableLambdas.lambda(-59121725, new DatePickerContent(pickerState, onDateSelect, datePickerVisible, (byte) 2), composer),
                        null,
                        ComposableLambdas.lambda(-707138491, new DatePickerDismissAction(datePickerVisible, (byte) 2), composer),
                        null, null, null,
                        ComposableLambdas.lambda(914599706, new DatePickerConfirmAction(pickerState, (byte) 2), composer),
                        composer, 100666422);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(45072012);
                composer.endReplaceGroup();
            }
            // The dismiss action is created once. The submit action is rebuilt only when the
            // onAddCategory slot is exactly 16384, and it receives the add-category visibility
            // state so it can act on it.
            if ((Boolean) addCategoryVisible.getValue()) {
                composer.startReplaceGroup(45102981);
                Object remembered11 = composer.rememberedValue();
                if (remembered11 == empty) {
                    remembered11 = new StateToggleCallback(addCategoryVisible, (byte) 21);
                    composer.updateRememberedValue(remembered11);
                }
                ClickHandler2 dismissAddCategory = (ClickHandler2) remembered11;
                int addCategoryChanged = (flags3 & 0xe000) != 16384 ? 0 : changedFlag;
                Object remembered12 = composer.rememberedValue();
                if (addCategoryChanged != 0 || remembered12 == empty) {
                    remembered12 = new RepeatDayAction(onAddCategory, addCategoryVisible, (byte) 2);
                    composer.updateRememberedValue(remembered12);
                }
                TextFieldComposable.inputDialog(dismissAddCategory, (SuspendFunction2) remembered12, composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(45294220);
                composer.endReplaceGroup();
            }
            // The viewer needs a file, so it is shown only while the visibility state is true and
            // the state is a ReceiptFile. If the state stops being a file, the viewer hides while
            // the flag keeps its value.
            ReceiptFile receiptFile;
            if (hasReceiptFile) {
                receiptFile = (ReceiptFile) receiptState2;
            } else {
                receiptFile = null;
            }
            if ((Boolean) receiptViewerVisible.getValue() && receiptFile != null) {
                composer.startReplaceGroup(45400023);
                File photo = receiptFile.file;
                Object remembered13 = composer.rememberedValue();
                if (remembered13 == empty) {
                    remembered13 = new StateToggleCallback(receiptViewerVisible, (byte) 15);
                    composer.updateRememberedValue(remembered13);
                }
                ReceiptPhotoComposable.viewer(photo, (ClickHandler2) remembered13, composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(45481708);
                composer.endReplaceGroup();
            }
            // After a full pass the recompose block gets the empty modifier companion, and after a
            // skip it gets the caller's modifier.
            appliedModifier = modifierCompanion;
        } else {
            composer.skipToGroupEnd();
            appliedModifier = modifier;
        }
        // A non-null scope receives a block carrying every argument and both original changed
        // words. The composer can then run the form again with the same inputs.
        RequestState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new EntryFormUpdate(draft, onKindChange, onAmountChange, onCategorySelect, onAddCategory,
                    onPaymentMethodSelect, onDateSelect, onDescriptionChange, onNoteChange, onRepeatToggle, onReceiptPicked,
                    onReceiptClick, onSave, onDelete, onDiscard, appliedModifier, headerContent, changed, changed1);
        }
    }

    /**
     * Shows a full-width clickable row with a "Date" caption and the given text on the left and an
     * accent "Change" label on the right. A click anywhere on the row calls onClick. Only text is
     * compared for changes, and 0xc00 is always set in the flags.
     */
    public static final void DateRow(String text, ClickHandler2 onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(-2008682776);
        int flags = changed | (composer.changed(text) ? 32 : 16) | 0xc00;
        // Skipping is possible only when the masked flags equal exactly 1170.
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The row is clipped to the corner shape from LocalAppColors and padded 4 and 12,
            // matching the receipt row's shape and padding.
            UiModifier rowModifier = PaddingModifiers.paddingSymmetric(ShapeModifiers.clickable(ModifierUtils.clip(
                    SizeModifiers.fillMaxWidthFraction(modifierCompanion, 1.0F),
                    ((AppColors) composer.consume(LocalAppColors.KEY)).cornerShape), false, null, onClick, 15), 4.0F, 12.0F);
            VerticalAlignment centerVertical = AppTheme.centerVertical;
            RowLayoutPolicy rowPolicy = RowComposable.measurePolicy(LayoutDefaults.start, centerVertical, composer, 48);
            // This function reads the key hash and inserting flag as fields and uses peekLocalMap,
            // where EntryForm calls methods. The order of node setup steps is the same.
            int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap rowLocals = composer.peekLocalMap();
            UiModifier rowMaterialized = ComposedModifiers.materialize(composer, rowModifier);
            ComposeCompanion.INSTANCE.getClass();
            ComposeNodeFactory nodeFactory = ComposeNodeKeys.nodeFactory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeKey setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            ComposeNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
            NodeKey setLocalMap = ComposeNodeKeys.setLocalMap;
            ComposeNodeSetter.set(setLocalMap, composer, rowLocals);
            Integer boxedKeyHash = rowKeyHash;
            NodeKey setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            ComposeNodeSetter.set(setCompositeKeyHash, composer, boxedKeyHash);
            NodeKeyFn applyKeyHash = ComposeNodeKeys.applyKeyHash;
            ComposeNodeSetter.update(composer, applyKeyHash);
            NodeKey setModifier = ComposeNodeKeys.setModifier;
            ComposeNodeSetter.set(setModifier, composer, rowMaterialized);
            // The text column takes the row's spare width, so "Change" stays at the end.
            WeightModifier textWeight = new WeightModifier(1.0F, true);
            BoxMeasurePolicy2 textPolicy = BoxComposable.measurePolicy(LayoutDefaults.top, AppTheme.startHorizontal, composer, 0);
            int textKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap textLocals = composer.peekLocalMap();
            UiModifier textMaterialized = ComposedModifiers.materialize(composer, textWeight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, textPolicy);
            ComposeNodeSetter.set(setLocalMap, composer, textLocals);
            UpdateHelpers.setKeyHash(textKeyHash, composer, setCompositeKeyHash, composer, applyKeyHash);
            ComposeNodeSetter.set(setModifier, composer, textMaterialized);
            LocalKey typographyKey = LocalAppTypography.KEY;
            TextStyle2 captionStyle = ((AppTypography) composer.consume(typographyKey)).caption;
            LocalKey paletteKey = LocalAppPalette.KEY;
            TextComposable.text("Date", null, ((AppPalette) composer.consume(paletteKey)).mutedText, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 131066);
            SpacerComposable.spacer(composer, SizeModifiers.height(modifierCompanion, 2.0F));
            TextStyle2 bodyStyle = ((AppTypography) composer.consume(typographyKey)).body;
            // The shift moves the text slot into the first slot of the text call's changed word.
            // For example, 32 >> 3 = 4.
            TextComposable.text(text, null, ((AppPalette) composer.consume(paletteKey)).text, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, bodyStyle, composer, flags >> 3 & 0xe, 0, 131066);
            // The first finishNode closes the text column and the second closes the row, balancing
            // the two startNode calls.
            composer.finishNode(true);
            TextStyle2 labelStyle = ((AppTypography) composer.consume(typographyKey)).label;
            TextComposable.text("Change", null, ((AppPalette) composer.consume(paletteKey)).accent, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
            composer.finishNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        RequestState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DateRowUpdate(text, onClick, changed);
        }
    }

    /**
     * Draws a section heading in the muted colour and label style, with 8 of padding below.
     * EntryForm always passes changed as 6, so 6 & 3 equals 2 and the composer may skip the label
     * when it allows.
     */
    public static final void SectionLabel(String text, UiComposer composer, int changed) {
        composer.startRestartGroup(-288537422);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextStyle2 labelStyle = ((AppTypography) composer.consume(LocalAppTypography.KEY)).label;
            long mutedColor = ((AppPalette) composer.consume(LocalAppPalette.KEY)).mutedText;
            TextComposable.text(text, PaddingModifiers.paddingDefault(ModifierCompanion.INSTANCE, 0.0F, 0.0F, 0.0F, 8.0F, 7),
                    mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 54, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        RequestState scope = composer.endRestartGroup();
        if (scope != null) {
            // The scope receives the text and changed word so the label can be drawn again.
            scope.block = new ActionDispatcher(text, changed, (byte) 1);
        }
    }
}
