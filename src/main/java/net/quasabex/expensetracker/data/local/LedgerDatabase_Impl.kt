/*
 * Builds the ledger's Room database on SQLite, with six tables: categories, events, receipts,
 * rule_occurrences, recurring_rules and transactions. createOpenDelegate returns an object that
 * the library calls to create, drop, open, migrate and validate those tables; it carries schema
 * version 6 and the identity hash that createAllTables also writes into room_master_table.
 * Validation rebuilds the expected shape of each table and compares it with what is found in the
 * file, stopping at the first difference. The same six table names go to createInvalidationTracker
 * and clearAllTables. Each DAO accessor returns one lazily built instance that holds this
 * database.
 */
package net.quasabex.expensetracker.data.local

import androidx.room.RoomOpenDelegate
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import unnamed.h82
import kotlin.reflect.KClass
import androidx.room.migration.AutoMigrationSpec

/**
 * Concrete database class whose DAO accessors, schema delegate and table lists all name the same
 * six tables, so a table added in one place must be added in each of the others.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class LedgerDatabase_Impl : LedgerDatabase() {
  /**
   * Kotlin's default lazy mode is synchronized, so concurrent first calls still build only one
   * CategoryDao_Impl. The other five DAO fields below follow the same pattern and are created only
   * when their accessor is first called.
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

  /**
   * The version and hashes given here are what the library checks against an existing file; the
   * first hash must stay equal to the literal that createAllTables stores in room_master_table.
   */
  public override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(6, "f4a731cae1e6ccd04ea18de833e3e89b",
        "a0bb9bb4daf97cfac3ffc38e2a30f68c") {
      // Every statement uses IF NOT EXISTS, so running this on a file that already has some of the
      // tables creates only the missing ones and leaves existing rows alone.
      public override fun createAllTables(connection: SQLiteConnection) {
        // Only id, colorArgb, colorSlot and deletedAt may be null here, and onValidateSchema
        // expects exactly this nullability; changing a NOT NULL here without changing it there
        // makes validation fail.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `iconKey` TEXT NOT NULL, `colorArgb` INTEGER, `colorSlot` INTEGER, `sortOrder` INTEGER NOT NULL, `isArchived` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `deletedAt` INTEGER, `syncState` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_categories_sortOrder` ON `categories` (`sortOrder`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_categories_deletedAt` ON `categories` (`deletedAt`)")
        // hlc and serverSeq each get an index, and serverSeq is the only nullable column, so rows
        // can exist before a serverSeq value is assigned.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` TEXT NOT NULL, `hlc` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `type` TEXT NOT NULL, `payload` TEXT NOT NULL, `recordedAt` INTEGER NOT NULL, `syncState` TEXT NOT NULL, `serverSeq` INTEGER, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_events_hlc` ON `events` (`hlc`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_events_syncState` ON `events` (`syncState`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_events_serverSeq` ON `events` (`serverSeq`)")
        // Two text columns and no indexes; onValidateSchema expects this table with no foreign
        // keys or indexes.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `receipts` (`id` TEXT NOT NULL, `state` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // The composite key allows one row per ruleId and monthStart pair, so a second insert for
        // the same rule and month conflicts. There is no foreign key to recurring_rules, so these
        // rows stay when the rule row is deleted.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `rule_occurrences` (`ruleId` TEXT NOT NULL, `monthStart` INTEGER NOT NULL, `outcome` TEXT NOT NULL, PRIMARY KEY(`ruleId`, `monthStart`))")
        // categoryId may be null and uses ON DELETE SET NULL: deleting a category clears
        // categoryId on its rules instead of failing, but only while foreign keys are enabled, as
        // onOpen does.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `recurring_rules` (`id` TEXT NOT NULL, `label` TEXT NOT NULL, `kind` TEXT NOT NULL, `amountPaisa` INTEGER NOT NULL, `categoryId` TEXT, `paymentMethod` TEXT NOT NULL, `dayOfMonth` INTEGER NOT NULL, `startEpochDay` INTEGER NOT NULL, `endEpochDay` INTEGER, `lastPostedEpochDay` INTEGER, `isActive` INTEGER NOT NULL, `cycleMonths` INTEGER NOT NULL, `remindTopUp` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `deletedAt` INTEGER, `syncState` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`categoryId`) REFERENCES `categories`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_recurring_rules_isActive` ON `recurring_rules` (`isActive`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_recurring_rules_categoryId` ON `recurring_rules` (`categoryId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_recurring_rules_deletedAt` ON `recurring_rules` (`deletedAt`)")
        // Both references use ON DELETE SET NULL, so deleting a category or a recurring rule keeps
        // the transaction and only nulls categoryId or recurringRuleId. amountPaisa and occurredOn
        // are integers, and occurredOn has its own index.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `transactions` (`id` TEXT NOT NULL, `kind` TEXT NOT NULL, `amountPaisa` INTEGER NOT NULL, `occurredOn` INTEGER NOT NULL, `categoryId` TEXT, `paymentMethod` TEXT NOT NULL, `merchant` TEXT, `note` TEXT, `receiptUri` TEXT, `recurringRuleId` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `deletedAt` INTEGER, `syncState` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`categoryId`) REFERENCES `categories`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`recurringRuleId`) REFERENCES `recurring_rules`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_transactions_occurredOn` ON `transactions` (`occurredOn`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_transactions_categoryId` ON `transactions` (`categoryId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_transactions_recurringRuleId` ON `transactions` (`recurringRuleId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_transactions_deletedAt` ON `transactions` (`deletedAt`)")
        // This table holds the identity hash read on later opens; it is created here but is not
        // among the tables dropped, cleared or validated below.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // This hash is the same literal as the first string passed to RoomOpenDelegate above, so the
        // two must change together. INSERT OR REPLACE on the fixed id 42 keeps a single row, so
        // running this again overwrites that row rather than adding one.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f4a731cae1e6ccd04ea18de833e3e89b')")
      }

      // Drops the six data tables only; SQLite removes each table's indexes with it, and
      // room_master_table is left in place.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `categories`")
        connection.execSQL("DROP TABLE IF EXISTS `events`")
        connection.execSQL("DROP TABLE IF EXISTS `receipts`")
        connection.execSQL("DROP TABLE IF EXISTS `rule_occurrences`")
        connection.execSQL("DROP TABLE IF EXISTS `recurring_rules`")
        connection.execSQL("DROP TABLE IF EXISTS `transactions`")
      }

      // Nothing extra runs after creation; all schema work is in createAllTables.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        internalInitInvalidationTracker(connection)
      }

      // Runs before migrations so that no FTS sync triggers remain to fire while tables are being
      // altered.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // Nothing runs after migrations.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Compares the expected shape of each table with the one found in the database.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Checks run in table order and return at the first mismatch, so a failure names only that
        // table even if later tables also differ.
        val _columnsCategories: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // In each TableInfo.Column the boolean matches NOT NULL in the CREATE statement. The fourth
        // argument is the column's place in the primary key, and it is 0 for columns outside the key.
        _columnsCategories.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            1))
        _columnsCategories.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            1))
        _columnsCategories.put("iconKey", TableInfo.Column("iconKey", "TEXT", true, 0, null,
            1))
        _columnsCategories.put("colorArgb", TableInfo.Column("colorArgb", "INTEGER", false, 0, null,
            1))
        _columnsCategories.put("colorSlot", TableInfo.Column("colorSlot", "INTEGER", false, 0, null,
            1))
        _columnsCategories.put("sortOrder", TableInfo.Column("sortOrder", "INTEGER", true, 0, null,
            1))
        _columnsCategories.put("isArchived", TableInfo.Column("isArchived", "INTEGER", true, 0,
            null, 1))
        _columnsCategories.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null,
            1))
        _columnsCategories.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0, null,
            1))
        _columnsCategories.put("deletedAt", TableInfo.Column("deletedAt", "INTEGER", false, 0, null,
            1))
        _columnsCategories.put("syncState", TableInfo.Column("syncState", "TEXT", true, 0, null,
            1))
        // categories declares no foreign keys, so the expected set stays empty.
        val _foreignKeysCategories: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCategories: MutableSet<TableInfo.Index> = mutableSetOf()
        // The false argument marks the index as not unique, and the column and order lists pair up
        // one to one, so one column gives one ASC entry.
        _indicesCategories.add(TableInfo.Index("index_categories_sortOrder", false,
            listOf("sortOrder"), listOf("ASC")))
        _indicesCategories.add(TableInfo.Index("index_categories_deletedAt", false,
            listOf("deletedAt"), listOf("ASC")))
        val _infoCategories: TableInfo = TableInfo("categories", _columnsCategories,
            _foreignKeysCategories, _indicesCategories)
        // TableInfo.read takes the live schema from this connection. For example, a file whose
        // categories table lacked iconKey would give a column map without that key, equals would
        // be false, and the result would report both shapes.
        val _existingCategories: TableInfo = TableInfo.read(connection, "categories")
        if (!_infoCategories.equals(_existingCategories)) {
          // The message joins the table name, the expected TableInfo and the one found, with
          // trimMargin removing each leading margin up to the pipe character.
          return RoomOpenDelegate.ValidationResult(false, """
              |categories(net.quasabex.expensetracker.data.local.CategoryEntity).
              | Expected:
              |""".trimMargin() + _infoCategories + """
              |
              | Found:
              |""".trimMargin() + _existingCategories)
        }
        // Same steps for events; serverSeq is the only column expected to allow null.
        val _columnsEvents: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsEvents.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            1))
        _columnsEvents.put("hlc", TableInfo.Column("hlc", "TEXT", true, 0, null,
            1))
        _columnsEvents.put("deviceId", TableInfo.Column("deviceId", "TEXT", true, 0, null,
            1))
        _columnsEvents.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
            1))
        _columnsEvents.put("payload", TableInfo.Column("payload", "TEXT", true, 0, null,
            1))
        _columnsEvents.put("recordedAt", TableInfo.Column("recordedAt", "INTEGER", true, 0, null,
            1))
        _columnsEvents.put("syncState", TableInfo.Column("syncState", "TEXT", true, 0, null,
            1))
        _columnsEvents.put("serverSeq", TableInfo.Column("serverSeq", "INTEGER", false, 0, null,
            1))
        val _foreignKeysEvents: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesEvents: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesEvents.add(TableInfo.Index("index_events_hlc", false, listOf("hlc"),
            listOf("ASC")))
        _indicesEvents.add(TableInfo.Index("index_events_syncState", false, listOf("syncState"),
            listOf("ASC")))
        _indicesEvents.add(TableInfo.Index("index_events_serverSeq", false, listOf("serverSeq"),
            listOf("ASC")))
        val _infoEvents: TableInfo = TableInfo("events", _columnsEvents, _foreignKeysEvents,
            _indicesEvents)
        val _existingEvents: TableInfo = TableInfo.read(connection, "events")
        if (!_infoEvents.equals(_existingEvents)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |events(net.quasabex.expensetracker.data.local.EventEntity).
              | Expected:
              |""".trimMargin() + _infoEvents + """
              |
              | Found:
              |""".trimMargin() + _existingEvents)
        }
        // receipts expects only its two columns; the foreign key and index sets stay empty.
        val _columnsReceipts: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsReceipts.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            1))
        _columnsReceipts.put("state", TableInfo.Column("state", "TEXT", true, 0, null,
            1))
        val _foreignKeysReceipts: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesReceipts: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoReceipts: TableInfo = TableInfo("receipts", _columnsReceipts, _foreignKeysReceipts,
            _indicesReceipts)
        val _existingReceipts: TableInfo = TableInfo.read(connection, "receipts")
        if (!_infoReceipts.equals(_existingReceipts)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |receipts(net.quasabex.expensetracker.data.local.ReceiptEntity).
              | Expected:
              |""".trimMargin() + _infoReceipts + """
              |
              | Found:
              |""".trimMargin() + _existingReceipts)
        }
        val _columnsRuleOccurrences: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRuleOccurrences.put("ruleId", TableInfo.Column("ruleId", "TEXT", true, 1, null,
            1))
        // monthStart is second in the primary key, matching PRIMARY KEY(ruleId, monthStart);
        // swapping the key order in the CREATE statement would change these positions and fail the
        // check.
        _columnsRuleOccurrences.put("monthStart", TableInfo.Column("monthStart", "INTEGER", true, 2,
            null, 1))
        _columnsRuleOccurrences.put("outcome", TableInfo.Column("outcome", "TEXT", true, 0, null,
            1))
        val _foreignKeysRuleOccurrences: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRuleOccurrences: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRuleOccurrences: TableInfo = TableInfo("rule_occurrences",
            _columnsRuleOccurrences, _foreignKeysRuleOccurrences, _indicesRuleOccurrences)
        val _existingRuleOccurrences: TableInfo = TableInfo.read(connection, "rule_occurrences")
        if (!_infoRuleOccurrences.equals(_existingRuleOccurrences)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |rule_occurrences(net.quasabex.expensetracker.data.local.RuleOccurrenceEntity).
              | Expected:
              |""".trimMargin() + _infoRuleOccurrences + """
              |
              | Found:
              |""".trimMargin() + _existingRuleOccurrences)
        }
        val _columnsRecurringRules: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRecurringRules.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            1))
        _columnsRecurringRules.put("label", TableInfo.Column("label", "TEXT", true, 0, null,
            1))
        _columnsRecurringRules.put("kind", TableInfo.Column("kind", "TEXT", true, 0, null,
            1))
        _columnsRecurringRules.put("amountPaisa", TableInfo.Column("amountPaisa", "INTEGER", true,
            0, null, 1))
        // categoryId is expected to be nullable, which the ON DELETE SET NULL action relies on.
        _columnsRecurringRules.put("categoryId", TableInfo.Column("categoryId", "TEXT", false, 0,
            null, 1))
        _columnsRecurringRules.put("paymentMethod", TableInfo.Column("paymentMethod", "TEXT", true,
            0, null, 1))
        _columnsRecurringRules.put("dayOfMonth", TableInfo.Column("dayOfMonth", "INTEGER", true, 0,
            null, 1))
        _columnsRecurringRules.put("startEpochDay", TableInfo.Column("startEpochDay", "INTEGER",
            true, 0, null, 1))
        _columnsRecurringRules.put("endEpochDay", TableInfo.Column("endEpochDay", "INTEGER", false,
            0, null, 1))
        _columnsRecurringRules.put("lastPostedEpochDay", TableInfo.Column("lastPostedEpochDay",
            "INTEGER", false, 0, null, 1))
        _columnsRecurringRules.put("isActive", TableInfo.Column("isActive", "INTEGER", true, 0,
            null, 1))
        _columnsRecurringRules.put("cycleMonths", TableInfo.Column("cycleMonths", "INTEGER", true,
            0, null, 1))
        _columnsRecurringRules.put("remindTopUp", TableInfo.Column("remindTopUp", "INTEGER", true,
            0, null, 1))
        _columnsRecurringRules.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0,
            null, 1))
        _columnsRecurringRules.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0,
            null, 1))
        _columnsRecurringRules.put("deletedAt", TableInfo.Column("deletedAt", "INTEGER", false, 0,
            null, 1))
        _columnsRecurringRules.put("syncState", TableInfo.Column("syncState", "TEXT", true, 0, null,
            1))
        val _foreignKeysRecurringRules: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // The arguments are the referenced table, then the delete action, then the update action,
        // then the local and referenced columns, so SET NULL comes before NO ACTION here although
        // the SQL text names ON UPDATE first.
        _foreignKeysRecurringRules.add(TableInfo.ForeignKey("categories", "SET NULL", "NO ACTION",
            listOf("categoryId"), listOf("id")))
        val _indicesRecurringRules: MutableSet<TableInfo.Index> = mutableSetOf()
        // Three non-unique single-column indexes, matching the three CREATE INDEX statements for
        // recurring_rules.
        _indicesRecurringRules.add(TableInfo.Index("index_recurring_rules_isActive", false,
            listOf("isActive"), listOf("ASC")))
        _indicesRecurringRules.add(TableInfo.Index("index_recurring_rules_categoryId", false,
            listOf("categoryId"), listOf("ASC")))
        _indicesRecurringRules.add(TableInfo.Index("index_recurring_rules_deletedAt", false,
            listOf("deletedAt"), listOf("ASC")))
        val _infoRecurringRules: TableInfo = TableInfo("recurring_rules", _columnsRecurringRules,
            _foreignKeysRecurringRules, _indicesRecurringRules)
        val _existingRecurringRules: TableInfo = TableInfo.read(connection, "recurring_rules")
        if (!_infoRecurringRules.equals(_existingRecurringRules)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |recurring_rules(net.quasabex.expensetracker.data.local.RecurringRuleEntity).
              | Expected:
              |""".trimMargin() + _infoRecurringRules + """
              |
              | Found:
              |""".trimMargin() + _existingRecurringRules)
        }
        // transactions has fourteen columns, five of them expected to be nullable: categoryId,
        // merchant, note, receiptUri and recurringRuleId, as well as deletedAt, making six in all.
        val _columnsTransactions: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTransactions.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            1))
        _columnsTransactions.put("kind", TableInfo.Column("kind", "TEXT", true, 0, null,
            1))
        _columnsTransactions.put("amountPaisa", TableInfo.Column("amountPaisa", "INTEGER", true, 0,
            null, 1))
        _columnsTransactions.put("occurredOn", TableInfo.Column("occurredOn", "INTEGER", true, 0,
            null, 1))
        _columnsTransactions.put("categoryId", TableInfo.Column("categoryId", "TEXT", false, 0,
            null, 1))
        _columnsTransactions.put("paymentMethod", TableInfo.Column("paymentMethod", "TEXT", true, 0,
            null, 1))
        _columnsTransactions.put("merchant", TableInfo.Column("merchant", "TEXT", false, 0, null,
            1))
        _columnsTransactions.put("note", TableInfo.Column("note", "TEXT", false, 0, null,
            1))
        _columnsTransactions.put("receiptUri", TableInfo.Column("receiptUri", "TEXT", false, 0,
            null, 1))
        _columnsTransactions.put("recurringRuleId", TableInfo.Column("recurringRuleId", "TEXT",
            false, 0, null, 1))
        _columnsTransactions.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0,
            null, 1))
        _columnsTransactions.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0,
            null, 1))
        _columnsTransactions.put("deletedAt", TableInfo.Column("deletedAt", "INTEGER", false, 0,
            null, 1))
        _columnsTransactions.put("syncState", TableInfo.Column("syncState", "TEXT", true, 0, null,
            1))
        val _foreignKeysTransactions: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Two foreign keys are expected, one to categories and one to recurring_rules; a file that
        // has only one of them is reported as a mismatch.
        _foreignKeysTransactions.add(TableInfo.ForeignKey("categories", "SET NULL", "NO ACTION",
            listOf("categoryId"), listOf("id")))
        _foreignKeysTransactions.add(TableInfo.ForeignKey("recurring_rules", "SET NULL",
            "NO ACTION", listOf("recurringRuleId"), listOf("id")))
        val _indicesTransactions: MutableSet<TableInfo.Index> = mutableSetOf()
        // Four indexes are expected, on occurredOn, categoryId, recurringRuleId and deletedAt,
        // each matching a CREATE INDEX statement in createAllTables.
        _indicesTransactions.add(TableInfo.Index("index_transactions_occurredOn", false,
            listOf("occurredOn"), listOf("ASC")))
        _indicesTransactions.add(TableInfo.Index("index_transactions_categoryId", false,
            listOf("categoryId"), listOf("ASC")))
        _indicesTransactions.add(TableInfo.Index("index_transactions_recurringRuleId", false,
            listOf("recurringRuleId"), listOf("ASC")))
        _indicesTransactions.add(TableInfo.Index("index_transactions_deletedAt", false,
            listOf("deletedAt"), listOf("ASC")))
        val _infoTransactions: TableInfo = TableInfo("transactions", _columnsTransactions,
            _foreignKeysTransactions, _indicesTransactions)
        val _existingTransactions: TableInfo = TableInfo.read(connection, "transactions")
        if (!_infoTransactions.equals(_existingTransactions)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |transactions(net.quasabex.expensetracker.data.local.TransactionEntity).
              | Expected:
              |""".trimMargin() + _infoTransactions + """
              |
              | Found:
              |""".trimMargin() + _existingTransactions)
        }
        // Reached only when all six tables matched, so the result carries no message.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Builds the returned h82 from this database, two empty maps and the same six table names used
   * elsewhere in this class.
   */
  public override fun createInvalidationTracker(): h82 {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return h82(this, _shadowTablesMap, _viewTables, "categories", "events",
        "receipts", "rule_occurrences", "recurring_rules", "transactions")
  }

  public override fun clearAllTables() {
    // Deletes the rows of all six tables in one call while keeping the tables, their indexes and
    // room_master_table.
    performClear(true, "categories", "events", "receipts", "rule_occurrences", "recurring_rules",
        "transactions")
  }

  /**
   * A new map is built on each call, keyed by DAO interface, with each value taken from the
   * matching implementation's getRequiredConverters.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(CategoryDao::class, CategoryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(EventDao::class, EventDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ReceiptDao::class, ReceiptDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RuleOccurrenceDao::class, RuleOccurrenceDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TransactionDao::class, TransactionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RecurringRuleDao::class, RecurringRuleDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // No auto-migration spec classes are declared, so this set is always empty.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    // The returned list is always empty, and the passed specs map is not read.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Reads the lazy field, so the first call builds the DAO and every later call returns that same
   * instance; the five accessors below work the same way.
   */
  public override fun categoryDao(): CategoryDao = _categoryDao.value

  public override fun eventDao(): EventDao = _eventDao.value

  public override fun receiptDao(): ReceiptDao = _receiptDao.value

  public override fun ruleOccurrenceDao(): RuleOccurrenceDao = _ruleOccurrenceDao.value

  public override fun transactionDao(): TransactionDao = _transactionDao.value

  public override fun recurringRuleDao(): RecurringRuleDao = _recurringRuleDao.value
}
