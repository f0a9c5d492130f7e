package com.brisaria.live.api.model.checkin;

public class CheckInConfig {
}
