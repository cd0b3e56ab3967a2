package andrei.brusentcov.greenpillow;

import andrei.brusentcov.common.Languages;
import andrei.brusentcov.common.android.GUIListActivity;
import andrei.brusentcov.common.android.LanguagesHelper;
import andrei.brusentcov.fsm.Msg;
import andrei.brusentcov.fsm.State;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists the languages by their own names. The picked one becomes the native language and the
 * app's locale, and the state machine goes back to the song list.
 */
public class LanguagesListActivity extends GUIListActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setListAdapter(new ArrayAdapter<String>(this, R.layout.language_row, R.id.txtlangRow,
                LanguagesHelper.GetLanguagesLocalNames()));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        // The names are in Languages order, so the position indexes Languages.values().
        Global.NativeLanguage = Languages.values()[position];
        LanguagesHelper.SetLanguage(Global.NativeLanguage, this);
        State.Post(Msg.Logic.Exit);
    }
}
