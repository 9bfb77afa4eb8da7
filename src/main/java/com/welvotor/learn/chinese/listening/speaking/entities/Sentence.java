/*
 * Holds one row of sentence data as plain fields, with a getter and a setter for each and no other
 * logic. Seven fields describe the sentence itself, and the other forty hold its translations, one
 * String per language code, so the full constructor takes 47 arguments. Nothing is checked or
 * derived here: no code compares start with end, and any text may be null.
 */
package com.welvotor.learn.chinese.listening.speaking.entities;

/**
 * greenDAO entity for one sentence of a lesson: its speaker, its start and end in tenths of a
 * second, the Chinese text, its pinyin as {reading|word} groups and one translation per language
 * code. SentenceDao maps the fields in this order.
 */
public class Sentence {

    /**
     * Boxed, so it can be null, unlike start and end, which are primitive ints.
     */
    private Long id;
    /**
     * Boxed key of the lesson this sentence belongs to; null on a sentence built with the empty
     * constructor.
     */
    private Long lesson;
    private String character;
    /**
     * Tenths of a second, so 35 means 3.5 s, or 3500 ms once multiplied by 100.
     */
    private int start;
    private int end;
    /**
     * The Chinese text itself, kept apart from the zh translation column below.
     */
    private String sentence;
    /**
     * Kept as one raw string in the grouped form; nothing here splits it.
     */
    private String pinyin;
    /**
     * From here to en, each field is one translation column named by its language code, forty in
     * all.
     */
    private String vi;
    private String ja;
    private String zh;
    private String fr;
    private String de;
    private String hi;
    private String in;
    private String it;
    private String ko;
    private String ms;
    private String es;
    private String ru;
    private String pt;
    private String pl;
    private String hr;
    private String nl;
    private String el;
    private String sv;
    private String cs;
    private String da;
    private String sl;
    private String fi;
    private String no;
    private String hu;
    private String ro;
    private String bg;
    private String uk;
    private String tr;
    private String ar;
    private String fa;
    private String bn;
    private String am;
    private String si;
    private String zu;
    private String sw;
    private String th;
    private String tl;
    private String lo;
    private String km;
    /**
     * The last translation column, and the last constructor parameter.
     */
    private String en;

    /**
     * Arguments are taken in the same order as the fields, so a new column must be added in the
     * same slot in both the field list and this parameter list.
     */
    public Sentence(Long id, Long lesson, String character, int start, int end, String sentence, String pinyin,
                    String vi, String ja, String zh, String fr, String de, String hi, String in, String it,
                    String ko, String ms, String es, String ru, String pt, String pl, String hr, String nl,
                    String el, String sv, String cs, String da, String sl, String fi, String no, String hu,
                    String ro, String bg, String uk, String tr, String ar, String fa, String bn, String am,
                    String si, String zu, String sw, String th, String tl, String lo, String km, String en) {
        // Each argument is stored as passed, with no trimming or null replacement.
        this.id = id;
        this.lesson = lesson;
        this.character = character;
        this.start = start;
        this.end = end;
        this.sentence = sentence;
        this.pinyin = pinyin;
        this.vi = vi;
        this.ja = ja;
        this.zh = zh;
        this.fr = fr;
        this.de = de;
        this.hi = hi;
        this.in = in;
        this.it = it;
        this.ko = ko;
        this.ms = ms;
        this.es = es;
        this.ru = ru;
        this.pt = pt;
        this.pl = pl;
        this.hr = hr;
        this.nl = nl;
        this.el = el;
        this.sv = sv;
        this.cs = cs;
        this.da = da;
        this.sl = sl;
        this.fi = fi;
        this.no = no;
        this.hu = hu;
        this.ro = ro;
        this.bg = bg;
        this.uk = uk;
        this.tr = tr;
        this.ar = ar;
        this.fa = fa;
        this.bn = bn;
        this.am = am;
        this.si = si;
        this.zu = zu;
        this.sw = sw;
        this.th = th;
        this.tl = tl;
        this.lo = lo;
        this.km = km;
        this.en = en;
    }

    /**
     * Leaves every field at its default: null for the ids and texts, and 0 for start and end, so
     * such a sentence spans no time until both are set.
     */
    public Sentence() {
    }

    /**
     * Null until a key is assigned.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getLesson() {
        return lesson;
    }

    public void setLesson(Long lesson) {
        this.lesson = lesson;
    }

    public String getCharacter() {
        return character;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    /**
     * In tenths of a second; for example, 12 is 1.2 s.
     */
    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    /**
     * Same unit as getStart; nothing here checks that it is not before start.
     */
    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    /**
     * Returns the Chinese text, not a translation.
     */
    public String getSentence() {
        return sentence;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }

    /**
     * Returns the whole grouped string, for example {nǐ|你}{hǎo|好}; callers must split the groups
     * themselves.
     */
    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    /**
     * Like every translation getter, returns the stored value unchanged, which may be null.
     */
    public String getVi() {
        return vi;
    }

    public void setVi(String vi) {
        this.vi = vi;
    }

    public String getJa() {
        return ja;
    }

    public void setJa(String ja) {
        this.ja = ja;
    }

    /**
     * A translation column like the others, separate from getSentence.
     */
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

    public String getEs() {
        return es;
    }

    public void setEs(String es) {
        this.es = es;
    }

    public String getRu() {
        return ru;
    }

    public void setRu(String ru) {
        this.ru = ru;
    }

    public String getPt() {
        return pt;
    }

    public void setPt(String pt) {
        this.pt = pt;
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

    public String getDa() {
        return da;
    }

    public void setDa(String da) {
        this.da = da;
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

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getHu() {
        return hu;
    }

    public void setHu(String hu) {
        this.hu = hu;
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

    public String getUk() {
        return uk;
    }

    public void setUk(String uk) {
        this.uk = uk;
    }

    public String getTr() {
        return tr;
    }

    public void setTr(String tr) {
        this.tr = tr;
    }

    public String getAr() {
        return ar;
    }

    public void setAr(String ar) {
        this.ar = ar;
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

    public String getAm() {
        return am;
    }

    public void setAm(String am) {
        this.am = am;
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

    public String getLo() {
        return lo;
    }

    public void setLo(String lo) {
        this.lo = lo;
    }

    public String getKm() {
        return km;
    }

    public void setKm(String km) {
        this.km = km;
    }

    /**
     * Same as the other translation getters; nothing falls back to this column when another
     * language is empty.
     */
    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }
}
