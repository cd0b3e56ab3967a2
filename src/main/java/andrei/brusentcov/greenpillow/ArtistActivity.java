/*
 * Shows the song chosen earlier, with its title, translation, artist, optional app link, picture
 * and HTML license, plus a countdown in txtCountdown. Back and Start each cancel the countdown,
 * show the loading panel, disable both buttons and post the matching message to the state machine.
 * The options menu posts Language or Exit. It needs "SongsData" and "SelectedSongPosition" in
 * Env.Exchange before it is created.
 */
package andrei.brusentcov.greenpillow;

import andrei.brusentcov.common.android.ActivityHelper;
import andrei.brusentcov.common.android.CountdownTimerHelper;
import andrei.brusentcov.common.android.GUIActivity;
import andrei.brusentcov.common.android.ResourcesHelper;
import andrei.brusentcov.env.Env;
import andrei.brusentcov.fsm.Msg;
import andrei.brusentcov.fsm.State;
import andrei.brusentcov.greenpillow.data.SongData;

import android.graphics.Point;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class ArtistActivity extends GUIActivity {

    private final int timeout = 10000; // 10 секунд
    CountDownTimer timer;
    TextView txtCountdown;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artist);

        // The cast unboxes the stored Integer, so a missing key throws NullPointerException here.
        int position = (int) Env.Exchange.get("SelectedSongPosition");
        SongData[] data = (SongData[]) Env.Exchange.get("SongsData");

        // The position must be a valid index into the array stored by the previous screen.
        SongData song = data[position];

        TextView txtTitle = (TextView) this.findViewById(R.id.txtTitle);
        TextView txtTitleTranslation = (TextView) this.findViewById(R.id.txtTitleTranslation);
        TextView txtArtistName = (TextView) this.findViewById(R.id.txtArtistName);
        TextView txtArtistAppUrl = (TextView) findViewById(R.id.txtArtistAppUrl);
        TextView txtLicense = (TextView) findViewById(R.id.txtLicense);

        txtTitle.setText(song.Title);
        // Depends on Global.WordTranslationHost having been set.
        txtTitleTranslation.setText(Global.Translate(song.Title));
        txtArtistName.setText(song.Artist);
        // The link is shown only for a non-null, non-empty URL; otherwise the view is hidden so no
        // empty row remains.
        if(song.ArtistApplicationUrl != null && !song.ArtistApplicationUrl.equals("")){
            // Wraps the URL in an anchor, and LinkMovementMethod makes it clickable.
            txtArtistAppUrl.setText(
                    Html.fromHtml(
                            "<a href='" + song.ArtistApplicationUrl + "'>"
                                    + ResourcesHelper.GetStringResource(this, R.string.artist_app)
                                    + "</a>"
                    )
            );
            txtArtistAppUrl.setMovementMethod(LinkMovementMethod.getInstance());
        }else{
            txtArtistAppUrl.setVisibility(View.GONE);
        }


        ImageView imgArtist = (ImageView)findViewById(R.id.imgArtist);

        Point p = ActivityHelper.GetDisplayDimensions(this);
        // Portrait test: a 720x1280 screen shows the picture, while a 1280x720 one hides the image
        // and its container and stretches the scroll view to fill the space.
        if(p.y > p.x){
            imgArtist.setImageResource(song.ArtistPictureBig);
        }else{
            imgArtist.setVisibility(View.GONE);
            findViewById(R.id.imgArtistContainer).setVisibility(View.GONE);
            // хорошо бы сделать альбом и там тоже иметь возможность видеть картинку
            ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.FILL_PARENT);
            scrollView.setLayoutParams(params);
        }
        // Runs for both orientations; in landscape the image view stays GONE.
        imgArtist.setImageResource(song.ArtistPictureBig);

        txtLicense.setText(Html.fromHtml(song.License));
        txtLicense.setMovementMethod(LinkMovementMethod.getInstance());

        final Button back = (Button) findViewById(R.id.btnBack);
        final Button start = (Button) findViewById(R.id.btnStart);
        txtCountdown = (TextView) findViewById(R.id.txtCountDown);

        // Kept in a field so both click handlers can cancel it.
        timer = CountdownTimerHelper.CreateAndStart(timeout, txtCountdown);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelled before posting, so the countdown stops once the user has chosen.
                timer.cancel();
                DisableScreen(back, start);
                State.Post(Msg.User.Back);
            }
        });
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timer.cancel();
                DisableScreen(back, start);
                State.Post(Msg.User.Start);
            }
        });
    }

    /**
     * Disabling both buttons keeps a second tap from posting another message while the loading
     * panel shows.
     */
    private void DisableScreen(Button back, Button start) {
        FrameLayout loadingPanel = (FrameLayout) findViewById(R.id.loadingPanel);
        loadingPanel.setVisibility(View.VISIBLE);
        back.setEnabled(false);
        start.setEnabled(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case R.id.menu_language:
                State.Post(Msg.User.Language);
                break;
            case R.id.menu_exit:
                // Exit is posted as a logic message, not a user one.
                State.Post(Msg.Logic.Exit);
                break;
            default:
                // Unknown items go to the default handling, and its return value is passed on.
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }
}
