// Stand-in for the AIR runtime's FREExtension (FlashRuntimeExtensions.jar); the host program is not part of this project.
package com.adobe.fre;

public interface FREExtension {

	void initialize();

	FREContext createContext(String contextType);

	void dispose();
}
