/*
 * Declares a paired register/unregister callback contract whose methods take no arguments and
 * return nothing.
 */
package com.teltaria.framework.componentize;

public interface IComponent {
    void onRegister();

    void onUnregister();
}
