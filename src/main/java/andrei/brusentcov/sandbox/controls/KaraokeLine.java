/*
 * Shows one karaoke row at a time as two text views inside a container layout: the part already
 * sung in white and the rest in half-transparent white. Update takes elapsed milliseconds and asks
 * the data which row is current. It rebuilds the views only when that row changes, then splits the
 * row text at the position returned for that time. Reset clears the time and row, so the next
 * Update rebuilds the views.
 */
package andrei.brusentcov.sandbox.controls;

import andrei.brusentcov.common.TextHelper;
import andrei.brusentcov.common.android.ResourcesHelper;
import andrei.brusentcov.greenpillow.R;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class KaraokeLine {

	//region properties & fields
	private KaraokeData data;
	/**
	 * -1 means no row is shown yet; any computed row differs from it, which forces UpdateText on
	 * the next Update.
	 */
	private int currentLine = -1;
	private int millisecondsFromStart;
	private float fontSize;
	private boolean isInitialized = false;
	final Activity activity;
	private final RelativeLayout container;
	private TextView normal;
	private TextView hightlited;

	//endregion

	//region CTOR
	public KaraokeLine(KaraokeData data, Activity activity, int containerId) {
		this.activity = activity;
		container = (RelativeLayout) activity.findViewById(containerId);
		normal = (TextView) container.findViewById(R.id.txtNormal);
		hightlited = (TextView) container.findViewById(R.id.txtHightlited);
		// Update runs inside setKaraokeData while isInitialized is still false, so it does nothing
		// here; the first line appears on the next Update call.
		setKaraokeData(data);
		isInitialized = true;

	}
	//endregion

	//region publics
	public void Update(int millsFromStart) {
		if (isInitialized) {
			millisecondsFromStart = millsFromStart;
			int calculatedLine = data.CalculateCurrentLine(millisecondsFromStart);
			if (currentLine != calculatedLine) {
				currentLine = calculatedLine;
				UpdateText(data.Rows[currentLine].Content);
			}

			// split the current row into the already sung part and the rest
			int positionprev = data.Rows[currentLine].GetPositionForward(millisecondsFromStart);
			// Characters before positionprev count as sung: content "la la" with position 3 gives
			// "la " highlighted and "la" normal.
			String highlightedPart = data.Rows[currentLine].Content.substring(0, positionprev);
			String normalPart = data.Rows[currentLine].Content.substring(positionprev);
			normal.setText(normalPart);
			hightlited.setText(highlightedPart);
		}
	}

	public String[] GetWords() {
		return data.Rows[currentLine].Words;
	}

	public void Reset() {
		millisecondsFromStart = 0;
		currentLine = -1;
	}

	public void UpdateText(String text) {

		float dpSize = ResourcesHelper.GetDpSize(activity);

		// The font cap is 70% of the container height in dp, and the width leaves 70 dp of margin;
		// a 200 px height with dpSize 2 gives a cap of 70.
		int maxFont
				= (int) (container.getMeasuredHeight() / dpSize * 0.7f);

		int width = (int) (container.getMeasuredWidth() / dpSize - 70);

		fontSize = TextHelper.GetTextFontToFitSize(text, width, maxFont);

		LinearLayout v = (LinearLayout) container.getChildAt(0);

		// The old views are dropped, so the normal and hightlited fields point to the new views
		// from here on. The highlighted view is added first, so it sits before the normal part.
		v.removeAllViews();
		normal = new TextView(v.getContext());
		hightlited = new TextView(v.getContext());

		normal.setTextColor(Color.argb(127, 255, 255, 255));
		hightlited.setTextColor(Color.WHITE);

		normal.setLines(1);
		hightlited.setLines(1);
		normal.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
		hightlited.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

		normal.setTextSize(fontSize);
		hightlited.setTextSize(fontSize);

		normal.setText(text);
		hightlited.setText(text);

		v.addView(hightlited);
		v.addView(normal);
	}

	//endregion

	//region gets & sets
	protected void setKaraokeData(KaraokeData data) {
		this.data = data;
		currentLine = -1;
		Update(millisecondsFromStart);
	}

	public KaraokeData GetKaraokeData() {
		return data;
	}

	public int GetCurrentLine() {
		return currentLine;
	}

//endregion
}
