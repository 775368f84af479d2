/*
 * Carries no data; the class alone identifies the event to any receiver.
 */
package com.ralvalor.esports.event;

public class RealNameVerifyedEvent {

    public RealNameVerifyedEvent() {
    }
}
