/*
 * Lists the .svga files in the app's assets under emoji/svg and shows their base names in a
 * four-column grid; a tap on a cell hands that name to the registered callback. setEmojiLayout
 * reads the asset folder and passes the names to the inner adapter, which keeps its own copy and
 * rebinds every cell. EmojiHolder only holds the label view. Each click listener reads
 * emojiCallback when the tap happens, so whichever callback was set last is the one called.
 */
package com.cloud.im.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.im.ui.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The seat emojis of a voice room: one cell per animation bundled under assets/emoji/svg; a tap
 * reports the emoji's name (the file name without ".svga").
 */
public class IMLiveEmojiPanel extends FrameLayout {
    /**
     * The path is relative to the assets root, with no leading slash.
     */
    private static final String EMOJI_DIR = "emoji/svg";

    /**
     * category: the emoji set (0 the bundled one); name: the emoji; lockState: 0 free to use.
     */
    public interface EmojiCallback {
        void onEmojiClick(int category, String name, int lockState);
    }

    private final RecyclerView recyclerView;
    private final EmojiAdapter adapter = new EmojiAdapter();
    private EmojiCallback emojiCallback;

    public IMLiveEmojiPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.im_live_emoji_panel, this, true);
        recyclerView = findViewById(R.id.im_live_emoji_recycler);
        // Four cells per row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Fills the panel with the bundled emojis. The panel holds one page, so it needs no fragments
     * of the host's manager.
     */
    public void setEmojiLayout(FragmentManager fragmentManager) {
        List<String> names = new ArrayList<>();
        try {
            // Only names ending in .svga are kept, and the suffix is cut off: "laugh.svga" (10
            // chars) keeps its first 5 and becomes "laugh", while "readme.txt" is skipped. The
            // order is whatever the asset listing returns.
            for (String file : getContext().getAssets().list(EMOJI_DIR)) {
                if (file.endsWith(".svga")) {
                    names.add(file.substring(0, file.length() - ".svga".length()));
                }
            }
        } catch (IOException e) {
            // If the folder cannot be listed, the names gathered so far (possibly none) still go
            // to the adapter, so the grid shows empty instead of the call failing.
            e.printStackTrace();
        }
        adapter.setNames(names);
    }

    public void setEmojiCallback(EmojiCallback emojiCallback) {
        this.emojiCallback = emojiCallback;
    }

    private class EmojiAdapter extends RecyclerView.Adapter<EmojiHolder> {
        private final List<String> names = new ArrayList<>();

        /**
         * Copies into the adapter's own list, so later changes to the caller's list do not reach
         * the grid. notifyDataSetChanged redraws every cell because the whole set may differ.
         */
        void setNames(List<String> list) {
            names.clear();
            names.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return names.size();
        }

        @NonNull
        @Override
        public EmojiHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new EmojiHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.im_live_emoji_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull EmojiHolder holder, int position) {
            String name = names.get(position);
            holder.name.setText(name);
            // Category and lock state are passed as literal zeros: every cell here comes from the
            // bundled set and is free to use.
            holder.itemView.setOnClickListener(v -> emojiCallback.onEmojiClick(0, name, 0));
        }
    }

    private static class EmojiHolder extends RecyclerView.ViewHolder {
        private final TextView name;

        EmojiHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.im_live_emoji_name);
        }
    }
}
