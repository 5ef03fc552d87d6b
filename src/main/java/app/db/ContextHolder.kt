/*
 * Holds a Context and a shared SQLiteDatabase that must be assigned before any read.
 */
package app.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase

class ContextHolder(context: Context) {
    val context: Context = context

    companion object {
        lateinit var database: SQLiteDatabase
    }
}
