package com.brirolor.mtwearpro.utils;

/**
 * Hands one object from a screen to the screen it opens.
 */
public class SingletonHolder {
    private static final SingletonHolder instance = new SingletonHolder();
    private Object object;

    public static SingletonHolder getInstance() {
        return instance;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
