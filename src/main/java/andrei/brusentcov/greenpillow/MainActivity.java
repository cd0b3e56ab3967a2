/*
 * Karaoke playback screen for the song chosen on a previous screen. onCreate reads the song index
 * and the song array from Env.Exchange, loads and fits the background pictures, and builds two
 * KaraokeLine objects, one for the native and one for the destination language. Button taps become
 * messages posted to the state machine through State.Post. The screen's look is restored from
 * State.Current. Update is the per-tick entry point: it reads the position of Env.SoundManager and
 * advances both lines and their scroll panels. Global.NativeLanguage, Global.DestinationLanguage
 * and Env.SoundManager are shared with the rest of the program.
 */
package andrei.brusentcov.greenpillow;

import andrei.brusentcov.common.Languages;
import andrei.brusentcov.common.TimeHelper;
import andrei.brusentcov.common.android.ActivityHelper;
import andrei.brusentcov.common.android.AutoDataWeel;
import andrei.brusentcov.common.android.BitmapHelpers;
import andrei.brusentcov.common.android.GUIActivity;
import andrei.brusentcov.common.android.LanguagesHelper;
import andrei.brusentcov.common.android.ResourcesHelper;
import andrei.brusentcov.env.Env;
import andrei.brusentcov.fsm.Msg;
import andrei.brusentcov.fsm.State;
import andrei.brusentcov.greenpillow.data.SongData;
import andrei.brusentcov.greenpillow.data.WordsInfoTablo;
import andrei.brusentcov.greenpillow.states.karaoke.Download;
import andrei.brusentcov.greenpillow.states.karaoke.DownloadPause;
import andrei.brusentcov.greenpillow.states.karaoke.Info;
import andrei.brusentcov.greenpillow.states.karaoke.InfoPause;
import andrei.brusentcov.greenpillow.states.karaoke.Pause;
import andrei.brusentcov.greenpillow.states.karaoke.SoundFinished;
import andrei.brusentcov.greenpillow.tasks.WaitForSelectSongsActivity;
import andrei.brusentcov.sandbox.controls.KaraokeData;
import andrei.brusentcov.sandbox.controls.KaraokeData.Row;
import andrei.brusentcov.sandbox.controls.KaraokeLine;
import andrei.brusentcov.tasks.FSMLogicExecutor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

public class MainActivity extends GUIActivity  {
	/**
	 * Delay in milliseconds handed to BitmapsDataWeel with the background pictures.
	 */
	private final int screenBgUpdateDelay = 30000;
	/**
	 * Delay in milliseconds handed to the FSMLogicExecutor that onStop queues when the activity is
	 * finishing.
	 */
	private final int waitForSongScreenDelayMilliseconds = 5000;
	
	LinearLayout exit;
	LinearLayout replay;
	
	LinearLayout scrolOroginalText;
	LinearLayout scrolTranslationText;
	
	Handler BitmapsWeelhandler;
	TextView txtSongTitle;
	TextView txtTitle;
	TextView txtTitleTranslation;
	TextView txtLicense;
	TextView txtLanguage;
	
	FrameLayout infoSplash;
	FrameLayout frameRePlay;
	FrameLayout frameSound;
	FrameLayout frameLanguage;
	FrameLayout frameChouseLanguage;
	
	RelativeLayout globalFrame;
	RelativeLayout nativeKaraoke;
	RelativeLayout foreignKaraoke;
	RelativeLayout infotablo;
	
	KaraokeLine nativeLine;
	KaraokeLine foreignLine;
	ListView lvLanguages;
	SongData song;
	WordsInfoTablo wordInfo;
	
	BitmapsDataWeel BitmapsWeel;
	
	TextView txtArtistName;
	TextView txtLblArtistApp;
	TextView txtArtistAppUrl;

	Button btnSkip;
	Button btnCloseInfo;
	SeekBar soundSeekBar;
	
	SharedPreferences settings;
	
	TextView chronometer; 
	ImageButton btnImgPausePaly;
	ImageButton btnImgInfo;
	ImageButton btnImgSound;
	ImageButton btnImgCloseSound;
	ScrollView scrolOroginal;
	ScrollView scrolTranslation;
	
