package com.brisaria.live.ui.register.bean;

/**
 * What an upload reports when it is done: a short text about the result.
 */
public class UploadProgressBean {
    private String info;

    public String getInfo() {
        return info;
    }
}
