/*
 * An empty public class: it declares no fields, constructors or methods of its own.
 */
package com.velvolor.bean;

public class AidApplyBean {
}
