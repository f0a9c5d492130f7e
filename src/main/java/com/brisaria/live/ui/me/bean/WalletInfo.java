package com.brisaria.live.ui.me.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WalletInfo {
    // The balance of the wallet asked for and what it took in on each recent day.
    @SerializedName("balance")
    private long balance;

    @SerializedName("days")
    private List<DayItem> days;

    public long getBalance() {
        return balance;
    }

    public List<DayItem> getDays() {
        return days;
    }

    public static class DayItem {
        // yyyy-MM-dd, the day RecordsActivity lists the records of
        @SerializedName("day")
        private String day;

        @SerializedName("amount")
        private long amount;

        public String getDay() {
            return day;
        }

        public long getAmount() {
            return amount;
        }
    }
}