	private void Init(){
		txtSongTitle = (TextView)findViewById(R.id.txtSongTitle);
		
		chronometer = (TextView) findViewById(R.id.txtChronometer);
		
		infotablo=(RelativeLayout)findViewById(R.id.infotablo);
		globalFrame=(RelativeLayout)findViewById(R.id.globalFrame);
		nativeKaraoke =(RelativeLayout)findViewById(R.id.nativeKaraoke);
		foreignKaraoke =(RelativeLayout)findViewById(R.id.foreignKaraoke);
		
		btnImgPausePaly=(ImageButton)findViewById(R.id.btnImgPausePaly);
		btnImgInfo=(ImageButton)findViewById(R.id.btnImgInfo);
		
		infoSplash=(FrameLayout)findViewById(R.id.infoSplash);
		btnCloseInfo = (Button) findViewById(R.id.btnCloseInfo);
		
		txtTitle = (TextView) findViewById(R.id.txtTitle);
		txtTitleTranslation = (TextView) findViewById(R.id.txtTitleTranslation);
		
		txtArtistName= (TextView) findViewById(R.id.txtArtistName);
		txtLblArtistApp= (TextView) findViewById(R.id.txtLblArtistApp);
		txtArtistAppUrl= (TextView) findViewById(R.id.txtArtistAppUrl);
		
		txtLicense= (TextView) findViewById(R.id.txtLicense);
		
		exit = (LinearLayout) findViewById(R.id.exit);
		replay = (LinearLayout) findViewById(R.id.replay);
		
		scrolOroginalText = (LinearLayout) findViewById(R.id.scrolOroginalText);
		scrolTranslationText = (LinearLayout) findViewById(R.id.scrolTranslationText);
		
		frameRePlay = (FrameLayout) findViewById(R.id.frameRePlay);
		
		frameLanguage = (FrameLayout) findViewById(R.id.frameLanguage);
		frameChouseLanguage = (FrameLayout) findViewById(R.id.frameChouseLanguage);
		txtLanguage = (TextView) findViewById(R.id.txtLanguage);
		btnImgSound= (ImageButton) findViewById(R.id.btnImgSound); 
		frameSound = (FrameLayout) findViewById(R.id.frameSound);
		btnImgCloseSound = (ImageButton) findViewById(R.id.btnImgCloseSound); 
		soundSeekBar =(SeekBar) findViewById(R.id.soundSeekBar);
		lvLanguages= (ListView) findViewById(R.id.lvLanguages);
		scrolOroginal= (ScrollView) findViewById(R.id.scrolOroginal);
		scrolTranslation= (ScrollView) findViewById(R.id.scrolTranslation);
		
		// The three overlay frames consume every touch, so taps on an open overlay do not reach
		// the views beneath it.
		SetStopPropagation(frameRePlay,frameSound,infoSplash);
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		Init();
		
		lvLanguages.setAdapter(new ArrayAdapter<String>(this,R.layout.language_row,R.id.txtlangRow ,
				LanguagesHelper.GetLanguagesLocalNames()));
		lvLanguages.setOnItemClickListener(new OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> av, View v, int idx, long id) {
				// The row index is used directly as an index into Languages.values(), so
				// GetLanguagesLocalNames must list names in the same order as the enum.
				Languages lang=Languages.values()[idx];
				// The chooser is hidden before ChangeLanguage runs, because ChangeLanguage re-runs
				// onCreate and rebuilds the screen.
				ToggleLanguages(false);
				ChangeLanguage(lang);
				
			}});
		
		frameLanguage.setOnClickListener(new OnClickListener(){@Override
			public void onClick(View v) {
			ToggleLanguages(true);
		}});
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
		settings=this.getSharedPreferences("MainActivity", Context.MODE_PRIVATE);

		// Both Env.Exchange entries must be present: a missing position fails when the Integer is
		// unboxed, and the position must be a valid index into the song array.
		int position = (Integer)Env.Exchange.get("SelectedSongPosition");
		SongData [] data = (SongData[])Env.Exchange.get("SongsData");
		song = data[position];
		

		
		// The artist-application label and link are hidden when the song has no URL, whether that
		// is null or an empty string.
		if(song.ArtistApplicationUrl==null||song.ArtistApplicationUrl.equals("")){
			txtLblArtistApp.setVisibility(View.GONE);
			txtArtistAppUrl.setVisibility(View.GONE);
		}
		txtSongTitle.setText(song.Title + " - " + song.Artist);
		int[] pics = song.BGPictures;
		
		Bitmap[] bitmaps=new Bitmap[pics.length];
		Point displaySize = ActivityHelper.GetDisplayDimensions(this);
		for(int i=0;i<bitmaps.length;i++){
			try{
				bitmaps[i]=ResourcesHelper.GetBitmapResource(this, pics[i]);
				// Each picture is scaled to the display size once, here, so the background wheel
				// only swaps ready-made bitmaps.
				bitmaps[i]=BitmapHelpers.Fit(bitmaps[i], displaySize.x, displaySize.y);
			}catch(Exception ex){
				// reuse the previous background when a picture can't be loaded
				if (i != 0) {
					bitmaps[i] = bitmaps[i - 1];
				}

			}
		}
		
		txtTitle.setText(song.Title);
		txtTitleTranslation.setText(Global.Translate(song.Title));
		txtArtistName.setText(song.Artist);
		txtArtistAppUrl.setText(song.ArtistApplicationUrl);
		txtLicense.setText(Html.fromHtml(song.License));
		txtLicense.setMovementMethod(LinkMovementMethod.getInstance());
		btnImgPausePaly.setOnClickListener(new OnClickListener(){@Override
			public void onClick(View v) {
				State.Post(Msg.User.PausePlay);
			}});
		btnImgInfo.setOnClickListener(new OnClickListener(){@Override
			public void onClick(View v) {
				State.Post(Msg.User.Info);
			}});
		btnCloseInfo.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				State.Post(Msg.User.Close);
			}});
		
		btnImgCloseSound.setOnClickListener(new OnClickListener(){@Override
			public void onClick(View v) {
			ToggleSound(false);
		}});
		exit.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				State.Post(Msg.User.Back);
			}});
		
		replay.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				State.Post(Msg.User.Replay);
			}});
		
		btnImgSound.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
			ToggleSound(true);				
			}});
		// Both text panels consume all touches, so the user cannot scroll them; only
		// UpdateScrolsColorAndState moves them.
		scrolOroginal.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
		scrolTranslation.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
		
		// The wheel gets the fitted bitmaps. onStop and ChangeLanguage dispose of it, and they
		// recycle these bitmaps.
		BitmapsWeel=new BitmapsDataWeel(bitmaps, this, screenBgUpdateDelay);

		// UpdateKaraoke must run before the state checks below, because the later Update and
		// ReStart calls use nativeLine and foreignLine, which it creates.
		UpdateKaraoke();
		// The UI is rebuilt to match the state machine's current state, for example after
		// ChangeLanguage re-runs onCreate. Only when no overlay state applies is Msg.Data.Ready
		// posted.
		if(State.Current instanceof Download||State.Current instanceof DownloadPause){
			ToggleDownload(true);
		}else if(State.Current instanceof Info||State.Current instanceof InfoPause){
			ToggleInfo(true);
		}else if(State.Current instanceof SoundFinished){
			ToggleReplay(true);
		}else  if(State.Current instanceof Pause){
			Pause();
		}else{
			State.Post(Msg.Data.Ready);	
		}
	}
	
	
	
	
	@Override
	protected void onStart() {
	super.onStart();
		// Volume may have changed while the screen was hidden, so the icon is refreshed on every
		// start.
		UpdateSoundButton();
		
	
	}
	
	@Override
	protected void onStop() {
		
	super.onStop();
	// Background bitmaps are recycled on every stop, not only when the activity is finishing.
	BitmapsWeel.Dispose();
	if(isFinishing()){
		// When the screen really closes, the state machine is told to leave karaoke, and a task is
		// queued on Env.TaskHost with the 5000 ms delay.
		State.Post(Msg.Logic.ExitKaraoke);
		FSMLogicExecutor<Integer> exe=new FSMLogicExecutor<Integer>
		(new WaitForSelectSongsActivity(), waitForSongScreenDelayMilliseconds, true);	
		Env.TaskHost.AddTask(exe);
	}
	}
	
	
	/**
	 * Refreshes the language label and the volume icon on every call. The sound-driven part runs
	 * only while the song has not finished.
	 */
	public void Update(){
		txtLanguage.setText(Global.NativeLanguage.toString().toUpperCase());
		UpdateSoundButton();
		if (!Env.SoundManager.IsFinished()) {	
			// A paused sound is resumed here, so calling Update also continues playback.
			if (Env.SoundManager.IsPaused()) {
				Env.SoundManager.Resume();
			}
			int millsFromStart = Env.SoundManager.GetPosition();
			// The chronometer counts down. With a duration of 180000 and a position of 45000, it
			// shows the text for 135000 ms.
			int millsBeforeStop = Env.SoundManager.GetDuration()
					- millsFromStart;
			String time = TimeHelper.MillisecondsToTime(millsBeforeStop);
			chronometer.setText(time);
			nativeLine.Update(millsFromStart);
			foreignLine.Update(millsFromStart);
			// The foreign line drives the original-text panel and the native line drives the
			// translation panel.
			UpdateScrolsColorAndState(scrolOroginalText,foreignLine,scrolOroginal);
			UpdateScrolsColorAndState(scrolTranslationText,nativeLine,scrolTranslation);
		}
		
	}
	
	private void UpdateScrolsColorAndState(LinearLayout scrollContent,
			KaraokeLine line,ScrollView scroll) {
		TextView text = (TextView) scrollContent.getChildAt(line
				.GetCurrentLine());
					
		text.setTextColor(Color.WHITE);
		scroll.smoothScrollTo(0, text.getMeasuredHeight()*(line
				.GetCurrentLine()-1));
		

	}
	
	/**
	 * Pause and Play only swap the button icon; neither calls Env.SoundManager.
	 */
	public void Pause(){
		btnImgPausePaly.setImageResource(R.drawable.play);
	}
	/**
	 * Works only after the song has finished: it rewinds both lines, rebuilds the row panels so
	 * earlier rows lose their highlight, and then starts the sound again.
	 */
	public void ReStart(){
		if(Env.SoundManager.IsFinished()){
			nativeLine.Reset();
			foreignLine.Reset();
			UpdateInfoTablo();
			StartMusic();
			Update();					
		}
		
			
	}
	
	public void Play(){
		btnImgPausePaly.setImageResource(R.drawable.pause);
	}

	public void ToggleInfo(boolean show){
		ActivityHelper.ToggleVisibility(infoSplash, show);
	}
	public void ToggleReplay(boolean show){
		ActivityHelper.ToggleVisibility(frameRePlay, show);
	}
	public void ToggleDownload(boolean show){
		
		
	}
	/**
	 * -1 is never a real volume, so the first UpdateSoundButton call always sets an icon.
	 */
	int currentSoundLevel=-1;
	/**
	 * Before the panel is shown, the seek bar is synced to the music stream: its max becomes the
	 * stream's max and its progress the current level.
	 */
	public void ToggleSound(boolean show){
		int maxSoundLevel = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		int curLevel = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		soundSeekBar.setMax(maxSoundLevel);
		soundSeekBar.setProgress(curLevel);
		ActivityHelper.ToggleVisibility(frameSound, show);		
		// A new listener replaces the old one on each call. Every progress change sets the volume
		// directly, with flags 0 so no system volume UI appears. The icon is refreshed only when
		// the touch ends.
		soundSeekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener(){
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				UpdateSoundButton();
			}
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {				
				 audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
			}
		});
	}
	
	
	
	public void ToggleLanguages(boolean show){
		ActivityHelper.ToggleVisibility(frameChouseLanguage, show);
	}

	/**
	 * Does nothing if sound is already playing. The screen stays on while the song plays.
	 */
	public void StartMusic() {
		if(!Env.SoundManager.IsPlaying()){
			Env.SoundManager.PlayResSound(song.SongRes, this);
			Env.SoundManager.mediaPlayer.setScreenOnWhilePlaying(true);
			// For the song with exactly this title, playback starts 4000 ms in.
			if ("Jingle bells".equals(song.Title)) {		
			Env.SoundManager.mediaPlayer.seekTo(4000);
			}
			
		}
	}


	/**
	 * Cycles the background pictures of the activity's global frame.
	 */
	private static class BitmapsDataWeel extends AutoDataWeel<Bitmap,MainActivity>{
		/**
		 * Keeps its own reference to the array so Dispose can recycle each bitmap.
		 */
		final Bitmap[] bitmaps;

		public BitmapsDataWeel(Bitmap[] data, MainActivity activity,
				int delay) {
			super(data, delay, activity);
			bitmaps=data;
			
		}

		@Override
		protected void Update(Bitmap dataItem) {
			
			// Recycled bitmaps are skipped, so an update that arrives after Dispose does not use a
			// recycled bitmap.
			if (!dataItem.isRecycled()) {				
				BitmapDrawable drawable = new BitmapDrawable(a.getResources(),
						dataItem);
				a.globalFrame.setBackgroundDrawable(drawable);
			}
		
			
		}
		
		public void Dispose(){
			// The background is cleared before the bitmaps are recycled, so the frame never holds
			// a drawable with a recycled bitmap.
			a.globalFrame.setBackgroundDrawable(null);
		
			for(Bitmap bmp : bitmaps){
					bmp.recycle();}
					
		}
		
	}
	/**
	 * Rebuilds both row panels from the current karaoke lines. The translation panel is shown only
	 * when the native language is Ru.
	 */
	private void UpdateInfoTablo(){
		UpdateScrolText(this.scrolOroginalText,foreignLine);
		UpdateScrolText(this.scrolTranslationText,nativeLine);
		this.scrolTranslationText.setVisibility(Global.NativeLanguage!=Languages.Ru?View.GONE:View.VISIBLE);
	}
	
	
	
	private void UpdateScrolText(LinearLayout scrol,KaraokeLine line) {
		scrol.removeAllViews();
		Row[] rows = line.GetKaraokeData().Rows;
		for (int i = 0; i < rows.length; i++) {
			TextView text = CreateInfoTabloTextView(line.GetCurrentLine() >= i);
			text.setText(rows[i].Content);
			scrol.addView(text);
			}				
		}
	    
	    
	    
	  /**
	   * Each row is fixed to one line so all rows share a height, which the scroll arithmetic in
	   * UpdateScrolsColorAndState relies on.
	   */
	  private TextView CreateInfoTabloTextView(boolean useWhite) {
			TextView result=new TextView(this);
			result.setLines(1);
			if(useWhite)result.setTextColor(Color.WHITE);
			return result;
		}
					
	
	private void UpdateKaraoke(){
		// Two lines are shown only when the native language is Ru and differs from the
		// destination. For example, native Ru with destination En gives two lines, while native En
		// always gives one.
		boolean isOneLine = !(Global.NativeLanguage!= Global.DestinationLanguage
				&& Global.NativeLanguage == Languages.Ru);
		// The language switcher is offered only to Ru native users.
		ActivityHelper.ToggleVisibility(frameLanguage, Global.NativeLanguage == Languages.Ru);
		
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
			ActivityHelper.ToggleVisibility(foreignKaraoke, !isOneLine);
		} else {
			
			// On FROYO and later the foreign line becomes INVISIBLE, which keeps its layout space.
			// The native line's bottom margin is set to 30 px for one line or 60 px for two.
			if (isOneLine) {
				foreignKaraoke.setVisibility(View.INVISIBLE);
				RelativeLayout.LayoutParams params =
						(LayoutParams) nativeKaraoke.getLayoutParams();	
				params.setMargins(params.leftMargin, params.topMargin,
						params.rightMargin, 30);
				nativeKaraoke.setLayoutParams(params);
			} else {
				foreignKaraoke.setVisibility(View.VISIBLE);
				RelativeLayout.LayoutParams params =
						(LayoutParams) nativeKaraoke.getLayoutParams();	
				params.setMargins(params.leftMargin, params.topMargin,
						params.rightMargin, 60);
				nativeKaraoke.setLayoutParams(params);	
			}
		}

		// Both KaraokeLine objects are created anew from the song's string resources for the two
		// languages, so each call replaces the lines that Update advances.
		int nativeKaraokeRes = song.KaraokeDataStorage
				.getKaraokeDataString(Global.NativeLanguage);
		KaraokeData nativeData = new KaraokeData(
				ResourcesHelper.GetStringResource(this, nativeKaraokeRes),
				Global.NativeLanguage.toString());
		nativeLine = new KaraokeLine(nativeData, this, R.id.nativeKaraoke);
		int foreignKaraokeRes = song.KaraokeDataStorage
				.getKaraokeDataString(Global.DestinationLanguage);
		KaraokeData foreignData = new KaraokeData(
				ResourcesHelper.GetStringResource(this, foreignKaraokeRes),
				Global.DestinationLanguage.toString());
		foreignLine = new KaraokeLine(foreignData, this, R.id.foreignKaraoke);
		// The row panels depend on the new lines, so they are rebuilt last.
		UpdateInfoTablo();
	}
	
	private void UpdateSoundButton(){
		int maxSoundLevel = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		int curLevel = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		// The icon is recomputed only when the level differs from the last one seen.
		if(curLevel!=currentSoundLevel){
			currentSoundLevel=curLevel;
			
			// Maps the volume to one of five icons, 0 to 4. Any level strictly between zero and
			// max is bumped up one step, short of sound4, so only silence shows sound0 and only full
			// volume shows sound4. For example, with max 15 and level 7, 28/15 = 1, plus 1 gives
			// sound2; level 1 gives 0 + 1 = sound1; level 12 stays at 48/15 = 3; level 15 gives sound4.
			int relativeLevel = (curLevel*4)/maxSoundLevel;
			if(currentSoundLevel!=maxSoundLevel&&currentSoundLevel!=0&&relativeLevel<3)
				relativeLevel++;
			switch(relativeLevel){
			case 0:  btnImgSound.setImageResource(R.drawable.sound0);break;
			case 1:btnImgSound.setImageResource(R.drawable.sound1);break;
			case 2:btnImgSound.setImageResource(R.drawable.sound2);break;
			case 3:btnImgSound.setImageResource(R.drawable.sound3);break;
			case 4:btnImgSound.setImageResource(R.drawable.sound4);break;
			
			}
		}
	}
	
	@SuppressLint("ClickableViewAccessibility")
	private void SetStopPropagation(View... v){
		   
		    for(View view:v)
		    	 view.setOnTouchListener(new View.OnTouchListener() {
			            public boolean onTouch(View v, MotionEvent event) {
			                return true;
			            }
			        });
		   
	}

	private void ChangeLanguage(Languages lang) {
		// Records whether playback was already paused or finished, so that afterwards sound
		// resumes only if it was playing before.
		boolean pausePlayed = Env.SoundManager.IsPaused()||Env.SoundManager.IsFinished();
		Env.SoundManager.Pause();
		Global.NativeLanguage = lang;
		LanguagesHelper.SetLanguage(lang, this);
		// The old wheel is disposed first, because onCreate loads new bitmaps and creates a new
		// wheel in its place.
		BitmapsWeel.Dispose(); 
		// Re-running onCreate rebuilds the whole layout and karaoke data for the new language and
		// posts the state-matching UI again.
		onCreate(null);
		// The freshly built lines are rewound and their panels rebuilt with that rewound position.
		foreignLine.Reset();
		nativeLine.Reset();
		UpdateInfoTablo();
		txtLanguage.setText(Global.NativeLanguage.toString().toUpperCase());
		if (!pausePlayed) Env.SoundManager.Resume();
	}
	
	
	@Override
	   protected void onResume() {
	       super.onResume();
	   }
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}
	
	   @Override
	    public boolean onOptionsItemSelected(MenuItem item)
	    {
	        // Handle all of the possible menu actions.
	        switch (item.getItemId()) 
	        {
	        case R.id.menu_language:
	        	ToggleLanguages(true);
	            break;
	        case R.id.menu_exit:
	        	// The exit menu item goes through the state machine, like the on-screen buttons.
	        	State.Post(Msg.Logic.Exit);
	            break;
	        default:
	        	return super.onOptionsItemSelected(item);
	        }

	        return true;
	    }

	   @Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			// Without an audio manager, volume keys fall back to the default handling.
			if (audioManager == null) {
				return super.onKeyDown(keyCode, event);
			}
			boolean handled = true;
			switch (keyCode) {
			// Volume keys adjust the music stream with the system UI shown and refresh the icon.
			// Returning true stops the default handling from adjusting the volume again.
			case KeyEvent.KEYCODE_VOLUME_UP:
				audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
						AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
				UpdateSoundButton();
				break;
			case KeyEvent.KEYCODE_VOLUME_DOWN:
				audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
						AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
				UpdateSoundButton();
				break;
			default:
				handled = super.onKeyDown(keyCode, event);
				break;
			}
			return handled;
		}
	   
	   @Override
	public void onBackPressed() {
		   // Back closes an open language chooser first, and only otherwise leaves the screen.
		   if(frameChouseLanguage.getVisibility()==View.VISIBLE){
			   ToggleLanguages(false);
		   }else{
			   super.onBackPressed();
		   }		
	}
	   
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {

		super.onWindowFocusChanged(hasFocus);
		// Losing focus while not finishing posts an Exit message, unless getIsInMenu() reports
		// true.
		if(!hasFocus&&!isFinishing()&&!getIsInMenu()){			
			State.Post(Msg.Logic.Exit);
		}
	}
	
}
