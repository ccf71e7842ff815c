/*
 * Maps FaceTemplate objects to rows of the FaceTemplate table through SQL statements. The
 * constructor prepares insert, delete and update adapters once; each supplies its SQL text and
 * binds a template's fields to numbered placeholders. insertAll, delete and update each run their
 * adapter inside a transaction. The read methods query, walk the cursor and build one FaceTemplate
 * per row, always closing the cursor. Table names differ in letter case between queries, which SQL
 * name lookup ignores.
 */
package com.dalvinex.verid.core;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UserManagementFaceTemplatesDao_Impl implements UserManagement.FaceTemplatesDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<FaceTemplate> __insertionAdapterOfFaceTemplate;

  public final EntityDeletionOrUpdateAdapter<FaceTemplate> __deletionAdapterOfFaceTemplate;

  public final EntityDeletionOrUpdateAdapter<FaceTemplate> __updateAdapterOfFaceTemplate;

  public UserManagementFaceTemplatesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE makes an insert that conflicts on a unique key overwrite the existing row instead
    // of failing.
    this.__insertionAdapterOfFaceTemplate = new EntityInsertionAdapter<FaceTemplate>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FaceTemplate` (`data`,`version`,`hash`,`user_id`,`iv`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaceTemplate value) {
        if (value.getData() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, value.getData());
        }
        stmt.bindLong(2, value.getVersion());
        if (value.getHash() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindBlob(3, value.getHash());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        if (value.getIv() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindBlob(5, value.getIv());
        }
      }
    };
    // Rows are found by hash alone, so only the passed template's hash matters.
    this.__deletionAdapterOfFaceTemplate = new EntityDeletionOrUpdateAdapter<FaceTemplate>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FaceTemplate` WHERE `hash` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaceTemplate value) {
        if (value.getHash() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, value.getHash());
        }
      }
    };
    this.__updateAdapterOfFaceTemplate = new EntityDeletionOrUpdateAdapter<FaceTemplate>(__db) {
      @Override
      public String createQuery() {
        // The new hash is bound both as the value to set and as the key to match. The row
        // therefore keeps its hash, and a template whose hash matches no row changes nothing.
        return "UPDATE OR ABORT `FaceTemplate` SET `data` = ?,`version` = ?,`hash` = ?,`user_id` = ?,`iv` = ? WHERE `hash` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaceTemplate value) {
        if (value.getData() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, value.getData());
        }
        stmt.bindLong(2, value.getVersion());
        if (value.getHash() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindBlob(3, value.getHash());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        if (value.getIv() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindBlob(5, value.getIv());
        }
        // Placeholder 6 is the WHERE hash, filled from the same getter as placeholder 3.
        if (value.getHash() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindBlob(6, value.getHash());
        }
      }
    };
  }

  @Override
  public void insertAll(FaceTemplate... faceTemplates) {
    // endTransaction sits in finally, so the transaction is closed even when the adapter throws.
    // setTransactionSuccessful is reached only when the adapter returned normally.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFaceTemplate.insert(faceTemplates);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(FaceTemplate faceTemplate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFaceTemplate.handle(faceTemplate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(FaceTemplate faceTemplate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFaceTemplate.handle(faceTemplate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FaceTemplate> getFaces() {
    final String _sql = "SELECT * FROM faceTemplate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the mapping does not
      // depend on the table's column order.
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfIv = CursorUtil.getColumnIndexOrThrow(_cursor, "iv");
      // Presized to the cursor's row count.
      final List<FaceTemplate> _result = new ArrayList<FaceTemplate>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FaceTemplate _item;
        final byte[] _tmpData;
        // Every blob and text column is checked for null first; version is read as an int with no
        // check.
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getBlob(_cursorIndexOfData);
        }
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        final byte[] _tmpHash;
        if (_cursor.isNull(_cursorIndexOfHash)) {
          _tmpHash = null;
        } else {
          _tmpHash = _cursor.getBlob(_cursorIndexOfHash);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final byte[] _tmpIv;
        if (_cursor.isNull(_cursorIndexOfIv)) {
          _tmpIv = null;
        } else {
          _tmpIv = _cursor.getBlob(_cursorIndexOfIv);
        }
        _item = new FaceTemplate(_tmpData,_tmpVersion,_tmpHash,_tmpUserId,_tmpIv);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally also covers a throw while building a template.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getUsers() {
    // DISTINCT yields each user id once. The query returns a single column, hence index 0 below.
    final String _sql = "SELECT DISTINCT user_id FROM facetemplate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // A row with no user id adds a null entry to the list.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FaceTemplate> getUserFaces(String userId) {
    // Same row mapping as getFaces, restricted to one user id.
    final String _sql = "SELECT * FROM faceTemplate WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfIv = CursorUtil.getColumnIndexOrThrow(_cursor, "iv");
      final List<FaceTemplate> _result = new ArrayList<FaceTemplate>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FaceTemplate _item;
        final byte[] _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getBlob(_cursorIndexOfData);
        }
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        final byte[] _tmpHash;
        if (_cursor.isNull(_cursorIndexOfHash)) {
          _tmpHash = null;
        } else {
          _tmpHash = _cursor.getBlob(_cursorIndexOfHash);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final byte[] _tmpIv;
        if (_cursor.isNull(_cursorIndexOfIv)) {
          _tmpIv = null;
        } else {
          _tmpIv = _cursor.getBlob(_cursorIndexOfIv);
        }
        _item = new FaceTemplate(_tmpData,_tmpVersion,_tmpHash,_tmpUserId,_tmpIv);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteUsers(String[] userIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM faceTemplate WHERE user_id IN(");
    // For three ids, the loop yields DELETE FROM faceTemplate WHERE user_id IN(?,?,?), with commas
    // only between placeholders. A null array throws here.
    final int _inputSize = userIds.length;
    // One placeholder per user id
    for (int i = 0; i < _inputSize; i++) {
      _stringBuilder.append("?");
      if (i < _inputSize - 1) {
        _stringBuilder.append(",");
      }
    }
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction begins; only its execution runs
    // inside it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : userIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      // Placeholders are numbered from 1, in array order.
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * No type converters are needed, so this returns the shared immutable empty list.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
