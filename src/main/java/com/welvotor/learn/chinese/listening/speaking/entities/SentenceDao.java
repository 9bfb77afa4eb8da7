/*
 * Maps Sentence objects to and from rows of the SQLite table "sentence" for greenDAO's
 * AbstractDao, which runs inserts, loads, updates and deletes and calls back into this class for
 * the column work. Each of the 47 columns has one fixed ordinal, declared in Properties, and it
 * must agree in four places: the CREATE TABLE column order, the 1-based bind index in both
 * bindValues methods (ordinal plus one), and the cursor position read by readEntity (offset plus
 * ordinal). The id column is the key. readKey reads it, updateKeyAfterInsert sets it from the row
 * id, and hasKey tests it. The only shared state is a cached query, built lazily, that lists one
 * lesson's sentences ordered by start.
 */
package com.welvotor.learn.chinese.listening.speaking.entities;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "sentence".
*/
public class SentenceDao extends AbstractDao<Sentence, Long> {

    /**
     * The same name is also written as a literal in createTable and dropTable rather than read
     * from this constant, so a rename has to change all three places.
     */
    public static final String TABLENAME = "sentence";

    /**
     * Properties of entity Sentence.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property gives the ordinal, the Java type, the entity property name, the
         * primary-key flag and the column name. The ordinal is the cursor position for reads and,
         * plus one, the parameter index for binds. Id is the only property flagged as primary key,
         * and its column is the lowercase "id" quoted in createTable.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        /**
         * Lesson is a nullable Long, and _queryLesson_Sentences filters on this column to list one
         * lesson's sentences.
         */
        public final static Property Lesson = new Property(1, Long.class, "lesson", false, "LESSON");
        public final static Property Character = new Property(2, String.class, "character", false, "CHARACTER");
        /**
         * Start and End use primitive int, so the entity can never hold null for them. Their
         * columns are declared NOT NULL, and both are bound and read without null checks. Start is
         * also the sort key of the lesson query.
         */
        public final static Property Start = new Property(3, int.class, "start", false, "START");
        public final static Property End = new Property(4, int.class, "end", false, "END");
        public final static Property Sentence = new Property(5, String.class, "sentence", false, "SENTENCE");
        public final static Property Pinyin = new Property(6, String.class, "pinyin", false, "PINYIN");
        /**
         * Ordinals 7 to 46 are all String properties on nullable TEXT columns, and each is handled
         * by the same null-check pattern when binding and reading.
         */
        public final static Property Vi = new Property(7, String.class, "vi", false, "VI");
        public final static Property Ja = new Property(8, String.class, "ja", false, "JA");
        public final static Property Zh = new Property(9, String.class, "zh", false, "sentence");
        public final static Property Fr = new Property(10, String.class, "fr", false, "FR");
        public final static Property De = new Property(11, String.class, "de", false, "DE");
        public final static Property Hi = new Property(12, String.class, "hi", false, "HI");
        public final static Property In = new Property(13, String.class, "in", false, "IN");
        public final static Property It = new Property(14, String.class, "it", false, "IT");
        public final static Property Ko = new Property(15, String.class, "ko", false, "KO");
        public final static Property Ms = new Property(16, String.class, "ms", false, "MS");
        public final static Property Es = new Property(17, String.class, "es", false, "ES");
        public final static Property Ru = new Property(18, String.class, "ru", false, "RU");
        public final static Property Pt = new Property(19, String.class, "pt", false, "PT");
        public final static Property Pl = new Property(20, String.class, "pl", false, "PL");
        public final static Property Hr = new Property(21, String.class, "hr", false, "HR");
        public final static Property Nl = new Property(22, String.class, "nl", false, "NL");
        public final static Property El = new Property(23, String.class, "el", false, "EL");
        public final static Property Sv = new Property(24, String.class, "sv", false, "SV");
        public final static Property Cs = new Property(25, String.class, "cs", false, "CS");
        public final static Property Da = new Property(26, String.class, "da", false, "DA");
        public final static Property Sl = new Property(27, String.class, "sl", false, "SL");
        public final static Property Fi = new Property(28, String.class, "fi", false, "FI");
        public final static Property No = new Property(29, String.class, "no", false, "NO");
        public final static Property Hu = new Property(30, String.class, "hu", false, "HU");
        public final static Property Ro = new Property(31, String.class, "ro", false, "RO");
        public final static Property Bg = new Property(32, String.class, "bg", false, "BG");
        public final static Property Uk = new Property(33, String.class, "uk", false, "UK");
        public final static Property Tr = new Property(34, String.class, "tr", false, "TR");
        public final static Property Ar = new Property(35, String.class, "ar", false, "AR");
        public final static Property Fa = new Property(36, String.class, "fa", false, "FA");
        public final static Property Bn = new Property(37, String.class, "bn", false, "BN");
        public final static Property Am = new Property(38, String.class, "am", false, "AM");
        public final static Property Si = new Property(39, String.class, "si", false, "SI");
        public final static Property Zu = new Property(40, String.class, "zu", false, "ZU");
        public final static Property Sw = new Property(41, String.class, "sw", false, "SW");
        public final static Property Th = new Property(42, String.class, "th", false, "TH");
        public final static Property Tl = new Property(43, String.class, "tl", false, "TL");
        public final static Property Lo = new Property(44, String.class, "lo", false, "LO");
        public final static Property Km = new Property(45, String.class, "km", false, "KM");
        /**
         * En is the last ordinal, 46. It is bound at parameter 47 and read at offset plus 46, and
         * any column added after it must continue this numbering in Properties, createTable, both
         * bindValues and both readEntity methods.
         */
        public final static Property En = new Property(46, String.class, "en", false, "EN");
    }

    /**
     * Lazily built query template shared by all callers. It is created once under this DAO's
     * monitor in _queryLesson_Sentences and then reused, with each thread working on its own copy
     * obtained through forCurrentThread.
     */
    private Query<Sentence> lesson_SentencesQuery;

    public SentenceDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session to AbstractDao along with the config, which carries this DAO's table and
     * column metadata; the one-argument constructor above passes only the config.
     */
    public SentenceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating the table a second time does nothing. With false, a
        // second call raises an SQL error because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are created in ordinal order, and that is what lets readEntity read them by
        // position. START and END are the only NOT NULL columns. Because "id" is declared INTEGER
        // PRIMARY KEY, SQLite uses it as the alias of the row id.
        db.execSQL("CREATE TABLE " + constraint + "\"sentence\" (" +
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"LESSON\" INTEGER," + // 1: lesson
                "\"CHARACTER\" TEXT," + // 2: character
                "\"START\" INTEGER NOT NULL ," + // 3: start
                "\"END\" INTEGER NOT NULL ," + // 4: end
                "\"SENTENCE\" TEXT," + // 5: sentence
                "\"PINYIN\" TEXT," + // 6: pinyin
                "\"VI\" TEXT," + // 7: vi
                "\"JA\" TEXT," + // 8: ja
                "\"sentence\" TEXT," + // 9: zh
                "\"FR\" TEXT," + // 10: fr
                "\"DE\" TEXT," + // 11: de
                "\"HI\" TEXT," + // 12: hi
                "\"IN\" TEXT," + // 13: in
                "\"IT\" TEXT," + // 14: it
                "\"KO\" TEXT," + // 15: ko
                "\"MS\" TEXT," + // 16: ms
                "\"ES\" TEXT," + // 17: es
                "\"RU\" TEXT," + // 18: ru
                "\"PT\" TEXT," + // 19: pt
                "\"PL\" TEXT," + // 20: pl
                "\"HR\" TEXT," + // 21: hr
                "\"NL\" TEXT," + // 22: nl
                "\"EL\" TEXT," + // 23: el
                "\"SV\" TEXT," + // 24: sv
                "\"CS\" TEXT," + // 25: cs
                "\"DA\" TEXT," + // 26: da
                "\"SL\" TEXT," + // 27: sl
                "\"FI\" TEXT," + // 28: fi
                "\"NO\" TEXT," + // 29: no
                "\"HU\" TEXT," + // 30: hu
                "\"RO\" TEXT," + // 31: ro
                "\"BG\" TEXT," + // 32: bg
                "\"UK\" TEXT," + // 33: uk
                "\"TR\" TEXT," + // 34: tr
                "\"AR\" TEXT," + // 35: ar
                "\"FA\" TEXT," + // 36: fa
                "\"BN\" TEXT," + // 37: bn
                "\"AM\" TEXT," + // 38: am
                "\"SI\" TEXT," + // 39: si
                "\"ZU\" TEXT," + // 40: zu
                "\"SW\" TEXT," + // 41: sw
                "\"TH\" TEXT," + // 42: th
                "\"TL\" TEXT," + // 43: tl
                "\"LO\" TEXT," + // 44: lo
                "\"KM\" TEXT," + // 45: km
                "\"EN\" TEXT);"); // 46: en
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error; with
        // true, the call does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"sentence\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Sentence entity) {
        // Statements are reused across entities, and null fields below are skipped rather than
        // bound. Clearing first is what turns a skipped parameter into NULL; without it, a null
        // field would keep the previous entity's value with no error.
        stmt.clearBindings();
 
        // Bind indexes are 1-based and equal ordinal plus one, so id, ordinal 0, goes to parameter
        // 1.
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 unbound, i.e. NULL, and SQLite then assigns a new row
            // id on insert into the INTEGER PRIMARY KEY column.
            stmt.bindLong(1, id);
        }
 
        // A null lesson leaves the LESSON column NULL, and such a row is never returned by the
        // lesson query below.
        Long lesson = entity.getLesson();
        if (lesson != null) {
            stmt.bindLong(2, lesson);
        }
 
        String character = entity.getCharacter();
        if (character != null) {
            stmt.bindString(3, character);
        }
        // start and end come from primitive getters, so they are always bound. This keeps inserts
        // within the NOT NULL constraint on their columns.
        stmt.bindLong(4, entity.getStart());
        stmt.bindLong(5, entity.getEnd());
 
        String sentence = entity.getSentence();
        if (sentence != null) {
            stmt.bindString(6, sentence);
        }
 
        String pinyin = entity.getPinyin();
        if (pinyin != null) {
            stmt.bindString(7, pinyin);
        }
 
        String vi = entity.getVi();
        if (vi != null) {
            stmt.bindString(8, vi);
        }
 
        String ja = entity.getJa();
        if (ja != null) {
            stmt.bindString(9, ja);
        }
 
        String zh = entity.getZh();
        if (zh != null) {
            stmt.bindString(10, zh);
        }
 
        String fr = entity.getFr();
        if (fr != null) {
            stmt.bindString(11, fr);
        }
 
        String de = entity.getDe();
        if (de != null) {
            stmt.bindString(12, de);
        }
 
        String hi = entity.getHi();
        if (hi != null) {
            stmt.bindString(13, hi);
        }
 
        // Worked check of the pattern: in is ordinal 13 in Properties, so it binds to parameter 14
        // here and is read at offset plus 13.
        String in = entity.getIn();
        if (in != null) {
            stmt.bindString(14, in);
        }
 
        String it = entity.getIt();
        if (it != null) {
            stmt.bindString(15, it);
        }
 
        String ko = entity.getKo();
        if (ko != null) {
            stmt.bindString(16, ko);
        }
 
        String ms = entity.getMs();
        if (ms != null) {
            stmt.bindString(17, ms);
        }
 
        String es = entity.getEs();
        if (es != null) {
            stmt.bindString(18, es);
        }
 
        String ru = entity.getRu();
        if (ru != null) {
            stmt.bindString(19, ru);
        }
 
        String pt = entity.getPt();
        if (pt != null) {
            stmt.bindString(20, pt);
        }
 
        String pl = entity.getPl();
        if (pl != null) {
            stmt.bindString(21, pl);
        }
 
        String hr = entity.getHr();
        if (hr != null) {
            stmt.bindString(22, hr);
        }
 
        String nl = entity.getNl();
        if (nl != null) {
            stmt.bindString(23, nl);
        }
 
        String el = entity.getEl();
        if (el != null) {
            stmt.bindString(24, el);
        }
 
        String sv = entity.getSv();
        if (sv != null) {
            stmt.bindString(25, sv);
        }
 
        String cs = entity.getCs();
        if (cs != null) {
            stmt.bindString(26, cs);
        }
 
        String da = entity.getDa();
        if (da != null) {
            stmt.bindString(27, da);
        }
 
        String sl = entity.getSl();
        if (sl != null) {
            stmt.bindString(28, sl);
        }
 
        String fi = entity.getFi();
        if (fi != null) {
            stmt.bindString(29, fi);
        }
 
        String no = entity.getNo();
        if (no != null) {
            stmt.bindString(30, no);
        }
 
        String hu = entity.getHu();
        if (hu != null) {
            stmt.bindString(31, hu);
        }
 
        String ro = entity.getRo();
        if (ro != null) {
            stmt.bindString(32, ro);
        }
 
        String bg = entity.getBg();
        if (bg != null) {
            stmt.bindString(33, bg);
        }
 
        String uk = entity.getUk();
        if (uk != null) {
            stmt.bindString(34, uk);
        }
 
        String tr = entity.getTr();
        if (tr != null) {
            stmt.bindString(35, tr);
        }
 
        String ar = entity.getAr();
        if (ar != null) {
            stmt.bindString(36, ar);
        }
 
        String fa = entity.getFa();
        if (fa != null) {
            stmt.bindString(37, fa);
        }
 
        String bn = entity.getBn();
        if (bn != null) {
            stmt.bindString(38, bn);
        }
 
        String am = entity.getAm();
        if (am != null) {
            stmt.bindString(39, am);
        }
 
        String si = entity.getSi();
        if (si != null) {
            stmt.bindString(40, si);
        }
 
        String zu = entity.getZu();
        if (zu != null) {
            stmt.bindString(41, zu);
        }
 
        String sw = entity.getSw();
        if (sw != null) {
            stmt.bindString(42, sw);
        }
 
        String th = entity.getTh();
        if (th != null) {
            stmt.bindString(43, th);
        }
 
        String tl = entity.getTl();
        if (tl != null) {
            stmt.bindString(44, tl);
        }
 
        String lo = entity.getLo();
        if (lo != null) {
            stmt.bindString(45, lo);
        }
 
        String km = entity.getKm();
        if (km != null) {
            stmt.bindString(46, km);
        }
 
        // en, ordinal 46, binds to the last parameter, 47. A new column would bind at 48 and must
        // be added to the SQLiteStatement overload below as well.
        String en = entity.getEn();
        if (en != null) {
            stmt.bindString(47, en);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Sentence entity) {
        // Same binding as the Database overload above, but against Android's SQLiteStatement. The
        // two bodies must stay identical, because which one runs depends on which statement type
        // the caller passes.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long lesson = entity.getLesson();
        if (lesson != null) {
            stmt.bindLong(2, lesson);
        }
 
        String character = entity.getCharacter();
        if (character != null) {
            stmt.bindString(3, character);
        }
        // Primitive start and end are bound unconditionally here as well, at parameters 4 and 5.
        stmt.bindLong(4, entity.getStart());
        stmt.bindLong(5, entity.getEnd());
 
        String sentence = entity.getSentence();
        if (sentence != null) {
            stmt.bindString(6, sentence);
        }
 
        String pinyin = entity.getPinyin();
        if (pinyin != null) {
            stmt.bindString(7, pinyin);
        }
 
        String vi = entity.getVi();
        if (vi != null) {
            stmt.bindString(8, vi);
        }
 
        String ja = entity.getJa();
        if (ja != null) {
            stmt.bindString(9, ja);
        }
 
        String zh = entity.getZh();
        if (zh != null) {
            stmt.bindString(10, zh);
        }
 
        String fr = entity.getFr();
        if (fr != null) {
            stmt.bindString(11, fr);
        }
 
        String de = entity.getDe();
        if (de != null) {
            stmt.bindString(12, de);
        }
 
        String hi = entity.getHi();
        if (hi != null) {
            stmt.bindString(13, hi);
        }
 
        String in = entity.getIn();
        if (in != null) {
            stmt.bindString(14, in);
        }
 
        String it = entity.getIt();
        if (it != null) {
            stmt.bindString(15, it);
        }
 
        String ko = entity.getKo();
        if (ko != null) {
            stmt.bindString(16, ko);
        }
 
        String ms = entity.getMs();
        if (ms != null) {
            stmt.bindString(17, ms);
        }
 
        String es = entity.getEs();
        if (es != null) {
            stmt.bindString(18, es);
        }
 
        String ru = entity.getRu();
        if (ru != null) {
            stmt.bindString(19, ru);
        }
 
        String pt = entity.getPt();
        if (pt != null) {
            stmt.bindString(20, pt);
        }
 
        String pl = entity.getPl();
        if (pl != null) {
            stmt.bindString(21, pl);
        }
 
        String hr = entity.getHr();
        if (hr != null) {
            stmt.bindString(22, hr);
        }
 
        String nl = entity.getNl();
        if (nl != null) {
            stmt.bindString(23, nl);
        }
 
        String el = entity.getEl();
        if (el != null) {
            stmt.bindString(24, el);
        }
 
        String sv = entity.getSv();
        if (sv != null) {
            stmt.bindString(25, sv);
        }
 
        String cs = entity.getCs();
        if (cs != null) {
            stmt.bindString(26, cs);
        }
 
        String da = entity.getDa();
        if (da != null) {
            stmt.bindString(27, da);
        }
 
        String sl = entity.getSl();
        if (sl != null) {
            stmt.bindString(28, sl);
        }
 
        String fi = entity.getFi();
        if (fi != null) {
            stmt.bindString(29, fi);
        }
 
        String no = entity.getNo();
        if (no != null) {
            stmt.bindString(30, no);
        }
 
        String hu = entity.getHu();
        if (hu != null) {
            stmt.bindString(31, hu);
        }
 
        String ro = entity.getRo();
        if (ro != null) {
            stmt.bindString(32, ro);
        }
 
        String bg = entity.getBg();
        if (bg != null) {
            stmt.bindString(33, bg);
        }
 
        String uk = entity.getUk();
        if (uk != null) {
            stmt.bindString(34, uk);
        }
 
        String tr = entity.getTr();
        if (tr != null) {
            stmt.bindString(35, tr);
        }
 
        String ar = entity.getAr();
        if (ar != null) {
            stmt.bindString(36, ar);
        }
 
        String fa = entity.getFa();
        if (fa != null) {
            stmt.bindString(37, fa);
        }
 
        String bn = entity.getBn();
        if (bn != null) {
            stmt.bindString(38, bn);
        }
 
        String am = entity.getAm();
        if (am != null) {
            stmt.bindString(39, am);
        }
 
        String si = entity.getSi();
        if (si != null) {
            stmt.bindString(40, si);
        }
 
        String zu = entity.getZu();
        if (zu != null) {
            stmt.bindString(41, zu);
        }
 
        String sw = entity.getSw();
        if (sw != null) {
            stmt.bindString(42, sw);
        }
 
        String th = entity.getTh();
        if (th != null) {
            stmt.bindString(43, th);
        }
 
        String tl = entity.getTl();
        if (tl != null) {
            stmt.bindString(44, tl);
        }
 
        String lo = entity.getLo();
        if (lo != null) {
            stmt.bindString(45, lo);
        }
 
        String km = entity.getKm();
        if (km != null) {
            stmt.bindString(46, km);
        }
 
        // Last bind, parameter 47, mirroring the en binding in the Database overload.
        String en = entity.getEn();
        if (en != null) {
            stmt.bindString(47, en);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the id column at offset plus 0. The offset lets this entity's columns begin
        // at a position other than 0 in the cursor row. A NULL id gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Sentence readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the all-arguments constructor, whose argument order must
        // equal the ordinal order. A shift by one would put each text into its neighbour's field
        // with no error, since those fields are all Strings. Nullable columns are checked with
        // isNull first, so NULL becomes null rather than a default value. start and end at offsets
        // 3 and 4 are read directly because their columns are NOT NULL.
        Sentence entity = new Sentence(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // lesson
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // character
            cursor.getInt(offset + 3), // start
            cursor.getInt(offset + 4), // end
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // sentence
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // pinyin
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // vi
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // ja
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // zh
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // fr
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // de
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // hi
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // in
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // it
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // ko
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // ms
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // es
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // ru
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // pt
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // pl
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // hr
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // nl
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // el
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // sv
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // cs
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // da
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // sl
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // fi
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // no
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // hu
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // ro
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // bg
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // uk
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // tr
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // ar
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // fa
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // bn
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // am
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // si
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // zu
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // sw
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // th
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // tl
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // lo
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // km
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46) // en
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Sentence entity, int offset) {
        // Refills an existing entity in place from the same positions the constructor form uses,
        // so both readEntity methods must change together. Each setter overwrites its field, and a
        // NULL column sets the field back to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLesson(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCharacter(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // No isNull check for start and end, which matches their NOT NULL columns and primitive
        // int fields.
        entity.setStart(cursor.getInt(offset + 3));
        entity.setEnd(cursor.getInt(offset + 4));
        entity.setSentence(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPinyin(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setVi(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setJa(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setZh(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFr(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDe(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setHi(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setIn(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIt(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setKo(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setMs(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setEs(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setRu(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setPt(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setPl(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setHr(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setNl(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setEl(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setSv(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setCs(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setDa(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setSl(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setFi(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setNo(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setHu(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setRo(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setBg(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setUk(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setTr(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setAr(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setFa(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setBn(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setAm(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setSi(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setZu(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setSw(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setTh(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setTl(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setLo(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setKm(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        // en is the last column, at offset plus 46, which matches bind parameter 47.
        entity.setEn(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Sentence entity, long rowId) {
        // Copies SQLite's row id into the entity after insert. Because id is the INTEGER PRIMARY
        // KEY, the row id and the id column hold the same value, so an entity inserted with a null
        // id receives its generated id here. For example, inserting with a null id into an empty
        // table gives rowId 1, and getId then returns 1.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Sentence entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Sentence entity) {
        // This dereferences entity directly, so it needs a non-null argument. A Sentence whose id
        // is null counts as having no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Tells the base class that a Sentence's fields can be set after construction, which is
        // what the in-place readEntity above relies on.
        return true;
    }
    
    /** Internal query to resolve the "sentences" to-many relationship of Lesson. */
    public List<Sentence> _queryLesson_Sentences(Long lesson) {
        // Only one thread at a time can reach the null check and build, so the shared query is
        // created once. Later calls find it set and go straight to the per-thread copy below.
        synchronized (this) {
            if (lesson_SentencesQuery == null) {
                QueryBuilder<Sentence> queryBuilder = queryBuilder();
                // eq(null) puts a placeholder parameter into the WHERE clause. The real lesson id
                // is set on each call through parameter 0, so one built query serves every lesson.
                queryBuilder.where(Properties.Lesson.eq(null));
                // Raw ordering by START ascending, where T is the table alias greenDAO uses in the
                // SQL it generates. Sentences with equal start values have no defined order among
                // themselves.
                queryBuilder.orderRaw("T.'START' ASC");
                lesson_SentencesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a query instance bound to this thread, so setting the parameter
        // here cannot change the value another thread is using.
        Query<Sentence> query = lesson_SentencesQuery.forCurrentThread();
        // Parameter 0 is the placeholder from eq(null). A null lesson is passed as NULL, and
        // because an SQL equality comparison with NULL is never true, the result is then an empty
        // list.
        query.setParameter(0, lesson);
        // Runs the query and loads all matching sentences at once; a lesson id with no rows gives
        // an empty list.
        return query.list();
    }

}
