package app.core;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import at.mivania.android.gasstations.R;

import androidx.appcompat.widget.SearchView;

import java.io.File;

/**
 * Five behaviours share this class. position selects the branch, and target must have the type
 * that branch casts it to, or a ClassCastException is thrown.
 */
public final class ItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    public final int position;
    public final Object target;

    public ItemClickListener(int position, Object target) {
        this.position = position;
        this.target = target;
    }

    @Override
    public final void onItemClick(android.widget.AdapterView adapterView, View view, int index, long id) {
        int kind = this.position;
        Object object = this.target;
        switch (kind) {
            case 0: {
                // SearchView keeps its suggestion click private; its query field's item listener runs it.
                AdapterView.OnItemClickListener suggestions = ((AutoCompleteTextView) ((SearchView) object).findViewById(R.id.search_src_text)).getOnItemClickListener();
                suggestions.onItemClick(adapterView, view, index, id);
                return;
            }
            // Tapping a directory navigates into it only if it is readable, but the list is
            // refreshed either way. Any exception is reported instead of propagating.
            case 1:
                try {
                    ArrayAdapter adapter = (ArrayAdapter) ((ExternalStorageBrowser) object).fileList.getAdapter();
                    if (adapter != null) {
                        File item = (File) adapter.getItem(index);
                        if (item.isDirectory()) {
                            ExternalStorageBrowser browser = (ExternalStorageBrowser) object;
                            if (item.canRead()) {
                                browser.currentDir = item;
                            }
                            browser.refreshList();
                        } else {
                            ((ExternalStorageBrowser) object).onFileChosen(item);
                        }
                    }
                } catch (Exception e) {
                    DeviceCheck.reportError(((ExternalStorageBrowser) object).context, e);
                }

                return;
            case 2: {
                TabPagerView pager = (TabPagerView) object;
                pager.showPage(index);
                // Posting to the container runs the follow-up on a later pass of the UI message
                // queue, after showPage has been handled.
                PageSelectRunnable action = new PageSelectRunnable(pager, index, 1);
                pager.container.post(action);
                return;
            }
            case 3: {
                ((ListSelector) object).select(index);
                return;
            }
            // Any position other than 0 to 3 lands here.
            default: {
                DropDownTextView textView = (DropDownTextView) object;
                Object selectedItem;
                // A negative index means no row was given. The item comes from the popup's current
                // selection, or is null if the popup is hidden.
                if (index < 0) {
                    ListPopupWindow dropDown = textView.popup;
                    selectedItem = !dropDown.isShowing() ? null : dropDown.mDropDownList.getSelectedItem();
                } else {
                    selectedItem = textView.getAdapter().getItem(index);
                }
                DropDownTextView.updateText(textView, selectedItem);
                AdapterView.OnItemClickListener listener = textView.getOnItemClickListener();
                ListPopupWindow popup = textView.popup;
                if (listener != null) {
                    // When the view or index is missing, the listener gets the popup's selection.
                    // If the popup is hidden, it gets a null view, index -1 and id Long.MIN_VALUE.
                    if (view == null || index < 0) {
                        view = popup.isShowing() ? popup.mDropDownList.getSelectedView() : null;
                        index = !popup.isShowing() ? -1 : popup.mDropDownList.getSelectedItemPosition();
                        id = !popup.isShowing() ? Long.MIN_VALUE : popup.mDropDownList.getSelectedItemId();
                    }
                    listener.onItemClick(popup.mDropDownList, view, index, id);
                }
                // The popup is dismissed only after the listener has run, so the listener still
                // sees it open.
                popup.dismiss();
                return;
            }
        }
    }
}
