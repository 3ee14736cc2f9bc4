package com.velvolor.bean;

/**
 * The detail answer of a sign-off report: the id and name of its attached file.
 */
public class ReferendumDataBean {

    /**
     * entity is null until set; check it before asking for the file.
     */
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    public static class EntityBean {

        /**
         * filedId and filedName keep that spelling and are read only through getFiledId and
         * getFiledName.
         */
        private String filedId;
        private String filedName;

        public String getFiledId() {
            return filedId;
        }

        public void setFiledId(String filedId) {
            this.filedId = filedId;
        }

        public String getFiledName() {
            return filedName;
        }

        public void setFiledName(String filedName) {
            this.filedName = filedName;
        }
    }
}
