/*
 * Implements data access for the city table on top of Room. An insertion adapter binds a City's
 * four fields into an INSERT OR IGNORE, two shared statements delete one row by cityId or every
 * row, and a query maps each row back into a City. Each write runs in its own transaction on the
 * same RoomDatabase. Every method first asserts it is not running inside a suspending transaction.
 * Shared statements are acquired before use and released in finally, so the next call can reuse
 * the compiled statement.
 */
package app.city.dao;

import kotlin.jvm.internal.Intrinsics;
import app.city.model.City;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class CityDaoImpl implements CityDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<City> insertAdapter;

  public final SharedSQLiteStatement deleteByIdStatement;

  public final SharedSQLiteStatement deleteAllStatement;

  public CityDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<City>(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, City entity) {
        // Columns are bound by position in the same order as the query's column list, and null
        // strings are bound as SQL NULL.
        if (entity.cityId == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.cityId);
        }
        if (entity.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.name);
        }
        if (entity.location == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.location);
        }
        // A true selected flag is stored as 1 and false as 0.
        final int _tmp = entity.selected ? 1 : 0;
        statement.bindLong(4, _tmp);
      }

      @Override
      public String createQuery() {
        // OR IGNORE skips a row that conflicts with an existing one, where a plain insert would
        // throw.
        return "INSERT OR IGNORE INTO `city` (`cityId`,`cityName`,`mLocation`,`isLocal`) VALUES (?,?,?,?)";
      }
    };
    this.deleteByIdStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "delete from city where cityId=?";
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "delete from city";
      }
    };
  }

  @Override
  public long insert(City city) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The result is the new row id; when the conflict rule ignores the row, SQLite reports -1
      // and that value is returned unchanged.
      long _result = insertAdapter.insertAndReturnId(city);
      // Without this call, endTransaction in finally rolls back, so an exception from the adapter
      // leaves the table unchanged.
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteById(String id) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, id);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // The release sits in finally after endTransaction, so the statement goes back to the shared
      // slot even when the delete throws.
      deleteByIdStatement.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public List<City> getAll() {
    final String _sql = "select * from city";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    // The query runs outside a transaction with no cancellation signal; the cursor and the pooled
    // query object are both freed in finally.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column throws here
      // rather than reading the wrong data.
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
      final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "mLocation");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocal");
      // The list is presized to the row count, so an empty table yields an empty list, not null.
      final List<City> _result = new ArrayList<City>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final City _item;
        _item = new City();
        final String _tmpCityId;
        if (_cursor.isNull(_cursorIndexOfCityId)) {
          _tmpCityId = null;
        } else {
          _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
        }
        // This check throws on null, so the stored cityId, cityName and mLocation must all be
        // non-null for getAll to return.
        Intrinsics.checkNotNullParameter(_tmpCityId, "<set-?>");
        _item.cityId = _tmpCityId;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfCityName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfCityName);
        }
        Intrinsics.checkNotNullParameter(_tmpName, "<set-?>");
        _item.name = _tmpName;
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        Intrinsics.checkNotNullParameter(_tmpLocation, "<set-?>");
        _item.location = _tmpLocation;
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        // Any nonzero stored value reads back as true, matching the 1 or 0 written by the insert
        // adapter.
        _tmpSelected = _tmp != 0;
        _item.selected = _tmpSelected;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
