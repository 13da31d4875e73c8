/*
 * Response holding a list of image strings, read through one getter.
 */
package com.calvelio.shop.ui.home.bean;

import java.util.List;

public class CateGoryImgResult {
    private List<String> images;

    public List<String> getImages() {
        return images;
    }
}
