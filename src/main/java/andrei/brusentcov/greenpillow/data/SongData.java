/*
 * Holds the fixed catalogue of bundled songs, each tying its text fields to Android resource ids
 * for pictures, lyric strings and audio. LoadData builds all entries in one call and returns them
 * as an array, and a caller picks the lyric string for a language through the nested
 * KaraokeDataStorage. The only lyric variants supplied are an English and a Russian string per
 * song, so every other language slot repeats the English id.
 */
package andrei.brusentcov.greenpillow.data;

import andrei.brusentcov.common.Languages;
import andrei.brusentcov.greenpillow.R;

public class SongData 
{
	/**
	 * Keeps one string resource id per supported language for a single song's karaoke text, fixed
	 * at construction.
	 */
	public static class KaraokeDataStorage
	{
		/**
		 * Arguments come in the order En, Fr, Ru, Ch, Bn, De, Es, Hi, Ja, and a swapped pair
		 * compiles silently because all are plain ints.
		 */
		public KaraokeDataStorage(int en, int fr, int ru, int ch, int bn, int de, int es, int hi,
				int ja) 
		{
			super();
			En = en;
			Fr = fr;
			Ru = ru;
			Ch = ch;
			Bn = bn;
			De = de;
			Es = es;
			Hi = hi;
			Ja = ja;
		}
		/**
		 * Resource ids, not text, so the caller still has to resolve them against the app's
		 * resources.
		 */
		final int En;
		final int Fr;
		final int Ru;
		final int Ch;
		final int Bn;
		final int De;
		final int Es;
		final int Hi;
		final int Ja;
		
		/**
		 * Maps a Languages constant to its stored id, with Zh reading the Ch field; for example Zh
		 * on the Jingle bells entry yields R.string.jingle_bells_en. A null lang throws
		 * NullPointerException from the enum switch.
		 */
		public int getKaraokeDataString(Languages lang)
		{
			switch(lang)
			{
			case En:
				return En;
			case Fr:
				return Fr;
			case Ru:
				return Ru;
			case Bn:
				return Bn;
			case De:
				return De;
			case Es:
				return Es;
			case Hi:
				return Hi;
			case Ja:
				return Ja;
			case Zh:
				return Ch;
				// Any constant without its own case falls back to the English id.
				default:
					return En;
			}
		}
	}
	/**
	 * Display artist name, shown as given.
	 */
	public final String Artist;
	public final String Title;
	/**
	 * Drawable ids for the large and small artist images; the large one is not always the first
	 * background picture.
	 */
	public final int ArtistPictureBig;
	public final int ArtistPictureSmall;
	/**
	 * Drawable ids for background images; the array reference is stored as passed in.
	 */
	public final int[] BGPictures;
	public final KaraokeDataStorage KaraokeDataStorage;
	/**
	 * Link to more about the artist; the companion application link is null for every entry built
	 * in LoadData.
	 */
	public final String ArtistUrl;
	public final String ArtistApplicationUrl;
	/**
	 * Raw resource id of the song audio.
	 */
	public final int SongRes;
	/**
	 * Attribution text as HTML markup, so it must be rendered as HTML rather than shown as plain
	 * text.
	 */
	public final String License;
	
	/**
	 * Stores each argument unchanged, with no null or range checks.
	 */
	public SongData(String artist, 
					String title, 
					int artistPictureBig, 
					int artistPictureSmall,
					int[] bGPictures, 
					KaraokeDataStorage karaokeDataStorage,
					String artistUrl,
					String artistApplicationUrl,
					int songRes, 
					String license) 
	{
		super();
		Artist = artist;
		Title = title;
		ArtistPictureBig = artistPictureBig;
		ArtistPictureSmall = artistPictureSmall;
		BGPictures = bGPictures;
		KaraokeDataStorage = karaokeDataStorage;
		ArtistUrl = artistUrl;
		ArtistApplicationUrl = artistApplicationUrl;
		SongRes = songRes;
		License = license;
	}
	
