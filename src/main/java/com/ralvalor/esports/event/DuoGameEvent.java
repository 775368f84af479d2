/*
 * Carries an action name given at construction and an optional untyped payload set later through
 * setData.
 */
package com.ralvalor.esports.event;

public class DuoGameEvent {

    public Object data;
    public String action;

    public DuoGameEvent(String action) {
        this.action = action;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
