/*
 * Implements a three-argument callable (receiver or value, Composer, int flag word) whose
 * switching byte, fixed at construction, picks one of 29 numbered UI fragments or a default
 * branch. Most cases draw a single title, label, placeholder, status card or button text, gated by
 * Composer.shouldExecute and otherwise skipped with skipToGroupEnd. Cases 4, 7, 11 and 13 take a
 * YearMonth and emit every time. Cases 4 and 7 wrap a MonthContent in a coloured surface, while 11
 * and 13 emit a row node holding the formatted month and a "Choose month" icon. Every path returns
 * Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import java.time.YearMonth;
import java.util.Locale;

/**
 * Composable content lambdas; {@code switching} selects which one is rendered.
 */
public final class ScreenSwitchContent implements SuspendFunction3 {
    /**
     * Read on each invoke call; a value outside 0 to 28 falls to the default branch, which expects
     * a SuspendFunction2 as its first argument.
     */
    public final byte switching;

    /**
     * The byte is stored as given, and nothing checks its range.
     */
    public ScreenSwitchContent(byte b2) {
        this.switching = b2;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Unit unit;
        byte b2 = this.switching;
        // Shared base modifier that the padding and size helpers in cases 11, 13, 16 and 23 build
        // on.
        ModifierCompanion modifier = ModifierCompanion.$$INSTANCE;
        switch (b2) {
            // Case 0 shows the "Last six months" section title. The cast receiver is only
            // null-checked through getClass, and an argument of the wrong type fails its cast with
            // ClassCastException.
            case 0: {
                ColumnScope $this$AppAnimatedVisibility = (ColumnScope)object;
                Composer $composer = (Composer)object2;
                // Unboxing a null third argument throws NullPointerException.
                int $changed = (Integer)object3;
                $this$AppAnimatedVisibility.getClass();
                // The second argument is false only when the 0x11 bits equal exactly 16, meaning
                // bit 4 is set and bit 0 is clear: $changed = 16 gives 16 & 0x11 = 16, so false,
                // while 17 and 0 give 17 and 0, both true.
                if ($composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    // The trailing 6 goes to SectionTitle as its flag word, as it does in cases 1
                    // and 2.
                    EffectComposable.SectionTitle("Last six months", $composer, 6);
                } else {
                    // Taken when shouldExecute returns false, so the title is not emitted in this
                    // call.
                    $composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            }
            // Case 1 follows the case 0 pattern with the "How you paid" title.
            case 1: {
                ColumnScope $this$AppAnimatedVisibility = (ColumnScope)object;
                Composer $composer = (Composer)object2;
                int $changed = (Integer)object3;
                $this$AppAnimatedVisibility.getClass();
                if ($composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    EffectComposable.SectionTitle("How you paid", $composer, 6);
                } else {
                    $composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            }
            // Case 2 follows the same pattern with the "Biggest changes" title.
            case 2: {
                ColumnScope $this$AppAnimatedVisibility = (ColumnScope)object;
                Composer $composer = (Composer)object2;
                int $changed = (Integer)object3;
                $this$AppAnimatedVisibility.getClass();
                if ($composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    EffectComposable.SectionTitle("Biggest changes", $composer, 6);
                } else {
                    $composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            }
            // Case 3 draws EmptyChartPlaceholder instead of a title and passes 0 as its first
            // argument.
            case 3: {
                ColumnScope $this$AppAnimatedVisibility = (ColumnScope)object;
                Composer $composer = (Composer)object2;
                int $changed = (Integer)object3;
                $this$AppAnimatedVisibility.getClass();
                if ($composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    EffectComposable.EmptyChartPlaceholder(0, $composer);
                } else {
                    $composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            }
            // Case 4 takes a YearMonth rather than a scope and has no shouldExecute gate, so it
            // emits its surface whenever it is invoked.
            case 4: {
                YearMonth month = (YearMonth)object;
                Composer $composer = (Composer)object2;
                ((Integer)object3).getClass();
                month.getClass();
                // The surface takes the primary colour from LocalColors and surfaceColor from
                // LocalDimensions, both read through composer.consume at call time. Its content is
                // a MonthContent built with mode byte 0 for this month.
                SurfaceComposable.surface(null, ((ColorScheme)$composer.consume(LocalColors.key)).primary, ((Dimensions)$composer.consume(LocalDimensions.key)).surfaceColor, 0L, 0.0f, 0.0f, ComposableLambdaFactory.composableLambda(1285416689, new MonthContent(month, (byte)0), $composer), $composer, 12582912, 121);
                unit = Unit.INSTANCE;
                break;
            }
            // Case 5 draws StatusComposables.emptyCard with flag word 6, which comes first in that
            // call.
            case 5: {
                ColumnScope $this$AppAnimatedVisibility = (ColumnScope)object;
                Composer $composer = (Composer)object2;
                int $changed = (Integer)object3;
                $this$AppAnimatedVisibility.getClass();
                if ($composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    StatusComposables.emptyCard(6, $composer);
                } else {
                    $composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            }
            // Case 6 draws StatusComposables.errorCard with flag word 0.
            case 6: {
                ColumnScope $this$AppAnimatedVisibility = (ColumnScope)object;
                Composer $composer = (Composer)object2;
                int $changed = (Integer)object3;
                $this$AppAnimatedVisibility.getClass();
                if ($composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    StatusComposables.errorCard(0, $composer);
                } else {
                    $composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            }
            // Case 7 mirrors case 4 but uses the secondary colour, MonthContent mode 1 and its own
            // lambda key.
            case 7: {
                YearMonth month = (YearMonth)object;
                Composer $composer = (Composer)object2;
                ((Integer)object3).getClass();
                month.getClass();
                SurfaceComposable.surface(null, ((ColorScheme)$composer.consume(LocalColors.key)).secondary, ((Dimensions)$composer.consume(LocalDimensions.key)).surfaceColor, 0L, 0.0f, 0.0f, ComposableLambdaFactory.composableLambda(221100613, new MonthContent(month, (byte)1), $composer), $composer, 12582912, 121);
                unit = Unit.INSTANCE;
                break;
            }
            // Case 8 draws the "BY CATEGORY" text label with the float arguments 26.0 and 0.0 and
            // the flags 54 and 4.
            case 8: {
                ColumnScope $this$AppAnimatedVisibility = (ColumnScope)object;
                Composer $composer = (Composer)object2;
                int $changed = (Integer)object3;
                $this$AppAnimatedVisibility.getClass();
                if ($composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    AppTheme.textLabel("BY CATEGORY", 26.0f, 0.0f, $composer, 54, 4);
                } else {
                    $composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            }
            // Case 9 draws AppTheme.emptyCalendarMessage.
            case 9: {
                ColumnScope $this$AppAnimatedVisibility = (ColumnScope)object;
                Composer $composer = (Composer)object2;
                int $changed = (Integer)object3;
                $this$AppAnimatedVisibility.getClass();
                if ($composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    AppTheme.emptyCalendarMessage(0, $composer);
                } else {
                    $composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            }
            // Case 10 repeats case 8's call with the text "ENTRIES".
            case 10: {
                ColumnScope $this$AppAnimatedVisibility = (ColumnScope)object;
                Composer $composer = (Composer)object2;
                int $changed = (Integer)object3;
                $this$AppAnimatedVisibility.getClass();
                if ($composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    AppTheme.textLabel("ENTRIES", 26.0f, 0.0f, $composer, 54, 4);
                } else {
                    $composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            }
            // Case 11 emits a row node holding the upper-cased month, a spacer and a "Choose
            // month" icon label, with no shouldExecute gate.
            case 11: {
                YearMonth month = (YearMonth)object;
                Composer $composer = (Composer)object2;
                ((Integer)object3).getClass();
                month.getClass();
                // Adds 8.0 padding to the shared base modifier; the result is materialized against
                // the composer before it is set on the node.
                Modifier modifier2 = PaddingModifiers.padding(modifier, 8.0f, 8.0f);
                RowMeasurePolicy rowMeasurePolicy = RowComposable.measurePolicy(Arrangement.Start, Alignments.centerVertically, $composer, 48);
                // Long.hashCode folds the 64-bit composite key hash into an int by XOR of its high
                // and low halves; the int is later boxed and set on the node.
                int n = Long.hashCode($composer.compositeKeyHash);
                // The local map and the materialized modifier are captured before startNode and
                // bound to the node further down.
                CompositionLocalMap compositionLocalMap = $composer.currentCompositionContext();
                // materialize resolves the padding modifier against this composer before it is
                // bound.
                Modifier modifier3 = ComposedModifiers.materialize($composer, modifier2);
                ComposeCompanion.$$INSTANCE.getClass();
                // Emit the row layout node and bind its properties
                ComposeNodeFactory factory = ComposeNodeKeys.constructor;
                // startNode comes first. A new node is then created from
                // ComposeNodeKeys.constructor only while the composer is inserting, and useNode is
                // called otherwise.
                $composer.startNode();
                if ($composer.inserting) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                // Properties are applied in a fixed order: measure policy, composition context and
                // composite key hash, then the reconcile update, and the modifier last.
                ComposeNodeSetter.set(ComposeNodeKeys.setMeasurePolicy, $composer, rowMeasurePolicy);
                ComposeNodeSetter.set(ComposeNodeKeys.setCompositionContext, $composer, compositionLocalMap);
                Integer keyHash = n;
                ComposeNodeSetter.set(ComposeNodeKeys.setCompositeKeyHash, $composer, keyHash);
                ComposeNodeSetter.update($composer, ComposeNodeKeys.reconcile);
                ComposeNodeSetter.set(ComposeNodeKeys.setModifier, $composer, modifier3);
                TextSpec textSpec = TextSpec.DEFAULT;
                TextStyle2 textStyle22 = ((AppTypography)$composer.consume(LocalTypography.key)).headlineStyle;
                // Formats with DateFormats.monthFormat, then upper-cases with Locale.ROOT so the
                // result does not follow locale-specific case rules such as the Turkish dotless i.
                String string = month.format(DateFormats.monthFormat);
                string.getClass();
                String string2 = string.toUpperCase(Locale.ROOT);
                string2.getClass();
                // Drawn in the headline style with bodyColor and TextSpec.DEFAULT.
                TextComposable.text(string2, null, ((Dimensions)$composer.consume(LocalDimensions.key)).bodyColor, 0L, textSpec, null, 0L, null, 0L, 0, false, 0, 0, textStyle22, $composer, 1572864, 0, 131002);
                // A spacer of height 6.0 separates the month text from the icon.
                SpacerComposable.spacer($composer, SizeModifiers.height(6.0f));
                // monthIcon is read through getValue and cast to AnnotatedText; a value of any
                // other type throws ClassCastException.
                AnnotatedText annotatedText2 = (AnnotatedText)CategoryIcons.monthIcon.getValue();
                long l2 = ((Dimensions)$composer.consume(LocalDimensions.key)).labelColor;
                // The icon uses labelColor and a width of 16, where case 13 uses bodyColor and 20.
                LabelComposable.label(annotatedText2, "Choose month", SizeModifiers.width(modifier, 16.0f), l2, $composer, 0x1B0, 0);
                // Closes this case's composer group with the flag true, after all three children
                // are emitted.
                $composer.endReplaceableGroup(true);
                unit = Unit.INSTANCE;
                break;
            }
            // Case 12 draws EffectComposable.EmptyStateMessage.
            case 12: {
                ColumnScope $this$AppAnimatedVisibility = (ColumnScope)object;
                Composer $composer = (Composer)object2;
                int $changed = (Integer)object3;
                $this$AppAnimatedVisibility.getClass();
                if ($composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    EffectComposable.EmptyStateMessage(0, $composer);
                } else {
                    $composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            }
            // Case 13 builds the same row node as case 11, with differences only in its text and
            // icon.
            case 13: {
                YearMonth month = (YearMonth)object;
                Composer $composer = (Composer)object2;
                ((Integer)object3).getClass();
                month.getClass();
                // Uses the same 8.0 padding and row policy as case 11.
                Modifier modifier5 = PaddingModifiers.padding(modifier, 8.0f, 8.0f);
                RowMeasurePolicy rowMeasurePolicy2 = RowComposable.measurePolicy(Arrangement.Start, Alignments.centerVertically, $composer, 48);
                int n2 = Long.hashCode($composer.compositeKeyHash);
                CompositionLocalMap compositionLocalMap = $composer.currentCompositionContext();
                Modifier modifier6 = ComposedModifiers.materialize($composer, modifier5);
                ComposeCompanion.$$INSTANCE.getClass();
                // Emit the row layout node and bind its properties
                ComposeNodeFactory factory = ComposeNodeKeys.constructor;
                // Uses the same create-or-use step as case 11, and binds properties in the same
                // order.
                $composer.startNode();
                if ($composer.inserting) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                ComposeNodeSetter.set(ComposeNodeKeys.setMeasurePolicy, $composer, rowMeasurePolicy2);
                ComposeNodeSetter.set(ComposeNodeKeys.setCompositionContext, $composer, compositionLocalMap);
                Integer keyHash = n2;
                ComposeNodeSetter.set(ComposeNodeKeys.setCompositeKeyHash, $composer, keyHash);
                ComposeNodeSetter.update($composer, ComposeNodeKeys.reconcile);
                ComposeNodeSetter.set(ComposeNodeKeys.setModifier, $composer, modifier6);
                // Unlike case 11, the formatted month keeps its case and is drawn in the label
                // style without a TextSpec.
                String string = month.format(DateFormats.monthFormat);
                string.getClass();
                TextStyle2 textStyle22 = ((AppTypography)$composer.consume(LocalTypography.key)).labelStyle;
                TextComposable.text(string, null, ((Dimensions)$composer.consume(LocalDimensions.key)).bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle22, $composer, 0, 0, 131066);
                SpacerComposable.spacer($composer, SizeModifiers.height(6.0f));
                AnnotatedText annotatedText3 = (AnnotatedText)CategoryIcons.monthIcon.getValue();
                long l3 = ((Dimensions)$composer.consume(LocalDimensions.key)).bodyColor;
                // The icon is 20 wide and tinted bodyColor, where case 11 uses 16 and labelColor.
                LabelComposable.label(annotatedText3, "Choose month", SizeModifiers.width(modifier, 20.0f), l3, $composer, 0x1B0, 0);
                $composer.endReplaceableGroup(true);
                unit = Unit.INSTANCE;
                break;
            }
            // Cases 14, 15 and 23 to 28 take a DialogScope receiver and use the same gate as case
            // 0; case 14 shows "Add".
            case 14: {
                DialogScope $this$unsafeFlow = (DialogScope)object;
                Composer $composer = (Composer)object2;
                int $changed = (Integer)object3;
                $this$unsafeFlow.getClass();
                if ($composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    // Passes only the string and flag word 6; every other argument is zero or
                    // null.
                    TextComposable.text("Add", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            }
            // Case 15 shows "Cancel", and case 28 makes the identical call.
            case 15: {
                DialogScope $this$unsafeFlow = (DialogScope)object;
                Composer $composer = (Composer)object2;
                int $changed = (Integer)object3;
                $this$unsafeFlow.getClass();
                if ($composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    TextComposable.text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            }
            // Case 16 draws the "Repeating" caption with padding values 20, 20, 20 and 8 on the
            // shared modifier, in the caption style and bodyColor.
            case 16: {
                ColumnScope $this$AppAnimatedVisibility = (ColumnScope)object;
                Composer $composer = (Composer)object2;
                int $changed = (Integer)object3;
                $this$AppAnimatedVisibility.getClass();
                if ($composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    TextStyle2 textStyle22 = ((AppTypography)$composer.consume(LocalTypography.key)).captionStyle;
                    long l4 = ((Dimensions)$composer.consume(LocalDimensions.key)).bodyColor;
                    TextComposable.text("Repeating", PaddingModifiers.paddingEach(modifier, 20.0f, 20.0f, 20.0f, 8.0f), l4, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle22, $composer, 6, 0, 131064);
                } else {
                    $composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            }
            // Case 17 shows the "Upcoming top-ups" status label; cases 21 and 22 make the same
            // call for "Active" and "Paused".
            case 17: {
                ColumnScope $this$AppAnimatedVisibility = (ColumnScope)object;
                Composer $composer = (Composer)object2;
                int $changed = (Integer)object3;
                $this$AppAnimatedVisibility.getClass();
                if ($composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    StatusLabels.statusLabel("Upcoming top-ups", $composer, 6);
                } else {
                    $composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            }
            // Case 18 draws SectionPlaceholders.emptyPlaceholder.
            case 18: {
                ColumnScope $this$AppAnimatedVisibility = (ColumnScope)object;
                Composer $composer = (Composer)object2;
                int $changed = (Integer)object3;
                $this$AppAnimatedVisibility.getClass();
                if ($composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    SectionPlaceholders.emptyPlaceholder(0, $composer);
                } else {
                    $composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            }
            // Case 19 draws SectionPlaceholders.placeholder.
            case 19: {
                ColumnScope $this$AppAnimatedVisibility = (ColumnScope)object;
                Composer $composer = (Composer)object2;
                int $changed = (Integer)object3;
                $this$AppAnimatedVisibility.getClass();
                if ($composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    SectionPlaceholders.placeholder(0, $composer);
                } else {
                    $composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            }
            // Case 20 draws StatusLabels.emptyStatus.
            case 20: {
                ColumnScope $this$AppAnimatedVisibility = (ColumnScope)object;
                Composer $composer = (Composer)object2;
                int $changed = (Integer)object3;
                $this$AppAnimatedVisibility.getClass();
                if ($composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    StatusLabels.emptyStatus(0, $composer);
                } else {
                    $composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            }
            case 21: {
                ColumnScope $this$AppAnimatedVisibility = (ColumnScope)object;
                Composer $composer = (Composer)object2;
                int $changed = (Integer)object3;
                $this$AppAnimatedVisibility.getClass();
                if ($composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    StatusLabels.statusLabel("Active", $composer, 6);
                } else {
                    $composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            }
            case 22: {
                ColumnScope $this$AppAnimatedVisibility = (ColumnScope)object;
                Composer $composer = (Composer)object2;
                int $changed = (Integer)object3;
                $this$AppAnimatedVisibility.getClass();
                if ($composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    StatusLabels.statusLabel("Paused", $composer, 6);
                } else {
                    $composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            }
            // Case 23 draws three children in order: the icon from Locals.icon at width 18, a
            // spacer of height 8.0, then the text "Add a repeat".
            case 23: {
                DialogScope $this$unsafeFlow = (DialogScope)object;
                Composer $composer = (Composer)object2;
                int $changed = (Integer)object3;
                $this$unsafeFlow.getClass();
                if ($composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    LabelComposable.label((AnnotatedText)Locals.icon.getValue(), null, SizeModifiers.width(modifier, 18.0f), 0L, $composer, 0x1B0, 8);
                    SpacerComposable.spacer($composer, SizeModifiers.height(8.0f));
                    TextComposable.text("Add a repeat", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            }
            // Case 24 shows "Send a test reminder".
            case 24: {
                DialogScope $this$unsafeFlow = (DialogScope)object;
                Composer $composer = (Composer)object2;
                int $changed = (Integer)object3;
                $this$unsafeFlow.getClass();
                if ($composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    TextComposable.text("Send a test reminder", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            }
            // Case 25 shows "Change".
            case 25: {
                DialogScope $this$unsafeFlow = (DialogScope)object;
                Composer $composer = (Composer)object2;
                int $changed = (Integer)object3;
                $this$unsafeFlow.getClass();
                if ($composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    TextComposable.text("Change", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            }
            // Case 26 shows "Delete" and is the only dialog text here given a colour, dangerColor
            // read from LocalDimensions. Its mask 262138 differs from the 262142 passed by the
            // other dialog texts.
            case 26: {
                DialogScope $this$unsafeFlow = (DialogScope)object;
                Composer $composer = (Composer)object2;
                int $changed = (Integer)object3;
                $this$unsafeFlow.getClass();
                if ($composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    TextComposable.text("Delete", null, ((Dimensions)$composer.consume(LocalDimensions.key)).dangerColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262138);
                } else {
                    $composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            }
            // Case 27 shows "Set".
            case 27: {
                DialogScope $this$unsafeFlow = (DialogScope)object;
                Composer $composer = (Composer)object2;
                int $changed = (Integer)object3;
                $this$unsafeFlow.getClass();
                if ($composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    TextComposable.text("Set", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            }
            case 28: {
                DialogScope $this$unsafeFlow = (DialogScope)object;
                Composer $composer = (Composer)object2;
                int $changed = (Integer)object3;
                $this$unsafeFlow.getClass();
                if ($composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    TextComposable.text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            }
            // Any other switching value treats the first argument as a SuspendFunction2 and
            // invokes it with the composer and part of the flag word.
            default: {
                SuspendFunction2 function2 = (SuspendFunction2)object;
                Composer $composer = (Composer)object2;
                int $changed = (Integer)object3;
                // When bits 1 and 2 are both clear, the composer's change check on function2 fills
                // them in: 4 if it changed, 2 if not. Bits that are already set are kept.
                if (($changed & 6) == 0) {
                    $changed |= $composer.changed(function2) ? 4 : 2;
                }
                // Runs unless the 0x13 bits equal 18. $changed = 0 with a changed function becomes
                // 4, and 4 & 0x13 = 0, so it runs. $changed = 18 keeps its bits, and 18 & 0x13 =
                // 18, so it skips.
                if ($composer.shouldExecute($changed & 1, ($changed & 0x13) != 18)) {
                    // Only bits 1 to 3 are forwarded: 4 reaches function2 as 4, and 5 would arrive
                    // as 4.
                    function2.invoke($composer, $changed & 0xE);
                } else {
                    $composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
            }
        }
        // Every branch, including the skip paths, yields Unit.INSTANCE.
        return unit;
    }
}
