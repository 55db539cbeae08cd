package com.telmebex.pipcameraeffects.model;

public class FrameModel {

	// Universal Image Loader URI of the frame's art
	public String FramePath;

	/**
	 * Every frame that PIPGridAcivity builds sets this true.
	 */
	public boolean IsAvailable;
}
