/*
 * These tests check the GradientDrawable that CustomLabel sets as its background. After a solid
 * colour, later gradient start and end colours and an orientation must all show. A label disabled
 * in its layout must keep its cl_15 colour, even after setRadius rebuilds the background.
 */
package com.calvelio.shop.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.calvelio.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The label whose background is built from its colour settings: a later gradient or a disabled state shows. */
@RunWith(RobolectricTestRunner.class)
public class CustomLabelTest {

    /**
     * JUnit creates a fresh instance for each test, so every test gets its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private GradientDrawable background(CustomLabel label) {
        // The cast assumes the label's background is always a GradientDrawable.
        return (GradientDrawable) label.getBackground();
    }

    @Test
    public void gradientSetAfterASolidColourIsShown() {
        CustomLabel label = new CustomLabel(activity);
        label.setColor(Color.GRAY);
        label.setGradientStartColor(Color.RED);
        label.setGradientEndColor(Color.YELLOW);
        assertArrayEquals(new int[]{Color.RED, Color.YELLOW}, background(label).getColors());
        // The assertion pins orientation value 1 to TOP_BOTTOM.
        label.setGradientOrientation(1);
        assertEquals(GradientDrawable.Orientation.TOP_BOTTOM, background(label).getOrientation());
    }

    @Test
    public void labelDisabledInTheLayoutKeepsItsDisabledColour() {
        // With enabled set to false, the background must use the cl_15 value, not the cl_01 value.
        CustomLabel label = new CustomLabel(activity, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.enabled, "false")
                .addAttribute(R.attr.cl_01, "#FF0000FF")
                .addAttribute(R.attr.cl_15, "#FF888888").build());
        assertEquals(0xFF888888, background(label).getColor().getDefaultColor());
        // setRadius rebuilds the background, and the disabled colour must survive that rebuild.
        label.setRadius(4);
        assertEquals(0xFF888888, background(label).getColor().getDefaultColor());
    }
}
