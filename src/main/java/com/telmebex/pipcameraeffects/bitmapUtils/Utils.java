/*
 * Holds static values shared across the app: a temporary file name, a picked gallery image Uri,
 * and a package list with its loaded flag.
 */
package com.telmebex.pipcameraeffects.bitmapUtils;

import android.net.Uri;

import java.util.ArrayList;

public class Utils {

	public static final String TEMP_FILE_NAME = "temp.jpg";

	// Uri of selected Image from galary
	public static Uri selectedImageUri;

	public static boolean packageisLoad = false;
 
	public static ArrayList<String> packArr = null;

 
}
