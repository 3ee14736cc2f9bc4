package com.velvolor.bean;

/**
 * The OA counts answer: info.todo.count is the number of open OA tasks.
 */
public class BanGongBean {

    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean {

        private TodoBean todo;

        public TodoBean getTodo() {
            return todo;
        }

        public void setTodo(TodoBean todo) {
            this.todo = todo;
        }

        public static class TodoBean {

            /**
             * A string, not a number. Showing it as a number or comparing it needs
             * Integer.parseInt, which throws on null or non-digit text.
             */
            private String count;

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }
        }
    }
}
