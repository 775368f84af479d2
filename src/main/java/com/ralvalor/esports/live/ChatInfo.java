/*
 * A plain field holder for one chat entry, whose cmdid selects how the adapter renders it.
 */
package com.ralvalor.esports.live;

/**
 * 聊天bean
 */

public class ChatInfo {
    /**
     * The adapter handles loginresp, chatState, notetips, chatmessage and thirdchatmsg, matched
     * ignoring case.
     */
    public String cmdid;
    public String tips;   // 通知文本, cmdid == notetips
    public String uid; //用户id
    public String fms;
    public int fromuid; //发言用户id
    public String fromname;
    public String fromid;
    public String ip;
    public String ams;
    public int usexuanzi;
    public String content; // 消息内容
    public int type;
    public int msgm;
    public String roomid; //聊天室id
    public int permission;
    public int msgc;
    public String msg;
    public int nbro;
    public int count;
    public String xcdir;
}
