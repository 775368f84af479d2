/*
 * Carries a task id, a status and doubleCardAward, all ints defaulting to 0.
 */
package com.ralvalor.esports.event;

/**
 * 任务达到条件
 */
public class TaskChangedEvent {
    public int taskId;
    public int status;
    public int doubleCardAward;
}
