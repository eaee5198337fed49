/*
 * Persists PerformanceData in the performance table and reads it back by tag name or by enrollment
 * id. The stats list is serialized to text by DataConverter, subTopicEnabled is kept as a nullable
 * 0/1 integer, and the uid passes through nullif on insert. Writes run through
 * DBUtil.performBlocking as write transactions, and reads run as blocking read-only calls without
 * one. deleteAndInsert runs the interface's default logic inside that same kind of transaction.
 * Unlike the enrollment insert, a conflicting insert here replaces the stored row instead of
 * failing.
 */
package kaplan.usurp.medical.database.daos;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kaplan.usurp.medical.database.converters.DataConverter;
import kaplan.usurp.medical.model.DifficultStatsData;
import kaplan.usurp.medical.model.PerformanceData;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation", "this-escape"})
public final class PerformanceDao_Impl implements PerformanceDao {
  // The database used for every connection this DAO opens through DBUtil.
  private final RoomDatabase __db;

  // Binds one PerformanceData to the insert statement; insert(connection, list) repeats this for
  // each element.
  private final EntityInsertAdapter<PerformanceData> __insertAdapterOfPerformanceData;

  // Turns the List of DifficultStatsData into a single text column on insert and back into a list
  // on read.
  private final DataConverter __dataConverter = new DataConverter();

