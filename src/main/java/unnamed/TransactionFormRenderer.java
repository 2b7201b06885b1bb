/*
 * Either draws a transaction entry form into the composer or hands a stored set of screen
 * arguments on to ScreenRenderer.renderScreen, depending on which constructor built the object.
 * Each constructor fixes mode and spreads its arguments over shared Object fields. render casts
 * those fields back to the types that constructor took, so a field means different things per
 * mode. In mode 0 the nodes are emitted in a fixed order: title row, the host's child content,
 * kind switch, amount, payment chips, options, category row and save button. Click handlers live
 * in the composer's remembered slots and are rebuilt only when their inputs change.
 */
package unnamed;

import kotlin.Unit;
import java.time.LocalDate;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import net.quasabex.expensetracker.data.local.PaymentMethod;
import net.quasabex.expensetracker.data.local.TxKind;

/** Composable lambda: mode 0 draws the transaction form, mode 1 forwards to the screen composable. */
public final class TransactionFormRenderer implements SuspendFunction2 {
    /**
     * Picks the branch in render. The mode-1 constructor stores 1 and the mode-0 constructor
     * stores 0, and render sends any value other than 0 down the forwarding branch.
     */
    public final byte mode;
    /**
     * Typed as Object because the two constructors store different kinds of value here: a
     * ChildComposable in mode 0 and a NavState in mode 1. draft, themeState, screenState,
     * scopeState, extra and receiptState are shared the same way. Each constructor and its render
     * branch must agree on the type behind every one of these fields.
     */
    public final Object host;
    public final Object draft;
    public final Object themeState;
    public final Object screenState;
    /**
     * In mode 0 this handler reaches the form only through the KindToggle built for the
     * expense-only list row. In mode 1 it is passed straight to renderScreen.
     */
    public final ClickHandler onBack;
    /**
     * In mode 0 both category-row handlers, the CategoryPicker and the three-argument
     * FormClickAction, are built around this handler.
     */
    public final ClickHandler onSave;
    /**
     * In mode 0 the save button's SaveAction wraps this handler.
     */
    public final ClickHandler2 onDelete;
    /**
     * Used in mode 0 only by the icon button that the title row shows while the draft is being
     * edited.
     */
    public final ClickHandler2 onReceiptTap;
    /**
     * In mode 0 this is the click action of the 40 by 40 discard box that the title row shows when
     * the draft is not being edited.
     */
    public final ClickHandler2 onCategoryTap;
    /**
     * Wrapped in one ToggleAction per TxKind entry, one for each chip of the kind switch.
     */
    public final ClickHandler onKindTap;
    public final Object scopeState;
    /**
     * Wrapped in one PaymentToggle per PaymentMethod entry, one for each payment chip.
     */
    public final ClickHandler onPaymentTap;
    public final Object extra;
    /**
     * Wrapped in the repeat option's FormClickAction, which exists only while the draft is not
     * being edited.
     */
    public final ClickHandler onRepeatTap;
    public final Object receiptState;

    /**
     * Builds the forwarding object (mode 1). Each stored argument lands in the field of the same
     * name, and the default branch of render reads the fields back with the matching casts.
     */
    public TransactionFormRenderer(NavState host, List draft, ClickHandler onBack, ClickHandler onSave,
                                   ClickHandler onKindTap, ClickHandler onPaymentTap, SuspendFunction2 themeState,
                                   ClickHandler onRepeatTap, ClickHandler screenState, ClickHandler scopeState,
                                   ClickHandler receiptState, ClickHandler extra, ClickHandler2 onDelete,
                                   ClickHandler2 onReceiptTap, ClickHandler2 onCategoryTap, int i) {


        this.mode=1;
        this.host=host;
        this.draft=draft;
        this.onBack=onBack;
        this.onSave=onSave;
        this.onKindTap=onKindTap;
        this.onPaymentTap=onPaymentTap;
        // In this mode themeState holds a SuspendFunction2 rather than theme data, and render
        // passes it on to renderScreen unchanged.
        this.themeState=themeState;
        this.onRepeatTap=onRepeatTap;
        this.screenState=screenState;
        this.scopeState=scopeState;
        this.receiptState=receiptState;
        this.extra=extra;
        this.onDelete=onDelete;
        this.onReceiptTap=onReceiptTap;
        this.onCategoryTap=onCategoryTap;
    }

    /**
     * Builds the form renderer (mode 0). The parameter types here fix what the mode-0 branch of
     * render later casts each Object field to.
     */
    public TransactionFormRenderer(ChildComposable host, TransactionDraft draft, AppColors themeState,
                                   LedgerHaptics screenState, ClickHandler onBack, ClickHandler onSave,
                                   ClickHandler2 onDelete, ClickHandler2 onReceiptTap,
                                   ClickHandler2 onCategoryTap, ClickHandler onKindTap,
                                   FormState scopeState, ClickHandler onPaymentTap, ResultLauncher receiptState,
                                   ClickHandler onRepeatTap, FormState extra) {


        this.mode=0;
        this.host=host;
        this.draft=draft;
        this.themeState=themeState;
        this.screenState=screenState;
        this.onBack=onBack;
        this.onSave=onSave;
        this.onDelete=onDelete;
        this.onReceiptTap=onReceiptTap;
        this.onCategoryTap=onCategoryTap;
        this.onKindTap=onKindTap;
        this.scopeState=scopeState;
        this.onPaymentTap=onPaymentTap;
        // The receiptState and extra arguments are stored crosswise: field extra holds the
        // receipt launcher and field receiptState holds the second FormState. render casts them that
        // way, so keep both sides in step if either changes.
        this.extra=receiptState;
        this.onRepeatTap=onRepeatTap;
        this.receiptState=extra;
    }

