package app.db

import android.content.Context
import android.database.DatabaseErrorHandler
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.core.InitParams
import app.core.SdkContext
import app.device.probe.IdProvider

/**
 * The factory and errorHandler arguments are accepted but never passed on; the superclass always
 * gets null for both.
 */
class DatabaseHelper(context: Context?, name: String?, factory: SQLiteDatabase.CursorFactory?, version: Int, errorHandler: DatabaseErrorHandler?) : SQLiteOpenHelper(context, name, null, version, null) {
    // As the crash SDK's client (SdkContext.client): the host's params, its custom data and the
    // device id source.
    @JvmField var initParams: InitParams? = null
    @JvmField var dataSource: InitParams? = null
    @JvmField var customData: MutableMap<String, Any>? = null
    @JvmField var deviceIdProvider: IdProvider? = null
    private val schemaVersion = version

    fun getCommonParams(): Map<String, Any?> {
        val p = initParams ?: return emptyMap()
        return mapOf("aid" to p.aid, "app_version" to p.appVersion, "version_code" to p.versionCode,
            "update_version_code" to p.versionCode, "channel" to p.channel)
    }

    fun getParams(): Map<String, Any?> = getCommonParams()

    /** Reads the custom data again, so a report carries the host's latest values. */
    fun refresh() {
        customData = dataSource?.nj()
    }

    fun getCache(): SdkContext.Cache = SdkContext.getCache()

    override fun onCreate(db: SQLiteDatabase?) {
        db?.execSQL("create table person(id varchar(64) primary key,name varchar(64))")
        if (schemaVersion >= 2) {
            db?.execSQL("alter table person add other varchar(64)")
        }
    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
            Logger.getInstance().log("onUpgrade，newVersion is $newVersion")
            if (null == db) {
                return
            }
            db.beginTransaction()
            try {
                // Starting after oldVersion means the step for version 2 runs only when passing
                // through it, not when upgrading from 2.
                var tableVersion = oldVersion + 1
                // Apply every schema step from the old version up to the new one
                while (tableVersion <= newVersion) {
                    if (tableVersion == 2) {
                        Logger.getInstance().log("alter table person add other varchar(64)")
                        db.execSQL("alter table person add other varchar(64)")
                    }
                    // Stops after handling newVersion itself, so the loop covers the versions
                    // after oldVersion through newVersion inclusive.
                    if (tableVersion == newVersion) break
                    tableVersion++
                }
                db.setTransactionSuccessful()
            } catch (e: Exception) {
                e.printStackTrace()
                Logger.getInstance().log("Monicat:SQLiteDatabase upgrade failed.")
            } finally {
                db.endTransaction()
            }
    }
}
