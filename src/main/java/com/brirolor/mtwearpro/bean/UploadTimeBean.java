package com.brirolor.mtwearpro.bean;

/**
 * Times of the last uploads of health data to the cloud.
 */
public class UploadTimeBean {


}
