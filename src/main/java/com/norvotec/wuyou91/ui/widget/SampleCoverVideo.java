/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.norvotec.wuyou91.ui.widget;

public class SampleCoverVideo {
}
