package net.quasabex.expensetracker.data.local

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

// Seeds the default categories when the database is first created.
internal class SeedCallback : RoomDatabase.Callback() {
    /**
     * Seeding writes through the db handle passed in and uses no DAO.
     */
    override fun onCreate(db: SupportSQLiteDatabase) = seedDefaultCategories(db)
}
