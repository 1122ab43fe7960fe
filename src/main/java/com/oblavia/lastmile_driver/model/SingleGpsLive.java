package com.oblavia.lastmile_driver.model;

/** Only named as a Retrofit type; the app reads none of its fields. */
public class SingleGpsLive {
}
