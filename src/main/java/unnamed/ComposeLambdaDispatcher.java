/*
 * Runs one of many two-argument bodies, chosen by a byte tag fixed at construction, over two
 * captured objects plus the two call arguments. Most tags emit UI: arg1 is a Composer, arg2 a
 * boxed Integer of change flags, and the body either calls a composable or builds layout nodes by
 * hand. Tags 2 and 13 measure layouts and return the measure result, 8 records a float pair, 9
 * disposes a slot value, 25 returns a Bundle and 28 fills a text context menu. Tag 2 wraps its
 * content in a new instance with tag 1, so one instance can create and depend on another. Tags
 * outside 0 to 28 fall through to the default entry-list body.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import java.time.YearMonth;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.quasabex.expensetracker.data.local.PaymentMethod;

public final class ComposeLambdaDispatcher implements SuspendFunction2 {
   /**
    * Captured operands; their runtime types depend on tag, and each case casts them, so a
    * mismatched pair fails with ClassCastException only when invoke runs.
    */
   public final Object first, second;
   /**
    * Selects the switch branch in invoke; 0 to 28 have their own case and every other value
    * reaches default.
    */
   public final byte tag;

   /**
    * Stores tag, first and second as given; the int argument is not kept.
    */
   public ComposeLambdaDispatcher(byte tag, int dummy, Object first, Object second) {
      this.tag = tag;
      this.first = first;
      this.second = second;
   }

   /**
    * Same fields as the other general constructor, with the tag last; case 2 builds its tag-1
    * child this way.
    */
   public ComposeLambdaDispatcher(Object first, Object second, byte tag) {
      this.tag = tag;
      this.first = first;
      this.second = second;
   }

   /**
    * Always produces tag 24 and stores the second parameter in first and the third in second,
    * which is the order case 24 reads them back as category and title.
    */
   public ComposeLambdaDispatcher(int dummy, String second, String first) {
      this.tag = 24;
      this.second = second;
      this.first = first;
   }

   /**
    * Casts the captured fields and both arguments to the types its tag expects and returns
    * UnitValue.INSTANCE unless the case produces a value (measure result for 2 and 13, Bundle for
    * 25).
    */
   @Override
   public final Object invoke(Object arg1, Object arg2) {
      Object first = this.first;
      Object second = this.second;
      ModifierCompanion companion = ModifierCompanion.INSTANCE;
      EmptyValue empty = ComposerEmpty.EMPTY;
      byte tag = this.tag;
      UnitValue unit = UnitValue.INSTANCE;

      switch (tag) {
         case 0: {
            AnnotatedText text = (AnnotatedText) first;
            String label = (String) second;
            Composer composer = (Composer) arg1;
            ((Integer) arg2).intValue();
            ComposeFunctions.annotatedLabel(text, label, composer, ChangedFlags.update(1));
            return unit;
         }
         case 1: {
            ChildComposable composable = (ChildComposable) first;
            ConstraintsScope content = (ConstraintsScope) second;
            Composer composer = (Composer) arg1;
            int changed = ((Integer) arg2).intValue();
            // The second argument is false only when the low two bits of changed are 2: changed =
            // 6 gives 6 & 3 = 2, so false, while changed = 3 gives true; when shouldExecute
            // returns false the whole group is skipped with skipToGroupEnd. Every case that reads
            // changed uses this same guard.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               composable.invokeContent(content, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 2: {
            ColumnMeasurePolicy measurePolicy = (ColumnMeasurePolicy) first;
            ChildComposable content = (ChildComposable) second;
            SlotMeasureScope scope = (SlotMeasureScope) arg1;
            LayoutConstraints constraints = (LayoutConstraints) arg2;
            // Subcomposes a ChildComposable whose body is a tag-1 dispatcher capturing the content
            // and a ConstraintsScope built from this scope and the incoming constraints, then
            // hands the measured children and the same constraints to the column policy and
            // returns its result.
            return measurePolicy.measure(scope, scope.subcompose(new ChildComposable(-431986394, true, new ComposeLambdaDispatcher(content, new ConstraintsScope(scope, constraints.value), (byte) 1)), unit), constraints.value);
         }
         case 3: {
            Category category = (Category) first;
            ClickHandler2 callback = (ClickHandler2) second;
            Composer composer = (Composer) arg1;
            ((Integer) arg2).intValue();
            ComposeFunctions.categoryRow(category, callback, composer, ChangedFlags.update(1));
            return unit;
         }
         case 4: {
            ContentRenderer composable = (ContentRenderer) first;
            RenderScope layoutCoord = (RenderScope) second;
            Composer composer = (Composer) arg1;
            ((Integer) arg2).intValue();
            composable.content(layoutCoord, composer, ChangedFlags.update(1));
            return unit;
         }
         case 5: {
            CoordinatorRenderer renderer = (CoordinatorRenderer) first;
            Coordinator coordinator = (Coordinator) second;
            Composer composer = (Composer) arg1;
            ((Integer) arg2).intValue();
            renderer.content(coordinator, composer, ChangedFlags.update(1));
            return unit;
         }
         case 6: {
            ContextMenuDataProvider contextMenuData = (ContextMenuDataProvider) first;
            ContextMenuCallbacks callbacks = (ContextMenuCallbacks) second;
            Composer composer = (Composer) arg1;
            int changed = ((Integer) arg2).intValue();
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // The derived state is rebuilt only when the data provider reports a change or
               // nothing is remembered yet (the EMPTY sentinel); otherwise the remembered state is
               // reused and only its current value is read below.
               boolean old = composer.changed(contextMenuData);
               Object state = composer.rememberedValue();
               if (old || state == empty) {
                  // The derived state reads the provider's data() accessor, so the menu data is
                  // recomputed from the provider rather than copied here.
                  state = DerivedStates.derivedStateOf(new ReferenceLambda(0, contextMenuData, ContextMenuDataProvider.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, (byte) 1));
                  composer.updateRememberedValue(state);
               }
               ContextMenuComposables.contextMenu(callbacks, (ContextMenuData) ((StateValue) state).getValue(), composer, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 7: {
            ContextMenuCallbacks callbacks = (ContextMenuCallbacks) first;
            ContextMenuData data = (ContextMenuData) second;
            Composer composer = (Composer) arg1;
            ((Integer) arg2).intValue();
            ContextMenuComposables.contextMenu(callbacks, data, composer, ChangedFlags.update(1));
            return unit;
         }
         case 8: {
            StateMap map = (StateMap) first;
            KeyedItem item = (KeyedItem) second;
            // Here arg1 and arg2 are boxed Floats, not a Composer and flags; the pair is stored in
            // the map under the item's key.
            float x = ((Float) arg1).floatValue();
            float y = ((Float) arg2).floatValue();
            map.put(item.key, new FloatPair(x, y));
            return unit;
         }
         case 9: {
            RememberManager value1 = (RememberManager) first;
            SlotWriter wrapper = (SlotWriter) second;
            int index = ((Integer) arg1).intValue();
            Object value = arg2;
            // Callbacks are queued on the remember manager; ReusableRememberObserver values are
            // left untouched; holders and recompose scopes are first cleared from the slot at
            // index and then forgotten or released; any other value is ignored.
            if (value instanceof NodeLifecycleCallback) {
               NodeLifecycleCallback dataPriority = (NodeLifecycleCallback) value;
               value1.nodeCallbacks.add(dataPriority);
            } else if (!(value instanceof ReusableRememberObserver)) {
               if (value instanceof RememberObserverHolder) {
                  ComposeFunctions.clearSlotValue(wrapper, index, value);
                  value1.forget((RememberObserverHolder) value);
               } else if (value instanceof RecomposeScope) {
                  ComposeFunctions.clearSlotValue(wrapper, index, value);
                  ((RecomposeScope) value).release();
               }
            }
            return unit;
         }
         case 10: {
            YearMonth yearMonth = (YearMonth) first;
            ClickHandler onDateSelected = (ClickHandler) second;
            Composer composer = (Composer) arg1;
            ((Integer) arg2).intValue();
            SharedComposables.monthHeader(yearMonth, onDateSelected, composer, ChangedFlags.update(1));
            return unit;
         }
         case 11: {
            List days = (List) first;
            YearMonth month = (YearMonth) second;
            Composer composer = (Composer) arg1;
            ((Integer) arg2).intValue();
            SharedComposables.monthDays(days, month, composer, ChangedFlags.update(1));
            return unit;
         }
         case 12: {
            LazyItemContentFactory template = (LazyItemContentFactory) first;
            CachedItemContent itemType = (CachedItemContent) second;
            Composer composer = (Composer) arg1;
            int changed = ((Integer) arg2).intValue();
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               LazyItemProvider factory = (LazyItemProvider) template.itemProvider.get();
               // Starts from the cached index so the common case avoids a search by key.
               int slot = itemType.lastIndex;
               Object child = itemType.key;
               // The count check runs first so keyAt is never called past the end; e.g. lastIndex
               // 5 with 5 items goes straight to indexOf. If the key is found at 3, lastIndex
               // becomes 3; if indexOf returns -1 the cache keeps its old value.
               if (slot >= factory.itemCount() || !factory.keyAt(slot).equals(child)) {
                  slot = factory.indexOf(child);
                  if (slot != -1) {
                     itemType.lastIndex = slot;
                  }
               }
               // Each branch opens and closes its own keyed group, so the group structure follows
               // whether the item still exists; a missing item emits an empty group.
               if (slot != -1) {
                  composer.startReplaceGroup(-1664741271);
                  ComposeHelpers.skippableItem(factory, template.stateHolder, slot, itemType.key, composer, 0);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(-1664505826);
                  composer.endGroup(false);
               }
               // The effect lambda is rebuilt whenever a different CachedItemContent instance
               // arrives, and the disposable effect is keyed on the item key read before any
               // lookup.
               boolean old = composer.changedInstance(itemType);
               Object click = composer.rememberedValue();
               if (old || click == empty) {
                  click = new EffectLambda(itemType, (byte) 6);
                  composer.updateRememberedValue(click);
               }
               SharedComposables.disposableEffect(child, (ClickHandler) click, composer);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 13: {
            LazyItemContentFactory factory = (LazyItemContentFactory) first;
            LazyMeasurePolicy itemType = (LazyMeasurePolicy) second;
            SlotMeasureScope scope = (SlotMeasureScope) arg1;
            LayoutConstraints constraints = (LayoutConstraints) arg2;
            // Wraps the subcompose scope together with the content factory so the lazy measure
            // policy can reach item content while measuring under the given constraints.
            LazyMeasureScope scopeWrapper = new LazyMeasureScope(factory, scope);
            return itemType.measure(scopeWrapper, constraints.value);
         }
         case 14: {
            ChildComposable composable = (ChildComposable) first;
            ListItemScope item = (ListItemScope) second;
            Composer composer = (Composer) arg1;
            int changed = ((Integer) arg2).intValue();
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               composable.invokeContent(item, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 15: {
            BudgetSummary budget = (BudgetSummary) first;
            AppColors appColors = (AppColors) second;
            Composer composer = (Composer) arg1;
            int changed = ((Integer) arg2).intValue();
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Builds a column node by hand: compute policy, key hash, local map and
               // materialized modifier first, then create or reuse the node and set policy, local
               // map, key hash and modifier on it.
               Modifier rowModifier = PaddingModifiers.padding(companion, 22.0F);
               BoxMeasurePolicy2 boxPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.top, AppTheme.start, composer, 0);
               int boxCode = Long.hashCode(composer.compoundKeyHash);
               CompositionContext boxContext = composer.currentLocalMap();
               Modifier boxModifier = ComposedModifiers.materialize(composer, rowModifier);
               ComposeNodeFactory factory = ComposeNodeKeys.factory;
               // When the composer is inserting a new node is created from the factory; otherwise
               // the existing node at this position is reused and only its values are updated.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               ComposeHelpers.setNodeValue(ComposeNodeKeys.setMeasurePolicy, composer, boxPolicy);
               ComposeHelpers.setNodeValue(ComposeNodeKeys.setLocalMap, composer, boxContext);
               Integer boxHash = boxCode;
               ComposeHelpers.setNodeValue(ComposeNodeKeys.setKeyHash, composer, boxHash);
               ComposeHelpers.reconcileNode(composer, ComposeNodeKeys.applyKeyHash);
               ComposeHelpers.setNodeValue(ComposeNodeKeys.setModifier, composer, boxModifier);
               CompositionLocalKey localTypography = LocalTypography.key;
               AppTypography typography = (AppTypography) composer.consume(localTypography);
               TextStyle2 labelStyle = typography.labelStyle;
               TextComposable.text("Left to spend", null, ColorUtils.withAlpha(0.78F, ((Dimensions) composer.consume(LocalDimensions.key)).cardContent), 0L, null, null, 0L, null,
                     0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 131066);
               SpacerComposable.spacer(composer, SizeModifiers.height(companion, 4.0F));
               long amount = budget.limit;
               // Remaining amount is limit minus spent, e.g. limit 50000 and spent 12000 give
               // 38000; when spent exceeds limit the formatter receives a negative value.
               String formatted = AmountFormatter.format(amount - budget.spent, true);
               TextStyle2 amountStyle = ((AppTypography) composer.consume(localTypography)).headlineStyle;
               BrushValue amountColor = appColors.amountFont;
               TextComposable.text(formatted, null, 0L, 0L, TextSpec.bold, amountColor, 0L, null,
                     0L, 0, false, 0, 0, amountStyle, composer, 1572864, 0, 130878);
               SpacerComposable.spacer(composer, SizeModifiers.height(companion, 18.0F));

               InsetSpec padding = new InsetSpec(8.0F, new CoroutineErrors((byte) 3));
               RowMeasurePolicy rowPolicy = RowComposable.rowMeasurePolicy(padding, AppTheme.top, composer, 6);
               int rowCode = Long.hashCode(composer.compoundKeyHash);
               CompositionContext rowContext = composer.currentLocalMap();
               Modifier rowModifierWithSpacing = ComposedModifiers.materialize(composer, companion);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               ComposeHelpers.setNodeValue(ComposeNodeKeys.setMeasurePolicy, composer, rowPolicy);
               ComposeHelpers.setNodeValue(ComposeNodeKeys.setLocalMap, composer, rowContext);
               KeyHashHelpers.updateKeyHash(rowCode, composer, ComposeNodeKeys.setKeyHash, composer, ComposeNodeKeys.applyKeyHash);
               ComposeHelpers.setNodeValue(ComposeNodeKeys.setModifier, composer, rowModifierWithSpacing);
               composer.startReplaceGroup(-1065540626);
               // One paymentMethodAmount per PaymentMethod entry, in entry order; a method with no
               // entry in spentByMethod is shown as 0.
               for (PaymentMethod method : PaymentMethod.getEntries()) {
                  Long value = (Long) budget.spentByMethod.get(method);
                  long itemAmount = 0;
                  if (value != null) {
                     itemAmount = value.longValue();
                  }
                  WeightModifier weight = new WeightModifier(1.0F, true);
                  PaymentComposables.paymentMethodAmount(method, itemAmount, weight, composer, 0);
               }
               // Closes the replace group, then the row node, then the column node, mirroring the
               // order in which they were opened.
               composer.endGroup(false);
               composer.endGroup(true);
               composer.endGroup(true);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 16: {
            Map amounts = (Map) first;
            AppColors appColors = (AppColors) second;
            Composer composer = (Composer) arg1;
            int changed = ((Integer) arg2).intValue();
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Same hand-built node sequence as case 15, here for a row with centered vertical
               // alignment whose children are one column per payment method.
               Modifier rowModifier = PaddingModifiers.paddingDefaults(companion, 0.0F, 14.0F, 1);
               VerticalAlignment alignment = AppTheme.centerVertically;
               RowMeasurePolicy rowPolicy = RowComposable.rowMeasurePolicy(Arrangement.start, alignment, composer, 48);
               int rowCode = Long.hashCode(composer.compoundKeyHash);
               CompositionContext rowContext = composer.currentLocalMap();
               Modifier rowModifierWithSpacing = ComposedModifiers.materialize(composer, rowModifier);
               ComposeNodeFactory factory = ComposeNodeKeys.factory;
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               ComposeHelpers.setNodeValue(ComposeNodeKeys.setMeasurePolicy, composer, rowPolicy);
               ComposeHelpers.setNodeValue(ComposeNodeKeys.setLocalMap, composer, rowContext);
               int rowHash = rowCode;
               ComposeHelpers.setNodeValue(ComposeNodeKeys.setKeyHash, composer, rowHash);
               ComposeHelpers.reconcileNode(composer, ComposeNodeKeys.applyKeyHash);
               ComposeHelpers.setNodeValue(ComposeNodeKeys.setModifier, composer, rowModifierWithSpacing);
               composer.startReplaceGroup(-17843523);
               Iterator it = PaymentMethod.getEntries().iterator();
               int index = 0;
               while (it.hasNext()) {
                  Object next = it.next();
                  int nextIndex = index + 1;
                  // index can only turn negative after int overflow past Integer.MAX_VALUE
                  // entries; the helper throws, and throw null only satisfies the compiler's flow
                  // check.
                  if (index < 0) {
                     StringUtils.throwIndexOverflow();
                     throw null;
                  }
                  PaymentMethod method = (PaymentMethod) next;
                  // A 1-wide, 38-high divider precedes every entry but the first, so three methods
                  // give two dividers; the first entry still opens an empty group to keep the
                  // group structure parallel.
                  if (index > 0) {
                     composer.startReplaceGroup(-1276088238);
                     Modifier divider = BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.width(1.0F), 38.0F), ((Dimensions) composer.consume(LocalDimensions.key)).divider, ShapeModifiers.rectangle);
                     ColumnComposable.container(divider, composer, 0);
                     composer.endGroup(false);
                  } else {
                     composer.startReplaceGroup(-1275926790);
                     composer.endGroup(false);
                  }
                  WeightModifier weight = new WeightModifier(1.0F, true);
                  Alignment columnAlignment = AppTheme.centerHorizontally;
                  BoxMeasurePolicy2 boxPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.top, columnAlignment, composer, 48);
                  int boxCode = Long.hashCode(composer.compoundKeyHash);
                  CompositionContext boxContext = composer.currentLocalMap();
                  Modifier boxModifierWithWeight = ComposedModifiers.materialize(composer, weight);
                  ComposeNodeFactory boxFactory = ComposeNodeKeys.factory;
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(boxFactory);
                  } else {
                     composer.useNode();
                  }
                  ComposeHelpers.setNodeValue(ComposeNodeKeys.setMeasurePolicy, composer, boxPolicy);
                  ComposeHelpers.setNodeValue(ComposeNodeKeys.setLocalMap, composer, boxContext);
                  int boxHash = boxCode;
                  ComposeHelpers.setNodeValue(ComposeNodeKeys.setKeyHash, composer, boxHash);
                  ComposeHelpers.reconcileNode(composer, ComposeNodeKeys.applyKeyHash);
                  ComposeHelpers.setNodeValue(ComposeNodeKeys.setModifier, composer, boxModifierWithWeight);
                  String label = PaymentMethodLabels.labelFor(method);
                  CompositionLocalKey localTypography = LocalTypography.key;
                  AppTypography typography = (AppTypography) composer.consume(localTypography);
                  TextStyle2 labelStyle = typography.captionStyle;
                  CompositionLocalKey localDimensions = LocalDimensions.key;
                  Dimensions dimensions = (Dimensions) composer.consume(localDimensions);
                  TextComposable.text(label, null, dimensions.mutedText, 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                  SpacerComposable.spacer(composer, SizeModifiers.height(companion, 5.0F));
                  // A method absent from the map shows 0, formatted with false rather than the
                  // true used for the headline amount in case 15.
                  Long value = (Long) amounts.get(method);
                  long itemAmount = 0;
                  if (value != null) {
                     itemAmount = value.longValue();
                  }
                  String formatted = AmountFormatter.format(itemAmount, false);
                  TextStyle2 amountStyle = ((AppTypography) composer.consume(localTypography)).titleStyle;
                  BrushValue amountColor = appColors.amountFont;
                  TextSpec textSpec = TextSpec.semiBold;
                  Dimensions dimensions2 = (Dimensions) composer.consume(localDimensions);
                  TextComposable.text(formatted, null, dimensions2.bodyText, 0L, textSpec, amountColor, 0L, null,
                        0L, 0, false, 0, 0, amountStyle, composer, 1572864, 0, 130874);
                  // Closes the per-method column node opened at the top of this iteration.
                  composer.endGroup(true);
                  index = nextIndex;
               }
               // Closes the loop's replace group and then the row node.
               composer.endGroup(false);
               composer.endGroup(true);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 17: {
            TransactionDraft draft = (TransactionDraft) first;
            ClickHandler callback = (ClickHandler) second;
            Composer composer = (Composer) arg1;
            ((Integer) arg2).intValue();
            TextFieldComposable.transactionForm(draft, callback, composer, ChangedFlags.update(7));
            return unit;
         }
         case 18: {
            YearMonth month = (YearMonth) first;
            YearMonth selectedMonth = (YearMonth) second;
            Composer composer = (Composer) arg1;
            int changed = ((Integer) arg2).intValue();
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               String formatted = month.format(MonthFormats.monthYear);
               long tint;
               // The month equal to the selected one is drawn in the accent color, every other
               // month in the body text color; each branch reads the dimensions inside its own
               // keyed group.
               if (month.equals(selectedMonth)) {
                  composer.startReplaceGroup(1199981079);
                  tint = ((Dimensions) composer.consume(LocalDimensions.key)).accent;
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(1199982841);
                  tint = ((Dimensions) composer.consume(LocalDimensions.key)).bodyText;
                  composer.endGroup(false);
               }
               TextComposable.text(formatted, null, tint, 0L, null, null, 0L, null,
                     0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 19: {
            StateValue contentState = (StateValue) first;
            ResultLauncher state = (ResultLauncher) second;
            Composer composer = (Composer) arg1;
            int changed = ((Integer) arg2).intValue();
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               EditorUiState draftValue = (EditorUiState) contentState.getValue();
               String path = draftValue.attachmentPath;
               // Without an attachment path only an empty group is emitted, so no preview appears.
               if (path == null) {
                  composer.startReplaceGroup(1348777359);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(1348777360);
                  // The launch handler is rebuilt when a different ResultLauncher instance is
                  // passed, otherwise the remembered one is reused.
                  boolean label = composer.changedInstance(state);
                  Object handler = composer.rememberedValue();
                  if (label || handler == empty) {
                     handler = new ActionLambda(state, (byte) 2);
                     composer.updateRememberedValue(handler);
                  }
                  ScopeHelper.attachmentPreview(path, (ClickHandler2) handler, null, composer, 0);
                  composer.endGroup(false);
               }
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 20: {
            FormState amountState = (FormState) first;
            FormState noteState = (FormState) second;
            Composer composer = (Composer) arg1;
            int changed = ((Integer) arg2).intValue();
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               BoxMeasurePolicy2 boxPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.top, AppTheme.start, composer, 0);
               int boxCode = Long.hashCode(composer.compoundKeyHash);
               CompositionContext boxContext = composer.currentLocalMap();
               Modifier boxModifier = ComposedModifiers.materialize(composer, companion);
               ComposeNodeFactory factory = ComposeNodeKeys.factory;
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               ComposeHelpers.setNodeValue(ComposeNodeKeys.setMeasurePolicy, composer, boxPolicy);
               ComposeHelpers.setNodeValue(ComposeNodeKeys.setLocalMap, composer, boxContext);
               int boxHash = boxCode;
               ComposeHelpers.setNodeValue(ComposeNodeKeys.setKeyHash, composer, boxHash);
               ComposeHelpers.reconcileNode(composer, ComposeNodeKeys.applyKeyHash);
               ComposeHelpers.setNodeValue(ComposeNodeKeys.setModifier, composer, boxModifier);
               String amount = (String) amountState.getValue();
               Modifier amountModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
               // This handler is created on the first composition only and reused afterwards,
               // since no change check precedes it.
               Object handler = composer.rememberedValue();
               if (handler == empty) {
                  handler = new ValueChangeLambda(amountState, (byte) 5);
                  composer.updateRememberedValue(handler);
               }
               ClickHandler onAmountChange = (ClickHandler) handler;
               TextFieldComposable.textField(amount, onAmountChange, amountModifier, false, null, NodeKeys.fieldOptions, null, null, null,
                     null, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
               SpacerComposable.spacer(composer, SizeModifiers.height(companion, 18.0F));

               CompositionLocalKey localTypography = LocalTypography.key;
               AppTypography typography = (AppTypography) composer.consume(localTypography);
               TextStyle2 iconLabelStyle = typography.labelStyle;
               CompositionLocalKey localDimensions = LocalDimensions.key;
               Dimensions dimensions = (Dimensions) composer.consume(localDimensions);
               TextComposable.text("Icon", null, dimensions.mutedText, 0L, null, null, 0L, null,
                     0L, 0, false, 0, 0, iconLabelStyle, composer, 6, 0, 131066);
               SpacerComposable.spacer(composer, SizeModifiers.height(companion, 10.0F));

               // Two separate 10-unit spacings are passed to the flow row, whose items come from a
               // remembered content lambda built around noteState with tag 3.
               InsetSpec padding = new InsetSpec(10.0F, new CoroutineErrors((byte) 3));
               InsetSpec padding2 = new InsetSpec(10.0F, new CoroutineErrors((byte) 3));
               FlowLayouts.flowRow(SizeModifiers.fillMaxWidth(companion, 1.0F), padding, padding2, null, 0, 0,
                     ComposableLambdaFactory.rememberLambda(-1469229017, new ContentLambda(noteState, (byte) 3), composer), composer, 1573302);
               composer.endGroup(true);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 21: {
            ClickHandler2 onPasteFromReceipt = (ClickHandler2) first;
            SuspendFunction2 onPasteUrl = (SuspendFunction2) second;
            Composer composer = (Composer) arg1;
            ((Integer) arg2).intValue();
            TextFieldComposable.receiptActions(onPasteFromReceipt, onPasteUrl, composer, ChangedFlags.update(7));
            return unit;
         }
         case 22: {
            Transaction transaction = (Transaction) first;
            ClickHandler2 onEdit = (ClickHandler2) second;
            Composer composer = (Composer) arg1;
            ((Integer) arg2).intValue();
            TxComposables.TransactionRow(transaction, onEdit, composer, ChangedFlags.update(1));
            return unit;
         }
         case 23: {
            SearchUiState state = (SearchUiState) first;
            ClickHandler onClear = (ClickHandler) second;
            Composer composer = (Composer) arg1;
            int changed = ((Integer) arg2).intValue();
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // The clear button is emitted only while the query is non-empty; the click adapter
               // is rebuilt when onClear changes.
               if (state.query.length() > 0) {
                  composer.startReplaceGroup(-725164953);
                  boolean old = composer.changed(onClear);
                  Object click = composer.rememberedValue();
                  if (old || click == empty) {
                     click = new ClickLambda(onClear, (byte) 2);
                     composer.updateRememberedValue(click);
                  }
                  ClickHandler2 clickAdapter = (ClickHandler2) click;
                  IconButtons.iconButton(clickAdapter, null, false, null, null, null,
                        StringUtils.clearIcon, composer, 805306368, 510);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(-725081346);
                  composer.endGroup(false);
               }
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 24: {
            // second holds the title and first the category, matching the swapped storage of the
            // three-argument constructor.
            String title = (String) second;
            String category = (String) first;
            Composer composer = (Composer) arg1;
            ((Integer) arg2).intValue();
            TxComposables.EmptyMessage(title, category, composer, ChangedFlags.update(55));
            return unit;
         }
         case 25: {
            StateListHolder caption = (StateListHolder) first;
            SavedStateConfig contentAdapter = (SavedStateConfig) second;
            SaverScope scope = (SaverScope) arg1;
            Object value = arg2;
            // Starts from an empty Bundle, lets the encoder write the value using the captured
            // holder and config, and returns the Bundle instead of unit.
            Bundle bundle = BundleUtils.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
            new BundleEncoder(bundle, contentAdapter).encode(caption, value);
            return bundle;
         }
         case 26: {
            Modifier modifier = (Modifier) first;
            ChildComposable busyEffects = (ChildComposable) second;
            Composer composer = (Composer) arg1;
            ((Integer) arg2).intValue();
            OverlayComposables.busyOverlay(modifier, busyEffects, composer, ChangedFlags.update(49));
            return unit;
         }
         case 27: {
            DrawablePainterHost painter = (DrawablePainterHost) first;
            Drawable drawable = (Drawable) second;
            Composer composer = (Composer) arg1;
            ((Integer) arg2).intValue();
            painter.drawableImage(drawable, composer, ChangedFlags.update(49));
            return unit;
         }
         case 28: {
            SelectionState node = (SelectionState) first;
            TaskScope coroutineScope = (TaskScope) second;
            ContextMenuBuilder menu = (ContextMenuBuilder) arg1;
            Context context = (Context) arg2;
            boolean isFocused = node.isFocused();
            TextSnapshot clipboard = node.currentText();
            String selectedText = null;
            if (clipboard != null) {
               selectedText = clipboard.text;
            }
            String text = selectedText;
            TextRangeValue selection = node.selection;
            TextRangeValue range = null;
            if (selection != null) {
               // The selection is packed as start in the high 32 bits and end in the low 32 bits,
               // e.g. (3L << 32) | 7 gives 3 and 7; each end goes through the offset mapping
               // before repacking.
               long packed = selection.packed;
               OffsetMapping density = node.offsetMapping;
               int minOffset = (int)(packed >> 32);
               int maxOffset = (int)(packed & -1L);
               int clampedMin = density.mapOffset(minOffset);
               int clampedMax = density.mapOffset(maxOffset);
               long packedRange = ResultUtils.packRange(clampedMin, clampedMax);
               range = new TextRangeValue(packedRange);
            }
            MenuProvider factory = node.menuProvider;
            ModifierLambda lambda = new ModifierLambda(node, coroutineScope, context, (byte) 24);
            CompositionLocalKey classifierLocal = TextClassifierLocals.key;
            int sdk = Build.VERSION.SDK_INT;
            // Builds the plain menu when the platform is below API 28, there is no text or
            // selection, or the provider cannot classify; text items are added only when both text
            // and range exist.
            if (sdk < 28 || text == null || range == null || factory == null || !(factory instanceof ClassifierMenuProvider)) {
               lambda.buildMenu(menu);
               if (text == null || range == null) {
                  return unit;
               }
               ComposeHelpers.addTextItems(menu, context, isFocused, text, range.packed);
               return unit;
            }
            ClassifierMenuProvider richFactory = (ClassifierMenuProvider) factory;
            long packedRange = range.packed;
            Object context2 = richFactory.context;
            Mutex mutex = richFactory.lock;
            TextClassification classification = null;
            // Reuse the last classification only if it was made for the same text and range
            if (mutex.tryLock()) {
               ClassificationResult lookup = (ClassificationResult) richFactory.lastResult.getValue();
               if (lookup != null) {
                  long ownerPacked = lookup.range;
                  boolean sameRange = TextRangeValue.rangesEqual(packedRange, ownerPacked);
                  if (sameRange) {
                     boolean sameText = Arrangement.areEqual(text, lookup.text);
                     if (sameText) {
                        classification = lookup.classification;
                     }
                  }
               }
               mutex.unlock(null);
            }
            // With no reusable classification the menu is built plainly before the text items are
            // added.
            boolean hasPreview = classification == null;
            if (hasPreview) {
               lambda.buildMenu(menu);
            } else {
               List actions = classification.getActions();
               boolean hasActions = !actions.isEmpty();
               // With actions, the provider for action 0 goes ahead of the regular items; without
               // actions, a provider at index -1 is added only when the classification has an icon
               // or label and an intent or click listener.
               if (hasActions) {
                  TextContextMenuRemoteActionsProvider provider = new TextContextMenuRemoteActionsProvider(context2, classification, 0);
                  menu.items.add(provider);
               } else {
                  boolean iconRequired = classification.getIcon() != null || !TextUtils.isEmpty(classification.getLabel());
                  boolean hasClickable = classification.getIntent() != null || classification.getOnClickListener() != null;
                  if (iconRequired && hasClickable) {
                     TextContextMenuRemoteActionsProvider provider = new TextContextMenuRemoteActionsProvider(context2, classification, -1);
                     menu.items.add(provider);
                  }
               }
               lambda.buildMenu(menu);
               List actions2 = classification.getActions();
               int size = actions2.size();
               // Action 0 was already added ahead of the regular items, so only actions from index
               // 1 follow them; three actions give provider 0, then the regular items, then
               // providers 1 and 2.
               for (int i = 0; i < size; i++) {
                  RemoteAction action = (RemoteAction) actions2.get(i);
                  boolean insertItem = i > 0;
                  if (insertItem) {
                     TextContextMenuRemoteActionsProvider provider = new TextContextMenuRemoteActionsProvider(context2, classification, i);
                     menu.items.add(provider);
                  }
               }
            }
            // Text items come last on the classified path too.
            ComposeHelpers.addTextItems(menu, context, isFocused, text, range.packed);
            return unit;
         }
         // Reached by every tag other than 0 to 28, so an unexpected tag renders an entry list and
         // casts first and second accordingly.
         default: {
            EntryList entries = (EntryList) first;
            ClickHandler2 onClick = (ClickHandler2) second;
            Composer composer = (Composer) arg1;
            ((Integer) arg2).intValue();
            EntryComposables.entryList(entries, onClick, composer, ChangedFlags.update(1));
            return unit;
         }
      }
   }
}
