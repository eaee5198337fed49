/*
 * Stores EnrollmentResponse rows in the enrollment table and reads them back. On insert, the
 * adapter binds eight columns: KapClass and CourseAccess are turned into text by their converters,
 * and the section boolean becomes 1 or 0. The read paths reverse those conversions. Every
 * operation goes through DBUtil on the one RoomDatabase. Writes run as blocking calls inside a
 * write transaction, getAllEnrollments is a suspending read, and getExpirationDate is a blocking
 * read.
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

import kaplan.usurp.medical.database.converters.CourseAccessConverter;
import kaplan.usurp.medical.database.converters.KapClassConverter;
import kaplan.usurp.medical.model.login.CourseAccess;
import kaplan.usurp.medical.model.login.EnrollmentResponse;
import kaplan.usurp.medical.model.login.KapClass;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation", "this-escape"})
public final class EnrollmentDao_Impl implements EnrollmentDao {
  // The database all statements run against; DBUtil takes connections from it for each operation.
  private final RoomDatabase __db;

  // Holds the insert SQL and the per-entity binding; insert(connection, list) runs the statement
  // once for each element.
  private final EntityInsertAdapter<EnrollmentResponse> __insertAdapterOfEnrollmentResponse;

  // These converter instances are used both ways: object to text on insert, text to object on
  // read.
  private final KapClassConverter __kapClassConverter = new KapClassConverter();

  private final CourseAccessConverter __courseAccessConverter = new CourseAccessConverter();

  public EnrollmentDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfEnrollmentResponse = new EntityInsertAdapter<EnrollmentResponse>() {
      @Override
      protected String createQuery() {
        // With OR ABORT, a constraint violation such as a duplicate key makes the statement throw
        // instead of overwriting the stored row. The placeholders are bound by 1-based index in
        // the column order written here.
        return "INSERT OR ABORT INTO `enrollment` (`enrollmentId`,`expirationDate`,`status`,`studentId`,`startDate`,`kapClass`,`courseAccess`,`section`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement,
          final EnrollmentResponse entity) {
        // A null boxed id is stored as SQL NULL; otherwise its int value is bound as a long.
        if (entity.getEnrollmentId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getEnrollmentId());
        }
        if (entity.getExpirationDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getExpirationDate());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getStatus());
        }
        if (entity.getStudentId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getStudentId());
        }
        if (entity.getStartDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getStartDate());
        }
        // The converter's text, or NULL if it returns null, goes into the kapClass column;
        // courseAccess below follows the same pattern.
        final String _tmp = __kapClassConverter.fromQueScoretoString(entity.getKapClass());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp);
        }
        final String _tmp_1 = __courseAccessConverter.fromQueScoretoString(entity.getCourseAccess());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp_1);
        }
        // section is a primitive boolean, so a value is always bound: true as 1, false as 0.
        final int _tmp_2 = entity.getSection() ? 1 : 0;
        statement.bindLong(8, _tmp_2);
      }
    };
  }

  @Override
  public void insertAll(final List<EnrollmentResponse> enrollments) {
    // The second flag is false and the third true, so this is a write inside one transaction: if
    // any row fails, the exception propagates and the rows inserted earlier in this call are
    // rolled back.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfEnrollmentResponse.insert(_connection, enrollments);
      return Unit.INSTANCE;
    });
  }

  @Override
  public void deleteAndInsert(final List<EnrollmentResponse> list) {
    // Runs the interface's default delete-then-insert inside a write transaction
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The interface's default body runs on the calling thread while the transaction is open, so
      // its own DAO calls join that transaction.
      EnrollmentDao.DefaultImpls.deleteAndInsert(this, list);
      return Unit.INSTANCE;
    });
  }

  @Override
  public Object getAllEnrollments(final Continuation<? super List<EnrollmentResponse>> $completion) {
    final String _sql = "SELECT * FROM enrollment";
    // This is a read-only call with no transaction; the list is delivered through the
    // continuation, not returned directly.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before stepping, because SELECT * fixes no
        // order; a missing column throws here.
        final int _columnIndexOfEnrollmentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enrollmentId");
        final int _columnIndexOfExpirationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expirationDate");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfStudentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "studentId");
        final int _columnIndexOfStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startDate");
        final int _columnIndexOfKapClass = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kapClass");
        final int _columnIndexOfCourseAccess = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "courseAccess");
        final int _columnIndexOfSection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "section");
        final List<EnrollmentResponse> _result = new ArrayList<EnrollmentResponse>();
        while (_stmt.step()) {
          final Integer _tmpEnrollmentId;
          if (_stmt.isNull(_columnIndexOfEnrollmentId)) {
            _tmpEnrollmentId = null;
          } else {
            // The stored integer is read as a long and narrowed to int; a NULL column gives a null
            // Integer, not 0.
            _tmpEnrollmentId = (int) (_stmt.getLong(_columnIndexOfEnrollmentId));
          }
          final String _tmpExpirationDate;
          if (_stmt.isNull(_columnIndexOfExpirationDate)) {
            _tmpExpirationDate = null;
          } else {
            _tmpExpirationDate = _stmt.getText(_columnIndexOfExpirationDate);
          }
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          final Integer _tmpStudentId;
          if (_stmt.isNull(_columnIndexOfStudentId)) {
            _tmpStudentId = null;
          } else {
            _tmpStudentId = (int) (_stmt.getLong(_columnIndexOfStudentId));
          }
          final String _tmpStartDate;
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate = null;
          } else {
            _tmpStartDate = _stmt.getText(_columnIndexOfStartDate);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfKapClass)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfKapClass);
          }
          // The converter receives null when the column is NULL, and its own rules decide the
          // resulting KapClass.
          final KapClass _tmpKapClass = __kapClassConverter.toQueScoretoString(_tmp);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfCourseAccess)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfCourseAccess);
          }
          final CourseAccess _tmpCourseAccess = __courseAccessConverter.toQueScoretoString(_tmp_1);
          final boolean _tmpSection;
          final int _tmp_2;
          // section has no null check; the stored value is read as a number, and any value other
          // than 0 counts as true (1 gives true, 0 gives false).
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfSection));
          _tmpSection = _tmp_2 != 0;
          _result.add(new EnrollmentResponse(_tmpEnrollmentId,_tmpExpirationDate,_tmpStatus,_tmpStudentId,_tmpStartDate,_tmpKapClass,_tmpCourseAccess,_tmpSection));
        }
        return _result;
      } finally {
        // The finally block closes the statement even when a column lookup or converter throws.
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public String getExpirationDate(final String enrollmentId) {
    final String _sql = "SELECT expirationDate FROM enrollment WHERE enrollmentId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id binds NULL, and `enrollmentId = NULL` matches no row in SQL, so a null
        // argument always returns null.
        if (enrollmentId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, enrollmentId);
        }
        final String _result;
        // Only the first matching row is read. Both "no row" and "row with a NULL expirationDate"
        // return null, so a caller cannot tell them apart.
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
          }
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
  public void deleteAll() {
    final String _sql = "DELETE FROM enrollment";
    // This is a write in a transaction; the delete needs one step and produces no rows, so the
    // lambda returns null.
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

  // The DAO needs no converters supplied from outside, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
