/*
 * Builds a fixed table of 31 PIPModel entries in a static list each time the class is constructed.
 * Every entry passes 0 for its first two arguments. The third argument is one of three int values,
 * and the fourth is a float from 0.5 to 0.8.
 */
package com.telmebex.pipcameraeffects.dimensions;

import com.telmebex.pipcameraeffects.model.PIPModel;

import java.util.ArrayList;

public class PIPFrameDimensions {

	/**
	 * Static, so every reader sees the list from the latest construction; it is null until the
	 * constructor has run once.
	 */
	public static ArrayList<PIPModel> models;
    public PIPFrameDimensions()
    {
		// A new list is assigned instead of adding to the old one, so constructing twice still
		// leaves exactly 31 entries.
		models = new ArrayList<PIPModel>();
		models.add(new PIPModel(0, 0, -10944341, 0.65f));
		models.add(new PIPModel(0, 0, -10944341, 0.75f));
		models.add(new PIPModel(0, 0, -10944341, 0.5f));
		models.add(new PIPModel(0, 0, -10944341, 0.6f));
		models.add(new PIPModel(0, 0, -10944341, 0.7f));
		models.add(new PIPModel(0, 0, -10944341, 0.55f));
		models.add(new PIPModel(0, 0, -10944341, 0.55f));
		models.add(new PIPModel(0, 0, -10944341, 0.75f));
		models.add(new PIPModel(0, 0, -10944341, 0.65f));
		models.add(new PIPModel(0, 0, -10944341, 0.7f));
		models.add(new PIPModel(0, 0, -10944341, 0.65f));
		models.add(new PIPModel(0, 0, -10944341, 0.5f));
		models.add(new PIPModel(0, 0, -10944341, 0.6f));
		models.add(new PIPModel(0, 0, -196554, 0.7f));
		models.add(new PIPModel(0, 0, -196554, 0.55f));
		models.add(new PIPModel(0, 0, -196554, 0.55f));
		models.add(new PIPModel(0, 0, -10944341, 0.65f));
		models.add(new PIPModel(0, 0, -10944341, 0.65f));
		models.add(new PIPModel(0, 0, -10944341, 0.75f));
		models.add(new PIPModel(0, 0, -10944341, 0.55f));
		models.add(new PIPModel(0, 0, -10944341, 0.8f));
		models.add(new PIPModel(0, 0, -10944341, 0.7f));
		models.add(new PIPModel(0, 0, -10944341, 0.7f));
		models.add(new PIPModel(0, 0, -9961296, 0.8f));
		models.add(new PIPModel(0, 0, -10944341, 0.7f));
		models.add(new PIPModel(0, 0, -10944341, 0.7f));
		models.add(new PIPModel(0, 0, -196554, 0.7f));
		models.add(new PIPModel(0, 0, -196554, 0.7f));
		models.add(new PIPModel(0, 0, -10944341, 0.7f));
		models.add(new PIPModel(0, 0, -10944341, 0.7f));
    	models.add(new PIPModel(0, 0, -196554, 0.7f));
    	
    
    
    }
	
}
