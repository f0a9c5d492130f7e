package com.brisaria.live.ui.me.bean;

import java.util.Comparator;

/**
 * Sorts languages by index letter, with "#" (names that start with no Latin letter) last, then by
 * name.
 */
public class LanguageComparator implements Comparator<LanguageModel> {

    @Override
    public int compare(LanguageModel o1, LanguageModel o2) {
        boolean other1 = LetterIndexer.OTHER.equals(o1.letter);
        boolean other2 = LetterIndexer.OTHER.equals(o2.letter);
        if (other1 != other2) {
            return other1 ? 1 : -1;
        }
        int byLetter = o1.letter.compareTo(o2.letter);
        if (byLetter != 0) {
            return byLetter;
        }
        return o1.name.compareToIgnoreCase(o2.name);
    }
}
