/*
 * Holds the list of applications from one reply. Each application nests the plan it belongs to,
 * with that plan's own aidInfo, and the applying user, with className, deptName and proName under
 * stuRegister. Every class implements Serializable, so one record or the whole reply can be
 * written out as a single object graph; each nested type must stay serializable for that to work.
 * All values are strings or nested beans and are null until set.
 */
package com.velvolor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the aid-application lists (/aidMobile/read/aidApplyList for an approver's orders,
 * /aidMobile/read/getAidApplyListByUserId for the student's own): one record per application.
 */
public class AidApplyListBean1 implements Serializable {

    /**
     * Stored and returned by reference, so changes made through getData show in every holder of
     * this object. It is null when never set.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One application. state and createTime are plain strings, so any meaning of the state values
     * lies with the code that reads them.
     */
    public static class DataBean implements Serializable {

        /**
         * Null unless set, so reading aidPlan.aidInfo.name needs a null check at each of the three
         * levels.
         */
        private AidPlanBean aidPlan;
        private String createTime;
        private String id;
        private String instruction;
        private SysUserBean sysUser;
        private String state;

        public AidPlanBean getAidPlan() {
            return aidPlan;
        }

        public void setAidPlan(AidPlanBean aidPlan) {
            this.aidPlan = aidPlan;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInstruction() {
            return instruction;
        }

        public void setInstruction(String instruction) {
            this.instruction = instruction;
        }

        public SysUserBean getSysUser() {
            return sysUser;
        }

        public void setSysUser(SysUserBean sysUser) {
            this.sysUser = sysUser;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        /**
         * None of these classes declares a serialVersionUID, so Java computes one from each
         * class's shape. Adding, removing or retyping a field makes copies serialized before the
         * change unreadable.
         */
        public static class AidPlanBean implements Serializable {

            private String aidId;
            private AidInfoBean aidInfo;
            private String attachmentId;
            private String name;

            public String getAidId() {
                return aidId;
            }

            public void setAidId(String aidId) {
                this.aidId = aidId;
            }

            public AidInfoBean getAidInfo() {
                return aidInfo;
            }

            public void setAidInfo(AidInfoBean aidInfo) {
                this.aidInfo = aidInfo;
            }

            public String getAttachmentId() {
                return attachmentId;
            }

            public void setAttachmentId(String attachmentId) {
                this.attachmentId = attachmentId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * A separate class from AdApplyListBean.DataBean.AidInfoBean with only createTime and
             * name, so the two cannot be assigned to each other.
             */
            public static class AidInfoBean implements Serializable {

                private String createTime;
                private String name;

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }

        /**
         * The applicant. stuRegister is null when the reply leaves it out, so
         * getStuRegister().getClassName() needs a check first.
         */
        public static class SysUserBean implements Serializable {

            private String avatar;
            private String id;
            private StuRegisterBean stuRegister;
            private String userName;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public StuRegisterBean getStuRegister() {
                return stuRegister;
            }

            public void setStuRegister(StuRegisterBean stuRegister) {
                this.stuRegister = stuRegister;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            /**
             * className, deptName and proName are names kept as text; no ids for them are carried
             * here.
             */
            public static class StuRegisterBean implements Serializable {

                private String className;
                private String deptName;
                private String proName;

                public String getClassName() {
                    return className;
                }

                public void setClassName(String className) {
                    this.className = className;
                }

                public String getDeptName() {
                    return deptName;
                }

                public void setDeptName(String deptName) {
                    this.deptName = deptName;
                }

                public String getProName() {
                    return proName;
                }

                public void setProName(String proName) {
                    this.proName = proName;
                }
            }
        }
    }
}
