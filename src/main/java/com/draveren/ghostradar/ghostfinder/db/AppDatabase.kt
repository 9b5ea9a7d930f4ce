/*
 * Room database for the ghost and ghostly_sticker tables. getInstance builds one instance per
 * process, and callers share it to get their DAOs.
 */
package com.draveren.ghostradar.ghostfinder.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
    entities = [Ghost::class, GhostlyStickerModel::class],
    version = 1
)
abstract class AppDatabase : RoomDatabase() {
    companion object {
        private const val DB_NAME = "ghost_detector.db"
        @Volatile
        private var instance: AppDatabase? = null

        /**
         * The volatile read skips the lock once the database is built. The second check inside the
         * lock stops two threads from each building one.
         */
        fun getInstance(context: Context): AppDatabase = instance ?: synchronized(this) {
            instance ?: buildDatabase(context).also { instance = it }
        }

        private fun buildDatabase(context: Context): AppDatabase {
            // The application context keeps the singleton from holding an activity. If the version
            // changes, the tables are dropped and their rows lost.
            return Room.databaseBuilder(
                context.applicationContext,
                AppDatabase::class.java,
                DB_NAME
            ).allowMainThreadQueries().fallbackToDestructiveMigration().build()

        }
    }

    abstract fun getGhostDao(): GhostDao
    /**
     * Without the renamed getter, the property's JVM getter would clash with getGhostDao().
     */
    @get:JvmName("ghostDao")
    val ghostDao: GhostDao get() = getGhostDao()
    abstract fun ghostlyStickerDao(): GhostlyStickerDao
}
