package com.oblavia.lastmile_driver.model;

/** The client organisation, with its contact. */
public class School {
    private Contact Contact;

    public Contact getContact() { return Contact; }
}
