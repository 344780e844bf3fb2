/*
 * Builds a titled list dialog whose rows pair a text with an icon. A tap is reported by the row's
 * integer tag, not by its position. addItem appends to three lists that share one index: the
 * adapter takes row titles from one and icons from another, and the click callback maps the tapped
 * index into the tag list. Add every item and set the listener before the dialog is shown and
 * tapped.
 */
package com.beldeza.mzsetting;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog that lists items with their icons. A click hands the item's action tag to the listener.
 */
public class IconContextMenu {

    public interface IconContextMenuOnClickListener {
        void onClick(int menuId);
    }

    private final Activity parentActivity;
    private final List<String> titles = new ArrayList<String>();
    private final List<Drawable> icons = new ArrayList<Drawable>();
    /**
     * Index-aligned with titles and icons. addItem is the only writer, so entry i of each list
     * belongs to the same row.
     */
    private final List<Integer> actionTags = new ArrayList<Integer>();
    private IconContextMenuOnClickListener clickHandler;

    /**
     * dialogId is the id under which the activity's onCreateDialog builds this menu.
     */
    public IconContextMenu(Activity parent, int dialogId) {
        this.parentActivity = parent;
    }

    /**
     * The drawable is resolved when the item is added, not when its row is drawn. A duplicate tag
     * is kept, so two rows may report the same value.
     */
    public void addItem(Resources res, String title, int imageResourceId, int actionTag) {
        titles.add(title);
        icons.add(res.getDrawable(imageResourceId));
        actionTags.add(actionTag);
    }

    public void setOnClickListener(IconContextMenuOnClickListener listener) {
        clickHandler = listener;
    }

    /**
     * Each call builds a fresh adapter and dialog over the current lists.
     */
    public Dialog createMenu(String menuTitle) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(parentActivity,
                android.R.layout.select_dialog_item, android.R.id.text1, titles) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView item = (TextView) super.getView(position, convertView, parent);
                // The platform row layout has a single text view, so the icon becomes its left
                // compound drawable at the drawable's intrinsic size, with 12 pixels of padding
                // before the text.
                item.setCompoundDrawablesWithIntrinsicBounds(icons.get(position), null, null, null);
                item.setCompoundDrawablePadding(12);
                return item;
            }
        };
        return new AlertDialog.Builder(parentActivity)
                .setTitle(menuTitle)
                .setAdapter(adapter, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the row position, so the tag list yields the caller's action
                        // value. The listener is dereferenced directly, so it must be set before
                        // the first tap.
                        clickHandler.onClick(actionTags.get(which));
                    }
                })
                .create();
    }
}
