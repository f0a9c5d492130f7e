package com.brisaria.live.ui.rank.bean;

public class RankItem {
}
