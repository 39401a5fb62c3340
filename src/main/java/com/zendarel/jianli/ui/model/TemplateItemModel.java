/*
 * One template in the preview strip: its id, the drawable resource that TemplateItemSmallAdapter
 * shows, and whether it carries the selected mark.
 */
package com.zendarel.jianli.ui.model;

public class TemplateItemModel {

    private String id;
    private int image;
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
