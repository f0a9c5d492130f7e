package com.brisaria.live.ui.audio.game;

import androidx.fragment.app.DialogFragment;

/**
 * The room game picker. The room only keeps a field of this type; no game is offered in this
 * build.
 */
public class GameSelectorDialog extends DialogFragment {
}
