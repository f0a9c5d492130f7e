/*
 * Prepares the two header lists of the like screen: the likes get a leading summary item, and the
 * visitors are capped at four and reversed.
 */
package com.brisaria.live.ui.message;

import com.brisaria.live.R;
import com.brisaria.live.api.model.FollowMeList;
import com.brisaria.live.api.model.SeeYouList;
import com.brisaria.live.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.Collections;

public class HeaderDataUtils {
    /**
     * Copies at most the first 8 likes into a new list and puts a summary entry in front of them,
     * with the star icon, totalCount and user id 0. For example, 12 likes in gives 9 items out,
     * summary first. The input list is left unchanged.
     */
    public static ArrayList<FollowMeList.LikeItem> withAllHeaderItem(ArrayList<FollowMeList.LikeItem> live, int totalCount) {
        ArrayList<FollowMeList.LikeItem> tags = new ArrayList<>();
        if (live.size() > 8) {
            tags.addAll(live.subList(0, 8));
        } else {
            tags.addAll(live);
        }

        FollowMeList.LikeItem des = new FollowMeList.LikeItem();
        des.setIconRes(R.drawable.ic_star_message);
        des.setCount(totalCount);
        des.setName(ResourceUtils.getContext().getString(R.string.start_text));
        des.setUserId(0L);
        tags.add(0, des);
        return tags;
    }


    /**
     * Copies the first 4 visitors into a new list and reverses it, so [a,b,c,d,e] yields
     * [d,c,b,a].
     */
    public static ArrayList<SeeYouList.VisitorItem> takeRecentVisitors(ArrayList<SeeYouList.VisitorItem> allList) {
        ArrayList<SeeYouList.VisitorItem> tags = new ArrayList<>();
        if (allList.size() > 4) {
            tags.addAll(allList.subList(0, 4));
        } else {
            tags.addAll(allList);
        }
        Collections.reverse(tags);
        return tags;
    }
}
