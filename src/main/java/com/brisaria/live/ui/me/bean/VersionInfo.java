package com.brisaria.live.ui.me.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of /api/v1/system/version/info: the latest release and the server's tag list.
 */
public class VersionInfo implements Serializable {

    private Version updateInfo;
    private List<TagItem> tags;

    public Version getUpdateInfo() {
        return updateInfo;
    }

    public List<TagItem> getTags() {
        return tags;
    }

    /**
     * The latest release; forceUpdate 1 means the update cannot be skipped.
     */
    public static class Version implements Serializable {
        private String version;
        private int forceUpdate;
        private String content;
        private String url;

        public String getVersion() {
            return version;
        }

        public int getForceUpdate() {
            return forceUpdate;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class TagItem implements Serializable {
    }
}
