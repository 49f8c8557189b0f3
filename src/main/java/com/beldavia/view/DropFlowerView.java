/*
 * Stacks three FlowerView layers, with types 1, 2 and 3, and drops flowers into all of them at
 * once, with the third layer getting three times the count. Flowers come either from the layers'
 * built-in bitmaps or from an image fetched over the network. Downloaded images are cached by URL
 * in bitmapCache, which a worker thread fills and the UI thread reads. On a cache miss the drop
 * happens only after the download finishes, back on the UI thread.
 */
package com.beldavia.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;

public class DropFlowerView extends RelativeLayout{

	public static final int STATE_0 = 0,STATE_1 = 1,STATE_2 = 2;
	public static final int STATE_3 = 3,STATE_4 = 4,STATE_5 = 5;
        
	private FlowerView flowerLayer1;
    private FlowerView flowerLayer2;
    private FlowerView flowerLayer3;
    private Context context;
    private HashMap<String, Bitmap> bitmapCache = new HashMap<String,Bitmap>();
    
    
    public DropFlowerView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public DropFlowerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }
    
	public DropFlowerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initViews();
    }
    
    /**
     * Layers are added in this order, so layer 3 draws on top of the other two.
     */
    private void initViews(){
    	flowerLayer1 = new FlowerView(context,1);
    	flowerLayer2 = new FlowerView(context,2);
    	flowerLayer3 = new FlowerView(context,3);
    	
    	addView(flowerLayer1);
        addView(flowerLayer2);
        addView(flowerLayer3);
    }
    
    /**
     * type is handed to FlowerView.addFlowers as the index into its six built-in bitmaps, so it
     * must lie in 0..5.
     */
    public void dropFlowers(final int count ,int type){
    	flowerLayer1.addFlowers(count,type);
        flowerLayer2.addFlowers(count,type);
        flowerLayer3.addFlowers(count*3,type);
    }
    
    public void dropFlowersFromUrl(final int count ,String url){
    	Bitmap bitmap;
    	synchronized (bitmapCache) { bitmap = bitmapCache.get(url); }
    	if(bitmap != null){
    		flowerLayer1.addFlowersFromBitmap(count,bitmap);
            flowerLayer2.addFlowersFromBitmap(count,bitmap);
            flowerLayer3.addFlowersFromBitmap(count*3,bitmap);  
    	}else{
    		// A cache miss drops nothing now; the flowers appear when loadBitmap's UI-thread
    		// callback runs.
    		loadBitmap(count,url);
    	}
    }
    
    /**
     * The context must be an Activity, because the result is posted through runOnUiThread. A
     * malformed URL or an I/O error is only printed, and no flowers drop.
     */
    private void loadBitmap(final int count,final String url){

		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					URL picUrl = new URL(url);
					URLConnection connection = picUrl.openConnection();
					connection.connect();
					InputStream in = connection.getInputStream();
					Bitmap bitmap;
					try {
						bitmap = BitmapFactory.decodeStream(in);
					} finally {
						// The stream is closed in finally so it is released even when decoding
						// throws.
						in.close();
					}
					// The map is written here on the worker thread and read on the UI thread, so
					// every access locks on the map.
					synchronized (bitmapCache) { bitmapCache.put(url,bitmap); }
					
					((Activity)context).runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// The bitmap is read back from the cache rather than captured, under
							// the same lock the writer uses.
							Bitmap bitmap;
							synchronized (bitmapCache) { bitmap = bitmapCache.get(url); }
							flowerLayer1.addFlowersFromBitmap(count,bitmap);
					        flowerLayer2.addFlowersFromBitmap(count,bitmap);
					        flowerLayer3.addFlowersFromBitmap(count*3,bitmap);
						}});
				} catch (MalformedURLException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}).start();
    	
    }
    
}
