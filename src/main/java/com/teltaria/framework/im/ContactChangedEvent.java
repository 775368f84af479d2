package com.teltaria.framework.im;

/**
 * Posted when a contact changes. The position is set separately within the im package.
 */
public class ContactChangedEvent {
    private IMContact contact;

    /**
     * Stays 0 until setConversationPosition is called.
     */
    private int conversationPos;

    public ContactChangedEvent(IMContact contact) {
        this.contact = contact;
    }

    void setConversationPosition(int conversationPos) {
        this.conversationPos = conversationPos;
    }

    public IMContact getContact() {
        return contact;
    }

    public int getConversationPosition() {
        return conversationPos;
    }
}
