/*
 * Builds the settings tab as one lazy column with these sections in order: appearance, general,
 * on-device AI, updates, account, your data and reminders. Static titles come from MenuRowRenderer
 * items, and the interactive rows go through the row helper. Every callback arrives untyped. It is
 * either handed straight to a button or wrapped so that it runs only on a click. aiSectionContent,
 * updatesSectionContent and generalSectionContent are separate section bodies that compose on
 * their own.
 */
package unnamed

import android.content.Context

/**
 * The settings tab (SettingsScreenContent tab 3): one lazy list whose section titles and button
 * labels are MenuRowRenderer's kinds, the on-device AI card and the notifications banner
 * ContentLambda's kinds 5 and 9, and the appearance pickers DispatchingLambda's kinds 13 and 14.
 */
object SettingsScreen {
    /**
     * The list order sets the chip order, and each pair gives a Selection and its chip label.
     */
    private val ledgerModes = listOf(Selection.GRID to "Calendar", Selection.MONTHLY to "By day", Selection.LIST to "All entries")

    /**
     * Wraps a callback and its arguments so nothing runs until the click; for example,
     * call(onSetLeadDays, 3) calls onSetLeadDays with 3 only when that chip is clicked.
     */
    private fun call(f: Any?, vararg args: Any?) = object : Callback0 { override fun g(): Any? = Fns.call(f, *args) }

    /** LazyListScope.item { content } with a (scope, composer, changed) body. */
    private fun LazyListBuilder.row(key: String, body: (xp1) -> Unit) = item(key, null, object : lo1 {
        // The second argument is the composer that the body draws with, and the lambda has to
        // return Unit.
        override fun A(a: Any?, b: Any?, c: Any?): Any? { body(b as xp1); return kotlin.Unit }
    })

    /** A TextButton whose label is MenuRowRenderer [label]. */
    private fun button(label: Int, onClick: Any?, enabled: Boolean, c: xp1) =
        nd4.h(onClick, null, enabled, null, null, null, MenuRowRenderer(label.toByte()), c, 0, 0)

