/*
 * Loads startup data and then posts AppInit to the state machine. Song data is loaded and
 * published to Env.Exchange under "SongsData". The task then waits for a GUI activity, applies the
 * saved or default language, and parses the raw words CSV into the global word translation host.
 * An IntervalHelper built from the context's action duration brackets all of this between Begin
 * and End.
 */
package andrei.brusentcov.greenpillow.tasks;

import andrei.brusentcov.common.Condition;
import andrei.brusentcov.common.IntervalHelper;
import andrei.brusentcov.common.Wait;
import andrei.brusentcov.common.android.GUIActivity;
import andrei.brusentcov.common.android.LanguagesHelper;
import andrei.brusentcov.env.Env;
import andrei.brusentcov.fsm.Msg;
import andrei.brusentcov.fsm.State;
import andrei.brusentcov.greenpillow.Global;
import andrei.brusentcov.greenpillow.R;
import andrei.brusentcov.greenpillow.data.SongData;
import andrei.brusentcov.greenpillow.data.WordTranslationHost;
import andrei.brusentcov.greenpillow.data.WordsInfoTablo;
import andrei.brusentcov.tasks.base.Task;

import java.io.InputStream;

public class EntryTask extends Task<EntryTask.Context>{

	//region public
	public EntryTask(){
		super("EntryTask");
	}

	public static class Context {

		public Context(int actionDuration){
			this.actionDuration = actionDuration;
		}
		private SongData[] songData;
		private final int actionDuration;

		public SongData[] GetSongData(){
			return songData;
		}
	}
	//endregion

	//region protected overriden
	@Override
	protected void Do() throws Exception {
		IntervalHelper interval = new IntervalHelper(data.actionDuration);
		interval.Begin();

		data.songData = SongData.LoadData();

		Env.Exchange.put("SongsData", data.songData);

		// Blocks until GUIActivity.Current is non-null, because the preference and resource reads
		// below dereference it.
		Wait.WaitForCondition(new Condition() {
			@Override
			public boolean is() {
				return GUIActivity.Current != null;
			}
		},50);

		String strLang = GUIActivity.Current.getSharedPreferences("GreenPillowData", android.content.Context.MODE_PRIVATE).getString("Language", null);

		// A missing "Language" preference falls back to the default language.
		if (strLang != null)
			Global.NativeLanguage = LanguagesHelper.ParseLanguage(strLang);
		else
			Global.NativeLanguage = LanguagesHelper.GetDefaultLanguage();

		LanguagesHelper.SetLanguage(Global.NativeLanguage, GUIActivity.Current);

		InputStream in_s = GUIActivity.Current.getResources().openRawResource(R.raw.words);

		byte[] b = new byte[in_s.available()];
		in_s.read(b);
		in_s.close();
		String csvText = new String(b, "UTF-8");
		WordsInfoTablo[] words = WordsInfoTablo.ParseCSV(csvText);
		Global.WordTranslationHost = new WordTranslationHost(words);

		interval.End();

		// Posted last, so the state machine is told only after the songs, language and word data
		// are in place.
		State.Post(Msg.Logic.AppInit);
	}
	//endregion
}
