package com.brisaria.live.ui.adsgetcoin.bean;

public class AdReward {
}
