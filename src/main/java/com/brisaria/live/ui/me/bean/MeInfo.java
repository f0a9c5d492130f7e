package com.brisaria.live.ui.me.bean;

import android.text.TextUtils;

import com.brisaria.live.api.model.AlbumImage;
import com.brisaria.live.config2.AppPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user's own profile while it is viewed or edited: the me page fills it from the
 * user info answer, the editors read and change it. Photos are kept both as the comma-joined
 * string the server takes (imgList) and as a list of urls.
 */
public class MeInfo {

    private static final MeInfo INSTANCE = new MeInfo();

    private String nickname = "";
    private String avatar = "";
    private String age = "";
    private String intro = "";
    private String email = "";
    private String location = "";
    private String voiceUrl = "";
    private String photos = "";
    private List<String> photoList = new ArrayList<>();
    private List<String> tags = new ArrayList<>();
    private ArrayList<AlbumImage> auditImages = new ArrayList<>();
    private int vipStatus;
    // 3 photos edited at registration, 4 audit photos; read back when the update answers.
    private int editType;

    public static MeInfo getInstance() {
        return INSTANCE;
    }

    /**
     * Drops everything but the audit photos, which come from their own request.
     */
    public void reset() {
        nickname = "";
        avatar = "";
        age = "";
        intro = "";
        email = "";
        location = "";
        voiceUrl = "";
        photos = "";
        photoList = new ArrayList<>();
        tags = new ArrayList<>();
        vipStatus = 0;
        editType = 0;
    }

    public long getUserId() {
        return AppPreferences.getInstance().getUserInfo().getUserId();
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname == null ? "" : nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar == null ? "" : avatar;
    }

    public void setAge(String age) {
        this.age = age == null ? "" : age;
    }

    /**
     * The age sent as the profile's age field.
     */
    public String getBirthday() {
        return age;
    }

    public void setIntro(String intro) {
        this.intro = intro == null ? "" : intro;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email == null ? "" : email;
    }

    public void setLocation(String location) {
        this.location = location == null ? "" : location;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl == null ? "" : voiceUrl;
    }

    /**
     * The recorded voice introduction, played on the me page.
     */
    public String getVoicePath() {
        return voiceUrl;
    }

    public void setTags(List<String> tags) {
        this.tags = tags == null ? new ArrayList<>() : new ArrayList<>(tags);
    }

    /**
     * Comma-joined photo urls, as the update requests send them.
     */
    public String getPhotos() {
        return photos;
    }

    /**
     * Sets the photos from the comma-joined string; the list follows.
     */
    public void setPhotos(String photos) {
        this.photos = photos == null ? "" : photos;
        photoList = new ArrayList<>();
        for (String url : this.photos.split(",")) {
            if (!TextUtils.isEmpty(url.trim())) {
                photoList.add(url.trim());
            }
        }
    }

    /**
     * Sets the photos from a list of urls; the joined string follows.
     */
    public void setPhotos(List<String> photos) {
        photoList = photos == null ? new ArrayList<>() : new ArrayList<>(photos);
        this.photos = TextUtils.join(",", photoList);
    }

    public List<String> getPhotoList() {
        return photoList;
    }

    public ArrayList<AlbumImage> getAuditImages() {
        return auditImages;
    }

    public void setAuditImages(ArrayList<AlbumImage> auditImages) {
        this.auditImages = auditImages == null ? new ArrayList<>() : auditImages;
    }

    public int getVipStatus() {
        return vipStatus;
    }

    public void setVipStatus(int vipStatus) {
        this.vipStatus = vipStatus;
    }

    public int getEditType() {
        return editType;
    }

    public void setEditType(int editType) {
        this.editType = editType;
    }

    /**
     * 1 when the user already holds a subscription, so the next offer is a one-off purchase;
     * otherwise 0, an offer to subscribe.
     */
    public int getPurchaseType() {
        return vipStatus == 1 ? 1 : 0;
    }
}
