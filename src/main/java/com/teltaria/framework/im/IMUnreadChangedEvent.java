package com.teltaria.framework.im;

/**
 * 未读消息发生变化
 */
public class IMUnreadChangedEvent {
}
