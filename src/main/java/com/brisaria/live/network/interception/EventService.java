package com.brisaria.live.network.interception;

/**
 * Retrofit service of the event (report) server. No call is made through it yet.
 */
public interface EventService {
}
