/*
 * compare switches on the kind byte to pick one ordering, and casts both arguments to the type
 * that branch expects, so each instance must only be given elements of that type or a
 * ClassCastException follows. The shared instances cover kinds 0 to 7, and higher kinds come only
 * from the public constructor. Any kind with no case of its own, including negative kinds and any
 * above 28, orders Map.Entry elements by their Integer keys. kindRank supplies the declaration
 * rank behind kind 3.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Comparator;
import java.util.Map;

import net.quasabex.expensetracker.data.local.CategoryEntity;
import net.quasabex.expensetracker.data.local.RecurringRuleEntity;
import net.quasabex.expensetracker.data.local.RuleOccurrenceEntity;
import net.quasabex.expensetracker.data.local.TransactionEntity;

/**
 * Comparator implementing several unrelated orderings, selected by its kind.
 */
public final class DescriptorComparator implements Comparator {

    /**
     * Shared instances for kinds 0 to 5; each number selects the matching branch of compare.
     */
    public static final DescriptorComparator typeParamOrder = new DescriptorComparator((byte) 0);
    public static final DescriptorComparator focusOrder     = new DescriptorComparator((byte) 1);
    public static final DescriptorComparator positionOrder  = new DescriptorComparator((byte) 2);
    public static final DescriptorComparator kindOrder      = new DescriptorComparator((byte) 3);
    public static final DescriptorComparator hashOrder      = new DescriptorComparator((byte) 4);
    public static final DescriptorComparator rectOrder      = new DescriptorComparator((byte) 5);

    /**
     * Compares the bounds held by {@code ValuePair} instances: top first, then bottom.
     */
    public static final DescriptorComparator boundsOrder = new DescriptorComparator((byte) 6);

    /**
     * Kind 7 orders Scope instances by the natural string order of their m fields.
     */
    public static final DescriptorComparator scopeNameOrder = new DescriptorComparator((byte) 7);
    /**
     * Selects the branch that compare runs, and is fixed at construction.
     */
    public final byte kind;

    public DescriptorComparator(byte kind) {
        this.kind = kind;
    }

