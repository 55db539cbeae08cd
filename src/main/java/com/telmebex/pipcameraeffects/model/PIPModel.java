package com.telmebex.pipcameraeffects.model;

// The photo window of a frame: a square whose side is scale times the
// frame's width, centred in the frame and moved by (x, y) pixels, with a
// border of the given color around it.
public class PIPModel {

	/**
	 * color is an ARGB int as Paint.setColor takes it; x and y are pixels of the frame art.
	 */
	public int x, y, color;
	/**
	 * A fraction of the art's width; 0.65 of 300 gives a side of 195.
	 */
	public float scale;

	public PIPModel(int x, int y, int color, float scale) {
		this.x = x;
		this.y = y;
		this.color = color;
		this.scale = scale;
	}
}
