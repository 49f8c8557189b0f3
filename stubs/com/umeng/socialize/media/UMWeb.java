// Stand-in for com.umeng.socialize.media.UMWeb (Umeng share, not served here): a web page to
// share. The setter names are the ones the code uses: a(String) description, a(UMImage) thumb,
// b(String) title.
package com.umeng.socialize.media;

public class UMWeb {
    private final String mUrl;
    private String mDescription;
    private String mTitle;
    private UMImage mThumb;

    public UMWeb(String url) {
        mUrl = url;
    }

    public void a(String description) {
        mDescription = description;
    }

    public void a(UMImage thumb) {
        mThumb = thumb;
    }

    public void b(String title) {
        mTitle = title;
    }
}
