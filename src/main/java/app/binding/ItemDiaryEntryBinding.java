/*
 * Holds direct references to the five text views of one inflated diary card, so callers reach them
 * without repeated lookups. inflate builds the view tree, attaches it to the parent only on
 * request, and passes it to bind. bind looks up each child by id in a fixed order and builds the
 * holder only when all five are found. Otherwise the first missing id is turned into its resource
 * name and reported in a NullPointerException, so a layout that drops or renames a view fails at
 * bind time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;

/**
 * Views of R.layout.item_diary_entry, one diary card of DiaryAdapter.
 */
public final class ItemDiaryEntryBinding implements ViewBinding {
    private final LinearLayout root;

    public final TextView contentText;

    public final TextView dateText;

    public final TextView tagText;

    public final TextView titleText;

    public final TextView wordCountText;

    private ItemDiaryEntryBinding(LinearLayout root, TextView contentText, TextView dateText,
            TextView tagText, TextView titleText, TextView wordCountText) {
        this.root = root;
        this.contentText = contentText;
        this.dateText = dateText;
        this.tagText = tagText;
        this.titleText = titleText;
        this.wordCountText = wordCountText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ItemDiaryEntryBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating detached and adding the view afterwards keeps the returned view the layout's
        // own root, which bind casts to LinearLayout; inflating with attachToRoot true would
        // return the parent instead. The parent is still passed so the root gets its layout
        // params.
        View root = inflater.inflate(R.layout.item_diary_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDiaryEntryBinding bind(View rootView) {
        // id is set before each lookup, so when a lookup fails the labelled break leaves the block
        // with id still naming the view that was not found.
        int id;
        missingId: {
            id = R.id.tvContent;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.tvTag;
            TextView tagText = ViewBindings.findChildViewById(rootView, id);
            if (tagText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tvWordCount;
            TextView wordCountText = ViewBindings.findChildViewById(rootView, id);
            if (wordCountText == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast expects the layout's root to be a
            // LinearLayout.
            return new ItemDiaryEntryBinding((LinearLayout) rootView, contentText, dateText,
                    tagText, titleText, wordCountText);
        }
        // getResourceName turns the numeric id into a readable package:type/name string for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
