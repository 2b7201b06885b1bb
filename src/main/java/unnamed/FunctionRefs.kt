package unnamed

import android.content.Context
import android.net.Uri
import java.time.LocalDate
import net.quasabex.expensetracker.data.local.PaymentMethod
import net.quasabex.expensetracker.data.local.TxKind

// The screens' bound member references (view-model methods handed to the composables), merged by
// arity into one class each, the kind choosing the member. The name and signature they carry
// name the member each kind calls.

/** No-argument references: kinds 13-21; with (presenter, 20) the receipt picker's result. */
class FunctionRef : fp1 {
    private val kind: Byte

    constructor(arity: Int, receiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int, kind: Byte) :
        super(arity, receiver, owner, name, signature, flags) { this.kind = kind }

    constructor(receiver: Any?, kind: Byte) : super(1, receiver, null, "", "", 0) { this.kind = kind }

    override fun g(): Any? {
        when (kind.toInt()) {
            13 -> (m as ReminderViewModel).sendTestReminder()
            14 -> (m as UpdateChecker).checkNow()
            15 -> (m as TxViewModel).startNew()
            16 -> (m as SettingsViewModel).signOut()
            17 -> (m as SettingsViewModel).syncNow()
            18 -> (m as SettingsViewModel).uploadLocalLedger()
            19 -> (m as SettingsViewModel).replaceWithAccountLedger()
            20 -> (m as SettingsViewModel).deleteAccount()
            else -> (m as SettingsViewModel).dismissMessage()
        }
        return kotlin.Unit
    }

    /** The picked photo (null when the picker was cancelled) becomes the entry's receipt. */
    override fun H(a: Any?): Any? {
        if (a != null) (m as TransactionPresenter).attachReceipt(a as Uri)
        return kotlin.Unit
    }
}

/** One-argument references to the entry form's setters. */
class BoundMemberRef(arity: Int, receiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int, private val kind: Byte) :
    fp1(arity, receiver, owner, name, signature, flags) {
    override fun H(a: Any?): Any? {
        val presenter = m as TransactionPresenter
        when (kind.toInt()) {
            13, 19, 21 -> presenter.setKind(a as TxKind)
            14, 22, 28 -> presenter.setAmount(a as String)
            15, 23, 29 -> presenter.setCategory(a as String?)
            16, 24 -> presenter.setPaymentMethod(a as PaymentMethod)
            17, 25 -> presenter.setDate(a as LocalDate)
            12, 18, 26 -> presenter.attachReceipt(a as Uri)
            else -> presenter.setRepeatMonthly(a as Boolean)
        }
        return kotlin.Unit
    }
}

/** createCategory(name, colour) (kinds 3-5). */
class FunctionReference2(arity: Int, receiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    fp1(arity, receiver, owner, name, signature, flags), SuspendFunction2 {
    override fun C(a: Any?, b: Any?): Any? {
        (m as TransactionPresenter).createCategory(a as String, b as String)
        return kotlin.Unit
    }
}

/** removeReceipt() (kind 5). */
class FunctionReference3(arity: Int, receiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    fp1(arity, receiver, owner, name, signature, flags), ClickHandler2 {
    override fun g(): Any? {
        (m as TransactionPresenter).removeReceipt()
        return kotlin.Unit
    }
}

/** Two-argument references: reopen(rule, epochDay) (kind 10) and setActive(rule, active) (11). */
class BinaryActionHandler(arity: Int, receiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int, private val kind: Byte) :
    fp1(arity, receiver, owner, name, signature, flags) {
    override fun C(a: Any?, b: Any?): Any? {
        val vm = m as TxViewModel
        if (kind.toInt() == 10) vm.reopen(a as RecurringRule, (b as Number).toLong()) else vm.setActive(a as RecurringRule, b as Boolean)
        return kotlin.Unit
    }
}

/** The settings' sign-in actions: kind 0 signs in with Google, 1 with a passkey, 2 creates a passkey. */
class SettingsActionLambda(private val viewModel: SettingsViewModel, private val context: Context, private val kind: Byte) : Callback0 {
    override fun g(): Any? {
        if (kind.toInt() == 0) viewModel.signInWithGoogle(context) else viewModel.usePasskey(context, kind.toInt() == 2)
        return kotlin.Unit
    }
}
