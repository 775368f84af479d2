package com.teltaria.framework.event;

/**
 * 未读消息数
 */
public class BadgeEvent {

    /**
     * Mutable public fields, so any receiver of the event can change them.
     */
    public int unreadCount;

    public String key;

    public boolean show;

    /**
     * key tells apart which badge the count belongs to.
     */
    public BadgeEvent(String key) {
        this.key = key;
    }


}
