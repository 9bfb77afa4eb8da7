/*
 * Enumerates the languages that translations can be shown in. Each constant pairs a two-letter
 * code with a string resource for its name, a drawable icon and a data string. The two
 * getTranslate overloads map the chosen constant to the matching per-language text field of a
 * Lesson or a Sentence. Callers holding a Language can therefore read the right text without
 * naming a field themselves.
 */
package com.welvotor.learn.chinese.listening.speaking.entities;

import com.welvotor.learn.chinese.listening.speaking.R;

public enum Language {
    Japanese("ja", R.string.language_ja, R.drawable.ic_ja, "ja"),
    Chinese("zh", R.string.language_zh_CH, R.drawable.ic_zh_cn, "zh"),
    Korean("ko", R.string.language_ko, R.drawable.ic_ko, "ko"),
    Spanish("es", R.string.language_es, R.drawable.ic_es, "es"),
    Russian("ru", R.string.language_ru, R.drawable.ic_ru, "ru"),
    Portuguese("pt", R.string.language_pt, R.drawable.ic_pt, "pt"),
    French("fr", R.string.language_fr, R.drawable.ic_fr, "fr"),
    German("de", R.string.language_de, R.drawable.ic_de, "de"),
    Italian("it", R.string.language_it, R.drawable.ic_it, "it"),
    Polish("pl", R.string.language_pl, R.drawable.ic_pl, "pl"),
    Croatian("hr", R.string.language_hr, R.drawable.ic_hr, "hr"),
    Dutch("nl", R.string.language_nl, R.drawable.ic_nl, "nl"),
    Greek("el", R.string.language_el, R.drawable.ic_el, "el"),
    Swedish("sv", R.string.language_sv, R.drawable.ic_sv, "sv"),
    Czech("cs", R.string.language_cs, R.drawable.ic_cs, "cs"),
    Danish("da", R.string.language_da, R.drawable.ic_da, "da"),
    Slovenian("sl", R.string.language_sl, R.drawable.ic_sl, "sl"),
    Finnish("fi", R.string.language_fi, R.drawable.ic_fi, "fi"),
    Norway("no", R.string.language_no, R.drawable.ic_no, "no"),
    Hungarian("hu", R.string.language_hu, R.drawable.ic_hu, "hu"),
    Romanian("ro", R.string.language_ro, R.drawable.ic_ro, "ro"),
    Bulgarian("bg", R.string.language_bg, R.drawable.ic_bg, "bg"),
    Ukraine("uk", R.string.language_uk, R.drawable.ic_uk, "uk"),
    Turkish("tr", R.string.language_tr, R.drawable.ic_tr, "tr"),
    Hindi("hi", R.string.language_hi, R.drawable.ic_hi, "hi"),
    Arabic("ar", R.string.language_ar, R.drawable.ic_ar, "ar"),
    Iran("fa", R.string.language_fa, R.drawable.ic_fa, "fa"),
    Bangladesh("bn", R.string.language_bn, R.drawable.ic_bn, "bn"),
    Ethiopia("am", R.string.language_am, R.drawable.ic_am, "am"),
    SriLanka("si", R.string.language_si, R.drawable.ic_si, "si"),
    SouthAfrica("zu", R.string.language_zu, R.drawable.ic_zu, "zu"),
    Kenya("sw", R.string.language_sw, R.drawable.ic_sw, "sw"),
    /**
     * Uses the code and Lesson field in, while its icon is ic_id.
     */
    Indonesian("in", R.string.language_in, R.drawable.ic_id, "in"),
    Malay("ms", R.string.language_ms, R.drawable.ic_ms, "ms"),
    Thai("th", R.string.language_th, R.drawable.ic_th, "th"),
    Vietnamese("vi", R.string.language_vi, R.drawable.ic_vi, "vi"),
    Philippines("tl", R.string.language_tl, R.drawable.ic_tl, "tl"),
    Lao("lo", R.string.language_lo, R.drawable.ic_lo, "lo"),
    Cambodia("km", R.string.language_km, R.drawable.ic_km, "km"),
    /**
     * Serves as the fallback text in both getTranslate overloads, and it is the only constant with
     * the generic ic_other icon.
     */
    English("en", R.string.language_en, R.drawable.ic_other, "en"),
    ;
    /**
     * Two-letter code; in every constant listed it equals data.
     */
    private final String code;
    /**
     * Passed as the last constructor argument; the same string as code in each constant.
     */
    private final String data;
    /**
     * Drawable resource id, not an image.
     */
    private final int icon;
    /**
     * String resource id for the language's name, not the name itself; resolve it through a
     * Context before display.
     */
    private final int language;

    /**
     * The parameter order is code, name resource, icon resource, data, which differs from the
     * field order above. Both int parameters take resource ids positionally, so swapping them
     * would still compile and silently exchange names and icons.
     */
    Language(String code, int language, int icon, String data) {
        this.code = code;
        this.language = language;
        this.icon = icon;
        this.data = data;
    }

