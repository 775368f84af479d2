package com.teltaria.framework.im;

/**
 * Describes how the conversation list changed. Instances come only from the package-private
 * factories below.
 */
public class ConversationChangedEvent {

    /**
     * For ALL, INSERT and SYSTEM no positions are set, so both stay 0.
     */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_INSERT = 1;
    public static final int TYPE_UPDATE = 2;
    public static final int TYPE_DELETE = 3;
    public static final int TYPE_SYSTEM = 4;

    private int type;
    private int oldPosition;
    private int newPosition;

    static ConversationChangedEvent all() {
        return new ConversationChangedEvent(TYPE_ALL);
    }

    static ConversationChangedEvent insert() {
        return new ConversationChangedEvent(TYPE_INSERT);
    }

    /**
     * oldPosition and newPosition differ when the updated conversation moves in the list.
     */
    static ConversationChangedEvent update(int oldPosition, int newPosition) {
        ConversationChangedEvent event = new ConversationChangedEvent(TYPE_UPDATE);
        event.setOldPosition(oldPosition);
        event.setNewPosition(newPosition);
        return event;
    }

    /**
     * An in-place update: old and new positions are equal.
     */
    static ConversationChangedEvent update(int position) {
        return update(position, position);
    }

    /**
     * Both positions hold the removed index, so readers may use either one.
     */
    static ConversationChangedEvent delete(int position) {
        ConversationChangedEvent event = new ConversationChangedEvent(TYPE_DELETE);
        event.setOldPosition(position);
        event.setNewPosition(position);
        return event;
    }

    static ConversationChangedEvent system() {
        return new ConversationChangedEvent(TYPE_SYSTEM);
    }

    private ConversationChangedEvent(int type) {
        this.type = type;
    }

    void setNewPosition(int newPosition) {
        this.newPosition = newPosition;
    }

    void setOldPosition(int oldPosition) {
        this.oldPosition = oldPosition;
    }

    public int getType() {
        return type;
    }

    public int getNewPosition() {
        return newPosition;
    }

    public int getOldPosition() {
        return oldPosition;
    }
}
