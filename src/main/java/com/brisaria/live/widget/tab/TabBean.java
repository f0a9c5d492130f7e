/*
 * A plain data holder for one pay tab, which PayTabLayout reads through getter and setter pairs.
 * Any field may be null: an empty tag hides the tag view, an empty or bad tagColor gives red, and
 * an empty selectedIcon falls back to icon.
 */
package com.brisaria.live.widget.tab;

/**
 * One pay-method tab: its title, icons (URLs) and an optional corner tag with its colour.
 */
public class TabBean {
    private String title;
    private String icon;
    private String selectedIcon;
    private String tag;
    private String tagColor;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getSelectedIcon() {
        return selectedIcon;
    }

    public void setSelectedIcon(String selectedIcon) {
        this.selectedIcon = selectedIcon;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTagColor() {
        return tagColor;
    }

    public void setTagColor(String tagColor) {
        this.tagColor = tagColor;
    }
}
