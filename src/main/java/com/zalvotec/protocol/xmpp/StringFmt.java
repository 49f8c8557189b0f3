/*
 * Joins strings with a separator and trims characters from the end of a string.
 */
package com.zalvotec.protocol.xmpp;

import java.util.Arrays;
import java.util.List;

public class StringFmt
{
	public static String join(String[] fmtStrArr, String splitStr)
	{
		return join(Arrays.asList(fmtStrArr), splitStr);
	}
	
	public static String join(String[] fmtStrArr, String splitStr, boolean delLast)
	{
		return join(Arrays.asList(fmtStrArr), splitStr, delLast);
	}

	public static String join(List<String> fmtStrList, String splitStr)
	{
		return join(fmtStrList, splitStr, false);
	}
	
	public static String join(List<String> fmtStrList, String splitStr, boolean delLast)
	{
		String joinStr="";
		for (String fmtStr:fmtStrList)
		{
			joinStr += fmtStr+splitStr;
		}
		
		// Each element is followed by the separator, then the separator's length is cut off the
		// end: [a, b] with "," gives "a,b," then "a,b". An empty list makes delLastChar fail on ""
		// and yield "".
		joinStr = delLastChar(joinStr, splitStr.length());
		
		return joinStr;
	}
	
	public static String delLastChar(String fmtStr)
	{
		return delLastChar(fmtStr, 1);
	}
	
	public static String delLastChar(String fmtStr, int ntimes)
	{
		String retfmtStr = "";
		try
		{
			// An ntimes larger than the length, or a null string, lands in the catch and returns
			// an empty string.
			retfmtStr = fmtStr.substring(0, fmtStr.length() - ntimes);
		}
		catch (Exception e)
		{
			retfmtStr = "";
		}
		return retfmtStr;
	}
	
}
