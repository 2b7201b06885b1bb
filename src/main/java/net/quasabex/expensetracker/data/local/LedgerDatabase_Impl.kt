package net.quasabex.expensetracker.data.local

import unnamed.dp2
import unnamed.ef4
import unnamed.h82
import unnamed.hn2
import unnamed.l35
import unnamed.m35
import unnamed.n35
import unnamed.o35
import unnamed.od4
import unnamed.pd4
import unnamed.q63
import unnamed.qe5
import kotlin.reflect.KClass
import androidx.room.migration.AutoMigrationSpec

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class LedgerDatabase_Impl : LedgerDatabase() {
  /**
   * lazy uses synchronized initialization by default. Each DAO is therefore built once on first
   * access, and every later call, from any thread, gets that same instance.
   */
  private val _categoryDao: Lazy<CategoryDao> = lazy {
    CategoryDao_Impl(this)
  }

  private val _eventDao: Lazy<EventDao> = lazy {
    EventDao_Impl(this)
  }

  private val _receiptDao: Lazy<ReceiptDao> = lazy {
    ReceiptDao_Impl(this)
  }

  private val _ruleOccurrenceDao: Lazy<RuleOccurrenceDao> = lazy {
    RuleOccurrenceDao_Impl(this)
  }

  private val _transactionDao: Lazy<TransactionDao> = lazy {
    TransactionDao_Impl(this)
  }

  private val _recurringRuleDao: Lazy<RecurringRuleDao> = lazy {
    RecurringRuleDao_Impl(this)
  }

  public override fun createOpenDelegate(): pd4 {
    val _openDelegate: pd4 = object : pd4(6, "f4a731cae1e6ccd04ea18de833e3e89b",
        "a0187417cd909c114e9f949a64a5c542") {
      public override fun createAllTables(connection: ef4) {
        // IF NOT EXISTS lets this run against a file that already holds some of these tables
        // without failing on them.
        dp2.q("CREATE TABLE IF NOT EXISTS `categories` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `iconKey` TEXT NOT NULL, `colorArgb` INTEGER, `colorSlot` INTEGER, `sortOrder` INTEGER NOT NULL, `isArchived` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `deletedAt` INTEGER, `syncState` TEXT NOT NULL, PRIMARY KEY(`id`))",
            connection)
        dp2.q("CREATE INDEX IF NOT EXISTS `index_categories_sortOrder` ON `categories` (`sortOrder`)",
            connection)
        dp2.q("CREATE INDEX IF NOT EXISTS `index_categories_deletedAt` ON `categories` (`deletedAt`)",
            connection)
        dp2.q("CREATE TABLE IF NOT EXISTS `events` (`id` TEXT NOT NULL, `hlc` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `type` TEXT NOT NULL, `payload` TEXT NOT NULL, `recordedAt` INTEGER NOT NULL, `syncState` TEXT NOT NULL, `serverSeq` INTEGER, PRIMARY KEY(`id`))",
            connection)
        dp2.q("CREATE INDEX IF NOT EXISTS `index_events_hlc` ON `events` (`hlc`)",
            connection)
        dp2.q("CREATE INDEX IF NOT EXISTS `index_events_syncState` ON `events` (`syncState`)",
            connection)
        dp2.q("CREATE INDEX IF NOT EXISTS `index_events_serverSeq` ON `events` (`serverSeq`)",
            connection)
        dp2.q("CREATE TABLE IF NOT EXISTS `receipts` (`id` TEXT NOT NULL, `state` TEXT NOT NULL, PRIMARY KEY(`id`))",
            connection)
        // The key is (ruleId, monthStart), which allows one row per rule per month. ruleId has no
        // foreign key, so deleting a rule leaves its rows here in place.
        dp2.q("CREATE TABLE IF NOT EXISTS `rule_occurrences` (`ruleId` TEXT NOT NULL, `monthStart` INTEGER NOT NULL, `outcome` TEXT NOT NULL, PRIMARY KEY(`ruleId`, `monthStart`))",
            connection)
        // Deleting a category sets categoryId to null on its rules. This table is created before
        // transactions, which references it.
        dp2.q("CREATE TABLE IF NOT EXISTS `recurring_rules` (`id` TEXT NOT NULL, `label` TEXT NOT NULL, `kind` TEXT NOT NULL, `amountPaisa` INTEGER NOT NULL, `categoryId` TEXT, `paymentMethod` TEXT NOT NULL, `dayOfMonth` INTEGER NOT NULL, `startEpochDay` INTEGER NOT NULL, `endEpochDay` INTEGER, `lastPostedEpochDay` INTEGER, `isActive` INTEGER NOT NULL, `cycleMonths` INTEGER NOT NULL, `remindTopUp` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `deletedAt` INTEGER, `syncState` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`categoryId`) REFERENCES `categories`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )",
            connection)
        dp2.q("CREATE INDEX IF NOT EXISTS `index_recurring_rules_isActive` ON `recurring_rules` (`isActive`)",
            connection)
        dp2.q("CREATE INDEX IF NOT EXISTS `index_recurring_rules_categoryId` ON `recurring_rules` (`categoryId`)",
            connection)
        dp2.q("CREATE INDEX IF NOT EXISTS `index_recurring_rules_deletedAt` ON `recurring_rules` (`deletedAt`)",
            connection)
        // Deleting a category or a recurring rule sets categoryId or recurringRuleId here to null
        // instead of blocking the delete, so both columns have to stay nullable. amountPaisa holds
        // whole paisa as an integer; for example, 125.50 is stored as 12550.
        dp2.q("CREATE TABLE IF NOT EXISTS `transactions` (`id` TEXT NOT NULL, `kind` TEXT NOT NULL, `amountPaisa` INTEGER NOT NULL, `occurredOn` INTEGER NOT NULL, `categoryId` TEXT, `paymentMethod` TEXT NOT NULL, `merchant` TEXT, `note` TEXT, `receiptUri` TEXT, `recurringRuleId` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `deletedAt` INTEGER, `syncState` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`categoryId`) REFERENCES `categories`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`recurringRuleId`) REFERENCES `recurring_rules`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )",
            connection)
        dp2.q("CREATE INDEX IF NOT EXISTS `index_transactions_occurredOn` ON `transactions` (`occurredOn`)",
            connection)
        dp2.q("CREATE INDEX IF NOT EXISTS `index_transactions_categoryId` ON `transactions` (`categoryId`)",
            connection)
        dp2.q("CREATE INDEX IF NOT EXISTS `index_transactions_recurringRuleId` ON `transactions` (`recurringRuleId`)",
            connection)
        dp2.q("CREATE INDEX IF NOT EXISTS `index_transactions_deletedAt` ON `transactions` (`deletedAt`)",
            connection)
        dp2.q("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
            connection)
        // This hash is the same literal as the first string passed to pd4 above, so the two must
        // change together. INSERT OR REPLACE on the fixed id 42 keeps a single row, so running
        // this again overwrites that row rather than adding one.
        dp2.q("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f4a731cae1e6ccd04ea18de833e3e89b')",
            connection)
      }

      public override fun dropAllTables(connection: ef4) {
        // Only the six data tables are dropped here; room_master_table is left in place.
        dp2.q("DROP TABLE IF EXISTS `categories`", connection)
        dp2.q("DROP TABLE IF EXISTS `events`", connection)
        dp2.q("DROP TABLE IF EXISTS `receipts`", connection)
        dp2.q("DROP TABLE IF EXISTS `rule_occurrences`", connection)
        dp2.q("DROP TABLE IF EXISTS `recurring_rules`", connection)
        dp2.q("DROP TABLE IF EXISTS `transactions`", connection)
      }

      public override fun onCreate(connection: ef4) {
      }

      public override fun onOpen(connection: ef4) {
        // SQLite leaves foreign key enforcement off on each new connection, so this has to run on
        // every open. Without it the ON DELETE SET NULL clauses on recurring_rules and
        // transactions would never fire, and ids of deleted categories or rules would stay behind.
        dp2.q("PRAGMA foreign_keys = ON", connection)
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: ef4) {
        qe5.x(connection)
      }

      public override fun onPostMigrate(connection: ef4) {
      }

      // Compares the expected shape of each table with the one found in the database.
      public override fun onValidateSchema(connection: ef4): od4 {
        // Tables are checked in a fixed order, and the first mismatch is returned with false. That
        // result carries the entity class and the expected and found shapes, and later tables are
        // not checked. Each table described here must match its CREATE statement in
        // createAllTables exactly, so a change to one needs the same change in the other.
        val _columnsCategories: MutableMap<String, l35> = mutableMapOf()
        // In each l35 the boolean matches NOT NULL in the CREATE statement. The fourth argument is
        // the column's place in the primary key, and it is 0 for columns outside the key.
        _columnsCategories.put("id", l35("id", "TEXT", true, 1, null,
            1))
        _columnsCategories.put("name", l35("name", "TEXT", true, 0, null,
            1))
        _columnsCategories.put("iconKey", l35("iconKey", "TEXT", true, 0, null,
            1))
        _columnsCategories.put("colorArgb", l35("colorArgb", "INTEGER", false, 0, null,
            1))
        _columnsCategories.put("colorSlot", l35("colorSlot", "INTEGER", false, 0, null,
            1))
        _columnsCategories.put("sortOrder", l35("sortOrder", "INTEGER", true, 0, null,
            1))
        _columnsCategories.put("isArchived", l35("isArchived", "INTEGER", true, 0,
            null, 1))
        _columnsCategories.put("createdAt", l35("createdAt", "INTEGER", true, 0, null,
            1))
        _columnsCategories.put("updatedAt", l35("updatedAt", "INTEGER", true, 0, null,
            1))
        _columnsCategories.put("deletedAt", l35("deletedAt", "INTEGER", false, 0, null,
            1))
        _columnsCategories.put("syncState", l35("syncState", "TEXT", true, 0, null,
            1))
        val _foreignKeysCategories: MutableSet<m35> = mutableSetOf()
        val _indicesCategories: MutableSet<n35> = mutableSetOf()
        _indicesCategories.add(n35("index_categories_sortOrder", false,
            listOf("sortOrder"), listOf("ASC")))
        _indicesCategories.add(n35("index_categories_deletedAt", false,
            listOf("deletedAt"), listOf("ASC")))
        val _infoCategories: o35 = o35("categories", _columnsCategories,
            _foreignKeysCategories, _indicesCategories)
        val _existingCategories: o35 = hn2.t("categories", connection)
        if (!_infoCategories.equals(_existingCategories)) {
          return od4("""
              |categories(net.quasabex.expensetracker.data.local.CategoryEntity).
              | Expected:
              |""".trimMargin() + _infoCategories + """
              |
              | Found:
              |""".trimMargin() + _existingCategories, false)
        }
        val _columnsEvents: MutableMap<String, l35> = mutableMapOf()
        _columnsEvents.put("id", l35("id", "TEXT", true, 1, null,
            1))
        _columnsEvents.put("hlc", l35("hlc", "TEXT", true, 0, null,
            1))
        _columnsEvents.put("deviceId", l35("deviceId", "TEXT", true, 0, null,
            1))
        _columnsEvents.put("type", l35("type", "TEXT", true, 0, null,
            1))
        _columnsEvents.put("payload", l35("payload", "TEXT", true, 0, null,
            1))
        _columnsEvents.put("recordedAt", l35("recordedAt", "INTEGER", true, 0, null,
            1))
        _columnsEvents.put("syncState", l35("syncState", "TEXT", true, 0, null,
            1))
        _columnsEvents.put("serverSeq", l35("serverSeq", "INTEGER", false, 0, null,
            1))
        val _foreignKeysEvents: MutableSet<m35> = mutableSetOf()
        val _indicesEvents: MutableSet<n35> = mutableSetOf()
        _indicesEvents.add(n35("index_events_hlc", false, listOf("hlc"),
            listOf("ASC")))
        _indicesEvents.add(n35("index_events_syncState", false, listOf("syncState"),
            listOf("ASC")))
        _indicesEvents.add(n35("index_events_serverSeq", false, listOf("serverSeq"),
            listOf("ASC")))
        val _infoEvents: o35 = o35("events", _columnsEvents, _foreignKeysEvents,
            _indicesEvents)
        val _existingEvents: o35 = hn2.t("events", connection)
        if (!_infoEvents.equals(_existingEvents)) {
          return od4("""
              |events(net.quasabex.expensetracker.data.local.EventEntity).
              | Expected:
              |""".trimMargin() + _infoEvents + """
              |
              | Found:
              |""".trimMargin() + _existingEvents, false)
        }
        val _columnsReceipts: MutableMap<String, l35> = mutableMapOf()
        _columnsReceipts.put("id", l35("id", "TEXT", true, 1, null,
            1))
        _columnsReceipts.put("state", l35("state", "TEXT", true, 0, null,
            1))
        val _foreignKeysReceipts: MutableSet<m35> = mutableSetOf()
        val _indicesReceipts: MutableSet<n35> = mutableSetOf()
        val _infoReceipts: o35 = o35("receipts", _columnsReceipts, _foreignKeysReceipts,
            _indicesReceipts)
        val _existingReceipts: o35 = hn2.t("receipts", connection)
        if (!_infoReceipts.equals(_existingReceipts)) {
          return od4("""
              |receipts(net.quasabex.expensetracker.data.local.ReceiptEntity).
              | Expected:
              |""".trimMargin() + _infoReceipts + """
              |
              | Found:
              |""".trimMargin() + _existingReceipts, false)
        }
        val _columnsRuleOccurrences: MutableMap<String, l35> = mutableMapOf()
        _columnsRuleOccurrences.put("ruleId", l35("ruleId", "TEXT", true, 1, null,
            1))
        // monthStart is second in the key, after ruleId at 1. The pair together is unique, so a
        // second row for the same rule and month conflicts on the key.
        _columnsRuleOccurrences.put("monthStart", l35("monthStart", "INTEGER", true, 2,
            null, 1))
        _columnsRuleOccurrences.put("outcome", l35("outcome", "TEXT", true, 0, null,
            1))
        val _foreignKeysRuleOccurrences: MutableSet<m35> = mutableSetOf()
        val _indicesRuleOccurrences: MutableSet<n35> = mutableSetOf()
        val _infoRuleOccurrences: o35 = o35("rule_occurrences",
            _columnsRuleOccurrences, _foreignKeysRuleOccurrences, _indicesRuleOccurrences)
        val _existingRuleOccurrences: o35 = hn2.t("rule_occurrences", connection)
        if (!_infoRuleOccurrences.equals(_existingRuleOccurrences)) {
          return od4("""
              |rule_occurrences(net.quasabex.expensetracker.data.local.RuleOccurrenceEntity).
              | Expected:
              |""".trimMargin() + _infoRuleOccurrences + """
              |
              | Found:
              |""".trimMargin() + _existingRuleOccurrences, false)
        }
        val _columnsRecurringRules: MutableMap<String, l35> = mutableMapOf()
        _columnsRecurringRules.put("id", l35("id", "TEXT", true, 1, null,
            1))
        _columnsRecurringRules.put("label", l35("label", "TEXT", true, 0, null,
            1))
        _columnsRecurringRules.put("kind", l35("kind", "TEXT", true, 0, null,
            1))
        _columnsRecurringRules.put("amountPaisa", l35("amountPaisa", "INTEGER", true,
            0, null, 1))
        _columnsRecurringRules.put("categoryId", l35("categoryId", "TEXT", false, 0,
            null, 1))
        _columnsRecurringRules.put("paymentMethod", l35("paymentMethod", "TEXT", true,
            0, null, 1))
        _columnsRecurringRules.put("dayOfMonth", l35("dayOfMonth", "INTEGER", true, 0,
            null, 1))
        _columnsRecurringRules.put("startEpochDay", l35("startEpochDay", "INTEGER",
            true, 0, null, 1))
        _columnsRecurringRules.put("endEpochDay", l35("endEpochDay", "INTEGER", false,
            0, null, 1))
        _columnsRecurringRules.put("lastPostedEpochDay", l35("lastPostedEpochDay",
            "INTEGER", false, 0, null, 1))
        _columnsRecurringRules.put("isActive", l35("isActive", "INTEGER", true, 0,
            null, 1))
        _columnsRecurringRules.put("cycleMonths", l35("cycleMonths", "INTEGER", true,
            0, null, 1))
        _columnsRecurringRules.put("remindTopUp", l35("remindTopUp", "INTEGER", true,
            0, null, 1))
        _columnsRecurringRules.put("createdAt", l35("createdAt", "INTEGER", true, 0,
            null, 1))
        _columnsRecurringRules.put("updatedAt", l35("updatedAt", "INTEGER", true, 0,
            null, 1))
        _columnsRecurringRules.put("deletedAt", l35("deletedAt", "INTEGER", false, 0,
            null, 1))
        _columnsRecurringRules.put("syncState", l35("syncState", "TEXT", true, 0, null,
            1))
        val _foreignKeysRecurringRules: MutableSet<m35> = mutableSetOf()
        // Arguments follow the CREATE clause in this order: referenced table, ON DELETE action, ON
        // UPDATE action, local columns, then referenced columns.
        _foreignKeysRecurringRules.add(m35("categories", "SET NULL", "NO ACTION",
            listOf("categoryId"), listOf("id")))
        val _indicesRecurringRules: MutableSet<n35> = mutableSetOf()
        _indicesRecurringRules.add(n35("index_recurring_rules_isActive", false,
            listOf("isActive"), listOf("ASC")))
        _indicesRecurringRules.add(n35("index_recurring_rules_categoryId", false,
            listOf("categoryId"), listOf("ASC")))
        _indicesRecurringRules.add(n35("index_recurring_rules_deletedAt", false,
            listOf("deletedAt"), listOf("ASC")))
        val _infoRecurringRules: o35 = o35("recurring_rules", _columnsRecurringRules,
            _foreignKeysRecurringRules, _indicesRecurringRules)
        val _existingRecurringRules: o35 = hn2.t("recurring_rules", connection)
        if (!_infoRecurringRules.equals(_existingRecurringRules)) {
          return od4("""
              |recurring_rules(net.quasabex.expensetracker.data.local.RecurringRuleEntity).
              | Expected:
              |""".trimMargin() + _infoRecurringRules + """
              |
              | Found:
              |""".trimMargin() + _existingRecurringRules, false)
        }
        val _columnsTransactions: MutableMap<String, l35> = mutableMapOf()
        _columnsTransactions.put("id", l35("id", "TEXT", true, 1, null,
            1))
        _columnsTransactions.put("kind", l35("kind", "TEXT", true, 0, null,
            1))
        _columnsTransactions.put("amountPaisa", l35("amountPaisa", "INTEGER", true, 0,
            null, 1))
        _columnsTransactions.put("occurredOn", l35("occurredOn", "INTEGER", true, 0,
            null, 1))
        _columnsTransactions.put("categoryId", l35("categoryId", "TEXT", false, 0,
            null, 1))
        _columnsTransactions.put("paymentMethod", l35("paymentMethod", "TEXT", true, 0,
            null, 1))
        _columnsTransactions.put("merchant", l35("merchant", "TEXT", false, 0, null,
            1))
        _columnsTransactions.put("note", l35("note", "TEXT", false, 0, null,
            1))
        _columnsTransactions.put("receiptUri", l35("receiptUri", "TEXT", false, 0,
            null, 1))
        _columnsTransactions.put("recurringRuleId", l35("recurringRuleId", "TEXT",
            false, 0, null, 1))
        _columnsTransactions.put("createdAt", l35("createdAt", "INTEGER", true, 0,
            null, 1))
        _columnsTransactions.put("updatedAt", l35("updatedAt", "INTEGER", true, 0,
            null, 1))
        _columnsTransactions.put("deletedAt", l35("deletedAt", "INTEGER", false, 0,
            null, 1))
        _columnsTransactions.put("syncState", l35("syncState", "TEXT", true, 0, null,
            1))
        val _foreignKeysTransactions: MutableSet<m35> = mutableSetOf()
        _foreignKeysTransactions.add(m35("categories", "SET NULL", "NO ACTION",
            listOf("categoryId"), listOf("id")))
        _foreignKeysTransactions.add(m35("recurring_rules", "SET NULL",
            "NO ACTION", listOf("recurringRuleId"), listOf("id")))
        val _indicesTransactions: MutableSet<n35> = mutableSetOf()
        _indicesTransactions.add(n35("index_transactions_occurredOn", false,
            listOf("occurredOn"), listOf("ASC")))
        _indicesTransactions.add(n35("index_transactions_categoryId", false,
            listOf("categoryId"), listOf("ASC")))
        _indicesTransactions.add(n35("index_transactions_recurringRuleId", false,
            listOf("recurringRuleId"), listOf("ASC")))
        _indicesTransactions.add(n35("index_transactions_deletedAt", false,
            listOf("deletedAt"), listOf("ASC")))
        val _infoTransactions: o35 = o35("transactions", _columnsTransactions,
            _foreignKeysTransactions, _indicesTransactions)
        val _existingTransactions: o35 = hn2.t("transactions", connection)
        if (!_infoTransactions.equals(_existingTransactions)) {
          return od4("""
              |transactions(net.quasabex.expensetracker.data.local.TransactionEntity).
              | Expected:
              |""".trimMargin() + _infoTransactions + """
              |
              | Found:
              |""".trimMargin() + _existingTransactions, false)
        }
        // Reached only when all six tables matched their expected shape, so no message is
        // returned.
        return od4(null, true)
      }
    }
    return _openDelegate
  }

  public override fun createInvalidationTracker(): h82 {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Lists the same six tables as createAllTables and clearAllTables; keep the three lists in
    // step when a table is added or removed.
    return h82(this, _shadowTablesMap, _viewTables, "categories", "events",
        "receipts", "rule_occurrences", "recurring_rules", "transactions")
  }

  public override fun clearAllTables() {
    performClear(true, "categories", "events", "receipts", "rule_occurrences", "recurring_rules",
        "transactions")
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // One entry per DAO, each taken from that DAO's own converter list.
    _typeConvertersMap.put(CategoryDao::class, CategoryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(EventDao::class, EventDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ReceiptDao::class, ReceiptDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RuleOccurrenceDao::class, RuleOccurrenceDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TransactionDao::class, TransactionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RecurringRuleDao::class, RecurringRuleDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<q63> {
    val _autoMigrations: MutableList<q63> = mutableListOf()
    return _autoMigrations
  }

  public override fun categoryDao(): CategoryDao = _categoryDao.value

  public override fun eventDao(): EventDao = _eventDao.value

  public override fun receiptDao(): ReceiptDao = _receiptDao.value

  public override fun ruleOccurrenceDao(): RuleOccurrenceDao = _ruleOccurrenceDao.value

  public override fun transactionDao(): TransactionDao = _transactionDao.value

  public override fun recurringRuleDao(): RecurringRuleDao = _recurringRuleDao.value
}
