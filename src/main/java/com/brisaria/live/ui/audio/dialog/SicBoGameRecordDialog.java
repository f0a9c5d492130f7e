package com.brisaria.live.ui.audio.dialog;

import androidx.fragment.app.DialogFragment;

/**
 * The dice game's record in a voice room. The room only keeps a field of this type; the game is
 * not offered in this build.
 */
public class SicBoGameRecordDialog extends DialogFragment {
}
