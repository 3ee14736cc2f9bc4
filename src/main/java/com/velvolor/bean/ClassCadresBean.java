/*
 * Holds one dictionary entry as three strings, code, codeText and id, each null until its setter
 * runs and returned exactly as stored with no checks.
 */
package com.velvolor.bean;

import java.io.Serializable;

/**
 * One entry of the class-cadre duty dictionary (/dicMobile/read/dic/all).
 */
public class ClassCadresBean implements Serializable {

    private String code;
    /**
     * Kept beside code as an independent string; nothing here ties the two together or checks that
     * they match.
     */
    private String codeText;
    private String id;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCodeText() {
        return codeText;
    }

    public void setCodeText(String codeText) {
        this.codeText = codeText;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
