/*
 * Composable UI for a transaction search screen and its parts. SearchScreenContent builds a column
 * holding a header row with a close button and a query field, a chip row for each TxKind, and a
 * chip row for each PaymentMethod. Below them it shows a prompt, an empty message or
 * GroupedTransactionList, chosen from the SearchUiState. GroupedTransactionList buckets results by
 * YearMonth and passes them to a remembered ChipGroup content object. TransactionRow and
 * EmptyMessage draw single items. Each composable opens a restart group, emits nodes only when
 * shouldExecute allows it, and stores a lambda holding its arguments in the restart scope.
 */
package unnamed;

import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.quasabex.expensetracker.data.local.PaymentMethod;
import net.quasabex.expensetracker.data.local.TxKind;

public abstract class TxComposables {
    /** Day and abbreviated month, as shown in transaction rows. */
    public static final DateTimeFormatter DAY_MONTH_FORMAT =
            DateTimeFormatter.ofPattern("d MMM", Locale.ENGLISH);

    /** Full month name and year. */
    public static final DateTimeFormatter MONTH_YEAR_FORMAT =
            DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH);

    /**
     * @brief Centred title with a secondary message below it.
     */
    public static void EmptyMessage(String title, String message, Composer composer, int changed) {
        // This restart group is closed by endRestartGroup at the end of the method on both
        // branches, so the two calls must stay paired.
        composer.startRestartGroup(-1076431376);
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The column spans the full width, and sizeDp adds the 36 and 56 values around it.
            Modifier paddedModifier = PaddingModifiers.sizeDp(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 36.0F, 56.0F);
            HorizontalAlignment alignment = AppTheme.centerHorizontally;
            ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.Top, alignment, composer, 48);
            // The key hash is taken from the composer's current compound hash before the node
            // starts, and is written into the node below.
            int keyHash = Long.hashCode(composer.compoundHash);
            CompositionLocalMap localMap = composer.compositionLocalMap();
            Modifier materializedModifier = ComposedModifiers.materialize(composer, paddedModifier);
            ComposeNode.Companion.getClass();
            NodeConstructor constructor = ComposeNodeKeys.CONSTRUCTOR;
            composer.startReusableNode();
            // Creates a node on first composition and reuses the existing one afterwards;
            // endReplaceableGroup(true) further down closes it.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeNodeKeys.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposeNodeSetter.set(ComposeNodeKeys.SET_LOCALS, composer, localMap);
            ComposeNodeSetter.set(ComposeNodeKeys.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(keyHash));
            ComposeNodeSetter.setCompositionLocalMap(composer, ComposeNodeKeys.ON_NODE_UPDATE);
            ComposeNodeSetter.set(ComposeNodeKeys.SET_MODIFIER, composer, materializedModifier);
            CompositionLocalKey typographyKey = LocalTypography.current;
            // Typography and colours are read from composition locals at call time: titleMedium
            // with onSurface for the title, bodyMedium with onSurfaceVariant for the message.
            TextStyle2 titleStyle = ((AppTypography) composer.consume(typographyKey)).titleMedium;
            CompositionLocalKey colorsKey = LocalThemeColors.current;
            TextComposable.text(title, null, ((ThemeColors) composer.consume(colorsKey)).onSurface, 0L, null, null, 0L, new TextOptions(3), 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 130042);
            // 8 units of vertical space separate the title from the message.
            SpacerComposable.spacer(composer, SizeModifiers.height(modifierCompanion, 8.0F));
            TextStyle2 messageStyle = ((AppTypography) composer.consume(typographyKey)).bodyMedium;
            TextComposable.text(message, null, ((ThemeColors) composer.consume(colorsKey)).onSurfaceVariant, 0L, null, null, 0L, new TextOptions(3), 0L, 0, false, 0, 0, messageStyle, composer, 6, 0, 130042);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // endRestartGroup can return null, and then nothing is stored. Otherwise the scope
            // keeps the original changed value and both strings.
            scope.block = new ComposeLambdaDispatcher(changed, title, message);
        }
    }

    /**
     * @brief Row for one transaction: kind icon, title, a date / category / payment
     * method line and the signed amount.
     */
    public static void TransactionRow(Transaction transaction, ClickHandler2 onClick, Composer composer, int changed) {
        composer.startRestartGroup(2058683341);
        // Each parameter adds one of two bits: 4 or 2 for transaction, 32 or 16 for onClick. For
        // example, changed 0 with only onClick changed gives 2 | 32 = 34.
        int dirty = changed | (composer.changedInstance(transaction) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            AppColors appColors = (AppColors) composer.consume(LocalAppColors.current);
            TxKind kind = transaction.kind;
            Category category = transaction.category;
            // This single flag decides the icon background, the icon, its tint, the amount sign
            // and the amount colour below.
            boolean isIncome = kind == TxKind.INCOME;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The row fills the width, is at least 68 tall, calls onClick when clicked and is
            // padded 16 by 10.
            Modifier rowModifier = PaddingModifiers.sizeDp(ShapeModifiers.clickable(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 68.0F, 0.0F, 2), false, null, onClick, 15), 16.0F, 10.0F);
            VerticalAlignment verticalAlignment = AppTheme.centerVertically;
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundHash);
            CompositionLocalMap rowLocalMap = composer.compositionLocalMap();
            Modifier rowMaterialized = ComposedModifiers.materialize(composer, rowModifier);
            ComposeNode.Companion.getClass();
            NodeConstructor constructor = ComposeNodeKeys.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
            ComposeNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = ComposeNodeKeys.SET_LOCALS;
            ComposeNodeSetter.set(setLocals, composer, rowLocalMap);
            NodeSetter setKeyHash = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
            ComposeNodeSetter.set(setKeyHash, composer, Integer.valueOf(rowKeyHash));
            NodeCallback onNodeUpdate = ComposeNodeKeys.ON_NODE_UPDATE;
            ComposeNodeSetter.setCompositionLocalMap(composer, onNodeUpdate);
            NodeSetter setModifier = ComposeNodeKeys.SET_MODIFIER;
            ComposeNodeSetter.set(setModifier, composer, rowMaterialized);
            // The icon sits in a 40-unit box clipped to a circle.
            Modifier circleModifier = ModifierUtils.clip(SizeModifiers.size(modifierCompanion, 40.0F), Shapes.CIRCLE);
            long iconBackground;
            // Each colour branch reads the theme inside its own replaceable group with its own
            // key, so the income and expense paths stay separate groups.
            if (isIncome) {
                composer.startReplaceableGroup(-1923542311);
                iconBackground = AppTheme.colors(composer).primaryContainer;
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-1923540387);
                iconBackground = AppTheme.colors(composer).surfaceContainerHighest;
                composer.endReplaceableGroup(false);
            }
            Modifier iconBoxModifier = BackgroundModifiers.background(circleModifier, iconBackground, ShapeModifiers.RECTANGLE);
            BoxMeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(AppTheme.center, false);
            int boxKeyHash = Long.hashCode(composer.compoundHash);
            CompositionLocalMap boxLocalMap = composer.compositionLocalMap();
            Modifier boxMaterialized = ComposedModifiers.materialize(composer, iconBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, boxPolicy);
            ComposeNodeSetter.set(setLocals, composer, boxLocalMap);
            // Nested nodes write their key hash through updateKeyHash, unlike the outer row, which
            // sets it directly.
            UpdateHelpers.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, onNodeUpdate);
            ComposeNodeSetter.set(setModifier, composer, boxMaterialized);
            ImageIcon icon;
            // Income always uses the income icon and ignores the category. Other kinds use the
            // category's iconKey, or "other" when the category or its key is null.
            if (isIncome) {
                icon = (ImageIcon) CategoryIcons.income.getValue();
            } else {
                String iconKey;
                if (category == null || (iconKey = category.iconKey) == null) {
                    iconKey = "other";
                }
                icon = CategoryIcons.forKey(iconKey);
            }
            long iconTint;
            if (isIncome) {
                composer.startReplaceableGroup(647971637);
                iconTint = AppTheme.colors(composer).onPrimaryContainer;
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(647973555);
                iconTint = AppTheme.colors(composer).onSurfaceVariant;
                composer.endReplaceableGroup(false);
            }
            ChipLabel.icon(icon, null, SizeModifiers.size(modifierCompanion, 20.0F), iconTint, composer, 432, 0);
            // Closes the icon box, so the spacer and column that follow are siblings of the box
            // inside the row.
            composer.endReplaceableGroup(true);
            SpacerComposable.spacer(composer, SizeModifiers.width(14.0F));
            // A weight of 1 lets the text column take all the width left between the icon box and
            // the amount.
            WeightModifier weightModifier = new WeightModifier(1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.Top, AppTheme.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundHash);
            CompositionLocalMap columnLocalMap = composer.compositionLocalMap();
            Modifier columnMaterialized = ComposedModifiers.materialize(composer, weightModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
            ComposeNodeSetter.set(setLocals, composer, columnLocalMap);
            UpdateHelpers.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, onNodeUpdate);
            ComposeNodeSetter.set(setModifier, composer, columnMaterialized);
            // Title falls back to the category name, then to the kind.
            String title = transaction.note;
            if (title == null) {
                if (category != null) {
                    title = category.name;
                } else {
                    title = null;
                }
                if (title == null) {
                    title = isIncome ? "Income" : "Expense";
                }
            }
            TextStyle2 titleStyle = AppTheme.typography(composer).bodyLarge;
            TextComposable.text(title, null, AppTheme.colors(composer).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            SpacerComposable.spacer(composer, SizeModifiers.height(modifierCompanion, 2.0F));
            // Uses DAY_MONTH_FORMAT, so the detail line starts with text such as "5 Mar".
            String formattedDate = transaction.occurredOn.format(DAY_MONTH_FORMAT);
            String categoryName;
            // A missing category and a category without a name both show "Uncategorised".
            if (category == null || (categoryName = category.name) == null) {
                categoryName = "Uncategorised";
            }
            // Joins the date, category name and payment-method label with " · ", and the label
            // comes from capitalizedMethodName.
            String details = formattedDate + " · " + categoryName + " · " + capitalizedMethodName(transaction.paymentMethod);
            TextStyle2 detailsStyle = AppTheme.typography(composer).bodySmall;
            // Unlike the title, this detail line is given a 1 and extra flag values, and the
            // amount text is passed the same.
            TextComposable.text(details, null, AppTheme.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, detailsStyle, composer, 0, 24576, 114682);
            // Closes the text column; the spacer and amount that follow sit directly in the row.
            composer.endReplaceableGroup(true);
            SpacerComposable.spacer(composer, SizeModifiers.width(10.0F));
            // Income gets "+", every other kind gets the "−" character, and either is followed by
            // the formatted amountPaisa.
            String amount = (isIncome ? "+" : "−").concat(AmountFormatter.format(transaction.amountPaisa, true));
            TextStyle2 amountStyle = AppTheme.typography(composer).bodyMedium;
            AmountFont amountFont = appColors.amountFont;
            FontWeightRef amountWeight = FontWeightRef.EMPHASIS;
            long amountColor;
            // The income branch opens and closes an empty group and takes its colour from
            // appColors.income. The other branch reads onSurface from the theme inside its group.
            if (isIncome) {
                composer.startReplaceableGroup(-1923489071);
                composer.endReplaceableGroup(false);
                amountColor = appColors.income.color;
            } else {
                composer.startReplaceableGroup(-1923487790);
                amountColor = AppTheme.colors(composer).onSurface;
                composer.endReplaceableGroup(false);
            }
            // The amount uses the font from appColors and the EMPHASIS weight on top of
            // bodyMedium.
            TextComposable.text(amount, null, amountColor, 0L, amountWeight, amountFont, 0L, null, 0L, 0, false, 1, 0, amountStyle, composer, 1572864, 24576, 114490);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores tag 22 together with the original changed value, the transaction and onClick.
            scope.block = new ComposeLambdaDispatcher((byte) 22, changed, transaction, onClick);
        }
    }

    /**
     * @brief Lazy list of search results, grouped by the month of each transaction.
     */
    public static void GroupedTransactionList(SearchUiState searchUiState, ClickHandler onTransactionClick, Composer composer, int changed) {
        composer.startRestartGroup(-478140089);
        int dirty;
        // The instance check runs only when the caller left both bits under mask 6 clear;
        // otherwise the caller's bits are used as they are. The same holds for onTransactionClick
        // under 0x30.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(searchUiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onTransactionClick) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            AppColors appColors = (AppColors) composer.consume(LocalAppColors.current);
            // The grouping is rebuilt only when the results changed or nothing has been remembered
            // yet, so an unchanged list reuses the earlier map.
            boolean resultsChanged = composer.changed(searchUiState.results);
            Object grouped = composer.rememberedValue();
            SentinelValue empty = RememberSentinel.EMPTY;
            if (resultsChanged || grouped == empty) {
                Iterable results = searchUiState.results;
                // A LinkedHashMap keeps months in order of first appearance, and each bucket keeps
                // the input order. Results in months M1, M2, M1 give {M1: [t1, t3], M2: [t2]}.
                LinkedHashMap byMonth = new LinkedHashMap<>();
                grouped = byMonth;
                for (Object entry : results) {
                    YearMonth month = YearMonth.from(((Transaction) entry).occurredOn);
                    Object bucket = byMonth.get(month);
                    if (bucket == null) {
                        bucket = new ArrayList<>();
                        byMonth.put(month, bucket);
                    }
                    ((List) bucket).add(entry);
                }
                // The new map replaces the remembered value, so the next pass sees it as grouped.
                composer.updateRememberedValue(grouped);
            }
            Map map = (Map) grouped;
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            LazyListSpacing contentPadding = PaddingModifiers.paddingValues(0.0F, 12.0F, 0.0F, 32.0F, 5);
            // (dirty & 0x70) == 32 holds when onTransactionClick carries the 32 bit, either from
            // the check above or from the caller. The content object is then rebuilt.
            boolean invalid = composer.changedInstance(searchUiState) | composer.changed(appColors) | composer.changedInstance(map) | ((dirty & 0x70) == 32);
            Object content = composer.rememberedValue();
            if (invalid || content == empty) {
                // ChipGroup captures the month map, state, colours and click callback. It is
                // passed as the content argument of PaymentSheetContent.
                content = new ChipGroup(map, searchUiState, appColors, onTransactionClick);
                composer.updateRememberedValue(content);
            }
            ComposeHelpers.PaymentSheetContent(fillMaxSize, null, contentPadding, null, null, null, false, null, (ClickHandler) content, composer, 390, 506);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores tag 9 together with the original changed value and both arguments.
            scope.block = new RestartLambda((byte) 9, changed, searchUiState, onTransactionClick);
        }
    }

    /**
     * @brief Search screen body: close button and query field, kind and payment-method
     * filter chips, then a prompt, an empty message or the grouped results.
     */
    public static void SearchScreenContent(SearchUiState searchUiState, ClickHandler onQueryChange, ClickHandler onKindSelected, ClickHandler onMethodSelected, ClickHandler onTransactionClick, ClickHandler2 onClose, Modifier modifier, Composer composer, int changed) {
        VerticalAlignment topAlignment = AppTheme.top;
        composer.startRestartGroup(2062172885);
        // Each of the six parameters adds one bit of a pair: 4/2, 32/16, 256/128, 2048/1024,
        // 16384/8192 and 131072/65536. 0x180000 is always set, whatever the caller passed.
        int dirty = changed | (composer.changedInstance(searchUiState) ? 4 : 2) | (composer.changedInstance(onQueryChange) ? 32 : 16)
                | (composer.changedInstance(onKindSelected) ? 256 : 128) | (composer.changedInstance(onMethodSelected) ? 2048 : 1024)
                | (composer.changedInstance(onTransactionClick) ? 16384 : 8192) | (composer.changedInstance(onClose) ? 131072 : 65536) | 0x180000;
        Modifier resultModifier;
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            FocusController focusController = (FocusController) composer.consume(LocalFocusController.current);
            // The input state is created only when nothing has been remembered yet. It then lasts
            // across recompositions and is shared with the effect below and with the query field's
            // focusRequester.
            Object rememberedInput = composer.rememberedValue();
            SentinelValue empty = RememberSentinel.EMPTY;
            if (rememberedInput == empty) {
                rememberedInput = new SearchInputState();
                composer.updateRememberedValue(rememberedInput);
            }
            SearchInputState inputState = (SearchInputState) rememberedInput;
            Object rememberedEffect = composer.rememberedValue();
            if (rememberedEffect == empty) {
                // The effect is created once with the input state and launched with the constant
                // UnitValue.INSTANCE as its key.
                rememberedEffect = new SearchEffect(inputState, null, (byte) 1);
                composer.updateRememberedValue(rememberedEffect);
            }
            EffectHelpers.launchedEffect((SuspendFunction2) rememberedEffect, composer, UnitValue.INSTANCE);
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            CompositionLocalKey colorsKey = LocalThemeColors.current;
            // The column fills the screen, gets the theme background colour and then insets
            // padding.
            Modifier screenModifier = InsetModifiers.insetsPadding(BackgroundModifiers.background(fillMaxSize, ((ThemeColors) composer.consume(colorsKey)).background, ShapeModifiers.RECTANGLE));
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.Top, AppTheme.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundHash);
            CompositionLocalMap columnLocalMap = composer.compositionLocalMap();
            Modifier columnMaterialized = ComposedModifiers.materialize(composer, screenModifier);
            ComposeNode.Companion.getClass();
            NodeConstructor constructor = ComposeNodeKeys.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
            ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = ComposeNodeKeys.SET_LOCALS;
            ComposeNodeSetter.set(setLocals, composer, columnLocalMap);
            NodeSetter setKeyHash = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
            ComposeNodeSetter.set(setKeyHash, composer, Integer.valueOf(columnKeyHash));
            NodeCallback onNodeUpdate = ComposeNodeKeys.ON_NODE_UPDATE;
            ComposeNodeSetter.setCompositionLocalMap(composer, onNodeUpdate);
            NodeSetter setModifier = ComposeNodeKeys.SET_MODIFIER;
            ComposeNodeSetter.set(setModifier, composer, columnMaterialized);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier headerModifier = PaddingModifiers.paddingEdges(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 8.0F, 8.0F, 16.0F, 0.0F, 8);
            VerticalAlignment centerVertically = AppTheme.centerVertically;
            RowMeasurePolicy headerPolicy = RowLayout.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compoundHash);
            CompositionLocalMap headerLocalMap = composer.compositionLocalMap();
            Modifier headerMaterialized = ComposedModifiers.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, headerPolicy);
            ComposeNodeSetter.set(setLocals, composer, headerLocalMap);
            UpdateHelpers.updateKeyHash(headerKeyHash, composer, setKeyHash, composer, onNodeUpdate);
            ComposeNodeSetter.set(setModifier, composer, headerMaterialized);
            // The close button is a 44-unit circle that calls onClose when clicked. Its icon
            // carries the content description "Close search".
            Modifier closeModifier = ShapeModifiers.clickable(ModifierUtils.clip(SizeModifiers.size(modifierCompanion, 44.0F), Shapes.CIRCLE), false, null, onClose, 15);
            BoxMeasurePolicy closePolicy = BoxLayout.boxMeasurePolicy(AppTheme.center, false);
            int closeKeyHash = Long.hashCode(composer.compoundHash);
            CompositionLocalMap closeLocalMap = composer.compositionLocalMap();
            Modifier closeMaterialized = ComposedModifiers.materialize(composer, closeModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, closePolicy);
            ComposeNodeSetter.set(setLocals, composer, closeLocalMap);
            UpdateHelpers.updateKeyHash(closeKeyHash, composer, setKeyHash, composer, onNodeUpdate);
            ComposeNodeSetter.set(setModifier, composer, closeMaterialized);
            ImageIcon closeIcon = (ImageIcon) CategoryIcons.close.getValue();
            long closeTint = ((ThemeColors) composer.consume(colorsKey)).onSurface;
            ChipLabel.icon(closeIcon, "Close search", SizeModifiers.size(modifierCompanion, 20.0F), closeTint, composer, 432, 0);
            composer.endReplaceableGroup(true);
            SpacerComposable.spacer(composer, SizeModifiers.width(4.0F));
            String query = searchUiState.query;
            KeyboardSettings keyboardSettings = new KeyboardSettings(3, 119);
            // The query field takes weight 1 in the header row and is linked to inputState for
            // focus. dirty & 0x70 passes on onQueryChange's change bits.
            TextFieldComposable.textField(query, onQueryChange, FocusModifiers.focusRequester(new WeightModifier(1.0F, true), inputState), false, null, null, StringUtils.SEARCH_FIELD_STYLE,
                    ComposableLambdas.rememberLambda(514950756, new ComposeLambdaDispatcher(searchUiState, onQueryChange, (byte) 23), composer), null, null, null, keyboardSettings, null, true, 0, 0, null,
                    null, composer, dirty & 0x70 | 0x30c00000, 12779520, 8224120);
            composer.endReplaceableGroup(true);
            Modifier kindRowModifier = PaddingModifiers.paddingEdges(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 16.0F, 10.0F, 16.0F, 0.0F, 8);
            // The kind chips are laid out with 8 units between them and aligned to the top.
            RowMeasurePolicy kindRowPolicy = RowLayout.rowMeasurePolicy(new ArrangementSpacing(8.0F, new CoroutineErrors((byte) 3)), topAlignment, composer, 6);
            int kindRowKeyHash = Long.hashCode(composer.compoundHash);
            CompositionLocalMap kindRowLocalMap = composer.compositionLocalMap();
            Modifier kindRowMaterialized = ComposedModifiers.materialize(composer, kindRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, kindRowPolicy);
            ComposeNodeSetter.set(setLocals, composer, kindRowLocalMap);
            UpdateHelpers.updateKeyHash(kindRowKeyHash, composer, setKeyHash, composer, onNodeUpdate);
            ComposeNodeSetter.set(setModifier, composer, kindRowMaterialized);
            composer.startReplaceableGroup(-1143663132);
            for (TxKind kind : (Iterable<TxKind>) TxKind.getEntries()) {
                // A chip shows selected only when its kind is the one in kindFilter. If the filter
                // matches no entry, no chip is selected.
                boolean selected = searchUiState.kindFilter == kind;
                // The click handler is rebuilt when focusController changes, when onKindSelected
                // carries its 256 bit, or when the kind ordinal in this loop slot changes.
                boolean invalid = composer.changed(focusController) | (dirty & 0x380) == 256 | composer.changedInt(kind.ordinal());
                Object onSelect = composer.rememberedValue();
                if (invalid || onSelect == empty) {
                    // Each chip's handler captures the focus controller, the selection callback
                    // and its own kind.
                    onSelect = new FilterClickLambda(focusController, onKindSelected, kind, (byte) 17);
                    composer.updateRememberedValue(onSelect);
                }
                ChipComposables.filterChip(selected, (ClickHandler2) onSelect, ComposableLambdas.rememberLambda(903855040, new KindLabelLambda(kind, (byte) 2), composer), null, false, null, null, null, null,
                        null, composer, 384, 4088);
            }
            composer.endReplaceableGroup(false);
            composer.endReplaceableGroup(true);
            Modifier methodRowModifier = PaddingModifiers.paddingEdges(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 16.0F, 8.0F, 16.0F, 0.0F, 8);
            RowMeasurePolicy methodRowPolicy = RowLayout.rowMeasurePolicy(new ArrangementSpacing(8.0F, new CoroutineErrors((byte) 3)), topAlignment, composer, 6);
            int methodRowKeyHash = Long.hashCode(composer.compoundHash);
            CompositionLocalMap methodRowLocalMap = composer.compositionLocalMap();
            Modifier methodRowMaterialized = ComposedModifiers.materialize(composer, methodRowModifier);
            ComposeNode.Companion.getClass();
            NodeConstructor methodRowConstructor = ComposeNodeKeys.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(methodRowConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeNodeKeys.SET_MEASURE_POLICY, composer, methodRowPolicy);
            ComposeNodeSetter.set(ComposeNodeKeys.SET_LOCALS, composer, methodRowLocalMap);
            ComposeNodeSetter.set(ComposeNodeKeys.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(methodRowKeyHash));
            ComposeNodeSetter.setCompositionLocalMap(composer, ComposeNodeKeys.ON_NODE_UPDATE);
            ComposeNodeSetter.set(ComposeNodeKeys.SET_MODIFIER, composer, methodRowMaterialized);
            composer.startReplaceableGroup(2114293963);
            // Same pattern as the kind row, but for payment methods: the callback bit is 2048
            // under mask 0x1c00, and the handler tag is 18.
            for (PaymentMethod method : (Iterable<PaymentMethod>) PaymentMethod.getEntries()) {
                boolean selected = searchUiState.methodFilter == method;
                boolean invalid = composer.changed(focusController) | (dirty & 0x1c00) == 2048 | composer.changedInt(method.ordinal());
                Object onSelect = composer.rememberedValue();
                if (invalid || onSelect == empty) {
                    onSelect = new FilterClickLambda(focusController, onMethodSelected, method, (byte) 18);
                    composer.updateRememberedValue(onSelect);
                }
                ChipComposables.filterChip(selected, (ClickHandler2) onSelect, ComposableLambdas.rememberLambda(-420954432, new MethodLabelLambda(method, (byte) 2), composer), null, false, null, null, null,
                        null, null, composer, 384, 4088);
            }
            composer.endReplaceableGroup(false);
            composer.endReplaceableGroup(true);
            // The prompt is checked first, so it shows even when results is non-empty. The empty
            // message needs the prompt hidden, and the list needs both the prompt hidden and at
            // least one result.
            if (searchUiState.promptVisible) {
                composer.startReplaceableGroup(-31847856);
                EmptyMessage("Search your entries", "Every month, not just the one you were looking at.", composer, 54);
                composer.endReplaceableGroup(false);
            } else if (searchUiState.results.isEmpty()) {
                composer.startReplaceableGroup(-31844128);
                EmptyMessage("Nothing matched", "Try a shorter word, or clear a filter.", composer, 54);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-31841606);
                // dirty & 0xe keeps the state's bits. Shifting right by 9 moves
                // onTransactionClick's bits down to the callee's slot: 16384 becomes 32 and 8192
                // becomes 16.
                GroupedTransactionList(searchUiState, onTransactionClick, composer, dirty & 0xe | dirty >> 9 & 0x70);
                composer.endReplaceableGroup(false);
            }
            composer.endReplaceableGroup(true);
            // After composing, the stored modifier is the companion. When the group is skipped,
            // the caller's modifier is kept instead and handed to the restart lambda.
            resultModifier = modifierCompanion;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps all six arguments, the chosen modifier and the original
            // changed value.
            scope.block = new ScreenRestartLambda(searchUiState, onQueryChange, onKindSelected, onMethodSelected, onTransactionClick, onClose, resultModifier, changed);
        }
    }

    /**
     * @brief Turns an enum name into a label with only its first letter upper case.
     */
    public static String capitalizedMethodName(PaymentMethod paymentMethod) {
        // Uses the constant's declared name, so a constant named AB_CD becomes "Ab_cd".
        // Underscores are kept, and only the first character is changed to title case.
        String strName = paymentMethod.name();
        Locale locale = Locale.ENGLISH;
        locale.getClass();
        // A fixed ENGLISH locale keeps the lower-casing the same whatever the device's default
        // locale is.
        String strLowerCase = strName.toLowerCase(locale);
        if (strLowerCase.length() <= 0) {
            return strLowerCase;
        }
        // Title-cases the first character and appends the rest unchanged.
        return StringUtils.titlecase(strLowerCase.charAt(0)) + strLowerCase.substring(1);
    }
}
