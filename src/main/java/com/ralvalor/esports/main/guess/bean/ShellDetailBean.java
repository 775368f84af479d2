package com.ralvalor.esports.main.guess.bean;

/**
 * One line of the shell, pearl or bill detail. action 0 is money out, any other in.
 */
public class ShellDetailBean {

    private int action;
    private double count;
    private String created_date;
    private RemarkBean remark;

    public int getAction() {
        return action;
    }

    public double getCount() {
        return count;
    }

    public String getCreated_date() {
        return created_date;
    }

    public RemarkBean getRemark() {
        return remark;
    }

    public static class RemarkBean {
        private String trade_type;
        private String trade_no;

        public String getTrade_type() {
            return trade_type;
        }

        public String getTrade_no() {
            return trade_no;
        }
    }
}
