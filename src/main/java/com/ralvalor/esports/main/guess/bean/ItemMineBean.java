package com.ralvalor.esports.main.guess.bean;

/**
 * A row of the mine screen's menu: its icon (a drawable id), its text and what it opens.
 */
public class ItemMineBean {

    public int id;
    public String content;
    public int jumpId;

    public ItemMineBean(int id, String content, int jumpId) {
        this.id = id;
        this.content = content;
        this.jumpId = jumpId;
    }
}