  public PerformanceDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfPerformanceData = new EntityInsertAdapter<PerformanceData>() {
      @Override
      protected String createQuery() {
        // nullif(?, 0) stores NULL for a uid of 0 and the uid itself otherwise (7 stays 7). OR
        // REPLACE makes a row that collides on a unique key replace the stored row instead of
        // raising an error.
        return "INSERT OR REPLACE INTO `performance` (`enrollmentId`,`uid`,`tagName`,`stats`,`subTopicEnabled`) VALUES (?,nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement,
          final PerformanceData entity) {
        if (entity.getEnrollmentId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getEnrollmentId());
        }
        // uid is a primitive int and is always bound; only the nullif in the SQL turns 0 into
        // NULL.
        statement.bindLong(2, entity.getUid());
        if (entity.getTagName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTagName());
        }
        // A null result from the converter is stored as NULL in the stats column.
        final String _tmp = __dataConverter.fromDifficultStatsDataList(entity.getStats());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        // subTopicEnabled keeps three states: null is stored as NULL, true as 1, false as 0.
        final Integer _tmp_1;
        if (entity.getSubTopicEnabled() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getSubTopicEnabled() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
      }
    };
  }

  @Override
  public void insertAll(final List<PerformanceData> performanceData) {
    // This is a write inside one transaction, so a failure partway through rolls back the rows
    // already inserted by this call.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfPerformanceData.insert(_connection, performanceData);
      return Unit.INSTANCE;
    });
  }

  @Override
  public void deleteAndInsert(final List<PerformanceData> list) {
    // Runs the interface's default delete-then-insert inside a write transaction
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The default body runs on this thread with the transaction open, so its DAO calls take part
      // in it.
      PerformanceDao.DefaultImpls.deleteAndInsert(this, list);
      return Unit.INSTANCE;
    });
  }

  @Override
  public PerformanceData getPerformanceByName(final String name) {
    final String _sql = "SELECT * FROM performance where tagName = ?";
    // This is a blocking read-only call with no transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null name binds NULL, and `tagName = NULL` matches nothing, so the method returns
        // null.
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, name);
        }
        // Column indexes are resolved by name before stepping; a missing column throws.
        final int _columnIndexOfEnrollmentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enrollmentId");
        final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
        final int _columnIndexOfTagName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tagName");
        final int _columnIndexOfStats = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stats");
        final int _columnIndexOfSubTopicEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subTopicEnabled");
        final PerformanceData _result;
        // Only the first matching row is used. If several rows share a tagName, the query sets no
        // ORDER BY, so which one is returned is not defined; no match gives null.
        if (_stmt.step()) {
          final String _tmpEnrollmentId;
          if (_stmt.isNull(_columnIndexOfEnrollmentId)) {
            _tmpEnrollmentId = null;
          } else {
            _tmpEnrollmentId = _stmt.getText(_columnIndexOfEnrollmentId);
          }
          final int _tmpUid;
          // uid is read without a null check, so a NULL uid would come back as 0.
          _tmpUid = (int) (_stmt.getLong(_columnIndexOfUid));
          final String _tmpTagName;
          if (_stmt.isNull(_columnIndexOfTagName)) {
            _tmpTagName = null;
          } else {
            _tmpTagName = _stmt.getText(_columnIndexOfTagName);
          }
          final List<DifficultStatsData> _tmpStats;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfStats)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfStats);
          }
          // The converter receives null when stats is NULL; the list it builds from that is its
          // own choice.
          _tmpStats = __dataConverter.toDifficultStatsDataList(_tmp);
          final Boolean _tmpSubTopicEnabled;
          final Integer _tmp_1;
          // This restores the three-state flag: NULL gives null, 0 gives false, and any other
          // value gives true.
          if (_stmt.isNull(_columnIndexOfSubTopicEnabled)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfSubTopicEnabled));
          }
          if (_tmp_1 == null) {
            _tmpSubTopicEnabled = null;
          } else {
            _tmpSubTopicEnabled = _tmp_1 != 0;
          }
          _result = new PerformanceData(_tmpEnrollmentId,_tmpUid,_tmpTagName,_tmpStats,_tmpSubTopicEnabled);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<PerformanceData> getPerformanceByEnrollment(final String enrollmentId) {
    final String _sql = "SELECT * FROM performance where enrollmentId = ?";
    // This is a read-only blocking query. A null id or no matching rows yields an empty list,
    // never null.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (enrollmentId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, enrollmentId);
        }
        final int _columnIndexOfEnrollmentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enrollmentId");
        final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
        final int _columnIndexOfTagName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tagName");
        final int _columnIndexOfStats = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stats");
        final int _columnIndexOfSubTopicEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subTopicEnabled");
        final List<PerformanceData> _result = new ArrayList<PerformanceData>();
        // Each remaining row becomes one PerformanceData, using the same conversions as
        // getPerformanceByName.
        while (_stmt.step()) {
          final String _tmpEnrollmentId;
          if (_stmt.isNull(_columnIndexOfEnrollmentId)) {
            _tmpEnrollmentId = null;
          } else {
            _tmpEnrollmentId = _stmt.getText(_columnIndexOfEnrollmentId);
          }
          final int _tmpUid;
          _tmpUid = (int) (_stmt.getLong(_columnIndexOfUid));
          final String _tmpTagName;
          if (_stmt.isNull(_columnIndexOfTagName)) {
            _tmpTagName = null;
          } else {
            _tmpTagName = _stmt.getText(_columnIndexOfTagName);
          }
          final List<DifficultStatsData> _tmpStats;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfStats)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfStats);
          }
          _tmpStats = __dataConverter.toDifficultStatsDataList(_tmp);
          final Boolean _tmpSubTopicEnabled;
          final Integer _tmp_1;
          if (_stmt.isNull(_columnIndexOfSubTopicEnabled)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfSubTopicEnabled));
          }
          if (_tmp_1 == null) {
            _tmpSubTopicEnabled = null;
          } else {
            _tmpSubTopicEnabled = _tmp_1 != 0;
          }
          _result.add(new PerformanceData(_tmpEnrollmentId,_tmpUid,_tmpTagName,_tmpStats,_tmpSubTopicEnabled));
        }
        return _result;
      } finally {
        // The statement is closed even when a converter or column lookup throws partway through
        // the rows.
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM performance";
    // This is a write in a transaction that removes every performance row; one step runs the
    // delete, and the null return is ignored.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // No converters need to be supplied from outside, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
