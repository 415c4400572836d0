package com.lornerio.myview.mycommonadapter;

/**
 * Element type of the demo adapter (DemoaDapter), whose cells show a fixed picture: it carries
 * no data.
 */
public class T {
}
