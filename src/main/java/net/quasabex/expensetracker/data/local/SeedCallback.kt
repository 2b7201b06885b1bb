package net.quasabex.expensetracker.data.local

import unnamed.b05
import unnamed.id4

// Seeds the default categories when the database is first created.
internal class SeedCallback : id4() {
    /**
     * Seeding writes through the db handle passed in and uses no DAO.
     */
    override fun onCreate(db: b05) = seedDefaultCategories(db)
}