	/**
	 * Returns a new array on each call, holding five songs whose array index is the position a
	 * caller sees.
	 */
	public static SongData[] LoadData()
	{
		// Slots are filled out of order below (3, 1, 2, 4, 0), so adding a song means growing this
		// size and filling the new index, or it stays null.
		SongData[] result = new SongData[5];		
		
		result[3] = new SongData("zep hurme", 
								 "When you go away",
								 R.drawable.go_away_0,
								 R.drawable.go_away_small,								
								 new int[] { R.drawable.go_away_0, R.drawable.go_away_1, R.drawable.go_away_2, R.drawable.go_away_3 },
								 new KaraokeDataStorage(R.string.go_away_en, R.string.go_away_en, R.string.go_away_ru, R.string.go_away_en, R.string.go_away_en, R.string.go_away_en, R.string.go_away_en, R.string.go_away_en, R.string.go_away_en),
								 "http://www.artist.com/artist/artismsurname/artistname/get more information",
								 null,
								 R.raw.go_away,
								 "<span xmlns:dc='http://purl.org/dc/elements/1.1/' href='http://purl.org/dc/dcmitype/Sound' property='dc:title' rel='dc:type'>When You Go Away</span> by <a xmlns:cc='http://creativecommons.org/ns#' href='http://ccmixter.org/files/zep_hurme/38241' property='cc:attributionName' rel='cc:attributionURL'>Zep Hurme</a> is licensed under a <a rel='license' href='http://creativecommons.org/licenses/by/3.0/'>Attribution (3.0)</a>.");
		result[1] = new SongData("CSoul", 
								 "Somebody help me",
								 R.drawable.help_me_1,
								 R.drawable.help_me_small,								
								 new int[] { R.drawable.help_me_1, R.drawable.help_me_2, R.drawable.help_me_0 },
								 new KaraokeDataStorage(R.string.somebody_help_me_en, R.string.somebody_help_me_en, R.string.somebody_help_me_ru, R.string.somebody_help_me_en, R.string.somebody_help_me_en, R.string.somebody_help_me_en, R.string.somebody_help_me_en, R.string.somebody_help_me_en, R.string.somebody_help_me_en),
								 "http://www.artist.com/artist/artismsurname/artistname/get more information",
								 null,
								 R.raw.somebody_help_me,
								 "<span xmlns:dc='http://purl.org/dc/elements/1.1/' href='http://purl.org/dc/dcmitype/Sound' property='dc:title' rel='dc:type'>Somebody Help Me</span> by <a xmlns:cc='http://creativecommons.org/ns#' href='http://ccmixter.org/files/CSoul/32913' property='cc:attributionName' rel='cc:attributionURL'>CSoul</a> is licensed under a <a rel='license' href='http://creativecommons.org/licenses/by/3.0/'>Attribution (3.0)</a>.");

		result[2] = new SongData("mindmapthat", 
								 "Music through love",
								 R.drawable.music_love_0,
								 R.drawable.music_love_small,								
								 new int[] { R.drawable.music_love_0, R.drawable.music_love_1, R.drawable.music_love2 },
								 new KaraokeDataStorage(R.string.music_love_en, R.string.music_love_en, R.string.music_love_ru, R.string.music_love_en, R.string.music_love_en, R.string.music_love_en, R.string.music_love_en, R.string.music_love_en,R.string.music_love_en),
								 "http://www.artist.com/artist/artismsurname/artistname/get more information",
								 null,
								 R.raw.music_love,
								 " <span xmlns:dc='http://purl.org/dc/elements/1.1/' href='http://purl.org/dc/dcmitype/Sound' property='dc:title' rel='dc:type'>Free Music & Free Beer (Motown Jam Mix inc stems)</span> by <a xmlns:cc='http://creativecommons.org/ns#' href='http://ccmixter.org/files/stellarartwars/38153' property=':attributionName' rel='cc:attributionURL'>stellarartwars</a> is licensed under a <a rel='license' href='http://creativecommons.org/licenses/by/3.0/'>Attribution (3.0)</a>.");
		
		result[4] = new SongData("oldDog", 
				 				 "I wonder what I'll do today",
				 				 R.drawable.wonder_today_1,
				 				 R.drawable.wonder_today_small,								
				 				 new int[] { R.drawable.wonder_today_0, R.drawable.wonder_today_1, R.drawable.wonder_today_2 },
				 				 new KaraokeDataStorage(R.string.wonder_today_en, R.string.wonder_today_en, R.string.wonder_today_ru, R.string.wonder_today_en, R.string.wonder_today_en, R.string.wonder_today_en, R.string.wonder_today_en, R.string.wonder_today_en,R.string.wonder_today_en),
				 				 "http://www.artist.com/artist/artismsurname/artistname/get more information",
								 null,
								 R.raw.wonder_today,
								 "<span xmlns:dc='http://purl.org/dc/elements/1.1/' href='http://purl.org/dc/dcmitype/Sound' property='dc:title' rel='dc:type'>I wonder what I'll do today</span> by <a xmlns:cc='http://creativecommons.org/ns#' href='http://ccmixter.org/files/oldDog/9212' property='cc:attributionName' rel='cc:attributionURL'>oldDog</a> is licensed under a <a rel='license' href='http://creativecommons.org/licenses/by/2.5/'>Attribution</a>.");

		// Index 0 is the first entry in the returned list even though it is assigned last.
		result[0] = new SongData("SackJo22", 
				 				 "Jingle bells",
				 				 R.drawable.jingle_bells_0,
				 				 R.drawable.jingle_bells_small,								
				 				 new int[] { R.drawable.jingle_bells_0, R.drawable.jingle_bells_1, R.drawable.jingle_bells_2 },
				 				 new KaraokeDataStorage(R.string.jingle_bells_en, R.string.jingle_bells_en, R.string.jingle_bells_ru, R.string.jingle_bells_en, R.string.jingle_bells_en, R.string.jingle_bells_en, R.string.jingle_bells_en, R.string.jingle_bells_en,R.string.jingle_bells_en),
				 				 "http://www.artist.com/artist/artismsurname/artistname/get more information",
								 null,
				 				 R.raw.jingle_bells,
				 				 "<span xmlns:dc='http://purl.org/dc/elements/1.1/' href='http://purl.org/dc/dcmitype/Sound' property='dc:title' rel='dc:type'>Jingle Bells</span> by <a xmlns:cc='http://creativecommons.org/ns#' href='http://ccmixter.org/files/SackJo22/34652' property='cc:attributionName' rel='cc:attributionURL'>SackJo22</a> is licensed under a <a rel='license' href='http://creativecommons.org/licenses/by/3.0/'>Attribution (3.0)</a>.");
		// All five slots are set at this point, so no element is null.
		return result;
	}
}
