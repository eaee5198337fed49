/*
 * Implements the Room database for sixteen tables. It supplies the open delegate that creates,
 * drops and checks the schema, the invalidation tracker, row clearing, converter and migration
 * metadata, and three lazily built DAO instances. When a connection opens, Room uses the
 * delegate's version and identity hash to choose between createAllTables for a new file and
 * migrations for an older one, then runs onValidateSchema to confirm the result. The same sixteen
 * table names are repeated in dropAllTables, createInvalidationTracker and clearAllTables, so
 * adding or renaming a table means editing every list, the CREATE statements and the validation
 * block together.
 */
package kaplan.usurp.medical.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kaplan.usurp.medical.database.daos.EnrollmentDao;
import kaplan.usurp.medical.database.daos.EnrollmentDao_Impl;
import kaplan.usurp.medical.database.daos.PerformanceDao;
import kaplan.usurp.medical.database.daos.PerformanceDao_Impl;
import kaplan.usurp.medical.database.daos.QuizHistoryDao;
import kaplan.usurp.medical.database.daos.QuizHistoryDao_Impl;

/**
 * Final subclass of the abstract database type that Room instantiates. Room calls the protected
 * create methods below to obtain its delegate and tracker, so those methods build fresh objects
 * from constants and keep no state of their own beyond the three cached DAO fields.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class KaplanDataBase_Impl extends KaplanDataBase {
  // Cached DAO, null until performanceDao() first runs. It is volatile so that a thread reading it
  // outside the lock in the double-checked accessor sees a fully constructed object rather than a
  // partly published one.
  private volatile PerformanceDao _performanceDao;

  // Same lazy, volatile caching as the performance DAO field, filled on the first call to
  // quizHistoryDao() and never reassigned afterwards.
  private volatile QuizHistoryDao _quizHistoryDao;

  // Filled by enrollmentDao(). After the first assignment it holds the same instance for the life
  // of this database object, so every caller shares one DAO.
  private volatile EnrollmentDao _enrollmentDao;

  // Builds the delegate Room consults at open time. The first constructor argument is the schema
  // version, 6. The second is the identity hash that createAllTables also writes into
  // room_master_table. The third is an alternative hash form Room also accepts when checking a
  // stored value. If the stored hash matches neither, Room refuses to open the file at this
  // version, so the hash, the CREATE statements and the validation maps must change together.
  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Room drives this anonymous delegate in a fixed order. A brand-new file gets createAllTables
    // then onCreate. An upgrade gets onPreMigrate, the migrations, onValidateSchema and
    // onPostMigrate. onOpen runs once the file is ready in either case.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(6, "457fedb6c76262f1c1877f0d530d8e0b", "f9e7d5aa7e15d5abb15683f370342e70") {
      // Creates every table and unique index with IF NOT EXISTS, so running it on a file that
      // already holds some of them does not fail. It also means an existing table whose columns
      // differ is left as it is. The statements end by writing the identity row that later opens
      // compare against the delegate's hash.
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // uid is INTEGER PRIMARY KEY AUTOINCREMENT, which makes it the rowid and stops SQLite from
        // reusing a value after its row is deleted. The highest issued value is kept in
        // sqlite_sequence. The other four columns accept NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `performance` (`enrollmentId` TEXT, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tagName` TEXT, `stats` TEXT, `subTopicEnabled` INTEGER)");
        // Every column except uid is nullable, so rows may be written with any of the other eleven
        // fields absent. enrollmentId here is TEXT while the enrollment table's enrollmentId is
        // INTEGER. When the two are compared in SQL, SQLite applies numeric affinity to the TEXT
        // side.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `quizhistory` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `iD` TEXT, `mode` TEXT, `tutorMode` INTEGER, `timerMode` INTEGER, `title` TEXT, `completed` INTEGER, `score` TEXT, `taxonomyOptions` TEXT, `quizDate` TEXT, `recipe_type` TEXT, `enrollmentId` TEXT)");
        // The primary key is a table-level constraint on an INTEGER column without NOT NULL, which
        // is why validation lists enrollmentId as nullable. Because the type is INTEGER, the
        // column still acts as the rowid, so inserting NULL yields an assigned number rather than
        // a stored NULL. kapClass, courseAccess and section are NOT NULL, and an insert lacking
        // any of them fails with a constraint error.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `enrollment` (`enrollmentId` INTEGER, `expirationDate` TEXT, `status` TEXT, `studentId` INTEGER, `startDate` TEXT, `kapClass` TEXT NOT NULL, `courseAccess` TEXT NOT NULL, `section` INTEGER NOT NULL, PRIMARY KEY(`enrollmentId`))");
        // Five of the seven non-key columns are NOT NULL, while assessment and fr may be NULL. uid
        // autoincrements, so each plain insert adds a new configuration row rather than replacing
        // an earlier one.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `productConfig` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sections` TEXT NOT NULL, `usurpqbank` TEXT NOT NULL, `assessment` TEXT, `testUI` TEXT NOT NULL, `atomium` TEXT NOT NULL, `nclex` TEXT NOT NULL, `fr` TEXT)");
        // tid, not id, is the key here. id is a separate TEXT value whose uniqueness comes only
        // from the index created on the next line.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `taxonomyType` (`tid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `name` TEXT, `title` TEXT)");
        // The unique index rejects a second row with the same non-null id. SQLite treats NULLs as
        // distinct in unique indexes, so several rows may still have a NULL id.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_taxonomyType_id` ON `taxonomyType` (`id`)");
        // All columns but tid are nullable. The schema enforces no ordering on position, so any
        // order by it has to be asked for in queries.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `taxonomyListItem` (`tid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `taxonomyid` TEXT, `taxonomyname` TEXT, `taxonomytitle` TEXT, `item_type` TEXT, `name` TEXT, `title` TEXT, `isSelected` INTEGER, `itemsAvailable` INTEGER, `active` INTEGER, `position` INTEGER)");
        // Uniqueness is on name alone, not on taxonomyid plus name, so items from two taxonomies
        // cannot share a non-null name. A duplicate insert fails, or deletes the older row if the
        // insert uses a REPLACE conflict strategy.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_taxonomyListItem_name` ON `taxonomyListItem` (`name`)");
        // Keyed by an autoincrementing tid, with id and item_id stored as ordinary nullable TEXT
        // columns that the schema neither indexes nor constrains.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tagStatData` (`tid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `item_id` TEXT, `name` TEXT, `type` TEXT, `exposure` TEXT, `is_marked` INTEGER, `tags` TEXT)");
        // As with the taxonomy item index, a repeated non-null name conflicts with the existing
        // row, while NULL names may repeat freely.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_tagStatData_name` ON `tagStatData` (`name`)");
        // The widest table, with sixteen columns and no index besides the rowid key. Lookups by
        // name, sequenceId or collection_name therefore scan the whole table.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `videoLibrary` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `title` TEXT, `description` TEXT, `source` TEXT, `activity_type` TEXT, `recipe_type` TEXT, `url` TEXT, `recommended_time` INTEGER, `is_learning_path_activity` INTEGER, `status` TEXT, `format` TEXT, `uri` TEXT, `duration` INTEGER, `sequenceId` TEXT, `collection_name` TEXT)");
        // Its key id is TEXT NOT NULL, so unlike the INTEGER keys it is not a rowid alias. SQLite
        // keeps a separate automatic index to enforce its uniqueness, and callers must supply the
        // id on every insert.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `enrollmentLp` (`id` TEXT NOT NULL, `startDate` TEXT, `endDate` TEXT, `isExpired` INTEGER, `status` TEXT, `organizationClassId` TEXT, `organizationClass` TEXT, `section` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // pos is NOT NULL, unlike the other payload columns, so an insert must always give it a
        // value. topicTime and endTime are INTEGER and may be NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `videoChapters` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pos` INTEGER NOT NULL, `videoId` TEXT, `topicTime` INTEGER, `topicName` TEXT, `status` TEXT, `qualityScore` TEXT, `isCurrentText` INTEGER, `endTime` INTEGER)");
        // Uniqueness is on topicName across the whole table, not per videoId. Two videos that each
        // have a chapter with the same name cannot both keep that row unless the insert replaces
        // or ignores on conflict.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_videoChapters_topicName` ON `videoChapters` (`topicName`)");
        // Shares the videoId and isCurrentText column names with videoChapters, but the two tables
        // are linked by nothing in the schema: no foreign key joins them.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `videoTranscripts` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `videoId` TEXT, `num` TEXT, `startTime` INTEGER, `endTime` INTEGER, `textValue` TEXT, `isCurrentText` INTEGER)");
        // The unique index covers the text itself, so two transcript lines with identical non-null
        // text collide even if they belong to different videos or times.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_videoTranscripts_textValue` ON `videoTranscripts` (`textValue`)");
        // The key id has no AUTOINCREMENT, but as an INTEGER primary key it is still the rowid.
        // Inserting an id that already exists conflicts with the existing row. Every other column
        // is NOT NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `flashCardDeckList` (`id` INTEGER NOT NULL, `deckName` TEXT NOT NULL, `typologyId` INTEGER NOT NULL, `contentIds` TEXT NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `stats` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // interval and left are SQL keywords, and the backtick quoting around every identifier is
        // what lets them serve as column names. deckId is NOT NULL but carries no foreign key, so
        // the schema does not check it against flashCardDeckList. eFactor is the only REAL column
        // in the schema.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `flashCard` (`id` INTEGER NOT NULL, `contentId` TEXT NOT NULL, `due` TEXT, `content` TEXT NOT NULL, `enrollmentId` TEXT NOT NULL, `deckId` INTEGER NOT NULL, `timeSpent` INTEGER, `queue` INTEGER, `type` INTEGER, `ease` INTEGER, `eFactor` REAL, `interval` INTEGER, `reps` INTEGER, `left` INTEGER, `easeChoices` TEXT, `created_at` TEXT, `updated_at` TEXT, `message` TEXT, PRIMARY KEY(`id`))");
        // Keeps its own autoincrementing uid apart from the TEXT id column. The id column is
        // neither unique nor indexed, so the same id may appear in several rows.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `liveClass` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `name` TEXT, `startDate` TEXT, `endDate` TEXT, `sessionUrl` TEXT, `deliveryType` TEXT, `description` TEXT)");
        // The only table name here that starts with an upper-case letter. SQLite matches table
        // names without regard to case, and the same spelling is used in every list in this class.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `BioDigital` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content_title` TEXT, `content_url` TEXT, `content_thumbnail_url` TEXT)");
        // Every column is NOT NULL, so an insert must supply enrollment_id, title, description and
        // state. Note the snake_case enrollment_id, where other tables spell the column
        // enrollmentId.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `localFlashCardList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `enrollment_id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `state` TEXT NOT NULL)");
        // room_master_table holds Room's bookkeeping row. It is not one of the sixteen app tables,
        // so dropAllTables and clearAllTables leave it in place.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps exactly one row and overwrites its hash rather
        // than adding another. Repeated runs of createAllTables therefore leave a single identity
        // row.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '457fedb6c76262f1c1877f0d530d8e0b')");
      }

      // Room calls this when it rebuilds the file destructively, followed by createAllTables.
      // Dropping a table in SQLite also removes its indexes, so the five unique indexes need no
      // DROP of their own. IF EXISTS keeps a file missing some tables from aborting halfway. All
      // rows in these tables are lost.
      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `performance`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `quizhistory`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `enrollment`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `productConfig`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `taxonomyType`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `taxonomyListItem`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tagStatData`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `videoLibrary`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `enrollmentLp`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `videoChapters`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `videoTranscripts`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `flashCardDeckList`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `flashCard`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `liveClass`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `BioDigital`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `localFlashCardList`");
      }

      // Runs after createAllTables on a new file and adds nothing, since all schema work is
      // already done there.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      // Runs on each open, after creation or migration has finished.
      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Sets up invalidation tracking on this connection. Observers of the tables listed in
        // createInvalidationTracker rely on it to hear about writes; without it, observable
        // queries would get no change notifications.
        internalInitInvalidationTracker(connection);
      }

      // Runs before any migration step.
      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Removes Room's FTS content-sync triggers so migrations can alter tables without them
        // firing. None of the tables created above is a virtual FTS table.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      // Nothing has to be restored after migrations. The FTS triggers removed in onPreMigrate
      // would need recreating only if the schema held FTS tables.
      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // Rebuilds the expected TableInfo for each of the sixteen tables and compares it with what
      // TableInfo.read finds in the live file. It returns at the first mismatch, with a message
      // naming the table, its entity class and both descriptions. Only if all sixteen match does
      // it return success. Room treats a failed result as a migration that left the wrong schema
      // and stops the open.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Each Column gives name, declared type, NOT NULL flag, position in the primary key (1 for
        // the first key column, 0 for none), default value, and where the description came from. A
        // null default means no DEFAULT clause is expected. For uid, INTEGER, true and 1 match uid
        // INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL. The map capacity equals the column count.
        final Map<String, TableInfo.Column> _columnsPerformance = new HashMap<String, TableInfo.Column>(5);
        _columnsPerformance.put("enrollmentId", new TableInfo.Column("enrollmentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerformance.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerformance.put("tagName", new TableInfo.Column("tagName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerformance.put("stats", new TableInfo.Column("stats", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerformance.put("subTopicEnabled", new TableInfo.Column("subTopicEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets state that no foreign keys or indices are expected on this table. A migration
        // that added either would make the comparison below fail.
        final Set<TableInfo.ForeignKey> _foreignKeysPerformance = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesPerformance = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPerformance = new TableInfo("performance", _columnsPerformance, _foreignKeysPerformance, _indicesPerformance);
        final TableInfo _existingPerformance = TableInfo.read(connection, "performance");
        // The failure message gives the table name, the entity class in parentheses, then the
        // expected and found descriptions on separate lines, so a log shows which column, key or
        // index differs.
        if (!_infoPerformance.equals(_existingPerformance)) {
          return new RoomOpenDelegate.ValidationResult(false, "performance(kaplan.usurp.medical.model.PerformanceData).\n"
                  + " Expected:\n" + _infoPerformance + "\n"
                  + " Found:\n" + _existingPerformance);
        }
        // Twelve columns, matching the capacity. Only uid is NOT NULL and in the key. The
        // mixed-case iD must be spelled exactly as in the CREATE statement.
        final Map<String, TableInfo.Column> _columnsQuizhistory = new HashMap<String, TableInfo.Column>(12);
        _columnsQuizhistory.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizhistory.put("iD", new TableInfo.Column("iD", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizhistory.put("mode", new TableInfo.Column("mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizhistory.put("tutorMode", new TableInfo.Column("tutorMode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizhistory.put("timerMode", new TableInfo.Column("timerMode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizhistory.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizhistory.put("completed", new TableInfo.Column("completed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizhistory.put("score", new TableInfo.Column("score", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizhistory.put("taxonomyOptions", new TableInfo.Column("taxonomyOptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizhistory.put("quizDate", new TableInfo.Column("quizDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizhistory.put("recipe_type", new TableInfo.Column("recipe_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizhistory.put("enrollmentId", new TableInfo.Column("enrollmentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysQuizhistory = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesQuizhistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuizhistory = new TableInfo("quizhistory", _columnsQuizhistory, _foreignKeysQuizhistory, _indicesQuizhistory);
        final TableInfo _existingQuizhistory = TableInfo.read(connection, "quizhistory");
        if (!_infoQuizhistory.equals(_existingQuizhistory)) {
          return new RoomOpenDelegate.ValidationResult(false, "quizhistory(kaplan.usurp.medical.model.HistoryData.HistoryModelData).\n"
                  + " Expected:\n" + _infoQuizhistory + "\n"
                  + " Found:\n" + _existingQuizhistory);
        }
        // enrollmentId is marked nullable (false) yet sits at key position 1, mirroring the
        // table-level PRIMARY KEY without NOT NULL in createAllTables. Marking it true would
        // reject the very table createAllTables produces.
        final Map<String, TableInfo.Column> _columnsEnrollment = new HashMap<String, TableInfo.Column>(8);
        _columnsEnrollment.put("enrollmentId", new TableInfo.Column("enrollmentId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollment.put("expirationDate", new TableInfo.Column("expirationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollment.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollment.put("studentId", new TableInfo.Column("studentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollment.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollment.put("kapClass", new TableInfo.Column("kapClass", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollment.put("courseAccess", new TableInfo.Column("courseAccess", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollment.put("section", new TableInfo.Column("section", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysEnrollment = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesEnrollment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEnrollment = new TableInfo("enrollment", _columnsEnrollment, _foreignKeysEnrollment, _indicesEnrollment);
        final TableInfo _existingEnrollment = TableInfo.read(connection, "enrollment");
        if (!_infoEnrollment.equals(_existingEnrollment)) {
          return new RoomOpenDelegate.ValidationResult(false, "enrollment(kaplan.usurp.medical.model.login.EnrollmentResponse).\n"
                  + " Expected:\n" + _infoEnrollment + "\n"
                  + " Found:\n" + _existingEnrollment);
        }
        // The true flags on sections, usurpqbank, testUI, atomium and nclex match their NOT NULL
        // declarations, and the false flags on assessment and fr match their nullable ones.
        final Map<String, TableInfo.Column> _columnsProductConfig = new HashMap<String, TableInfo.Column>(8);
        _columnsProductConfig.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductConfig.put("sections", new TableInfo.Column("sections", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductConfig.put("usurpqbank", new TableInfo.Column("usurpqbank", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductConfig.put("assessment", new TableInfo.Column("assessment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductConfig.put("testUI", new TableInfo.Column("testUI", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductConfig.put("atomium", new TableInfo.Column("atomium", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductConfig.put("nclex", new TableInfo.Column("nclex", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductConfig.put("fr", new TableInfo.Column("fr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysProductConfig = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesProductConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductConfig = new TableInfo("productConfig", _columnsProductConfig, _foreignKeysProductConfig, _indicesProductConfig);
        final TableInfo _existingProductConfig = TableInfo.read(connection, "productConfig");
        if (!_infoProductConfig.equals(_existingProductConfig)) {
          return new RoomOpenDelegate.ValidationResult(false, "productConfig(kaplan.usurp.medical.model.login.ProductConfiguration).\n"
                  + " Expected:\n" + _infoProductConfig + "\n"
                  + " Found:\n" + _existingProductConfig);
        }
        // tid is the key. id, name and title are nullable TEXT, matching the CREATE statement.
        final Map<String, TableInfo.Column> _columnsTaxonomyType = new HashMap<String, TableInfo.Column>(4);
        _columnsTaxonomyType.put("tid", new TableInfo.Column("tid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxonomyType.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxonomyType.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxonomyType.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTaxonomyType = new HashSet<TableInfo.ForeignKey>(0);
        // Capacity 1 because exactly one index is expected on this table.
        final Set<TableInfo.Index> _indicesTaxonomyType = new HashSet<TableInfo.Index>(1);
        // Index arguments are name, unique flag, column list and per-column sort order. The CREATE
        // UNIQUE INDEX statement gives no order, which SQLite takes as ASC, so ASC is what the
        // live index reports.
        _indicesTaxonomyType.add(new TableInfo.Index("index_taxonomyType_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoTaxonomyType = new TableInfo("taxonomyType", _columnsTaxonomyType, _foreignKeysTaxonomyType, _indicesTaxonomyType);
        final TableInfo _existingTaxonomyType = TableInfo.read(connection, "taxonomyType");
        if (!_infoTaxonomyType.equals(_existingTaxonomyType)) {
          return new RoomOpenDelegate.ValidationResult(false, "taxonomyType(kaplan.usurp.medical.model.TaxonomyConfig.TaxonomyTypeDataModel).\n"
                  + " Expected:\n" + _infoTaxonomyType + "\n"
                  + " Found:\n" + _existingTaxonomyType);
        }
        // Eleven columns. All but tid are nullable, including the INTEGER columns isSelected,
        // itemsAvailable, active and position.
        final Map<String, TableInfo.Column> _columnsTaxonomyListItem = new HashMap<String, TableInfo.Column>(11);
        _columnsTaxonomyListItem.put("tid", new TableInfo.Column("tid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxonomyListItem.put("taxonomyid", new TableInfo.Column("taxonomyid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxonomyListItem.put("taxonomyname", new TableInfo.Column("taxonomyname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxonomyListItem.put("taxonomytitle", new TableInfo.Column("taxonomytitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxonomyListItem.put("item_type", new TableInfo.Column("item_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxonomyListItem.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxonomyListItem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxonomyListItem.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxonomyListItem.put("itemsAvailable", new TableInfo.Column("itemsAvailable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxonomyListItem.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxonomyListItem.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTaxonomyListItem = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTaxonomyListItem = new HashSet<TableInfo.Index>(1);
        // Must match the unique index on name created in createAllTables. A migration that made it
        // non-unique, or added taxonomyid to it, would fail validation.
        _indicesTaxonomyListItem.add(new TableInfo.Index("index_taxonomyListItem_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
        final TableInfo _infoTaxonomyListItem = new TableInfo("taxonomyListItem", _columnsTaxonomyListItem, _foreignKeysTaxonomyListItem, _indicesTaxonomyListItem);
        final TableInfo _existingTaxonomyListItem = TableInfo.read(connection, "taxonomyListItem");
        if (!_infoTaxonomyListItem.equals(_existingTaxonomyListItem)) {
          return new RoomOpenDelegate.ValidationResult(false, "taxonomyListItem(kaplan.usurp.medical.model.TaxonomyConfig.TaxonomyListItemDataModel).\n"
                  + " Expected:\n" + _infoTaxonomyListItem + "\n"
                  + " Found:\n" + _existingTaxonomyListItem);
        }
        // Eight columns with tid as the autoincrementing key. is_marked is the only INTEGER
        // payload column.
        final Map<String, TableInfo.Column> _columnsTagStatData = new HashMap<String, TableInfo.Column>(8);
        _columnsTagStatData.put("tid", new TableInfo.Column("tid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagStatData.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagStatData.put("item_id", new TableInfo.Column("item_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagStatData.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagStatData.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagStatData.put("exposure", new TableInfo.Column("exposure", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagStatData.put("is_marked", new TableInfo.Column("is_marked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagStatData.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTagStatData = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTagStatData = new HashSet<TableInfo.Index>(1);
        // Expected unique index on name, mirroring the CREATE UNIQUE INDEX for tagStatData.
        _indicesTagStatData.add(new TableInfo.Index("index_tagStatData_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
        final TableInfo _infoTagStatData = new TableInfo("tagStatData", _columnsTagStatData, _foreignKeysTagStatData, _indicesTagStatData);
        final TableInfo _existingTagStatData = TableInfo.read(connection, "tagStatData");
        if (!_infoTagStatData.equals(_existingTagStatData)) {
          return new RoomOpenDelegate.ValidationResult(false, "tagStatData(kaplan.usurp.medical.model.TagStat.TagStatDataModel).\n"
                  + " Expected:\n" + _infoTagStatData + "\n"
                  + " Found:\n" + _existingTagStatData);
        }
        // Sixteen columns, all nullable except uid, and no expected indices or foreign keys.
        final Map<String, TableInfo.Column> _columnsVideoLibrary = new HashMap<String, TableInfo.Column>(16);
        _columnsVideoLibrary.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoLibrary.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoLibrary.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoLibrary.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoLibrary.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoLibrary.put("activity_type", new TableInfo.Column("activity_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoLibrary.put("recipe_type", new TableInfo.Column("recipe_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoLibrary.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoLibrary.put("recommended_time", new TableInfo.Column("recommended_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoLibrary.put("is_learning_path_activity", new TableInfo.Column("is_learning_path_activity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoLibrary.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoLibrary.put("format", new TableInfo.Column("format", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoLibrary.put("uri", new TableInfo.Column("uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoLibrary.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoLibrary.put("sequenceId", new TableInfo.Column("sequenceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoLibrary.put("collection_name", new TableInfo.Column("collection_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysVideoLibrary = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesVideoLibrary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoLibrary = new TableInfo("videoLibrary", _columnsVideoLibrary, _foreignKeysVideoLibrary, _indicesVideoLibrary);
        final TableInfo _existingVideoLibrary = TableInfo.read(connection, "videoLibrary");
        if (!_infoVideoLibrary.equals(_existingVideoLibrary)) {
          return new RoomOpenDelegate.ValidationResult(false, "videoLibrary(kaplan.usurp.medical.model.VideoLibrary.VideoActivityModel).\n"
                  + " Expected:\n" + _infoVideoLibrary + "\n"
                  + " Found:\n" + _existingVideoLibrary);
        }
        final Map<String, TableInfo.Column> _columnsEnrollmentLp = new HashMap<String, TableInfo.Column>(8);
        // A TEXT key that is NOT NULL: the true reflects the explicit NOT NULL and the 1 the key
        // position, unlike enrollment's nullable INTEGER key.
        _columnsEnrollmentLp.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollmentLp.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollmentLp.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollmentLp.put("isExpired", new TableInfo.Column("isExpired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollmentLp.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollmentLp.put("organizationClassId", new TableInfo.Column("organizationClassId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollmentLp.put("organizationClass", new TableInfo.Column("organizationClass", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // section is the only other NOT NULL column in this table, as in the enrollment table.
        _columnsEnrollmentLp.put("section", new TableInfo.Column("section", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysEnrollmentLp = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesEnrollmentLp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEnrollmentLp = new TableInfo("enrollmentLp", _columnsEnrollmentLp, _foreignKeysEnrollmentLp, _indicesEnrollmentLp);
        final TableInfo _existingEnrollmentLp = TableInfo.read(connection, "enrollmentLp");
        if (!_infoEnrollmentLp.equals(_existingEnrollmentLp)) {
          return new RoomOpenDelegate.ValidationResult(false, "enrollmentLp(kaplan.usurp.medical.model.login.EnrollmentAdminApi).\n"
                  + " Expected:\n" + _infoEnrollmentLp + "\n"
                  + " Found:\n" + _existingEnrollmentLp);
        }
        final Map<String, TableInfo.Column> _columnsVideoChapters = new HashMap<String, TableInfo.Column>(9);
        _columnsVideoChapters.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // pos is NOT NULL but not part of the key, so its key position is 0.
        _columnsVideoChapters.put("pos", new TableInfo.Column("pos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoChapters.put("videoId", new TableInfo.Column("videoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoChapters.put("topicTime", new TableInfo.Column("topicTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoChapters.put("topicName", new TableInfo.Column("topicName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoChapters.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoChapters.put("qualityScore", new TableInfo.Column("qualityScore", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoChapters.put("isCurrentText", new TableInfo.Column("isCurrentText", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoChapters.put("endTime", new TableInfo.Column("endTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysVideoChapters = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesVideoChapters = new HashSet<TableInfo.Index>(1);
        // Expected unique index on topicName; its uniqueness spans all videos, as created above.
        _indicesVideoChapters.add(new TableInfo.Index("index_videoChapters_topicName", true, Arrays.asList("topicName"), Arrays.asList("ASC")));
        final TableInfo _infoVideoChapters = new TableInfo("videoChapters", _columnsVideoChapters, _foreignKeysVideoChapters, _indicesVideoChapters);
        final TableInfo _existingVideoChapters = TableInfo.read(connection, "videoChapters");
        if (!_infoVideoChapters.equals(_existingVideoChapters)) {
          return new RoomOpenDelegate.ValidationResult(false, "videoChapters(kaplan.usurp.medical.model.VideoChapterModel).\n"
                  + " Expected:\n" + _infoVideoChapters + "\n"
                  + " Found:\n" + _existingVideoChapters);
        }
        // Seven columns. uid is the key and the rest are nullable, matching the CREATE statement.
        final Map<String, TableInfo.Column> _columnsVideoTranscripts = new HashMap<String, TableInfo.Column>(7);
        _columnsVideoTranscripts.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTranscripts.put("videoId", new TableInfo.Column("videoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTranscripts.put("num", new TableInfo.Column("num", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTranscripts.put("startTime", new TableInfo.Column("startTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTranscripts.put("endTime", new TableInfo.Column("endTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTranscripts.put("textValue", new TableInfo.Column("textValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoTranscripts.put("isCurrentText", new TableInfo.Column("isCurrentText", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysVideoTranscripts = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesVideoTranscripts = new HashSet<TableInfo.Index>(1);
        // Expected unique index on textValue, matching the CREATE UNIQUE INDEX for transcripts.
        _indicesVideoTranscripts.add(new TableInfo.Index("index_videoTranscripts_textValue", true, Arrays.asList("textValue"), Arrays.asList("ASC")));
        final TableInfo _infoVideoTranscripts = new TableInfo("videoTranscripts", _columnsVideoTranscripts, _foreignKeysVideoTranscripts, _indicesVideoTranscripts);
        final TableInfo _existingVideoTranscripts = TableInfo.read(connection, "videoTranscripts");
        if (!_infoVideoTranscripts.equals(_existingVideoTranscripts)) {
          return new RoomOpenDelegate.ValidationResult(false, "videoTranscripts(kaplan.usurp.medical.model.VideoTranscriptModel).\n"
                  + " Expected:\n" + _infoVideoTranscripts + "\n"
                  + " Found:\n" + _existingVideoTranscripts);
        }
        final Map<String, TableInfo.Column> _columnsFlashCardDeckList = new HashMap<String, TableInfo.Column>(7);
        // id is NOT NULL and the first key column, with no AUTOINCREMENT in the table. Validation
        // does not record AUTOINCREMENT, only type, nullability and key position.
        _columnsFlashCardDeckList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashCardDeckList.put("deckName", new TableInfo.Column("deckName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashCardDeckList.put("typologyId", new TableInfo.Column("typologyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashCardDeckList.put("contentIds", new TableInfo.Column("contentIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashCardDeckList.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashCardDeckList.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashCardDeckList.put("stats", new TableInfo.Column("stats", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysFlashCardDeckList = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesFlashCardDeckList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFlashCardDeckList = new TableInfo("flashCardDeckList", _columnsFlashCardDeckList, _foreignKeysFlashCardDeckList, _indicesFlashCardDeckList);
        final TableInfo _existingFlashCardDeckList = TableInfo.read(connection, "flashCardDeckList");
        if (!_infoFlashCardDeckList.equals(_existingFlashCardDeckList)) {
          return new RoomOpenDelegate.ValidationResult(false, "flashCardDeckList(kaplan.usurp.medical.model.flashCard.FlashCardDeckList).\n"
                  + " Expected:\n" + _infoFlashCardDeckList + "\n"
                  + " Found:\n" + _existingFlashCardDeckList);
        }
        // Eighteen columns. id, contentId, content, enrollmentId and deckId are NOT NULL and the
        // other thirteen are nullable.
        final Map<String, TableInfo.Column> _columnsFlashCard = new HashMap<String, TableInfo.Column>(18);
        _columnsFlashCard.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashCard.put("contentId", new TableInfo.Column("contentId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashCard.put("due", new TableInfo.Column("due", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashCard.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashCard.put("enrollmentId", new TableInfo.Column("enrollmentId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashCard.put("deckId", new TableInfo.Column("deckId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashCard.put("timeSpent", new TableInfo.Column("timeSpent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashCard.put("queue", new TableInfo.Column("queue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashCard.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashCard.put("ease", new TableInfo.Column("ease", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // REAL is the declared type expected for eFactor. A migration that declared it INTEGER or
        // TEXT would not match.
        _columnsFlashCard.put("eFactor", new TableInfo.Column("eFactor", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashCard.put("interval", new TableInfo.Column("interval", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashCard.put("reps", new TableInfo.Column("reps", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashCard.put("left", new TableInfo.Column("left", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashCard.put("easeChoices", new TableInfo.Column("easeChoices", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashCard.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashCard.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlashCard.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysFlashCard = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesFlashCard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFlashCard = new TableInfo("flashCard", _columnsFlashCard, _foreignKeysFlashCard, _indicesFlashCard);
        final TableInfo _existingFlashCard = TableInfo.read(connection, "flashCard");
        if (!_infoFlashCard.equals(_existingFlashCard)) {
          return new RoomOpenDelegate.ValidationResult(false, "flashCard(kaplan.usurp.medical.model.flashCard.FlashCard).\n"
                  + " Expected:\n" + _infoFlashCard + "\n"
                  + " Found:\n" + _existingFlashCard);
        }
        // Eight columns, uid as key, every other column nullable TEXT.
        final Map<String, TableInfo.Column> _columnsLiveClass = new HashMap<String, TableInfo.Column>(8);
        _columnsLiveClass.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveClass.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveClass.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveClass.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveClass.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveClass.put("sessionUrl", new TableInfo.Column("sessionUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveClass.put("deliveryType", new TableInfo.Column("deliveryType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveClass.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysLiveClass = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesLiveClass = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiveClass = new TableInfo("liveClass", _columnsLiveClass, _foreignKeysLiveClass, _indicesLiveClass);
        final TableInfo _existingLiveClass = TableInfo.read(connection, "liveClass");
        if (!_infoLiveClass.equals(_existingLiveClass)) {
          return new RoomOpenDelegate.ValidationResult(false, "liveClass(kaplan.usurp.medical.model.enrolments.EnrollmentSession).\n"
                  + " Expected:\n" + _infoLiveClass + "\n"
                  + " Found:\n" + _existingLiveClass);
        }
        // Four columns: the uid key and three nullable TEXT fields.
        final Map<String, TableInfo.Column> _columnsBioDigital = new HashMap<String, TableInfo.Column>(4);
        _columnsBioDigital.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBioDigital.put("content_title", new TableInfo.Column("content_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBioDigital.put("content_url", new TableInfo.Column("content_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBioDigital.put("content_thumbnail_url", new TableInfo.Column("content_thumbnail_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBioDigital = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBioDigital = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBioDigital = new TableInfo("BioDigital", _columnsBioDigital, _foreignKeysBioDigital, _indicesBioDigital);
        final TableInfo _existingBioDigital = TableInfo.read(connection, "BioDigital");
        if (!_infoBioDigital.equals(_existingBioDigital)) {
          return new RoomOpenDelegate.ValidationResult(false, "BioDigital(kaplan.usurp.medical.model.Biodigital.BioDigitalObject).\n"
                  + " Expected:\n" + _infoBioDigital + "\n"
                  + " Found:\n" + _existingBioDigital);
        }
        // Every column is expected NOT NULL, mirroring the CREATE statement, with id at key
        // position 1.
        final Map<String, TableInfo.Column> _columnsLocalFlashCardList = new HashMap<String, TableInfo.Column>(5);
        _columnsLocalFlashCardList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalFlashCardList.put("enrollment_id", new TableInfo.Column("enrollment_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalFlashCardList.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalFlashCardList.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalFlashCardList.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysLocalFlashCardList = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesLocalFlashCardList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalFlashCardList = new TableInfo("localFlashCardList", _columnsLocalFlashCardList, _foreignKeysLocalFlashCardList, _indicesLocalFlashCardList);
        final TableInfo _existingLocalFlashCardList = TableInfo.read(connection, "localFlashCardList");
        if (!_infoLocalFlashCardList.equals(_existingLocalFlashCardList)) {
          return new RoomOpenDelegate.ValidationResult(false, "localFlashCardList(kaplan.usurp.medical.model.flashCard.LocalFlashCard).\n"
                  + " Expected:\n" + _infoLocalFlashCardList + "\n"
                  + " Found:\n" + _existingLocalFlashCardList);
        }
        // Reached only when all sixteen tables matched. The null message is the success case.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  // Names the sixteen tables the tracker watches. The empty maps say there are no FTS shadow
  // tables to map onto content tables and no views to expand into their base tables. A table left
  // off this list would still accept writes but would never notify observers.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "performance", "quizhistory", "enrollment", "productConfig", "taxonomyType", "taxonomyListItem", "tagStatData", "videoLibrary", "enrollmentLp", "videoChapters", "videoTranscripts", "flashCardDeckList", "flashCard", "liveClass", "BioDigital", "localFlashCardList");
  }

  // Deletes every row from the sixteen tables while keeping their structure and indexes. The false
  // argument tells performClear there are no foreign keys, so it skips foreign-key handling.
  // room_master_table is not listed, so the identity row survives and the file still opens at
  // version 6 without migration.
  @Override
  public void clearAllTables() {
    super.performClear(false, "performance", "quizhistory", "enrollment", "productConfig", "taxonomyType", "taxonomyListItem", "tagStatData", "videoLibrary", "enrollmentLp", "videoChapters", "videoTranscripts", "flashCardDeckList", "flashCard", "liveClass", "BioDigital", "localFlashCardList");
  }

  // Maps each DAO interface to the converter classes its implementation needs, taking them from
  // the implementations' static lists. Room reads this map to check that converters supplied to
  // the builder cover every DAO. Only the three DAOs with accessors below appear.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PerformanceDao.class, PerformanceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuizHistoryDao.class, QuizHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EnrollmentDao.class, EnrollmentDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set because no auto-migration specs are declared, so nothing needs to be
  // supplied for them when building the database.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns no automatic migrations and ignores the map argument. An upgrade from an earlier
  // version to 6 therefore depends on migrations given to the builder, or on a destructive rebuild
  // through dropAllTables and createAllTables.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy creation. Once the DAO exists, the unsynchronized read returns it quickly.
  // The second null check inside the lock stops two threads that both saw null from building two
  // instances. Locking on this object means all three accessors share one monitor, so first calls
  // to different DAOs wait briefly on one another.
  @Override
  public PerformanceDao performanceDao() {
    if (_performanceDao != null) {
      return _performanceDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, because another thread may have assigned the field between
        // the first check and entering the monitor.
        if(_performanceDao == null) {
          // The DAO receives this database, through which it runs its statements, so it stays
          // bound to this instance.
          _performanceDao = new PerformanceDao_Impl(this);
        }
        // Returns the field under the lock, so a caller that lost the race gets the instance the
        // winning thread built.
        return _performanceDao;
      }
    }
  }

  // Same double-checked pattern as performanceDao(), guarding _quizHistoryDao with the same
  // monitor.
  @Override
  public QuizHistoryDao quizHistoryDao() {
    if (_quizHistoryDao != null) {
      return _quizHistoryDao;
    } else {
      synchronized(this) {
        if(_quizHistoryDao == null) {
          // Built once and bound to this database, like the other two DAOs.
          _quizHistoryDao = new QuizHistoryDao_Impl(this);
        }
        return _quizHistoryDao;
      }
    }
  }

  // Same double-checked pattern again. The enrollment DAO is created on first use and then shared
  // by every caller.
  @Override
  public EnrollmentDao enrollmentDao() {
    if (_enrollmentDao != null) {
      return _enrollmentDao;
    } else {
      synchronized(this) {
        if(_enrollmentDao == null) {
          // Reached only by the first thread to find the field null while holding the lock.
          _enrollmentDao = new EnrollmentDao_Impl(this);
        }
        return _enrollmentDao;
      }
    }
  }
}
