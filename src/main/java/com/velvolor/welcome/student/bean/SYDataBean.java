/*
 * Holds one paged result as plain mutable objects. The top level carries two record counts, an
 * HTTP code, a message, a timestamp and a list of DataBean records. Each record nests a room, that
 * room's floor and the floor's building, plus a user with that user's school and login objects. No
 * method computes anything: every getter returns its field and every setter overwrites it, so
 * values move only from whoever calls the setters to whoever calls the getters. Every nested class
 * is static, so each can be built with new and filled on its own without an enclosing instance.
 */
package com.velvolor.welcome.student.bean;

import java.util.List;

/**
 * Top-level envelope. No constructor is declared, so Java supplies the public no-argument one and
 * every field starts as null. No field has a default value or any validation, and equals and
 * hashCode are inherited from Object. Two envelopes with identical contents therefore compare
 * unequal, and a list of them cannot be searched by value with contains.
 */
public class SYDataBean {

    /**
     * Held as a String rather than a number, like iTotalDisplayRecords below. A caller that wants
     * arithmetic must parse it, and Integer.parseInt throws NumberFormatException when the value
     * is null or holds non-digit text, for example when the setter was never called.
     */
    private String iTotalRecords;
    private String iTotalDisplayRecords;
    /**
     * Also a String, so comparing it with an int needs parsing or a text comparison. Writing the
     * constant first, as in "200".equals(getHttpCode()), returns false for a null field, whereas
     * getHttpCode().equals("200") would throw NullPointerException.
     */
    private String httpCode;
    private String msg;
    private String timestamp;
    /**
     * The only typed collection at this level. It is null, not empty, until setData is called, so
     * a for-each loop over getData() needs a null check first or it throws NullPointerException.
     */
    private List<DataBean> data;

    /**
     * By the JavaBeans rule for deriving property names, the name after get keeps its case when
     * its first two letters are both upper case. So getITotalRecords names the property
     * ITotalRecords while the field is iTotalRecords. A tool that maps by accessor and one that
     * maps by field therefore see different names for the same value.
     */
    public String getITotalRecords() {
        return iTotalRecords;
    }

    public void setITotalRecords(String iTotalRecords) {
        this.iTotalRecords = iTotalRecords;
    }

    /**
     * The same naming rule applies here: the accessor gives the property ITotalDisplayRecords
     * while the field is iTotalDisplayRecords, so name-based mapping must allow for both
     * spellings.
     */
    public String getITotalDisplayRecords() {
        return iTotalDisplayRecords;
    }

    public void setITotalDisplayRecords(String iTotalDisplayRecords) {
        this.iTotalDisplayRecords = iTotalDisplayRecords;
    }

    public String getHttpCode() {
        return httpCode;
    }

