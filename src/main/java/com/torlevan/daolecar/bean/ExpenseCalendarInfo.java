/*
 * Holds one calendar expense entry: an amount kept as a String, two time values and the payment
 * type name.
 */
package com.torlevan.daolecar.bean;

/*日历上展示的消费支出信息*/
public class ExpenseCalendarInfo {
    private String amount;//金额（根据status不同，正负号会随之改变）
    private long gmtDatetime;//交易日期
    private long uptDatetime;//便于按照年、月、日这样展示消费信息
    private String payTypeChinese;//支付方式中文

    /**
     * This constructor leaves uptDatetime at 0, so any code reading it gets 0 for entries built
     * here; the four-argument constructor sets it.
     */
    public ExpenseCalendarInfo(String amount, long gmtDatetime, String payTypeChinese){
        this.amount=amount;
        this.gmtDatetime=gmtDatetime;
        this.payTypeChinese=payTypeChinese;
    }

    public ExpenseCalendarInfo(String amount, long gmtDatetime, long uptDatetime, String payTypeChinese) {
        this.amount = amount;
        this.gmtDatetime = gmtDatetime;
        this.uptDatetime = uptDatetime;
        this.payTypeChinese = payTypeChinese;
    }

    public long getUptDatetime() {
        return uptDatetime;
    }

    public void setUptDatetime(long uptDatetime) {
        this.uptDatetime = uptDatetime;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public long getGmtDatetime() {
        return gmtDatetime;
    }

    public void setGmtDatetime(long gmtDatetime) {
        this.gmtDatetime = gmtDatetime;
    }

    public String getPayTypeChinese() {
        return payTypeChinese;
    }

    public void setPayTypeChinese(String payTypeChinese) {
        this.payTypeChinese = payTypeChinese;
    }
}
