/*
 * Gathers static helpers for a Compose-style user interface, JVM member signatures and a
 * serializer lookup chain. The composable functions follow one pattern: open a restart group, fold
 * per-parameter change checks into a dirty bit set, and let shouldExecute choose between running
 * the body and skipToGroupEnd. On exit they give the composer a block that re-runs them with the
 * resolved arguments. Serializer resolution goes from requireSerializerForType into
 * createSerializerForType, which tries the registry caches, findSerializer, contextual
 * serializers, createCollectionType and mapper providers, recursing through
 * createArgumentSerializers for type arguments. The remaining helpers stand alone: a
 * semantics-tree walk, a lenient message formatter, a binary search over newline-separated bytes
 * and view-tag lookups.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.quasabex.expensetracker.ExpenseTrackerApp;
import net.quasabex.expensetracker.R;

import org.xmlpull.v1.XmlPullParser;

/**
 * Holds only static helpers plus one abstract getBounds; no instance state is declared here.
 */
public abstract class ComposeHelpers {
   // Depth-first walk that reports scrollable nodes with non-empty bounds; their subtrees are walked one level deeper.
   public static final void collectSemanticsNodes(SemanticsTreeNode node, int depth, SemanticsSink sink) {
      // Siblings are kept on an explicit stack backed by an initial array of 16 slots. Recursion
      // is used only when descending into a reported scrollable node.
      NodeStack stack = new NodeStack(new SemanticsTreeNode[16]);
      // Only the children of the starting node are queued at first; the starting node itself is
      // never tested or reported.
      List children = node.getChildren(false, false);
      while (true) {
         // Appends the pending children at the current top, so the last child in the list is
         // popped first and siblings are visited in reverse order.
         stack.addAll(stack.size, children);
         while (true) {
            int size = stack.size;
            // An empty stack ends this level of the walk. Each recursive call owns its own stack,
            // so returning here resumes the caller's loop.
            if (size == 0) {
               return;
            }
            size--;
            SemanticsTreeNode current = (SemanticsTreeNode) stack.removeAt(size);
            // Root nodes and nodes carrying IS_TRANSPARENT are dropped together with their
            // subtrees. Control goes straight back to pop the next node without queuing their
            // children.
            boolean skipped = SemanticsUtils.isRoot(current);
            NodeConfig config = current.config;
            PropertyMap props = config.props;
            if (!skipped && !props.contains(SemanticsKeys.IS_TRANSPARENT)) {
               LayoutCoordinator coordinator = current.getCoordinator();
               // Any node that reaches the bounds check must have a coordinator; a node without
               // one aborts the whole walk with the stateError exception.
               if (coordinator == null) {
                  throw PathShapes.stateError("Expected semantics node to have a coordinator.");
               }
               // Bounds are taken relative to the root and rounded to whole pixels before the
               // emptiness test.
               PixelBounds bounds = SemanticsUtils.roundToIntRect(CoordinatesUtils.boundsInRoot(coordinator, true));
               // A node with zero width or height, for example left 10 and right 10, fails this
               // test. It is skipped together with its subtree, because its children are never
               // queued.
               if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                  SemanticsKey scrollKey = SemanticsActionKeys.SCROLL_BY_OFFSET;
                  Object scrollValue = config.props.get(scrollKey);
                  Object rangeResult = null;
                  if (scrollValue == null) {
                     scrollValue = null;
                  }
                  SuspendFunction2 scrollBy = (SuspendFunction2) scrollValue;
                  Object rangeValue = props.get(SemanticsKeys.PROGRESS_INFO);
                  if (rangeValue != null) {
                     rangeResult = rangeValue;
                  }
                  ProgressInfo range = (ProgressInfo) rangeResult;
                  // A node is reported only when it exposes a scroll-by-offset action, has
                  // progress info, and that info's current value is above zero. A value of 0.0
                  // falls through to the ordinary child traversal below.
                  if (scrollBy != null && range != null && ((Number) range.value.invoke()).floatValue() > 0.0F) {
                     int childDepth = 1 + depth;
                     // With depth 0 passed at the top, first-level scrollables are recorded at
                     // depth 1 and scrollables nested inside them at depth 2.
                     sink.add(new NodeEntry(current, childDepth, bounds, coordinator));
                     collectSemanticsNodes(current, childDepth, sink);
                     // The scrollable node's children are not pushed on this stack. Its subtree is
                     // visited once, by the nested call only.
                     continue;
                  }
                  // A visible node that is not scrollable passes its children to the same stack at
                  // the current depth. The break returns to the outer loop, which pushes them.
                  children = current.getChildren(false, false);
                  break;
               }
            }
         }
      }
   }

   /**
    * Builds a message from a fixed text and the given arguments. The template holds no %s, so
    * every argument lands in the trailing bracket list. For example, args ("id", null) yield
    * "expected a non-null reference [id, null]"; with no args only the fixed text is returned.
    */
   public static String formatMessage(Object... args) {
      String template = "expected a non-null reference";

      for (int i = 0; i < args.length; ++i) {
         Object arg = args[i];
         String text;
         if (arg == null) {
            text = "null";
         } else {
            // If toString throws an Exception, it is logged as a warning and replaced by a marker
            // built from the class name and the identity hash in hex, so the exception doesn't
            // escape the formatter.
            try {
               text = arg.toString();
            } catch (Exception e) {
               String identity = PathShapes.concat(arg.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(arg)));
               Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(identity), e);
               text = "<" + identity + " threw " + e.getClass().getName() + ">";
            }
         }

         // Overwrites the slot in the args array with its string form, so after the call the array
         // the caller passed holds strings.
         args[i] = text;
      }

      // Starting capacity allows 16 characters per argument plus the 29 characters of the fixed
      // text; the builder grows if that is too small.
      StringBuilder builder = new StringBuilder(args.length * 16 + 29);
      int argIndex = 0;
      int templateStart = 0;

      int placeholder;
      // Each %s would take the next argument. Because the fixed template has none, indexOf returns
      // -1 on the first try and the loop body never runs.
      while (argIndex < args.length && (placeholder = template.indexOf("%s", templateStart)) != -1) {
         builder.append(template, templateStart, placeholder);
         builder.append(args[argIndex]);
         ++argIndex;
         templateStart = placeholder + 2;
      }

      // Index 29 is the full length of the template, so the whole text is appended even though no
      // placeholder matched.
      builder.append(template, templateStart, 29);
      // Arguments left after the placeholders are listed as " [a, b, c]" rather than dropped.
      if (argIndex < args.length) {
         builder.append(" [");
         builder.append(args[argIndex]);
         for (int rest = argIndex + 1; rest < args.length; rest++) {
            builder.append(", ");
            builder.append(args[rest]);
         }

         builder.append(']');
      }

      return builder.toString();
   }

   /**
    * Shows the form for one transaction kind, backed by the presenter's uiState. Kind ordinals 0,
    * 1 and 2 select EntryForm, TransactionSheet and TransferForm; any other ordinal closes an
    * empty replace group, reports noWhenBranchMatched and returns. onSave, onCancel and onDelete
    * are forwarded unchanged to whichever form is chosen.
    */
   public static final void TransactionKindScreen(TransactionKind kind, TransactionPresenter presenter, ClickHandler2 onSave, ClickHandler2 onCancel, ClickHandler2 onDelete, UiComposer composer, int changed) {
      composer.startRestartGroup(1722883363);
      // Each parameter adds one of two bit values to the dirty set. The higher value (4, 32, 256,
      // 2048 or 16384) is used when the composer reports a change, the lower (2, 16, 128, 1024 or
      // 8192) otherwise. onCancel is only compared when the caller left bits 0xc00 empty.
      int dirtyStart = (composer.changedInt(kind.ordinal()) ? 4 : 2) | changed | (composer.changedInstance(presenter) ? 32 : 16) | (composer.changedInstance(onSave) ? 256 : 128);
      int dirty = ((changed & 0xc00) == 0 ? dirtyStart | (composer.changedInstance(onCancel) ? 2048 : 1024) : dirtyStart) | (composer.changedInstance(onDelete) ? 16384 : 8192);
      // Mask 0x2493 keeps bit 0 and the low bit of each of the five slots. The result equals 9362
      // (2+16+128+1024+8192) only when every parameter reads unchanged, so any changed parameter
      // makes the second argument true.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
         // The collected state supplies the TransactionDraft read by each branch below.
         ValueState state = StateCollectors.collectAsState(presenter.uiState, composer);
         Context context = (Context) composer.consume(ContextKeys.LOCAL_CONTEXT);
         // presenterBits holds the presenter's slot. A value of 32 means the check above saw a new
         // presenter. Each remembered callback below is rebuilt when the value is 32 or when
         // changedInstance reports a change now.
         int presenterBits = dirty & 0x70;
         // The non-short-circuit | makes both changedInstance calls run on every pass, so the
         // effect is rebuilt when either the presenter or the context changes.
         boolean effectInvalid = (presenterBits == 32 || composer.changedInstance(presenter)) | composer.changedInstance(context);
         // Remembered slots come back in the order they are requested. Every remember block in
         // this method must keep its position and count, or later blocks would read another
         // block's stored value.
         Object effect = composer.rememberedValue();
         EmptyValue empty = ComposerEmpty.EMPTY;
         // EMPTY marks a slot that has never been filled, as on the first composition.
         if (effectInvalid || effect == empty) {
            effect = new RestartEntry(presenter, context, null, (byte) 0);
            composer.updateRememberedValue(effect);
         }
         // The presenter is passed as the effect's key alongside the remembered effect entry.
         EffectComposable.rememberScopedEffect((SuspendFunction2) effect, composer, presenter);
         EntryHolder contract = new EntryHolder((byte) 3);
         // Repeats the presenterBits == 32 || changedInstance test as an int flag; each remembered
         // callback below uses its own copy of this test.
         int resultInvalid = presenterBits != 32 && !composer.changedInstance(presenter) ? 0 : 1;
         Object onResult = composer.rememberedValue();
         if (resultInvalid != 0 || onResult == empty) {
            onResult = new FunctionRef(presenter, (byte) 20);
            composer.updateRememberedValue(onResult);
         }
         // The launcher returned here is captured by the content lambda together with the
         // collected state.
         ResultLauncher launcher = PaddingModifiers.rememberPadding(contract, (ClickHandler) onResult, composer, 0);
         // content is one composable lambda shared by all three branches.
         ChildComposable content = ComposableLambdaFactory.rememberComposableLambda(1715091125, new ComposeLambdaDispatcher(state, launcher, (byte) 19), composer);
         int ordinal = kind.ordinal();
         // Each branch opens a replace group with its own key and closes it with end(false), so
         // the remembered callbacks of one kind are never read by another.
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal != 2) {
                  // Ordinals beyond 2 close the empty group and report through noWhenBranchMatched
                  // before returning.
                  composer.startReplaceGroup(2128536941);
                  composer.end(false);
                  CoroutineErrors.noWhenBranchMatched();
                  return;
               }
               composer.startReplaceGroup(2128580213);
               TransactionDraft entry = (TransactionDraft) state.getValue();
               int kindInvalid = presenterBits != 32 && !composer.changedInstance(presenter) ? 0 : 1;
               Object setKindRef = composer.rememberedValue();
               if (kindInvalid != 0 || setKindRef == empty) {
                  // Each setter is a bound reference to the named presenter method with its JVM
                  // descriptor. The trailing byte differs at every call site and is passed into
                  // the reference as it stands.
                  BoundMemberRef reference = new BoundMemberRef(1, presenter, TransactionPresenter.class, "setKind",
                        "setKind(Lnet/quasabex/expensetracker/data/local/TxKind;)V", 0, (byte) 21);
                  composer.updateRememberedValue(reference);
                  setKindRef = reference;
               }
               ClickHandler setKind = (ClickHandler) setKindRef;
               int amountInvalid = presenterBits != 32 && !composer.changedInstance(presenter) ? 0 : 1;
               Object setAmountRef = composer.rememberedValue();
               if (amountInvalid != 0 || setAmountRef == empty) {
                  setAmountRef = new BoundMemberRef(1, presenter, TransactionPresenter.class, "setAmount", "setAmount(Ljava/lang/String;)V", 0, (byte) 22);
                  composer.updateRememberedValue(setAmountRef);
               }
               ClickHandler setAmount = (ClickHandler) setAmountRef;
               int categoryInvalid = presenterBits != 32 && !composer.changedInstance(presenter) ? 0 : 1;
               Object setCategoryRef = composer.rememberedValue();
               if (categoryInvalid != 0 || setCategoryRef == empty) {
                  setCategoryRef = new BoundMemberRef(1, presenter, TransactionPresenter.class, "setCategory", "setCategory(Ljava/lang/String;)V", 0, (byte) 23);
                  composer.updateRememberedValue(setCategoryRef);
               }
               ClickHandler setCategory = (ClickHandler) setCategoryRef;
               int createInvalid = presenterBits != 32 && !composer.changedInstance(presenter) ? 0 : 1;
               Object createCategoryRef = composer.rememberedValue();
               if (createInvalid != 0 || createCategoryRef == empty) {
                  // createCategory takes two strings, so it is a two-argument FunctionReference2
                  // typed as SuspendFunction2 rather than ClickHandler.
                  createCategoryRef = new FunctionReference2(2, presenter, TransactionPresenter.class, "createCategory",
                        "createCategory(Ljava/lang/String;Ljava/lang/String;)V", 0, (byte) 4);
                  composer.updateRememberedValue(createCategoryRef);
               }
               SuspendFunction2 createCategory = (SuspendFunction2) createCategoryRef;
               int paymentInvalid = presenterBits != 32 && !composer.changedInstance(presenter) ? 0 : 1;
               Object setPaymentMethodRef = composer.rememberedValue();
               if (paymentInvalid != 0 || setPaymentMethodRef == empty) {
                  setPaymentMethodRef = new BoundMemberRef(1, presenter, TransactionPresenter.class, "setPaymentMethod",
                        "setPaymentMethod(Lnet/quasabex/expensetracker/data/local/PaymentMethod;)V", 0, (byte) 24);
                  composer.updateRememberedValue(setPaymentMethodRef);
               }
               ClickHandler setPaymentMethod = (ClickHandler) setPaymentMethodRef;
               int dateInvalid = presenterBits != 32 && !composer.changedInstance(presenter) ? 0 : 1;
               Object setDateRef = composer.rememberedValue();
               if (dateInvalid != 0 || setDateRef == empty) {
                  setDateRef = new BoundMemberRef(1, presenter, TransactionPresenter.class, "setDate", "setDate(Ljava/time/LocalDate;)V", 0, (byte) 25);
                  composer.updateRememberedValue(setDateRef);
               }
               ClickHandler setDate = (ClickHandler) setDateRef;
               int receiptInvalid = presenterBits != 32 && !composer.changedInstance(presenter) ? 0 : 1;
               Object attachReceiptRef = composer.rememberedValue();
               if (receiptInvalid != 0 || attachReceiptRef == empty) {
                  attachReceiptRef = new BoundMemberRef(1, presenter, TransactionPresenter.class, "attachReceipt", "attachReceipt(Landroid/net/Uri;)V", 0, (byte) 26);
                  composer.updateRememberedValue(attachReceiptRef);
               }
               ClickHandler attachReceipt = (ClickHandler) attachReceiptRef;
               int repeatInvalid = presenterBits != 32 && !composer.changedInstance(presenter) ? 0 : 1;
               Object setRepeatRef = composer.rememberedValue();
               if (repeatInvalid != 0 || setRepeatRef == empty) {
                  setRepeatRef = new BoundMemberRef(1, presenter, TransactionPresenter.class, "setRepeatMonthly", "setRepeatMonthly(Z)V", 0, (byte) 27);
                  composer.updateRememberedValue(setRepeatRef);
               }
               ClickHandler setRepeatMonthly = (ClickHandler) setRepeatRef;
               // dirty >> 9 moves onCancel's bits (0x1c00) to 0xe and onDelete's bits (0xe000) to
               // 0x70 in the form's second flag word. dirty << 21 & 0x70000000 moves onSave's bits
               // (0x380) into the top slot of the first word. 8 and 0xc00 are constant bits not
               // taken from dirty.
               int shifted = dirty >> 9;
               TransferFormKt.TransferForm(entry, setKind, setAmount, setCategory, createCategory, setPaymentMethod, setDate, attachReceipt, setRepeatMonthly, onSave, onCancel, onDelete, null, content, composer,
                     8 | dirty << 21 & 0x70000000, shifted & 0x70 | (shifted & 0xe | 0xc00));
               composer.end(false);
            } else {
               composer.startReplaceGroup(2128560826);
               TransactionDraft entry = (TransactionDraft) state.getValue();
               int kindInvalid = presenterBits != 32 && !composer.changedInstance(presenter) ? 0 : 1;
               Object setKindRef = composer.rememberedValue();
               if (kindInvalid != 0 || setKindRef == empty) {
                  setKindRef = new BoundMemberRef(1, presenter, TransactionPresenter.class, "setKind", "setKind(Lnet/quasabex/expensetracker/data/local/TxKind;)V",
                        0, (byte) 13);
                  composer.updateRememberedValue(setKindRef);
               }
               ClickHandler setKind = (ClickHandler) setKindRef;
               int amountInvalid = presenterBits != 32 && !composer.changedInstance(presenter) ? 0 : 1;
               Object setAmountRef = composer.rememberedValue();
               if (amountInvalid != 0 || setAmountRef == empty) {
                  setAmountRef = new BoundMemberRef(1, presenter, TransactionPresenter.class, "setAmount", "setAmount(Ljava/lang/String;)V", 0, (byte) 14);
                  composer.updateRememberedValue(setAmountRef);
               }
               ClickHandler setAmount = (ClickHandler) setAmountRef;
               int categoryInvalid = presenterBits != 32 && !composer.changedInstance(presenter) ? 0 : 1;
               Object setCategoryRef = composer.rememberedValue();
               if (categoryInvalid != 0 || setCategoryRef == empty) {
                  setCategoryRef = new BoundMemberRef(1, presenter, TransactionPresenter.class, "setCategory", "setCategory(Ljava/lang/String;)V", 0, (byte) 15);
                  composer.updateRememberedValue(setCategoryRef);
               }
               ClickHandler setCategory = (ClickHandler) setCategoryRef;
               int createInvalid = presenterBits != 32 && !composer.changedInstance(presenter) ? 0 : 1;
               Object createCategoryRef = composer.rememberedValue();
               if (createInvalid != 0 || createCategoryRef == empty) {
                  createCategoryRef = new FunctionReference2(2, presenter, TransactionPresenter.class, "createCategory",
                        "createCategory(Ljava/lang/String;Ljava/lang/String;)V", 0, (byte) 3);
                  composer.updateRememberedValue(createCategoryRef);
               }
               SuspendFunction2 createCategory = (SuspendFunction2) createCategoryRef;
               int paymentInvalid = presenterBits != 32 && !composer.changedInstance(presenter) ? 0 : 1;
               Object setPaymentMethodRef = composer.rememberedValue();
               if (paymentInvalid != 0 || setPaymentMethodRef == empty) {
                  setPaymentMethodRef = new BoundMemberRef(1, presenter, TransactionPresenter.class, "setPaymentMethod",
                        "setPaymentMethod(Lnet/quasabex/expensetracker/data/local/PaymentMethod;)V", 0, (byte) 16);
                  composer.updateRememberedValue(setPaymentMethodRef);
               }
               ClickHandler setPaymentMethod = (ClickHandler) setPaymentMethodRef;
               int dateInvalid = presenterBits != 32 && !composer.changedInstance(presenter) ? 0 : 1;
               Object setDateRef = composer.rememberedValue();
               if (dateInvalid != 0 || setDateRef == empty) {
                  setDateRef = new BoundMemberRef(1, presenter, TransactionPresenter.class, "setDate", "setDate(Ljava/time/LocalDate;)V", 0, (byte) 17);
                  composer.updateRememberedValue(setDateRef);
               }
               ClickHandler setDate = (ClickHandler) setDateRef;
               int receiptInvalid = presenterBits != 32 && !composer.changedInstance(presenter) ? 0 : 1;
               Object attachReceiptRef = composer.rememberedValue();
               if (receiptInvalid != 0 || attachReceiptRef == empty) {
                  attachReceiptRef = new BoundMemberRef(1, presenter, TransactionPresenter.class, "attachReceipt", "attachReceipt(Landroid/net/Uri;)V", 0, (byte) 18);
                  composer.updateRememberedValue(attachReceiptRef);
               }
               ClickHandler attachReceipt = (ClickHandler) attachReceiptRef;
               int repeatInvalid = presenterBits != 32 && !composer.changedInstance(presenter) ? 0 : 1;
               Object setRepeatRef = composer.rememberedValue();
               if (repeatInvalid != 0 || setRepeatRef == empty) {
                  setRepeatRef = new BoundMemberRef(1, presenter, TransactionPresenter.class, "setRepeatMonthly", "setRepeatMonthly(Z)V", 0, (byte) 20);
                  composer.updateRememberedValue(setRepeatRef);
               }
               ClickHandler setRepeatMonthly = (ClickHandler) setRepeatRef;
               // Uses the same flag mapping as the transfer branch: onCancel and onDelete are
               // shifted down by 9, and onSave is shifted up by 21.
               int shifted = dirty >> 9;
               TransactionSheetKt.TransactionSheet(entry, setKind, setAmount, setCategory, createCategory, setPaymentMethod, setDate, attachReceipt, setRepeatMonthly, onSave, onCancel, onDelete, null, content, composer,
                     8 | dirty << 21 & 0x70000000, shifted & 0x70 | (shifted & 0xe | 0xc00));
               composer.end(false);
            }
         } else {
            // Ordinal 0 also wires setMerchant, setNote and removeReceipt. Its payment, date,
            // merchant and note setters are ActionHandler references with tags 0 to 3 instead of
            // BoundMemberRef.
            composer.startReplaceGroup(2128537219);
            TransactionDraft entry = (TransactionDraft) state.getValue();
            int kindInvalid = presenterBits != 32 && !composer.changedInstance(presenter) ? 0 : 1;
            Object setKindRef = composer.rememberedValue();
            if (kindInvalid != 0 || setKindRef == empty) {
               setKindRef = new BoundMemberRef(1, presenter, TransactionPresenter.class, "setKind", "setKind(Lnet/quasabex/expensetracker/data/local/TxKind;)V", 0,
                     (byte) 19);
               composer.updateRememberedValue(setKindRef);
            }
            ClickHandler setKind = (ClickHandler) setKindRef;
            int amountInvalid = presenterBits != 32 && !composer.changedInstance(presenter) ? 0 : 1;
            Object setAmountRef = composer.rememberedValue();
            if (amountInvalid != 0 || setAmountRef == empty) {
               setAmountRef = new BoundMemberRef(1, presenter, TransactionPresenter.class, "setAmount", "setAmount(Ljava/lang/String;)V", 0, (byte) 28);
               composer.updateRememberedValue(setAmountRef);
            }
            ClickHandler setAmount = (ClickHandler) setAmountRef;
            int categoryInvalid = presenterBits != 32 && !composer.changedInstance(presenter) ? 0 : 1;
            Object setCategoryRef = composer.rememberedValue();
            if (categoryInvalid != 0 || setCategoryRef == empty) {
               setCategoryRef = new BoundMemberRef(1, presenter, TransactionPresenter.class, "setCategory", "setCategory(Ljava/lang/String;)V", 0, (byte) 29);
               composer.updateRememberedValue(setCategoryRef);
            }
            ClickHandler setCategory = (ClickHandler) setCategoryRef;
            int createInvalid = presenterBits != 32 && !composer.changedInstance(presenter) ? 0 : 1;
            Object createCategoryRef = composer.rememberedValue();
            if (createInvalid != 0 || createCategoryRef == empty) {
               createCategoryRef = new FunctionReference2(2, presenter, TransactionPresenter.class, "createCategory",
                     "createCategory(Ljava/lang/String;Ljava/lang/String;)V", 0, (byte) 5);
               composer.updateRememberedValue(createCategoryRef);
            }
            SuspendFunction2 createCategory = (SuspendFunction2) createCategoryRef;
            int paymentInvalid = presenterBits != 32 && !composer.changedInstance(presenter) ? 0 : 1;
            Object setPaymentMethodRef = composer.rememberedValue();
            if (paymentInvalid != 0 || setPaymentMethodRef == empty) {
               setPaymentMethodRef = new ActionHandler(1, presenter, TransactionPresenter.class, "setPaymentMethod",
                     "setPaymentMethod(Lnet/quasabex/expensetracker/data/local/PaymentMethod;)V", 0, (byte) 0);
               composer.updateRememberedValue(setPaymentMethodRef);
            }
            ClickHandler setPaymentMethod = (ClickHandler) setPaymentMethodRef;
            int dateInvalid = presenterBits != 32 && !composer.changedInstance(presenter) ? 0 : 1;
            Object setDateRef = composer.rememberedValue();
            if (dateInvalid != 0 || setDateRef == empty) {
               setDateRef = new ActionHandler(1, presenter, TransactionPresenter.class, "setDate", "setDate(Ljava/time/LocalDate;)V", 0, (byte) 1);
               composer.updateRememberedValue(setDateRef);
            }
            ClickHandler setDate = (ClickHandler) setDateRef;
            int merchantInvalid = presenterBits != 32 && !composer.changedInstance(presenter) ? 0 : 1;
            Object setMerchantRef = composer.rememberedValue();
            if (merchantInvalid != 0 || setMerchantRef == empty) {
               setMerchantRef = new ActionHandler(1, presenter, TransactionPresenter.class, "setMerchant", "setMerchant(Ljava/lang/String;)V", 0, (byte) 2);
               composer.updateRememberedValue(setMerchantRef);
            }
            ClickHandler setMerchant = (ClickHandler) setMerchantRef;
            int noteInvalid = presenterBits != 32 && !composer.changedInstance(presenter) ? 0 : 1;
            Object setNoteRef = composer.rememberedValue();
            if (noteInvalid != 0 || setNoteRef == empty) {
               setNoteRef = new ActionHandler(1, presenter, TransactionPresenter.class, "setNote", "setNote(Ljava/lang/String;)V", 0, (byte) 3);
               composer.updateRememberedValue(setNoteRef);
            }
            ClickHandler setNote = (ClickHandler) setNoteRef;
            int repeatInvalid = presenterBits != 32 && !composer.changedInstance(presenter) ? 0 : 1;
            Object setRepeatRef = composer.rememberedValue();
            if (repeatInvalid != 0 || setRepeatRef == empty) {
               setRepeatRef = new BoundMemberRef(1, presenter, TransactionPresenter.class, "setRepeatMonthly", "setRepeatMonthly(Z)V", 0, (byte) 11);
               composer.updateRememberedValue(setRepeatRef);
            }
            ClickHandler setRepeatMonthly = (ClickHandler) setRepeatRef;
            int receiptInvalid = presenterBits != 32 && !composer.changedInstance(presenter) ? 0 : 1;
            Object attachReceiptRef = composer.rememberedValue();
            if (receiptInvalid != 0 || attachReceiptRef == empty) {
               attachReceiptRef = new BoundMemberRef(1, presenter, TransactionPresenter.class, "attachReceipt", "attachReceipt(Landroid/net/Uri;)V", 0, (byte) 12);
               composer.updateRememberedValue(attachReceiptRef);
            }
            ClickHandler attachReceipt = (ClickHandler) attachReceiptRef;
            int removeInvalid = presenterBits != 32 && !composer.changedInstance(presenter) ? 0 : 1;
            Object removeReceiptRef = composer.rememberedValue();
            if (removeInvalid != 0 || removeReceiptRef == empty) {
               // removeReceipt takes no argument, so it is a zero-arity FunctionReference3 and is
               // passed on as ClickHandler2.
               removeReceiptRef = new FunctionReference3(0, presenter, TransactionPresenter.class, "removeReceipt", "removeReceipt()V", 0, (byte) 5);
               composer.updateRememberedValue(removeReceiptRef);
            }
            // onSave, onCancel and onDelete occupy the same bit positions in EntryForm's second
            // flag word as in dirty (0x380, 0x1c00, 0xe000), so they are copied without shifting.
            TransactionFormKt.EntryForm(entry, setKind, setAmount, setCategory, createCategory, setPaymentMethod, setDate, setMerchant, setNote, setRepeatMonthly, attachReceipt, (ClickHandler2) removeReceiptRef, onSave, onCancel, onDelete, null, content,
                  composer, 8, dirty & 0x380 | 0x180000 | dirty & 0x1c00 | 0xe000 & dirty);
            composer.end(false);
         }
      } else {
         // Nothing changed and nothing forced a run, so the body is skipped and the composer keeps
         // the previous content.
         composer.skipToGroupEnd();
      }

      // A non-null scope receives a block that re-invokes this screen with the same arguments and
      // the incoming changed value, not the computed dirty set.
      RequestState scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new RestartFunction(kind, presenter, onSave, onCancel, onDelete, changed);
      }
   }

   /**
    * Calls SurfaceContent with true, filling its query and spacing arguments and leaving alignment
    * and arrangement null; ListItemRow is the counterpart that passes false. Bit 2 of defaults
    * marks state as defaulted.
    */
   public static final void PaymentSheetContent(UiModifier modifier, ScreenState state, LazyListSpacing contentPadding, TransactionQuery query, Spacing spacing, LayoutOptions layoutOptions, boolean enabled, OverscrollHandler overscroll, ClickHandler content, UiComposer composer, int changed, int defaults) {
      composer.startRestartGroup(53695811);
      // modifier is compared only when the caller left its slot bits (6) empty.
      int dirtyModifier = (changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed;
      int stateBits;
      ScreenState currentState;
      // When bit 2 of defaults is set, the caller's state is not compared and the unchanged value
      // 16 is recorded for its slot.
      if ((defaults & 2) == 0) {
         currentState = state;
         if (composer.changed(state)) {
            stateBits = 32;
         } else {
            stateBits = 16;
         }
      } else {
         currentState = state;
         stateBits = 16;
      }
      int dirtyState = dirtyModifier | stateBits;
      // 0x2cb2c00 sets fixed bits for several slots at once, so those parameters are not compared.
      // Only modifier, state, contentPadding and content get change checks here.
      int dirty = ((changed & 0x180) == 0 ? dirtyState | (composer.changed(contentPadding) ? 256 : 128) : dirtyState) | 0x2cb2c00 | (composer.changedInstance(content) ? 536870912 : 268435456);
      LayoutOptions currentLayout;
      TransactionQuery currentQuery;
      OverscrollHandler currentOverscroll;
      Spacing currentSpacing;
      // 306783378 is 0x12492492, the pattern where bit 0 is clear and every slot holds its low
      // unchanged bit. Any difference runs the body.
      if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
         composer.startDefaults();
         int finalDirty;
         // Bit 0 of changed together with valid defaults means the values arrive already resolved.
         // The incoming arguments are reused and the defaults group is skipped.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            // Clears several slot ranges with 0xf1c71fff before forwarding, and also clears
            // state's 0x70 bits when state was defaulted.
            finalDirty = ((defaults & 2) != 0 ? dirty & ~0x70 : dirty) & 0xf1c71fff;
            currentQuery = query;
            currentSpacing = spacing;
            currentLayout = layoutOptions;
            currentOverscroll = overscroll;
         } else {
            // On this path query, spacing, layout options, overscroll and enabled become
            // TOP_SPACING, DEFAULT_HORIZONTAL, a remembered layout, a remembered overscroll
            // handler and true, whatever was passed. Only state consults its defaults bit.
            if ((defaults & 2) != 0) {
               // A defaulted state comes from rememberScreenState with 0 and 3, and its slot bits
               // are cleared because it was never compared.
               currentState = ScreenStateKt.rememberScreenState(0, 3, composer);
               dirty &= ~0x70;
            }
            TopSpacing topSpacing = CommonDefaults.TOP_SPACING;
            currentSpacing = Keys2.DEFAULT_HORIZONTAL;
            DefaultLayoutOptions defaultLayout = Remember.rememberLayoutOptions(composer);
            currentOverscroll = OverscrollHandlerKt.rememberOverscrollHandler(composer);
            finalDirty = dirty & 0xf1c71fff;
            currentQuery = topSpacing;
            enabled = true;
            currentLayout = defaultLayout;
         }
         composer.endDefaults();
         // modifier, state and contentPadding bits (0xe, 0x70, 0x380) pass straight through.
         // Content's bits at 28-29 reach the second word through finalDirty >> 18 & 0x1c00;
         // everything else is constant.
         SurfaceContentKt.SurfaceContent(modifier, currentState, contentPadding, true, currentLayout, enabled, currentOverscroll, currentSpacing, currentQuery, null, null, content, composer,
               finalDirty & 0xe | 0x6000 | finalDirty & 0x70 | finalDirty & 0x380 | 0x30180c00, finalDirty >> 18 & 0x1c00, 6400);
      } else {
         // On the skipped path the incoming values are kept so that the restart block rebuilds the
         // call with them.
         composer.skipToGroupEnd();
         currentQuery = query;
         currentSpacing = spacing;
         currentLayout = layoutOptions;
         currentOverscroll = overscroll;
      }

      RequestState scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block stores the resolved values, so defaults computed on the run path come
         // back as explicit arguments, while changed and defaults stay as received.
         scope.block = new RestartBlock(modifier, currentState, contentPadding, currentQuery, currentSpacing, currentLayout, enabled, currentOverscroll, content, changed, defaults, (byte) 1);
      }
   }

   /**
    * Calls SurfaceContent with false and fills its alignment and arrangement arguments. Defaults
    * bits 1, 2, 4, 0x10 and 0x40 mark modifier, state, contentPadding, the arrangement parameter
    * and layoutOptions as defaulted.
    */
   public static final void ListItemRow(UiModifier modifier, ScreenState state, LazyListSpacing contentPadding, HorizontalSpacing arrangement, VerticalAlignment alignment, LayoutOptions layoutOptions, boolean enabled, OverscrollHandler overscroll, ClickHandler content, UiComposer composer, int changed, int defaults) {
      composer.startRestartGroup(-1884325601);
      int modifierDefault = defaults & 1;
      int dirtyModifier;
      UiModifier currentModifier;
      // A defaulted modifier gets both slot bits (6) set and is never compared.
      if (modifierDefault != 0) {
         dirtyModifier = changed | 6;
         currentModifier = modifier;
      } else if ((changed & 6) == 0) {
         currentModifier = modifier;
         dirtyModifier = (composer.changed(modifier) ? 4 : 2) | changed;
      } else {
         currentModifier = modifier;
         dirtyModifier = changed;
      }
      int stateBits;
      ScreenState currentState;
      if ((defaults & 2) == 0) {
         currentState = state;
         if (composer.changed(state)) {
            stateBits = 32;
         } else {
            stateBits = 16;
         }
      } else {
         currentState = state;
         stateBits = 16;
      }
      int dirtyState = dirtyModifier | stateBits;
      int paddingDefault = defaults & 4;
      LazyListSpacing currentPadding;
      if (paddingDefault != 0) {
         // Defaulted padding likewise gets 0x180 without a comparison.
         dirtyState |= 0x180;
         currentPadding = contentPadding;
      } else if ((changed & 0x180) == 0) {
         currentPadding = contentPadding;
         dirtyState |= composer.changed(contentPadding) ? 256 : 128;
      } else {
         currentPadding = contentPadding;
      }
      // Fixed bits 0xc00 fill the slot at bits 10-12 without a comparison. The arrangement
      // argument's result goes into the 0x6000 slot just below.
      int dirtyArrangement = dirtyState | 0xc00;
      HorizontalSpacing currentArrangement;
      if ((changed & 0x6000) == 0) {
         int arrangementBits;
         if ((defaults & 0x10) == 0) {
            currentArrangement = arrangement;
            if (composer.changed(arrangement)) {
               arrangementBits = 16384;
            } else {
               arrangementBits = 8192;
            }
         } else {
            currentArrangement = arrangement;
            arrangementBits = 8192;
         }
         dirtyArrangement |= arrangementBits;
      } else {
         currentArrangement = arrangement;
      }
      // Fixed bits 0x30000 fill the slot at bits 16-18. layoutOptions is compared into bits 19-20
      // unless it is defaulted.
      int dirtyAlignment = dirtyArrangement | 0x30000;
      int layoutBits;
      LayoutOptions currentLayout;
      if ((defaults & 0x40) == 0) {
         currentLayout = layoutOptions;
         if (composer.changed(layoutOptions)) {
            layoutBits = 1048576;
         } else {
            layoutBits = 524288;
         }
      } else {
         currentLayout = layoutOptions;
         layoutBits = 524288;
      }
      int dirty = dirtyAlignment | layoutBits | 0x2c00000 | (composer.changedInstance(content) ? 536870912 : 268435456);
      boolean currentEnabled = true;
      OverscrollHandler currentOverscroll;
      VerticalAlignment currentAlignment;
      // Uses the same all-unchanged test as PaymentSheetContent, with 0x12492492 as the skip
      // pattern.
      if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
         composer.startDefaults();
         int finalDirty;
         // Values arrive already resolved: each defaulted argument has its slot bits cleared (0x70
         // for state, 0xe000 for arrangement, 0x380000 for layout) and the incoming values are
         // kept.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if ((defaults & 2) != 0) {
               dirty &= ~0x70;
            }
            if ((defaults & 0x10) != 0) {
               dirty &= ~0xe000;
            }
            currentAlignment = alignment;
            currentEnabled = enabled;
            finalDirty = ((defaults & 0x40) != 0 ? dirty & ~0x380000 : dirty) & 0xf1ffffff;
            currentOverscroll = overscroll;
         } else {
            // Run path: each argument whose defaults bit is set gets a default, namely the DEFAULT
            // modifier, a remembered screen state, zero padding on all four sides, START_SPACING
            // and a remembered layout. Alignment always becomes DEFAULT_VERTICAL, enabled stays
            // true and the overscroll handler is always remembered here, whatever was passed.
            currentModifier = modifierDefault != 0 ? ModifierCompanion.DEFAULT : currentModifier;
            if ((defaults & 2) != 0) {
               currentState = ScreenStateKt.rememberScreenState(0, 3, composer);
               dirty &= ~0x70;
            }
            if (paddingDefault != 0) {
               currentPadding = new LazyListSpacing(0.0F, 0.0F, 0.0F, 0.0F);
            }
            if ((defaults & 0x10) != 0) {
               StartSpacing startSpacing = CommonDefaults.START_SPACING;
               dirty &= ~0xe000;
               currentArrangement = startSpacing;
            }
            currentAlignment = Keys2.DEFAULT_VERTICAL;
            if ((defaults & 0x40) != 0) {
               currentLayout = Remember.rememberLayoutOptions(composer);
               dirty &= ~0x380000;
            }
            currentOverscroll = OverscrollHandlerKt.rememberOverscrollHandler(composer);
            finalDirty = dirty & 0xf1ffffff;
         }
         composer.endDefaults();
         // modifier, state and padding bits pass through unchanged. finalDirty >> 3 & 0x70000
         // moves the layout bits from 19-21 down to 16-18. The second word takes content through
         // >> 18 & 0x1c00 and the 0xe000 slot through >> 6 & 0x380.
         SurfaceContentKt.SurfaceContent(currentModifier, currentState, currentPadding, false, currentLayout, currentEnabled, currentOverscroll, null, null, currentAlignment, currentArrangement, content, composer,
               finalDirty & 0xe | 0x6000 | finalDirty & 0x70 | finalDirty & 0x380 | 0xc00 | finalDirty >> 3 & 0x70000 | 0x180000,
               finalDirty >> 18 & 0x1c00 | (finalDirty >> 6 & 0x380 | 0x30), 1792);
      } else {
         composer.skipToGroupEnd();
         currentAlignment = alignment;
         currentEnabled = enabled;
         currentOverscroll = overscroll;
      }

      RequestState scope = composer.endRestartGroup();
      if (scope != null) {
         // As in PaymentSheetContent, the resolved values and the original changed and defaults
         // flags are stored for the restart; the byte tag is 0 here instead of 1.
         scope.block = new RestartBlock(currentModifier, currentState, currentPadding, currentArrangement, currentAlignment, currentLayout, currentEnabled, currentOverscroll, content, changed, defaults, (byte) 0);
      }
   }

   /**
    * Root navigation screen. It builds a saved navigation controller that starts at HomeEntry,
    * obtains six view models from the application container, and sets up a sheet navigator and an
    * activity navigator. It then registers five destinations in a graph handed to navHost.
    */
   public static final void AppContentScreen(SemanticsAnchor session, ClickHandler onExit, ClickHandler onAddEntry, ClickHandler2 onOpenEntry, String openedId, ClickHandler2 onCloseTransaction, UiModifier modifier, UiComposer composer, int changed) {
      composer.startRestartGroup(-1786400226);
      // modifier is never compared: 0x180000 marks its slot as fixed, and the run path always
      // hands ModifierCompanion.DEFAULT to the restart block.
      int dirty = changed | (composer.changed(session) ? 4 : 2) | (composer.changedInstance(onExit) ? 32 : 16) | (composer.changedInstance(onAddEntry) ? 256 : 128) | (composer.changedInstance(onOpenEntry) ? 2048 : 1024)
            | (composer.changed(openedId) ? 16384 : 8192) | (composer.changedInstance(onCloseTransaction) ? 131072 : 65536) | 0x180000;
      UiModifier currentModifier;
      // 599186 is 0x92492, the value when all seven slots hold their low unchanged bit; any
      // changed argument runs the body.
      if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
         // The single entry HomeEntry seeds the controller, and the empty inputs array means the
         // saved value is keyed on nothing else.
         ComposableEntry[] entries = {HomeEntry.INSTANCE};
         Object[] inputs = new Object[0];
         StateRegistry registry = new StateRegistry();
         StateListHolder holder = new StateListHolder(registry, (byte) 1);
         boolean entriesChanged = composer.changedInstance(entries);
         Object initRef = composer.rememberedValue();
         EmptyValue empty = ComposerEmpty.EMPTY;
         if (entriesChanged || initRef == empty) {
            initRef = new ValueProvider2(entries, (byte) 4);
            composer.updateRememberedValue(initRef);
         }
         ClickHandler2 init = (ClickHandler2) initRef;
         SaverMode mode = SaverMode.DEFAULT;
         // The saver pairs a save lambda and a restore lambda built over the same holder and
         // DEFAULT mode. rememberSaved receives it together with the remembered init built from
         // entries.
         ComposeLambdaDispatcher save = new ComposeLambdaDispatcher(holder, mode, (byte) 25);
         RestoreFunction restore = new RestoreFunction(holder, mode, (byte) 25);
         SaverPair saver = new SaverPair(save, restore, (byte) 27);
         NavigationController navController = (NavigationController) SavedStateHelpers.rememberSaved(Arrays.copyOf(inputs, 0), saver, init, composer, 384);
         // The application context must be the app's own application class, or this cast throws
         // ClassCastException.
         Context applicationContext = ((Context) composer.consume(ContextKeys.LOCAL_CONTEXT)).getApplicationContext();
         AppContainer container = ((ExpenseTrackerApp) applicationContext).getContainer();

         // Each of the six view models is obtained in four steps: a remembered ContainerFactory
         // whose byte tag selects what it builds from the container, a lookup of the current store
         // owner, a builder with that single initializer, and viewModel. The factory tags are 1,
         // 4, 5, 6, 7 and 8.
         boolean txChanged = composer.changedInstance(container);
         Object txFactoryRef = composer.rememberedValue();
         if (txChanged || txFactoryRef == empty) {
            txFactoryRef = new ContainerFactory(container, (byte) 1);
            composer.updateRememberedValue(txFactoryRef);
         }
         ClickHandler txInitializer = (ClickHandler) txFactoryRef;
         StoreOwner txOwner = LocalStoreOwnerKt.current(composer);
         // Without a store owner, an illegal-state error is reported and the method returns.
         if (txOwner == null) {
            CoroutineErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            return;
         }
         KClassHolder classes = KClasses.INSTANCE;
         ClassRef txClass = classes.classOf(TxViewModel.class);
         ViewModelBuilder txBuilder = new ViewModelBuilder((byte) 12);
         txBuilder.addInitializer(classes.classOf(TxViewModel.class), txInitializer);
         // Extras come from the owner when it implements HasDefaults, otherwise Extras.EMPTY.
         TxViewModel txViewModel = (TxViewModel) ComposeNavigation.viewModel(txClass, txOwner, null, txBuilder.build(), txOwner instanceof HasDefaults ? ((HasDefaults) txOwner).getDefaultExtras() : Extras.EMPTY, composer);

         boolean listChanged = composer.changedInstance(container);
         Object listFactoryRef = composer.rememberedValue();
         if (listChanged || listFactoryRef == empty) {
            listFactoryRef = new ContainerFactory(container, (byte) 4);
            composer.updateRememberedValue(listFactoryRef);
         }
         ClickHandler listInitializer = (ClickHandler) listFactoryRef;
         StoreOwner listOwner = LocalStoreOwnerKt.current(composer);
         if (listOwner == null) {
            CoroutineErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            return;
         }
         ClassRef listClass = classes.classOf(TxListModel.class);
         ViewModelBuilder listBuilder = new ViewModelBuilder((byte) 12);
         listBuilder.addInitializer(classes.classOf(TxListModel.class), listInitializer);
         TxListModel listModel = (TxListModel) ComposeNavigation.viewModel(listClass, listOwner, null, listBuilder.build(), listOwner instanceof HasDefaults ? ((HasDefaults) listOwner).getDefaultExtras() : Extras.EMPTY, composer);

         boolean categoriesChanged = composer.changedInstance(container);
         Object categoriesFactoryRef = composer.rememberedValue();
         if (categoriesChanged || categoriesFactoryRef == empty) {
            categoriesFactoryRef = new ContainerFactory(container, (byte) 5);
            composer.updateRememberedValue(categoriesFactoryRef);
         }
         ClickHandler categoriesInitializer = (ClickHandler) categoriesFactoryRef;
         StoreOwner categoriesOwner = LocalStoreOwnerKt.current(composer);
         if (categoriesOwner == null) {
            CoroutineErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            return;
         }
         ClassRef categoriesClass = classes.classOf(CategoryListViewModel.class);
         ViewModelBuilder categoriesBuilder = new ViewModelBuilder((byte) 12);
         categoriesBuilder.addInitializer(classes.classOf(CategoryListViewModel.class), categoriesInitializer);
         CategoryListViewModel categories = (CategoryListViewModel) ComposeNavigation.viewModel(categoriesClass, categoriesOwner, null, categoriesBuilder.build(), categoriesOwner instanceof HasDefaults ? ((HasDefaults) categoriesOwner).getDefaultExtras() : Extras.EMPTY, composer);

         boolean receiptChanged = composer.changedInstance(container);
         Object receiptFactoryRef = composer.rememberedValue();
         if (receiptChanged || receiptFactoryRef == empty) {
            receiptFactoryRef = new ContainerFactory(container, (byte) 6);
            composer.updateRememberedValue(receiptFactoryRef);
         }
         ClickHandler receiptInitializer = (ClickHandler) receiptFactoryRef;
         StoreOwner receiptOwner = LocalStoreOwnerKt.current(composer);
         if (receiptOwner == null) {
            CoroutineErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            return;
         }
         ClassRef receiptClass = classes.classOf(ReceiptState.class);
         ViewModelBuilder receiptBuilder = new ViewModelBuilder((byte) 12);
         receiptBuilder.addInitializer(classes.classOf(ReceiptState.class), receiptInitializer);
         ReceiptState receiptState = (ReceiptState) ComposeNavigation.viewModel(receiptClass, receiptOwner, null, receiptBuilder.build(), receiptOwner instanceof HasDefaults ? ((HasDefaults) receiptOwner).getDefaultExtras() : Extras.EMPTY, composer);

         boolean holderChanged = composer.changedInstance(container);
         Object holderFactoryRef = composer.rememberedValue();
         if (holderChanged || holderFactoryRef == empty) {
            holderFactoryRef = new ContainerFactory(container, (byte) 7);
            composer.updateRememberedValue(holderFactoryRef);
         }
         ClickHandler holderInitializer = (ClickHandler) holderFactoryRef;
         StoreOwner holderOwner = LocalStoreOwnerKt.current(composer);
         if (holderOwner == null) {
            CoroutineErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            return;
         }
         ClassRef holderClass = classes.classOf(ReceiptStateHolder.class);
         ViewModelBuilder holderBuilder = new ViewModelBuilder((byte) 12);
         holderBuilder.addInitializer(classes.classOf(ReceiptStateHolder.class), holderInitializer);
         ReceiptStateHolder receiptHolder = (ReceiptStateHolder) ComposeNavigation.viewModel(holderClass, holderOwner, null, holderBuilder.build(), holderOwner instanceof HasDefaults ? ((HasDefaults) holderOwner).getDefaultExtras() : Extras.EMPTY, composer);

         boolean repositoryChanged = composer.changedInstance(container);
         Object repositoryFactoryRef = composer.rememberedValue();
         if (repositoryChanged || repositoryFactoryRef == empty) {
            repositoryFactoryRef = new ContainerFactory(container, (byte) 8);
            composer.updateRememberedValue(repositoryFactoryRef);
         }
         ClickHandler repositoryInitializer = (ClickHandler) repositoryFactoryRef;
         StoreOwner repositoryOwner = LocalStoreOwnerKt.current(composer);
         if (repositoryOwner == null) {
            CoroutineErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            return;
         }
         ClassRef repositoryClass = classes.classOf(EntryRepository.class);
         ViewModelBuilder repositoryBuilder = new ViewModelBuilder((byte) 12);
         repositoryBuilder.addInitializer(classes.classOf(EntryRepository.class), repositoryInitializer);
         EntryRepository repository = (EntryRepository) ComposeNavigation.viewModel(repositoryClass, repositoryOwner, null, repositoryBuilder.build(), repositoryOwner instanceof HasDefaults ? ((HasDefaults) repositoryOwner).getDefaultExtras() : Extras.EMPTY, composer);

         // The sheet navigator is rebuilt only when the sheet state changes. It pairs a show entry
         // with a composable lambda over the same state.
         SheetHostState sheetState = SheetNavigation.rememberSheetState(composer);
         boolean sheetChanged = composer.changed(sheetState);
         Object sheetNavigatorRef = composer.rememberedValue();
         if (sheetChanged || sheetNavigatorRef == empty) {
            ShowEntry show = new ShowEntry(sheetState, (byte) 7);
            ContentLambda sheetContent = new ContentLambda(sheetState, (byte) 10);
            ChildComposable sheetLambda = new ChildComposable(-1320822745, true, sheetContent);
            sheetNavigatorRef = new SheetRouteNavigator(show, sheetLambda);
            composer.updateRememberedValue(sheetNavigatorRef);
         }
         SheetRouteNavigator sheetNavigator = (SheetRouteNavigator) sheetNavigatorRef;
         StoreOwner activityOwner = LocalStoreOwnerKt.current(composer);
         if (activityOwner == null) {
            CoroutineErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            return;
         }
         // The current activity is wrapped in a provider that rememberValueState refreshes on
         // every pass. The activity navigator is rebuilt when that state or the store owner
         // changes, and its task combines the provider with the owner's ModelStore.
         Activity activity = (Activity) composer.consume(ActivityLocals.LOCAL_ACTIVITY);
         boolean activityChanged = composer.changedInstance(activity);
         Object activityRef = composer.rememberedValue();
         if (activityChanged || activityRef == empty) {
            activityRef = new ValueProvider2(activity, (byte) 27);
            composer.updateRememberedValue(activityRef);
         }
         ClickHandler2 activityProvider = (ClickHandler2) activityRef;
         StateHolder activityState = rememberValueState(activityProvider, composer);
         boolean ownerChanged = composer.changed(activityOwner);
         boolean navigatorInvalid = composer.changed(activityState) | ownerChanged;
         Object activityNavigatorRef = composer.rememberedValue();
         if (navigatorInvalid || activityNavigatorRef == empty) {
            ModelStore store = activityOwner.getStore();
            TaskRunnable task = new TaskRunnable(activityProvider, store, (byte) 13);
            ContentLambda storeContent = new ContentLambda(store, (byte) 16);
            ChildComposable storeLambda = new ChildComposable(-1481256515, true, storeContent);
            activityNavigatorRef = new ActivityRouteNavigator(task, storeLambda);
            composer.updateRememberedValue(activityNavigatorRef);
         }
         // The navigator list holds the sheet navigator first, then the activity navigator.
         List navigators = ListUtils.listOf(new RouteNavigator[]{sheetNavigator, (ActivityRouteNavigator) activityNavigatorRef});
         // The graph is assembled inside a replace group. Each destination pairs a route class, a
         // spec object and a remembered composable lambda: home captures every callback, the view
         // models and openedId, while the other four routes get the container and navController,
         // plus the session for the transaction and session routes.
         composer.startReplaceGroup(1256372924);
         RouteGraphBuilder graph = new RouteGraphBuilder((byte) 0);
         ChildComposable homeContent = ComposableLambdaFactory.rememberComposableLambda(856830653, new MainRouteContent(session, onExit, onAddEntry, navController, onOpenEntry, txViewModel, listModel, categories, repository, receiptState, receiptHolder, openedId, onCloseTransaction), composer);
         HomeSpec homeSpec = HomeSpec.INSTANCE;
         graph.addDestination(classes.classOf(HomeEntry.class), homeSpec, homeContent);
         ChildComposable sectionContent = ComposableLambdaFactory.rememberComposableLambda(2134427965, new ContainerRouteContent(container, navController, (byte) 0), composer);
         SharedLambdas sectionSpec = SharedLambdas.SECTION_SPEC;
         graph.addDestination(classes.classOf(Categories.class), sectionSpec, sectionContent);
         ChildComposable panelContent = ComposableLambdaFactory.rememberComposableLambda(-1428522840, new ContainerRouteContent(container, navController, (byte) 1), composer);
         SharedLambdas panelSpec = SharedLambdas.PANEL_SPEC;
         graph.addDestination(classes.classOf(PanelRoute.class), panelSpec, panelContent);
         ChildComposable transactionContent = ComposableLambdaFactory.rememberComposableLambda(-1235860047, new TransactionRouteContent(container, session, navController, txViewModel, (byte) 3), composer);
         SharedLambdas transactionSpec = SharedLambdas.TRANSACTION_SPEC;
         graph.addDestination(classes.classOf(TransactionRoute.class), transactionSpec, transactionContent);
         ChildComposable sessionContent = ComposableLambdaFactory.rememberComposableLambda(-170352943, new SessionRouteContent(container, session, navController, (byte) 2), composer);
         SharedLambdas sessionSpec = SharedLambdas.SESSION_SPEC;
         graph.addDestination(classes.classOf(SessionRoute.class), sessionSpec, sessionContent);
         NavGraphLambda graphBuilder = new NavGraphLambda(graph, (byte) 24);
         composer.end(false);
         // navHost receives the controller, a NavCallback rebuilt when the controller changes,
         // both navigators and the graph lambda.
         boolean navChanged = composer.changedInstance(navController);
         Object callbackRef = composer.rememberedValue();
         if (navChanged || callbackRef == empty) {
            callbackRef = new NavCallback(navController, (byte) 6);
            composer.updateRememberedValue(callbackRef);
         }
         ComposeNavigation.navHost(navController, null, (ClickHandler2) callbackRef, navigators, null, null, null, null, graphBuilder, composer, 48);
         currentModifier = ModifierCompanion.DEFAULT;
      } else {
         composer.skipToGroupEnd();
         currentModifier = modifier;
      }

      RequestState scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new RestartEntry2(session, onExit, onAddEntry, onOpenEntry, openedId, onCloseTransaction, currentModifier, changed);
      }
   }

   /**
    * Only wraps the name with the holder's registry; no lookup happens here.
    */
   public static final RouteResult createNamedHandle(ComponentHolder holder, String name) {
      ComponentRegistry registry = holder.registry;
      return new RouteResult(name, registry);
   }

   // Binary search over newline-separated entries, comparing them against the labels joined with '.'.
   public static String indexOfPattern(ByteSequence data, ByteSequence[] labels, int labelIndex) {
      // low and high are byte offsets into data, not entry indexes, and each probe snaps to the
      // entry that contains the midpoint. data must end with a newline, because the scan for an
      // entry's end stops only at byte 10.
      int high = data.size();
      int low = 0;
      while (low < high) {
         int mid;
         // Walks back from the midpoint to the preceding newline, or to -1 at the start, so mid +
         // 1 is the first byte of the probed entry.
         for (mid = (low + high) / 2; mid > -1 && data.getByte(mid) != 10; mid--) {
         }
         int start = mid + 1;
         // The end scan starts one byte past start, so every entry is taken to be at least one
         // byte long.
         int length = 1;
         int end;
         while (true) {
            end = start + length;
            if (data.getByte(end) == 10) {
               break;
            }
            length++;
         }
         int entryLength = end - start;
         int currentLabel = labelIndex;
         int expectDot = 0;
         int labelByte = 0;
         int entryByte = 0;
         int compare;
         // Compares unsigned bytes of labels[labelIndex], '.', labels[labelIndex+1] and so on
         // against the entry. It stops at the first difference, at the end of the entry, or after
         // the last byte of the last label.
         while (true) {
            int left;
            if (expectDot != 0) {
               // 46 is '.', inserted between labels; it consumes an entry byte but no label byte.
               left = 46;
               expectDot = 0;
            } else {
               byte value = labels[currentLabel].getByte(labelByte);
               left = value & 0xff;
            }
            byte right = data.getByte(start + entryByte);
            compare = left - (right & 0xff);
            if (compare != 0) {
               break;
            }
            entryByte++;
            labelByte++;
            if (entryByte == entryLength) {
               break;
            }
            if (labels[currentLabel].size() != labelByte) {
               continue;
            }
            if (currentLabel == labels.length - 1) {
               break;
            }
            currentLabel++;
            // Set to -1 so that the shared increment after the dot comparison brings labelByte to
            // 0 for the new label.
            labelByte = -1;
            expectDot = 1;
         }
         // A positive difference means the joined labels sort after this entry, so the search
         // moves past the entry's newline.
         if (compare >= 0) {
            if (compare > 0) {
               low = end + 1;
               continue;
            }
            // With all common bytes equal, length decides. remainingLabels counts unread label
            // bytes, dots excluded. For labels ["foo","com"], entry "foo" leaves 0 entry bytes and
            // 3 label bytes, so the labels sort later and low moves past this entry. For entry
            // "foo.com" both counts are 0 and the entry is returned.
            int remainingEntry = entryLength - entryByte;
            int remainingLabels = labels[currentLabel].size() - labelByte;
            currentLabel++;
            int count = labels.length;
            for (; currentLabel < count; currentLabel++) {
               remainingLabels += labels[currentLabel].size();
            }
            if (remainingLabels >= remainingEntry) {
               if (remainingLabels <= remainingEntry) {
                  // Only an exact match reaches here; the entry's bytes are decoded as UTF-8.
                  return data.substring(start, entryLength + start).string(CharsetHolder.UTF_8);
               }
               low = end + 1;
               continue;
            }
         }
         // Either a byte sorted lower or the labels ran out first, making them sort earlier; the
         // search continues before this probe.
         high = mid;
      }
      // No entry equals the joined labels.
      return null;
   }

   /**
    * All four edges count as inside, so with left 0 and right 10, x = 10 is contained. A NaN
    * coordinate fails every comparison and returns false.
    */
   public static final boolean containsPoint(BoundsRect rect, float x, float y) {
      float left = rect.left;
      if (x <= rect.right && left <= x) {
         float top = rect.top;
         if (y <= rect.bottom && top <= y) {
            return true;
         }
      }
      return false;
   }

   /**
    * A method key is the name followed directly by its descriptor, for example "size" with "()I"
    * gives "size()I". A field key puts '#' between them, as in "count#I". Any other subtype
    * reports noWhenBranchMatched and returns null.
    */
   public static MemberSignatureKey buildCacheKey(ComposableLambdaFactory signature) {
      if (signature instanceof MethodDescriptorKey) {
         MethodDescriptorKey method = (MethodDescriptorKey) signature;
         String name = method.name;
         String desc = method.desc;
         return new MemberSignatureKey(name.concat(desc));
      }
      if (signature instanceof FieldDescriptorKey) {
         FieldDescriptorKey field = (FieldDescriptorKey) signature;
         String name = field.name;
         String desc = field.desc;
         return new MemberSignatureKey(new StringBuilder(name).append('#').append(desc).toString());
      }
      CoroutineErrors.noWhenBranchMatched();
      return null;
   }

   /**
    * Climbs from the view through its parents and returns the first tag under
    * view_tree_lifecycle_owner that is a LifecycleHolder; tags of other types are passed over. A
    * null view, or a parent that is not a View, ends the climb with null.
    */
   public static final LifecycleHolder findViewTreeLifecycleOwner(View view) {
      while (view != null) {
         Object tag = view.getTag(R.id.view_tree_lifecycle_owner);
         LifecycleHolder owner;
         if (tag instanceof LifecycleHolder) {
            owner = (LifecycleHolder) tag;
         } else {
            owner = null;
         }

         if (owner != null) {
            return owner;
         }

         ViewParent parent = ViewParents.parentOf(view);
         if (parent instanceof View) {
            view = (View) parent;
            continue;
         }
         view = null;
      }

      return null;
   }

   /**
    * Yields "<init>(" + parameter descriptors + ")V", with each parameter type rendered by
    * CONSTRUCTOR_PARAM_DESCRIPTOR and no separator between them.
    */
   public static final String constructorSignature(Constructor constructor) {
      Class[] parameterTypes = constructor.getParameterTypes();
      return ArrayJoins.joinToString(parameterTypes, "", "<init>(", ")V", SharedLambdas.CONSTRUCTOR_PARAM_DESCRIPTOR, 24);
   }

   /**
    * Describes the field as a no-argument getter: getterName(name), then "()", then the descriptor
    * of the field's type.
    */
   public static final String fieldSignature(Field field) {
      String name = field.getName();
      String getter = JvmNames.getterName(name);
      StringBuilder builder = new StringBuilder(getter).append("()");
      Class type = field.getType();
      return builder.append(TypeDescriptors.desc(type)).toString();
   }

   /**
    * Concatenates the name, the parameter descriptors in parentheses without separators, and the
    * return type's descriptor.
    */
   public static final String methodSignature(Method method) {
      String name = method.getName();
      Class[] parameterTypes = method.getParameterTypes();
      String parameters = ArrayJoins.joinToString(parameterTypes, "", "(", ")", SharedLambdas.METHOD_PARAM_DESCRIPTOR, 24);
      Class returnType = method.getReturnType();
      return name + parameters + TypeDescriptors.desc(returnType);
   }

   /**
    * Creates the holder on first request and stores it in the view's tag, so later calls on the
    * same view return the same instance. A tag of another type under this id would make the cast
    * throw ClassCastException.
    */
   public static final PoolingHolder getPoolingContainerListenerHolder(View view) {
      PoolingHolder holder = (PoolingHolder) view.getTag(R.id.pooling_container_listener_holder_tag);
      if (holder == null) {
         holder = new PoolingHolder();
         view.setTag(R.id.pooling_container_listener_holder_tag, holder);
      }

      return holder;
   }

   /**
    * True when the attribute exists in the Android resource namespace, whatever its value,
    * including an empty one.
    */
   public static boolean hasAndroidAttribute(XmlPullParser parser, String name) {
      return parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
   }

   /**
    * A null initializer is reported through illegalArgument; null is returned only if that call
    * comes back.
    */
   public static LazySoftProperty lazySoftProperty(ReflectProperty property, ClickHandler2 initializer) {
      if (initializer != null) {
         return new LazySoftProperty(property, initializer);
      }
      CoroutineErrors.illegalArgument("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties.lazySoft must not be null");
      return null;
   }

   /**
    * Treats value as a packed color and multiplies its alpha by fraction; for example, alpha 0.8
    * with fraction 0.5 becomes 0.4. NaN or any fraction of 1 or more returns value unchanged.
    * Fractions below 0 are not filtered out.
    */
   public static final long scaleDuration(float fraction, long value) {
      if (!Float.isNaN(fraction) && !(fraction >= 1.0F)) {
         return PackedColor.withAlpha(PackedColor.alphaOf(value) * fraction, value);
      }
      return value;
   }

   /**
    * The holder compares values with the STRUCTURAL policy.
    */
   public static StateHolderBox createStateHolder(Object value) {
      EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
      return new StateHolderBox(value, policy);
   }

   /**
    * Maps standard collection-like classes to built-in serializers, reading the already-resolved
    * argument serializers by position. Unknown classes fall back to a compiled serializer looked
    * up with those arguments, which may be null. serializers needs as many entries as the type has
    * arguments, or get throws IndexOutOfBoundsException.
    */
   public static final SerializerBase createCollectionType(ClassRef type, ArrayList serializers, ClickHandler2 elementClass) {
      KClassHolder classes = KClasses.INSTANCE;
      SerializerBase serializer;
      // Collection, List and ArrayList share CollectionSerializers with tag 0; HashSet uses tag 1,
      // and Set and LinkedHashSet use tag 2.
      if (!type.equals(classes.classOf(Collection.class)) && !type.equals(classes.classOf(List.class)) && !type.equals(classes.classOf(List.class))
            && !type.equals(classes.classOf(ArrayList.class))) {
         if (type.equals(classes.classOf(HashSet.class))) {
            serializer = new CollectionSerializers((SerializerBase) serializers.get(0), (byte) 1);
         } else if (!type.equals(classes.classOf(Set.class)) && !type.equals(classes.classOf(Set.class)) && !type.equals(classes.classOf(LinkedHashSet.class))) {
            // HashMap uses MapSerializers with tag 0 and Map and LinkedHashMap tag 1. Map.Entry
            // and ValuePair share PairLikeSerializer with tags 0 and 1.
            if (type.equals(classes.classOf(HashMap.class))) {
               serializer = new MapSerializers((SerializerBase) serializers.get(0), (SerializerBase) serializers.get(1), (byte) 0);
            } else if (!type.equals(classes.classOf(Map.class)) && !type.equals(classes.classOf(Map.class))
                  && !type.equals(classes.classOf(LinkedHashMap.class))) {
               if (type.equals(classes.classOf(Map.Entry.class))) {
                  SerializerBase keySerializer = (SerializerBase) serializers.get(0);
                  SerializerBase valueSerializer = (SerializerBase) serializers.get(1);
                  serializer = new PairLikeSerializer(keySerializer, valueSerializer, (byte) 0);
               } else if (type.equals(classes.classOf(ValuePair.class))) {
                  SerializerBase firstSerializer = (SerializerBase) serializers.get(0);
                  SerializerBase secondSerializer = (SerializerBase) serializers.get(1);
                  serializer = new PairLikeSerializer(firstSerializer, secondSerializer, (byte) 1);
               } else if (type.equals(classes.classOf(ValueTriple.class))) {
                  SerializerBase firstSerializer = (SerializerBase) serializers.get(0);
                  SerializerBase secondSerializer = (SerializerBase) serializers.get(1);
                  SerializerBase thirdSerializer = (SerializerBase) serializers.get(2);
                  serializer = new TripleLikeSerializer(firstSerializer, secondSerializer, thirdSerializer);
               } else if (SemanticsUtils.javaClassOf(type).isArray()) {
                  Object element = elementClass.invoke();
                  serializer = CommonDefaults.arraySerializer((ClassRef) element, (SerializerBase) serializers.get(0));
               } else {
                  serializer = null;
               }
            } else {
               serializer = new MapSerializers((SerializerBase) serializers.get(0), (SerializerBase) serializers.get(1), (byte) 1);
            }
         } else {
            serializer = new CollectionSerializers((SerializerBase) serializers.get(0), (byte) 2);
         }
      } else {
         serializer = new CollectionSerializers((SerializerBase) serializers.get(0), (byte) 0);
      }
      if (serializer == null) {
         // Fallback for unmatched classes: the argument list is copied into an array and passed to
         // compiledSerializer.
         SerializerBase[] argumentSerializers = (SerializerBase[]) serializers.toArray(new SerializerBase[0]);
         return SerializerLookup.compiledSerializer(type, Arrays.copyOf(argumentSerializers, argumentSerializers.length));
      }
      return serializer;
   }

   /**
    * Updater.set: applies the setter to the node being built with value.
    */
   public static final void setNodeValue(ComposeNodeKey setter, Composer composer, Object value) {
      ComposeNodeSetter.set(setter, composer, value);
   }

   /**
    * Updater.init's reconcile step for the node being built.
    */
   public static final void reconcileNode(Composer composer, ComposeNodeUpdater check) {
      ComposeNodeSetter.init(composer, check);
   }

   /**
    * LazyLayout's SkippableItem: the item at index, keyed by key, with its saveable state.
    */
   public static final void skippableItem(LazyItemProvider provider, Object stateHolder, int index, Object key, Composer composer, int changed) {
      provider.item(index, key, composer);
   }

   /**
    * The text context menu's own items (cut, copy, paste, select all) for the selected text.
    */
   public static final void addTextItems(ContextMenuBuilder menu, Context context, boolean focused, String text, long range) {
      // context is not passed on; the menu receives only the focus flag, the text and the range.
      menu.addTextItems(focused, text, range);
   }

   /**
    * Creates the holder once for this call site, then writes the current value on every pass, so
    * readers of the returned state see the latest argument. AppContentScreen uses this for the
    * activity provider.
    */
   public static final StateHolder rememberValueState(Object value, UiComposer composer) {
      Object remembered = composer.rememberedValue();
      if (remembered == ComposerEmpty.EMPTY) {
         remembered = createStateHolder(value);
         composer.updateRememberedValue(remembered);
      }

      StateHolder state = (StateHolder) remembered;
      state.setValue(value);
      return state;
   }

   /**
    * Missing serializers are reported through serializerNotFound. throw null raises
    * NullPointerException if that call ever returns normally.
    */
   public static final SerializerBase requireSerializerForClass(ClassRef type) {
      SerializerBase serializer = findSerializer(type);
      if (serializer == null) {
         SemanticsUtils.serializerNotFound(type);
         throw null;
      }
      return serializer;
   }

   /**
    * Passes failOnMissing as true, so a missing argument serializer is raised through this same
    * method instead of being returned as null.
    */
   public static final SerializerBase requireSerializerForType(TypeMapper mapper, TypeRef typeRef) {
      SerializerBase serializer = createSerializerForType(mapper, typeRef, true);
      if (serializer == null) {
         SemanticsUtils.serializerNotFound(SemanticsUtils.classOf(typeRef));
         throw null;
      }
      return serializer;
   }

   /**
    * Tries, in order, the registry caches, the compiled or built-in serializer, mapper's
    * contextual serializer, createCollectionType, mapper providers, and finally an
    * InterfaceSerializer for interfaces. Returns null when nothing matches. A serializer found for
    * a nullable type, rather than taken from a cache, is wrapped by CommonDefaults.nullable.
    */
   public static final SerializerBase createSerializerForType(TypeMapper mapper, TypeRef typeRef, boolean failOnMissing) {
      ClassRef rootClass = SemanticsUtils.classOf(typeRef);
      boolean nullable = typeRef.isMarkedNullable();
      Iterable arguments = typeRef.getArguments();
      // The list's starting capacity comes from sizeOrDefault, with 10 given as the default.
      ArrayList typeArguments = new ArrayList<>(CollectionSizes.sizeOrDefault(arguments, 10));
      for (TypeArgument argument : (Iterable<TypeArgument>) arguments) {
         TypeRef argumentType = argument.type;
         if (argumentType != null) {
            typeArguments.add(argumentType);
            continue;
         }
         // A star projection has no type; failWith reports it and null is returned for the whole
         // type.
         Messages.failWith(argumentType, "Star projections in type arguments are not allowed, but had ");
         return null;
      }

      SerializerBase cached;
      if (typeArguments.isEmpty()) {
         // Interfaces that have a contextual serializer skip the cache so mapper's choice applies.
         // Everything else tries the nullable or plain cache, depending on the type's nullability.
         if (!SemanticsUtils.javaClassOf(rootClass).isInterface() || TypeMapper.getContextual(mapper, rootClass) == null) {
            if (nullable) {
               cached = RegistryHolder.NULLABLE_SERIALIZERS.serializerFor(rootClass);
            } else {
               cached = RegistryHolder.SERIALIZERS.serializerFor(rootClass);
               if (cached == null) {
                  cached = null;
               }
            }
         } else {
            cached = null;
         }
      } else if (!mapper.skipParametrizedCache) {
         Object result;
         if (!nullable) {
            result = RegistryHolder.PARAMETRIZED_SERIALIZERS.parametrizedSerializerFor(rootClass, typeArguments);
         } else {
            result = RegistryHolder.NULLABLE_PARAMETRIZED_SERIALIZERS.parametrizedSerializerFor(rootClass, typeArguments);
         }
         cached = (SerializerBase) (result instanceof FailureResult ? null : result);
      } else {
         cached = null;
      }
      // Cache hits are returned as they are; no nullable wrapping is applied to them here.
      if (cached != null) {
         return cached;
      }

      SerializerBase serializer;
      if (typeArguments.isEmpty()) {
         serializer = findSerializer(rootClass);
         if (serializer == null) {
            serializer = TypeMapper.getContextual(mapper, rootClass);
            if (serializer == null) {
               if (SemanticsUtils.javaClassOf(rootClass).isInterface()) {
                  serializer = new InterfaceSerializer(rootClass);
               } else {
                  serializer = null;
               }
            }
         }
      } else {
         // Argument serializers are resolved first. In lenient mode a single missing argument
         // makes the whole type unresolvable.
         ArrayList argumentSerializers = createArgumentSerializers(mapper, typeArguments, failOnMissing);
         if (argumentSerializers == null) {
            return null;
         }
         serializer = createCollectionType(rootClass, argumentSerializers, new ElementClassifier(typeArguments, (byte) 0));
         if (serializer == null) {
            // mapper.providers maps a class to a factory that takes the argument serializers; a
            // result that is not a SerializerBase is treated as a miss.
            SerializerProvider provider = (SerializerProvider) ((Map) mapper.providers).get(rootClass);
            Object provided;
            if (provider != null) {
               provided = provider.invoke(argumentSerializers);
            } else {
               provided = null;
            }
            if (!(provided instanceof SerializerBase)) {
               provided = null;
            }
            serializer = (SerializerBase) provided;
            if (serializer == null) {
               if (SemanticsUtils.javaClassOf(rootClass).isInterface()) {
                  serializer = new InterfaceSerializer(rootClass);
               } else {
                  serializer = null;
               }
            }
         }
      }

      if (serializer != null) {
         if (nullable) {
            return CommonDefaults.nullable(serializer);
         }
         return serializer;
      }
      return null;
   }

   /**
    * Tries the compiled serializer first, then the BUILTINS table; returns null when both miss.
    */
   public static final SerializerBase findSerializer(ClassRef type) {
      SerializerBase serializer = SerializerLookup.compiledSerializer(type);
      if (serializer == null) {
         return (SerializerBase) PrimitiveSerializers.BUILTINS.get(type);
      }
      return serializer;
   }

   /**
    * failOnMissing chooses between strict resolution, where each missing serializer is raised
    * through requireSerializerForType, and lenient resolution, which returns null as soon as one
    * is missing. The result keeps the order of types, matching the positions createCollectionType
    * reads.
    */
   public static final ArrayList createArgumentSerializers(TypeMapper mapper, List types, boolean failOnMissing) {
      if (failOnMissing) {
         ArrayList serializers = new ArrayList<>(CollectionSizes.sizeOrDefault(types, 10));
         Iterator iterator = types.iterator();
         while (iterator.hasNext()) {
            serializers.add(requireSerializerForType(mapper, (TypeRef) iterator.next()));
         }
         return serializers;
      }
      ArrayList serializers = new ArrayList<>(CollectionSizes.sizeOrDefault(types, 10));
      for (TypeRef type : (List<TypeRef>) types) {
         SerializerBase serializer = createSerializerForType(mapper, type, false);
         if (serializer == null) {
            return null;
         }
         serializers.add(serializer);
      }
      return serializers;
   }

   /**
    * On a cache miss the result is built by CacheFactory.create; this method itself does not put
    * it into CACHE.
    */
   public static final SerializerCache getCachedSerializer(TypeKey type) {
      SerializerCache cache = (SerializerCache) CacheHolder.CACHE.get(type);
      if (cache == null) {
         return CacheFactory.create(type);
      }
      return cache;
   }

   /**
    * The class's only abstract member; none of the static helpers here call it.
    */
   public abstract BoundsRect getBounds();
}
