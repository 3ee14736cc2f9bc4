/*
 * Declares ApiService, an interface in the Api package with no methods.
 */
package com.velvolor.tools.Api;

public interface ApiService {
}
