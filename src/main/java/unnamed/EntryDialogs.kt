package unnamed

/**
 * The entry forms' missing pieces: the new-category sheet and dialog (a name, then Add, which
 * hands the name and the default colour key on), the quick form's amount and the receipt
 * actions. The full editors come with the entry and category screens.
 */
object EntryDialogs {
    const val DEFAULT_COLOR = "default"

    private fun newCategory(onCreate: Any?, composer: xp1) {
        val name = composer.remember { StateImpl("") } as StateImpl
        Material3.TextField(name.getValue() as String, object : ho1 { override fun H(a: Any?): Any? = name.setValue(a) }, "Category name", composer)
        Material3.TextButton("Add", object : xn1 {
            override fun g(): Any? = Fns.call(onCreate, (name.getValue() as String).trim(), DEFAULT_COLOR)
        }, (name.getValue() as String).isNotBlank(), composer)
    }

    @JvmStatic fun categorySheet(onDismiss: Any?, onCreate: Any?, composer: xp1) =
        Material3.ModalBottomSheet(onDismiss, null, null, object : ko1 {
            override fun C(a: Any?, b: Any?): Any? { newCategory(onCreate, composer); return kotlin.Unit }
        }, composer, 0)

    @JvmStatic fun categoryDialog(onDismiss: Any?, onConfirm: Any?, composer: xp1) = composer.node("AlertDialog", null) {
        Material3.Text("New category", composer)
        newCategory(onConfirm, composer)
        Material3.TextButton("Cancel", onDismiss, true, composer)
    }

    @JvmStatic fun quickForm(draft: TransactionDraft, composer: xp1) =
        Material3.Text(if (draft.amountText.isEmpty()) "Rs 0" else AmountFormatter.format(draft.amountCents(), true), composer)

    @JvmStatic fun receiptActions(onPasteFromReceipt: Any?, composer: xp1) =
        Material3.TextButton("Read the receipt", onPasteFromReceipt, true, composer)
}
