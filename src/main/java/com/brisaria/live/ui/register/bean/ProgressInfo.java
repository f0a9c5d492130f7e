package com.brisaria.live.ui.register.bean;

/**
 * The answer of a finished upload (e.g. the stored file's URL).
 */
public class ProgressInfo {
    private String result;

    public String getResult() {
        return result;
    }
}
