/*
 * Supplies Room with the concrete database: how to create, drop, validate and clear the Task and
 * RoutePoint tables, which tables change tracking watches, and the single TaskDAO instance.
 * createOpenHelper wraps the schema callbacks in a RoomOpenHelper, which Room runs when the SQLite
 * file is opened or upgraded. onValidateSchema compares the live tables with the expected column
 * lists and fails the open on any difference. The SQL in createAllTables and the column lists in
 * onValidateSchema must therefore change together, or opening the database is refused.
 */
package com.oblavia.lastmile_driver.roomdatabase;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The database class Room loads for AppDatabase: creates and checks the version 4 Task and
 * RoutePoint tables exactly as TaskDAO_Impl writes and reads them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Built lazily in taskDAO; volatile so the unlocked first check sees a fully constructed
  // instance published by another thread.
  private volatile TaskDAO _taskDAO;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The version passed to the delegate is compared with the file's stored version. A difference
    // makes Room run migrations or, where allowed, drop and recreate the tables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Task's primary key is the pair TaskID and TaskOn, so one task id can be stored once per
        // TaskOn value. TaskType and isSync are NOT NULL integers; every other column is nullable
        // TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Task` (`TaskID` TEXT, `Name` TEXT, `Description` TEXT, `notificationOn` TEXT, `vehicle` TEXT, `driver` TEXT, `TaskOn` TEXT, `routePoints` TEXT, `TaskType` INTEGER NOT NULL, `ExpectedStartOn` TEXT, `ExpectedEndOn` TEXT, `trackingStatus` TEXT, `ScheduleFrom` TEXT, `ScheduleTo` TEXT, `Id` TEXT, `UserID` TEXT, `CreatedBy` TEXT, `CreatedOn` TEXT, `ClientID` TEXT, `ClientName` TEXT, `PartnerID` TEXT, `timeWindow` TEXT, `PartnerName` TEXT, `FcmToken` TEXT, `isSync` INTEGER NOT NULL, PRIMARY KEY(`TaskID`, `TaskOn`))");
        // RoutePoint rows are keyed by RouteTaskID, TaskOn and SequenceNo, so the points of one
        // task are told apart by sequence number. Every numeric column is NOT NULL, with
        // CurrentLat and CurrentLon stored as REAL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RoutePoint` (`DeliveryMode` INTEGER NOT NULL, `DeliveryTimestamp` TEXT, `deliveryLocation` TEXT, `RouteTaskID` TEXT, `TaskOn` TEXT, `CurrentLat` REAL NOT NULL, `CurrentLon` REAL NOT NULL, `Radius` INTEGER NOT NULL, `POIZoneID` TEXT, `ServiceTime` INTEGER NOT NULL, `ExpStartTime` TEXT, `ExpEndTime` TEXT, `ActualStartTime` TEXT, `ActualEndTime` TEXT, `TripStoppageStatus` INTEGER NOT NULL, `RoutePointStatus` INTEGER NOT NULL, `SequenceNo` INTEGER NOT NULL, `routePointInfo` TEXT, `driverNote` TEXT, `signature` TEXT, `photo` TEXT, `listPodAttachments` TEXT, `POIName` TEXT, `isSync` INTEGER NOT NULL, `StopType` INTEGER NOT NULL, `id` TEXT, `TimeWindow` TEXT, `StatusChangeRemark` TEXT, PRIMARY KEY(`RouteTaskID`, `TaskOn`, `SequenceNo`))");
        // room_master_table holds a single row, id 42, with the identity hash. INSERT OR REPLACE
        // keeps it at one row, and later opens compare it with the hash passed to RoomOpenHelper.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6f2b8c4e1a9d3f7b5c0e2a4d6b8f1c3e')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the two entity tables are dropped; room_master_table stays for createAllTables to
        // overwrite.
        db.execSQL("DROP TABLE IF EXISTS `Task`");
        db.execSQL("DROP TABLE IF EXISTS `RoutePoint`");
        // Registered RoomDatabase callbacks learn of the destructive step after the tables are
        // gone.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Called only for a newly created file, after createAllTables has run.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is assigned before change tracking and the user callbacks, so both can use the
        // open connection.
        mDatabase = db;
        // Sets up the tracking that lets observers of Task or RoutePoint queries be notified after
        // writes.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes FTS sync triggers before migrations run.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Sized for the 25 Task columns. The Column arguments are name, SQL type, NOT NULL flag
        // and position in the primary key, with 0 meaning not part of the key. TaskID is 1 and
        // TaskOn is 2, matching PRIMARY KEY(TaskID, TaskOn).
        final HashMap<String, TableInfo.Column> _columnsTask = new HashMap<String, TableInfo.Column>(25);
        _columnsTask.put("TaskID", new TableInfo.Column("TaskID", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("notificationOn", new TableInfo.Column("notificationOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("vehicle", new TableInfo.Column("vehicle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("driver", new TableInfo.Column("driver", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("TaskOn", new TableInfo.Column("TaskOn", "TEXT", false, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("routePoints", new TableInfo.Column("routePoints", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // true marks NOT NULL, matching TaskType INTEGER NOT NULL in createAllTables.
        _columnsTask.put("TaskType", new TableInfo.Column("TaskType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("ExpectedStartOn", new TableInfo.Column("ExpectedStartOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("ExpectedEndOn", new TableInfo.Column("ExpectedEndOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("trackingStatus", new TableInfo.Column("trackingStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("ScheduleFrom", new TableInfo.Column("ScheduleFrom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("ScheduleTo", new TableInfo.Column("ScheduleTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("Id", new TableInfo.Column("Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("UserID", new TableInfo.Column("UserID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("CreatedBy", new TableInfo.Column("CreatedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("CreatedOn", new TableInfo.Column("CreatedOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("ClientID", new TableInfo.Column("ClientID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("ClientName", new TableInfo.Column("ClientName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("PartnerID", new TableInfo.Column("PartnerID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("timeWindow", new TableInfo.Column("timeWindow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("PartnerName", new TableInfo.Column("PartnerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("FcmToken", new TableInfo.Column("FcmToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTask = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTask = new TableInfo("Task", _columnsTask, _foreignKeysTask, _indicesTask);
        // TableInfo.read inspects the table on disk. equals compares the name, columns, foreign
        // keys and indices, so a renamed or retyped column, or a change in nullability, fails
        // here.
        final TableInfo _existingTask = TableInfo.read(db, "Task");
        if (!_infoTask.equals(_existingTask)) {
          // Returning false makes Room refuse the open with an error listing the expected and
          // found layouts; the class named in the message is the Task entity.
          return new RoomOpenHelper.ValidationResult(false, "Task(com.oblavia.lastmile_driver.model.Task).\n"
                  + " Expected:\n" + _infoTask + "\n"
                  + " Found:\n" + _existingTask);
        }
        // Sized for the 28 RoutePoint columns. The key positions are RouteTaskID 1, TaskOn 2 and
        // SequenceNo 3.
        final HashMap<String, TableInfo.Column> _columnsRoutePoint = new HashMap<String, TableInfo.Column>(28);
        _columnsRoutePoint.put("DeliveryMode", new TableInfo.Column("DeliveryMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePoint.put("DeliveryTimestamp", new TableInfo.Column("DeliveryTimestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePoint.put("deliveryLocation", new TableInfo.Column("deliveryLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePoint.put("RouteTaskID", new TableInfo.Column("RouteTaskID", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePoint.put("TaskOn", new TableInfo.Column("TaskOn", "TEXT", false, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePoint.put("CurrentLat", new TableInfo.Column("CurrentLat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePoint.put("CurrentLon", new TableInfo.Column("CurrentLon", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePoint.put("Radius", new TableInfo.Column("Radius", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePoint.put("POIZoneID", new TableInfo.Column("POIZoneID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePoint.put("ServiceTime", new TableInfo.Column("ServiceTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePoint.put("ExpStartTime", new TableInfo.Column("ExpStartTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePoint.put("ExpEndTime", new TableInfo.Column("ExpEndTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePoint.put("ActualStartTime", new TableInfo.Column("ActualStartTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePoint.put("ActualEndTime", new TableInfo.Column("ActualEndTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePoint.put("TripStoppageStatus", new TableInfo.Column("TripStoppageStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePoint.put("RoutePointStatus", new TableInfo.Column("RoutePointStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // SequenceNo is both NOT NULL and third in the primary key.
        _columnsRoutePoint.put("SequenceNo", new TableInfo.Column("SequenceNo", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePoint.put("routePointInfo", new TableInfo.Column("routePointInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePoint.put("driverNote", new TableInfo.Column("driverNote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePoint.put("signature", new TableInfo.Column("signature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePoint.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePoint.put("listPodAttachments", new TableInfo.Column("listPodAttachments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePoint.put("POIName", new TableInfo.Column("POIName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePoint.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePoint.put("StopType", new TableInfo.Column("StopType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePoint.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePoint.put("TimeWindow", new TableInfo.Column("TimeWindow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePoint.put("StatusChangeRemark", new TableInfo.Column("StatusChangeRemark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoutePoint = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoutePoint = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoutePoint = new TableInfo("RoutePoint", _columnsRoutePoint, _foreignKeysRoutePoint, _indicesRoutePoint);
        // Checked only after Task has passed, so only the first mismatching table is reported.
        final TableInfo _existingRoutePoint = TableInfo.read(db, "RoutePoint");
        if (!_infoRoutePoint.equals(_existingRoutePoint)) {
          return new RoomOpenHelper.ValidationResult(false, "RoutePoint(com.oblavia.lastmile_driver.model.RoutePoint).\n"
                  + " Expected:\n" + _infoRoutePoint + "\n"
                  + " Found:\n" + _existingRoutePoint);
        }
        // Both tables match the expected layout, so the open proceeds.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6f2b8c4e1a9d3f7b5c0e2a4d6b8f1c3e", "3c1f8b6d4a2e0c9b7f5d3a1e8c6b4f2d");
    // The file name and open-helper factory come from the database configuration; the callback is
    // what runs createAllTables, onValidateSchema and the other delegate methods.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so change tracking covers just Task and
    // RoutePoint.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Task","RoutePoint");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETE statements share one transaction, so either both tables are emptied or neither
      // is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Task`");
      _db.execSQL("DELETE FROM `RoutePoint`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the changes into the main file.
      // VACUUM then reclaims space, but only when no outer transaction is still open, because
      // SQLite does not allow VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps TaskDAO to the converter classes TaskDAO_Impl needs; Room checks that these were
    // supplied when the database is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TaskDAO.class, TaskDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: this database declares no automatic-migration specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are supplied, so version changes depend on migrations given to the
    // builder or on destructive recreation.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public TaskDAO taskDAO() {
    // Double-checked locking: once the DAO exists this path takes no lock, and the synchronized
    // recheck makes sure only one TaskDAO_Impl is ever built.
    if (_taskDAO != null) {
      return _taskDAO;
    } else {
      synchronized(this) {
        if(_taskDAO == null) {
          _taskDAO = new TaskDAO_Impl(this);
        }
        return _taskDAO;
      }
    }
  }
}