    public final String getCode() {
        return code;
    }

    public final String getData() {
        return data;
    }

    public final int getIcon() {
        return icon;
    }

    public final int getLanguage() {
        return language;
    }

    /**
     * Each case returns the Lesson getter named after the constant's code, e.g. Iran has code fa
     * and returns getFa, and Norway has code no and returns getNo. The text is returned unchanged,
     * so it is null when that field was never set; the lesson itself must not be null.
     */
    public final String getTranslate(Lesson lesson) {
        // There is a case for each of the 40 constants.
        switch (this) {
            case Chinese:
                return lesson.getZh();
            case French:
                return lesson.getFr();
            case German:
                return lesson.getDe();
            case Hindi:
                return lesson.getHi();
            case Indonesian:
                return lesson.getIn();
            case Italian:
                return lesson.getIt();
            case Japanese:
                return lesson.getJa();
            case Korean:
                return lesson.getKo();
            case Malay:
                return lesson.getMs();
            case Portuguese:
                return lesson.getPt();
            case Russian:
                return lesson.getRu();
            case Spanish:
                return lesson.getEs();
            case Thai:
                return lesson.getTh();
            case Philippines:
                return lesson.getTl();
            case Arabic:
                return lesson.getAr();
            case Croatian:
                return lesson.getHr();
            case Norway:
                return lesson.getNo();
            case Czech:
                return lesson.getCs();
            case Danish:
                return lesson.getDa();
            case Dutch:
                return lesson.getNl();
            case Finnish:
                return lesson.getFi();
            case Greek:
                return lesson.getEl();
            case Hungarian:
                return lesson.getHu();
            case Polish:
                return lesson.getPl();
            case Romanian:
                return lesson.getRo();
            case Slovenian:
                return lesson.getSl();
            case Swedish:
                return lesson.getSv();
            case Vietnamese:
                return lesson.getVi();
            case Bulgarian:
                return lesson.getBg();
            case Turkish:
                return lesson.getTr();
            case Iran:
                return lesson.getFa();
            case Bangladesh:
                return lesson.getBn();
            case Ukraine:
                return lesson.getUk();
            case Ethiopia:
                return lesson.getAm();
            case Kenya:
                return lesson.getSw();
            case SriLanka:
                return lesson.getSi();
            case SouthAfrica:
                return lesson.getZu();
            case Lao:
                return lesson.getLo();
            case Cambodia:
                return lesson.getKm();
            case English:
                return lesson.getEn();
        }
        // An enum switch does not count as exhaustive to the compiler, so this return is required.
        // It is reached only by a constant added without a case, which then gets the English text.
        return lesson.getEn();
    }

    /**
     * Mirrors the Lesson overload case for case against Sentence's getters. A new language
     * therefore needs a field and getter on both entity classes and a case in both switches.
     */
    public final String getTranslate(Sentence sentence) {
        switch (this) {
            case Chinese:
                return sentence.getZh();
            case French:
                return sentence.getFr();
            case German:
                return sentence.getDe();
            case Hindi:
                return sentence.getHi();
            case Indonesian:
                return sentence.getIn();
            case Italian:
                return sentence.getIt();
            case Japanese:
                return sentence.getJa();
            case Korean:
                return sentence.getKo();
            case Malay:
                return sentence.getMs();
            case Portuguese:
                return sentence.getPt();
            case Russian:
                return sentence.getRu();
            case Spanish:
                return sentence.getEs();
            case Thai:
                return sentence.getTh();
            case Philippines:
                return sentence.getTl();
            case Arabic:
                return sentence.getAr();
            case Croatian:
                return sentence.getHr();
            case Norway:
                return sentence.getNo();
            case Czech:
                return sentence.getCs();
            case Danish:
                return sentence.getDa();
            case Dutch:
                return sentence.getNl();
            case Finnish:
                return sentence.getFi();
            case Greek:
                return sentence.getEl();
            case Hungarian:
                return sentence.getHu();
            case Polish:
                return sentence.getPl();
            case Romanian:
                return sentence.getRo();
            case Slovenian:
                return sentence.getSl();
            case Swedish:
                return sentence.getSv();
            case Vietnamese:
                return sentence.getVi();
            case Bulgarian:
                return sentence.getBg();
            case Turkish:
                return sentence.getTr();
            case Iran:
                return sentence.getFa();
            case Bangladesh:
                return sentence.getBn();
            case Ukraine:
                return sentence.getUk();
            case Ethiopia:
                return sentence.getAm();
            case Kenya:
                return sentence.getSw();
            case SriLanka:
                return sentence.getSi();
            case SouthAfrica:
                return sentence.getZu();
            case Lao:
                return sentence.getLo();
            case Cambodia:
                return sentence.getKm();
            case English:
                return sentence.getEn();
        }
        // Same English fallback as the Lesson overload.
        return sentence.getEn();
    }
}
