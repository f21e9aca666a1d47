package com.torlevan.daolecar.bean;

/** A way of paying that the app supports; the app keeps a list of them in BaseApplication. */
public class How2PayBean {
}
