package com.brirolor.mtwearpro.function.contact;

import java.io.Serializable;

/**
 * A contact kept for the watch (SP "key_select_contact" holds the list).
 */
public class ContactBean implements Serializable {
    private String name;
    private String number;

    public ContactBean(String name, String number) {
        this.name = name;
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }
}
