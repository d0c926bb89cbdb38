package com.brirolor.mtwearpro.event;

/**
 * The watch asks the phone to ring.
 */
public class FindPhoneEvent {

}
