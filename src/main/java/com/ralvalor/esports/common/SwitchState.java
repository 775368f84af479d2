/*
 * A two-state switch whose int type is its stored form: OPEN is 1 and CLOSE is 2. getByType maps
 * an int back to a constant and falls back to CLOSE for any other value, such as the 0 an unset
 * preference reads as.
 */
package com.ralvalor.esports.common;

public enum SwitchState {
    /**
     * 开关开启
     */
    OPEN(1, "开"),
    /**
     * 开关关闭
     */
    CLOSE(2, "关");

    private int type;
    private String desc;

    public static SwitchState getByType(int type) {
        for (SwitchState state : SwitchState.values()) {
            if (state.type == type) {
                return state;
            }
        }

        return CLOSE;
    }

    SwitchState(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * type是否与方法参数type相等
     *
     * @param type
     * @return
     */
    public boolean isEquals(int type) {
        return this.type == type;
    }
}
