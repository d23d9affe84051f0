/*
 * Entry point for the Downjoy native extension: each context request gets a new DJoyContext, and
 * the Downjoy instance is held here for all DJoy functions.
 */
package com.xd.ane.djoy.android;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.downjoy.Downjoy;

public class DJoyExtension implements FREExtension{

	/**
	 * Set only by DJoyInitFunction and read by every other DJoy function, so init must be called
	 * before any of them.
	 */
	public static Downjoy downJoy;
	
	
	@Override
	public FREContext createContext(String contextType) {
		
		return new DJoyContext();
	}

	@Override
	public void dispose() {
		
	}

	@Override
	public void initialize() {
		
	}

}
