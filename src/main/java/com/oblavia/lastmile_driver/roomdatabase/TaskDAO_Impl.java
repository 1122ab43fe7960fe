/*
 * Stores Task and RoutePoint model objects in the Task and RoutePoint tables of a RoomDatabase and
 * rebuilds them from query cursors. Nested values such as vehicle, driver, tracking status, time
 * windows, addresses and attachments become strings through the models' own static convert methods
 * on write, and are parsed back through the matching methods on read. Writes go through adapters
 * and shared statements built once in the constructor, each run inside its own transaction. Reads
 * acquire a pooled query, bind arguments, copy each row field by field, then close the cursor and
 * release the query. getTaskRoutePoints pairs tasks with their route points in memory through
 * fetchRoutePointsByTaskId.
 */
package com.oblavia.lastmile_driver.roomdatabase;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.oblavia.lastmile_driver.model.AddressDetail;
import com.oblavia.lastmile_driver.model.Attachment;
import com.oblavia.lastmile_driver.model.Driver;
import com.oblavia.lastmile_driver.model.RoutePoint;
import com.oblavia.lastmile_driver.model.RoutePointInfo;
import com.oblavia.lastmile_driver.model.Task;
import com.oblavia.lastmile_driver.model.TaskAndRoutePoints;
import com.oblavia.lastmile_driver.model.TaskTrackingStatus;
import com.oblavia.lastmile_driver.model.TimeWindow;
import com.oblavia.lastmile_driver.model.Vehicle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Unchecked and deprecation warnings are silenced for the whole class; the finalize override
 * inside getTaskListLive is one deprecated API it relies on.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskDAO_Impl implements TaskDAO {
  // Single database handle behind every method: transactions begin and end on it, queries run
  // through it, and getTaskListLive registers with its invalidation tracker so that writes to Task
  // refresh observers.
  private final RoomDatabase __db;

  // Writes a full Task row. Its SQL uses INSERT OR REPLACE, so a task that collides with an
  // existing row on a unique or primary key replaces that row instead of failing.
  private final EntityInsertionAdapter<Task> __insertionAdapterOfTask;

  // Writes a full RoutePoint row with INSERT OR ABORT. A key collision makes SQLite throw, and the
  // insert method's surrounding transaction is then rolled back without storing anything.
  private final EntityInsertionAdapter<RoutePoint> __insertionAdapterOfRoutePoint;

  // Deletes one RoutePoint identified by the triple RouteTaskID, TaskOn and SequenceNo taken from
  // the object passed in; no other field of that object affects which row goes.
  private final EntityDeletionOrUpdateAdapter<RoutePoint> __deletionAdapterOfRoutePoint;

  // Rewrites all 25 columns of the Task row located by the object's TaskID and TaskOn.
  private final EntityDeletionOrUpdateAdapter<Task> __updateAdapterOfTask;

  // Rewrites all 28 columns of the RoutePoint row located by the object's RouteTaskID, TaskOn and
  // SequenceNo.
  private final EntityDeletionOrUpdateAdapter<RoutePoint> __updateAdapterOfRoutePoint;

  // Compiled statement for deleteTaskById, acquired and released around each call so the compiled
  // form can be reused while no other call holds it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTaskById;

  // Clears the Task table only; RoutePoint rows stay and are cleared separately through
  // deleteAllRoutePoint.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTask;

  // Clears the RoutePoint table; Task rows, including the route point string embedded in each one,
  // stay as they were.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRoutePoint;

  // Changes only the isSync column of Task rows whose TaskID matches a pattern; every other
  // column, including TaskOn, is left alone.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTaskStatus;

  // Backs deleteTask. It holds the same SQL text as the deleteTaskById statement but is a separate
  // object, so each of the two methods acquires and releases its own compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTask;

  // Only builds adapters and statements; no SQL runs here. Each createQuery string is compiled
  // when its statement is first acquired, and each bind method fills placeholders whose 1-based
  // positions must stay in step with the column order written in that string.
  public TaskDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Task insertion: createQuery lists 25 columns and bind fills 25 placeholders in that same
    // order, so adding or moving a column means changing both places together.
    this.__insertionAdapterOfTask = new EntityInsertionAdapter<Task>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With INSERT OR REPLACE, SQLite first deletes any row the new one would clash with on a
        // uniqueness constraint, then inserts; inserting the same task twice therefore leaves one
        // row holding the newer values.
        return "INSERT OR REPLACE INTO `Task` (`TaskID`,`Name`,`Description`,`notificationOn`,`vehicle`,`driver`,`TaskOn`,`routePoints`,`TaskType`,`ExpectedStartOn`,`ExpectedEndOn`,`trackingStatus`,`ScheduleFrom`,`ScheduleTo`,`Id`,`UserID`,`CreatedBy`,`CreatedOn`,`ClientID`,`ClientName`,`PartnerID`,`timeWindow`,`PartnerName`,`FcmToken`,`isSync`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per inserted Task. Plain string fields bind as text or as SQL NULL; object
      // fields are first turned into strings by their model class, and a null string from that
      // conversion is stored as NULL too.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final Task value) {
        // Position 1 is TaskID, which the update adapter and every TaskID filter in this class
        // match on; a null TaskID stores NULL, and since = NULL and LIKE NULL are never true, such
        // a row cannot be found by those filters.
        if (value.getTaskID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTaskID());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // Description and the other plain text fields are copied verbatim; nothing here trims,
        // validates or limits their length.
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getNotificationOn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNotificationOn());
        }
        // The vehicle is stored as one text column: getVehicle's value goes through
        // Vehicle.convertVehicleToString here and every read method reverses it with
        // Vehicle.convertStringToVehicle, so those two must agree on the format.
        final String _tmp = Vehicle.convertVehicleToString(value.getVehicle());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        // Driver takes the same round trip, through Driver.convertDriverToString here and
        // Driver.convertStringToDriver on read.
        final String _tmp_1 = Driver.convertDriverToString(value.getDriver());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        // TaskOn at position 7 is the second column the update adapter matches on, and the column
        // every date-style filter in this class compares with LIKE.
        if (value.getTaskOn() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTaskOn());
        }
        // The task's route points are also kept inside the Task row as one string, separate from
        // the RoutePoint table; deleting or updating RoutePoint rows never changes this column,
        // and getTaskRoutePoints ignores it when pairing.
        final String _tmp_2 = RoutePoint.convertRoutePointListToString(value.getRoutePoints());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        // TaskType is a primitive int, bound with bindLong without a null check and read back with
        // getInt.
        stmt.bindLong(9, value.getTaskType());
        if (value.getExpectedStartOn() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExpectedStartOn());
        }
        if (value.getExpectedEndOn() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExpectedEndOn());
        }
        // Tracking status is serialized by TaskTrackingStatus and parsed back with
        // convertStringToTaskTrackingStatus on every read path in this class.
        final String _tmp_3 = TaskTrackingStatus.convertTaskTrackingStatusToString(value.getTrackingStatus());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        // Schedule bounds, like the other time-like fields of Task, are stored as the strings the
        // model holds; this class does not parse or compare them.
        if (value.getScheduleFrom() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getScheduleFrom());
        }
        if (value.getScheduleTo() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getScheduleTo());
        }
        // Id at position 15 is a separate text column from TaskID at position 1; every statement
        // here that locates tasks uses TaskID or TaskOn, never Id.
        if (value.getId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getId());
        }
        // UserID is the column that getTaskList with a user argument, getTaskListIsSync and
        // getTaskCountNonSynced filter on with LIKE.
        if (value.getUserID() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUserID());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCreatedBy());
        }
        if (value.getCreatedOn() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCreatedOn());
        }
        if (value.getClientID() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getClientID());
        }
        if (value.getClientName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getClientName());
        }
        if (value.getPartnerID() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPartnerID());
        }
        // The task's time window goes through TimeWindow.convertObjectToString, the same converter
        // RoutePoint uses for its own TimeWindow column.
        final String _tmp_4 = TimeWindow.convertObjectToString(value.getTimeWindow());
        if (_tmp_4 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_4);
        }
        if (value.getPartnerName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPartnerName());
        }
        // FcmToken is stored as-is like the other plain strings.
        if (value.getFcmToken() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getFcmToken());
        }
        // isSync, the last of the 25 values, is the int that updateTaskStatus changes and that
        // getTaskListIsSync and getTaskCountNonSynced compare with =.
        stmt.bindLong(25, value.getIsSync());
      }
    };
    // RoutePoint insertion: 28 columns and 28 placeholders, kept in the same order as bind below.
    this.__insertionAdapterOfRoutePoint = new EntityInsertionAdapter<RoutePoint>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR ABORT makes a row that clashes with an existing RoutePoint key throw from
        // executeInsert; unlike Task insertion, nothing already stored is replaced.
        return "INSERT OR ABORT INTO `RoutePoint` (`DeliveryMode`,`DeliveryTimestamp`,`deliveryLocation`,`RouteTaskID`,`TaskOn`,`CurrentLat`,`CurrentLon`,`Radius`,`POIZoneID`,`ServiceTime`,`ExpStartTime`,`ExpEndTime`,`ActualStartTime`,`ActualEndTime`,`TripStoppageStatus`,`RoutePointStatus`,`SequenceNo`,`routePointInfo`,`driverNote`,`signature`,`photo`,`listPodAttachments`,`POIName`,`isSync`,`StopType`,`id`,`TimeWindow`,`StatusChangeRemark`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills positions 1 to 28 from the getters. Primitive fields bind directly with bindLong or
      // bindDouble and can never be NULL; strings and converted objects bind NULL when null.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final RoutePoint value) {
        stmt.bindLong(1, value.getDeliveryMode());
        // DeliveryTimestamp is kept as the string the model holds; no time parsing happens here.
        if (value.getDeliveryTimestamp() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeliveryTimestamp());
        }
        // The delivery address is serialized by AddressDetail and read back with
        // AddressDetail.convertStringToObject.
        final String _tmp = AddressDetail.convertObjectToString(value.getDeliveryLocation());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // RouteTaskID at position 4 is what fetchRoutePointsByTaskId compares with Task.TaskID, so
        // it is the link from a route point to its task in getTaskRoutePoints, and the first part
        // of the delete and update key.
        if (value.getRouteTaskID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRouteTaskID());
        }
        // TaskOn at position 5 is the second part of the route point key used by the delete and
        // update adapters.
        if (value.getTaskOn() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTaskOn());
        }
        // Latitude and longitude are stored as REAL values through bindDouble and read back with
        // getDouble, so no string conversion touches them.
        stmt.bindDouble(6, value.getCurrentLat());
        stmt.bindDouble(7, value.getCurrentLon());
        // Radius and, below, ServiceTime are ints bound as longs; SQLite stores them as INTEGER.
        stmt.bindLong(8, value.getRadius());
        if (value.getPOIZoneID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPOIZoneID());
        }
        stmt.bindLong(10, value.getServiceTime());
        if (value.getExpStartTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExpStartTime());
        }
        if (value.getExpEndTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExpEndTime());
        }
        // Actual start and end times are plain strings; a null leaves the column NULL, which the
        // read methods turn back into null.
        if (value.getActualStartTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getActualStartTime());
        }
        if (value.getActualEndTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getActualEndTime());
        }
        // TripStoppageStatus, RoutePointStatus and SequenceNo are ints; SequenceNo is also the
        // third part of the key that the delete and update adapters and getRoutePoint with a
        // sequence argument match on.
        stmt.bindLong(15, value.getTripStoppageStatus());
        stmt.bindLong(16, value.getRoutePointStatus());
        stmt.bindLong(17, value.getSequenceNo());
        // routePointInfo goes through RoutePointInfo's converter pair, convertObjectToString here
        // and convertStringToObject on read.
        final String _tmp_1 = RoutePointInfo.convertObjectToString(value.getRoutePointInfo());
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_1);
        }
        if (value.getDriverNote() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDriverNote());
        }
        // Signature and photo are single Attachment objects, each stored in its own text column
        // through Attachment.convertObjectToString.
        final String _tmp_2 = Attachment.convertObjectToString(value.getSignature());
        if (_tmp_2 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_2);
        }
        final String _tmp_3 = Attachment.convertObjectToString(value.getPhoto());
        if (_tmp_3 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_3);
        }
        // The attachment list uses a different converter, convertAttachmentListToString, whose
        // reverse on read is convertStringToAttachmentList.
        final String _tmp_4 = Attachment.convertAttachmentListToString(value.getListPodAttachments());
        if (_tmp_4 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_4);
        }
        if (value.getPOIName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPOIName());
        }
        // isSync here is what getRoutPointsIsSync and getRouteCountNonSynced compare with =.
        stmt.bindLong(24, value.getIsSync());
        stmt.bindLong(25, value.getStopType());
        // The lowercase id column is separate text; no statement in this class matches route
        // points on it.
        if (value.getId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getId());
        }
        // This column is spelled TimeWindow, while the Task table spells it timeWindow; each read
        // method looks columns up with its own table's spelling.
        final String _tmp_5 = TimeWindow.convertObjectToString(value.getTimeWindow());
        if (_tmp_5 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_5);
        }
        // The status-change remark is the last of the 28 bound values.
        if (value.getStatusChangeRemark() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getStatusChangeRemark());
        }
      }
    };
    // Deletion adapter: its SQL names only the three key columns, so bind fills just three
    // positions.
    this.__deletionAdapterOfRoutePoint = new EntityDeletionOrUpdateAdapter<RoutePoint>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // All three conditions must hold. A route point whose RouteTaskID or TaskOn is null binds
        // NULL, and since = NULL is never true, no row is deleted for it.
        return "DELETE FROM `RoutePoint` WHERE `RouteTaskID` = ? AND `TaskOn` = ? AND `SequenceNo` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final RoutePoint value) {
        if (value.getRouteTaskID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRouteTaskID());
        }
        if (value.getTaskOn() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTaskOn());
        }
        // SequenceNo is compared as an integer, which is what tells apart the route points sharing
        // one RouteTaskID and TaskOn.
        stmt.bindLong(3, value.getSequenceNo());
      }
    };
    // Task update adapter: 25 SET values followed by 2 WHERE values, 27 placeholders in total.
    this.__updateAdapterOfTask = new EntityDeletionOrUpdateAdapter<Task>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // UPDATE OR ABORT throws on a constraint violation. The key columns appear in the SET list
        // too, but bind feeds them the same values as the WHERE clause, so the key never changes;
        // a task whose TaskID and TaskOn match no row updates nothing.
        return "UPDATE OR ABORT `Task` SET `TaskID` = ?,`Name` = ?,`Description` = ?,`notificationOn` = ?,`vehicle` = ?,`driver` = ?,`TaskOn` = ?,`routePoints` = ?,`TaskType` = ?,`ExpectedStartOn` = ?,`ExpectedEndOn` = ?,`trackingStatus` = ?,`ScheduleFrom` = ?,`ScheduleTo` = ?,`Id` = ?,`UserID` = ?,`CreatedBy` = ?,`CreatedOn` = ?,`ClientID` = ?,`ClientName` = ?,`PartnerID` = ?,`timeWindow` = ?,`PartnerName` = ?,`FcmToken` = ?,`isSync` = ? WHERE `TaskID` = ? AND `TaskOn` = ?";
      }

      // Positions 1 to 25 mirror the insertion adapter's bind exactly; positions 26 and 27 repeat
      // TaskID and TaskOn for the WHERE clause.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final Task value) {
        if (value.getTaskID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTaskID());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getNotificationOn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNotificationOn());
        }
        final String _tmp = Vehicle.convertVehicleToString(value.getVehicle());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1 = Driver.convertDriverToString(value.getDriver());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        if (value.getTaskOn() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTaskOn());
        }
        final String _tmp_2 = RoutePoint.convertRoutePointListToString(value.getRoutePoints());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        // TaskType is again bound as a primitive, so an update always writes a number into it.
        stmt.bindLong(9, value.getTaskType());
        if (value.getExpectedStartOn() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExpectedStartOn());
        }
        if (value.getExpectedEndOn() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExpectedEndOn());
        }
        final String _tmp_3 = TaskTrackingStatus.convertTaskTrackingStatusToString(value.getTrackingStatus());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        if (value.getScheduleFrom() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getScheduleFrom());
        }
        if (value.getScheduleTo() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getScheduleTo());
        }
        if (value.getId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getId());
        }
        if (value.getUserID() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUserID());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCreatedBy());
        }
        if (value.getCreatedOn() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCreatedOn());
        }
        if (value.getClientID() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getClientID());
        }
        if (value.getClientName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getClientName());
        }
        if (value.getPartnerID() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPartnerID());
        }
        final String _tmp_4 = TimeWindow.convertObjectToString(value.getTimeWindow());
        if (_tmp_4 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_4);
        }
        if (value.getPartnerName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPartnerName());
        }
        if (value.getFcmToken() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getFcmToken());
        }
        stmt.bindLong(25, value.getIsSync());
        // WHERE values are read from the same object, so the row updated is the one whose key
        // equals the object's current TaskID and TaskOn.
        if (value.getTaskID() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTaskID());
        }
        if (value.getTaskOn() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTaskOn());
        }
      }
    };
    // RoutePoint update adapter: 28 SET values plus 3 WHERE values, 31 placeholders.
    this.__updateAdapterOfRoutePoint = new EntityDeletionOrUpdateAdapter<RoutePoint>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // As with Task, the key columns are set to the same values they are matched on, so this
        // update never moves a route point to a different RouteTaskID, TaskOn or SequenceNo.
        return "UPDATE OR ABORT `RoutePoint` SET `DeliveryMode` = ?,`DeliveryTimestamp` = ?,`deliveryLocation` = ?,`RouteTaskID` = ?,`TaskOn` = ?,`CurrentLat` = ?,`CurrentLon` = ?,`Radius` = ?,`POIZoneID` = ?,`ServiceTime` = ?,`ExpStartTime` = ?,`ExpEndTime` = ?,`ActualStartTime` = ?,`ActualEndTime` = ?,`TripStoppageStatus` = ?,`RoutePointStatus` = ?,`SequenceNo` = ?,`routePointInfo` = ?,`driverNote` = ?,`signature` = ?,`photo` = ?,`listPodAttachments` = ?,`POIName` = ?,`isSync` = ?,`StopType` = ?,`id` = ?,`TimeWindow` = ?,`StatusChangeRemark` = ? WHERE `RouteTaskID` = ? AND `TaskOn` = ? AND `SequenceNo` = ?";
      }

      // Positions 1 to 28 follow the same order as the RoutePoint insertion adapter's bind.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final RoutePoint value) {
        stmt.bindLong(1, value.getDeliveryMode());
        if (value.getDeliveryTimestamp() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeliveryTimestamp());
        }
        final String _tmp = AddressDetail.convertObjectToString(value.getDeliveryLocation());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getRouteTaskID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRouteTaskID());
        }
        if (value.getTaskOn() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTaskOn());
        }
        stmt.bindDouble(6, value.getCurrentLat());
        stmt.bindDouble(7, value.getCurrentLon());
        stmt.bindLong(8, value.getRadius());
        if (value.getPOIZoneID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPOIZoneID());
        }
        stmt.bindLong(10, value.getServiceTime());
        if (value.getExpStartTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExpStartTime());
        }
        if (value.getExpEndTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExpEndTime());
        }
        if (value.getActualStartTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getActualStartTime());
        }
        if (value.getActualEndTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getActualEndTime());
        }
        stmt.bindLong(15, value.getTripStoppageStatus());
        stmt.bindLong(16, value.getRoutePointStatus());
        stmt.bindLong(17, value.getSequenceNo());
        final String _tmp_1 = RoutePointInfo.convertObjectToString(value.getRoutePointInfo());
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_1);
        }
        if (value.getDriverNote() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDriverNote());
        }
        final String _tmp_2 = Attachment.convertObjectToString(value.getSignature());
        if (_tmp_2 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_2);
        }
        final String _tmp_3 = Attachment.convertObjectToString(value.getPhoto());
        if (_tmp_3 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_3);
        }
        final String _tmp_4 = Attachment.convertAttachmentListToString(value.getListPodAttachments());
        if (_tmp_4 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_4);
        }
        if (value.getPOIName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPOIName());
        }
        stmt.bindLong(24, value.getIsSync());
        stmt.bindLong(25, value.getStopType());
        if (value.getId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getId());
        }
        final String _tmp_5 = TimeWindow.convertObjectToString(value.getTimeWindow());
        if (_tmp_5 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_5);
        }
        if (value.getStatusChangeRemark() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getStatusChangeRemark());
        }
        // Positions 29 to 31 carry RouteTaskID, TaskOn and SequenceNo again for the WHERE clause.
        if (value.getRouteTaskID() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getRouteTaskID());
        }
        if (value.getTaskOn() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getTaskOn());
        }
        stmt.bindLong(31, value.getSequenceNo());
      }
    };
    // Prepared once per DAO instance; the SQL text below is compiled on first acquire.
    this.__preparedStmtOfDeleteTaskById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // LIKE is a pattern match: % and _ in the id act as wildcards and SQLite's default LIKE
        // ignores ASCII case, so an id such as ab_1 also removes a row with TaskID AB71. A null id
        // binds NULL and removes nothing.
        final String _query = "DELETE FROM Task WHERE TaskID LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllTask = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause: every Task row goes, whatever its TaskOn or UserID.
        final String _query = "DELETE FROM Task";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRoutePoint = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause: every RoutePoint row goes.
        final String _query = "DELETE FROM RoutePoint";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTaskStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder 1 is the new isSync value and placeholder 2 the TaskID pattern;
        // updateTaskStatus binds them in that order.
        final String _query = "UPDATE Task SET isSync = ? WHERE TaskID LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTask = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same pattern rules as the deleteTaskById statement: wildcards apply, ASCII case is
        // ignored, and NULL matches nothing.
        final String _query = "DELETE FROM Task WHERE TaskID LIKE ?";
        return _query;
      }
    };
  }

  // Inserts one task in a transaction and returns the row id SQLite gave the inserted row; because
  // the SQL uses OR REPLACE, inserting an existing task returns the id of the replacement row.
  @Override
  public long insertTask(final Task task) {
    // Throws before any work if Room finds the call made from inside a suspending transaction,
    // where this blocking method is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId acquires the adapter's statement, runs bind, executes the insert and
      // releases the statement again.
      final long _result = __insertionAdapterOfTask.insertAndReturnId(task);
      // Marked successful only after the insert returns; if it throws, endTransaction in finally
      // rolls the work back and the exception reaches the caller.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Single route point insert; a key clash throws out of insertAndReturnId, the transaction is
  // rolled back, and no id is returned.
  @Override
  public long insertRoutePoint(final RoutePoint routePoint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRoutePoint.insertAndReturnId(routePoint);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction. The returned array holds one row id per element in
  // list order, an empty list yields an empty array, and a clash on any element rolls back every
  // element of the call.
  @Override
  public long[] insertRoutePoint(final List<RoutePoint> routePoint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfRoutePoint.insertAndReturnIdsArray(routePoint);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row matching the object's key triple; a key with no matching row deletes nothing
  // and raises nothing. The row count from handle is not passed on.
  @Override
  public void deleteRoutePoint(final RoutePoint routePoint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRoutePoint.handle(routePoint);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites every stored column of the task's row, so fields that are null on the object become
  // NULL in the database; the object must carry all values meant to stay.
  @Override
  public void updateTask(final Task task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTask.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same full-row rewrite for a route point, keyed by RouteTaskID, TaskOn and SequenceNo; no match
  // means no change and no error.
  @Override
  public void updateRoutePoint(final RoutePoint obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRoutePoint.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Binds before the transaction starts, runs the delete inside it, and releases the statement
  // only after the transaction ends so the next caller can reuse the compiled form.
  @Override
  public void deleteTaskById(final String id) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the shared compiled statement when no other call holds it and a fresh one
    // otherwise; every acquire in this class is paired with release in a finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTaskById.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // Removes every Task row whose TaskID matches the pattern, across all TaskOn values; the
      // task's rows in RoutePoint stay.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTaskById.release(_stmt);
    }
  }

  // Empties the Task table in one transaction; getTaskListLive observers re-run their query
  // afterwards because Task changed.
  @Override
  public void deleteAllTask() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTask.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllTask.release(_stmt);
    }
  }

  // Empties the RoutePoint table; getTaskListLive does not re-run, because it watches only the
  // Task table.
  @Override
  public void deleteAllRoutePoint() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRoutePoint.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRoutePoint.release(_stmt);
    }
  }

  // Sets isSync on every task row whose TaskID matches taskId as a LIKE pattern. Example:
  // updateTaskStatus("T1", 1) sets isSync to 1 on T1 rows for every TaskOn value; a null taskId
  // changes nothing.
  @Override
  public void updateTaskStatus(final String taskId, final int isSync) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTaskStatus.acquire();
    int _argIndex = 1;
    // isSync is bound first because it fills the SET placeholder, which comes before the WHERE
    // placeholder in the SQL.
    _stmt.bindLong(_argIndex, isSync);
    _argIndex = 2;
    if (taskId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, taskId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of changed rows, which this method does not pass
      // on, so the caller cannot tell whether any task matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTaskStatus.release(_stmt);
    }
  }

  // Deletes by TaskID pattern exactly as deleteTaskById does, through its own statement object.
  @Override
  public void deleteTask(final String taskID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTask.acquire();
    int _argIndex = 1;
    if (taskID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, taskID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTask.release(_stmt);
    }
  }

  // Returns LiveData that runs the TaskOn query when it becomes active and again whenever the Task
  // table changes, handing observers a fresh list each time. The query is bound once here and
  // reused by every run.
  @Override
  public LiveData<List<Task>> getTaskListLive(final String date) {
    // TaskOn LIKE ? makes the argument a pattern: a value ending in % matches every TaskOn with
    // that prefix, and a null argument matches no row.
    final String _sql = "SELECT * from Task WHERE TaskOn LIKE ?";
    // Takes a pooled query with room for one argument; it is not released at the end of this
    // method because the LiveData keeps using it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // Watches only the Task table, and false runs the callable outside a transaction. Writes to
    // RoutePoint do not re-run it, and the returned tasks carry only their embedded routePoints
    // string.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Task"}, false, new Callable<List<Task>>() {
      @Override
      @Nullable
      public List<Task> call() throws Exception {
        // Runs on Room's query executor, not on the caller's thread; a new cursor is opened for
        // each run and closed in finally, and no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run; getColumnIndexOrThrow fails fast if
          // the table lacks a column this mapping needs.
          final int _cursorIndexOfTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskID");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfNotificationOn = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationOn");
          final int _cursorIndexOfVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle");
          final int _cursorIndexOfDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "driver");
          final int _cursorIndexOfTaskOn = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskOn");
          final int _cursorIndexOfRoutePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "routePoints");
          final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskType");
          final int _cursorIndexOfExpectedStartOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpectedStartOn");
          final int _cursorIndexOfExpectedEndOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpectedEndOn");
          final int _cursorIndexOfTrackingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingStatus");
          final int _cursorIndexOfScheduleFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "ScheduleFrom");
          final int _cursorIndexOfScheduleTo = CursorUtil.getColumnIndexOrThrow(_cursor, "ScheduleTo");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "UserID");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedBy");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedOn");
          final int _cursorIndexOfClientID = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientID");
          final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientName");
          final int _cursorIndexOfPartnerID = CursorUtil.getColumnIndexOrThrow(_cursor, "PartnerID");
          final int _cursorIndexOfTimeWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "timeWindow");
          final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "PartnerName");
          final int _cursorIndexOfFcmToken = CursorUtil.getColumnIndexOrThrow(_cursor, "FcmToken");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // Pre-sized from the row count; an empty result gives an empty list, never null.
          final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Task _item;
            // Each row becomes a new Task filled through its setters, one column at a time, in
            // table column order.
            _item = new Task();
            final String _tmpTaskID;
            // A NULL column gives a null field rather than an empty string; the same check guards
            // every text column below.
            if (_cursor.isNull(_cursorIndexOfTaskID)) {
              _tmpTaskID = null;
            } else {
              _tmpTaskID = _cursor.getString(_cursorIndexOfTaskID);
            }
            _item.setTaskID(_tmpTaskID);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpNotificationOn;
            if (_cursor.isNull(_cursorIndexOfNotificationOn)) {
              _tmpNotificationOn = null;
            } else {
              _tmpNotificationOn = _cursor.getString(_cursorIndexOfNotificationOn);
            }
            _item.setNotificationOn(_tmpNotificationOn);
            final String _tmpVehicle;
            if (_cursor.isNull(_cursorIndexOfVehicle)) {
              _tmpVehicle = null;
            } else {
              _tmpVehicle = _cursor.getString(_cursorIndexOfVehicle);
            }
            // Rebuilds the vehicle from its stored string; for a NULL column the converter is
            // handed null.
            _item.setVehicle(Vehicle.convertStringToVehicle(_tmpVehicle));
            final String _tmpDriver;
            if (_cursor.isNull(_cursorIndexOfDriver)) {
              _tmpDriver = null;
            } else {
              _tmpDriver = _cursor.getString(_cursorIndexOfDriver);
            }
            _item.setDriver(Driver.convertStringToDriver(_tmpDriver));
            final String _tmpTaskOn;
            if (_cursor.isNull(_cursorIndexOfTaskOn)) {
              _tmpTaskOn = null;
            } else {
              _tmpTaskOn = _cursor.getString(_cursorIndexOfTaskOn);
            }
            _item.setTaskOn(_tmpTaskOn);
            final String _tmpRoutePoints;
            if (_cursor.isNull(_cursorIndexOfRoutePoints)) {
              _tmpRoutePoints = null;
            } else {
              _tmpRoutePoints = _cursor.getString(_cursorIndexOfRoutePoints);
            }
            // Parses the embedded route point string with RoutePoint.convertStringToRoutPointList,
            // the reverse of the converter used when binding.
            _item.setRoutePoints(RoutePoint.convertStringToRoutPointList(_tmpRoutePoints));
            // TaskType is read with getInt with no null check, unlike the text columns.
            _item.setTaskType(_cursor.getInt(_cursorIndexOfTaskType));
            final String _tmpExpectedStartOn;
            if (_cursor.isNull(_cursorIndexOfExpectedStartOn)) {
              _tmpExpectedStartOn = null;
            } else {
              _tmpExpectedStartOn = _cursor.getString(_cursorIndexOfExpectedStartOn);
            }
            _item.setExpectedStartOn(_tmpExpectedStartOn);
            final String _tmpExpectedEndOn;
            if (_cursor.isNull(_cursorIndexOfExpectedEndOn)) {
              _tmpExpectedEndOn = null;
            } else {
              _tmpExpectedEndOn = _cursor.getString(_cursorIndexOfExpectedEndOn);
            }
            _item.setExpectedEndOn(_tmpExpectedEndOn);
            final String _tmpTrackingStatus;
            if (_cursor.isNull(_cursorIndexOfTrackingStatus)) {
              _tmpTrackingStatus = null;
            } else {
              _tmpTrackingStatus = _cursor.getString(_cursorIndexOfTrackingStatus);
            }
            _item.setTrackingStatus(TaskTrackingStatus.convertStringToTaskTrackingStatus(_tmpTrackingStatus));
            final String _tmpScheduleFrom;
            if (_cursor.isNull(_cursorIndexOfScheduleFrom)) {
              _tmpScheduleFrom = null;
            } else {
              _tmpScheduleFrom = _cursor.getString(_cursorIndexOfScheduleFrom);
            }
            _item.setScheduleFrom(_tmpScheduleFrom);
            final String _tmpScheduleTo;
            if (_cursor.isNull(_cursorIndexOfScheduleTo)) {
              _tmpScheduleTo = null;
            } else {
              _tmpScheduleTo = _cursor.getString(_cursorIndexOfScheduleTo);
            }
            _item.setScheduleTo(_tmpScheduleTo);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpUserID;
            if (_cursor.isNull(_cursorIndexOfUserID)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            }
            _item.setUserID(_tmpUserID);
            final String _tmpCreatedBy;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreatedBy = null;
            } else {
              _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            _item.setCreatedBy(_tmpCreatedBy);
            final String _tmpCreatedOn;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmpCreatedOn = null;
            } else {
              _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
            }
            _item.setCreatedOn(_tmpCreatedOn);
            final String _tmpClientID;
            if (_cursor.isNull(_cursorIndexOfClientID)) {
              _tmpClientID = null;
            } else {
              _tmpClientID = _cursor.getString(_cursorIndexOfClientID);
            }
            _item.setClientID(_tmpClientID);
            final String _tmpClientName;
            if (_cursor.isNull(_cursorIndexOfClientName)) {
              _tmpClientName = null;
            } else {
              _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
            }
            _item.setClientName(_tmpClientName);
            final String _tmpPartnerID;
            if (_cursor.isNull(_cursorIndexOfPartnerID)) {
              _tmpPartnerID = null;
            } else {
              _tmpPartnerID = _cursor.getString(_cursorIndexOfPartnerID);
            }
            _item.setPartnerID(_tmpPartnerID);
            final String _tmpTimeWindow;
            if (_cursor.isNull(_cursorIndexOfTimeWindow)) {
              _tmpTimeWindow = null;
            } else {
              _tmpTimeWindow = _cursor.getString(_cursorIndexOfTimeWindow);
            }
            _item.setTimeWindow(TimeWindow.convertStringToObject(_tmpTimeWindow));
            final String _tmpPartnerName;
            if (_cursor.isNull(_cursorIndexOfPartnerName)) {
              _tmpPartnerName = null;
            } else {
              _tmpPartnerName = _cursor.getString(_cursorIndexOfPartnerName);
            }
            _item.setPartnerName(_tmpPartnerName);
            final String _tmpFcmToken;
            if (_cursor.isNull(_cursorIndexOfFcmToken)) {
              _tmpFcmToken = null;
            } else {
              _tmpFcmToken = _cursor.getString(_cursorIndexOfFcmToken);
            }
            _item.setFcmToken(_tmpFcmToken);
            // isSync is likewise read as a plain int.
            _item.setIsSync(_cursor.getInt(_cursorIndexOfIsSync));
            _result.add(_item);
          }
          // The list is handed to the LiveData; the next invalidation builds a new list rather
          // than changing this one.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query is released only when this callable is finalized, because every refresh of
      // the LiveData re-runs the same bound statement; releasing it after one run would hand it
      // back to the pool while still in use.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns each task whose TaskOn matches the pattern, paired with its rows from the RoutePoint
  // table. Works in two passes over one cursor inside one transaction, so tasks and route points
  // come from the same database state.
  @Override
  public List<TaskAndRoutePoints> getTaskRoutePoints(final String date) {
    final String _sql = "SELECT * from Task WHERE TaskOn LIKE ?";
    // One argument slot for the TaskOn pattern; the query is released in the inner finally, after
    // the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // Unlike getTaskListLive, this read runs synchronously on the caller's thread inside a
    // transaction opened just below.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskID");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
        final int _cursorIndexOfNotificationOn = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationOn");
        final int _cursorIndexOfVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle");
        final int _cursorIndexOfDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "driver");
        final int _cursorIndexOfTaskOn = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskOn");
        final int _cursorIndexOfRoutePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "routePoints");
        final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskType");
        final int _cursorIndexOfExpectedStartOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpectedStartOn");
        final int _cursorIndexOfExpectedEndOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpectedEndOn");
        final int _cursorIndexOfTrackingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingStatus");
        final int _cursorIndexOfScheduleFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "ScheduleFrom");
        final int _cursorIndexOfScheduleTo = CursorUtil.getColumnIndexOrThrow(_cursor, "ScheduleTo");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
        final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "UserID");
        final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedBy");
        final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedOn");
        final int _cursorIndexOfClientID = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientID");
        final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientName");
        final int _cursorIndexOfPartnerID = CursorUtil.getColumnIndexOrThrow(_cursor, "PartnerID");
        final int _cursorIndexOfTimeWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "timeWindow");
        final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "PartnerName");
        final int _cursorIndexOfFcmToken = CursorUtil.getColumnIndexOrThrow(_cursor, "FcmToken");
        final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
        // Maps each TaskID to the list that will receive its route points. It is keyed by TaskID
        // alone, so rows with the same TaskID under different TaskOn values share one list.
        final ArrayMap<String, ArrayList<RoutePoint>> _collectionroutePoints = new ArrayMap<String, ArrayList<RoutePoint>>();
        // First pass only collects keys; rows with a NULL TaskID get no entry.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfTaskID)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfTaskID);
            // get followed by put keeps exactly one list per distinct TaskID, however many rows
            // carry it.
            ArrayList<RoutePoint> _tmpRoutePointsCollection = _collectionroutePoints.get(_tmpKey);
            if (_tmpRoutePointsCollection == null) {
              _tmpRoutePointsCollection = new ArrayList<RoutePoint>();
              _collectionroutePoints.put(_tmpKey, _tmpRoutePointsCollection);
            }
          }
        }
        // Rewinds to before the first row so the second loop's moveToNext starts again at row 0;
        // without this the second pass would see no rows.
        _cursor.moveToPosition(-1);
        // Fills the lists in place with one IN query per chunk of keys. RoutePoint rows are
        // matched on RouteTaskID only, so route points under any TaskOn value for that id are
        // attached.
        fetchRoutePointsByTaskId(_collectionroutePoints);
        // One result element per Task row; a row count of zero gives an empty list.
        final List<TaskAndRoutePoints> _result = new ArrayList<TaskAndRoutePoints>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Task _tmpTask;
          // The task is null only when all 25 columns are NULL; a single non-null value, even
          // TaskType or isSync, is enough to build a Task.
          final boolean _isNull = _cursor.isNull(_cursorIndexOfTaskID) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfNotificationOn) && _cursor.isNull(_cursorIndexOfVehicle) && _cursor.isNull(_cursorIndexOfDriver) && _cursor.isNull(_cursorIndexOfTaskOn) && _cursor.isNull(_cursorIndexOfRoutePoints) && _cursor.isNull(_cursorIndexOfTaskType) && _cursor.isNull(_cursorIndexOfExpectedStartOn) && _cursor.isNull(_cursorIndexOfExpectedEndOn) && _cursor.isNull(_cursorIndexOfTrackingStatus) && _cursor.isNull(_cursorIndexOfScheduleFrom) && _cursor.isNull(_cursorIndexOfScheduleTo) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUserID) && _cursor.isNull(_cursorIndexOfCreatedBy) && _cursor.isNull(_cursorIndexOfCreatedOn) && _cursor.isNull(_cursorIndexOfClientID) && _cursor.isNull(_cursorIndexOfClientName) && _cursor.isNull(_cursorIndexOfPartnerID) && _cursor.isNull(_cursorIndexOfTimeWindow) && _cursor.isNull(_cursorIndexOfPartnerName) && _cursor.isNull(_cursorIndexOfFcmToken) && _cursor.isNull(_cursorIndexOfIsSync);
          if (_isNull) {
            _tmpTask = null;
          } else {
            // Same field-by-field mapping as the other Task reads, through the same converters.
            _tmpTask= new Task();
            final String _tmpTaskID;
            if (_cursor.isNull(_cursorIndexOfTaskID)) {
              _tmpTaskID = null;
            } else {
              _tmpTaskID = _cursor.getString(_cursorIndexOfTaskID);
            }
            _tmpTask.setTaskID(_tmpTaskID);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _tmpTask.setName(_tmpName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _tmpTask.setDescription(_tmpDescription);
            final String _tmpNotificationOn;
            if (_cursor.isNull(_cursorIndexOfNotificationOn)) {
              _tmpNotificationOn = null;
            } else {
              _tmpNotificationOn = _cursor.getString(_cursorIndexOfNotificationOn);
            }
            _tmpTask.setNotificationOn(_tmpNotificationOn);
            final String _tmpVehicle;
            if (_cursor.isNull(_cursorIndexOfVehicle)) {
              _tmpVehicle = null;
            } else {
              _tmpVehicle = _cursor.getString(_cursorIndexOfVehicle);
            }
            _tmpTask.setVehicle(Vehicle.convertStringToVehicle(_tmpVehicle));
            final String _tmpDriver;
            if (_cursor.isNull(_cursorIndexOfDriver)) {
              _tmpDriver = null;
            } else {
              _tmpDriver = _cursor.getString(_cursorIndexOfDriver);
            }
            _tmpTask.setDriver(Driver.convertStringToDriver(_tmpDriver));
            final String _tmpTaskOn;
            if (_cursor.isNull(_cursorIndexOfTaskOn)) {
              _tmpTaskOn = null;
            } else {
              _tmpTaskOn = _cursor.getString(_cursorIndexOfTaskOn);
            }
            _tmpTask.setTaskOn(_tmpTaskOn);
            final String _tmpRoutePoints;
            if (_cursor.isNull(_cursorIndexOfRoutePoints)) {
              _tmpRoutePoints = null;
            } else {
              _tmpRoutePoints = _cursor.getString(_cursorIndexOfRoutePoints);
            }
            // The embedded routePoints string is still parsed here, so the Task carries both its
            // own list and, beside it, the list read from the RoutePoint table.
            _tmpTask.setRoutePoints(RoutePoint.convertStringToRoutPointList(_tmpRoutePoints));
            _tmpTask.setTaskType(_cursor.getInt(_cursorIndexOfTaskType));
            final String _tmpExpectedStartOn;
            if (_cursor.isNull(_cursorIndexOfExpectedStartOn)) {
              _tmpExpectedStartOn = null;
            } else {
              _tmpExpectedStartOn = _cursor.getString(_cursorIndexOfExpectedStartOn);
            }
            _tmpTask.setExpectedStartOn(_tmpExpectedStartOn);
            final String _tmpExpectedEndOn;
            if (_cursor.isNull(_cursorIndexOfExpectedEndOn)) {
              _tmpExpectedEndOn = null;
            } else {
              _tmpExpectedEndOn = _cursor.getString(_cursorIndexOfExpectedEndOn);
            }
            _tmpTask.setExpectedEndOn(_tmpExpectedEndOn);
            final String _tmpTrackingStatus;
            if (_cursor.isNull(_cursorIndexOfTrackingStatus)) {
              _tmpTrackingStatus = null;
            } else {
              _tmpTrackingStatus = _cursor.getString(_cursorIndexOfTrackingStatus);
            }
            _tmpTask.setTrackingStatus(TaskTrackingStatus.convertStringToTaskTrackingStatus(_tmpTrackingStatus));
            final String _tmpScheduleFrom;
            if (_cursor.isNull(_cursorIndexOfScheduleFrom)) {
              _tmpScheduleFrom = null;
            } else {
              _tmpScheduleFrom = _cursor.getString(_cursorIndexOfScheduleFrom);
            }
            _tmpTask.setScheduleFrom(_tmpScheduleFrom);
            final String _tmpScheduleTo;
            if (_cursor.isNull(_cursorIndexOfScheduleTo)) {
              _tmpScheduleTo = null;
            } else {
              _tmpScheduleTo = _cursor.getString(_cursorIndexOfScheduleTo);
            }
            _tmpTask.setScheduleTo(_tmpScheduleTo);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _tmpTask.setId(_tmpId);
            final String _tmpUserID;
            if (_cursor.isNull(_cursorIndexOfUserID)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            }
            _tmpTask.setUserID(_tmpUserID);
            final String _tmpCreatedBy;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreatedBy = null;
            } else {
              _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            _tmpTask.setCreatedBy(_tmpCreatedBy);
            final String _tmpCreatedOn;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmpCreatedOn = null;
            } else {
              _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
            }
            _tmpTask.setCreatedOn(_tmpCreatedOn);
            final String _tmpClientID;
            if (_cursor.isNull(_cursorIndexOfClientID)) {
              _tmpClientID = null;
            } else {
              _tmpClientID = _cursor.getString(_cursorIndexOfClientID);
            }
            _tmpTask.setClientID(_tmpClientID);
            final String _tmpClientName;
            if (_cursor.isNull(_cursorIndexOfClientName)) {
              _tmpClientName = null;
            } else {
              _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
            }
            _tmpTask.setClientName(_tmpClientName);
            final String _tmpPartnerID;
            if (_cursor.isNull(_cursorIndexOfPartnerID)) {
              _tmpPartnerID = null;
            } else {
              _tmpPartnerID = _cursor.getString(_cursorIndexOfPartnerID);
            }
            _tmpTask.setPartnerID(_tmpPartnerID);
            final String _tmpTimeWindow;
            if (_cursor.isNull(_cursorIndexOfTimeWindow)) {
              _tmpTimeWindow = null;
            } else {
              _tmpTimeWindow = _cursor.getString(_cursorIndexOfTimeWindow);
            }
            _tmpTask.setTimeWindow(TimeWindow.convertStringToObject(_tmpTimeWindow));
            final String _tmpPartnerName;
            if (_cursor.isNull(_cursorIndexOfPartnerName)) {
              _tmpPartnerName = null;
            } else {
              _tmpPartnerName = _cursor.getString(_cursorIndexOfPartnerName);
            }
            _tmpTask.setPartnerName(_tmpPartnerName);
            final String _tmpFcmToken;
            if (_cursor.isNull(_cursorIndexOfFcmToken)) {
              _tmpFcmToken = null;
            } else {
              _tmpFcmToken = _cursor.getString(_cursorIndexOfFcmToken);
            }
            _tmpTask.setFcmToken(_tmpFcmToken);
            _tmpTask.setIsSync(_cursor.getInt(_cursorIndexOfIsSync));
          }
          // Looks up the list filled by fetchRoutePointsByTaskId for this row's TaskID.
          final ArrayList<RoutePoint> _tmpRoutePointsCollection;
          if (!_cursor.isNull(_cursorIndexOfTaskID)) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfTaskID);
            _tmpRoutePointsCollection = _collectionroutePoints.get(_tmpKey_1);
          } else {
            // A NULL TaskID has no map entry, so it falls through to an empty list below.
            _tmpRoutePointsCollection = null;
          }
          final ArrayList<RoutePoint> _tmpRoutePoints_1;
          // routePoints is never null in the result: a task with no RoutePoint rows, or a NULL
          // TaskID, gets a new empty list.
          if (_tmpRoutePointsCollection == null) {
            _tmpRoutePoints_1 = new ArrayList<RoutePoint>();
          } else {
            _tmpRoutePoints_1 = _tmpRoutePointsCollection;
          }
          // The pair is filled by field assignment, so task may be null while routePoints is still
          // a list.
          final TaskAndRoutePoints _item = new TaskAndRoutePoints();
          _item.task = _tmpTask;
          _item.routePoints = _tmpRoutePoints_1;
          _result.add(_item);
        }
        // Nothing is written; marking success only lets endTransaction finish the read transaction
        // normally.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor closes and the pooled query is released before the outer finally ends the
        // transaction, on the normal path and when mapping throws.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Loads every Task row with no filter and no transaction; the pooled query is acquired with zero
  // arguments.
  @Override
  public List<Task> getTaskList() {
    final String _sql = "SELECT * from Task";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread and returns only after all rows are copied into
    // Task objects.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfNotificationOn = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationOn");
      final int _cursorIndexOfVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle");
      final int _cursorIndexOfDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "driver");
      final int _cursorIndexOfTaskOn = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskOn");
      final int _cursorIndexOfRoutePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "routePoints");
      final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskType");
      final int _cursorIndexOfExpectedStartOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpectedStartOn");
      final int _cursorIndexOfExpectedEndOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpectedEndOn");
      final int _cursorIndexOfTrackingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingStatus");
      final int _cursorIndexOfScheduleFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "ScheduleFrom");
      final int _cursorIndexOfScheduleTo = CursorUtil.getColumnIndexOrThrow(_cursor, "ScheduleTo");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "UserID");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedBy");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedOn");
      final int _cursorIndexOfClientID = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientID");
      final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientName");
      final int _cursorIndexOfPartnerID = CursorUtil.getColumnIndexOrThrow(_cursor, "PartnerID");
      final int _cursorIndexOfTimeWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "timeWindow");
      final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "PartnerName");
      final int _cursorIndexOfFcmToken = CursorUtil.getColumnIndexOrThrow(_cursor, "FcmToken");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      // An empty table gives an empty list.
      final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Task _item;
        _item = new Task();
        final String _tmpTaskID;
        if (_cursor.isNull(_cursorIndexOfTaskID)) {
          _tmpTaskID = null;
        } else {
          _tmpTaskID = _cursor.getString(_cursorIndexOfTaskID);
        }
        _item.setTaskID(_tmpTaskID);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpNotificationOn;
        if (_cursor.isNull(_cursorIndexOfNotificationOn)) {
          _tmpNotificationOn = null;
        } else {
          _tmpNotificationOn = _cursor.getString(_cursorIndexOfNotificationOn);
        }
        _item.setNotificationOn(_tmpNotificationOn);
        final String _tmpVehicle;
        if (_cursor.isNull(_cursorIndexOfVehicle)) {
          _tmpVehicle = null;
        } else {
          _tmpVehicle = _cursor.getString(_cursorIndexOfVehicle);
        }
        _item.setVehicle(Vehicle.convertStringToVehicle(_tmpVehicle));
        final String _tmpDriver;
        if (_cursor.isNull(_cursorIndexOfDriver)) {
          _tmpDriver = null;
        } else {
          _tmpDriver = _cursor.getString(_cursorIndexOfDriver);
        }
        _item.setDriver(Driver.convertStringToDriver(_tmpDriver));
        final String _tmpTaskOn;
        if (_cursor.isNull(_cursorIndexOfTaskOn)) {
          _tmpTaskOn = null;
        } else {
          _tmpTaskOn = _cursor.getString(_cursorIndexOfTaskOn);
        }
        _item.setTaskOn(_tmpTaskOn);
        final String _tmpRoutePoints;
        if (_cursor.isNull(_cursorIndexOfRoutePoints)) {
          _tmpRoutePoints = null;
        } else {
          _tmpRoutePoints = _cursor.getString(_cursorIndexOfRoutePoints);
        }
        // Parsed from the embedded string only; this method does not read the RoutePoint table.
        _item.setRoutePoints(RoutePoint.convertStringToRoutPointList(_tmpRoutePoints));
        _item.setTaskType(_cursor.getInt(_cursorIndexOfTaskType));
        final String _tmpExpectedStartOn;
        if (_cursor.isNull(_cursorIndexOfExpectedStartOn)) {
          _tmpExpectedStartOn = null;
        } else {
          _tmpExpectedStartOn = _cursor.getString(_cursorIndexOfExpectedStartOn);
        }
        _item.setExpectedStartOn(_tmpExpectedStartOn);
        final String _tmpExpectedEndOn;
        if (_cursor.isNull(_cursorIndexOfExpectedEndOn)) {
          _tmpExpectedEndOn = null;
        } else {
          _tmpExpectedEndOn = _cursor.getString(_cursorIndexOfExpectedEndOn);
        }
        _item.setExpectedEndOn(_tmpExpectedEndOn);
        final String _tmpTrackingStatus;
        if (_cursor.isNull(_cursorIndexOfTrackingStatus)) {
          _tmpTrackingStatus = null;
        } else {
          _tmpTrackingStatus = _cursor.getString(_cursorIndexOfTrackingStatus);
        }
        _item.setTrackingStatus(TaskTrackingStatus.convertStringToTaskTrackingStatus(_tmpTrackingStatus));
        final String _tmpScheduleFrom;
        if (_cursor.isNull(_cursorIndexOfScheduleFrom)) {
          _tmpScheduleFrom = null;
        } else {
          _tmpScheduleFrom = _cursor.getString(_cursorIndexOfScheduleFrom);
        }
        _item.setScheduleFrom(_tmpScheduleFrom);
        final String _tmpScheduleTo;
        if (_cursor.isNull(_cursorIndexOfScheduleTo)) {
          _tmpScheduleTo = null;
        } else {
          _tmpScheduleTo = _cursor.getString(_cursorIndexOfScheduleTo);
        }
        _item.setScheduleTo(_tmpScheduleTo);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpUserID;
        if (_cursor.isNull(_cursorIndexOfUserID)) {
          _tmpUserID = null;
        } else {
          _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        }
        _item.setUserID(_tmpUserID);
        final String _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        _item.setCreatedBy(_tmpCreatedBy);
        final String _tmpCreatedOn;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmpCreatedOn = null;
        } else {
          _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        }
        _item.setCreatedOn(_tmpCreatedOn);
        final String _tmpClientID;
        if (_cursor.isNull(_cursorIndexOfClientID)) {
          _tmpClientID = null;
        } else {
          _tmpClientID = _cursor.getString(_cursorIndexOfClientID);
        }
        _item.setClientID(_tmpClientID);
        final String _tmpClientName;
        if (_cursor.isNull(_cursorIndexOfClientName)) {
          _tmpClientName = null;
        } else {
          _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
        }
        _item.setClientName(_tmpClientName);
        final String _tmpPartnerID;
        if (_cursor.isNull(_cursorIndexOfPartnerID)) {
          _tmpPartnerID = null;
        } else {
          _tmpPartnerID = _cursor.getString(_cursorIndexOfPartnerID);
        }
        _item.setPartnerID(_tmpPartnerID);
        final String _tmpTimeWindow;
        if (_cursor.isNull(_cursorIndexOfTimeWindow)) {
          _tmpTimeWindow = null;
        } else {
          _tmpTimeWindow = _cursor.getString(_cursorIndexOfTimeWindow);
        }
        _item.setTimeWindow(TimeWindow.convertStringToObject(_tmpTimeWindow));
        final String _tmpPartnerName;
        if (_cursor.isNull(_cursorIndexOfPartnerName)) {
          _tmpPartnerName = null;
        } else {
          _tmpPartnerName = _cursor.getString(_cursorIndexOfPartnerName);
        }
        _item.setPartnerName(_tmpPartnerName);
        final String _tmpFcmToken;
        if (_cursor.isNull(_cursorIndexOfFcmToken)) {
          _tmpFcmToken = null;
        } else {
          _tmpFcmToken = _cursor.getString(_cursorIndexOfFcmToken);
        }
        _item.setFcmToken(_tmpFcmToken);
        _item.setIsSync(_cursor.getInt(_cursorIndexOfIsSync));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query sit in finally, so an exception from a
      // converter leaks neither.
      _cursor.close();
      _statement.release();
    }
  }

  // Filters by both TaskOn and UserID as LIKE patterns. Both must match, and a null for either
  // argument returns an empty list, because LIKE NULL is never true.
  @Override
  public List<Task> getTaskList(final String date, final String userID) {
    final String _sql = "SELECT * from Task WHERE TaskOn LIKE ? AND UserID LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // The index is set to 2 for the UserID placeholder, matching its place after TaskOn in the
    // SQL.
    _argIndex = 2;
    if (userID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userID);
    }
    __db.assertNotSuspendingTransaction();
    // A plain read with no transaction around it; each row is mapped exactly as in the unfiltered
    // getTaskList.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfNotificationOn = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationOn");
      final int _cursorIndexOfVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle");
      final int _cursorIndexOfDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "driver");
      final int _cursorIndexOfTaskOn = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskOn");
      final int _cursorIndexOfRoutePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "routePoints");
      final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskType");
      final int _cursorIndexOfExpectedStartOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpectedStartOn");
      final int _cursorIndexOfExpectedEndOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpectedEndOn");
      final int _cursorIndexOfTrackingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingStatus");
      final int _cursorIndexOfScheduleFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "ScheduleFrom");
      final int _cursorIndexOfScheduleTo = CursorUtil.getColumnIndexOrThrow(_cursor, "ScheduleTo");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "UserID");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedBy");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedOn");
      final int _cursorIndexOfClientID = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientID");
      final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientName");
      final int _cursorIndexOfPartnerID = CursorUtil.getColumnIndexOrThrow(_cursor, "PartnerID");
      final int _cursorIndexOfTimeWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "timeWindow");
      final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "PartnerName");
      final int _cursorIndexOfFcmToken = CursorUtil.getColumnIndexOrThrow(_cursor, "FcmToken");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Task _item;
        _item = new Task();
        final String _tmpTaskID;
        if (_cursor.isNull(_cursorIndexOfTaskID)) {
          _tmpTaskID = null;
        } else {
          _tmpTaskID = _cursor.getString(_cursorIndexOfTaskID);
        }
        _item.setTaskID(_tmpTaskID);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpNotificationOn;
        if (_cursor.isNull(_cursorIndexOfNotificationOn)) {
          _tmpNotificationOn = null;
        } else {
          _tmpNotificationOn = _cursor.getString(_cursorIndexOfNotificationOn);
        }
        _item.setNotificationOn(_tmpNotificationOn);
        final String _tmpVehicle;
        if (_cursor.isNull(_cursorIndexOfVehicle)) {
          _tmpVehicle = null;
        } else {
          _tmpVehicle = _cursor.getString(_cursorIndexOfVehicle);
        }
        _item.setVehicle(Vehicle.convertStringToVehicle(_tmpVehicle));
        final String _tmpDriver;
        if (_cursor.isNull(_cursorIndexOfDriver)) {
          _tmpDriver = null;
        } else {
          _tmpDriver = _cursor.getString(_cursorIndexOfDriver);
        }
        _item.setDriver(Driver.convertStringToDriver(_tmpDriver));
        final String _tmpTaskOn;
        if (_cursor.isNull(_cursorIndexOfTaskOn)) {
          _tmpTaskOn = null;
        } else {
          _tmpTaskOn = _cursor.getString(_cursorIndexOfTaskOn);
        }
        _item.setTaskOn(_tmpTaskOn);
        final String _tmpRoutePoints;
        if (_cursor.isNull(_cursorIndexOfRoutePoints)) {
          _tmpRoutePoints = null;
        } else {
          _tmpRoutePoints = _cursor.getString(_cursorIndexOfRoutePoints);
        }
        _item.setRoutePoints(RoutePoint.convertStringToRoutPointList(_tmpRoutePoints));
        _item.setTaskType(_cursor.getInt(_cursorIndexOfTaskType));
        final String _tmpExpectedStartOn;
        if (_cursor.isNull(_cursorIndexOfExpectedStartOn)) {
          _tmpExpectedStartOn = null;
        } else {
          _tmpExpectedStartOn = _cursor.getString(_cursorIndexOfExpectedStartOn);
        }
        _item.setExpectedStartOn(_tmpExpectedStartOn);
        final String _tmpExpectedEndOn;
        if (_cursor.isNull(_cursorIndexOfExpectedEndOn)) {
          _tmpExpectedEndOn = null;
        } else {
          _tmpExpectedEndOn = _cursor.getString(_cursorIndexOfExpectedEndOn);
        }
        _item.setExpectedEndOn(_tmpExpectedEndOn);
        final String _tmpTrackingStatus;
        if (_cursor.isNull(_cursorIndexOfTrackingStatus)) {
          _tmpTrackingStatus = null;
        } else {
          _tmpTrackingStatus = _cursor.getString(_cursorIndexOfTrackingStatus);
        }
        _item.setTrackingStatus(TaskTrackingStatus.convertStringToTaskTrackingStatus(_tmpTrackingStatus));
        final String _tmpScheduleFrom;
        if (_cursor.isNull(_cursorIndexOfScheduleFrom)) {
          _tmpScheduleFrom = null;
        } else {
          _tmpScheduleFrom = _cursor.getString(_cursorIndexOfScheduleFrom);
        }
        _item.setScheduleFrom(_tmpScheduleFrom);
        final String _tmpScheduleTo;
        if (_cursor.isNull(_cursorIndexOfScheduleTo)) {
          _tmpScheduleTo = null;
        } else {
          _tmpScheduleTo = _cursor.getString(_cursorIndexOfScheduleTo);
        }
        _item.setScheduleTo(_tmpScheduleTo);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpUserID;
        if (_cursor.isNull(_cursorIndexOfUserID)) {
          _tmpUserID = null;
        } else {
          _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        }
        _item.setUserID(_tmpUserID);
        final String _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        _item.setCreatedBy(_tmpCreatedBy);
        final String _tmpCreatedOn;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmpCreatedOn = null;
        } else {
          _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        }
        _item.setCreatedOn(_tmpCreatedOn);
        final String _tmpClientID;
        if (_cursor.isNull(_cursorIndexOfClientID)) {
          _tmpClientID = null;
        } else {
          _tmpClientID = _cursor.getString(_cursorIndexOfClientID);
        }
        _item.setClientID(_tmpClientID);
        final String _tmpClientName;
        if (_cursor.isNull(_cursorIndexOfClientName)) {
          _tmpClientName = null;
        } else {
          _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
        }
        _item.setClientName(_tmpClientName);
        final String _tmpPartnerID;
        if (_cursor.isNull(_cursorIndexOfPartnerID)) {
          _tmpPartnerID = null;
        } else {
          _tmpPartnerID = _cursor.getString(_cursorIndexOfPartnerID);
        }
        _item.setPartnerID(_tmpPartnerID);
        final String _tmpTimeWindow;
        if (_cursor.isNull(_cursorIndexOfTimeWindow)) {
          _tmpTimeWindow = null;
        } else {
          _tmpTimeWindow = _cursor.getString(_cursorIndexOfTimeWindow);
        }
        _item.setTimeWindow(TimeWindow.convertStringToObject(_tmpTimeWindow));
        final String _tmpPartnerName;
        if (_cursor.isNull(_cursorIndexOfPartnerName)) {
          _tmpPartnerName = null;
        } else {
          _tmpPartnerName = _cursor.getString(_cursorIndexOfPartnerName);
        }
        _item.setPartnerName(_tmpPartnerName);
        final String _tmpFcmToken;
        if (_cursor.isNull(_cursorIndexOfFcmToken)) {
          _tmpFcmToken = null;
        } else {
          _tmpFcmToken = _cursor.getString(_cursorIndexOfFcmToken);
        }
        _item.setFcmToken(_tmpFcmToken);
        _item.setIsSync(_cursor.getInt(_cursorIndexOfIsSync));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first Task whose TaskOn and TaskID match both patterns, or null when none does.
  // With no ORDER BY, which row comes first among several matches is up to SQLite.
  @Override
  public Task getTask(final String taskOn, final String taskID) {
    final String _sql = "SELECT * from Task WHERE TaskOn LIKE ? AND TaskID LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (taskOn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskOn);
    }
    _argIndex = 2;
    if (taskID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfNotificationOn = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationOn");
      final int _cursorIndexOfVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle");
      final int _cursorIndexOfDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "driver");
      final int _cursorIndexOfTaskOn = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskOn");
      final int _cursorIndexOfRoutePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "routePoints");
      final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskType");
      final int _cursorIndexOfExpectedStartOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpectedStartOn");
      final int _cursorIndexOfExpectedEndOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpectedEndOn");
      final int _cursorIndexOfTrackingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingStatus");
      final int _cursorIndexOfScheduleFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "ScheduleFrom");
      final int _cursorIndexOfScheduleTo = CursorUtil.getColumnIndexOrThrow(_cursor, "ScheduleTo");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "UserID");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedBy");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedOn");
      final int _cursorIndexOfClientID = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientID");
      final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientName");
      final int _cursorIndexOfPartnerID = CursorUtil.getColumnIndexOrThrow(_cursor, "PartnerID");
      final int _cursorIndexOfTimeWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "timeWindow");
      final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "PartnerName");
      final int _cursorIndexOfFcmToken = CursorUtil.getColumnIndexOrThrow(_cursor, "FcmToken");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final Task _result;
      // moveToFirst is false on an empty result, which leads to the null return; any rows after
      // the first are ignored.
      if(_cursor.moveToFirst()) {
        _result = new Task();
        // Plain text columns are read inline with a conditional, while converted columns still go
        // through a temporary string first; both paths give null for NULL.
        _result.setTaskID(_cursor.isNull(_cursorIndexOfTaskID) ? null : _cursor.getString(_cursorIndexOfTaskID));
        _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _result.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
        _result.setNotificationOn(_cursor.isNull(_cursorIndexOfNotificationOn) ? null : _cursor.getString(_cursorIndexOfNotificationOn));
        final String _tmpVehicle;
        if (_cursor.isNull(_cursorIndexOfVehicle)) {
          _tmpVehicle = null;
        } else {
          _tmpVehicle = _cursor.getString(_cursorIndexOfVehicle);
        }
        _result.setVehicle(Vehicle.convertStringToVehicle(_tmpVehicle));
        final String _tmpDriver;
        if (_cursor.isNull(_cursorIndexOfDriver)) {
          _tmpDriver = null;
        } else {
          _tmpDriver = _cursor.getString(_cursorIndexOfDriver);
        }
        _result.setDriver(Driver.convertStringToDriver(_tmpDriver));
        _result.setTaskOn(_cursor.isNull(_cursorIndexOfTaskOn) ? null : _cursor.getString(_cursorIndexOfTaskOn));
        final String _tmpRoutePoints;
        if (_cursor.isNull(_cursorIndexOfRoutePoints)) {
          _tmpRoutePoints = null;
        } else {
          _tmpRoutePoints = _cursor.getString(_cursorIndexOfRoutePoints);
        }
        _result.setRoutePoints(RoutePoint.convertStringToRoutPointList(_tmpRoutePoints));
        _result.setTaskType(_cursor.getInt(_cursorIndexOfTaskType));
        _result.setExpectedStartOn(_cursor.isNull(_cursorIndexOfExpectedStartOn) ? null : _cursor.getString(_cursorIndexOfExpectedStartOn));
        _result.setExpectedEndOn(_cursor.isNull(_cursorIndexOfExpectedEndOn) ? null : _cursor.getString(_cursorIndexOfExpectedEndOn));
        final String _tmpTrackingStatus;
        if (_cursor.isNull(_cursorIndexOfTrackingStatus)) {
          _tmpTrackingStatus = null;
        } else {
          _tmpTrackingStatus = _cursor.getString(_cursorIndexOfTrackingStatus);
        }
        _result.setTrackingStatus(TaskTrackingStatus.convertStringToTaskTrackingStatus(_tmpTrackingStatus));
        _result.setScheduleFrom(_cursor.isNull(_cursorIndexOfScheduleFrom) ? null : _cursor.getString(_cursorIndexOfScheduleFrom));
        _result.setScheduleTo(_cursor.isNull(_cursorIndexOfScheduleTo) ? null : _cursor.getString(_cursorIndexOfScheduleTo));
        _result.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
        _result.setUserID(_cursor.isNull(_cursorIndexOfUserID) ? null : _cursor.getString(_cursorIndexOfUserID));
        _result.setCreatedBy(_cursor.isNull(_cursorIndexOfCreatedBy) ? null : _cursor.getString(_cursorIndexOfCreatedBy));
        _result.setCreatedOn(_cursor.isNull(_cursorIndexOfCreatedOn) ? null : _cursor.getString(_cursorIndexOfCreatedOn));
        _result.setClientID(_cursor.isNull(_cursorIndexOfClientID) ? null : _cursor.getString(_cursorIndexOfClientID));
        _result.setClientName(_cursor.isNull(_cursorIndexOfClientName) ? null : _cursor.getString(_cursorIndexOfClientName));
        _result.setPartnerID(_cursor.isNull(_cursorIndexOfPartnerID) ? null : _cursor.getString(_cursorIndexOfPartnerID));
        final String _tmpTimeWindow;
        if (_cursor.isNull(_cursorIndexOfTimeWindow)) {
          _tmpTimeWindow = null;
        } else {
          _tmpTimeWindow = _cursor.getString(_cursorIndexOfTimeWindow);
        }
        _result.setTimeWindow(TimeWindow.convertStringToObject(_tmpTimeWindow));
        _result.setPartnerName(_cursor.isNull(_cursorIndexOfPartnerName) ? null : _cursor.getString(_cursorIndexOfPartnerName));
        _result.setFcmToken(_cursor.isNull(_cursorIndexOfFcmToken) ? null : _cursor.getString(_cursorIndexOfFcmToken));
        _result.setIsSync(_cursor.getInt(_cursorIndexOfIsSync));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first Task row whose TaskOn matches the pattern, or null. There is no TaskID
  // filter, so when several tasks share a matching TaskOn only one of them comes back.
  @Override
  public Task getRoutePoint(final String taskOn) {
    final String _sql = "SELECT * from Task WHERE TaskOn LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (taskOn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskOn);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfNotificationOn = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationOn");
      final int _cursorIndexOfVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle");
      final int _cursorIndexOfDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "driver");
      final int _cursorIndexOfTaskOn = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskOn");
      final int _cursorIndexOfRoutePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "routePoints");
      final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskType");
      final int _cursorIndexOfExpectedStartOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpectedStartOn");
      final int _cursorIndexOfExpectedEndOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpectedEndOn");
      final int _cursorIndexOfTrackingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingStatus");
      final int _cursorIndexOfScheduleFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "ScheduleFrom");
      final int _cursorIndexOfScheduleTo = CursorUtil.getColumnIndexOrThrow(_cursor, "ScheduleTo");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "UserID");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedBy");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedOn");
      final int _cursorIndexOfClientID = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientID");
      final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientName");
      final int _cursorIndexOfPartnerID = CursorUtil.getColumnIndexOrThrow(_cursor, "PartnerID");
      final int _cursorIndexOfTimeWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "timeWindow");
      final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "PartnerName");
      final int _cursorIndexOfFcmToken = CursorUtil.getColumnIndexOrThrow(_cursor, "FcmToken");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final Task _result;
      // Only the first row is mapped; the rest of the cursor is never read.
      if(_cursor.moveToFirst()) {
        _result = new Task();
        _result.setTaskID(_cursor.isNull(_cursorIndexOfTaskID) ? null : _cursor.getString(_cursorIndexOfTaskID));
        _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _result.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
        _result.setNotificationOn(_cursor.isNull(_cursorIndexOfNotificationOn) ? null : _cursor.getString(_cursorIndexOfNotificationOn));
        final String _tmpVehicle;
        if (_cursor.isNull(_cursorIndexOfVehicle)) {
          _tmpVehicle = null;
        } else {
          _tmpVehicle = _cursor.getString(_cursorIndexOfVehicle);
        }
        _result.setVehicle(Vehicle.convertStringToVehicle(_tmpVehicle));
        final String _tmpDriver;
        if (_cursor.isNull(_cursorIndexOfDriver)) {
          _tmpDriver = null;
        } else {
          _tmpDriver = _cursor.getString(_cursorIndexOfDriver);
        }
        _result.setDriver(Driver.convertStringToDriver(_tmpDriver));
        _result.setTaskOn(_cursor.isNull(_cursorIndexOfTaskOn) ? null : _cursor.getString(_cursorIndexOfTaskOn));
        final String _tmpRoutePoints;
        if (_cursor.isNull(_cursorIndexOfRoutePoints)) {
          _tmpRoutePoints = null;
        } else {
          _tmpRoutePoints = _cursor.getString(_cursorIndexOfRoutePoints);
        }
        _result.setRoutePoints(RoutePoint.convertStringToRoutPointList(_tmpRoutePoints));
        _result.setTaskType(_cursor.getInt(_cursorIndexOfTaskType));
        _result.setExpectedStartOn(_cursor.isNull(_cursorIndexOfExpectedStartOn) ? null : _cursor.getString(_cursorIndexOfExpectedStartOn));
        _result.setExpectedEndOn(_cursor.isNull(_cursorIndexOfExpectedEndOn) ? null : _cursor.getString(_cursorIndexOfExpectedEndOn));
        final String _tmpTrackingStatus;
        if (_cursor.isNull(_cursorIndexOfTrackingStatus)) {
          _tmpTrackingStatus = null;
        } else {
          _tmpTrackingStatus = _cursor.getString(_cursorIndexOfTrackingStatus);
        }
        _result.setTrackingStatus(TaskTrackingStatus.convertStringToTaskTrackingStatus(_tmpTrackingStatus));
        _result.setScheduleFrom(_cursor.isNull(_cursorIndexOfScheduleFrom) ? null : _cursor.getString(_cursorIndexOfScheduleFrom));
        _result.setScheduleTo(_cursor.isNull(_cursorIndexOfScheduleTo) ? null : _cursor.getString(_cursorIndexOfScheduleTo));
        _result.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
        _result.setUserID(_cursor.isNull(_cursorIndexOfUserID) ? null : _cursor.getString(_cursorIndexOfUserID));
        _result.setCreatedBy(_cursor.isNull(_cursorIndexOfCreatedBy) ? null : _cursor.getString(_cursorIndexOfCreatedBy));
        _result.setCreatedOn(_cursor.isNull(_cursorIndexOfCreatedOn) ? null : _cursor.getString(_cursorIndexOfCreatedOn));
        _result.setClientID(_cursor.isNull(_cursorIndexOfClientID) ? null : _cursor.getString(_cursorIndexOfClientID));
        _result.setClientName(_cursor.isNull(_cursorIndexOfClientName) ? null : _cursor.getString(_cursorIndexOfClientName));
        _result.setPartnerID(_cursor.isNull(_cursorIndexOfPartnerID) ? null : _cursor.getString(_cursorIndexOfPartnerID));
        final String _tmpTimeWindow;
        if (_cursor.isNull(_cursorIndexOfTimeWindow)) {
          _tmpTimeWindow = null;
        } else {
          _tmpTimeWindow = _cursor.getString(_cursorIndexOfTimeWindow);
        }
        _result.setTimeWindow(TimeWindow.convertStringToObject(_tmpTimeWindow));
        _result.setPartnerName(_cursor.isNull(_cursorIndexOfPartnerName) ? null : _cursor.getString(_cursorIndexOfPartnerName));
        _result.setFcmToken(_cursor.isNull(_cursorIndexOfFcmToken) ? null : _cursor.getString(_cursorIndexOfFcmToken));
        _result.setIsSync(_cursor.getInt(_cursorIndexOfIsSync));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists route points whose RouteTaskID and TaskOn both match their patterns, read straight from
  // the RoutePoint table. There is no ORDER BY, so this query does not sort the list by
  // SequenceNo.
  @Override
  public List<RoutePoint> getRoutPoints(final String routeTaskID, final String taskOn) {
    final String _sql = "SELECT * from RoutePoint WHERE RouteTaskID LIKE ? AND TaskOn LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (routeTaskID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, routeTaskID);
    }
    _argIndex = 2;
    if (taskOn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskOn);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes for all 28 RoutePoint columns are looked up by name; the column linking to a task
      // is RouteTaskID, while id is a separate text column.
      final int _cursorIndexOfDeliveryMode = CursorUtil.getColumnIndexOrThrow(_cursor, "DeliveryMode");
      final int _cursorIndexOfDeliveryTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "DeliveryTimestamp");
      final int _cursorIndexOfDeliveryLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryLocation");
      final int _cursorIndexOfRouteTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "RouteTaskID");
      final int _cursorIndexOfTaskOn = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskOn");
      final int _cursorIndexOfCurrentLat = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrentLat");
      final int _cursorIndexOfCurrentLon = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrentLon");
      final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "Radius");
      final int _cursorIndexOfPOIZoneID = CursorUtil.getColumnIndexOrThrow(_cursor, "POIZoneID");
      final int _cursorIndexOfServiceTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ServiceTime");
      final int _cursorIndexOfExpStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpStartTime");
      final int _cursorIndexOfExpEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpEndTime");
      final int _cursorIndexOfActualStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ActualStartTime");
      final int _cursorIndexOfActualEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ActualEndTime");
      final int _cursorIndexOfTripStoppageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "TripStoppageStatus");
      final int _cursorIndexOfRoutePointStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "RoutePointStatus");
      final int _cursorIndexOfSequenceNo = CursorUtil.getColumnIndexOrThrow(_cursor, "SequenceNo");
      final int _cursorIndexOfRoutePointInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "routePointInfo");
      final int _cursorIndexOfDriverNote = CursorUtil.getColumnIndexOrThrow(_cursor, "driverNote");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfListPodAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "listPodAttachments");
      final int _cursorIndexOfPOIName = CursorUtil.getColumnIndexOrThrow(_cursor, "POIName");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfStopType = CursorUtil.getColumnIndexOrThrow(_cursor, "StopType");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimeWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeWindow");
      final int _cursorIndexOfStatusChangeRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "StatusChangeRemark");
      final List<RoutePoint> _result = new ArrayList<RoutePoint>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RoutePoint _item;
        // Each row becomes a new RoutePoint filled through its setters.
        _item = new RoutePoint();
        _item.setDeliveryMode(_cursor.getInt(_cursorIndexOfDeliveryMode));
        _item.setDeliveryTimestamp(_cursor.isNull(_cursorIndexOfDeliveryTimestamp) ? null : _cursor.getString(_cursorIndexOfDeliveryTimestamp));
        final String _tmpDeliveryLocation;
        if (_cursor.isNull(_cursorIndexOfDeliveryLocation)) {
          _tmpDeliveryLocation = null;
        } else {
          _tmpDeliveryLocation = _cursor.getString(_cursorIndexOfDeliveryLocation);
        }
        _item.setDeliveryLocation(AddressDetail.convertStringToObject(_tmpDeliveryLocation));
        _item.setRouteTaskID(_cursor.isNull(_cursorIndexOfRouteTaskID) ? null : _cursor.getString(_cursorIndexOfRouteTaskID));
        _item.setTaskOn(_cursor.isNull(_cursorIndexOfTaskOn) ? null : _cursor.getString(_cursorIndexOfTaskOn));
        // Coordinates come back as doubles; getDouble is called without a null check.
        _item.setCurrentLat(_cursor.getDouble(_cursorIndexOfCurrentLat));
        _item.setCurrentLon(_cursor.getDouble(_cursorIndexOfCurrentLon));
        _item.setRadius(_cursor.getInt(_cursorIndexOfRadius));
        _item.setPOIZoneID(_cursor.isNull(_cursorIndexOfPOIZoneID) ? null : _cursor.getString(_cursorIndexOfPOIZoneID));
        _item.setServiceTime(_cursor.getInt(_cursorIndexOfServiceTime));
        _item.setExpStartTime(_cursor.isNull(_cursorIndexOfExpStartTime) ? null : _cursor.getString(_cursorIndexOfExpStartTime));
        _item.setExpEndTime(_cursor.isNull(_cursorIndexOfExpEndTime) ? null : _cursor.getString(_cursorIndexOfExpEndTime));
        _item.setActualStartTime(_cursor.isNull(_cursorIndexOfActualStartTime) ? null : _cursor.getString(_cursorIndexOfActualStartTime));
        _item.setActualEndTime(_cursor.isNull(_cursorIndexOfActualEndTime) ? null : _cursor.getString(_cursorIndexOfActualEndTime));
        _item.setTripStoppageStatus(_cursor.getInt(_cursorIndexOfTripStoppageStatus));
        _item.setRoutePointStatus(_cursor.getInt(_cursorIndexOfRoutePointStatus));
        // SequenceNo is copied back as an int, so it can be used directly with getRoutePoint's
        // sequence argument.
        _item.setSequenceNo(_cursor.getInt(_cursorIndexOfSequenceNo));
        final String _tmpRoutePointInfo;
        if (_cursor.isNull(_cursorIndexOfRoutePointInfo)) {
          _tmpRoutePointInfo = null;
        } else {
          _tmpRoutePointInfo = _cursor.getString(_cursorIndexOfRoutePointInfo);
        }
        _item.setRoutePointInfo(RoutePointInfo.convertStringToObject(_tmpRoutePointInfo));
        final String _tmpDriverNote;
        if (_cursor.isNull(_cursorIndexOfDriverNote)) {
          _tmpDriverNote = null;
        } else {
          _tmpDriverNote = _cursor.getString(_cursorIndexOfDriverNote);
        }
        _item.setDriverNote(_tmpDriverNote);
        final String _tmpSignature;
        if (_cursor.isNull(_cursorIndexOfSignature)) {
          _tmpSignature = null;
        } else {
          _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        }
        // Signature and photo go back through Attachment.convertStringToObject, and the attachment
        // list below through convertStringToAttachmentList.
        _item.setSignature(Attachment.convertStringToObject(_tmpSignature));
        final String _tmpPhoto;
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _tmpPhoto = null;
        } else {
          _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        }
        _item.setPhoto(Attachment.convertStringToObject(_tmpPhoto));
        final String _tmpListPodAttachments;
        if (_cursor.isNull(_cursorIndexOfListPodAttachments)) {
          _tmpListPodAttachments = null;
        } else {
          _tmpListPodAttachments = _cursor.getString(_cursorIndexOfListPodAttachments);
        }
        _item.setListPodAttachments(Attachment.convertStringToAttachmentList(_tmpListPodAttachments));
        final String _tmpPOIName;
        if (_cursor.isNull(_cursorIndexOfPOIName)) {
          _tmpPOIName = null;
        } else {
          _tmpPOIName = _cursor.getString(_cursorIndexOfPOIName);
        }
        _item.setPOIName(_tmpPOIName);
        _item.setIsSync(_cursor.getInt(_cursorIndexOfIsSync));
        _item.setStopType(_cursor.getInt(_cursorIndexOfStopType));
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTimeWindow;
        if (_cursor.isNull(_cursorIndexOfTimeWindow)) {
          _tmpTimeWindow = null;
        } else {
          _tmpTimeWindow = _cursor.getString(_cursorIndexOfTimeWindow);
        }
        _item.setTimeWindow(TimeWindow.convertStringToObject(_tmpTimeWindow));
        final String _tmpStatusChangeRemark;
        if (_cursor.isNull(_cursorIndexOfStatusChangeRemark)) {
          _tmpStatusChangeRemark = null;
        } else {
          _tmpStatusChangeRemark = _cursor.getString(_cursorIndexOfStatusChangeRemark);
        }
        _item.setStatusChangeRemark(_tmpStatusChangeRemark);
        _result.add(_item);
      }
      // An empty result gives an empty list, never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every route point whose isSync equals the argument; an integer = comparison, not a
  // pattern, so only that one value matches.
  @Override
  public List<RoutePoint> getRoutPointsIsSync(final int issync) {
    final String _sql = "SELECT * from RoutePoint WHERE isSync = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is bound with bindLong and compared with the stored INTEGER.
    _statement.bindLong(_argIndex, issync);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDeliveryMode = CursorUtil.getColumnIndexOrThrow(_cursor, "DeliveryMode");
      final int _cursorIndexOfDeliveryTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "DeliveryTimestamp");
      final int _cursorIndexOfDeliveryLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryLocation");
      final int _cursorIndexOfRouteTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "RouteTaskID");
      final int _cursorIndexOfTaskOn = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskOn");
      final int _cursorIndexOfCurrentLat = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrentLat");
      final int _cursorIndexOfCurrentLon = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrentLon");
      final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "Radius");
      final int _cursorIndexOfPOIZoneID = CursorUtil.getColumnIndexOrThrow(_cursor, "POIZoneID");
      final int _cursorIndexOfServiceTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ServiceTime");
      final int _cursorIndexOfExpStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpStartTime");
      final int _cursorIndexOfExpEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpEndTime");
      final int _cursorIndexOfActualStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ActualStartTime");
      final int _cursorIndexOfActualEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ActualEndTime");
      final int _cursorIndexOfTripStoppageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "TripStoppageStatus");
      final int _cursorIndexOfRoutePointStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "RoutePointStatus");
      final int _cursorIndexOfSequenceNo = CursorUtil.getColumnIndexOrThrow(_cursor, "SequenceNo");
      final int _cursorIndexOfRoutePointInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "routePointInfo");
      final int _cursorIndexOfDriverNote = CursorUtil.getColumnIndexOrThrow(_cursor, "driverNote");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfListPodAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "listPodAttachments");
      final int _cursorIndexOfPOIName = CursorUtil.getColumnIndexOrThrow(_cursor, "POIName");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfStopType = CursorUtil.getColumnIndexOrThrow(_cursor, "StopType");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimeWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeWindow");
      final int _cursorIndexOfStatusChangeRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "StatusChangeRemark");
      final List<RoutePoint> _result = new ArrayList<RoutePoint>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RoutePoint _item;
        _item = new RoutePoint();
        _item.setDeliveryMode(_cursor.getInt(_cursorIndexOfDeliveryMode));
        _item.setDeliveryTimestamp(_cursor.isNull(_cursorIndexOfDeliveryTimestamp) ? null : _cursor.getString(_cursorIndexOfDeliveryTimestamp));
        final String _tmpDeliveryLocation;
        if (_cursor.isNull(_cursorIndexOfDeliveryLocation)) {
          _tmpDeliveryLocation = null;
        } else {
          _tmpDeliveryLocation = _cursor.getString(_cursorIndexOfDeliveryLocation);
        }
        // Same mapping as getRoutPoints, converter by converter.
        _item.setDeliveryLocation(AddressDetail.convertStringToObject(_tmpDeliveryLocation));
        _item.setRouteTaskID(_cursor.isNull(_cursorIndexOfRouteTaskID) ? null : _cursor.getString(_cursorIndexOfRouteTaskID));
        _item.setTaskOn(_cursor.isNull(_cursorIndexOfTaskOn) ? null : _cursor.getString(_cursorIndexOfTaskOn));
        _item.setCurrentLat(_cursor.getDouble(_cursorIndexOfCurrentLat));
        _item.setCurrentLon(_cursor.getDouble(_cursorIndexOfCurrentLon));
        _item.setRadius(_cursor.getInt(_cursorIndexOfRadius));
        _item.setPOIZoneID(_cursor.isNull(_cursorIndexOfPOIZoneID) ? null : _cursor.getString(_cursorIndexOfPOIZoneID));
        _item.setServiceTime(_cursor.getInt(_cursorIndexOfServiceTime));
        _item.setExpStartTime(_cursor.isNull(_cursorIndexOfExpStartTime) ? null : _cursor.getString(_cursorIndexOfExpStartTime));
        _item.setExpEndTime(_cursor.isNull(_cursorIndexOfExpEndTime) ? null : _cursor.getString(_cursorIndexOfExpEndTime));
        _item.setActualStartTime(_cursor.isNull(_cursorIndexOfActualStartTime) ? null : _cursor.getString(_cursorIndexOfActualStartTime));
        _item.setActualEndTime(_cursor.isNull(_cursorIndexOfActualEndTime) ? null : _cursor.getString(_cursorIndexOfActualEndTime));
        _item.setTripStoppageStatus(_cursor.getInt(_cursorIndexOfTripStoppageStatus));
        _item.setRoutePointStatus(_cursor.getInt(_cursorIndexOfRoutePointStatus));
        _item.setSequenceNo(_cursor.getInt(_cursorIndexOfSequenceNo));
        final String _tmpRoutePointInfo;
        if (_cursor.isNull(_cursorIndexOfRoutePointInfo)) {
          _tmpRoutePointInfo = null;
        } else {
          _tmpRoutePointInfo = _cursor.getString(_cursorIndexOfRoutePointInfo);
        }
        _item.setRoutePointInfo(RoutePointInfo.convertStringToObject(_tmpRoutePointInfo));
        final String _tmpDriverNote;
        if (_cursor.isNull(_cursorIndexOfDriverNote)) {
          _tmpDriverNote = null;
        } else {
          _tmpDriverNote = _cursor.getString(_cursorIndexOfDriverNote);
        }
        _item.setDriverNote(_tmpDriverNote);
        final String _tmpSignature;
        if (_cursor.isNull(_cursorIndexOfSignature)) {
          _tmpSignature = null;
        } else {
          _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        }
        _item.setSignature(Attachment.convertStringToObject(_tmpSignature));
        final String _tmpPhoto;
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _tmpPhoto = null;
        } else {
          _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        }
        _item.setPhoto(Attachment.convertStringToObject(_tmpPhoto));
        final String _tmpListPodAttachments;
        if (_cursor.isNull(_cursorIndexOfListPodAttachments)) {
          _tmpListPodAttachments = null;
        } else {
          _tmpListPodAttachments = _cursor.getString(_cursorIndexOfListPodAttachments);
        }
        _item.setListPodAttachments(Attachment.convertStringToAttachmentList(_tmpListPodAttachments));
        final String _tmpPOIName;
        if (_cursor.isNull(_cursorIndexOfPOIName)) {
          _tmpPOIName = null;
        } else {
          _tmpPOIName = _cursor.getString(_cursorIndexOfPOIName);
        }
        _item.setPOIName(_tmpPOIName);
        _item.setIsSync(_cursor.getInt(_cursorIndexOfIsSync));
        _item.setStopType(_cursor.getInt(_cursorIndexOfStopType));
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTimeWindow;
        if (_cursor.isNull(_cursorIndexOfTimeWindow)) {
          _tmpTimeWindow = null;
        } else {
          _tmpTimeWindow = _cursor.getString(_cursorIndexOfTimeWindow);
        }
        _item.setTimeWindow(TimeWindow.convertStringToObject(_tmpTimeWindow));
        final String _tmpStatusChangeRemark;
        if (_cursor.isNull(_cursorIndexOfStatusChangeRemark)) {
          _tmpStatusChangeRemark = null;
        } else {
          _tmpStatusChangeRemark = _cursor.getString(_cursorIndexOfStatusChangeRemark);
        }
        _item.setStatusChangeRemark(_tmpStatusChangeRemark);
        _result.add(_item);
      }
      // The caller receives a list it owns; later database changes do not alter it.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns tasks for a UserID pattern whose isSync equals the given int; a null userID matches
  // nothing and gives an empty list.
  @Override
  public List<Task> getTaskListIsSync(final int issync, final String userID) {
    final String _sql = "SELECT * from Task WHERE isSync = ? AND UserID LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // isSync is bound first because its placeholder comes first in the SQL, before the UserID
    // pattern.
    _statement.bindLong(_argIndex, issync);
    _argIndex = 2;
    if (userID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfNotificationOn = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationOn");
      final int _cursorIndexOfVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle");
      final int _cursorIndexOfDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "driver");
      final int _cursorIndexOfTaskOn = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskOn");
      final int _cursorIndexOfRoutePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "routePoints");
      final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskType");
      final int _cursorIndexOfExpectedStartOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpectedStartOn");
      final int _cursorIndexOfExpectedEndOn = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpectedEndOn");
      final int _cursorIndexOfTrackingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingStatus");
      final int _cursorIndexOfScheduleFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "ScheduleFrom");
      final int _cursorIndexOfScheduleTo = CursorUtil.getColumnIndexOrThrow(_cursor, "ScheduleTo");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "UserID");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedBy");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedOn");
      final int _cursorIndexOfClientID = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientID");
      final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientName");
      final int _cursorIndexOfPartnerID = CursorUtil.getColumnIndexOrThrow(_cursor, "PartnerID");
      final int _cursorIndexOfTimeWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "timeWindow");
      final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "PartnerName");
      final int _cursorIndexOfFcmToken = CursorUtil.getColumnIndexOrThrow(_cursor, "FcmToken");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      // An empty list, never null, when no task matches.
      final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Task _item;
        _item = new Task();
        final String _tmpTaskID;
        if (_cursor.isNull(_cursorIndexOfTaskID)) {
          _tmpTaskID = null;
        } else {
          _tmpTaskID = _cursor.getString(_cursorIndexOfTaskID);
        }
        _item.setTaskID(_tmpTaskID);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpNotificationOn;
        if (_cursor.isNull(_cursorIndexOfNotificationOn)) {
          _tmpNotificationOn = null;
        } else {
          _tmpNotificationOn = _cursor.getString(_cursorIndexOfNotificationOn);
        }
        _item.setNotificationOn(_tmpNotificationOn);
        final String _tmpVehicle;
        if (_cursor.isNull(_cursorIndexOfVehicle)) {
          _tmpVehicle = null;
        } else {
          _tmpVehicle = _cursor.getString(_cursorIndexOfVehicle);
        }
        _item.setVehicle(Vehicle.convertStringToVehicle(_tmpVehicle));
        final String _tmpDriver;
        if (_cursor.isNull(_cursorIndexOfDriver)) {
          _tmpDriver = null;
        } else {
          _tmpDriver = _cursor.getString(_cursorIndexOfDriver);
        }
        _item.setDriver(Driver.convertStringToDriver(_tmpDriver));
        final String _tmpTaskOn;
        if (_cursor.isNull(_cursorIndexOfTaskOn)) {
          _tmpTaskOn = null;
        } else {
          _tmpTaskOn = _cursor.getString(_cursorIndexOfTaskOn);
        }
        _item.setTaskOn(_tmpTaskOn);
        final String _tmpRoutePoints;
        if (_cursor.isNull(_cursorIndexOfRoutePoints)) {
          _tmpRoutePoints = null;
        } else {
          _tmpRoutePoints = _cursor.getString(_cursorIndexOfRoutePoints);
        }
        // The embedded route point string is parsed here too; the RoutePoint table is not
        // consulted.
        _item.setRoutePoints(RoutePoint.convertStringToRoutPointList(_tmpRoutePoints));
        _item.setTaskType(_cursor.getInt(_cursorIndexOfTaskType));
        final String _tmpExpectedStartOn;
        if (_cursor.isNull(_cursorIndexOfExpectedStartOn)) {
          _tmpExpectedStartOn = null;
        } else {
          _tmpExpectedStartOn = _cursor.getString(_cursorIndexOfExpectedStartOn);
        }
        _item.setExpectedStartOn(_tmpExpectedStartOn);
        final String _tmpExpectedEndOn;
        if (_cursor.isNull(_cursorIndexOfExpectedEndOn)) {
          _tmpExpectedEndOn = null;
        } else {
          _tmpExpectedEndOn = _cursor.getString(_cursorIndexOfExpectedEndOn);
        }
        _item.setExpectedEndOn(_tmpExpectedEndOn);
        final String _tmpTrackingStatus;
        if (_cursor.isNull(_cursorIndexOfTrackingStatus)) {
          _tmpTrackingStatus = null;
        } else {
          _tmpTrackingStatus = _cursor.getString(_cursorIndexOfTrackingStatus);
        }
        _item.setTrackingStatus(TaskTrackingStatus.convertStringToTaskTrackingStatus(_tmpTrackingStatus));
        final String _tmpScheduleFrom;
        if (_cursor.isNull(_cursorIndexOfScheduleFrom)) {
          _tmpScheduleFrom = null;
        } else {
          _tmpScheduleFrom = _cursor.getString(_cursorIndexOfScheduleFrom);
        }
        _item.setScheduleFrom(_tmpScheduleFrom);
        final String _tmpScheduleTo;
        if (_cursor.isNull(_cursorIndexOfScheduleTo)) {
          _tmpScheduleTo = null;
        } else {
          _tmpScheduleTo = _cursor.getString(_cursorIndexOfScheduleTo);
        }
        _item.setScheduleTo(_tmpScheduleTo);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpUserID;
        if (_cursor.isNull(_cursorIndexOfUserID)) {
          _tmpUserID = null;
        } else {
          _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        }
        _item.setUserID(_tmpUserID);
        final String _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        _item.setCreatedBy(_tmpCreatedBy);
        final String _tmpCreatedOn;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmpCreatedOn = null;
        } else {
          _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        }
        _item.setCreatedOn(_tmpCreatedOn);
        final String _tmpClientID;
        if (_cursor.isNull(_cursorIndexOfClientID)) {
          _tmpClientID = null;
        } else {
          _tmpClientID = _cursor.getString(_cursorIndexOfClientID);
        }
        _item.setClientID(_tmpClientID);
        final String _tmpClientName;
        if (_cursor.isNull(_cursorIndexOfClientName)) {
          _tmpClientName = null;
        } else {
          _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
        }
        _item.setClientName(_tmpClientName);
        final String _tmpPartnerID;
        if (_cursor.isNull(_cursorIndexOfPartnerID)) {
          _tmpPartnerID = null;
        } else {
          _tmpPartnerID = _cursor.getString(_cursorIndexOfPartnerID);
        }
        _item.setPartnerID(_tmpPartnerID);
        final String _tmpTimeWindow;
        if (_cursor.isNull(_cursorIndexOfTimeWindow)) {
          _tmpTimeWindow = null;
        } else {
          _tmpTimeWindow = _cursor.getString(_cursorIndexOfTimeWindow);
        }
        _item.setTimeWindow(TimeWindow.convertStringToObject(_tmpTimeWindow));
        final String _tmpPartnerName;
        if (_cursor.isNull(_cursorIndexOfPartnerName)) {
          _tmpPartnerName = null;
        } else {
          _tmpPartnerName = _cursor.getString(_cursorIndexOfPartnerName);
        }
        _item.setPartnerName(_tmpPartnerName);
        final String _tmpFcmToken;
        if (_cursor.isNull(_cursorIndexOfFcmToken)) {
          _tmpFcmToken = null;
        } else {
          _tmpFcmToken = _cursor.getString(_cursorIndexOfFcmToken);
        }
        _item.setFcmToken(_tmpFcmToken);
        _item.setIsSync(_cursor.getInt(_cursorIndexOfIsSync));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first route point with a RouteTaskID matching the pattern and exactly the given
  // SequenceNo, or null. TaskOn is not in this filter, so when the pair exists under several
  // TaskOn values only one row, chosen by SQLite, comes back.
  @Override
  public RoutePoint getRoutePoint(final String routeTaskID, final int sequenceNo) {
    final String _sql = "SELECT * from RoutePoint WHERE RouteTaskID LIKE ? AND SequenceNo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (routeTaskID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, routeTaskID);
    }
    _argIndex = 2;
    // The sequence number is bound as an integer for the = comparison.
    _statement.bindLong(_argIndex, sequenceNo);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDeliveryMode = CursorUtil.getColumnIndexOrThrow(_cursor, "DeliveryMode");
      final int _cursorIndexOfDeliveryTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "DeliveryTimestamp");
      final int _cursorIndexOfDeliveryLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryLocation");
      final int _cursorIndexOfRouteTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "RouteTaskID");
      final int _cursorIndexOfTaskOn = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskOn");
      final int _cursorIndexOfCurrentLat = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrentLat");
      final int _cursorIndexOfCurrentLon = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrentLon");
      final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "Radius");
      final int _cursorIndexOfPOIZoneID = CursorUtil.getColumnIndexOrThrow(_cursor, "POIZoneID");
      final int _cursorIndexOfServiceTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ServiceTime");
      final int _cursorIndexOfExpStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpStartTime");
      final int _cursorIndexOfExpEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpEndTime");
      final int _cursorIndexOfActualStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ActualStartTime");
      final int _cursorIndexOfActualEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ActualEndTime");
      final int _cursorIndexOfTripStoppageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "TripStoppageStatus");
      final int _cursorIndexOfRoutePointStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "RoutePointStatus");
      final int _cursorIndexOfSequenceNo = CursorUtil.getColumnIndexOrThrow(_cursor, "SequenceNo");
      final int _cursorIndexOfRoutePointInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "routePointInfo");
      final int _cursorIndexOfDriverNote = CursorUtil.getColumnIndexOrThrow(_cursor, "driverNote");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfListPodAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "listPodAttachments");
      final int _cursorIndexOfPOIName = CursorUtil.getColumnIndexOrThrow(_cursor, "POIName");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfStopType = CursorUtil.getColumnIndexOrThrow(_cursor, "StopType");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimeWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeWindow");
      final int _cursorIndexOfStatusChangeRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "StatusChangeRemark");
      final RoutePoint _result;
      // An empty result selects the null return; only the first row is read.
      if(_cursor.moveToFirst()) {
        _result = new RoutePoint();
        _result.setDeliveryMode(_cursor.getInt(_cursorIndexOfDeliveryMode));
        _result.setDeliveryTimestamp(_cursor.isNull(_cursorIndexOfDeliveryTimestamp) ? null : _cursor.getString(_cursorIndexOfDeliveryTimestamp));
        final String _tmpDeliveryLocation;
        if (_cursor.isNull(_cursorIndexOfDeliveryLocation)) {
          _tmpDeliveryLocation = null;
        } else {
          _tmpDeliveryLocation = _cursor.getString(_cursorIndexOfDeliveryLocation);
        }
        _result.setDeliveryLocation(AddressDetail.convertStringToObject(_tmpDeliveryLocation));
        _result.setRouteTaskID(_cursor.isNull(_cursorIndexOfRouteTaskID) ? null : _cursor.getString(_cursorIndexOfRouteTaskID));
        _result.setTaskOn(_cursor.isNull(_cursorIndexOfTaskOn) ? null : _cursor.getString(_cursorIndexOfTaskOn));
        _result.setCurrentLat(_cursor.getDouble(_cursorIndexOfCurrentLat));
        _result.setCurrentLon(_cursor.getDouble(_cursorIndexOfCurrentLon));
        _result.setRadius(_cursor.getInt(_cursorIndexOfRadius));
        _result.setPOIZoneID(_cursor.isNull(_cursorIndexOfPOIZoneID) ? null : _cursor.getString(_cursorIndexOfPOIZoneID));
        _result.setServiceTime(_cursor.getInt(_cursorIndexOfServiceTime));
        _result.setExpStartTime(_cursor.isNull(_cursorIndexOfExpStartTime) ? null : _cursor.getString(_cursorIndexOfExpStartTime));
        _result.setExpEndTime(_cursor.isNull(_cursorIndexOfExpEndTime) ? null : _cursor.getString(_cursorIndexOfExpEndTime));
        _result.setActualStartTime(_cursor.isNull(_cursorIndexOfActualStartTime) ? null : _cursor.getString(_cursorIndexOfActualStartTime));
        _result.setActualEndTime(_cursor.isNull(_cursorIndexOfActualEndTime) ? null : _cursor.getString(_cursorIndexOfActualEndTime));
        _result.setTripStoppageStatus(_cursor.getInt(_cursorIndexOfTripStoppageStatus));
        _result.setRoutePointStatus(_cursor.getInt(_cursorIndexOfRoutePointStatus));
        _result.setSequenceNo(_cursor.getInt(_cursorIndexOfSequenceNo));
        final String _tmpRoutePointInfo;
        if (_cursor.isNull(_cursorIndexOfRoutePointInfo)) {
          _tmpRoutePointInfo = null;
        } else {
          _tmpRoutePointInfo = _cursor.getString(_cursorIndexOfRoutePointInfo);
        }
        _result.setRoutePointInfo(RoutePointInfo.convertStringToObject(_tmpRoutePointInfo));
        _result.setDriverNote(_cursor.isNull(_cursorIndexOfDriverNote) ? null : _cursor.getString(_cursorIndexOfDriverNote));
        final String _tmpSignature;
        if (_cursor.isNull(_cursorIndexOfSignature)) {
          _tmpSignature = null;
        } else {
          _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        }
        _result.setSignature(Attachment.convertStringToObject(_tmpSignature));
        final String _tmpPhoto;
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _tmpPhoto = null;
        } else {
          _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        }
        _result.setPhoto(Attachment.convertStringToObject(_tmpPhoto));
        final String _tmpListPodAttachments;
        if (_cursor.isNull(_cursorIndexOfListPodAttachments)) {
          _tmpListPodAttachments = null;
        } else {
          _tmpListPodAttachments = _cursor.getString(_cursorIndexOfListPodAttachments);
        }
        _result.setListPodAttachments(Attachment.convertStringToAttachmentList(_tmpListPodAttachments));
        _result.setPOIName(_cursor.isNull(_cursorIndexOfPOIName) ? null : _cursor.getString(_cursorIndexOfPOIName));
        _result.setIsSync(_cursor.getInt(_cursorIndexOfIsSync));
        _result.setStopType(_cursor.getInt(_cursorIndexOfStopType));
        _result.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
        final String _tmpTimeWindow;
        if (_cursor.isNull(_cursorIndexOfTimeWindow)) {
          _tmpTimeWindow = null;
        } else {
          _tmpTimeWindow = _cursor.getString(_cursorIndexOfTimeWindow);
        }
        _result.setTimeWindow(TimeWindow.convertStringToObject(_tmpTimeWindow));
        _result.setStatusChangeRemark(_cursor.isNull(_cursorIndexOfStatusChangeRemark) ? null : _cursor.getString(_cursorIndexOfStatusChangeRemark));
      } else {
        // No matching route point gives null rather than an empty object.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts route points with the given isSync value. COUNT(RouteTaskID) skips rows whose
  // RouteTaskID is NULL; for example three matching rows, one with a NULL RouteTaskID, give 2.
  @Override
  public int getRouteCountNonSynced(final int issync) {
    final String _sql = "SELECT COUNT(RouteTaskID) FROM RoutePoint WHERE isSync = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, issync);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate with no GROUP BY returns one row even on an empty table, where getInt(0)
      // reads 0; the else branch gives 0 for a cursor with no row at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts tasks with the given isSync for a UserID pattern; COUNT(TaskID) ignores rows with a
  // NULL TaskID, and a null userID yields 0.
  @Override
  public int getTaskCountNonSynced(final int issync, final String userID) {
    final String _sql = "SELECT COUNT(TaskID) FROM Task WHERE isSync = ? AND UserID LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholder 1 is isSync and placeholder 2 the UserID pattern, in the order they appear in
    // the SQL.
    _statement.bindLong(_argIndex, issync);
    _argIndex = 2;
    if (userID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no Room type converters: every conversion in this class is done by calling the model
  // classes' static methods directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Appends route points to the lists already held in _map, matched on RouteTaskID. It returns
  // nothing and creates no lists, so callers read the results through the list objects they put
  // in.
  private void fetchRoutePointsByTaskId(
      @NonNull final ArrayMap<String, ArrayList<RoutePoint>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to fetch, so no query runs and every list stays empty.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // More keys than one statement may bind: the map is split into chunks and each chunk recurses,
    // small enough to take the single-query path. Example: 2500 keys run as chunks of 999, 999 and
    // 502.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // split map into chunks of RoomDatabase.MAX_BIND_PARAMETER_CNT (999).
      ArrayMap<String, ArrayList<RoutePoint>> _tmpInnerMap = new ArrayMap<String, ArrayList<RoutePoint>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Copies key and list reference by position; the chunk shares the same list objects, so
        // filling the chunk fills _map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is fetched at once, and a new empty map is started for the following keys.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchRoutePointsByTaskId(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new ArrayMap<String, ArrayList<RoutePoint>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
        }
      }
      // Fetches the partial last chunk; with exactly 1998 keys _tmpIndex is 0 here, so no empty
      // chunk is sent.
      if (_tmpIndex > 0) {
        fetchRoutePointsByTaskId(_tmpInnerMap);
      }
      // Returns so that the oversized map is not also queried as one statement below.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the 28 RoutePoint columns by name rather than with *, filtered by RouteTaskID IN a
    // placeholder list built next.
    _stringBuilder.append("SELECT `DeliveryMode`,`DeliveryTimestamp`,`deliveryLocation`,`RouteTaskID`,`TaskOn`,`CurrentLat`,`CurrentLon`,`Radius`,`POIZoneID`,`ServiceTime`,`ExpStartTime`,`ExpEndTime`,`ActualStartTime`,`ActualEndTime`,`TripStoppageStatus`,`RoutePointStatus`,`SequenceNo`,`routePointInfo`,`driverNote`,`signature`,`photo`,`listPodAttachments`,`POIName`,`isSync`,`StopType`,`id`,`TimeWindow`,`StatusChangeRemark` FROM `RoutePoint` WHERE `RouteTaskID` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one ? per key, comma separated: three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of keys; the query has no other placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in key-set iteration order at positions 1 to n. The only caller never adds a null
    // key; a null would bind NULL and match nothing.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Opens no transaction of its own; when called from getTaskRoutePoints it runs inside that
    // method's open transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing when the column is absent; in that case no
      // list is filled and all stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "RouteTaskID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfDeliveryMode = CursorUtil.getColumnIndexOrThrow(_cursor, "DeliveryMode");
      final int _cursorIndexOfDeliveryTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "DeliveryTimestamp");
      final int _cursorIndexOfDeliveryLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryLocation");
      final int _cursorIndexOfRouteTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "RouteTaskID");
      final int _cursorIndexOfTaskOn = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskOn");
      final int _cursorIndexOfCurrentLat = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrentLat");
      final int _cursorIndexOfCurrentLon = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrentLon");
      final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "Radius");
      final int _cursorIndexOfPOIZoneID = CursorUtil.getColumnIndexOrThrow(_cursor, "POIZoneID");
      final int _cursorIndexOfServiceTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ServiceTime");
      final int _cursorIndexOfExpStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpStartTime");
      final int _cursorIndexOfExpEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ExpEndTime");
      final int _cursorIndexOfActualStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ActualStartTime");
      final int _cursorIndexOfActualEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ActualEndTime");
      final int _cursorIndexOfTripStoppageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "TripStoppageStatus");
      final int _cursorIndexOfRoutePointStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "RoutePointStatus");
      final int _cursorIndexOfSequenceNo = CursorUtil.getColumnIndexOrThrow(_cursor, "SequenceNo");
      final int _cursorIndexOfRoutePointInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "routePointInfo");
      final int _cursorIndexOfDriverNote = CursorUtil.getColumnIndexOrThrow(_cursor, "driverNote");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfListPodAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "listPodAttachments");
      final int _cursorIndexOfPOIName = CursorUtil.getColumnIndexOrThrow(_cursor, "POIName");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfStopType = CursorUtil.getColumnIndexOrThrow(_cursor, "StopType");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimeWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeWindow");
      final int _cursorIndexOfStatusChangeRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "StatusChangeRemark");
      // Each RoutePoint row is appended to the list of its RouteTaskID in the order SQLite returns
      // rows; nothing here sorts by SequenceNo.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Exact lookup in the map; a row whose key has no entry is skipped rather than given a
          // new list.
          final ArrayList<RoutePoint> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final RoutePoint _item_1;
            _item_1 = new RoutePoint();
            // Same 28-field mapping as getRoutPoints, through the same converters.
            _item_1.setDeliveryMode(_cursor.getInt(_cursorIndexOfDeliveryMode));
            _item_1.setDeliveryTimestamp(_cursor.isNull(_cursorIndexOfDeliveryTimestamp) ? null : _cursor.getString(_cursorIndexOfDeliveryTimestamp));
            final String _tmpDeliveryLocation;
            if (_cursor.isNull(_cursorIndexOfDeliveryLocation)) {
              _tmpDeliveryLocation = null;
            } else {
              _tmpDeliveryLocation = _cursor.getString(_cursorIndexOfDeliveryLocation);
            }
            _item_1.setDeliveryLocation(AddressDetail.convertStringToObject(_tmpDeliveryLocation));
            _item_1.setRouteTaskID(_cursor.isNull(_cursorIndexOfRouteTaskID) ? null : _cursor.getString(_cursorIndexOfRouteTaskID));
            _item_1.setTaskOn(_cursor.isNull(_cursorIndexOfTaskOn) ? null : _cursor.getString(_cursorIndexOfTaskOn));
            _item_1.setCurrentLat(_cursor.getDouble(_cursorIndexOfCurrentLat));
            _item_1.setCurrentLon(_cursor.getDouble(_cursorIndexOfCurrentLon));
            _item_1.setRadius(_cursor.getInt(_cursorIndexOfRadius));
            _item_1.setPOIZoneID(_cursor.isNull(_cursorIndexOfPOIZoneID) ? null : _cursor.getString(_cursorIndexOfPOIZoneID));
            _item_1.setServiceTime(_cursor.getInt(_cursorIndexOfServiceTime));
            _item_1.setExpStartTime(_cursor.isNull(_cursorIndexOfExpStartTime) ? null : _cursor.getString(_cursorIndexOfExpStartTime));
            _item_1.setExpEndTime(_cursor.isNull(_cursorIndexOfExpEndTime) ? null : _cursor.getString(_cursorIndexOfExpEndTime));
            _item_1.setActualStartTime(_cursor.isNull(_cursorIndexOfActualStartTime) ? null : _cursor.getString(_cursorIndexOfActualStartTime));
            final String _tmpActualEndTime;
            if (_cursor.isNull(_cursorIndexOfActualEndTime)) {
              _tmpActualEndTime = null;
            } else {
              _tmpActualEndTime = _cursor.getString(_cursorIndexOfActualEndTime);
            }
            _item_1.setActualEndTime(_tmpActualEndTime);
            _item_1.setTripStoppageStatus(_cursor.getInt(_cursorIndexOfTripStoppageStatus));
            _item_1.setRoutePointStatus(_cursor.getInt(_cursorIndexOfRoutePointStatus));
            _item_1.setSequenceNo(_cursor.getInt(_cursorIndexOfSequenceNo));
            final String _tmpRoutePointInfo;
            if (_cursor.isNull(_cursorIndexOfRoutePointInfo)) {
              _tmpRoutePointInfo = null;
            } else {
              _tmpRoutePointInfo = _cursor.getString(_cursorIndexOfRoutePointInfo);
            }
            _item_1.setRoutePointInfo(RoutePointInfo.convertStringToObject(_tmpRoutePointInfo));
            final String _tmpDriverNote;
            if (_cursor.isNull(_cursorIndexOfDriverNote)) {
              _tmpDriverNote = null;
            } else {
              _tmpDriverNote = _cursor.getString(_cursorIndexOfDriverNote);
            }
            _item_1.setDriverNote(_tmpDriverNote);
            final String _tmpSignature;
            if (_cursor.isNull(_cursorIndexOfSignature)) {
              _tmpSignature = null;
            } else {
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            }
            _item_1.setSignature(Attachment.convertStringToObject(_tmpSignature));
            final String _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            }
            _item_1.setPhoto(Attachment.convertStringToObject(_tmpPhoto));
            final String _tmpListPodAttachments;
            if (_cursor.isNull(_cursorIndexOfListPodAttachments)) {
              _tmpListPodAttachments = null;
            } else {
              _tmpListPodAttachments = _cursor.getString(_cursorIndexOfListPodAttachments);
            }
            _item_1.setListPodAttachments(Attachment.convertStringToAttachmentList(_tmpListPodAttachments));
            final String _tmpPOIName;
            if (_cursor.isNull(_cursorIndexOfPOIName)) {
              _tmpPOIName = null;
            } else {
              _tmpPOIName = _cursor.getString(_cursorIndexOfPOIName);
            }
            _item_1.setPOIName(_tmpPOIName);
            _item_1.setIsSync(_cursor.getInt(_cursorIndexOfIsSync));
            _item_1.setStopType(_cursor.getInt(_cursorIndexOfStopType));
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId);
            final String _tmpTimeWindow;
            if (_cursor.isNull(_cursorIndexOfTimeWindow)) {
              _tmpTimeWindow = null;
            } else {
              _tmpTimeWindow = _cursor.getString(_cursorIndexOfTimeWindow);
            }
            _item_1.setTimeWindow(TimeWindow.convertStringToObject(_tmpTimeWindow));
            final String _tmpStatusChangeRemark;
            if (_cursor.isNull(_cursorIndexOfStatusChangeRemark)) {
              _tmpStatusChangeRemark = null;
            } else {
              _tmpStatusChangeRemark = _cursor.getString(_cursorIndexOfStatusChangeRemark);
            }
            _item_1.setStatusChangeRemark(_tmpStatusChangeRemark);
            // Appends to the shared list, which getTaskRoutePoints later attaches to the task.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closes the cursor whether mapping finishes or a converter throws.
      _cursor.close();
    }
  }
}
