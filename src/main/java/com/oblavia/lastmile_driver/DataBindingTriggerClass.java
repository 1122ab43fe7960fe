/*
 * An empty public class; it declares no fields, methods or constructors.
 */
package com.oblavia.lastmile_driver;

public class DataBindingTriggerClass {
}
