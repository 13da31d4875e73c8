/*
 * Bridge object exposed to WebView JavaScript: the constructor copies the page's image URL array
 * into a list, and openImage shows a full-screen image viewer over that list starting at the given
 * position.
 */
package com.calvelio.shop.util;

import android.content.Context;
import android.graphics.Color;
import android.webkit.JavascriptInterface;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ImageWebviewClientJsImpl {

    private Context context;
    private String[] imageUrls=new String[0];
    private List<Object> urlList=new ArrayList<>();

    public ImageWebviewClientJsImpl(Context context,String[] urls) {
        this.context = context;
        this.imageUrls=urls;
        urlList.clear();
        // A null array leaves the list empty, which makes openImage do nothing.
        if (urls != null){
            for (int i = 0; i < urls.length; i++) {
                urlList.add(urls[i]);
            }
        }
    }


    @JavascriptInterface
    public void openImage(String url,int pos) {
        // pos is the start index into the constructor's URLs, so it must lie within that list.
        if (urlList.size()>0) {
            new XPopup.Builder(context)
                    .asImageViewer(null, pos, urlList, false, true, -1, -1, -1, false,
                            Color.rgb(0,0,0), null, new SmartGlideImageLoader(true,0), null)
                    .show();
        }
    }
}
