package com.velvolor.utils;

/**
 * 密码强度校验
 */
public class VerificationPassWd {

    /**
     * 密码必须同时包含大写字母、小写字母和数字，并且不少于 8 位
     */
    public static boolean checkPassword2(String password) {
        if (password == null || password.length() < 8) {
            return false;
        }
        return password.matches(".*[A-Z].*")
                && password.matches(".*[a-z].*")
                && password.matches(".*[0-9].*");
    }
}
