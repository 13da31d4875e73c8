/*
 * Holds a version string with no accessors, so only reflection can reach it.
 */
package com.calvelio.shop.ui.home.bean;

public class FirstPageMagicVersionBean {
    private String version;
}
