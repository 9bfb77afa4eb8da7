/*
 * Holds one lesson row for greenDAO: its id, level, duration, two audio file names, title,
 * favourite flag and one translation string per two-letter language code. Once a session attaches
 * it through __setDaoSession, the entity can delete, refresh or update itself through LessonDao.
 * It can also load its sentences lazily through SentenceDao, caching them until resetSentences
 * clears the list. Objects built with either constructor start detached, and those calls throw
 * DaoException until a session is set.
 */
package com.welvotor.learn.chinese.listening.speaking.entities;

import java.util.List;

import org.greenrobot.greendao.DaoException;

public class Lesson {

    /**
     * Boxed, so it can be null; getSentences passes this value as the key when it loads this
     * lesson's sentences.
     */
    private Long id;
    private int level;
    private int duration;
    private String mp3;
    private String title;
    private String mp3_org;
    /**
     * Plain boolean, false when unset; a change made with setFav stays in memory until update
     * writes it back through the DAO.
     */
    private boolean fav;
    /**
     * From here down there is one translation per language code; Language.getTranslate picks among
     * them and falls back to en.
     */
    private String vi;
    private String en;
    private String ja;
    private String zh;
    private String fr;
    private String de;
    private String hi;
    private String in;
    private String it;
    private String ko;
    private String ms;
    private String pt;
    private String ru;
    private String es;
    private String th;
    private String tl;
    private String ar;
    private String pl;
    private String hr;
    private String nl;
    private String el;
    private String hu;
    private String sv;
    private String cs;
    private String ro;
    private String bg;
    private String da;
    private String tr;
    private String sl;
    private String fi;
    private String fa;
    private String bn;
    private String uk;
    private String am;
    private String km;
    private String si;
    private String zu;
    private String sw;
    private String lo;
    private String no;

    /**
     * Used to resolve relations
     */
    private transient DaoSession daoSession;

    /**
     * Used for active entity operations.
     */
    private transient LessonDao myDao;

    /**
     * Null means the sentences have not been loaded or were cleared by resetSentences; the next
     * getSentences call then queries again.
     */
    private List<Sentence> sentences;

    /**
     * Arguments are positional: after the seven scalar fields, the translations follow the field
     * order vi, en, ja, zh and so on, which is not the order of the Language constants. Passing
     * them in another order still compiles and stores text under the wrong language; no session is
     * attached here.
     */
    public Lesson(Long id, int level, int duration, String mp3, String title, String mp3_org, boolean fav, String vi, String en,
                  String ja, String zh, String fr, String de, String hi, String in, String it, String ko, String ms, String pt,
                  String ru, String es, String th, String tl, String ar, String pl, String hr, String nl, String el, String hu,
                  String sv, String cs, String ro, String bg, String da, String tr, String sl, String fi, String fa, String bn,
                  String uk, String am, String km, String si, String zu, String sw, String lo, String no) {
        this.id = id;
        this.level = level;
        this.duration = duration;
        this.mp3 = mp3;
        this.title = title;
        this.mp3_org = mp3_org;
        this.fav = fav;
        this.vi = vi;
        this.en = en;
        this.ja = ja;
        this.zh = zh;
        this.fr = fr;
        this.de = de;
        this.hi = hi;
        this.in = in;
        this.it = it;
        this.ko = ko;
        this.ms = ms;
        this.pt = pt;
        this.ru = ru;
        this.es = es;
        this.th = th;
        this.tl = tl;
        this.ar = ar;
        this.pl = pl;
        this.hr = hr;
        this.nl = nl;
        this.el = el;
        this.hu = hu;
        this.sv = sv;
        this.cs = cs;
        this.ro = ro;
        this.bg = bg;
        this.da = da;
        this.tr = tr;
        this.sl = sl;
        this.fi = fi;
        this.fa = fa;
        this.bn = bn;
        this.uk = uk;
        this.am = am;
        this.km = km;
        this.si = si;
        this.zu = zu;
        this.sw = sw;
        this.lo = lo;
        this.no = no;
    }

    /**
     * Leaves id and every string null, level and duration 0 and fav false, with no session
     * attached.
     */
    public Lesson() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getMp3() {
        return mp3;
    }

