/*
 * Shows the song list. It reads a SongData array stored in Env.Exchange under "SongsData", wraps
 * it in an adapter, and adds a header and a footer. Tapping a row or its start button stores that
 * song's index under "SelectedSongPosition" and posts Msg.User.Start. Footer and header controls
 * open video and store pages, and the options menu posts Language or Exit. On FROYO and later a
 * PlusOneButton and PlusClient are created in onCreate, connected in onStart, disconnected in
 * onStop and initialized in onResume.
 */
package andrei.brusentcov.greenpillow;

import andrei.brusentcov.common.android.ActivityHelper;
import andrei.brusentcov.common.android.GUIActivity;
import andrei.brusentcov.common.android.GUIListActivity;
import andrei.brusentcov.env.Env;
import andrei.brusentcov.fsm.Msg;
import andrei.brusentcov.fsm.State;
import andrei.brusentcov.greenpillow.data.SongData;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.plus.PlusClient;
import com.google.android.gms.plus.PlusOneButton;

public class SongsListActivity extends GUIListActivity implements GooglePlayServicesClient.ConnectionCallbacks,
		GooglePlayServicesClient.OnConnectionFailedListener {

	public static class SongsListArayAdapter extends ArrayAdapter<SongData> {
		final Activity context;
		/**
		 * Holds one slot per song, indexed by adapter position and filled only as rows are drawn.
		 * Rows never shown leave null slots, which is why the disabling loop checks for null.
		 */
		final Button[] buttons;
		/**
		 * Shared by every row of this adapter and never reset, so one adapter instance starts at
		 * most one song.
		 */
		boolean isClicked = false;

		public SongsListArayAdapter(Activity context, int textViewResourceId, SongData[] objects) {
			super(context, textViewResourceId, objects);
			this.context = context;
			buttons = new Button[objects.length];
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			View rowView = convertView;
			// A row the list hands back for another position gets that position's data and listener too.
			if (rowView == null) {
				LayoutInflater inflater = context.getLayoutInflater();
				rowView = inflater.inflate(R.layout.song_data_row, parent, false);
			}
			ImageView imgAlbum = (ImageView) rowView.findViewById(R.id.imgAlbum);
			SongData data = getItem(position);
			imgAlbum.setImageResource(data.ArtistPictureSmall);
			TextView txtTitle = (TextView) rowView.findViewById(R.id.txtTitle);
			txtTitle.setText(data.Title);
			TextView txtTitleTranslation = (TextView) rowView.findViewById(R.id.txtTitleTranslation);
			// The subtitle is the title passed through Global.Translate, shown under the original
			// title.
			String titleTranslation = Global.Translate(data.Title);
			txtTitleTranslation.setText(titleTranslation);
			TextView txtAuthor = (TextView) rowView.findViewById(R.id.txtAuthor);
			txtAuthor.setText(data.Artist);
			Button btnStart = (Button) rowView.findViewById(R.id.btnStart);
			buttons[position] = btnStart;
			View.OnClickListener l = new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// only the first click starts a song; all start buttons are disabled afterwards
					synchronized (context) {
						if (!isClicked) {
							isClicked = true;
						} else {
							return;
						}
						// The position is the adapter index, which does not count the list header,
						// so it indexes the SongsData array directly; tapping the third song
						// stores 2.
						Env.Exchange.put("SelectedSongPosition", position);
						for (Button btn : buttons) {
							if (btn != null)
								btn.setEnabled(false);
						}
						State.Post(Msg.User.Start);
					}
				}
			};
			btnStart.setOnClickListener(l);
			// The row and its button share one listener, so the isClicked guard covers both ways
			// of starting a song.
			rowView.setOnClickListener(l);
			return rowView;

		}
	}

	PlusOneButton plusOneButton;
	PlusClient mPlusClient;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Expects "SongsData" to be in Env.Exchange before this activity is created.
		SongData[] data = (SongData[]) Env.Exchange.get("SongsData");
		SongsListArayAdapter adapter = new SongsListArayAdapter(this, R.layout.song_data_row, data);
		ListView list = getListView();
		list.setBackgroundColor(Color.BLACK);
		LayoutInflater inflater = getLayoutInflater();
		ViewGroup header = (ViewGroup) inflater.inflate(R.layout.songs_screen_header, list, false);
		// The header and footer are added before setListAdapter, because older Android versions
		// reject addHeaderView and addFooterView once an adapter is set.
		list.addHeaderView(header);
		ViewGroup footer = (ViewGroup) inflater.inflate(R.layout.songs_list_footer, list, false);
		View layoutGoToYouTube = footer.findViewById(R.id.layoutGoToYouTube);
		layoutGoToYouTube.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=of699_SZgJ8")));

			}
		});

		View layoutBuyProFooter = footer.findViewById(R.id.layoutBuyProFooter);
		layoutBuyProFooter.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ActivityHelper.OpenLink("market://details?id=" + "example.dev.greenpillow.pro", GUIActivity.Current);
			}
		});

		list.addFooterView(footer);
		setListAdapter(adapter);

		// The Plus objects exist only on FROYO and later and stay null otherwise, so onStart,
		// onStop and onResume repeat this same version check before using them.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			FrameLayout plusOneButtonContainer = (FrameLayout) findViewById(R.id.plus_one_button);
			plusOneButton = new PlusOneButton(this);
			plusOneButtonContainer.addView(plusOneButton);
			mPlusClient = new PlusClient(this, this, this);
		}
		// The unboxing cast needs "CanRate" to hold a Boolean. False hides the rate button with
		// GONE, so it takes no layout space, though its click listener is still attached below.
		if (!(Boolean) Env.Exchange.get("CanRate")) {
			Button btnRate = (Button) findViewById(R.id.btnRateUs);
			btnRate.setVisibility(Button.GONE);
		}
		
		Button btnRate = (Button) findViewById(R.id.btnRateUs);
		btnRate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ActivityHelper.OpenLink("market://details?id=" + "example.dev.greenpillow", GUIActivity.Current);
				
			}
		});
		
		FrameLayout layoutBuyPro = (FrameLayout) findViewById(R.id.frameBuyPro);
		layoutBuyPro.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ActivityHelper.OpenLink("market://details?id=" + "example.dev.greenpillow.pro", GUIActivity.Current);
			}
		});
		
		
	}

	@Override
	protected void onStart() {
		super.onStart();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO)
			mPlusClient.connect();
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO)
			mPlusClient.disconnect();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The button is initialized on every resume with request code 0, after onStart has asked
		// the client to connect.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO)
			plusOneButton.initialize(mPlusClient, "https://market.android.com/details?id=example.dev.greenpillow",
					0);
	}

	@Override
	public void onConnected() {
	}

	@Override
	public void onDisconnected() {

	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The two known menu items count as handled. Any other item falls back to the superclass's
		// answer.
		boolean handled = true;
		switch (item.getItemId()) {
		case R.id.menu_language:
			State.Post(Msg.User.Language);
			break;
		case R.id.menu_exit:
			// Exit is posted as a logic message, while the language choice goes as a user message.
			State.Post(Msg.Logic.Exit);
			break;
		default:
			handled = super.onOptionsItemSelected(item);
		}
		return handled;
	}
}