    @JvmStatic
    fun settingsScreen(settings: SettingsState?, onThemeChange: Any?, onModeChange: Any?, state: SettingsUiState?,
                       onGoogle: Any?, onPasskey: Any?, onCreatePasskey: Any?, onSignOut: Any?, onSyncNow: Any?, onUploadLocal: Any?,
                       onReplaceWithAccount: Any?, onDelete: Any?, onDismissMessage: Any?, leadDays: Int, onSetLeadDays: Any?,
                       onSendTestReminder: Any?, status: UpdateState?, onCheckUpdate: Any?, c: xp1) {
        val context = c.consume(ContextKeys.LOCAL_CONTEXT) as Context
        val haptics = c.consume(LocalSearchState.local) as LedgerHaptics
        // With no settings yet, the screen falls back to LIGHT and GRID, the same values
        // SettingsViewModel uses as screenState's initial state.
        val theme = settings?.theme ?: ThemeMode.LIGHT
        val mode = settings?.mode ?: Selection.GRID
        val sync = state?.sync
        // This is checked on every call of settingsScreen and is not remembered, so the banner
        // follows the current notification setting whenever the screen recomposes.
        val notificationsOn = NotificationChecker(context).manager.areNotificationsEnabled()
        // The handler calls onSendTestReminder only when it receives true; false, null or any
        // other value does nothing.
        val permission = kz.R(SpacingSpec(1), ClickHandlerOf { if (it == true) Fns.call(onSendTestReminder) }, c, 0)
        Material3.LazyColumn(null, { list: LazyListBuilder ->
            list.item("appearance", null, MenuRowRenderer(1))
            list.item("theme", null, MenuRowRenderer(7))
            list.item("light-or-dark", null, MenuRowRenderer(8))
            list.row("theme-picker") { composer ->
                Material3.Row(null, composer) {
                    // There is one chip per ThemeMode entry, selected when it equals the current
                    // theme, and its label is the name with only the first letter capitalized, so
                    // LIGHT shows "Light".
                    for (choice in ThemeMode.entries) {
                        Material3.FilterChip(choice == theme, DispatchingLambda(choice, theme, haptics, onThemeChange, 13.toByte()),
                            choice.name.lowercase().replaceFirstChar { it.uppercase() }, composer)
                    }
                }
                Material3.Row(null, composer) {
                    for ((choice, label) in ledgerModes) {
                        Material3.FilterChip(choice == mode, DispatchingLambda(choice, mode, haptics, onModeChange, 14.toByte()), label, composer)
                    }
                }
            }
            list.item("general", null, MenuRowRenderer(6))
            list.item("ai", null, MenuRowRenderer(2))
            list.item("ai-status", null, MenuRowRenderer(3))
            list.item("updates", null, MenuRowRenderer(4))
            list.item("updates-installed", null, MenuRowRenderer(5))
            list.row("updates-status") { composer ->
                val available = status?.available
                // The first matching case wins. While a check runs, a known update is hidden; a
                // failure shows only when no update is known; and "latest version" needs a
                // recorded check. If nothing has been checked, no text appears.
                when {
                    status?.checking == true -> Material3.Text("Checking for updates\u2026", composer)
                    available != null -> Material3.Text("Version ${available.versionName} (${available.date}) is available" +
                        (available.notes.firstOrNull()?.let { ": $it" } ?: ""), composer)
                    status?.failed == true -> Material3.Text("Could not check for updates.", composer)
                    status?.checkedAt != null -> Material3.Text("You have the latest version.", composer)
                }
                // The button is disabled during a check, and its label is kind 14 only after a
                // failed check with no update known, otherwise kind 13.
                button(if (status?.failed == true && available == null) 14 else 13, onCheckUpdate, status?.checking != true, composer)
            }
            list.item("account", null, MenuRowRenderer(9))
            list.row("account-body") { composer ->
                val user = sync?.userId
                // A null userId, which includes a null sync state, counts as signed out.
                if (user == null) {
                    Material3.Text("Sign in to keep this ledger in your account and on your other phones.", composer)
                    Material3.TextButton("Sign in with Google", onGoogle, true, composer)
                    Material3.TextButton("Sign in with a passkey", onPasskey, true, composer)
                } else {
                    Material3.Text("Signed in as $user", composer)
                    // With no sync running or failed, the text falls back to the pending count, so
                    // a pendingCount of 3 reads "3 changes not synced yet" and 0 reads "All
                    // changes synced".
                    Material3.Text(when (val s = sync.status) {
                        SyncStatus.Syncing -> "Syncing\u2026"
                        is SyncStatus.Failed -> "Sync failed: ${s.message}"
                        else -> if (sync.pendingCount > 0) "${sync.pendingCount} changes not synced yet" else "All changes synced"
                    }, composer)
                    // A non-null choice means the upload-or-replace question is open; when
                    // serverCount is null the text shows "some".
                    val choice = sync.choice
                    if (choice != null) {
                        Material3.Text("This phone has ${choice.count} changes and the account has ${choice.serverCount ?: "some"}. " +
                            "Keep this phone's ledger, or replace it with the account's?", composer)
                        Material3.TextButton("Upload this phone's ledger", onUploadLocal, true, composer)
                        Material3.TextButton("Replace with the account's ledger", onReplaceWithAccount, true, composer)
                    }
                    // Sync now stays disabled during a sync and while the question is open, so the
                    // question must be answered first.
                    Material3.TextButton("Sync now", onSyncNow, sync.status != SyncStatus.Syncing && choice == null, composer)
                    Material3.TextButton("Create a passkey", onCreatePasskey, true, composer)
                    Material3.TextButton("Sign out", onSignOut, true, composer)
                }
                // The message and its dismiss button show whether signed in or out.
                state?.message?.let {
                    Material3.Text(it, composer)
                    button(0, onDismissMessage, true, composer)
                }
            }
            list.item("your-data", null, MenuRowRenderer(10))
            // Deletion is enabled only while a userId is present.
            list.row("your-data-body") { composer ->
                Material3.TextButton("Delete account", onDelete, sync?.userId != null, composer)
            }
            list.item("reminders", null, MenuRowRenderer(11))
            list.row("reminders-body") { composer ->
                if (!notificationsOn) Fns.call(ContentLambda(context, 9.toByte()), composer, 0)
                Material3.Text("Remind $leadDays days before a top-up", composer)
                Material3.Row(null, composer) {
                    // The range includes the limit, so a limit of N gives N + 1 chips starting at
                    // 0.
                    for (days in 0..TopUpRules.leadDayLimit.toInt()) {
                        Material3.FilterChip(days == leadDays, call(onSetLeadDays, days), "$days", composer)
                    }
                }
                Material3.TextButton("Send a test reminder", DispatchAction(context, onSendTestReminder, permission, 16.toByte()), true, composer)
            }
        }, c, 0)
    }

    /** The on-device AI card, from what this phone can tell. */
    @JvmStatic
    fun aiSectionContent(changed: Int, c: xp1) {
        val context = c.consume(ContextKeys.LOCAL_CONTEXT) as Context
        // remember keeps the probe from running again on each recomposition; it runs once while
        // this content stays in the composition.
        val state = c.remember { OnDeviceAi.probe(context) } as GeminiState
        Material3.Card(null, null, ContentLambda(state, 5.toByte()), c, 0)
    }

    /** The installed build, which the update check compares against. */
    @JvmStatic
    fun updatesSectionContent(changed: Int, c: xp1) = Material3.Text("This phone has build ${UpdateStateCombiner.INSTALLED_VERSION_CODE}.", c)

    /** What every amount is in. */
    @JvmStatic
    fun generalSectionContent(changed: Int, c: xp1) = Material3.Text("Amounts are in Pakistani rupees.", c)
}

/** A one-argument handler from a Kotlin function. */
class ClickHandlerOf(private val block: (Any?) -> Unit) : ClickHandler {
    /**
     * Returns Unit so that the caller always gets a value back.
     */
    override fun H(a: Any?): Any? { block(a); return kotlin.Unit }
}
