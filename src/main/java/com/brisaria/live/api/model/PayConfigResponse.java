/*
 * Serializable holder for the payment config answer: a list of subscription tabs, each a PayConfig
 * with a type, a restriction flag, text, icons and tag styling. None of the fields has a
 * SerializedName annotation, so Gson matches the JSON keys to the field names exactly, and
 * renaming a field stops it from being filled. Both classes implement Serializable, so the parsed
 * object can go through Java serialization whole.
 */
package com.brisaria.live.api.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Answer of /api/v1/payment/config: one subscription tab per PayConfig.
 */
public class PayConfigResponse implements Serializable {

    /**
     * Null when the JSON has no payConfigs key.
     */
    private ArrayList<PayConfig> payConfigs;

    public ArrayList<PayConfig> getPayConfigs() {
        return payConfigs;
    }

    /**
     * A subscription tab. A restricted (1) config is shown only when its type is on the pay-type
     * whitelist.
     */
    public static class PayConfig implements Serializable {
        private int type;
        private int restricted;
        private String title;
        private String description;
        private String icon;
        private String selectedIcon;
        private String tag;
        private String tagColor;

        public int getType() {
            return type;
        }

        public int getRestricted() {
            return restricted;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getIcon() {
            return icon;
        }

        public String getSelectedIcon() {
            return selectedIcon;
        }

        public String getTag() {
            return tag;
        }

        public String getTagColor() {
            return tagColor;
        }

        /**
         * Prints only the type, title and restricted flag; the description, icons and tag fields
         * are left out.
         */
        @Override
        public String toString() {
            return "PayConfig{" +
                    "type=" + type +
                    ", title='" + title + '\'' +
                    ", restricted=" + restricted +
                    '}';
        }
    }
}
