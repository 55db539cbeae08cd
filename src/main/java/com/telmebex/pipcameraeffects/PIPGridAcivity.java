/*
 * Shows the available frames in a grid and hands the chosen one back to the activity that started
 * it. It builds one FrameModel per entry of PIPFrameDimensions.models, so a grid index always
 * equals a model index. The image loader reads each frame's art from the app's assets.
 */
package com.telmebex.pipcameraeffects;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;

import com.telmebex.pipcameraeffects.adapter.PIPFrameAdapter;
import com.telmebex.pipcameraeffects.dimensions.PIPFrameDimensions;
import com.telmebex.pipcameraeffects.model.FrameModel;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class PIPGridAcivity extends Activity {
	GridView PipGrid;
	ArrayList<FrameModel> frameList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pip_img_grid);

		frameList = new ArrayList<FrameModel>();
		for (int i = 0; i < PIPFrameDimensions.models.size(); i++) {
			FrameModel frame = new FrameModel();
			// Item i shows asset frames/i.png, the same file that PIP_Frame_Activity.setPip paints
			// for frame i.
			frame.FramePath = "assets://" + PIP_Frame_Activity.framePath(i);
			frame.IsAvailable = true;
			frameList.add(frame);
		}

		PipGrid = (GridView) findViewById(R.id.PipGrid);
		PipGrid.setAdapter(new PIPFrameAdapter(PIPGridAcivity.this, frameList,
				ImageLoader.getInstance()));
	}

	/**
	 * Returns the index in the "position" extra with RESULT_OK.
	 * PIP_Frame_Activity.onActivityResult reads it with a default of 0 and repaints with that
	 * frame.
	 */
	public void itemClickOnGrid(int position) {
		Intent intent = new Intent();
		intent.putExtra("position", position);
		setResult(RESULT_OK, intent);
		finish();
	}
}
