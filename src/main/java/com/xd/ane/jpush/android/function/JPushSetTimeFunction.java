/*
 * Sets the days and hour window for JPush delivery from a digit string of days plus a start hour
 * and an end hour.
 */
package com.xd.ane.jpush.android.function;

import cn.jpush.android.api.JPushInterface;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.util.HashSet;
import java.util.Set;

public class JPushSetTimeFunction implements FREFunction{

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject result = null;
		
		try {
			String days = args[0].getAsString();
			// HashSet drops repeats, so "1133" gives {1, 3}; an empty string gives an empty set.
			Set<Integer> dayset = new HashSet<Integer>();
			for(int i = 0; i < days.length(); i++){
				// each character is a weekday digit
				dayset.add(days.charAt(i) - '0');
			}
			// The hours go to setPushTime unchanged, with no range check here.
			int startHour = args[1].getAsInt();
			int endHour = args[2].getAsInt();
			JPushInterface.setPushTime(context.getActivity(), dayset, startHour, endHour);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return result;
	}

}
