package com.brisaria.live.api.model;

public class SeatInfo {
}
