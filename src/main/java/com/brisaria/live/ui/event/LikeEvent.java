package com.brisaria.live.ui.event;

/**
 * Posted when the like button is tapped. liked is the state before the tap, so a liked user is
 * being unliked. needRequest asks the subscriber to send the like/unlike request; quiet skips the
 * success toast.
 */
public class LikeEvent {
    private int position;
    private boolean liked;
    private long userId;
    private boolean needRequest;
    private boolean quiet;

    public LikeEvent(int position, boolean liked, long userId, boolean needRequest) {
        this(position, liked, userId, needRequest, false);
    }

    public LikeEvent(int position, boolean liked, long userId, boolean needRequest, boolean quiet) {
        this.position = position;
        this.liked = liked;
        this.userId = userId;
        this.needRequest = needRequest;
        this.quiet = quiet;
    }

    public int getPosition() {
        return position;
    }

    public boolean isLiked() {
        return liked;
    }

    public long getUserId() {
        return userId;
    }

    public boolean needsRequest() {
        return needRequest;
    }

    public boolean isQuiet() {
        return quiet;
    }
}
