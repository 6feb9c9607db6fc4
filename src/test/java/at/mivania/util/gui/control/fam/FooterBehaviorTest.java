package at.mivania.util.gui.control.fam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // GasStationsApp is still out of the build
public class FooterBehaviorTest {
    @Test
    public void footerStaysAboveTheHighestVisibleDependency() {
        CoordinatorLayout parent = new CoordinatorLayout(RuntimeEnvironment.getApplication());
        View footer = new View(parent.getContext());
        TextView low = new TextView(parent.getContext());
        View high = new TextView(parent.getContext()) { };
        parent.addView(footer);
        parent.addView(low);
        parent.addView(high);
        parent.layout(0, 0, 500, 1000);
        FooterBehavior behavior = new FooterBehavior(false);
        behavior.dependencyClasses.add(TextView.class);
        assertTrue(behavior.layoutDependsOn(parent, footer, low));

        low.setY(960);
        high.setY(900);
        behavior.onDependentViewChanged(parent, footer, low);
        behavior.onDependentViewChanged(parent, footer, high);
        assertEquals(-100f, footer.getTranslationY(), 0f);

        // a hidden dependency no longer pushes the footer up
        high.setVisibility(View.GONE);
        behavior.onDependentViewChanged(parent, footer, high);
        assertEquals(-40f, footer.getTranslationY(), 0f);

        // a detached one is reset as well
        high.setVisibility(View.VISIBLE);
        behavior.onDependentViewChanged(parent, footer, high);
        parent.removeView(high);
        behavior.onDependentViewRemoved(parent, footer, high);
        assertEquals(-40f, footer.getTranslationY(), 0f);
    }
}
