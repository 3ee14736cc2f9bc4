/*
 * Holds bUrl, one base HTTP URL string ending in a slash.
 */
package com.velvolor.tools.data;

public class FrameConnector {

    public static final String bUrl = "http://192.168.10.93:8090/";
}
