package com.velvolor.fineread.read.base;

import java.io.Serializable;

/**
 * Books of the reader's shelf.
 */
public class Recommend {

    /**
     * One book as the reader opens it: its id and title, where the file is (path, isFromSD for a
     * local file) and the reading state (last chapter, last reading time).
     */
    public static class RecommendBooks implements Serializable {

        private static final long serialVersionUID = 1L;

        public String _id;
        public String title;
        public String path;
        public boolean isFromSD;
        public String lastChapter;
        public String recentReadingTime;

        public RecommendBooks() {
        }
    }
}