    /**
     * Ranks a declaration for ordering: enum entries rank highest, then each declaration type
     * has a fixed rank; properties and functions without a receiver parameter rank above
     * those with one.
     */
    public static int kindRank(Declaration descriptor) {
        // A null declaration never gets a rank: throwNullArgument is called first, and throw null
        // raises a NullPointerException if that call returns.
        if (descriptor == null) {
            DeclarationChecks.throwNullArgument(36);
            throw null;
        }
        // The enum-entry check runs before the instanceof checks, so an enum entry ranks 8
        // whatever its declaration type.
        if (DeclarationChecks.hasKind(descriptor, DeclarationKind.ENUM_ENTRY)) {
            return 8;
        }
        if (descriptor instanceof ConstructorDeclaration) {
            return 7;
        }
        if (descriptor instanceof PropertyDeclaration) {
            return (((PropertyDeclaration) descriptor).getReceiverParameter() == null) ? 6 : 5;
        }
        if (descriptor instanceof FunctionDeclaration) {
            return (((FunctionDeclaration) descriptor).getReceiverParameter() == null) ? 4 : 3;
        }
        if (descriptor instanceof ClassDeclaration) {
            return 2;
        }
        // A declaration matching none of the checks ranks 0, the lowest.
        return (descriptor instanceof TypeAliasDeclaration) ? 1 : 0;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 0: {
                CallableMember firstClass = (OverridableMember) first;
                CallableMember secondClass = (OverridableMember) second;
                // getClass on each member forces a NullPointerException for a null argument before
                // any work is done.
                firstClass.getClass();
                secondClass.getClass();
                // Matches the two members' type parameter lists. A null substitutor means they
                // could not be matched, which is reported below and treated as equal.
                TypeSubstitutor unified = OverrideChecks.buildSubstitutor(firstClass.getTypeParameters(), secondClass.getTypeParameters());
                if (unified != null) {
                    // Rewrites the first member's return type through the substitutor so it can be
                    // compared with the second's. A null result is reported with the first
                    // member's name and ends in throw null.
                    TypeRef common = unified.substitute(firstClass.getReturnType(), NullResult.INVARIANT).type;
                    if (common == null) {
                        OverrideChecks.reportMissingType(firstClass.getName());
                        throw null;
                    }
                    TypeRef normalizedSecondReceiver = secondClass.getReturnType();
                    boolean firstCompatible = EffectComposable.areEquivalent(common, normalizedSecondReceiver);
                    boolean secondCompatible = EffectComposable.areEquivalent(normalizedSecondReceiver, common);
                    // Gives -1 when equivalence holds only from the substituted first type to the
                    // second, and 1 when it holds only the other way. When it holds both ways or
                    // neither way, a return type that is a NavResult with a modifier sorts after
                    // one without: 1 if only the first has one, -1 if only the second, 0
                    // otherwise.
                    if (!firstCompatible || secondCompatible) {
                        if (secondCompatible && !firstCompatible) {
                            return 1;
                        }
                        NavResult commonCast = (common instanceof NavResult) ? (NavResult) common : null;
                        boolean firstHasModifier = commonCast != null && commonCast.getModifier() != null;
                        NavResult receiverCast = (normalizedSecondReceiver instanceof NavResult) ? (NavResult) normalizedSecondReceiver : null;
                        boolean secondHasModifier = receiverCast != null && receiverCast.getModifier() != null;
                        if (!secondHasModifier || firstHasModifier) {
                            if (firstHasModifier && !secondHasModifier) {
                                return 1;
                            }
                            return 0;
                        }
                    }
                    return -1;
                }
                Preconditions.report("Intersection overrides can't have different type parameters sizes. It must have been reported by the compiler. The following members appear to be violating intersection overrides: '", firstClass, "' '", secondClass);
                return 0;
            }
            case 1: {
                FocusTarget firstEntity = (FocusTarget) first;
                FocusTarget secondEntity = (FocusTarget) second;
                // Two attached targets are ordered by where their coordinator nodes sit in the
                // tree, and targets that share a coordinator are equal.
                if (FocusNodes.isAttached(firstEntity) && FocusNodes.isAttached(secondEntity)) {
                    TreeNode firstDispatch = EffectComposable.getNodeCoordinator(firstEntity);
                    TreeNode secondDispatch = EffectComposable.getNodeCoordinator(secondEntity);
                    if (Objects2.areEqual(firstDispatch, secondDispatch)) {
                        return 0;
                    }
                    // Build ancestor arrays (each node is inserted at index 0, so the root ends up first)
                    TreeNode[] firstAncestors = new TreeNode[16];
                    // Walks from the coordinator up through getParent, inserting each node at
                    // index 0. For a chain R, A, X starting at X, the array ends as R, A, X with
                    // firstCount 3.
                    int firstCount = 0;
                    TreeNode walker1 = firstDispatch;
                    while (walker1 != null) {
                        // When full, the array doubles, for example from 16 to 32 slots when the
                        // seventeenth node arrives.
                        if (firstAncestors.length < firstCount + 1) {
                            TreeNode[] newLarger = new TreeNode[Math.max(firstAncestors.length * 2, firstCount + 1)];
                            System.arraycopy(firstAncestors, 0, newLarger, 0, firstAncestors.length);
                            firstAncestors = newLarger;
                        }
                        // Shifts the nodes already stored one slot right to free index 0 for the
                        // current node.
                        System.arraycopy(firstAncestors, 0, firstAncestors, 1, firstCount + 0);
                        firstAncestors[0] = walker1;
                        firstCount++;
                        walker1 = walker1.getParent();
                    }
                    TreeNode[] secondAncestors = new TreeNode[16];
                    int secondCount = 0;
                    TreeNode walker2 = secondDispatch;
                    while (walker2 != null) {
                        if (secondAncestors.length < secondCount + 1) {
                            TreeNode[] newLarger = new TreeNode[Math.max(secondAncestors.length * 2, secondCount + 1)];
                            System.arraycopy(secondAncestors, 0, newLarger, 0, secondAncestors.length);
                            secondAncestors = newLarger;
                        }
                        System.arraycopy(secondAncestors, 0, secondAncestors, 1, secondCount + 0);
                        secondAncestors[0] = walker2;
                        secondCount++;
                        walker2 = walker2.getParent();
                    }
                    // Compares the two root-first paths index by index up to the shorter length.
                    // For paths R, A, X and R, B, Y, index 0 matches and index 1 decides by
                    // comparing the place order of A and B.
                    int compareLimit = Math.min(firstCount - 1, secondCount - 1);
                    if (compareLimit >= 0) {
                        int idx = 0;
                        while (idx <= compareLimit) {
                            if (!Objects2.areEqual(firstAncestors[idx], secondAncestors[idx])) {
                                return Objects2.compare(firstAncestors[idx].getPlaceOrder(), secondAncestors[idx].getPlaceOrder());
                            }
                            idx++;
                        }
                    }
                    // Reached when no index differs, as when one coordinator is an ancestor of the
                    // other. The result is 0 if the error call returns.
                    CoroutineErrors.error("Could not find a common ancestor between the two FocusModifiers.");
                    return 0;
                }
                // Here at most one target is attached: an attached target sorts before a detached
                // one, and two detached targets are equal.
                if (FocusNodes.isAttached(firstEntity)) {
                    return -1;
                }
                if (FocusNodes.isAttached(secondEntity)) {
                    return 1;
                }
                return 0;
            }
            case 2: {
                SemanticsNode firstSemantics = (SemanticsNode) first;
                SemanticsNode secondSemantics = (SemanticsNode) second;
                // Ascending by left edge, then by top, bottom and right, each compared with
                // Float.compare.
                BoundsRect firstBounds = firstSemantics.getBounds();
                BoundsRect secondBounds = secondSemantics.getBounds();
                int leftCmp = Float.compare(firstBounds.left, secondBounds.left);
                if (leftCmp != 0) {
                    return leftCmp;
                }
                int topCmp = Float.compare(firstBounds.top, secondBounds.top);
                if (topCmp != 0) {
                    return topCmp;
                }
                int bottomCmp = Float.compare(firstBounds.bottom, secondBounds.bottom);
                if (bottomCmp != 0) {
                    return bottomCmp;
                }
                return Float.compare(firstBounds.right, secondBounds.right);
            }
            case 3: {
                Declaration firstKind = (Declaration) first;
                Declaration secondKind = (Declaration) second;
                // Higher rank sorts first because the first rank is subtracted from the second: a
                // constructor (7) against a class (2) gives 2 - 7 = -5.
                int rankDiff = kindRank(secondKind) - kindRank(firstKind);
                if (rankDiff != 0) {
                    return rankDiff;
                }
                // Ties are broken by name text, except that two enum entries stay equal regardless
                // of name.
                if (!DeclarationChecks.hasKind(firstKind, DeclarationKind.ENUM_ENTRY) || !DeclarationChecks.hasKind(secondKind, DeclarationKind.ENUM_ENTRY)) {
                    DeclarationName firstNameObj = firstKind.getName();
                    DeclarationName secondNameObj = secondKind.getName();
                    int nameDiff = firstNameObj.text.compareTo(secondNameObj.text);
                    if (nameDiff != 0) {
                        return nameDiff;
                    }
                }
                return 0;
            }
            case 4: {
                TreeNode firstDispatchTarget = (TreeNode) first;
                TreeNode secondDispatchTarget = (TreeNode) second;
                // Deeper nodes sort first. Equal depths fall back to hashCode, so distinct nodes
                // with equal hash codes compare as 0.
                int rankCompare = Objects2.compare(secondDispatchTarget.depth, firstDispatchTarget.depth);
                if (rankCompare != 0) {
                    return rankCompare;
                }
                return Objects2.compare(firstDispatchTarget.hashCode(), secondDispatchTarget.hashCode());
            }
            case 5: {
                SemanticsNode firstSemanticsNode = (SemanticsNode) first;
                SemanticsNode secondSemanticsNode = (SemanticsNode) second;
                BoundsRect firstBox = firstSemanticsNode.getBounds();
                BoundsRect secondBox = secondSemanticsNode.getBounds();
                // Descending by right edge, then ascending by top and bottom, then descending by
                // left edge.
                int rightCmp = Float.compare(secondBox.right, firstBox.right);
                if (rightCmp != 0) {
                    return rightCmp;
                }
                int topOrd = Float.compare(firstBox.top, secondBox.top);
                if (topOrd != 0) {
                    return topOrd;
                }
                int bottomOrd = Float.compare(firstBox.bottom, secondBox.bottom);
                if (bottomOrd != 0) {
                    return bottomOrd;
                }
                return Float.compare(secondBox.left, firstBox.left);
            }
            case 6: {
                ValuePair firstBoundsWrapper = (ValuePair) first;
                ValuePair secondBoundsWrapper = (ValuePair) second;
                // Only the first component of each ValuePair is read, and it must be a BoundsRect.
                int primaryCmp = Float.compare(((BoundsRect) firstBoundsWrapper.first).top, ((BoundsRect) secondBoundsWrapper.first).top);
                if (primaryCmp == 0) {
                    return Float.compare(((BoundsRect) firstBoundsWrapper.first).bottom, ((BoundsRect) secondBoundsWrapper.first).bottom);
                }
                return primaryCmp;
            }
            case 7: {
                Scope scopeA = (Scope) first;
                Scope scopeB = (Scope) second;
                return scopeA.m.compareTo(scopeB.m);
            }
            case 8: {
                // Kinds 8 and 9 both order RankedEntry items by ascending rank.
                RankedEntry hitA = (RankedEntry) first;
                RankedEntry hitB = (RankedEntry) second;
                return Integer.valueOf(hitA.rank).compareTo(hitB.rank);
            }
            case 9: {
                RankedEntry entryA = (RankedEntry) first;
                RankedEntry entryB = (RankedEntry) second;
                return Integer.valueOf(entryA.rank).compareTo(entryB.rank);
            }
            case 10: {
                String strA = (String) first;
                String strB = (String) second;
                strA.getClass();
                strB.getClass();
                // Characters before index 4 are skipped, so "abcdX" against "wxyzA" compares only
                // X with A and returns 1. With no difference from index 4 on, the shorter string
                // sorts first: "abcd" against "zzzzz" returns -1. Equal-length strings that differ
                // only in their first four characters compare as 0.
                int minLen = Math.min(strA.length(), strB.length());
                for (int i = 4; i < minLen; i++) {
                    char c1 = strA.charAt(i);
                    char c2 = strB.charAt(i);
                    if (c1 != c2) {
                        return Objects2.compare(c1, c2) < 0 ? -1 : 1;
                    }
                }
                int lenA = strA.length();
                int lenB = strB.length();
                if (lenA == lenB) {
                    return 0;
                }
                return (lenA < lenB) ? -1 : 1;
            }
            case 11: {
                ClassDeclaration firstDeclaration = (ClassDeclaration) first;
                ClassDeclaration secondDeclaration = (ClassDeclaration) second;
                // Orders class declarations by the string value of their qualified name path.
                return Comparisons.compareValues(DeclarationNames.getQualifiedName(firstDeclaration).path.value, DeclarationNames.getQualifiedName(secondDeclaration).path.value);
            }
            case 12: {
                TreeNode nodeA = (TreeNode) first;
                TreeNode nodeB = (TreeNode) second;
                int primaryDepth = Objects2.compare(nodeA.depth, nodeB.depth);
                if (primaryDepth == 0) {
                    return Objects2.compare(nodeA.hashCode(), nodeB.hashCode());
                }
                return primaryDepth;
            }
            case 13:
                return Comparisons.compareValues(((NamedItem) first).getName(), ((NamedItem) second).getName());
            case 14:
                // Ascending by category sort order.
                return Integer.valueOf(((CategoryEntity) first).getSortOrder()).compareTo(((CategoryEntity) second).getSortOrder());
            case 15:
                // Kinds 15 and 16 order transactions and recurring rules by ascending sync
                // creation time.
                return Long.valueOf(((TransactionEntity) first).getSync().getCreatedAt()).compareTo(((TransactionEntity) second).getSync().getCreatedAt());
            case 16:
                return Long.valueOf(((RecurringRuleEntity) first).getSync().getCreatedAt()).compareTo(((RecurringRuleEntity) second).getSync().getCreatedAt());
            case 17: {
                Charset charsetA = (Charset) first;
                // Each getClass call forces a NullPointerException for a null charset or name
                // before the names are compared.
                charsetA.getClass();
                String nameA = charsetA.name();
                nameA.getClass();
                Charset charsetB = (Charset) second;
                charsetB.getClass();
                String nameB = charsetB.name();
                nameB.getClass();
                return nameA.compareTo(nameB);
            }
            case 18:
                // Descending by the Float second component, since the arguments are passed in
                // reverse order.
                return Comparisons.compareValues((Float) ((ValuePair) second).second, (Float) ((ValuePair) first).second);
            case 19:
                // Descending by each entry's Long value.
                return Comparisons.compareValues((Long) ((Map.Entry) second).getValue(), (Long) ((Map.Entry) first).getValue());
            case 20: {
                Method methodLeft = (Method) first;
                Method methodRight = (Method) second;
                // Kinds 20 and 21 both order reflected methods by name only, so overloads compare
                // as equal.
                return Comparisons.compareValues(methodLeft.getName(), methodRight.getName());
            }
            case 21: {
                Method m1 = (Method) first;
                Method m2 = (Method) second;
                return Comparisons.compareValues(m1.getName(), m2.getName());
            }
            case 22: {
                ShortColor val1 = (ShortColor) first;
                ShortColor val2 = (ShortColor) second;
                // A null result from compareOrNull counts as equal.
                Integer result = ShortColors.compareOrNull(val1, val2);
                return result != null ? result.intValue() : 0;
            }
            case 23: {
                AmountEntry h1 = (AmountEntry) first;
                AmountEntry h2 = (AmountEntry) second;
                // Descending by absolute amount, so amounts -500 and 300 put -500 first. Math.abs
                // leaves Long.MIN_VALUE negative, so such an amount sorts last.
                return Long.valueOf(Math.abs(h2.amount)).compareTo(Math.abs(h1.amount));
            }
            case 24: {
                CategorySpend cb = (CategorySpend) first;
                CategorySpend ca = (CategorySpend) second;
                // Descending by totalPaisa, because the second argument's total is the one
                // compareTo is called on.
                return Long.valueOf(ca.totalPaisa).compareTo(cb.totalPaisa);
            }
            case 25: {
                ((Candidate) second).getClass();
                Comparable comparable = 2;
                ((Candidate) first).getClass();
                return comparable.compareTo(comparable);
            }
            case 26:
                throw CodegenHelpers.unexpected(second);
            case 27: {
                RuleOccurrenceEntity x = (RuleOccurrenceEntity) first;
                RuleOccurrenceEntity y = (RuleOccurrenceEntity) second;
                // Descending by month start
                return Long.valueOf(y.getMonthStart()).compareTo(x.getMonthStart());
            }
            case 28: {
                Category a = (Category) first;
                Category b = (Category) second;
                // longest first
                return Integer.valueOf(b.name.length()).compareTo(a.name.length());
            }
            default:
                // Ascending by each Map.Entry's Integer key.
                return Comparisons.compareValues((Integer) ((Map.Entry) first).getKey(), (Integer) ((Map.Entry) second).getKey());
        }
    }
}
