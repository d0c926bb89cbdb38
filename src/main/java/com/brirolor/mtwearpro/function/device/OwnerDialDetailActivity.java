package com.brirolor.mtwearpro.function.device;

/**
 * One of the user's own dials (opened with the dial id in "value" from MyDialFragment's save or from
 * MoreDialActivity): shown and installed on the watch as a mall dial is.
 */
public class OwnerDialDetailActivity extends DialDetailActivity {
}
