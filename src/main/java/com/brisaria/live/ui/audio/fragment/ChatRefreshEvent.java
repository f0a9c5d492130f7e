package com.brisaria.live.ui.audio.fragment;

/**
 * The quick replies changed; the list reloads.
 */
public class ChatRefreshEvent {
}
