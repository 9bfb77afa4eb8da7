/*
 * Maps Lesson objects to rows of the SQLite table lesson for greenDAO: createTable and dropTable
 * manage the schema, the two bindValues overloads copy an entity's 47 values into a prepared
 * statement, and the two readEntity methods copy a cursor row back. One numbering is shared by all
 * of them: a Property's ordinal is its column's position in createTable, its cursor position
 * relative to offset, and its bind index minus one. The base class AbstractDao drives these calls,
 * giving updateKeyAfterInsert the new row id after an insert and calling attachEntity to hand a
 * Lesson the session this DAO holds. Any column change must keep the same order in Properties,
 * createTable, both bindValues, both readEntity methods and the Lesson constructor.
 */
package com.welvotor.learn.chinese.listening.speaking.entities;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Typed with Lesson as the entity and Long as the key, so every key method here returns the boxed
 * id, which may be null for an entity not yet inserted.
 */
public class LessonDao extends AbstractDao<Lesson, Long> {

    /**
     * Same name that createTable and dropTable write into their SQL, so a rename has to change all
     * three places together.
     */
    public static final String TABLENAME = "lesson";

    /**
     * Properties of entity Lesson.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key; the fourth argument true is set here and nowhere else in
         * the list. Its column name is lower-case id, unlike the upper-case names that follow, and
         * it is read back at offset + 0 by both readKey and readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        /**
         * Level and Duration use the primitive int, so they can never hold null; createTable
         * declares both NOT NULL to match, and bindValues binds them without a null check.
         */
        public final static Property Level = new Property(1, int.class, "level", false, "LEVEL");
        public final static Property Duration = new Property(2, int.class, "duration", false, "DURATION");
        /**
         * Each String property may be null. bindValues simply skips null strings, and because the
         * statement is cleared first, a skipped slot goes to the database as SQL NULL. readEntity
         * turns SQL NULL back into Java null with an isNull test.
         */
        public final static Property Mp3 = new Property(3, String.class, "mp3", false, "MP3");
        public final static Property Title = new Property(4, String.class, "title", false, "TITLE");
        public final static Property Mp3_org = new Property(5, String.class, "mp3_org", false, "MP3_ORG");
        /**
         * Fav is a primitive boolean kept in an INTEGER NOT NULL column: bindValues writes 1 or 0,
         * and readEntity treats any nonzero short as true.
         */
        public final static Property Fav = new Property(6, boolean.class, "fav", false, "FAV");
        /**
         * From ordinal 7 to ordinal 46 every property is a nullable String, each read and written
         * with the same pattern.
         */
        public final static Property Vi = new Property(7, String.class, "vi", false, "VI");
        public final static Property En = new Property(8, String.class, "en", false, "EN");
        public final static Property Ja = new Property(9, String.class, "ja", false, "JA");
        public final static Property Zh = new Property(10, String.class, "zh", false, "title");
        public final static Property Fr = new Property(11, String.class, "fr", false, "FR");
        public final static Property De = new Property(12, String.class, "de", false, "DE");
        public final static Property Hi = new Property(13, String.class, "hi", false, "HI");
        public final static Property In = new Property(14, String.class, "in", false, "IN");
        public final static Property It = new Property(15, String.class, "it", false, "IT");
        public final static Property Ko = new Property(16, String.class, "ko", false, "KO");
        public final static Property Ms = new Property(17, String.class, "ms", false, "MS");
        public final static Property Pt = new Property(18, String.class, "pt", false, "PT");
        public final static Property Ru = new Property(19, String.class, "ru", false, "RU");
        public final static Property Es = new Property(20, String.class, "es", false, "ES");
        public final static Property Th = new Property(21, String.class, "th", false, "TH");
        public final static Property Tl = new Property(22, String.class, "tl", false, "TL");
        public final static Property Ar = new Property(23, String.class, "ar", false, "AR");
        public final static Property Pl = new Property(24, String.class, "pl", false, "PL");
        public final static Property Hr = new Property(25, String.class, "hr", false, "HR");
        public final static Property Nl = new Property(26, String.class, "nl", false, "NL");
        public final static Property El = new Property(27, String.class, "el", false, "EL");
        public final static Property Hu = new Property(28, String.class, "hu", false, "HU");
        public final static Property Sv = new Property(29, String.class, "sv", false, "SV");
        public final static Property Cs = new Property(30, String.class, "cs", false, "CS");
        public final static Property Ro = new Property(31, String.class, "ro", false, "RO");
        public final static Property Bg = new Property(32, String.class, "bg", false, "BG");
        public final static Property Da = new Property(33, String.class, "da", false, "DA");
        public final static Property Tr = new Property(34, String.class, "tr", false, "TR");
        public final static Property Sl = new Property(35, String.class, "sl", false, "SL");
        public final static Property Fi = new Property(36, String.class, "fi", false, "FI");
        public final static Property Fa = new Property(37, String.class, "fa", false, "FA");
        public final static Property Bn = new Property(38, String.class, "bn", false, "BN");
        public final static Property Uk = new Property(39, String.class, "uk", false, "UK");
        public final static Property Am = new Property(40, String.class, "am", false, "AM");
        public final static Property Km = new Property(41, String.class, "km", false, "KM");
        public final static Property Si = new Property(42, String.class, "si", false, "SI");
        public final static Property Zu = new Property(43, String.class, "zu", false, "ZU");
        public final static Property Sw = new Property(44, String.class, "sw", false, "SW");
        public final static Property Lo = new Property(45, String.class, "lo", false, "LO");
        /**
         * Last ordinal is 46, so the table has 47 columns; bind indices therefore run from 1 to
         * 47, and a row read at offset uses cursor positions offset through offset + 46.
         */
        public final static Property No = new Property(46, String.class, "no", false, "NO");
    }

    /**
     * Holds the session given to the two-argument constructor and passes it to each entity in
     * attachEntity. It stays null when the one-argument constructor is used, and that null is what
     * attached entities then receive.
     */
    private DaoSession daoSession;


    /**
     * Leaves daoSession null; attachEntity will still run but will give each entity a null
     * session.
     */
    public LessonDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The base class gets the session too, and this class keeps its own reference so attachEntity
     * can set it on each Lesson.
     */
    public LessonDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "lesson", so
        // calling it on a database that already has the table does nothing instead of failing.
        // With false, a second call raises an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here fixes the positions used by bindValues and readEntity, as the index
        // comments show. "id" INTEGER PRIMARY KEY makes the column SQLite's rowid alias, so
        // inserting NULL there lets SQLite pick the next id. The NOT NULL columns match the three
        // primitive properties.
        db.execSQL("CREATE TABLE " + constraint + "\"lesson\" (" +
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"LEVEL\" INTEGER NOT NULL ," + // 1: level
                "\"DURATION\" INTEGER NOT NULL ," + // 2: duration
                "\"MP3\" TEXT," + // 3: mp3
                "\"TITLE\" TEXT," + // 4: title
                "\"MP3_ORG\" TEXT," + // 5: mp3_org
                "\"FAV\" INTEGER NOT NULL ," + // 6: fav
                "\"VI\" TEXT," + // 7: vi
                "\"EN\" TEXT," + // 8: en
                "\"JA\" TEXT," + // 9: ja
                "\"title\" TEXT," + // 10: zh
                "\"FR\" TEXT," + // 11: fr
                "\"DE\" TEXT," + // 12: de
                "\"HI\" TEXT," + // 13: hi
                "\"IN\" TEXT," + // 14: in
                "\"IT\" TEXT," + // 15: it
                "\"KO\" TEXT," + // 16: ko
                "\"MS\" TEXT," + // 17: ms
                "\"PT\" TEXT," + // 18: pt
                "\"RU\" TEXT," + // 19: ru
                "\"ES\" TEXT," + // 20: es
                "\"TH\" TEXT," + // 21: th
                "\"TL\" TEXT," + // 22: tl
                "\"AR\" TEXT," + // 23: ar
                "\"PL\" TEXT," + // 24: pl
                "\"HR\" TEXT," + // 25: hr
                "\"NL\" TEXT," + // 26: nl
                "\"EL\" TEXT," + // 27: el
                "\"HU\" TEXT," + // 28: hu
                "\"SV\" TEXT," + // 29: sv
                "\"CS\" TEXT," + // 30: cs
                "\"RO\" TEXT," + // 31: ro
                "\"BG\" TEXT," + // 32: bg
                "\"DA\" TEXT," + // 33: da
                "\"TR\" TEXT," + // 34: tr
                "\"SL\" TEXT," + // 35: sl
                "\"FI\" TEXT," + // 36: fi
                "\"FA\" TEXT," + // 37: fa
                "\"BN\" TEXT," + // 38: bn
                "\"UK\" TEXT," + // 39: uk
                "\"AM\" TEXT," + // 40: am
                "\"KM\" TEXT," + // 41: km
                "\"SI\" TEXT," + // 42: si
                "\"ZU\" TEXT," + // 43: zu
                "\"SW\" TEXT," + // 44: sw
                "\"LO\" TEXT," + // 45: lo
                "\"NO\" TEXT);"); // 46: no
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there succeeds silently; with false,
        // SQLite reports an error. Dropping removes every stored lesson row, including the fav
        // flags.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"lesson\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement whose placeholders follow the column order of
     * createTable, with bind index = ordinal + 1 because SQLite binding starts at 1. For example,
     * Fav has ordinal 6 and binds at 7, and No has ordinal 46 and binds at 47.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Lesson entity) {
        // The base class reuses prepared statements, so without this reset a null field would keep
        // the value bound for the previous entity. After clearing, every skipped index is bound as
        // NULL.
        stmt.clearBindings();
 
        // A null id leaves slot 1 as NULL, which lets SQLite assign a fresh rowid on insert; the
        // new value comes back through updateKeyAfterInsert.
        Long id = entity.getId();
        // Only a non-null id is bound, so an entity that already has an id keeps it when written.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Level and duration are primitives and are bound unconditionally, which keeps the NOT
        // NULL constraints in createTable satisfied.
        stmt.bindLong(2, entity.getLevel());
        stmt.bindLong(3, entity.getDuration());
 
        String mp3 = entity.getMp3();
        if (mp3 != null) {
            stmt.bindString(4, mp3);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
 
        String mp3_org = entity.getMp3_org();
        if (mp3_org != null) {
            stmt.bindString(6, mp3_org);
        }
        // The boolean is stored as 1 for true and 0 for false, which readEntity undoes by testing
        // for nonzero.
        stmt.bindLong(7, entity.getFav() ? 1L: 0L);
 
        String vi = entity.getVi();
        if (vi != null) {
            stmt.bindString(8, vi);
        }
 
        String en = entity.getEn();
        if (en != null) {
            stmt.bindString(9, en);
        }
 
        String ja = entity.getJa();
        if (ja != null) {
            stmt.bindString(10, ja);
        }
 
        // Zh has ordinal 10, so it binds at index 11, between ja at 10 and fr at 12; the index
        // depends only on its position in the column list.
        String zh = entity.getZh();
        if (zh != null) {
            stmt.bindString(11, zh);
        }
 
        String fr = entity.getFr();
        if (fr != null) {
            stmt.bindString(12, fr);
        }
 
        String de = entity.getDe();
        if (de != null) {
            stmt.bindString(13, de);
        }
 
        String hi = entity.getHi();
        if (hi != null) {
            stmt.bindString(14, hi);
        }
 
        String in = entity.getIn();
        if (in != null) {
            stmt.bindString(15, in);
        }
 
        String it = entity.getIt();
        if (it != null) {
            stmt.bindString(16, it);
        }
 
        String ko = entity.getKo();
        if (ko != null) {
            stmt.bindString(17, ko);
        }
 
        String ms = entity.getMs();
        if (ms != null) {
            stmt.bindString(18, ms);
        }
 
        String pt = entity.getPt();
        if (pt != null) {
            stmt.bindString(19, pt);
        }
 
        String ru = entity.getRu();
        if (ru != null) {
            stmt.bindString(20, ru);
        }
 
        String es = entity.getEs();
        if (es != null) {
            stmt.bindString(21, es);
        }
 
        String th = entity.getTh();
        if (th != null) {
            stmt.bindString(22, th);
        }
 
        String tl = entity.getTl();
        if (tl != null) {
            stmt.bindString(23, tl);
        }
 
        String ar = entity.getAr();
        if (ar != null) {
            stmt.bindString(24, ar);
        }
 
        String pl = entity.getPl();
        if (pl != null) {
            stmt.bindString(25, pl);
        }
 
        String hr = entity.getHr();
        if (hr != null) {
            stmt.bindString(26, hr);
        }
 
        String nl = entity.getNl();
        if (nl != null) {
            stmt.bindString(27, nl);
        }
 
        String el = entity.getEl();
        if (el != null) {
            stmt.bindString(28, el);
        }
 
        String hu = entity.getHu();
        if (hu != null) {
            stmt.bindString(29, hu);
        }
 
        String sv = entity.getSv();
        if (sv != null) {
            stmt.bindString(30, sv);
        }
 
        String cs = entity.getCs();
        if (cs != null) {
            stmt.bindString(31, cs);
        }
 
        String ro = entity.getRo();
        if (ro != null) {
            stmt.bindString(32, ro);
        }
 
        String bg = entity.getBg();
        if (bg != null) {
            stmt.bindString(33, bg);
        }
 
        String da = entity.getDa();
        if (da != null) {
            stmt.bindString(34, da);
        }
 
        String tr = entity.getTr();
        if (tr != null) {
            stmt.bindString(35, tr);
        }
 
        String sl = entity.getSl();
        if (sl != null) {
            stmt.bindString(36, sl);
        }
 
        String fi = entity.getFi();
        if (fi != null) {
            stmt.bindString(37, fi);
        }
 
        String fa = entity.getFa();
        if (fa != null) {
            stmt.bindString(38, fa);
        }
 
        String bn = entity.getBn();
        if (bn != null) {
            stmt.bindString(39, bn);
        }
 
        String uk = entity.getUk();
        if (uk != null) {
            stmt.bindString(40, uk);
        }
 
        String am = entity.getAm();
        if (am != null) {
            stmt.bindString(41, am);
        }
 
        String km = entity.getKm();
        if (km != null) {
            stmt.bindString(42, km);
        }
 
        String si = entity.getSi();
        if (si != null) {
            stmt.bindString(43, si);
        }
 
        String zu = entity.getZu();
        if (zu != null) {
            stmt.bindString(44, zu);
        }
 
        String sw = entity.getSw();
        if (sw != null) {
            stmt.bindString(45, sw);
        }
 
        String lo = entity.getLo();
        if (lo != null) {
            stmt.bindString(46, lo);
        }
 
        // Highest bind index, 47, matching the 47 columns; a new column added after no would bind
        // at 48 in both overloads.
        String no = entity.getNo();
        if (no != null) {
            stmt.bindString(47, no);
        }
    }

    /**
     * Mirror of the DatabaseStatement overload for the platform's SQLiteStatement. The base class
     * may call either, so the two must bind the same values at the same indices, or rows written
     * through one path would differ from rows written through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Lesson entity) {
        // Reset for the same reason as in the other overload: a reused statement would otherwise
        // carry over a previous entity's strings into fields that are null now.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getLevel());
        stmt.bindLong(3, entity.getDuration());
 
        String mp3 = entity.getMp3();
        if (mp3 != null) {
            stmt.bindString(4, mp3);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
 
        String mp3_org = entity.getMp3_org();
        if (mp3_org != null) {
            stmt.bindString(6, mp3_org);
        }
        // Same 1/0 encoding as the other overload, so Fav reads back the same whichever statement
        // type wrote it.
        stmt.bindLong(7, entity.getFav() ? 1L: 0L);
 
        String vi = entity.getVi();
        if (vi != null) {
            stmt.bindString(8, vi);
        }
 
        String en = entity.getEn();
        if (en != null) {
            stmt.bindString(9, en);
        }
 
        String ja = entity.getJa();
        if (ja != null) {
            stmt.bindString(10, ja);
        }
 
        String zh = entity.getZh();
        if (zh != null) {
            stmt.bindString(11, zh);
        }
 
        String fr = entity.getFr();
        if (fr != null) {
            stmt.bindString(12, fr);
        }
 
        String de = entity.getDe();
        if (de != null) {
            stmt.bindString(13, de);
        }
 
        String hi = entity.getHi();
        if (hi != null) {
            stmt.bindString(14, hi);
        }
 
        String in = entity.getIn();
        if (in != null) {
            stmt.bindString(15, in);
        }
 
        String it = entity.getIt();
        if (it != null) {
            stmt.bindString(16, it);
        }
 
        String ko = entity.getKo();
        if (ko != null) {
            stmt.bindString(17, ko);
        }
 
        String ms = entity.getMs();
        if (ms != null) {
            stmt.bindString(18, ms);
        }
 
        String pt = entity.getPt();
        if (pt != null) {
            stmt.bindString(19, pt);
        }
 
        String ru = entity.getRu();
        if (ru != null) {
            stmt.bindString(20, ru);
        }
 
        String es = entity.getEs();
        if (es != null) {
            stmt.bindString(21, es);
        }
 
        String th = entity.getTh();
        if (th != null) {
            stmt.bindString(22, th);
        }
 
        String tl = entity.getTl();
        if (tl != null) {
            stmt.bindString(23, tl);
        }
 
        String ar = entity.getAr();
        if (ar != null) {
            stmt.bindString(24, ar);
        }
 
        String pl = entity.getPl();
        if (pl != null) {
            stmt.bindString(25, pl);
        }
 
        String hr = entity.getHr();
        if (hr != null) {
            stmt.bindString(26, hr);
        }
 
        String nl = entity.getNl();
        if (nl != null) {
            stmt.bindString(27, nl);
        }
 
        String el = entity.getEl();
        if (el != null) {
            stmt.bindString(28, el);
        }
 
        String hu = entity.getHu();
        if (hu != null) {
            stmt.bindString(29, hu);
        }
 
        String sv = entity.getSv();
        if (sv != null) {
            stmt.bindString(30, sv);
        }
 
        String cs = entity.getCs();
        if (cs != null) {
            stmt.bindString(31, cs);
        }
 
        String ro = entity.getRo();
        if (ro != null) {
            stmt.bindString(32, ro);
        }
 
        String bg = entity.getBg();
        if (bg != null) {
            stmt.bindString(33, bg);
        }
 
        String da = entity.getDa();
        if (da != null) {
            stmt.bindString(34, da);
        }
 
        String tr = entity.getTr();
        if (tr != null) {
            stmt.bindString(35, tr);
        }
 
        String sl = entity.getSl();
        if (sl != null) {
            stmt.bindString(36, sl);
        }
 
        String fi = entity.getFi();
        if (fi != null) {
            stmt.bindString(37, fi);
        }
 
        String fa = entity.getFa();
        if (fa != null) {
            stmt.bindString(38, fa);
        }
 
        String bn = entity.getBn();
        if (bn != null) {
            stmt.bindString(39, bn);
        }
 
        String uk = entity.getUk();
        if (uk != null) {
            stmt.bindString(40, uk);
        }
 
        String am = entity.getAm();
        if (am != null) {
            stmt.bindString(41, am);
        }
 
        String km = entity.getKm();
        if (km != null) {
            stmt.bindString(42, km);
        }
 
        String si = entity.getSi();
        if (si != null) {
            stmt.bindString(43, si);
        }
 
        String zu = entity.getZu();
        if (zu != null) {
            stmt.bindString(44, zu);
        }
 
        String sw = entity.getSw();
        if (sw != null) {
            stmt.bindString(45, sw);
        }
 
        String lo = entity.getLo();
        if (lo != null) {
            stmt.bindString(46, lo);
        }
 
        String no = entity.getNo();
        if (no != null) {
            stmt.bindString(47, no);
        }
    }

    /**
     * Runs the base class's attach step and then gives the entity this DAO's session. The session
     * is set after super, so it is applied to the entity the base class has just attached.
     */
    @Override
    protected final void attachEntity(Lesson entity) {
        super.attachEntity(entity);
        // Gives the entity the session held in daoSession, which is null when the one-argument
        // constructor was used.
        entity.__setDaoSession(daoSession);
    }

    /**
     * Reads only the key column, letting the base class find a row's id, for example for an
     * identity-scope lookup, without building a whole Lesson.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset + 0; for a row starting at cursor column 5 it is read from column
        // 5. SQL NULL becomes a Java null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new Lesson from the 47 columns starting at offset, in the same order as the Lesson
     * constructor's parameters. The offset lets these columns sit after other columns in the
     * cursor: with offset 0 the id is column 0 and no is column 46, and with offset 5 they are
     * columns 5 and 51.
     */
    @Override
    public Lesson readEntity(Cursor cursor, int offset) {
        // Only the String and Long arguments are guarded with isNull. Level, duration and fav come
        // from NOT NULL columns and are read directly, with fav rebuilt as getShort != 0, so 1 and
        // any other nonzero value give true.
        Lesson entity = new Lesson(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // level
            cursor.getInt(offset + 2), // duration
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // mp3
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // title
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // mp3_org
            cursor.getShort(offset + 6) != 0, // fav
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // vi
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // en
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // ja
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // zh
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // fr
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // de
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // hi
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // in
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // it
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // ko
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // ms
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // pt
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // ru
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // es
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // th
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // tl
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // ar
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // pl
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // hr
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // nl
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // el
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // hu
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // sv
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // cs
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // ro
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // bg
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // da
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // tr
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // sl
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // fi
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // fa
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // bn
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // uk
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // am
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // km
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // si
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // zu
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // sw
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // lo
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46) // no
        );
        // Returns a fresh object; attaching it to the session is done separately through
        // attachEntity.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing Lesson from a cursor row, using the same offset
     * arithmetic and null rules as the constructor-based readEntity, so the entity object keeps
     * its identity while its values are replaced.
     */
    @Override
    public void readEntity(Cursor cursor, Lesson entity, int offset) {
        // A NULL key sets the id to null instead of 0, so hasKey will then report false for this
        // entity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Level and duration are read without an isNull test because their columns are declared
        // NOT NULL.
        entity.setLevel(cursor.getInt(offset + 1));
        entity.setDuration(cursor.getInt(offset + 2));
        entity.setMp3(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMp3_org(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // Fav is true for any nonzero stored value, the same rule the other readEntity uses.
        entity.setFav(cursor.getShort(offset + 6) != 0);
        entity.setVi(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setEn(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setJa(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setZh(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setFr(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDe(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setHi(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIn(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setIt(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setKo(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setMs(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setPt(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setRu(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setEs(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setTh(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setTl(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setAr(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setPl(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setHr(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setNl(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setEl(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setHu(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setSv(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setCs(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setRo(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setBg(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setDa(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setTr(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setSl(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setFi(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setFa(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setBn(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setUk(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setAm(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setKm(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setSi(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setZu(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setSw(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setLo(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        // Last column, at offset + 46, matching bind index 47 in bindValues and the final
        // constructor argument.
        entity.setNo(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
     }
    
    /**
     * Called by the base class with the rowid SQLite assigned on insert. The id is written into
     * the entity so later getKey and hasKey calls see it, and the same value is returned as the
     * entity's key.
     */
    @Override
    protected final Long updateKeyAfterInsert(Lesson entity, long rowId) {
        // Needed when the entity was inserted with a null id; without this write, the object would
        // still report no key after being stored.
        entity.setId(rowId);
        // The primitive long is boxed to Long as the return value; for rowId 42 the entity's id
        // becomes 42 and 42 is returned.
        return rowId;
    }
    
    /**
     * Returns the entity's id, or null for a null entity, so callers get null both for a missing
     * entity and for one that has not been inserted.
     */
    @Override
    public Long getKey(Lesson entity) {
        // Only this method guards against a null entity; hasKey below does not.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True once the entity has an id, whether it came from the caller, from readEntity, or from
     * updateKeyAfterInsert.
     */
    @Override
    public boolean hasKey(Lesson entity) {
        // Requires a non-null entity, because getId is called on it directly.
        return entity.getId() != null;
    }

    /**
     * Tells the base class whether Lesson instances may be modified in place.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        // Always true, which matches how this class works: updateKeyAfterInsert and the
        // three-argument readEntity both write into an existing Lesson rather than creating a new
        // one.
        return true;
    }
    
}
