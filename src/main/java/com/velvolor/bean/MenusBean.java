/*
 * Holds one menu group: its name, an enable flag kept as a string, and a list of entries, each
 * with an icon class, a name and a request string. The flag is not parsed here, so reading it as
 * on or off is left to the caller. Every value is returned exactly as its setter stored it.
 */
package com.velvolor.bean;

import java.util.List;

/**
 * One menu group of /promission with its app entries.
 */
public class MenusBean {

    private String enable;
    /**
     * Returned by reference and null until set; an empty list is kept as empty, not replaced.
     */
    private List<MenuBeansBean> menuBeans;
    private String menuName;

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public List<MenuBeansBean> getMenuBeans() {
        return menuBeans;
    }

    public void setMenuBeans(List<MenuBeansBean> menuBeans) {
        this.menuBeans = menuBeans;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public static class MenuBeansBean {

        private String frontIconcls;
        /**
         * The entry's own name, separate from the group's menuName; both classes have a field of
         * that name.
         */
        private String menuName;
        /**
         * Held as a plain string with no parsing or checks.
         */
        private String request;

        public String getFrontIconcls() {
            return frontIconcls;
        }

        public void setFrontIconcls(String frontIconcls) {
            this.frontIconcls = frontIconcls;
        }

        public String getMenuName() {
            return menuName;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public String getRequest() {
            return request;
        }

        public void setRequest(String request) {
            this.request = request;
        }
    }
}
