/*
 * Stores and reads quiz history records in the quizhistory SQLite table through Room. The
 * constructor builds one insert adapter whose bind step flattens a HistoryModelData into twelve
 * parameters. It turns Boolean flags into 1, 0 or NULL, and turns score, taxonomy options and quiz
 * date into text through the three converter fields; the read method reverses each mapping column
 * by column. Every method hands its work to DBUtil.performBlocking, so it runs on the calling
 * thread; the read passes read-only true with no transaction, while the writes pass read-only
 * false inside a transaction.
 */
package kaplan.usurp.medical.database.daos;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kaplan.usurp.medical.database.converters.QueScoreConverter;
import kaplan.usurp.medical.database.converters.QuizDateConverter;
import kaplan.usurp.medical.database.converters.TaxonomyConverter;
import kaplan.usurp.medical.model.HistoryData.HistoryModelData;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuizHistoryDao_Impl implements QuizHistoryDao {
  private final RoomDatabase __db;

  // Built once per DAO and reused for each insert, so the SQL text and the bind mapping stay fixed
  // for the life of this object.
  private final EntityInsertAdapter<HistoryModelData> __insertAdapterOfHistoryModelData;

  // Converter instances live as long as the DAO and are shared by the insert binding and the row
  // reading, so each column goes out and comes back through the same object.
  private final QueScoreConverter __queScoreConverter = new QueScoreConverter();

  private final TaxonomyConverter __taxonomyConverter = new TaxonomyConverter();

  private final QuizDateConverter __quizDateConverter = new QuizDateConverter();

  public QuizHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfHistoryModelData = new EntityInsertAdapter<HistoryModelData>() {
      @Override
      protected @NonNull String createQuery() {
        // Passing 0 for uid binds NULL through nullif, so SQLite assigns a fresh key; any nonzero
        // uid is inserted as given, and a clash with an existing row replaces that row.
        return "INSERT OR REPLACE INTO `quizhistory` (`uid`,`iD`,`mode`,`tutorMode`,`timerMode`,`title`,`completed`,`score`,`taxonomyOptions`,`quizDate`,`recipe_type`,`enrollmentId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameter positions 1 to 12 must follow the column order in the INSERT text above; moving
      // a column there without moving its bind call here would store values in the wrong columns.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final HistoryModelData entity) {
        // uid is always bound as a number, never NULL, so a zero here is what triggers the nullif
        // in the query.
        statement.bindLong(1, entity.getUid());
        // Nullable text fields bind NULL rather than an empty string, so a missing value reads
        // back as null.
        if (entity.getID() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getID());
        }
        if (entity.getMode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMode());
        }
        // Boolean flags keep three states: true binds 1, false binds 0, and null binds NULL, which
        // the read path turns back into null rather than false.
        final Integer _tmp;
        final Boolean _tmpTutorMode = entity.tutorMode;
        if (_tmpTutorMode == null) {
          _tmp = null;
        } else {
          _tmp = _tmpTutorMode ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        final Integer _tmp_1;
        final Boolean _tmpTimerMode = entity.timerMode;
        if (_tmpTimerMode == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _tmpTimerMode ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        if (entity.getTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getTitle());
        }
        final Integer _tmp_2;
        final Boolean _tmpCompleted = entity.getCompleted();
        if (_tmpCompleted == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _tmpCompleted ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_2);
        }
        // Score, taxonomy options and quiz date are stored as the text their converters produce; a
        // null from a converter becomes a NULL column.
        final String _tmp_3 = __queScoreConverter.fromQueScoretoString(entity.getScore());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_3);
        }
        final String _tmp_4 = __taxonomyConverter.fromQueScoretoString(entity.getTaxonomyOptions());
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_4);
        }
        final String _tmp_5 = __quizDateConverter.fromQueScoretoString(entity.getQuizDate());
        if (_tmp_5 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_5);
        }
        if (entity.recipe_type == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.recipe_type);
        }
        if (entity.getEnrollmentId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getEnrollmentId());
        }
      }
    };
  }

  // Inserts each record with the INSERT OR REPLACE statement inside one write transaction, so a
  // record whose nonzero uid matches an existing row replaces that row rather than failing.
  @Override
  public void insertAll(final List<HistoryModelData> quizHistory) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfHistoryModelData.insert(_connection, quizHistory);
      return null;
    });
  }

  // Runs the interface's default deleteAndInsert with this DAO as the receiver, wrapped in a write
  // transaction; the Unit result only satisfies the lambda and is discarded.
  @Override
  public void deleteAndInsert(final List<HistoryModelData> list) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      QuizHistoryDao.DefaultImpls.deleteAndInsert(QuizHistoryDao_Impl.this, list);
      return Unit.INSTANCE;
    });
  }

  // Returns every row whose enrollmentId equals the argument, in no stated order because the query
  // has no ORDER BY; an enrollment with no rows yields an empty list, not null.
  @Override
  public List<HistoryModelData> getAllHistoryByEnrollment(final String enrollmentId) {
    final String _sql = "SELECT * FROM quizhistory where enrollmentId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null argument binds NULL, and in SQL enrollmentId = NULL is never true, so a null
        // enrollment returns an empty list even if rows with a NULL enrollmentId exist.
        if (enrollmentId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, enrollmentId);
        }
        // Column positions are looked up by name once before the loop, so the order of columns
        // from SELECT * does not matter; a missing column throws here rather than mid-read.
        final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
        final int _columnIndexOfID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iD");
        final int _columnIndexOfMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mode");
        final int _columnIndexOfTutorMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tutorMode");
        final int _columnIndexOfTimerMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timerMode");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "completed");
        final int _columnIndexOfScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "score");
        final int _columnIndexOfTaxonomyOptions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taxonomyOptions");
        final int _columnIndexOfQuizDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quizDate");
        final int _columnIndexOfRecipeType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recipe_type");
        final int _columnIndexOfEnrollmentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enrollmentId");
        final List<HistoryModelData> _result = new ArrayList<HistoryModelData>();
        while (_stmt.step()) {
          final HistoryModelData _item;
          _item = new HistoryModelData();
          final int _tmpUid;
          // uid is read as a 64-bit value and narrowed to int to fit the setter.
          _tmpUid = (int) (_stmt.getLong(_columnIndexOfUid));
          _item.setUid(_tmpUid);
          final String _tmpID;
          if (_stmt.isNull(_columnIndexOfID)) {
            _tmpID = null;
          } else {
            _tmpID = _stmt.getText(_columnIndexOfID);
          }
          _item.setID(_tmpID);
          final String _tmpMode;
          if (_stmt.isNull(_columnIndexOfMode)) {
            _tmpMode = null;
          } else {
            _tmpMode = _stmt.getText(_columnIndexOfMode);
          }
          _item.setMode(_tmpMode);
          final Boolean _tmpTutorMode;
          final Integer _tmp;
          // Flags decode as the inverse of the bind step: NULL gives null, 0 gives false and any
          // other number gives true, so a stored 2 would read back as true.
          if (_stmt.isNull(_columnIndexOfTutorMode)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfTutorMode));
          }
          if (_tmp == null) {
            _tmpTutorMode = null;
          } else {
            _tmpTutorMode = _tmp != 0;
          }
          _item.tutorMode = _tmpTutorMode;
          final Boolean _tmpTimerMode;
          final Integer _tmp_1;
          if (_stmt.isNull(_columnIndexOfTimerMode)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfTimerMode));
          }
          if (_tmp_1 == null) {
            _tmpTimerMode = null;
          } else {
            _tmpTimerMode = _tmp_1 != 0;
          }
          _item.timerMode = _tmpTimerMode;
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          _item.setTitle(_tmpTitle);
          final Boolean _tmpCompleted;
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfCompleted)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfCompleted));
          }
          if (_tmp_2 == null) {
            _tmpCompleted = null;
          } else {
            _tmpCompleted = _tmp_2 != 0;
          }
          _item.setCompleted(_tmpCompleted);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfScore)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfScore);
          }
          // The stored text, or null for a NULL column, goes straight into the converter, so how a
          // null score is rebuilt depends on the converter, not on this loop.
          _item.setScore(__queScoreConverter.toQueScoretoString(_tmp_3));
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfTaxonomyOptions)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfTaxonomyOptions);
          }
          _item.setTaxonomyOptions(__taxonomyConverter.toQueScoretoString(_tmp_4));
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfQuizDate)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfQuizDate);
          }
          _item.setQuizDate(__quizDateConverter.toQueScoretoString(_tmp_5));
          final String _tmpRecipe_type;
          if (_stmt.isNull(_columnIndexOfRecipeType)) {
            _tmpRecipe_type = null;
          } else {
            _tmpRecipe_type = _stmt.getText(_columnIndexOfRecipeType);
          }
          _item.recipe_type = _tmpRecipe_type;
          final String _tmpEnrollmentId;
          if (_stmt.isNull(_columnIndexOfEnrollmentId)) {
            _tmpEnrollmentId = null;
          } else {
            _tmpEnrollmentId = _stmt.getText(_columnIndexOfEnrollmentId);
          }
          _item.setEnrollmentId(_tmpEnrollmentId);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup or a converter
        // throws.
        _stmt.close();
      }
    });
  }

  // Removes every quiz history row for all enrollments, not just one; a single step runs the
  // DELETE because it returns no rows.
  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM quizhistory";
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

  // Empty because this DAO creates its own converter instances in the fields above and needs none
  // supplied from outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
