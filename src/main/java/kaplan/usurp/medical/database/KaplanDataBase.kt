/*
 * Room database holding sixteen entity tables, exposed through getDatabase as one process-wide
 * instance built on first use. Opening a file at any version from 1 to 5 runs the registered
 * migrations, and each of them drops every table and recreates the current schema by hand,
 * discarding local data. dropAllTables sets a companion flag, and the open callback reads it along
 * with a flag set by onCreate. Stored preferences are therefore cleared only when an existing
 * database was rebuilt, not on a fresh install. createAllTables also writes Room's identity hash,
 * which must match the entity list for Room to accept the database.
 */
package kaplan.usurp.medical.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.database.daos.EnrollmentDao
import kaplan.usurp.medical.database.daos.PerformanceDao
import kaplan.usurp.medical.database.daos.QuizHistoryDao
import kaplan.usurp.medical.model.Biodigital.BioDigitalObject
import kaplan.usurp.medical.model.HistoryData.HistoryModelData
import kaplan.usurp.medical.model.PerformanceData
import kaplan.usurp.medical.model.TagStat.TagStatDataModel
import kaplan.usurp.medical.model.TaxonomyConfig.TaxonomyListItemDataModel
import kaplan.usurp.medical.model.TaxonomyConfig.TaxonomyTypeDataModel
import kaplan.usurp.medical.model.VideoChapterModel
import kaplan.usurp.medical.model.VideoLibrary.VideoActivityModel
import kaplan.usurp.medical.model.VideoTranscriptModel
import kaplan.usurp.medical.model.enrolments.EnrollmentSession
import kaplan.usurp.medical.model.flashCard.FlashCard
import kaplan.usurp.medical.model.flashCard.FlashCardDeckList
import kaplan.usurp.medical.model.flashCard.LocalFlashCard
import kaplan.usurp.medical.model.login.EnrollmentAdminApi
import kaplan.usurp.medical.model.login.EnrollmentResponse
import kaplan.usurp.medical.model.login.ProductConfiguration

/**
 * Room derives the expected schema and identity hash from this entity list. Changing any entity
 * needs a version bump, a migration ending at the new version, and matching SQL and hash in
 * createAllTables.
 */
