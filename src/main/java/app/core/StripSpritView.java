package app.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.List;

/**
 * The selector as a scrollable strip of radio buttons above the screen's content, for devices
 * without the Material tabs.
 */
public final class StripSpritView extends SpritView implements RadioGroup.OnCheckedChangeListener {
    public final LinearLayout view;
    public final HorizontalScrollView strip;
    public final RadioGroup group;
    public final FrameLayout container;
    public boolean built;
    /** Set while the code checks a button, so that only user choices run the listeners here. */
    public boolean selecting;

    public StripSpritView(Activity host, ViewGroup content) {
        view = new LinearLayout(host);
        view.setOrientation(LinearLayout.VERTICAL);
        strip = new HorizontalScrollView(host);
        group = new RadioGroup(host);
        group.setOrientation(RadioGroup.HORIZONTAL);
        group.setOnCheckedChangeListener(this);
        strip.addView(group);
        container = new FrameLayout(host);
        container.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.addView(strip, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));
    }

    @Override
    public void reset() {
        built = false;
    }

    @Override
    public View getView() {
        if (!built) {
            selecting = true;
            group.removeAllViews();
            List entries = getEntriesFor(0);
            for (int i = 0; i < entries.size(); i++) {
                RadioButton button = new RadioButton(group.getContext());
                // ids are positions + 1 (0 is not a valid view id)
                button.setId(i + 1);
                button.setText(String.valueOf(((MenuItemData) entries.get(i)).title));
                group.addView(button);
            }
            if (!entries.isEmpty()) {
                group.check(1);
            }
            selecting = false;
            built = true;
        }
        return view;
    }

    @Override
    public View getHeaderView() {
        return strip;
    }

    @Override
    public int getSelectedIndex() {
        return group.getCheckedRadioButtonId() - 1;
    }

    @Override
    public SpritView selectItem(int index) {
        getView();
        if (index >= 0 && index < group.getChildCount()) {
            selecting = true;
            group.check(index + 1);
            selecting = false;
        }
        return this;
    }

    @Override
    public SpritView show() {
        getView();
        return this;
    }

    @Override
    public void detachViews() {
        container.removeAllViews();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        if (!selecting) {
            notifySelected(0);
        }
    }
}
