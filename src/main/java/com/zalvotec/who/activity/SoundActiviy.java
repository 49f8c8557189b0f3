package com.zalvotec.who.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvotec.who.Event.SoundAMREvent;
import com.zalvotec.who.R;
import com.zalvotec.who.sound.AMRSoundUtils;

import de.greenrobot.event.EventBus;

/**
 * Full-screen recording page: recording starts as soon as it opens and ends when the root layout
 * is tapped, which sends it, or when the page is destroyed, which does not.
 */
public class SoundActiviy extends BaseActivity {

	public static final String FROM_ID = "from_id";

	private ImageView iv;
	private MyTimer t;
	private String fromId ;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, since window features cannot be requested once content
		// is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 隐藏标题栏
		setContentView(R.layout.activity_sound_activiy);
		iv = (ImageView) findViewById(R.id.iv);
		fromId = this.getIntent().getStringExtra(FROM_ID);
		ButterKnife.inject(this);
		// Recording starts before the meter thread, so the first level it polls already belongs to
		// this recording.
		AMRSoundUtils.getInstance().startRecording();
		t = new MyTimer();
		new Thread(t).start();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 把返回键禁用
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back is consumed so the page can only be left through the tap that stops recording
			// and posts the result.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		// Leaving without the tap (rotation, system finish) must still end the recording and the
		// meter loop.
		if (t != null && t.isRun) {
			t.isRun = false;
			AMRSoundUtils.getInstance().stopRecording();
		}
		super.onDestroy();
	}

	/**
	 * Polls the mic level every 100 ms and shows one of eight meter images; levels outside 0 to 7
	 * leave the last image in place.
	 */
	class MyTimer implements Runnable {
		/**
		 * Written on the UI thread and read by the polling thread; volatile so the loop sees the
		 * change.
		 */
		public volatile boolean isRun = true;

		@Override
		public void run() {
			while (isRun) {
				final int level = AMRSoundUtils.getInstance().getMicStatus();
				// The level is read off the UI thread, but the ImageView may only be touched on
				// the UI thread.
				runOnUiThread(new Runnable() {
					public void run() {
						switch (level) {
						case 0:
							iv.setImageResource(R.drawable.mic0);
							break;
						case 1:
							iv.setImageResource(R.drawable.mic1);
							break;
						case 2:
							iv.setImageResource(R.drawable.mic2);
							break;
						case 3:
							iv.setImageResource(R.drawable.mic3);
							break;
						case 4:
							iv.setImageResource(R.drawable.mic4);
							break;
						case 5:
							iv.setImageResource(R.drawable.mic5);
							break;
						case 6:
							iv.setImageResource(R.drawable.mic6);
							break;
						case 7:
							iv.setImageResource(R.drawable.mic7);
							break;
						}
					}
				});
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}

	}

	@OnClick(R.id.root_layout)
	public void root_layout() {
		String sound_amr_path = AMRSoundUtils.getInstance().stopRecording();
		SoundAMREvent event = new SoundAMREvent();
		event.sound_amr_path = sound_amr_path;
		event.fromId = fromId;
		// Stops the meter loop; it may still run one more poll after recording has stopped.
		t.isRun = false;
		// Listeners receive the recorded file path together with the sender id that came in with
		// the intent.
		EventBus.getDefault().post(event);
		finish();
	}

}
