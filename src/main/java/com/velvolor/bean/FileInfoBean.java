/*
 * Wraps a list of uploaded files, each row a FileListsBean with name, path and id strings. The
 * list and its rows are returned exactly as stored, so null means the list was never set.
 */
package com.velvolor.bean;

import java.util.List;

/**
 * Reply of /fileInfoMobile/fileInfoList: the files uploaded.
 */
public class FileInfoBean {

    /**
     * Shared by reference: the getter hands out this same list, not a copy, so edits through it
     * change the bean.
     */
    private List<FileListsBean> fileLists;

    public List<FileListsBean> getFileLists() {
        return fileLists;
    }

    public void setFileLists(List<FileListsBean> fileLists) {
        this.fileLists = fileLists;
    }

    public static class FileListsBean {

        private String fileName;
        private String filePath;
        /**
         * Stored apart from the name and path; nothing here checks that ids are unique across the
         * list.
         */
        private String id;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
