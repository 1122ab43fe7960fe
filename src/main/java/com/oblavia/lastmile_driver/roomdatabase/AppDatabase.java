/*
 * Defines the Room database over the Task and RoutePoint tables at schema version 4 and hands out
 * one shared instance per process, built on first use. Writes go through a shared four-thread pool
 * instead of the calling thread. The migrations registered at build time let an installed database
 * at versions 1 to 3 be upgraded in place.
 */
package com.oblavia.lastmile_driver.roomdatabase;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.oblavia.lastmile_driver.model.RoutePoint;
import com.oblavia.lastmile_driver.model.Task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@Database(entities = {Task.class, RoutePoint.class}, version = 4, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract TaskDAO taskDAO();

    private static final int NUMBER_OF_THREADS = 4;

    // volatile makes a fully built instance visible to other threads once assigned, which the
    // unlocked first check in getDatabase relies on.
    private static volatile AppDatabase INSTANCE;

    // With four threads, up to four queued writes can run at once, so writes submitted in order
    // may finish out of order.
    static final ExecutorService databaseWriteExecutor = Executors.newFixedThreadPool(NUMBER_OF_THREADS);

    public static AppDatabase getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    // The application context is kept so the database never holds on to the
                    // Activity or Service that first asked for it.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "delivery_database").addMigrations(MIGRATION_1_2).addMigrations(MIGRATION_2_3).addMigrations(MIGRATION_2_4).addMigrations(MIGRATION_3_4).build();
                }
            }
        }
        return INSTANCE;
    }

    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // NOT NULL columns added to existing rows need a DEFAULT, which each of these
            // statements supplies.
            database.execSQL("ALTER TABLE RoutePoint ADD COLUMN id TEXT NOT NULL DEFAULT '00000000-0000-0000-0000-000000000000'");
            database.execSQL("ALTER TABLE RoutePoint ADD COLUMN StopType INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE RoutePoint ADD COLUMN StatusChangeRemark TEXT NOT NULL DEFAULT 'NA'");
        }
    };

    static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE RoutePoint ADD COLUMN TimeWindow TEXT NOT NULL DEFAULT 'NA'");
        }
    };

    // Goes from version 2 straight to 4 in a single step, adding the time window column to Task.
    static final Migration MIGRATION_2_4 = new Migration(2, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE Task ADD COLUMN TimeWindow TEXT NOT NULL DEFAULT 'NA'");
        }
    };

    // Version 4 added the task's time window; the column is as the Task entity declares it.
    static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE Task ADD COLUMN timeWindow TEXT");
        }
    };

}
