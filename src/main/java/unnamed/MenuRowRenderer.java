/*
 * Implements one three-argument callback whose branch is fixed by the kind byte given at
 * construction. Kinds 0 to 14 take a scope, a composer and an Integer of change flags. Each of
 * those branches either renders one fixed label or section body or tells the composer to skip its
 * group, then returns the unit singleton. Kind 15 takes a retry scope, a retry state and a
 * throwable, and answers whether that failure may be retried. Any other kind takes a retry scope,
 * a policy and a server response, and answers whether the status code is in the 500s. Instances
 * hold no mutable state.
 */
package unnamed;

import java.net.SocketTimeoutException;
import java.util.concurrent.CancellationException;

/**
 * Each instance serves exactly one branch of invoke, and callers pick that behaviour by the byte
 * passed to the constructor.
 */
public final class MenuRowRenderer implements TriFunction {
    /**
     * Branch selector: 0 to 14 are the render branches and 15 is the error check. Every other byte
     * value, negatives included, falls to the status check.
     */
    public final byte kind;

    public MenuRowRenderer(byte b) {
        this.kind = b;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object first, Object second, Object third) {
        byte kind = this.kind;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        UnitValue unitValue = UnitValue.INSTANCE;
        // These are the answers used when no condition matches. The status branch can only clear
        // retryOnStatus and the error branch can only set retryOnError.
        boolean retryOnStatus = true;
        boolean retryOnError = false;
        switch (kind) {
            case 0:
                MenuScope menuScope = (MenuScope) first;
                UiComposer composer = (UiComposer) second;
                // The third argument must be an Integer of change flags; any other type fails the
                // cast, and null fails the unboxing.
                int intValue = ((Integer) third).intValue();
                // getClass() here only forces a NullPointerException when the scope is null; the
                // scope is otherwise unused.
                menuScope.getClass();
                // The lowest flag bit goes in as the first argument. The second argument is false
                // only when bit 16 is set and bit 1 is clear: flags 16 give 16 & 17 == 16, so
                // false, while flags 0 or 17 give true.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Plain label, with every optional styling argument left at null or zero.
                    TextComposable.render("Clear", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // Taken when the composer declines to run this group, so nothing is emitted
                    // for it.
                    composer.skipToGroupEnd();
                }
                return unitValue;
            case 1:
                SectionScope sectionScope = (SectionScope) first;
                UiComposer composer2 = (UiComposer) second;
                int intValue2 = ((Integer) third).intValue();
                sectionScope.getClass();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // The header gets a bottom padding of only 4, plus the header tone and style
                    // read from the composer's dimension and typography locals. Section titles
                    // below use the section tone and style instead, with top padding 28 (24 for
                    // Theme and Light or dark) and bottom padding 8.
                    TextComposable.render("Appearance", PaddingModifiers.padding(modifierCompanion, 20.0f, 20.0f, 20.0f, 4.0f), ((Dimensions) composer2.consume(LocalDimensions.key)).headerTone, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer2.consume(LocalTypography.key)).headerStyle, composer2, 6, 0, 131064);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitValue;
            case 2:
                SectionScope sectionScope2 = (SectionScope) first;
                UiComposer composer3 = (UiComposer) second;
                int intValue3 = ((Integer) third).intValue();
                sectionScope2.getClass();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    TextComposable.render("On-device AI", PaddingModifiers.padding(modifierCompanion, 20.0f, 28.0f, 20.0f, 8.0f), ((Dimensions) composer3.consume(LocalDimensions.key)).sectionTone, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer3.consume(LocalTypography.key)).sectionStyle, composer3, 6, 0, 131064);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unitValue;
            case 3:
                SectionScope sectionScope3 = (SectionScope) first;
                UiComposer composer4 = (UiComposer) second;
                int intValue4 = ((Integer) third).intValue();
                sectionScope3.getClass();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // This branch only decides whether to run or skip; the section body itself
                    // comes from ModifierUtils.aiSectionContent.
                    ModifierUtils.aiSectionContent(0, composer4);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unitValue;
            case 4:
                SectionScope sectionScope4 = (SectionScope) first;
                UiComposer composer5 = (UiComposer) second;
                int intValue5 = ((Integer) third).intValue();
                sectionScope4.getClass();
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    TextComposable.render("Updates", PaddingModifiers.padding(modifierCompanion, 20.0f, 28.0f, 20.0f, 8.0f), ((Dimensions) composer5.consume(LocalDimensions.key)).sectionTone, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer5.consume(LocalTypography.key)).sectionStyle, composer5, 6, 0, 131064);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unitValue;
            case 5:
                SectionScope sectionScope5 = (SectionScope) first;
                UiComposer composer6 = (UiComposer) second;
                int intValue6 = ((Integer) third).intValue();
                sectionScope5.getClass();
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // Same run-or-skip pattern as the AI section, delegating the body to
                    // updatesSectionContent.
                    ModifierUtils.updatesSectionContent(0, composer6);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unitValue;
            case 6:
                SectionScope sectionScope6 = (SectionScope) first;
                UiComposer composer7 = (UiComposer) second;
                int intValue7 = ((Integer) third).intValue();
                sectionScope6.getClass();
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    // Same run-or-skip pattern, delegating the body to generalSectionContent.
                    ModifierUtils.generalSectionContent(0, composer7);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unitValue;
            case 7:
                SectionScope sectionScope7 = (SectionScope) first;
                UiComposer composer8 = (UiComposer) second;
                int intValue8 = ((Integer) third).intValue();
                sectionScope7.getClass();
                if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    // Top padding is 24 rather than 28, the same value the Light or dark title
                    // uses.
                    TextComposable.render("Theme", PaddingModifiers.padding(modifierCompanion, 20.0f, 24.0f, 20.0f, 8.0f), ((Dimensions) composer8.consume(LocalDimensions.key)).sectionTone, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer8.consume(LocalTypography.key)).sectionStyle, composer8, 6, 0, 131064);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unitValue;
            case 8:
                SectionScope sectionScope8 = (SectionScope) first;
                UiComposer composer9 = (UiComposer) second;
                int intValue9 = ((Integer) third).intValue();
                sectionScope8.getClass();
                if (composer9.shouldExecute(intValue9 & 1, (intValue9 & 17) != 16)) {
                    TextComposable.render("Light or dark", PaddingModifiers.padding(modifierCompanion, 20.0f, 24.0f, 20.0f, 8.0f), ((Dimensions) composer9.consume(LocalDimensions.key)).sectionTone, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer9.consume(LocalTypography.key)).sectionStyle, composer9, 6, 0, 131064);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unitValue;
            case 9:
                SectionScope sectionScope9 = (SectionScope) first;
                UiComposer composer10 = (UiComposer) second;
                int intValue10 = ((Integer) third).intValue();
                sectionScope9.getClass();
                if (composer10.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16)) {
                    TextComposable.render("Account", PaddingModifiers.padding(modifierCompanion, 20.0f, 28.0f, 20.0f, 8.0f), ((Dimensions) composer10.consume(LocalDimensions.key)).sectionTone, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer10.consume(LocalTypography.key)).sectionStyle, composer10, 6, 0, 131064);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unitValue;
            case 10:
                SectionScope sectionScope10 = (SectionScope) first;
                UiComposer composer11 = (UiComposer) second;
                int intValue11 = ((Integer) third).intValue();
                sectionScope10.getClass();
                if (composer11.shouldExecute(intValue11 & 1, (intValue11 & 17) != 16)) {
                    TextComposable.render("Your data", PaddingModifiers.padding(modifierCompanion, 20.0f, 28.0f, 20.0f, 8.0f), ((Dimensions) composer11.consume(LocalDimensions.key)).sectionTone, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer11.consume(LocalTypography.key)).sectionStyle, composer11, 6, 0, 131064);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unitValue;
            case 11:
                SectionScope sectionScope11 = (SectionScope) first;
                UiComposer composer12 = (UiComposer) second;
                int intValue12 = ((Integer) third).intValue();
                sectionScope11.getClass();
                if (composer12.shouldExecute(intValue12 & 1, (intValue12 & 17) != 16)) {
                    TextComposable.render("Reminders", PaddingModifiers.padding(modifierCompanion, 20.0f, 28.0f, 20.0f, 8.0f), ((Dimensions) composer12.consume(LocalDimensions.key)).sectionTone, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer12.consume(LocalTypography.key)).sectionStyle, composer12, 6, 0, 131064);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unitValue;
            case 12:
                MenuScope menuScope2 = (MenuScope) first;
                UiComposer composer13 = (UiComposer) second;
                int intValue13 = ((Integer) third).intValue();
                menuScope2.getClass();
                if (composer13.shouldExecute(intValue13 & 1, (intValue13 & 17) != 16)) {
                    // The menu labels in kinds 0, 12, 13 and 14 differ only in their text, and all
                    // of them take a MenuScope rather than a SectionScope as the first argument.
                    TextComposable.render("Turn on", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unitValue;
            case 13:
                MenuScope menuScope3 = (MenuScope) first;
                UiComposer composer14 = (UiComposer) second;
                int intValue14 = ((Integer) third).intValue();
                menuScope3.getClass();
                if (composer14.shouldExecute(intValue14 & 1, (intValue14 & 17) != 16)) {
                    TextComposable.render("Get update", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unitValue;
            case 14:
                MenuScope menuScope4 = (MenuScope) first;
                UiComposer composer15 = (UiComposer) second;
                int intValue15 = ((Integer) third).intValue();
                menuScope4.getClass();
                if (composer15.shouldExecute(intValue15 & 1, (intValue15 & 17) != 16)) {
                    TextComposable.render("Try again", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unitValue;
            case 15:
                RetryScope retryScope = (RetryScope) first;
                RetryState retryState = (RetryState) second;
                // The third argument is the failure; error.getClass() and the two calls before it
                // reject null arguments with a NullPointerException.
                Throwable error = (Throwable) third;
                retryScope.getClass();
                retryState.getClass();
                error.getClass();
                Object retryShared = RetryDefaults.shared;
                // The ApiError, NetworkError and SocketTimeoutException checks use the unwrapped
                // cause. The CancellationException check uses the original error, so a
                // cancellation is recognised only when the thrown object itself is one.
                Throwable cause = ExceptionUtils.unwrap(error);
                // These failures are not retried.
                if (!(cause instanceof ApiError) && !(cause instanceof NetworkError) && !(cause instanceof SocketTimeoutException) && !(error instanceof CancellationException)) {
                    // Retry is allowed only when none of the four types match. For example, an
                    // IllegalStateException gives true, while an error whose unwrapped cause is a
                    // SocketTimeoutException gives false.
                    retryOnError = true;
                }
                // The answer is boxed because invoke returns Object.
                return Boolean.valueOf(retryOnError);
            default:
                RetryScope retryScope2 = (RetryScope) first;
                RetryPolicy retryPolicy = (RetryPolicy) second;
                ServerResponse response = (ServerResponse) third;
                retryScope2.getClass();
                retryPolicy.getClass();
                response.getClass();
                // Only the numeric code of the response status is consulted; the policy is only
                // null-checked.
                int status = response.status().code;
                // Only codes 500 to 599 keep the flag true. For example, 503 stays true, 404
                // clears it because it is below 500, and 600 clears it because it is not below
                // 600.
                if (500 > status || status >= 600) {
                    retryOnStatus = false;
                }
                return Boolean.valueOf(retryOnStatus);
        }
    }
}
