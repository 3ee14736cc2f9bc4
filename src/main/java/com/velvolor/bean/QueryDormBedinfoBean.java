/*
 * Holds one bed as a chain: DataBean has the bedCode and a SchoolRoomBean, the room has its own mC
 * and a SchoolFloorBean, and the floor has its own mC and a SchoolBuildingBean with one more mC.
 * Each level repeats the field name mC, so the value read depends on how far down the chain the
 * call goes. Building-level access is
 * getData().getSchoolRoom().getSchoolFloor().getSchoolBuilding().getmC(), and any link can be
 * null.
 */
package com.velvolor.bean;

/**
 * Reply of /dormMobile/read/queryDormBedinfo: the new student's bed, room, floor and building.
 */
public class QueryDormBedinfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String bedCode;
        private SchoolRoomBean schoolRoom;

        public String getBedCode() {
            return bedCode;
        }

        public void setBedCode(String bedCode) {
            this.bedCode = bedCode;
        }

        public SchoolRoomBean getSchoolRoom() {
            return schoolRoom;
        }

        public void setSchoolRoom(SchoolRoomBean schoolRoom) {
            this.schoolRoom = schoolRoom;
        }

        public static class SchoolRoomBean {

            private SchoolFloorBean schoolFloor;
            /**
             * This belongs to the room; the floor and building types each hold their own mC.
             */
            private String mC;

            public SchoolFloorBean getSchoolFloor() {
                return schoolFloor;
            }

            public void setSchoolFloor(SchoolFloorBean schoolFloor) {
                this.schoolFloor = schoolFloor;
            }

            /**
             * The accessors are named getmC and setmC, with a lowercase m, which under JavaBeans
             * naming gives a property called mC.
             */
            public String getmC() {
                return mC;
            }

            public void setmC(String mC) {
                this.mC = mC;
            }

            public static class SchoolFloorBean {

                private SchoolBuildingBean schoolBuilding;
                private String mC;

                public SchoolBuildingBean getSchoolBuilding() {
                    return schoolBuilding;
                }

                public void setSchoolBuilding(SchoolBuildingBean schoolBuilding) {
                    this.schoolBuilding = schoolBuilding;
                }

                public String getmC() {
                    return mC;
                }

                public void setmC(String mC) {
                    this.mC = mC;
                }

                public static class SchoolBuildingBean {

                    private String mC;

                    public String getmC() {
                        return mC;
                    }

                    public void setmC(String mC) {
                        this.mC = mC;
                    }
                }
            }
        }
    }
}
