// Stand-in for the AIR runtime's FREObject (FlashRuntimeExtensions.jar); the host program is not part of this project.
package com.adobe.fre;

public class FREObject {

	private final Object value;

	private FREObject(Object value) {
		this.value = value;
	}

	public static FREObject newObject(String value) {
		return new FREObject(value);
	}

	public static FREObject newObject(int value) {
		return new FREObject(value);
	}

	public static FREObject newObject(boolean value) {
		return new FREObject(value);
	}

	public String getAsString() {
		return as(String.class);
	}

	public int getAsInt() {
		return as(Integer.class);
	}

	public boolean getAsBool() {
		return as(Boolean.class);
	}

	private <T> T as(Class<T> type) {
		if (!type.isInstance(value)) {
			// A wrong type throws IllegalStateException in this stub, where the AIR runtime's
			// getters throw FRETypeMismatchException.
			throw new IllegalStateException("FREObject holds no " + type.getSimpleName());
		}
		return type.cast(value);
	}
}
