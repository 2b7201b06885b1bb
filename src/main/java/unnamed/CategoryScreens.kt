package unnamed

// The categories screen (the Categories route): the active categories in order, then the archived
// ones (EntryForm.render, restarted through CategoryEditorWrapper), and the editor sheet
// (CategoryEditorSheet) with the pieces it names: the icon grid, the colour swatches and its
// buttons' click actions.

/** The colour slots a category can pin, with their names. */
object CategoryColors {
    @JvmField val names = listOf("Green", "Blue", "Purple", "Pink", "Red", "Orange", "Amber", "Teal")
    @JvmField val slots: List<yb0> = listOf(0xFF2E7D32, 0xFF1565C0, 0xFF6A1B9A, 0xFFAD1457, 0xFFC62828, 0xFFEF6C00, 0xFFFF8F00, 0xFF00897B).map(::yb0)

    /** A category's colour: its pinned slot's, or, chosen automatically, the slot of its place in the list. */
    @JvmStatic fun colourOf(slot: Int?, position: Int): Long = slots[(slot ?: position).mod(slots.size)].a

    @JvmStatic fun nameOf(colour: Long): String = names[slots.indexOfFirst { it.a == colour }]
}

/** The editor's section labels and colour swatches. */
object FormParts {
    @JvmStatic fun sectionLabel(text: String, composer: xp1, changed: Int) = Material3.Text(text, composer)

    /** A round swatch of [colour], named by its colour; a tap pins it. */
    @JvmStatic fun colourSwatch(flags: Int, colour: Long, onClick: xn1, composer: xp1, selected: Boolean) =
        SurfaceComposable.surface(described(ll.i(nt5.o(pr4.l(null, 32f), ce4.a), true, null, onClick, 1), CategoryColors.nameOf(colour), selected),
            colour, 0L, 0L, 0f, 0f, null, composer, 0, 0)

    /** A modifier whose node is described by [name] and tells whether it is [selected]. */
    @JvmStatic fun described(m: Any?, name: String, selected: Boolean) = Semantics.semantics(m, false, object : ClickHandler {
        override fun H(a: Any?): Any? {
            (a as SemanticsReceiver).setContentDescription(name)
            a.setSelected(selected)
            return kotlin.Unit
        }
    })
}

/** The icon grid's content (kind 1): each category icon, the draft's selected; a tap picks it. */
class IconGridContent(private val category: CategoryDraft, private val haptics: LedgerHaptics, private val onPick: ho1,
                      @Suppress("UNUSED_PARAMETER") kind: Byte) : lo1 {
    override fun A(a: Any?, b: Any?, c: Any?): Any? {
        val composer = b as xp1
        for (key in CategoryIcons.keys) {
            composer.startGroup(-1, key)
            val onClick = object : xn1 {
                override fun g(): Any? { haptics.playFeedback(ActionFeedback.Select); return onPick.H(key) }
            }
            SurfaceComposable.surface(FormParts.described(ll.i(pr4.l(null, 44f), true, null, onClick, 1), key, key == category.iconKey), 0L, 0L, 0L, 0f, 0f,
                object : lo1 {
                    override fun A(a: Any?, b: Any?, c: Any?): Any? = b12.a(CategoryIcons.forKey(key), null, pr4.l(null, 22f), 0L, b as xp1, 0, 0)
                }, composer, 0, 0)
            composer.endGroup()
        }
        return kotlin.Unit
    }
}

/** The editor's buttons: plays the haptic (kind 4 save, a commit; kind 5 archive or restore, a
 *  selection) and runs the action. */
class ScopedAction(private val haptics: LedgerHaptics, private val action: xn1, private val kind: Byte) : xn1 {
    override fun g(): Any? {
        haptics.playFeedback(if (kind.toInt() == 4) ActionFeedback.TabCommit else ActionFeedback.Select)
        return action.g()
    }
}

/** The category list: one row each, a tap edits it; active rows move up and down. Archiving and
 *  restoring are the editor's, so no caller passes [onArchive]. */
object EntryForm {
    @JvmStatic
    fun render(categories: List<*>, onEdit: ho1?, onMoveUp: ho1?, modifier: x73?, onMoveDown: ho1?, onArchive: ho1?,
               composer: xp1, changed: Int, flags: Int) {
        composer.startRestartGroup(-1430591452)
        Material3.Column(modifier, composer) {
            for ((index, item) in categories.withIndex()) {
                val category = item as Category
                composer.startGroup(-1, category.id)
                Material3.Card(null, call(onEdit, category), object : ko1 {
                    override fun C(a: Any?, b: Any?): Any? {
                        Material3.Row(null, composer) {
                            b12.a(CategoryIcons.forKey(category.iconKey), null, pr4.l(null, 22f), CategoryColors.colourOf(category.colorSlot, category.sortOrder), composer, 0, 0)
                            Material3.Text(category.name, composer)
                            if (onMoveUp != null && index > 0) Material3.TextButton("Move ${category.name} up", call(onMoveUp, category), true, composer)
                            if (onMoveDown != null && index < categories.size - 1) Material3.TextButton("Move ${category.name} down", call(onMoveDown, category), true, composer)
                        }
                        return kotlin.Unit
                    }
                }, composer, 0)
                composer.endGroup()
            }
        }
        composer.endRestartGroup().block = CategoryEditorWrapper(categories, onEdit, onMoveUp, modifier, onMoveDown, onArchive, changed, flags, 0)
    }

    private fun call(f: ho1?, arg: Any?) = object : xn1 { override fun g(): Any? = f?.H(arg) }
}

/** The categories screen: the lists, New category, and the editor sheet while a category is edited. */
object CategoriesScreen {
    @JvmStatic
    fun content(composer: xp1) {
        val vm = ContainerFactory.viewModel(CategoryListViewModel::class.java, 5, composer)
        val listsState = Effects.collect(vm.lists, null, composer)
        val lists = listsState.getValue() as CategoryLists
        val draft = Effects.collect(vm.editing, null, composer).getValue() as CategoryDraft?
        val haptics = composer.consume(LocalSearchState.local) as LedgerHaptics
        fun handler(block: (Any?) -> Any?) = object : ho1 { override fun H(a: Any?): Any? = block(a) }
        val edit = handler { vm.startEdit(it as Category) }
        Material3.Column(null, composer) {
            Material3.Text("Categories", composer)
            EntryForm.render(lists.primary, edit, handler { vm.move(it as Category, -1) }, null, handler { vm.move(it as Category, 1) }, null, composer, 0, 0)
            if (lists.secondary.isNotEmpty()) {
                Material3.Text("Archived", composer)
                EntryForm.render(lists.secondary, edit, null, null, null, null, composer, 0, 0)
            }
            Material3.TextButton("New category", object : xn1 { override fun g(): Any? = vm.startNew() }, true, composer)
        }
        if (draft == null) return
        val position = (lists.primary + lists.secondary).indexOfFirst { it.id == draft.id }.let { if (it < 0) lists.primary.size + lists.secondary.size else it }
        val save = object : xn1 { override fun g(): Any? = vm.save() }
        Material3.ModalBottomSheet(object : xn1 { override fun g(): Any? = vm.dismiss() }, null, Material3.rememberSheetState(composer),
            CategoryEditorSheet(draft, handler { vm.setName(it as String) }, CategoryColors.slots, haptics, save, DispatchAction(vm, listsState, draft, 11.toByte()),
                CategoryColors.colourOf(draft.colorSlot, position), handler { vm.setIcon(it as String) }, handler { vm.setColour(it as Int) }),
            composer, 0)
    }
}
