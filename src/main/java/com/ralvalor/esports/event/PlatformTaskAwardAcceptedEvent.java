/*
 * Carries the id of one task, set once through the constructor.
 */
package com.ralvalor.esports.event;

/**
 * 任务奖励领取成功发出此事件
 */
public class PlatformTaskAwardAcceptedEvent {

    public int taskId;

    public PlatformTaskAwardAcceptedEvent(int id) {
        taskId = id;
    }
}