    public void setMp3(String mp3) {
        this.mp3 = mp3;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMp3_org() {
        return mp3_org;
    }

    public void setMp3_org(String mp3_org) {
        this.mp3_org = mp3_org;
    }

    public boolean getFav() {
        return fav;
    }

    public void setFav(boolean fav) {
        this.fav = fav;
    }

    public String getVi() {
        return vi;
    }

    public void setVi(String vi) {
        this.vi = vi;
    }

    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public String getJa() {
        return ja;
    }

    public void setJa(String ja) {
        this.ja = ja;
    }

    public String getZh() {
        return zh;
    }

    public void setZh(String zh) {
        this.zh = zh;
    }

    public String getFr() {
        return fr;
    }

    public void setFr(String fr) {
        this.fr = fr;
    }

    public String getDe() {
        return de;
    }

    public void setDe(String de) {
        this.de = de;
    }

    public String getHi() {
        return hi;
    }

    public void setHi(String hi) {
        this.hi = hi;
    }

    public String getIn() {
        return in;
    }

    public void setIn(String in) {
        this.in = in;
    }

    public String getIt() {
        return it;
    }

    public void setIt(String it) {
        this.it = it;
    }

    public String getKo() {
        return ko;
    }

    public void setKo(String ko) {
        this.ko = ko;
    }

    public String getMs() {
        return ms;
    }

    public void setMs(String ms) {
        this.ms = ms;
    }

    public String getPt() {
        return pt;
    }

    public void setPt(String pt) {
        this.pt = pt;
    }

    public String getRu() {
        return ru;
    }

    public void setRu(String ru) {
        this.ru = ru;
    }

    public String getEs() {
        return es;
    }

    public void setEs(String es) {
        this.es = es;
    }

    public String getTh() {
        return th;
    }

    public void setTh(String th) {
        this.th = th;
    }

    public String getTl() {
        return tl;
    }

    public void setTl(String tl) {
        this.tl = tl;
    }

    public String getAr() {
        return ar;
    }

    public void setAr(String ar) {
        this.ar = ar;
    }

    public String getPl() {
        return pl;
    }

    public void setPl(String pl) {
        this.pl = pl;
    }

    public String getHr() {
        return hr;
    }

    public void setHr(String hr) {
        this.hr = hr;
    }

    public String getNl() {
        return nl;
    }

    public void setNl(String nl) {
        this.nl = nl;
    }

    public String getEl() {
        return el;
    }

    public void setEl(String el) {
        this.el = el;
    }

    public String getHu() {
        return hu;
    }

    public void setHu(String hu) {
        this.hu = hu;
    }

    public String getSv() {
        return sv;
    }

    public void setSv(String sv) {
        this.sv = sv;
    }

    public String getCs() {
        return cs;
    }

    public void setCs(String cs) {
        this.cs = cs;
    }

    public String getRo() {
        return ro;
    }

    public void setRo(String ro) {
        this.ro = ro;
    }

    public String getBg() {
        return bg;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public String getDa() {
        return da;
    }

    public void setDa(String da) {
        this.da = da;
    }

    public String getTr() {
        return tr;
    }

    public void setTr(String tr) {
        this.tr = tr;
    }

    public String getSl() {
        return sl;
    }

    public void setSl(String sl) {
        this.sl = sl;
    }

    public String getFi() {
        return fi;
    }

    public void setFi(String fi) {
        this.fi = fi;
    }

    public String getFa() {
        return fa;
    }

    public void setFa(String fa) {
        this.fa = fa;
    }

    public String getBn() {
        return bn;
    }

    public void setBn(String bn) {
        this.bn = bn;
    }

    public String getUk() {
        return uk;
    }

    public void setUk(String uk) {
        this.uk = uk;
    }

    public String getAm() {
        return am;
    }

    public void setAm(String am) {
        this.am = am;
    }

    public String getKm() {
        return km;
    }

    public void setKm(String km) {
        this.km = km;
    }

    public String getSi() {
        return si;
    }

    public void setSi(String si) {
        this.si = si;
    }

    public String getZu() {
        return zu;
    }

    public void setZu(String zu) {
        this.zu = zu;
    }

    public String getSw() {
        return sw;
    }

    public void setSw(String sw) {
        this.sw = sw;
    }

    public String getLo() {
        return lo;
    }

    public void setLo(String lo) {
        this.lo = lo;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<Sentence> getSentences() {
        // This check runs without the lock, so two threads can both see null and both run the
        // query. The synchronized block below keeps whichever result lands first, and both callers
        // return that same list.
        if (sentences == null) {
            // Copied into a local so that a concurrent __setDaoSession(null) between the null
            // check and its use cannot cause a NullPointerException.
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            SentenceDao targetDao = daoSession.getSentenceDao();
            // Runs outside the lock so that a slow query does not hold up resetSentences or other
            // calls synchronized on this entity.
            List<Sentence> sentencesNew = targetDao._queryLesson_Sentences(id);
            synchronized (this) {
                if (sentences == null) {
                    sentences = sentencesNew;
                }
            }
        }
        // Returns the cached list object itself, so every caller shares it until resetSentences
        // clears it.
        return sentences;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetSentences() {
        // Synchronized on this entity, the same lock getSentences takes when it stores its result.
        sentences = null;
    }

    /**
     * Deletes this entity through its DAO.
     * Entity must be attached to an entity context.
     */
    public void delete() {
        // Read once into a local so that the null check and the call see the same DAO even if
        // __setDaoSession runs concurrently; refresh and update follow the same pattern.
        LessonDao myDao = this.myDao;
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // The entity is detached only when __setDaoSession was never called or received null.
        myDao.delete(this);
    }

    /**
     * Reloads this entity through its DAO.
     * Entity must be attached to an entity context.
     */
    public void refresh() {
        LessonDao myDao = this.myDao;
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Overwrites this object's fields with the stored row, dropping unsaved changes such as a
        // setFav not yet followed by update.
        myDao.refresh(this);
    }

    /**
     * Updates this entity through its DAO.
     * Entity must be attached to an entity context.
     */
    public void update() {
        LessonDao myDao = this.myDao;
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Writes the entity's current field values back, so setter calls reach the database only
        // after this call.
        myDao.update(this);
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Both fields are set together, so the relation loader and the active-entity methods are
        // always attached or detached as a pair. Passing null detaches the entity: later delete,
        // refresh and update calls, and a getSentences call with nothing cached, throw
        // DaoException.
        myDao = daoSession != null ? daoSession.getLessonDao() : null;
    }

}
