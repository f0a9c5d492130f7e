package com.brisaria.live.api.model;

import com.google.gson.annotations.SerializedName;

public class TranslationResult {
    // the translated text
    @SerializedName("text")
    private String text;

    // gems one paid translation costs, sent when the free translations are used up
    @SerializedName("score")
    private int score;

    public String getText() {
        return text;
    }

    public int getScore() {
        return score;
    }
}
