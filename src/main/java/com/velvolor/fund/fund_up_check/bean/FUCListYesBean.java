/*
 * Empty bean with no fields or methods.
 */
package com.velvolor.fund.fund_up_check.bean;

public class FUCListYesBean {

}
