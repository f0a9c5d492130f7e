/*
 * Contribution ranking entry with no SerializedName annotations, so Gson matches JSON keys to the
 * field names exactly as written. Renaming a field changes which key it reads, and values are
 * read-only after parsing.
 */
package com.brisaria.live.api.model;

import java.io.Serializable;

/**
 * 主播列表-贡献者排行榜-响应实体类
 *
 */

public class ContributorRank implements Serializable {
    private int rank;
    private String userName;
    private String headPic;
    private long userId;
    private double contribute;

    public double getContribute() {
        return contribute;
    }

    public String getHeadPic() {
        return headPic;
    }

    public int getRank() {
        return rank;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
