/*
 * Sets the JPush alias from the first argument and the tags from all remaining arguments in one
 * setAliasAndTags call.
 */
package com.xd.ane.jpush.android.function;

import cn.jpush.android.api.JPushInterface;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.util.LinkedHashSet;
import java.util.Set;

public class JPushSetAliasAndTagsFunction implements FREFunction{

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject result = null;
		
		try {
			String alias = args[0].getAsString();
			System.out.println("---------------别名-----------" + alias);
			// LinkedHashSet keeps tags in argument order and drops duplicates; alias, a, b, a give
			// the tags {a, b}.
			Set<String> tagSet = new LinkedHashSet<String>();
			// Starting at 1 skips the alias; with only one argument, the tag set is empty.
			for (int i = 1; i < args.length; i++) {
				String tag = args[i].getAsString();
				tagSet.add(tag);
				System.out.println("---------------标签-----------" + tag);
			}
			JPushInterface.setAliasAndTags(context.getActivity(), alias, tagSet);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return result;
	}

}
