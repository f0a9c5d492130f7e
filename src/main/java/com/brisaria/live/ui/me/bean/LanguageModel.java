package com.brisaria.live.ui.me.bean;

/**
 * One row of a language picker: the language code, the name shown, the index letter it sorts
 * under, and for app languages its slot in AppPreferences.LANGUAGE_NAMES.
 */
public class LanguageModel {
    public String code;
    public String name;
    public String letter;
    public int index;
    public boolean selected;

    public LanguageModel(String code, String name, String letter, int index) {
        this.code = code;
        this.name = name;
        this.letter = letter;
        this.index = index;
    }

    public LanguageModel(String code, String name, String letter) {
        this(code, name, letter, -1);
    }
}
