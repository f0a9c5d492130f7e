package com.brisaria.live.ui.me.bean;

public class WalletInfo {
}
