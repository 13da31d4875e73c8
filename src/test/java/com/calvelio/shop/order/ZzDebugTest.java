package com.calvelio.shop.order;

import static com.calvelio.shop.order.OrderTestSupport.idle;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calvelio.shop.R;
import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.ui.shopcar.TabShopCarFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZzDebugTest {
    static void dump(View v, String ind) {
        String t = v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "";
        String id = "";
        try { if (v.getId() > 0) id = v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { }
        System.out.println(ind + v.getClass().getSimpleName() + " " + id + " " + v.getWidth() + "x" + v.getHeight() + " vis=" + v.getVisibility() + t);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }

    @Test
    public void cart() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        OrderTestSupport.start();
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(e -> { System.out.println("RXERR"); e.printStackTrace(System.out); });
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, TabShopCarFragment.newInstance(true)).commitNow();
        idle();
        for (LocalBackend.Request r : LocalBackend.requests()) System.out.println("REQ " + r.method + " " + r.path + " " + r.body);
        androidx.recyclerview.widget.RecyclerView rv = host.findViewById(R.id.recycler_view);
        System.out.println("ITEMS " + rv.getAdapter().getItemCount() + " " + rv.getAdapter().getClass());
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        System.out.println("ITEMS " + rv.getAdapter().getItemCount() + " children " + rv.getChildCount());
        dump(rv, "");
        try {
            androidx.fragment.app.Fragment f = null;
            for (androidx.fragment.app.Fragment c : host.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) { System.out.println("C " + c); if (c instanceof com.calvelio.shop.ui.shopcar.fragment.TabShopCarChildFragment) f = c; }
            System.out.println("CHILD " + f.getClass());
            for (String n : new String[]{"responseNum", "responseList", "shopCarBeans", "validLists"}) {
                java.lang.reflect.Field fl = f.getClass().getDeclaredField(n); fl.setAccessible(true);
                System.out.println("F " + n + " = " + fl.get(f));
            }
        } catch (Exception e) { e.printStackTrace(System.out); }
    }
}