    public void setHttpCode(String httpCode) {
        this.httpCode = httpCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Returns the stored list itself, not a copy. Adding or removing elements through the returned
     * list changes this bean's contents as seen by every other holder of the bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference as it is. Later changes to that list show through
     * getData, and passing null makes getData return null again; nothing here replaces null with
     * an empty list.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record of the result list. Its room link is typed SchoolRoomBean and its user link
     * SysUserBean. The fields schoolBuilding, schoolFloor, schoolClassInfo and several others are
     * plain Object, so only the two typed links can be followed with getters without a cast.
     */
    public static class DataBean {

        /**
         * bedType and bedTypeText are separate fields with no code tying them together. Setting
         * one leaves the other as it was, so a caller that changes one must set the other itself
         * to keep them matching; status and statusText below work the same way.
         */
        private String bedCode;
        private String bedType;
        private String bedTypeText;
        private String classId;
        /**
         * createBy is Object here but String in SchoolRoomBean and the classes beneath it. Copying
         * it between levels needs a cast or a conversion such as String.valueOf, which turns a
         * null into the text null rather than leaving it null.
         */
        private Object createBy;
        private String createTime;
        /**
         * Every Object-typed field returns exactly what was last assigned, with no conversion.
         * Reading one as a particular type needs an instanceof check before the cast; otherwise a
         * ClassCastException is thrown when the runtime type differs.
         */
        private Object dormgradeCheck;
        private Object dormnowId;
        /**
         * enable is a String, not a boolean, so any test on it is a text comparison. A
         * constant-first equals call yields false for a null value instead of throwing.
         */
        private String enable;
        private String id;
        private String keyword;
        private Object month;
        private String remark;
        private String roomId;
        /**
         * These three Object fields are independent of the SchoolFloorBean and SchoolBuildingBean
         * reached through schoolRoom. Setting one here does not change what
         * getSchoolRoom().getSchoolFloor() returns, and setting the nested objects does not fill
         * these.
         */
        private Object schoolBuilding;
        private Object schoolClassInfo;
        private Object schoolFloor;
        private String schoolId;
        /**
         * Start of the typed chain from record to room to floor to building. Reading a building
         * takes getSchoolRoom().getSchoolFloor().getSchoolBuilding(), and any of the three steps
         * can return null, which makes the next call throw NullPointerException.
         */
        private SchoolRoomBean schoolRoom;
        /**
         * sortNo is Object here and in SchoolBuildingBean, but String in SchoolRoomBean and
         * SchoolFloorBean. Sorting records by it therefore needs a conversion the caller chooses,
         * since Object has no natural ordering.
         */
        private Object sortNo;
        private Object startTime;
        private String status;
        private String statusText;
        /**
         * The only typed link from a record to user data. Its nested schoolInfo and sysLogin are
         * reached only through this field.
         */
        private SysUserBean sysUser;
        private String updateBy;
        private String updateTime;
        private String userId;
        /**
         * wsyNum, year and zyNum are Object-typed like the others above, so numeric use needs an
         * instanceof check and a conversion by the caller.
         */
        private Object wsyNum;
        private Object year;
        private Object zyNum;

        public String getBedCode() {
            return bedCode;
        }

        public void setBedCode(String bedCode) {
            this.bedCode = bedCode;
        }

        public String getBedType() {
            return bedType;
        }

        public void setBedType(String bedType) {
            this.bedType = bedType;
        }

        public String getBedTypeText() {
            return bedTypeText;
        }

        public void setBedTypeText(String bedTypeText) {
            this.bedTypeText = bedTypeText;
        }

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Object getDormgradeCheck() {
            return dormgradeCheck;
        }

        public void setDormgradeCheck(Object dormgradeCheck) {
            this.dormgradeCheck = dormgradeCheck;
        }

        public Object getDormnowId() {
            return dormnowId;
        }

        public void setDormnowId(Object dormnowId) {
            this.dormnowId = dormnowId;
        }

        public String getEnable() {
            return enable;
        }

        public void setEnable(String enable) {
            this.enable = enable;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public Object getMonth() {
            return month;
        }

        public void setMonth(Object month) {
            this.month = month;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public Object getSchoolBuilding() {
            return schoolBuilding;
        }

        public void setSchoolBuilding(Object schoolBuilding) {
            this.schoolBuilding = schoolBuilding;
        }

        public Object getSchoolClassInfo() {
            return schoolClassInfo;
        }

        public void setSchoolClassInfo(Object schoolClassInfo) {
            this.schoolClassInfo = schoolClassInfo;
        }

        public Object getSchoolFloor() {
            return schoolFloor;
        }

        public void setSchoolFloor(Object schoolFloor) {
            this.schoolFloor = schoolFloor;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }

        /**
         * Returns null until setSchoolRoom has been called. Callers chaining further getters from
         * the result must check it first.
         */
        public SchoolRoomBean getSchoolRoom() {
            return schoolRoom;
        }

        /**
         * Stores the room by reference, so one SchoolRoomBean can sit under several records. A
         * change made through one record's getter then shows in all of them.
         */
        public void setSchoolRoom(SchoolRoomBean schoolRoom) {
            this.schoolRoom = schoolRoom;
        }

        public Object getSortNo() {
            return sortNo;
        }

        public void setSortNo(Object sortNo) {
            this.sortNo = sortNo;
        }

        public Object getStartTime() {
            return startTime;
        }

        public void setStartTime(Object startTime) {
            this.startTime = startTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusText() {
            return statusText;
        }

        public void setStatusText(String statusText) {
            this.statusText = statusText;
        }

        /**
         * Returns null until setSysUser is called, so getSysUser().getSchoolInfo() throws
         * NullPointerException on a record with no user. Check each step before descending.
         */
        public SysUserBean getSysUser() {
            return sysUser;
        }

        /**
         * Stores the user by reference, not a copy. Several records given the same SysUserBean
         * share every later change made to it.
         */
        public void setSysUser(SysUserBean sysUser) {
            this.sysUser = sysUser;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public Object getWsyNum() {
            return wsyNum;
        }

        public void setWsyNum(Object wsyNum) {
            this.wsyNum = wsyNum;
        }

        public Object getYear() {
            return year;
        }

        public void setYear(Object year) {
            this.year = year;
        }

        public Object getZyNum() {
            return zyNum;
        }

        public void setZyNum(Object zyNum) {
            this.zyNum = zyNum;
        }

        /**
         * Room level of the typed chain. Its schoolFloor is typed, but bedInfoList and
         * dormBedInfoList are plain Object, so their contents cannot be iterated until the caller
         * checks the runtime type, for example with instanceof java.util.List, and casts.
         */
        public static class SchoolRoomBean {

            /**
             * Field names of one lower-case letter followed by upper case, such as bH and mC,
             * produce accessors like getBH and setMC. By the JavaBeans naming rule those accessors
             * name the properties BH and MC, not bH and mC, so name-based mapping must account for
             * both spellings.
             */
            private String bH;
            /**
             * Any object may be stored here; nothing checks its type or contents, and an empty
             * list and null are kept exactly as given.
             */
            private Object bedInfoList;
            private Object capacity;
            private Object countParam;
            private String createBy;
            private String createTime;
            private Object dormBedInfoList;
            private String enable;
            /**
             * The field fJS here has accessor getFJS, which gives the property FJS.
             * SchoolFloorBean has a field fjs with getFjs, which gives the property fjs, so the
             * two do not match by name.
             */
            private Object fJS;
            /**
             * facility and facilityText are stored independently, like the useSex and useSexText
             * and the uses and usesText pairs below. Updating the code field never refreshes its
             * Text partner.
             */
            private String facility;
            private String facilityText;
            private String floorId;
            private String id;
            private String keyword;
            private String mC;
            private Object month;
            private String name;
            private String remark;
            /**
             * Typed link to the floor. It is the next step of the chain, and it is null until
             * setSchoolFloor is called.
             */
            private SchoolFloorBean schoolFloor;
            private String schoolId;
            private Object schoolInfo;
            /**
             * sortNo is a String at this level, so ordering rooms by it compares text. For
             * example, "10".compareTo("9") is negative because the character 1 sorts before 9, so
             * room 10 would precede room 9 unless the caller parses the values first.
             */
            private String sortNo;
            private String status;
            private String updateBy;
            private String updateTime;
            private String useSex;
            private String useSexText;
            private String uses;
            private String usesText;
            private Object year;

            /**
             * Under the naming rule above, bean tools see this accessor as property BH.
             */
            public String getBH() {
                return bH;
            }

            public void setBH(String bH) {
                this.bH = bH;
            }

            public Object getBedInfoList() {
                return bedInfoList;
            }

            /**
             * Accepts any object, including a list of any element type; what is stored is returned
             * unchanged by getBedInfoList.
             */
            public void setBedInfoList(Object bedInfoList) {
                this.bedInfoList = bedInfoList;
            }

            public Object getCapacity() {
                return capacity;
            }

            public void setCapacity(Object capacity) {
                this.capacity = capacity;
            }

            public Object getCountParam() {
                return countParam;
            }

            public void setCountParam(Object countParam) {
                this.countParam = countParam;
            }

            public String getCreateBy() {
                return createBy;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public Object getDormBedInfoList() {
                return dormBedInfoList;
            }

            public void setDormBedInfoList(Object dormBedInfoList) {
                this.dormBedInfoList = dormBedInfoList;
            }

            public String getEnable() {
                return enable;
            }

            public void setEnable(String enable) {
                this.enable = enable;
            }

            /**
             * Property name FJS by the JavaBeans rule, because both letters after get are upper
             * case.
             */
            public Object getFJS() {
                return fJS;
            }

            public void setFJS(Object fJS) {
                this.fJS = fJS;
            }

            public String getFacility() {
                return facility;
            }

            public void setFacility(String facility) {
                this.facility = facility;
            }

            public String getFacilityText() {
                return facilityText;
            }

            public void setFacilityText(String facilityText) {
                this.facilityText = facilityText;
            }

            public String getFloorId() {
                return floorId;
            }

            public void setFloorId(String floorId) {
                this.floorId = floorId;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getKeyword() {
                return keyword;
            }

            public void setKeyword(String keyword) {
                this.keyword = keyword;
            }

            /**
             * Property name MC by the JavaBeans rule, while the field is mC.
             */
            public String getMC() {
                return mC;
            }

            public void setMC(String mC) {
                this.mC = mC;
            }

            public Object getMonth() {
                return month;
            }

            public void setMonth(Object month) {
                this.month = month;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            /**
             * Returns null until setSchoolFloor is called; chained calls such as
             * getSchoolFloor().getSchoolBuilding() need a null check first.
             */
            public SchoolFloorBean getSchoolFloor() {
                return schoolFloor;
            }

            /**
             * Stores the floor by reference. It does not set the floor's own schoolRoom field,
             * which stays whatever was assigned to it separately.
             */
            public void setSchoolFloor(SchoolFloorBean schoolFloor) {
                this.schoolFloor = schoolFloor;
            }

            public String getSchoolId() {
                return schoolId;
            }

            public void setSchoolId(String schoolId) {
                this.schoolId = schoolId;
            }

            public Object getSchoolInfo() {
                return schoolInfo;
            }

            public void setSchoolInfo(Object schoolInfo) {
                this.schoolInfo = schoolInfo;
            }

            public String getSortNo() {
                return sortNo;
            }

            public void setSortNo(String sortNo) {
                this.sortNo = sortNo;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getUseSex() {
                return useSex;
            }

            public void setUseSex(String useSex) {
                this.useSex = useSex;
            }

            public String getUseSexText() {
                return useSexText;
            }

            public void setUseSexText(String useSexText) {
                this.useSexText = useSexText;
            }

            public String getUses() {
                return uses;
            }

            public void setUses(String uses) {
                this.uses = uses;
            }

            public String getUsesText() {
                return usesText;
            }

            public void setUsesText(String usesText) {
                this.usesText = usesText;
            }

            public Object getYear() {
                return year;
            }

            public void setYear(Object year) {
                this.year = year;
            }

            /**
             * Floor level. Its link to the building is typed, but its schoolRoom field is plain
             * Object and is not the SchoolRoomBean that holds this floor. Nothing sets it when a
             * room's setSchoolFloor is called, so the chain can be walked from room to building
             * with getters but not back.
             */
            public static class SchoolFloorBean {

                private String bH;
                private String buildingId;
                private Object childrenList;
                private String createBy;
                private String createTime;
                private String enable;
                /**
                 * The lower-case fjs gives accessors getFjs and setFjs and the property fjs,
                 * unlike SchoolRoomBean's fJS.
                 */
                private Object fjs;
                private String id;
                /**
                 * jZWCS gives accessors getJZWCS and setJZWCS and the property JZWCS.
                 * SchoolBuildingBean's jzwcs gives getJzwcs and the property jzwcs, so values do
                 * not pass between the two by name.
                 */
                private String jZWCS;
                private String keyword;
                private String mC;
                private Object month;
                private String name;
                private String qh;
                private String remark;
                /**
                 * Typed link to the building, the last typed step of the chain; it is null until
                 * setSchoolBuilding is called.
                 */
                private SchoolBuildingBean schoolBuilding;
                private String schoolId;
                private Object schoolInfo;
                /**
                 * Plain Object and independent of any SchoolRoomBean that refers to this floor. If
                 * a caller stores that room here, room and floor refer to each other, and any code
                 * that walks the graph recursively without tracking visited objects would loop.
                 */
                private Object schoolRoom;
                /**
                 * A String, as in SchoolRoomBean, so the text-ordering example given there applies
                 * to floors too.
                 */
                private String sortNo;
                private String updateBy;
                private String updateTime;
                private String useSex;
                private String useSexText;
                private String uses;
                private String usesText;
                private Object year;

                public String getBH() {
                    return bH;
                }

                public void setBH(String bH) {
                    this.bH = bH;
                }

                public String getBuildingId() {
                    return buildingId;
                }

                public void setBuildingId(String buildingId) {
                    this.buildingId = buildingId;
                }

                public Object getChildrenList() {
                    return childrenList;
                }

                public void setChildrenList(Object childrenList) {
                    this.childrenList = childrenList;
                }

                public String getCreateBy() {
                    return createBy;
                }

                public void setCreateBy(String createBy) {
                    this.createBy = createBy;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getEnable() {
                    return enable;
                }

                public void setEnable(String enable) {
                    this.enable = enable;
                }

                /**
                 * Property name fjs, since after get only the first letter is upper case and the
                 * JavaBeans rule lowers it.
                 */
                public Object getFjs() {
                    return fjs;
                }

                public void setFjs(Object fjs) {
                    this.fjs = fjs;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                /**
                 * Property name JZWCS by the JavaBeans rule, matching neither the field spelling
                 * jZWCS nor SchoolBuildingBean's jzwcs.
                 */
                public String getJZWCS() {
                    return jZWCS;
                }

                public void setJZWCS(String jZWCS) {
                    this.jZWCS = jZWCS;
                }

                public String getKeyword() {
                    return keyword;
                }

                public void setKeyword(String keyword) {
                    this.keyword = keyword;
                }

                public String getMC() {
                    return mC;
                }

                public void setMC(String mC) {
                    this.mC = mC;
                }

                public Object getMonth() {
                    return month;
                }

                public void setMonth(Object month) {
                    this.month = month;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                /**
                 * qh is a plain String with no conversion on get or set.
                 */
                public String getQh() {
                    return qh;
                }

                public void setQh(String qh) {
                    this.qh = qh;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                /**
                 * Returns null until setSchoolBuilding is called, which ends the chain started at
                 * a record's getSchoolRoom.
                 */
                public SchoolBuildingBean getSchoolBuilding() {
                    return schoolBuilding;
                }

                /**
                 * Stores the building by reference, so floors given the same SchoolBuildingBean
                 * share later changes to it.
                 */
                public void setSchoolBuilding(SchoolBuildingBean schoolBuilding) {
                    this.schoolBuilding = schoolBuilding;
                }

                public String getSchoolId() {
                    return schoolId;
                }

                public void setSchoolId(String schoolId) {
                    this.schoolId = schoolId;
                }

                public Object getSchoolInfo() {
                    return schoolInfo;
                }

                public void setSchoolInfo(Object schoolInfo) {
                    this.schoolInfo = schoolInfo;
                }

                public Object getSchoolRoom() {
                    return schoolRoom;
                }

                /**
                 * Accepts any object, and nothing here keeps it consistent with the room whose
                 * schoolFloor field points at this floor.
                 */
                public void setSchoolRoom(Object schoolRoom) {
                    this.schoolRoom = schoolRoom;
                }

                public String getSortNo() {
                    return sortNo;
                }

                public void setSortNo(String sortNo) {
                    this.sortNo = sortNo;
                }

                public String getUpdateBy() {
                    return updateBy;
                }

                public void setUpdateBy(String updateBy) {
                    this.updateBy = updateBy;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                public String getUseSex() {
                    return useSex;
                }

                public void setUseSex(String useSex) {
                    this.useSex = useSex;
                }

                public String getUseSexText() {
                    return useSexText;
                }

                public void setUseSexText(String useSexText) {
                    this.useSexText = useSexText;
                }

                public String getUses() {
                    return uses;
                }

                public void setUses(String uses) {
                    this.uses = uses;
                }

                public String getUsesText() {
                    return usesText;
                }

                public void setUsesText(String usesText) {
                    this.usesText = usesText;
                }

                public Object getYear() {
                    return year;
                }

                public void setYear(Object year) {
                    this.year = year;
                }

                /**
                 * Last level of the typed chain. Its links campusId, schoolArea, schoolDepartment,
                 * schoolFloor and schoolInfo are plain Object, so no further getters can be
                 * chained from a building without checks and casts.
                 */
                public static class SchoolBuildingBean {

                    private String bH;
                    private Object campusId;
                    private Object childrenList;
                    private String createBy;
                    private String createTime;
                    private String enable;
                    private String id;
                    /**
                     * jzwcs and jzwdz are all lower case, so their accessors getJzwcs and getJzwdz
                     * give the properties jzwcs and jzwdz.
                     */
                    private String jzwcs;
                    private String jzwdz;
                    private String keyword;
                    private String mC;
                    /**
                     * managerId and managerUserName are separate fields. Nothing here derives one
                     * from the other, so they agree only if whoever fills the bean sets both.
                     */
                    private String managerId;
                    private String managerUserName;
                    private Object month;
                    private String name;
                    private Object organizationId;
                    private String remark;
                    private Object schoolArea;
                    private Object schoolDepartment;
                    /**
                     * Plain Object and not linked to any SchoolFloorBean whose schoolBuilding
                     * field refers to this building; a value stored here is kept as given.
                     */
                    private Object schoolFloor;
                    private String schoolId;
                    private Object schoolInfo;
                    /**
                     * sortNo is Object at this level, unlike the String sortNo of rooms and
                     * floors, so comparing building and floor order needs a conversion on this
                     * side.
                     */
                    private Object sortNo;
                    /**
                     * syzkm and syzktext are stored independently, like the other code and text
                     * pairs; setting one leaves the other unchanged.
                     */
                    private String syzkm;
                    private String syzktext;
                    private String updateBy;
                    private String updateTime;
                    private String useSex;
                    private String useSexText;
                    private String uses;
                    private String usesText;
                    private Object year;

                    public String getBH() {
                        return bH;
                    }

                    public void setBH(String bH) {
                        this.bH = bH;
                    }

                    public Object getCampusId() {
                        return campusId;
                    }

                    public void setCampusId(Object campusId) {
                        this.campusId = campusId;
                    }

                    public Object getChildrenList() {
                        return childrenList;
                    }

                    public void setChildrenList(Object childrenList) {
                        this.childrenList = childrenList;
                    }

                    public String getCreateBy() {
                        return createBy;
                    }

                    public void setCreateBy(String createBy) {
                        this.createBy = createBy;
                    }

                    public String getCreateTime() {
                        return createTime;
                    }

                    public void setCreateTime(String createTime) {
                        this.createTime = createTime;
                    }

                    public String getEnable() {
                        return enable;
                    }

                    public void setEnable(String enable) {
                        this.enable = enable;
                    }

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    /**
                     * Property name jzwcs, lower case, unlike the floor's JZWCS property.
                     */
                    public String getJzwcs() {
                        return jzwcs;
                    }

                    public void setJzwcs(String jzwcs) {
                        this.jzwcs = jzwcs;
                    }

                    public String getJzwdz() {
                        return jzwdz;
                    }

                    public void setJzwdz(String jzwdz) {
                        this.jzwdz = jzwdz;
                    }

                    public String getKeyword() {
                        return keyword;
                    }

                    public void setKeyword(String keyword) {
                        this.keyword = keyword;
                    }

                    public String getMC() {
                        return mC;
                    }

                    public void setMC(String mC) {
                        this.mC = mC;
                    }

                    public String getManagerId() {
                        return managerId;
                    }

                    public void setManagerId(String managerId) {
                        this.managerId = managerId;
                    }

                    public String getManagerUserName() {
                        return managerUserName;
                    }

                    public void setManagerUserName(String managerUserName) {
                        this.managerUserName = managerUserName;
                    }

                    public Object getMonth() {
                        return month;
                    }

                    public void setMonth(Object month) {
                        this.month = month;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public Object getOrganizationId() {
                        return organizationId;
                    }

                    public void setOrganizationId(Object organizationId) {
                        this.organizationId = organizationId;
                    }

                    public String getRemark() {
                        return remark;
                    }

                    public void setRemark(String remark) {
                        this.remark = remark;
                    }

                    public Object getSchoolArea() {
                        return schoolArea;
                    }

                    public void setSchoolArea(Object schoolArea) {
                        this.schoolArea = schoolArea;
                    }

                    public Object getSchoolDepartment() {
                        return schoolDepartment;
                    }

                    public void setSchoolDepartment(Object schoolDepartment) {
                        this.schoolDepartment = schoolDepartment;
                    }

                    public Object getSchoolFloor() {
                        return schoolFloor;
                    }

                    public void setSchoolFloor(Object schoolFloor) {
                        this.schoolFloor = schoolFloor;
                    }

                    public String getSchoolId() {
                        return schoolId;
                    }

                    public void setSchoolId(String schoolId) {
                        this.schoolId = schoolId;
                    }

                    public Object getSchoolInfo() {
                        return schoolInfo;
                    }

                    public void setSchoolInfo(Object schoolInfo) {
                        this.schoolInfo = schoolInfo;
                    }

                    public Object getSortNo() {
                        return sortNo;
                    }

                    /**
                     * Accepts any object, so the type of a stored sort value is decided entirely
                     * by the caller.
                     */
                    public void setSortNo(Object sortNo) {
                        this.sortNo = sortNo;
                    }

                    public String getSyzkm() {
                        return syzkm;
                    }

                    public void setSyzkm(String syzkm) {
                        this.syzkm = syzkm;
                    }

                    public String getSyzktext() {
                        return syzktext;
                    }

                    public void setSyzktext(String syzktext) {
                        this.syzktext = syzktext;
                    }

                    public String getUpdateBy() {
                        return updateBy;
                    }

                    public void setUpdateBy(String updateBy) {
                        this.updateBy = updateBy;
                    }

                    public String getUpdateTime() {
                        return updateTime;
                    }

                    public void setUpdateTime(String updateTime) {
                        this.updateTime = updateTime;
                    }

                    public String getUseSex() {
                        return useSex;
                    }

                    public void setUseSex(String useSex) {
                        this.useSex = useSex;
                    }

                    public String getUseSexText() {
                        return useSexText;
                    }

                    public void setUseSexText(String useSexText) {
                        this.useSexText = useSexText;
                    }

                    public String getUses() {
                        return uses;
                    }

                    public void setUses(String uses) {
                        this.uses = uses;
                    }

                    public String getUsesText() {
                        return usesText;
                    }

                    public void setUsesText(String usesText) {
                        this.usesText = usesText;
                    }

                    public Object getYear() {
                        return year;
                    }

                    public void setYear(Object year) {
                        this.year = year;
                    }
                }
            }
        }

        /**
         * User attached to a record. Only schoolInfo and sysLogin are typed as nested classes; the
         * other links, such as classInfo, rolelist, schoolRoom and teaInfo, are plain Object. Many
         * values come as a field plus a matching TEXT field, for example cSDM and cSDMTEXT, and
         * each pair is stored independently.
         */
        public static class SysUserBean {

            /**
             * account, email, phone, password, oldPassword, locked, enable and userName also exist
             * on SysLoginBean. The two sets are separate fields, so setting one does not update
             * the other, and they can disagree.
             */
            private String account;
            private String address;
            private String avatar;
            private String bankAddress;
            /**
             * bankCardNum is Object while bankName and bankAddress are Strings, so reading it as
             * text needs a type check or String.valueOf.
             */
            private Object bankCardNum;
            private String bankName;
            /**
             * getCSDM gives the property CSDM, and getCSDMTEXT gives CSDMTEXT. The JavaBeans rule
             * keeps the case whenever the first two letters after get are upper case, as with the
             * other fields here named with one lower-case letter followed by capitals.
             */
            private String cSDM;
            private String cSDMTEXT;
            private String cSRQ;
            private String cYM;
            private Object classInfo;
            private String className;
            private String createBy;
            private String createTime;
            private Object deptId;
            private String deptName;
            private String email;
            private String enable;
            private String gATQWM;
            private String gATQWMTEXT;
            private String gJDQM;
            private String gJDQMTEXT;
            /**
             * grade is plain Object; nothing converts it to a number or text.
             */
            private Object grade;
            private String hYZKM;
            private String hYZKMTEXT;
            private String id;
            /**
             * isAccount and isNewStu are Strings with getters named getIsAccount and getIsNewStu
             * rather than isAccount(). Bean tools see them as String properties isAccount and
             * isNewStu, and no boolean conversion happens here.
             */
            private String isAccount;
            private String isNewStu;
            private String jG;
            private String jGTEXT;
            private String jKZKM;
            private String jKZKMTEXT;
            private Object jobList;
            private String keyword;
            /**
             * locked is a String, so whether a user counts as locked depends on how callers
             * compare this text.
             */
            private String locked;
            private String loginId;
            private String mZM;
            private String mZMTEXT;
            private String namePinyin;
            private String nl;
            /**
             * oldPassword and password are plain String fields with no transformation: the text
             * passed to the setter is exactly what the getter returns.
             */
            private String oldPassword;
            private String parentSchoolId;
            private String password;
            /**
             * Typed Object, so using the value as a java.util.Map needs an instanceof Map check
             * and a cast first.
             */
            private Object payInfoMap;
            private String permission;
            private String phone;
            private String position;
            private String proName;
            private String qrcode;
            private String rYH;
            private String remark;
            /**
             * rolelist is plain Object; iterating it needs the same type check as the other
             * Object-typed lists.
             */
            private Object rolelist;
            private String sFDSZN;
            private String sFZJH;
            private String sFZJLXM;
            private String sFZJLXMTEXT;
            /**
             * sFZJYXQ is Object while the neighbouring sFZJH, sFZJLXM and sFZJLXMTEXT are Strings.
             */
            private Object sFZJYXQ;
            private String schoolId;
            /**
             * This user's schoolId is a String, SchoolInfoBean's own schoolId is Object, and its
             * id is a String. No code here checks that the user's schoolId matches the attached
             * school.
             */
            private SchoolInfoBean schoolInfo;
            private Object schoolProfessional;
            /**
             * Plain Object, separate from the SchoolRoomBean held in a DataBean's schoolRoom
             * field; the two are set independently.
             */
            private Object schoolRoom;
            private String sexName;
            private String sign;
            private Object stuExamineeTotalscore;
            private Object stuRegister;
            /**
             * Typed link to the login details; null until setSysLogin is called.
             */
            private SysLoginBean sysLogin;
            /**
             * sysOrganization and sysOrganizations are two separate Object fields; neither is
             * derived from the other.
             */
            private Object sysOrganization;
            private Object sysOrganizations;
            private Object sysUserJobs;
            private String szdwName;
            private Object teaInfo;
            private String updateBy;
            private String updateTime;
            private String userName;
            private Object userNewstuinfoext;
            private Object userStuStatus;
            /**
             * userType and userTypeText form another pair stored independently.
             */
            private String userType;
            private String userTypeText;
            private String xBM;
            private String xBMTEXT;
            private String xXM;
            private String xXMTEXT;
            private String xYZJM;
            private String xYZJMTEXT;
            private String yWXM;
            private String zP;
            private String zZMMM;
            private String zZMMMTEXT;

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getBankAddress() {
                return bankAddress;
            }

            public void setBankAddress(String bankAddress) {
                this.bankAddress = bankAddress;
            }

            public Object getBankCardNum() {
                return bankCardNum;
            }

            public void setBankCardNum(Object bankCardNum) {
                this.bankCardNum = bankCardNum;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getCSDM() {
                return cSDM;
            }

            public void setCSDM(String cSDM) {
                this.cSDM = cSDM;
            }

            public String getCSDMTEXT() {
                return cSDMTEXT;
            }

            public void setCSDMTEXT(String cSDMTEXT) {
                this.cSDMTEXT = cSDMTEXT;
            }

            public String getCSRQ() {
                return cSRQ;
            }

            public void setCSRQ(String cSRQ) {
                this.cSRQ = cSRQ;
            }

            public String getCYM() {
                return cYM;
            }

            public void setCYM(String cYM) {
                this.cYM = cYM;
            }

            public Object getClassInfo() {
                return classInfo;
            }

            public void setClassInfo(Object classInfo) {
                this.classInfo = classInfo;
            }

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public String getCreateBy() {
                return createBy;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public Object getDeptId() {
                return deptId;
            }

            public void setDeptId(Object deptId) {
                this.deptId = deptId;
            }

            public String getDeptName() {
                return deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getEnable() {
                return enable;
            }

            public void setEnable(String enable) {
                this.enable = enable;
            }

            public String getGATQWM() {
                return gATQWM;
            }

            public void setGATQWM(String gATQWM) {
                this.gATQWM = gATQWM;
            }

            public String getGATQWMTEXT() {
                return gATQWMTEXT;
            }

            public void setGATQWMTEXT(String gATQWMTEXT) {
                this.gATQWMTEXT = gATQWMTEXT;
            }

            public String getGJDQM() {
                return gJDQM;
            }

            public void setGJDQM(String gJDQM) {
                this.gJDQM = gJDQM;
            }

            public String getGJDQMTEXT() {
                return gJDQMTEXT;
            }

            public void setGJDQMTEXT(String gJDQMTEXT) {
                this.gJDQMTEXT = gJDQMTEXT;
            }

            public Object getGrade() {
                return grade;
            }

            public void setGrade(Object grade) {
                this.grade = grade;
            }

            public String getHYZKM() {
                return hYZKM;
            }

            public void setHYZKM(String hYZKM) {
                this.hYZKM = hYZKM;
            }

            public String getHYZKMTEXT() {
                return hYZKMTEXT;
            }

            public void setHYZKMTEXT(String hYZKMTEXT) {
                this.hYZKMTEXT = hYZKMTEXT;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Named get rather than is, so the JavaBeans rule gives the property isAccount, typed
             * String.
             */
            public String getIsAccount() {
                return isAccount;
            }

            public void setIsAccount(String isAccount) {
                this.isAccount = isAccount;
            }

            public String getIsNewStu() {
                return isNewStu;
            }

            public void setIsNewStu(String isNewStu) {
                this.isNewStu = isNewStu;
            }

            public String getJG() {
                return jG;
            }

            public void setJG(String jG) {
                this.jG = jG;
            }

            public String getJGTEXT() {
                return jGTEXT;
            }

            public void setJGTEXT(String jGTEXT) {
                this.jGTEXT = jGTEXT;
            }

            public String getJKZKM() {
                return jKZKM;
            }

            public void setJKZKM(String jKZKM) {
                this.jKZKM = jKZKM;
            }

            public String getJKZKMTEXT() {
                return jKZKMTEXT;
            }

            public void setJKZKMTEXT(String jKZKMTEXT) {
                this.jKZKMTEXT = jKZKMTEXT;
            }

            public Object getJobList() {
                return jobList;
            }

            public void setJobList(Object jobList) {
                this.jobList = jobList;
            }

            public String getKeyword() {
                return keyword;
            }

            public void setKeyword(String keyword) {
                this.keyword = keyword;
            }

            public String getLocked() {
                return locked;
            }

            public void setLocked(String locked) {
                this.locked = locked;
            }

            public String getLoginId() {
                return loginId;
            }

            public void setLoginId(String loginId) {
                this.loginId = loginId;
            }

            public String getMZM() {
                return mZM;
            }

            public void setMZM(String mZM) {
                this.mZM = mZM;
            }

            public String getMZMTEXT() {
                return mZMTEXT;
            }

            public void setMZMTEXT(String mZMTEXT) {
                this.mZMTEXT = mZMTEXT;
            }

            public String getNamePinyin() {
                return namePinyin;
            }

            public void setNamePinyin(String namePinyin) {
                this.namePinyin = namePinyin;
            }

            public String getNl() {
                return nl;
            }

            public void setNl(String nl) {
                this.nl = nl;
            }

            public String getOldPassword() {
                return oldPassword;
            }

            public void setOldPassword(String oldPassword) {
                this.oldPassword = oldPassword;
            }

            public String getParentSchoolId() {
                return parentSchoolId;
            }

            public void setParentSchoolId(String parentSchoolId) {
                this.parentSchoolId = parentSchoolId;
            }

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public Object getPayInfoMap() {
                return payInfoMap;
            }

            public void setPayInfoMap(Object payInfoMap) {
                this.payInfoMap = payInfoMap;
            }

            public String getPermission() {
                return permission;
            }

            public void setPermission(String permission) {
                this.permission = permission;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public String getProName() {
                return proName;
            }

            public void setProName(String proName) {
                this.proName = proName;
            }

            public String getQrcode() {
                return qrcode;
            }

            public void setQrcode(String qrcode) {
                this.qrcode = qrcode;
            }

            public String getRYH() {
                return rYH;
            }

            public void setRYH(String rYH) {
                this.rYH = rYH;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public Object getRolelist() {
                return rolelist;
            }

            public void setRolelist(Object rolelist) {
                this.rolelist = rolelist;
            }

            public String getSFDSZN() {
                return sFDSZN;
            }

            public void setSFDSZN(String sFDSZN) {
                this.sFDSZN = sFDSZN;
            }

            public String getSFZJH() {
                return sFZJH;
            }

            public void setSFZJH(String sFZJH) {
                this.sFZJH = sFZJH;
            }

            public String getSFZJLXM() {
                return sFZJLXM;
            }

            public void setSFZJLXM(String sFZJLXM) {
                this.sFZJLXM = sFZJLXM;
            }

            public String getSFZJLXMTEXT() {
                return sFZJLXMTEXT;
            }

            public void setSFZJLXMTEXT(String sFZJLXMTEXT) {
                this.sFZJLXMTEXT = sFZJLXMTEXT;
            }

            public Object getSFZJYXQ() {
                return sFZJYXQ;
            }

            public void setSFZJYXQ(Object sFZJYXQ) {
                this.sFZJYXQ = sFZJYXQ;
            }

            public String getSchoolId() {
                return schoolId;
            }

            public void setSchoolId(String schoolId) {
                this.schoolId = schoolId;
            }

            /**
             * Returns null until setSchoolInfo is called, so getSchoolInfo().getName() needs a
             * null check on a user with no school.
             */
            public SchoolInfoBean getSchoolInfo() {
                return schoolInfo;
            }

            /**
             * Stores the school by reference. Users given the same SchoolInfoBean share later
             * changes, and nothing sets that school's own sysUser field.
             */
            public void setSchoolInfo(SchoolInfoBean schoolInfo) {
                this.schoolInfo = schoolInfo;
            }

            public Object getSchoolProfessional() {
                return schoolProfessional;
            }

            public void setSchoolProfessional(Object schoolProfessional) {
                this.schoolProfessional = schoolProfessional;
            }

            public Object getSchoolRoom() {
                return schoolRoom;
            }

            public void setSchoolRoom(Object schoolRoom) {
                this.schoolRoom = schoolRoom;
            }

            public String getSexName() {
                return sexName;
            }

            public void setSexName(String sexName) {
                this.sexName = sexName;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public Object getStuExamineeTotalscore() {
                return stuExamineeTotalscore;
            }

            public void setStuExamineeTotalscore(Object stuExamineeTotalscore) {
                this.stuExamineeTotalscore = stuExamineeTotalscore;
            }

            public Object getStuRegister() {
                return stuRegister;
            }

            public void setStuRegister(Object stuRegister) {
                this.stuRegister = stuRegister;
            }

            /**
             * Returns null until setSysLogin is called; callers reading login fields through it
             * must check first.
             */
            public SysLoginBean getSysLogin() {
                return sysLogin;
            }

            public void setSysLogin(SysLoginBean sysLogin) {
                this.sysLogin = sysLogin;
            }

            public Object getSysOrganization() {
                return sysOrganization;
            }

            public void setSysOrganization(Object sysOrganization) {
                this.sysOrganization = sysOrganization;
            }

            public Object getSysOrganizations() {
                return sysOrganizations;
            }

            public void setSysOrganizations(Object sysOrganizations) {
                this.sysOrganizations = sysOrganizations;
            }

            public Object getSysUserJobs() {
                return sysUserJobs;
            }

            public void setSysUserJobs(Object sysUserJobs) {
                this.sysUserJobs = sysUserJobs;
            }

            public String getSzdwName() {
                return szdwName;
            }

            public void setSzdwName(String szdwName) {
                this.szdwName = szdwName;
            }

            public Object getTeaInfo() {
                return teaInfo;
            }

            public void setTeaInfo(Object teaInfo) {
                this.teaInfo = teaInfo;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public Object getUserNewstuinfoext() {
                return userNewstuinfoext;
            }

            public void setUserNewstuinfoext(Object userNewstuinfoext) {
                this.userNewstuinfoext = userNewstuinfoext;
            }

            public Object getUserStuStatus() {
                return userStuStatus;
            }

            public void setUserStuStatus(Object userStuStatus) {
                this.userStuStatus = userStuStatus;
            }

            public String getUserType() {
                return userType;
            }

            public void setUserType(String userType) {
                this.userType = userType;
            }

            public String getUserTypeText() {
                return userTypeText;
            }

            public void setUserTypeText(String userTypeText) {
                this.userTypeText = userTypeText;
            }

            public String getXBM() {
                return xBM;
            }

            public void setXBM(String xBM) {
                this.xBM = xBM;
            }

            public String getXBMTEXT() {
                return xBMTEXT;
            }

            public void setXBMTEXT(String xBMTEXT) {
                this.xBMTEXT = xBMTEXT;
            }

            public String getXXM() {
                return xXM;
            }

            public void setXXM(String xXM) {
                this.xXM = xXM;
            }

            public String getXXMTEXT() {
                return xXMTEXT;
            }

            public void setXXMTEXT(String xXMTEXT) {
                this.xXMTEXT = xXMTEXT;
            }

            public String getXYZJM() {
                return xYZJM;
            }

            public void setXYZJM(String xYZJM) {
                this.xYZJM = xYZJM;
            }

            public String getXYZJMTEXT() {
                return xYZJMTEXT;
            }

            public void setXYZJMTEXT(String xYZJMTEXT) {
                this.xYZJMTEXT = xYZJMTEXT;
            }

            public String getYWXM() {
                return yWXM;
            }

            public void setYWXM(String yWXM) {
                this.yWXM = yWXM;
            }

            public String getZP() {
                return zP;
            }

            public void setZP(String zP) {
                this.zP = zP;
            }

            public String getZZMMM() {
                return zZMMM;
            }

            public void setZZMMM(String zZMMM) {
                this.zZMMM = zZMMM;
            }

            public String getZZMMMTEXT() {
                return zZMMMTEXT;
            }

            public void setZZMMMTEXT(String zZMMMTEXT) {
                this.zZMMMTEXT = zZMMMTEXT;
            }

            /**
             * School attached to a user. Most links here, such as children, childrenList, parent,
             * sysUser and the city-area objects, are plain Object. parentId is a String kept apart
             * from parent, so the two agree only if whoever fills the bean sets both.
             */
            public static class SchoolInfoBean {

                private String cZDH;
                private Object children;
                private Object childrenList;
                private Object cityAreaId;
                private Object countyCityareainfo;
                private Object countyId;
                private String createBy;
                private String createTime;
                private Object currentSchoolInfo;
                /**
                 * dWFZRH is Object and dwfzrUser is another Object field. getDWFZRH gives the
                 * property DWFZRH, while getDwfzrUser gives dwfzrUser.
                 */
                private Object dWFZRH;
                private String dZXX;
                private Object dwfzrUser;
                private String enable;
                private String fDDBRH;
                private String fRZSH;
                private String id;
                private Object jXNY;
                private String keyword;
                private String lSYG;
                private String lXDH;
                private String name;
                private String organizationId;
                /**
                 * parent and parentId are independent: setting parent does not fill parentId, and
                 * the reverse.
                 */
                private Object parent;
                private String parentId;
                private Object provinceCityareainfo;
                private Object provinceId;
                private String remark;
                /**
                 * schoolId is Object here, unlike the String schoolId on users, rooms, floors and
                 * buildings, so comparing it with those needs a conversion.
                 */
                private Object schoolId;
                private Object schoolOrgs;
                private String schoolType;
                private String schoolTypeText;
                private Object sysCityareainfo;
                /**
                 * Typed Object, not SysUserBean, and not set when a user's setSchoolInfo points at
                 * this school.
                 */
                private Object sysUser;
                /**
                 * type and typeText, and schoolType and schoolTypeText above, are stored
                 * independently like the other code and text pairs.
                 */
                private String type;
                private String typeText;
                private String updateBy;
                private String updateTime;
                private String userId;
                private Object villageCityareainfo;
                private Object villageId;
                private String xQR;
                private String xXDM;
                private String xXDZ;
                private String xXJBZM;
                private String xXMC;
                private String xXYWMC;
                private String xXYZBM;
                private String xXZGBMM;
                /**
                 * xZGH is Object among String neighbours, so reading it as text needs a type
                 * check.
                 */
                private Object xZGH;
                private String xZXM;
                private String zYDZ;
                private String zZJGM;

                public String getCZDH() {
                    return cZDH;
                }

                public void setCZDH(String cZDH) {
                    this.cZDH = cZDH;
                }

                public Object getChildren() {
                    return children;
                }

                public void setChildren(Object children) {
                    this.children = children;
                }

                public Object getChildrenList() {
                    return childrenList;
                }

                public void setChildrenList(Object childrenList) {
                    this.childrenList = childrenList;
                }

                public Object getCityAreaId() {
                    return cityAreaId;
                }

                public void setCityAreaId(Object cityAreaId) {
                    this.cityAreaId = cityAreaId;
                }

                public Object getCountyCityareainfo() {
                    return countyCityareainfo;
                }

                public void setCountyCityareainfo(Object countyCityareainfo) {
                    this.countyCityareainfo = countyCityareainfo;
                }

                public Object getCountyId() {
                    return countyId;
                }

                public void setCountyId(Object countyId) {
                    this.countyId = countyId;
                }

                public String getCreateBy() {
                    return createBy;
                }

                public void setCreateBy(String createBy) {
                    this.createBy = createBy;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public Object getCurrentSchoolInfo() {
                    return currentSchoolInfo;
                }

                public void setCurrentSchoolInfo(Object currentSchoolInfo) {
                    this.currentSchoolInfo = currentSchoolInfo;
                }

                public Object getDWFZRH() {
                    return dWFZRH;
                }

                public void setDWFZRH(Object dWFZRH) {
                    this.dWFZRH = dWFZRH;
                }

                public String getDZXX() {
                    return dZXX;
                }

                public void setDZXX(String dZXX) {
                    this.dZXX = dZXX;
                }

                public Object getDwfzrUser() {
                    return dwfzrUser;
                }

                public void setDwfzrUser(Object dwfzrUser) {
                    this.dwfzrUser = dwfzrUser;
                }

                public String getEnable() {
                    return enable;
                }

                public void setEnable(String enable) {
                    this.enable = enable;
                }

                public String getFDDBRH() {
                    return fDDBRH;
                }

                public void setFDDBRH(String fDDBRH) {
                    this.fDDBRH = fDDBRH;
                }

                public String getFRZSH() {
                    return fRZSH;
                }

                public void setFRZSH(String fRZSH) {
                    this.fRZSH = fRZSH;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public Object getJXNY() {
                    return jXNY;
                }

                public void setJXNY(Object jXNY) {
                    this.jXNY = jXNY;
                }

                public String getKeyword() {
                    return keyword;
                }

                public void setKeyword(String keyword) {
                    this.keyword = keyword;
                }

                public String getLSYG() {
                    return lSYG;
                }

                public void setLSYG(String lSYG) {
                    this.lSYG = lSYG;
                }

                public String getLXDH() {
                    return lXDH;
                }

                public void setLXDH(String lXDH) {
                    this.lXDH = lXDH;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getOrganizationId() {
                    return organizationId;
                }

                public void setOrganizationId(String organizationId) {
                    this.organizationId = organizationId;
                }

                public Object getParent() {
                    return parent;
                }

                public void setParent(Object parent) {
                    this.parent = parent;
                }

                public String getParentId() {
                    return parentId;
                }

                public void setParentId(String parentId) {
                    this.parentId = parentId;
                }

                public Object getProvinceCityareainfo() {
                    return provinceCityareainfo;
                }

                public void setProvinceCityareainfo(Object provinceCityareainfo) {
                    this.provinceCityareainfo = provinceCityareainfo;
                }

                public Object getProvinceId() {
                    return provinceId;
                }

                public void setProvinceId(Object provinceId) {
                    this.provinceId = provinceId;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                /**
                 * Returns an Object; comparing it with a String id needs String.valueOf or an
                 * instanceof check first.
                 */
                public Object getSchoolId() {
                    return schoolId;
                }

                public void setSchoolId(Object schoolId) {
                    this.schoolId = schoolId;
                }

                public Object getSchoolOrgs() {
                    return schoolOrgs;
                }

                public void setSchoolOrgs(Object schoolOrgs) {
                    this.schoolOrgs = schoolOrgs;
                }

                public String getSchoolType() {
                    return schoolType;
                }

                public void setSchoolType(String schoolType) {
                    this.schoolType = schoolType;
                }

                public String getSchoolTypeText() {
                    return schoolTypeText;
                }

                public void setSchoolTypeText(String schoolTypeText) {
                    this.schoolTypeText = schoolTypeText;
                }

                public Object getSysCityareainfo() {
                    return sysCityareainfo;
                }

                public void setSysCityareainfo(Object sysCityareainfo) {
                    this.sysCityareainfo = sysCityareainfo;
                }

                public Object getSysUser() {
                    return sysUser;
                }

                /**
                 * Accepts any object; nothing keeps it consistent with users that refer to this
                 * school.
                 */
                public void setSysUser(Object sysUser) {
                    this.sysUser = sysUser;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getTypeText() {
                    return typeText;
                }

                public void setTypeText(String typeText) {
                    this.typeText = typeText;
                }

                public String getUpdateBy() {
                    return updateBy;
                }

                public void setUpdateBy(String updateBy) {
                    this.updateBy = updateBy;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                public String getUserId() {
                    return userId;
                }

                public void setUserId(String userId) {
                    this.userId = userId;
                }

                public Object getVillageCityareainfo() {
                    return villageCityareainfo;
                }

                public void setVillageCityareainfo(Object villageCityareainfo) {
                    this.villageCityareainfo = villageCityareainfo;
                }

                public Object getVillageId() {
                    return villageId;
                }

                public void setVillageId(Object villageId) {
                    this.villageId = villageId;
                }

                public String getXQR() {
                    return xQR;
                }

                public void setXQR(String xQR) {
                    this.xQR = xQR;
                }

                public String getXXDM() {
                    return xXDM;
                }

                public void setXXDM(String xXDM) {
                    this.xXDM = xXDM;
                }

                public String getXXDZ() {
                    return xXDZ;
                }

                public void setXXDZ(String xXDZ) {
                    this.xXDZ = xXDZ;
                }

                public String getXXJBZM() {
                    return xXJBZM;
                }

                public void setXXJBZM(String xXJBZM) {
                    this.xXJBZM = xXJBZM;
                }

                public String getXXMC() {
                    return xXMC;
                }

                public void setXXMC(String xXMC) {
                    this.xXMC = xXMC;
                }

                public String getXXYWMC() {
                    return xXYWMC;
                }

                public void setXXYWMC(String xXYWMC) {
                    this.xXYWMC = xXYWMC;
                }

                public String getXXYZBM() {
                    return xXYZBM;
                }

                public void setXXYZBM(String xXYZBM) {
                    this.xXYZBM = xXYZBM;
                }

                public String getXXZGBMM() {
                    return xXZGBMM;
                }

                public void setXXZGBMM(String xXZGBMM) {
                    this.xXZGBMM = xXZGBMM;
                }

                public Object getXZGH() {
                    return xZGH;
                }

                public void setXZGH(Object xZGH) {
                    this.xZGH = xZGH;
                }

                public String getXZXM() {
                    return xZXM;
                }

                public void setXZXM(String xZXM) {
                    this.xZXM = xZXM;
                }

                public String getZYDZ() {
                    return zYDZ;
                }

                public void setZYDZ(String zYDZ) {
                    this.zYDZ = zYDZ;
                }

                public String getZZJGM() {
                    return zZJGM;
                }

                public void setZZJGM(String zZJGM) {
                    this.zZJGM = zZJGM;
                }
            }

            /**
             * Login details held beside the user's own fields, stored separately from them. Its
             * Object field is named mouth with accessors getMouth and setMouth, while the other
             * classes use month, so mapping by name does not fill one from the other.
             */
            public static class SysLoginBean {

                private String account;
                private String createBy;
                private String createTime;
                private String email;
                private String enable;
                private String id;
                private String keyword;
                private String locked;
                /**
                 * The property name derived from getMouth is mouth, so only data keyed by that
                 * exact name reaches it.
                 */
                private Object mouth;
                private String oldPassword;
                private String password;
                private String phone;
                private String remark;
                /**
                 * schoolId is Object here, as in SchoolInfoBean, so comparisons with the String
                 * schoolId of SysUserBean need a conversion.
                 */
                private Object schoolId;
                /**
                 * sfzjh is lower case, giving getSfzjh and the property sfzjh, whereas
                 * SysUserBean's sFZJH gives getSFZJH and the property SFZJH.
                 */
                private String sfzjh;
                private String updateBy;
                private String updateTime;
                private String userName;
                private Object year;

                public String getAccount() {
                    return account;
                }

                public void setAccount(String account) {
                    this.account = account;
                }

                public String getCreateBy() {
                    return createBy;
                }

                public void setCreateBy(String createBy) {
                    this.createBy = createBy;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getEmail() {
                    return email;
                }

                public void setEmail(String email) {
                    this.email = email;
                }

                public String getEnable() {
                    return enable;
                }

                public void setEnable(String enable) {
                    this.enable = enable;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getKeyword() {
                    return keyword;
                }

                public void setKeyword(String keyword) {
                    this.keyword = keyword;
                }

                public String getLocked() {
                    return locked;
                }

                public void setLocked(String locked) {
                    this.locked = locked;
                }

                /**
                 * Returns whatever setMouth last stored, with no conversion.
                 */
                public Object getMouth() {
                    return mouth;
                }

                public void setMouth(Object mouth) {
                    this.mouth = mouth;
                }

                public String getOldPassword() {
                    return oldPassword;
                }

                public void setOldPassword(String oldPassword) {
                    this.oldPassword = oldPassword;
                }

                public String getPassword() {
                    return password;
                }

                /**
                 * Overwrites this copy only; the password field on the owning SysUserBean keeps
                 * its own value.
                 */
                public void setPassword(String password) {
                    this.password = password;
                }

                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public Object getSchoolId() {
                    return schoolId;
                }

                public void setSchoolId(Object schoolId) {
                    this.schoolId = schoolId;
                }

                /**
                 * Property name sfzjh under the JavaBeans rule, since after get only the first
                 * letter is upper case.
                 */
                public String getSfzjh() {
                    return sfzjh;
                }

                public void setSfzjh(String sfzjh) {
                    this.sfzjh = sfzjh;
                }

                public String getUpdateBy() {
                    return updateBy;
                }

                public void setUpdateBy(String updateBy) {
                    this.updateBy = updateBy;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                public String getUserName() {
                    return userName;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                public Object getYear() {
                    return year;
                }

                /**
                 * Stores any object as given. year is Object in every class of this file, so its
                 * runtime type depends on whoever calls these setters.
                 */
                public void setYear(Object year) {
                    this.year = year;
                }
            }
        }
    }
}
