/*
 * Entry point for the JPush native extension: each context request gets a new JPushContext, and
 * initialize and dispose do nothing.
 */
package com.xd.ane.jpush.android;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class JPushExtension implements FREExtension{

	@Override
	public FREContext createContext(String contextType) {
		return new JPushContext();
	}

	@Override
	public void dispose() {
		
	}

	@Override
	public void initialize() {
		
	}
	
}
