package com.brirolor.mtwearpro.function.home.fragment.femaleHealth.bean;

/** The last period settings read from the watch ("last_period_info"). */
public class PeriodTimeSetBean {
}
