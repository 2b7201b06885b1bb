package unnamed

/** The small cards the home tabs use, and the flat ledger list (listScreen) that SettingsScreenContent draws. */
object HomeTabs {
    /** A settings status card: its title, its text, and whether it shows as ready. */
    @JvmStatic
    fun statusCard(title: String, text: String, ready: Boolean, c: xp1) = Material3.Card(null, null, object : ko1 {
        override fun C(a: Any?, b: Any?): Any? {
            Material3.Text(if (ready) "$title: ready" else title, c)
            Material3.Text(text, c)
            return kotlin.Unit
        }
    }, c, 0)

    /** A labelled amount. */
    @JvmStatic
    fun amountRow(label: String, paisa: Long, modifier: Any?, c: xp1) = Material3.Row(modifier, c) {
        Material3.Text(label, c)
        Material3.Text(AmountFormatter.format(paisa, true), c)
    }
}

/** The flat ledger list. */
object ListScreens {
    @JvmStatic
    fun listScreen(summary: MonthSummary?, onShowMonth: Any?, onAddClick: Any?, onOpen: Any?, selected: Set<*>?, onToggle: Any?,
                   items: List<*>?, onPost: Any?, onSkip: Any?, bottomPadding: Float, modifier: Any?, composer: xp1, changed: Int) =
        LedgerScreens.ledger(2, summary, onShowMonth, onAddClick, onOpen, selected, onToggle, items, onPost, onSkip, composer)
}
