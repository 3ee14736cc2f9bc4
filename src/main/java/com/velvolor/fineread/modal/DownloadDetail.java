package com.velvolor.fineread.modal;

import java.io.Serializable;

/**
 * A book file to download: where it comes from (URL, cover in HomeIcon) and how it is shown and
 * saved (FileName plus the FileType extension). Handed to the download service in an Intent.
 */
public class DownloadDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    public int ID;
    public String URL;
    public String HomeIcon;
    public String FileName;
    public String Title;
    public String Description;
    public String FileType;
    public String Author;

    public DownloadDetail(int ID, String URL, String HomeIcon, String FileName, String Title,
                          String Description, String FileType, String Author) {
        this.ID = ID;
        this.URL = URL;
        this.HomeIcon = HomeIcon;
        this.FileName = FileName;
        this.Title = Title;
        this.Description = Description;
        this.FileType = FileType;
        this.Author = Author;
    }

    /**
     * Name of the saved file: the book name with the file type as extension.
     */
    public String getSaveFileName() {
        if (FileType == null || FileType.length() == 0) {
            return FileName;
        }
        return FileName + "." + FileType;
    }

    @Override
    public String toString() {
        return "DownloadDetail{ID=" + ID + ", FileName=" + FileName + ", URL=" + URL + "}";
    }
}