@Database(
    entities = [
        PerformanceData::class, HistoryModelData::class, EnrollmentResponse::class, ProductConfiguration::class, TaxonomyTypeDataModel::class, TaxonomyListItemDataModel::class, TagStatDataModel::class, VideoActivityModel::class, EnrollmentAdminApi::class, VideoChapterModel::class, VideoTranscriptModel::class, FlashCardDeckList::class, FlashCard::class, EnrollmentSession::class, BioDigitalObject::class, LocalFlashCard::class], version = 6, exportSchema = true) abstract class KaplanDataBase: RoomDatabase() {

    /**
     * Room's generated subclass implements these abstract DAO accessors.
     */
    abstract fun enrollmentDao():EnrollmentDao

    abstract fun performanceDao():PerformanceDao

    abstract fun quizHistoryDao():QuizHistoryDao


    companion object {
        /**
         * Shared database, created lazily by getDatabase and kept for the rest of the process.
         */
        private var instance: KaplanDataBase? = null

        /**
         * Returns the shared database, building it on the first call with the callback and
         * migrations below. Later calls return the same object whatever context they pass.
         */
        fun getDatabase(context: Context): KaplanDataBase {
            // This unlocked check lets calls after the first skip synchronization.
            if (instance == null) {
                synchronized(KaplanDataBase::class.java) {
                    // Rechecked under the class lock, so two threads that both pass the first
                    // check build only one instance.
                    if (instance == null) {
                        // Uses the application context so the long-lived instance does not hold on
                        // to an Activity or another short-lived context.
                        instance = Room.databaseBuilder(context.applicationContext,
                            KaplanDataBase::class.java, "kaplanDataBase.db")
                            .addCallback(object : Callback() {


                                override fun onCreate(db: SupportSQLiteDatabase) {
                                    super.onCreate(db)
                                    // Runs only when the database file is new, and Room then runs
                                    // no migrations, so this marks the open as a fresh install.
                                    onCreateGetsCalled = true
                                }

                                override fun onOpen(db: SupportSQLiteDatabase) {
                                    // Room calls onOpen after any migrations finish, so
                                    // tablesDropped is already set here if a rebuild happened.
                                    super.onOpen(db)
                                    // Existing database whose tables were rebuilt by a migration: reset stored preferences
                                    if (!onCreateGetsCalled && tablesDropped) {
                                        // The safe call skips the reset when the application
                                        // instance is null.
                                        KaplanApplication.getInstance()?.clearAllPrefValues()
                                    }
                                }

                                override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
                                    super.onDestructiveMigration(db)
                                }
                            })
                            .addMigrations(MIGRATION_1_2,
                                    MIGRATION_2_3,
                                    MIGRATION_3_4,
                                    MIGRATION_4_5,
                                    MIGRATION_5_6)
                            .build()
                    }
                }
            }
            // Not null here, because the block above assigns it whenever it was null.
            return instance!!
        }

        /**
         * Both flags live in the companion and are never reset, so they describe only the first
         * open in this process.
         */
        private var onCreateGetsCalled:Boolean = false

        /**
         * Set when dropAllTables runs, so onOpen only resets preferences after a schema rebuild.
         */
        private var tablesDropped:Boolean = false

        // Every migration rebuilds the schema from scratch
        private val MIGRATION_1_2: Migration = object: Migration(1, 2) {
            // Room chains these steps by version. A file at version 3 opened at version 6 runs
            // 3_4, then 4_5, then 5_6, each dropping and recreating all tables, so no rows from
            // before the upgrade survive.
            override fun migrate(database: SupportSQLiteDatabase) {
                // The drop must come first. Otherwise CREATE TABLE IF NOT EXISTS would keep the
                // old table definitions and Room's schema check would fail.
                dropAllTables(database)

                createAllTables(database)

            }
        }
        private val MIGRATION_2_3: Migration = object: Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                dropAllTables(database)
                createAllTables(database)
                         }
        }
        private val MIGRATION_3_4: Migration = object: Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                dropAllTables(database)
                createAllTables(database)
                 }
        }
        private val MIGRATION_4_5: Migration = object: Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                dropAllTables(database)

                createAllTables(database)

            }
        }
        private val MIGRATION_5_6: Migration = object: Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                dropAllTables(database)
                createAllTables(database)
            }
        }

        private const val DB_NAME = "kaplanDataBase.db"


        /**
         * Drops each schema table by name. IF EXISTS lets it run on a file from any older version,
         * which may lack some tables, and SQLite drops a table's indexes along with it.
         */
        fun dropAllTables(_db: SupportSQLiteDatabase){
            // Recorded for onOpen, which runs only after the whole migration has completed.
            tablesDropped = true
            _db.execSQL("DROP TABLE IF EXISTS `performance`")
            _db.execSQL("DROP TABLE IF EXISTS `quizhistory`")
            _db.execSQL("DROP TABLE IF EXISTS `enrollment`")
            _db.execSQL("DROP TABLE IF EXISTS `productConfig`")
            _db.execSQL("DROP TABLE IF EXISTS `taxonomyType`")
            _db.execSQL("DROP TABLE IF EXISTS `taxonomyListItem`")
            _db.execSQL("DROP TABLE IF EXISTS `tagStatData`")
            _db.execSQL("DROP TABLE IF EXISTS `videoLibrary`")
            _db.execSQL("DROP TABLE IF EXISTS `enrollmentLp`")
            _db.execSQL("DROP TABLE IF EXISTS `videoChapters`")
            _db.execSQL("DROP TABLE IF EXISTS `videoTranscripts`")
            _db.execSQL("DROP TABLE IF EXISTS `flashCardDeckList`")
            _db.execSQL("DROP TABLE IF EXISTS `flashCard`")
            _db.execSQL("DROP TABLE IF EXISTS `liveClass`")
            _db.execSQL("DROP TABLE IF EXISTS `BioDigital`")
            _db.execSQL("DROP TABLE IF EXISTS `localFlashCardList`")
        }

        /**
         * Recreates the tables and indexes exactly as Room expects them for the current entities.
         * Room checks the tables after migrate returns and fails the open if any column name,
         * type, nullability or key differs.
         */
        fun createAllTables(_db: SupportSQLiteDatabase){
            _db.execSQL("CREATE TABLE IF NOT EXISTS `performance` (`enrollmentId` TEXT, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tagName` TEXT, `stats` TEXT, `subTopicEnabled` INTEGER)")
            _db.execSQL("CREATE TABLE IF NOT EXISTS `quizhistory` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `iD` TEXT, `mode` TEXT, `tutorMode` INTEGER, `timerMode` INTEGER, `title` TEXT, `completed` INTEGER, `score` TEXT, `taxonomyOptions` TEXT, `quizDate` TEXT, `recipe_type` TEXT, `enrollmentId` TEXT)")
            // The key is a nullable INTEGER enrollmentId, while kapClass, courseAccess and section
            // are NOT NULL, so the entity fields must have the same nullability.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `enrollment` (`enrollmentId` INTEGER, `expirationDate` TEXT, `status` TEXT, `studentId` INTEGER, `startDate` TEXT, `kapClass` TEXT NOT NULL, `courseAccess` TEXT NOT NULL, `section` INTEGER NOT NULL, PRIMARY KEY(`enrollmentId`))")
            _db.execSQL("CREATE TABLE IF NOT EXISTS `productConfig` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sections` TEXT NOT NULL, `usurpqbank` TEXT NOT NULL, `assessment` TEXT, `testUI` TEXT NOT NULL, `atomium` TEXT NOT NULL, `nclex` TEXT NOT NULL , `fr` TEXT NULL)")
            _db.execSQL("CREATE TABLE IF NOT EXISTS `taxonomyType` (`tid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `name` TEXT, `title` TEXT)")
            // Inserting a second row with the same id violates this index, though SQLite still
            // allows several rows with a NULL id.
            _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_taxonomyType_id` ON `taxonomyType` (`id`)")
            _db.execSQL("CREATE TABLE IF NOT EXISTS `taxonomyListItem` (`tid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `taxonomyid` TEXT, `taxonomyname` TEXT, `taxonomytitle` TEXT, `item_type` TEXT, `name` TEXT, `title` TEXT, `isSelected` INTEGER, `itemsAvailable` INTEGER, `active` INTEGER, `position` INTEGER)")
            // The name must be unique across all taxonomy list items, while tid is generated
            // automatically.
            _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_taxonomyListItem_name` ON `taxonomyListItem` (`name`)")
            _db.execSQL("CREATE TABLE IF NOT EXISTS `tagStatData` (`tid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `item_id` TEXT, `name` TEXT, `type` TEXT, `exposure` TEXT, `is_marked` INTEGER, `tags` TEXT)")
            _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tagStatData_name` ON `tagStatData` (`name`)")
            _db.execSQL("CREATE TABLE IF NOT EXISTS `videoLibrary` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `title` TEXT, `description` TEXT, `source` TEXT, `activity_type` TEXT, `recipe_type` TEXT,`url` TEXT, `recommended_time` INTEGER, `is_learning_path_activity` INTEGER, `status` TEXT, `format` TEXT, `uri` TEXT, `duration` INTEGER, `sequenceId` TEXT , `collection_name` TEXT)")
            _db.execSQL("CREATE TABLE IF NOT EXISTS `enrollmentLp` (`id` TEXT NOT NULL, `startDate` TEXT, `endDate` TEXT, `isExpired` INTEGER, `status` TEXT, `organizationClassId` TEXT, `organizationClass` TEXT, `section` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            _db.execSQL("CREATE TABLE IF NOT EXISTS `videoChapters` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pos` INTEGER NOT NULL, `videoId` TEXT, `topicTime` INTEGER, `topicName` TEXT, `status` TEXT, `qualityScore` TEXT, `isCurrentText` INTEGER, `endTime` INTEGER)")
            // Uniqueness is on topicName alone, not per videoId, so equal topic names in different
            // videos conflict.
            _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_videoChapters_topicName` ON `videoChapters` (`topicName`)")
            _db.execSQL("CREATE TABLE IF NOT EXISTS `videoTranscripts` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `videoId` TEXT, `num` TEXT, `startTime` INTEGER, `endTime` INTEGER, `textValue` TEXT, `isCurrentText` INTEGER)")
            // Like chapters, transcript lines are unique by textValue alone, whatever their
            // videoId.
            _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_videoTranscripts_textValue` ON `videoTranscripts` (`textValue`)")
            _db.execSQL("CREATE TABLE IF NOT EXISTS `flashCardDeckList` (`id` INTEGER NOT NULL, `deckName` TEXT NOT NULL, `typologyId` INTEGER NOT NULL, `contentIds` TEXT NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `stats` TEXT NOT NULL, PRIMARY KEY(`id`))")
            // The id from the row's data is the primary key, with no autoincrement, and most
            // scheduling columns accept NULL.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `flashCard` (`id` INTEGER NOT NULL, `contentId` TEXT NOT NULL, `due` TEXT NULL, `content` TEXT NOT NULL, `enrollmentId` TEXT NOT NULL, `deckId` INTEGER NOT NULL, `timeSpent` INTEGER NULL, `queue` INTEGER NULL, `type` INTEGER NULL, `ease` INTEGER NULL, `eFactor` REAL NULL, `interval` INTEGER NULL, `reps` INTEGER NULL, `left` INTEGER NULL, `easeChoices` TEXT NULL, `created_at` TEXT NULL, `updated_at` TEXT NULL, `message` TEXT NULL, PRIMARY KEY(`id`))")
            _db.execSQL("CREATE TABLE IF NOT EXISTS `liveClass` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `name` TEXT, `startDate` TEXT, `endDate` TEXT, `sessionUrl` TEXT, `deliveryType` TEXT, `description` TEXT)")
            _db.execSQL("CREATE TABLE IF NOT EXISTS `BioDigital` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content_title` TEXT, `content_url` TEXT, `content_thumbnail_url` TEXT)")
            // Unlike flashCard, this table generates its own id.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `localFlashCardList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `enrollment_id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `state` TEXT NOT NULL)")
            // Room's own metadata table. dropAllTables leaves it in place, so IF NOT EXISTS keeps
            // the existing one.
            _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            // INSERT OR REPLACE overwrites the single metadata row with the hash of the current
            // schema. Room compares this hash with its compiled one on open, so the literal must
            // change whenever the entities do.
            _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '259e48d1ad1c073565d3e57e0e5397f3')")
        }
    }


}
