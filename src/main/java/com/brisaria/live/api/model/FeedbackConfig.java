package com.brisaria.live.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Where feedback goes, per app language: the first item whose country holds the language wins.
 * type 1 in-app web page, 2 system browser, 3 external link, 4 in-app web page from a
 * MessageFormat template.
 */
public class FeedbackConfig {

    @SerializedName("result")
    private List<Item> items;

    public List<Item> getItems() {
        return items;
    }

    public static class Item {

        @SerializedName("country")
        private String keywords;

        @SerializedName("skipweb")
        private int type;

        @SerializedName("url")
        private String url;

        public String getKeywords() {
            return keywords;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }
}
