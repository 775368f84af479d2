/*
 * Event type with no fields; its class alone identifies what happened.
 */
package com.ralvalor.esports.event;

public class BindWeChatEvent {

}
