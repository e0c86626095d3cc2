/*
 * Binds the month header layout, whose one required child is the month label. inflate creates the
 * tree detached, adds it to the parent only when asked, and hands it to bind, which finds the
 * label by id. A missing label makes bind throw a NullPointerException naming the resource, so
 * only a complete header yields a binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;

/**
 * Views of R.layout.item_diary_header, the month header of DiaryAdapter.
 */
public final class ItemDiaryHeaderBinding implements ViewBinding {
    private final FrameLayout root;

    public final TextView label;

    private ItemDiaryHeaderBinding(FrameLayout root, TextView label) {
        this.root = root;
        this.label = label;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static ItemDiaryHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Detached inflation keeps the returned view the layout's FrameLayout root, which bind
        // casts; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.item_diary_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDiaryHeaderBinding bind(View rootView) {
        int id = R.id.tvMonth;
        TextView label = ViewBindings.findChildViewById(rootView, id);
        if (label == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ItemDiaryHeaderBinding((FrameLayout) rootView, label);
    }
}