    /**
     * Takes the composer and the changed-flags value as Objects and returns Unit.INSTANCE on every
     * path. Mode 0 emits nodes into the composer; the forwarding branch never reads changedObj.
     */
    @Override
    public final Object render(Object composerObj, Object changedObj) {
        // Fields are copied to locals once, so each branch casts them a single time.
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object receiptState = this.receiptState;
        Object scopeState = this.scopeState;
        Object screenState = this.screenState;
        Object themeState = this.themeState;
        Object draft = this.draft;
        Object host = this.host;
        switch (mode) {
            case 0: {
                // This one rectangle shape is passed to every background call below. Any rounding
                // comes from the clip applied before each background instead.
                OutlineShapeFactory shape = ShapeModifiers.rectangle;

                // These casts hold only for objects built by the mode-0 constructor, which stored
                // exactly these types in these fields.
                final ChildComposable content = (ChildComposable) host;
                final TransactionDraft txDraft = (TransactionDraft) draft;
                final AppColors colors = (AppColors) themeState;
                final LedgerHaptics haptics = (LedgerHaptics) screenState;
                final FormState formState = (FormState) scopeState;
                final ResultLauncher receipt = (ResultLauncher) extra;
                final FormState receiptFormState = (FormState) receiptState;
                Composer composer = (Composer) composerObj;
                // Only the low two bits of the changed flags are read, in the skip check just
                // below.
                int flags = (Integer) changedObj;

                VerticalAlignment rowAlignment = AppTheme.top;
                Alignment alignment = AppTheme.center;
                // The body reruns only when shouldExecute agrees. Flags of 2 pass false as the
                // second argument, while 0 or 3 pass true. When the body does not run,
                // skipToGroupEnd at the end of this branch keeps what the last pass emitted.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    // Modifier for the outer column: padding of 16 on one axis and 0 on the other,
                    // applied to the bare root modifier.
                    Modifier base = PaddingModifiers.paddingSymmetric(ModifierChain.root(companion), 16.0F, 0.0F, 2);
                    ColumnLayoutPolicy measurePolicy = ColumnLayout.columnPolicy(Arrangements.top, AppTheme.start, composer, 0);
                    // Long.hashCode folds the 64-bit composite key into an int by XORing its two
                    // halves, and the node stores that int as its key hash.
                    int hash = Long.hashCode(composer.compositeKeyHash);
                    CompositionContext ctx = composer.currentLocalMap();
                    Modifier rootModifier = ComposedModifiers.materialize(composer, base);
                    ComposeNodeFactory factory = ComposeNodeKeys.constructor;
                    // Every node here follows the same sequence. It starts a reusable node,
                    // creates the node on insertion or reuses the existing one, then sets measure
                    // policy, local map, key hash and modifier in that order. It then emits its
                    // children and is closed by one matching endGroup(true) further down.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeKey measureKey = ComposeNodeKeys.setMeasurePolicy;
                    ComposeNodeSetter.set(measureKey, composer, measurePolicy);
                    NodeKey ctxKey = ComposeNodeKeys.setLocalMap;
                    ComposeNodeSetter.set(ctxKey, composer, ctx);
                    Integer hashInt = hash;
                    NodeKey hashKey = ComposeNodeKeys.setKeyHash;
                    ComposeNodeSetter.set(hashKey, composer, hashInt);
                    NodeKeyFn scopeKey = ComposeNodeKeys.applyKeyHash;
                    // apply runs the key-hash step after the hash value has been set. The later
                    // nodes hand the same key and function to UpdateHelpers.updateKeyHash instead
                    // of making these two calls inline.
                    ComposeNodeSetter.apply(composer, scopeKey);
                    NodeKey modifierKey = ComposeNodeKeys.setModifier;
                    ComposeNodeSetter.set(modifierKey, composer, rootModifier);

                    // Title row: drag handle plus discard or edit action
                    Modifier titleModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(companion, 1.0F), 0.0F, 12.0F, 0.0F, 6.0F, 5);
                    // The title row lays out its children from the leading edge and centres them
                    // vertically.
                    RowMeasurePolicy rowMeasure = RowComposable.rowPolicy(Arrangements.start, AppTheme.centerVertically, composer, 48);
                    int rowHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionContext rowCtx = composer.currentLocalMap();
                    Modifier rowModifier = ComposedModifiers.materialize(composer, titleModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(measureKey, composer, rowMeasure);
                    ComposeNodeSetter.set(ctxKey, composer, rowCtx);
                    UpdateHelpers.updateKeyHash(rowHash, composer, hashKey, composer, scopeKey);
                    ComposeNodeSetter.set(modifierKey, composer, rowModifier);
                    // Weight 1 makes the left box take whatever width the action button leaves
                    // over, and the box centres the accent bar inside it.
                    WeightModifier handleWeight = new WeightModifier(1.0F, true);
                    ColumnMeasurePolicy leftMeasure = ColumnComposable.boxPolicy(alignment, false);
                    int leftHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionContext leftCtx = composer.currentLocalMap();
                    Modifier leftModifier = ComposedModifiers.materialize(composer, handleWeight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(measureKey, composer, leftMeasure);
                    ComposeNodeSetter.set(ctxKey, composer, leftCtx);
                    UpdateHelpers.updateKeyHash(leftHash, composer, hashKey, composer, scopeKey);
                    ComposeNodeSetter.set(modifierKey, composer, leftModifier);
                    // A 32 by 4 bar, clipped to a 2-unit rounded shape and filled with the outline
                    // colour read from LocalDimensions.
                    Modifier accentModifier = NodeModifiers.clip(SizeModifiers.height(SizeModifiers.width(32.0F), 4.0F), RoundedShapes.rounded(2.0F));
                    CompositionLocalKey dimKey = LocalDimensions.local;
                    Modifier accentBg = BackgroundModifiers.background(accentModifier, ((Dimensions) composer.consume(dimKey)).outline, shape);
                    ColumnComposable.box(accentBg, composer, 0);
                    // Closes the weighted box that holds the accent bar.
                    composer.endGroup(true);
                    // Read once here. These values drive the title action, kind switch, amount
                    // text, repeat option and save label below.
                    boolean editing = txDraft.isEdit;
                    LocalDate date = txDraft.date;
                    String amountText = txDraft.amountText;
                    TxKind kind = txDraft.kind;
                    // The two branches open replace groups with different constant keys, so an
                    // editing pass and an adding pass occupy distinct groups at this spot. Editing
                    // shows an icon button tied to onReceiptTap; adding shows a tappable discard
                    // icon tied to onCategoryTap.
                    if (editing) {
                        composer.startReplaceGroup(716781713);
                        ChildComposable iconContent = IconContent.content;
                        IconButton.iconButton(this.onReceiptTap, null, false, null, null, null, iconContent, composer, 805306368, 510);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(716938480);
                        // A 40 by 40 box clipped to the pill shape and made clickable with
                        // onCategoryTap. The discard icon inside is 20 by 20 and drawn in the
                        // muted text colour.
                        Modifier clickModifier = ShapeModifiers.clickable(NodeModifiers.clip(SizeModifiers.size(companion, 40.0F), ((AppSpacing) composer.consume(LocalSpacing.local)).pillShape), false, null, this.onCategoryTap, 15);
                        ColumnMeasurePolicy colMeasure = ColumnComposable.boxPolicy(alignment, false);
                        int colHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionContext colCtx = composer.currentLocalMap();
                        Modifier colModifier = ComposedModifiers.materialize(composer, clickModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(measureKey, composer, colMeasure);
                        ComposeNodeSetter.set(ctxKey, composer, colCtx);
                        UpdateHelpers.updateKeyHash(colHash, composer, hashKey, composer, scopeKey);
                        ComposeNodeSetter.set(modifierKey, composer, colModifier);
                        AnnotatedText backSpec = (AnnotatedText) IconState.discardIcon.getValue();
                        long textColor = ((Dimensions) composer.consume(dimKey)).mutedText;
                        LabelComposable.icon(backSpec, "Discard", SizeModifiers.size(companion, 20.0F), textColor, composer, 432, 0);
                        composer.endGroup(true);
                        // Closes the discard box node first, then the replace group around it.
                        composer.endGroup(false);
                    }
                    // Closes the title row. The child content passed in as host is then drawn
                    // between the title row and the kind switch.
                    composer.endGroup(true);
                    content.render(composer, 0);

                    // Expense / income switch
                    Modifier trackModifier = PaddingModifiers.paddingAll(BackgroundModifiers.background(NodeModifiers.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0F), 44.0F), ((AppSpacing) composer.consume(LocalSpacing.local)).pillShape), ((Dimensions) composer.consume(dimKey)).surfaceMuted, shape), 3.0F);
                    RowMeasurePolicy trackMeasure = RowComposable.rowPolicy(Arrangements.start, rowAlignment, composer, 0);
                    int trackHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionContext trackCtx = composer.currentLocalMap();
                    Modifier trackNodeModifier = ComposedModifiers.materialize(composer, trackModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(measureKey, composer, trackMeasure);
                    ComposeNodeSetter.set(ctxKey, composer, trackCtx);
                    UpdateHelpers.updateKeyHash(trackHash, composer, hashKey, composer, scopeKey);
                    ComposeNodeSetter.set(modifierKey, composer, trackNodeModifier);
                    // One replace group wraps the whole loop, so however many kinds are emitted
                    // they stay inside a single group.
                    composer.startReplaceGroup(-895970424);
                    // The chips follow the declaration order of TxKind's entries.
                    Iterator iterator = TxKind.getEntries().iterator();
                    while (iterator.hasNext()) {
                        TxKind entryKind = (TxKind) iterator.next();
                        // A chip is selected when its entry is the draft's kind. A null kind
                        // matches no entry, so every chip is then drawn unselected.
                        boolean selected = (entryKind == kind);
                        // Each chip takes weight 1, so the kinds split the track width evenly.
                        Modifier kindChip = NodeModifiers.clip(SizeModifiers.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F), ((AppSpacing) composer.consume(LocalSpacing.local)).pillShape);
                        long fill;
                        // A selected chip is filled with primary and uses onPrimary text. An
                        // unselected chip is transparent with muted text, so the track colour
                        // shows through.
                        if (selected) {
                            composer.startReplaceGroup(80672028);
                            fill = ((Dimensions) composer.consume(LocalDimensions.local)).primary;
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(80673568);
                            composer.endGroup(false);
                            fill = ColorConstants.transparent;
                        }
                        Modifier kindBackground = BackgroundModifiers.background(kindChip, fill, shape);
                        // The non-short-circuit | makes every changed call run on each pass. A
                        // change in selection, haptics, onKindTap or the entry's ordinal rebuilds
                        // that chip's ToggleAction.
                        boolean changed = composer.changed(selected) | composer.changed(haptics);
                        ClickHandler clickFn = this.onKindTap;
                        boolean kindChanged = changed | composer.changed(clickFn) | composer.changed(entryKind.ordinal());
                        // rememberedValue returns the value stored in this slot, or
                        // ComposerEmpty.EMPTY on the first pass. On EMPTY a handler is created and
                        // stored for later passes.
                        Object handler = composer.rememberedValue();
                        if (kindChanged || handler == ComposerEmpty.EMPTY) {
                            handler = new ToggleAction(selected, haptics, clickFn, entryKind, (byte) 0);
                            composer.updateRememberedValue(handler);
                        }
                        Modifier kindClickable = ShapeModifiers.clickable(kindBackground, false, null, (ClickHandler2) handler, 15);
                        ColumnMeasurePolicy kindMeasure = ColumnComposable.boxPolicy(alignment, false);
                        int kindHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionContext kindCtx = composer.currentLocalMap();
                        Modifier kindNodeModifier = ComposedModifiers.materialize(composer, kindClickable);
                        ComposeNodeFactory kindFactory = ComposeNodeKeys.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(kindFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(ComposeNodeKeys.setMeasurePolicy, composer, kindMeasure);
                        ComposeNodeSetter.set(ComposeNodeKeys.setLocalMap, composer, kindCtx);
                        Integer kindHashInt = kindHash;
                        ComposeNodeSetter.set(ComposeNodeKeys.setKeyHash, composer, kindHashInt);
                        ComposeNodeSetter.apply(composer, ComposeNodeKeys.applyKeyHash);
                        ComposeNodeSetter.set(ComposeNodeKeys.setModifier, composer, kindNodeModifier);
                        // EXPENSE shows Expense, and every other kind shows Income.
                        String kindLabel = (entryKind == TxKind.EXPENSE) ? "Expense" : "Income";
                        TextStyle kindStyle = ((AppTypography) composer.consume(LocalTypography.local)).labelStyle;
                        TextSpec kindWeight = TextSpec.strong;
                        long kindColor;
                        if (selected) {
                            composer.startReplaceGroup(-546336892);
                            kindColor = ((Dimensions) composer.consume(LocalDimensions.local)).onPrimary;
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-546334997);
                            kindColor = ((Dimensions) composer.consume(LocalDimensions.local)).mutedText;
                            composer.endGroup(false);
                        }
                        TextComposable.text(kindLabel, null, kindColor, 0L, kindWeight, null, 0L, null, 0L, 0, false, 0, 0, kindStyle, composer, 1572864, 0, 131002);
                        // Closes this chip's node. The next two calls close the loop's replace
                        // group and then the track row.
                        composer.endGroup(true);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);

                    // Amount display
                    Modifier amountModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(companion, 1.0F), 0.0F, 18.0F, 0.0F, 4.0F, 5);
                    // The amount row centres its children horizontally and aligns them to the
                    // bottom.
                    RowMeasurePolicy amountMeasure = RowComposable.rowPolicy(Arrangements.center, AppTheme.bottom, composer, 54);
                    int amountHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionContext amountCtx = composer.currentLocalMap();
                    Modifier amountNodeModifier = ComposedModifiers.materialize(composer, amountModifier);
                    ComposeNodeFactory rowFactory = ComposeNodeKeys.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(rowFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(ComposeNodeKeys.setMeasurePolicy, composer, amountMeasure);
                    ComposeNodeSetter.set(ComposeNodeKeys.setLocalMap, composer, amountCtx);
                    Integer amountHashInt = amountHash;
                    ComposeNodeSetter.set(ComposeNodeKeys.setKeyHash, composer, amountHashInt);
                    ComposeNodeSetter.apply(composer, ComposeNodeKeys.applyKeyHash);
                    ComposeNodeSetter.set(ComposeNodeKeys.setModifier, composer, amountNodeModifier);
                    // An empty amount shows "Rs 0" in the muted colour. Otherwise the paisa are
                    // cut to whole rupees with integer division: 12345 paisa shows as Rs 123.
                    String amountLabel = amountText.length() == 0 ? "Rs 0" : AmountFormatter.format(txDraft.amountPaisa() / 100L * 100L, true);
                    TextStyle amountStyle = ((AppTypography) composer.consume(LocalTypography.local)).amountStyle;
                    TextSpec amountWeight = TextSpec.strong;
                    long amountColor;
                    if (amountText.length() == 0) {
                        composer.startReplaceGroup(1655949179);
                        amountColor = ((Dimensions) composer.consume(LocalDimensions.local)).mutedText;
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1655951156);
                        amountColor = ((Dimensions) composer.consume(LocalDimensions.local)).text;
                        composer.endGroup(false);
                    }
                    // Only the amount text passes the font family from colors; the other texts
                    // here pass null in that position.
                    TextComposable.text(amountLabel, null, amountColor, 0L, amountWeight, colors.fontFamily, 0L, null, 0L, 0, false, 0, 0, amountStyle, composer, 1572864, 0, 130874);
                    composer.endGroup(true);
                    // Only expenses get the extra list row, whose KindToggle carries formState,
                    // the draft, colors, haptics and onBack. Any other kind emits an empty replace
                    // group, so both cases still leave a group at this spot.
                    if (kind == TxKind.EXPENSE) {
                        composer.startReplaceGroup(786850017);
                        ContentPadding contentPadding = PaddingModifiers.paddingValues(0.0F, 10.0F, 1);
                        InsetSpec arrangement = new InsetSpec(8.0F, new CoroutineErrors((byte) 3));
                        boolean changed2 = composer.changedInstance(txDraft) | composer.changed(colors) | composer.changed(haptics);
                        ClickHandler clickFn2 = this.onBack;
                        // The KindToggle is rebuilt when the draft instance, colors, haptics or
                        // onBack changes. formState is not among these checks.
                        boolean listChanged = changed2 | composer.changed(clickFn2);
                        Object handler2 = composer.rememberedValue();
                        if (listChanged || handler2 == ComposerEmpty.EMPTY) {
                            handler2 = new KindToggle((byte) 1, formState, txDraft, colors, haptics, clickFn2);
                            composer.updateRememberedValue(handler2);
                        }
                        ComposeHelpers.ListItemRow(null, null, contentPadding, arrangement, null, null, false, null, (ClickHandler) handler2, composer, 24960, 491);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(789427419);
                        composer.endGroup(false);
                    }

                    // Payment method chips
                    Modifier paymentRowModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(companion, 1.0F), 0.0F, 2.0F, 0.0F, 0.0F, 13);
                    // Payment row: chips are laid out through an InsetSpec of 8 and aligned to the
                    // top.
                    RowMeasurePolicy paymentRowMeasure = RowComposable.rowPolicy(new InsetSpec(8.0F, new CoroutineErrors((byte) 3)), rowAlignment, composer, 6);
                    int paymentRowHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionContext paymentRowCtx = composer.currentLocalMap();
                    Modifier paymentRowNodeModifier = ComposedModifiers.materialize(composer, paymentRowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(rowFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(ComposeNodeKeys.setMeasurePolicy, composer, paymentRowMeasure);
                    ComposeNodeSetter.set(ComposeNodeKeys.setLocalMap, composer, paymentRowCtx);
                    UpdateHelpers.updateKeyHash(paymentRowHash, composer, ComposeNodeKeys.setKeyHash, composer, ComposeNodeKeys.applyKeyHash);
                    ComposeNodeSetter.set(ComposeNodeKeys.setModifier, composer, paymentRowNodeModifier);
                    composer.startReplaceGroup(-87117697);
                    // The chips follow the declaration order of PaymentMethod's entries.
                    Iterator iterator2 = PaymentMethod.getEntries().iterator();
                    while (iterator2.hasNext()) {
                        PaymentMethod entryMethod = (PaymentMethod) iterator2.next();
                        // A chip is selected when its method equals the draft's paymentMethod.
                        // Selected chips get primary fill, onPrimary text and strong weight; the
                        // others get surfaceMuted fill, muted text and normal weight.
                        boolean selected2 = (entryMethod == txDraft.paymentMethod);
                        // Each chip is 52 high with weight 1, so the methods share the row width
                        // equally, and each is clipped to the button shape.
                        Modifier paymentChip = NodeModifiers.clip(SizeModifiers.height(new WeightModifier(1.0F, true), 52.0F), ((AppSpacing) composer.consume(LocalSpacing.local)).buttonShape);
                        long fill2;
                        if (selected2) {
                            composer.startReplaceGroup(-279628639);
                            fill2 = ((Dimensions) composer.consume(LocalDimensions.local)).primary;
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-279626738);
                            fill2 = ((Dimensions) composer.consume(LocalDimensions.local)).surfaceMuted;
                            composer.endGroup(false);
                        }
                        Modifier paymentBackground = BackgroundModifiers.background(paymentChip, fill2, shape);
                        boolean changed3 = composer.changed(selected2) | composer.changed(haptics);
                        ClickHandler clickFn3 = this.onPaymentTap;
                        // A change in selection, haptics, onPaymentTap or the entry's ordinal
                        // rebuilds this chip's PaymentToggle.
                        boolean changed4 = (changed3 | composer.changed(clickFn3) | composer.changed(entryMethod.ordinal()));
                        Object handler3 = composer.rememberedValue();
                        if (changed4 || handler3 == ComposerEmpty.EMPTY) {
                            handler3 = new PaymentToggle(selected2, haptics, clickFn3, entryMethod, (byte) 0);
                            composer.updateRememberedValue(handler3);
                        }
                        Modifier paymentClickable = ShapeModifiers.clickable(paymentBackground, false, null, (ClickHandler2) handler3, 15);
                        ColumnMeasurePolicy paymentMeasure = ColumnComposable.boxPolicy(alignment, false);
                        int paymentHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionContext paymentCtx = composer.currentLocalMap();
                        Modifier paymentNodeModifier = ComposedModifiers.materialize(composer, paymentClickable);
                        ComposeNodeFactory paymentFactory = ComposeNodeKeys.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(paymentFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(ComposeNodeKeys.setMeasurePolicy, composer, paymentMeasure);
                        ComposeNodeSetter.set(ComposeNodeKeys.setLocalMap, composer, paymentCtx);
                        Integer paymentHashInt = paymentHash;
                        ComposeNodeSetter.set(ComposeNodeKeys.setKeyHash, composer, paymentHashInt);
                        ComposeNodeSetter.apply(composer, ComposeNodeKeys.applyKeyHash);
                        ComposeNodeSetter.set(ComposeNodeKeys.setModifier, composer, paymentNodeModifier);
                        // The enum constant's name becomes the label. It is lowercased with the
                        // English locale, then its first letter is uppercased, so a constant named
                        // ABC would read Abc. The length check keeps charAt(0) from running on an
                        // empty string.
                        String methodName = entryMethod.name();
                        String methodLabel = methodName.toLowerCase(Locale.ENGLISH);
                        if (methodLabel.length() > 0) {
                            String firstLetter = String.valueOf(methodLabel.charAt(0));
                            methodLabel = firstLetter.toUpperCase(Locale.ROOT) + methodLabel.substring(1);
                        }
                        TextStyle methodStyle = ((AppTypography) composer.consume(LocalTypography.local)).labelStyle;
                        TextSpec methodWeight = selected2 ? TextSpec.strong : TextSpec.normal;
                        long methodColor;
                        if (selected2) {
                            composer.startReplaceGroup(1236133565);
                            methodColor = ((Dimensions) composer.consume(LocalDimensions.local)).onPrimary;
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1236135460);
                            methodColor = ((Dimensions) composer.consume(LocalDimensions.local)).mutedText;
                            composer.endGroup(false);
                        }
                        TextComposable.text(methodLabel, null, methodColor, 0L, methodWeight, null, 0L, null, 0L, 0, false, 0, 0, methodStyle, composer, 0, 0, 131002);
                        composer.endGroup(true);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);

                    // Date, receipt and repeat options
                    Modifier optionsModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(companion, 1.0F), 0.0F, 10.0F, 0.0F, 0.0F, 13);
                    // The options row holds the date and receipt buttons, plus the repeat button
                    // when the draft is not being edited. Each takes weight 1, so they share the
                    // width.
                    RowMeasurePolicy optionsMeasure = RowComposable.rowPolicy(new InsetSpec(8.0F, new CoroutineErrors((byte) 3)), rowAlignment, composer, 6);
                    int optionsHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionContext optionsCtx = composer.currentLocalMap();
                    Modifier optionsNodeModifier = ComposedModifiers.materialize(composer, optionsModifier);
                    ComposeNodeFactory optionsFactory = ComposeNodeKeys.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(optionsFactory);
                    } else {
                        composer.useNode();
                    }
                    // These node keys are kept in locals because the save button node further down
                    // reuses them.
                    NodeKey optionsMeasureKey = ComposeNodeKeys.setMeasurePolicy;
                    ComposeNodeSetter.set(optionsMeasureKey, composer, optionsMeasure);
                    NodeKey optionsCtxKey = ComposeNodeKeys.setLocalMap;
                    ComposeNodeSetter.set(optionsCtxKey, composer, optionsCtx);
                    Integer optionsHashInt = optionsHash;
                    NodeKey optionsHashKey = ComposeNodeKeys.setKeyHash;
                    ComposeNodeSetter.set(optionsHashKey, composer, optionsHashInt);
                    NodeKeyFn optionsScopeKey = ComposeNodeKeys.applyKeyHash;
                    ComposeNodeSetter.apply(composer, optionsScopeKey);
                    NodeKey optionsModifierKey = ComposeNodeKeys.setModifier;
                    ComposeNodeSetter.set(optionsModifierKey, composer, optionsNodeModifier);
                    // The date reads Today when it equals LocalDate.now() at render time; any
                    // other date is formatted with TransactionFormParts.dateFormatter.
                    String dateLabel = Arrangements.areEqual(date, LocalDate.now()) ? "Today" : date.format(TransactionFormParts.dateFormatter);
                    WeightModifier dateWeight = new WeightModifier(1.0F, true);
                    Object dateHandler = composer.rememberedValue();
                    // This handler has no change checks. It is built on the first pass around the
                    // FormState held in receiptState, then reused on every later pass.
                    if (dateHandler == ComposerEmpty.EMPTY) {
                        dateHandler = new ExtraHandler(receiptFormState, (byte) 6);
                        composer.updateRememberedValue(dateHandler);
                    }
                    TransactionFormParts.optionButton(dateLabel, dateWeight, false, (ClickHandler2) dateHandler, composer, 3072, 4);
                    String receiptName = txDraft.receiptUri;
                    // A non-null receiptUri adds a check mark to the label and passes true as the
                    // button's selected flag.
                    String receiptLabel = receiptName != null ? "Receipt \u2713" : "Receipt";
                    boolean hasReceipt = receiptName != null;
                    WeightModifier receiptWeight = new WeightModifier(1.0F, true);
                    // Only a different receipt launcher instance rebuilds the ReceiptTap.
                    boolean changed5 = composer.changedInstance(receipt);
                    Object receiptHandler = composer.rememberedValue();
                    if (changed5 || receiptHandler == ComposerEmpty.EMPTY) {
                        receiptHandler = new ReceiptTap(receipt, (byte) 0);
                        composer.updateRememberedValue(receiptHandler);
                    }
                    TransactionFormParts.optionButton(receiptLabel, receiptWeight, hasReceipt, (ClickHandler2) receiptHandler, composer, 0, 0);
                    // Repeat is offered only when adding. When editing, an empty replace group
                    // with its own key takes its place.
                    if (!editing) {
                        composer.startReplaceGroup(-900155037);
                        boolean repeat = txDraft.repeatMonthly;
                        String repeatLabel = repeat ? "Repeat \u2713" : "Repeat";
                        WeightModifier repeatWeight = new WeightModifier(1.0F, true);
                        // The repeat handler is rebuilt when the draft instance, haptics or
                        // onRepeatTap changes.
                        boolean repeatChanged = composer.changedInstance(txDraft) | composer.changed(haptics);
                        ClickHandler repeatFn = this.onRepeatTap;
                        boolean changed6 = repeatChanged | composer.changed(repeatFn);
                        Object repeatHandler = composer.rememberedValue();
                        if (changed6 || repeatHandler == ComposerEmpty.EMPTY) {
                            repeatHandler = new FormClickAction(txDraft, haptics, repeatFn, (byte) 0);
                            composer.updateRememberedValue(repeatHandler);
                        }
                        TransactionFormParts.optionButton(repeatLabel, repeatWeight, repeat, (ClickHandler2) repeatHandler, composer, 0, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-899783719);
                        composer.endGroup(false);
                    }
                    composer.endGroup(true);
                    // The category row gets two remembered handlers built from the same inputs,
                    // haptics, onSave and the draft, held in two consecutive slots. Each is
                    // rebuilt when any of those three changes.
                    boolean categoryChanged = composer.changed(haptics);
                    ClickHandler categoryFn = this.onSave;
                    boolean changed7 = categoryChanged | composer.changed(categoryFn) | composer.changedInstance(txDraft);
                    Object selectHandler = composer.rememberedValue();
                    if (changed7 || selectHandler == ComposerEmpty.EMPTY) {
                        selectHandler = new CategoryPicker(haptics, categoryFn, txDraft, (byte) 0);
                        composer.updateRememberedValue(selectHandler);
                    }
                    ClickHandler handler4 = (ClickHandler) selectHandler;
                    boolean changed8 = composer.changed(haptics) | composer.changed(categoryFn) | composer.changedInstance(txDraft);
                    Object categoryHandler = composer.rememberedValue();
                    if (changed8 || categoryHandler == ComposerEmpty.EMPTY) {
                        categoryHandler = new FormClickAction(haptics, categoryFn, txDraft);
                        composer.updateRememberedValue(categoryHandler);
                    }
                    TransactionFormParts.categoryRow(handler4, (ClickHandler2) categoryHandler, PaddingModifiers.padding(companion, 0.0F, 12.0F, 0.0F, 0.0F, 13), composer, 384);

                    // Save button, enabled only when the draft can be saved
                    Modifier saveShape = NodeModifiers.clip(SizeModifiers.height(PaddingModifiers.padding(SizeModifiers.fillMaxWidth(companion, 1.0F), 0.0F, 12.0F, 0.0F, 16.0F, 5), 56.0F), ((AppSpacing) composer.consume(LocalSpacing.local)).buttonShape);
                    // Both branches assign saveColorsKey, and both assign the same LocalDimensions
                    // key, so the text colour lookup further down can use it.
                    CompositionLocalKey saveColorsKey;
                    long saveFill;
                    // canSave is called three times: for the fill, the enabled flag and the text
                    // colour. A draft that cannot be saved gets a surfaceMuted fill, false as the
                    // clickable's enabled flag, and muted text.
                    if (txDraft.canSave()) {
                        composer.startReplaceGroup(-1636996242);
                        saveColorsKey = LocalDimensions.local;
                        saveFill = ((Dimensions) composer.consume(saveColorsKey)).primary;
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1636994469);
                        saveColorsKey = LocalDimensions.local;
                        saveFill = ((Dimensions) composer.consume(saveColorsKey)).surfaceMuted;
                        composer.endGroup(false);
                    }
                    Modifier saveBackground = BackgroundModifiers.background(saveShape, saveFill, shape);
                    boolean saveEnabled = txDraft.canSave();
                    boolean hapticsChanged = composer.changed(haptics);
                    // The save button's handler wraps the onDelete field in a SaveAction. It is
                    // rebuilt when haptics or that handler changes.
                    ClickHandler2 saveFn = this.onDelete;
                    boolean saveChanged = hapticsChanged | composer.changed(saveFn);
                    Object saveHandler = composer.rememberedValue();
                    if (saveChanged || saveHandler == ComposerEmpty.EMPTY) {
                        saveHandler = new SaveAction(haptics, saveFn, (byte) 0);
                        composer.updateRememberedValue(saveHandler);
                    }
                    Modifier saveClickable = ShapeModifiers.clickable(saveBackground, saveEnabled, null, (ClickHandler2) saveHandler, 14);
                    ColumnMeasurePolicy saveMeasure = ColumnComposable.boxPolicy(alignment, false);
                    int saveHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionContext saveCtx = composer.currentLocalMap();
                    Modifier saveNodeModifier = ComposedModifiers.materialize(composer, saveClickable);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        // The save node reuses the factory and node keys taken for the options
                        // row.
                        composer.createNode(optionsFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(optionsMeasureKey, composer, saveMeasure);
                    ComposeNodeSetter.set(optionsCtxKey, composer, saveCtx);
                    UpdateHelpers.updateKeyHash(saveHash, composer, optionsHashKey, composer, optionsScopeKey);
                    ComposeNodeSetter.set(optionsModifierKey, composer, saveNodeModifier);
                    // Editing reads Save changes. Otherwise the label is Add income for INCOME and
                    // Add expense for any other kind.
                    String saveLabel = editing ? "Save changes" : "Add ".concat(kind == TxKind.INCOME ? "income" : "expense");
                    TextStyle buttonStyle = ((AppTypography) composer.consume(LocalTypography.local)).buttonStyle;
                    TextSpec saveWeight = TextSpec.strong;
                    long saveColor;
                    if (txDraft.canSave()) {
                        composer.startReplaceGroup(-126327702);
                        saveColor = ((Dimensions) composer.consume(saveColorsKey)).onPrimary;
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-126325935);
                        saveColor = ((Dimensions) composer.consume(saveColorsKey)).mutedText;
                        composer.endGroup(false);
                    }
                    TextComposable.text(saveLabel, null, saveColor, 0L, saveWeight, null, 0L, null, 0L, 0, false, 0, 0, buttonStyle, composer, 1572864, 0, 131002);
                    composer.endGroup(true);
                    // The first close ends the save button node; this one ends the outer column
                    // opened at the top of the branch.
                    composer.endGroup(true);
                    return unit;
                }
                // Reached only when shouldExecute declined. The group is skipped and the previous
                // pass's output stays in place.
                composer.skipToGroupEnd();
                return unit;
            }
            default: {
                // The casts mirror the mode-1 constructor's parameter types field by field.
                // renderScreen receives the values in that constructor's parameter order, followed
                // by the composer and a flag value.
                NavState navState = (NavState) host;
                List list = (List) draft;
                SuspendFunction2 scriptTest = (SuspendFunction2) themeState;
                ClickHandler clickA = (ClickHandler) screenState;
                ClickHandler clickB = (ClickHandler) scopeState;
                ClickHandler clickC = (ClickHandler) receiptState;
                ClickHandler clickD = (ClickHandler) extra;
                Composer composer = (Composer) composerObj;
                // The flags for renderScreen come from MathUtils.updateFlags, not from the
                // changed-flags argument.
                int bitmask = MathUtils.updateFlags(9);
                ScreenRenderer.renderScreen(navState, list, this.onBack, this.onSave, this.onKindTap, this.onPaymentTap, scriptTest, this.onRepeatTap, clickA, clickB, clickC, clickD, this.onDelete, this.onReceiptTap, this.onCategoryTap, composer, bitmask);
                return unit;
            }
        }
    }
}
