/*
 * Describes a recommended user, read by Gson with no SerializedName, so each JSON key is the field
 * name under Gson's default naming and renaming a field changes the key it reads. Several keys
 * carry types unlike the other models: isOnLine and birthday are ints here. showFunc is the one
 * field with a setter, so the app can change it after parsing.
 */
package com.brisaria.live.api.model;

import java.io.Serializable;

public class RecommendUserInfo implements Serializable {

    private String videoUrl;
    private long userId;
    private String userName;
    private String city;
    private String country;
    private String headPic;
    private String realPic;
    private int age;
    private int sex;
    private String voiceUrl;
    private int birthday;
    private String nationalFlag;
    private int type;
    private int position;
    private String description;
    private int supportBoost;
    private int level;
    private int packageType;
    private int organic;
    private int anchorLevel;
    private String mediaSource;
    private int status;
    private String recommendId;
    private int showFunc;
    private int gagaId;
    /**
     * An int, unlike the boolean isOnLine in FeedUserInfo and IMAnchorResponse; callers compare it
     * as a number.
     */
    private int isOnLine;
    private String countryCode;
    private String language;
    private String email;

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getAge() {
        return age;
    }

    public int getType() {
        return type;
    }

    public String getCountry() {
        return country;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getNationalFlag() {
        return nationalFlag;
    }

    public int getSex() {
        return sex;
    }

    public String getRecommendId() {
        return recommendId;
    }

    public int getIsOnLine() {
        return isOnLine;
    }

    public int getShowFunc() {
        return showFunc;
    }

    /**
     * The only setter, so this is the one value the app changes after Gson fills the object.
     */
    public void setShowFunc(int showFunc) {
        this.showFunc = showFunc;
    }
}
