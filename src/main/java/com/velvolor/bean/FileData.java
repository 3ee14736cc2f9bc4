/*
 * Holds one file's name and path, set together by the only constructor and changeable later
 * through the setters; it implements Serializable, which lets the ArrayList<FileData> in
 * NoticeBeanNew serialize with its elements.
 */
package com.velvolor.bean;

import java.io.Serializable;

/**
 * One image of a notice: its file name and path.
 */
public class FileData implements Serializable {

    private String fileName;
    private String filePath;

    /**
     * There is no no-argument constructor, so every instance is created with both values at once,
     * though either may be null.
     */
    public FileData(String fileName, String filePath) {
        this.fileName = fileName;
        this.filePath = filePath;
    }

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
}
