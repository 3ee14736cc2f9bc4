// Stand-in for TopRightMenu's MenuItem (zaaach, com.zaaach.toprightmenu): an entry with an optional icon and a text.
package com.zaaach.toprightmenu;

public class MenuItem {

    private int icon;
    private String text;

    public MenuItem() {
    }

    public MenuItem(String text) {
        this.text = text;
    }

    public MenuItem(int icon, String text) {
        this.icon = icon;
        this.text = text;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
