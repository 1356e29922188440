/*
 * Lists the file entries of a zip stream whose names pass wildcard include and exclude filters.
 * setInclude and setExclude install comma-separated patterns, then getFileNames walks the entries
 * once, skipping directories. Each pattern becomes a regular expression that must match the whole
 * name. A name is kept when some include pattern matches and no exclude pattern does, so with no
 * include patterns the result is empty.
 */
package ro.dalviro.bdne.services;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipFileNameExtractor
{
	private ZipInputStream zis;

	private List includeList = new ArrayList();

	private List excludeList = new ArrayList();

	public ZipFileNameExtractor(InputStream zipFileInputStream)
	{
		zis = new ZipInputStream(zipFileInputStream);
	}

	public List getFileNames() throws IOException
	{
		ZipEntry zipEntry;
		List retList = new ArrayList();

		// Reading entries advances the shared stream, so a second call finds no entries left.
		while((zipEntry = zis.getNextEntry()) != null)
		{
			// directory entries are skipped
			if(!zipEntry.getName().endsWith("/"))
			{
				// Exclusion is tested first; an empty exclude list skips that test.
				if(excludeList.size() > 0)
				{
					if(!matchList(excludeList, zipEntry.getName()))
					{
						if(matchList(includeList, zipEntry.getName()))
						{
							retList.add(zipEntry.getName());
						}
					}
				}
				else
				{
					if(matchList(includeList, zipEntry.getName()))
					{
						retList.add(zipEntry.getName());
					}
				}
			}
		}

		return retList;
	}

	private boolean matchList(List list, String name)
	{
		Iterator iterator = list.iterator();
		while(iterator.hasNext())
		{
			String pattern = (String) iterator.next();
			String generatedRegExp = generateRegExp(pattern);
			Pattern regExpPattern = Pattern.compile(generatedRegExp);
			if(matchPattern(regExpPattern, name))
			{
				return true;
			}
		}
		return false;
	}

	// turns a wildcard pattern (*, **, ?) into a regular expression
	private String generateRegExp(String pattern)
	{
		// * and ** match any run of characters, **/ also matches no folder at all, ? matches exactly
		// one character; all other characters are matched literally.
		StringBuffer regExp = new StringBuffer();
		for(int i = 0; i < pattern.length(); i++)
		{
			char c = pattern.charAt(i);
			if(c == '*')
			{
				if(pattern.startsWith("**/", i))
				{
					regExp.append("(.*/)?");
					i += 2;
				}
				else
				{
					regExp.append(".*");
					if(pattern.startsWith("**", i))
					{
						i++;
					}
				}
			}
			else if(c == '?')
			{
				regExp.append('.');
			}
			else
			{
				if("\\.[]{}()+-^$|".indexOf(c) >= 0)
				{
					regExp.append('\\');
				}
				regExp.append(c);
			}
		}
		return regExp.toString();
	}

	private boolean matchPattern(Pattern pattern, String name)
	{
		Matcher matcher = pattern.matcher(name);
		// matches() requires the whole name to match, so "*.xml" rejects "a.xml.bak".
		return matcher.matches();
	}

	public void setInclude(String include)
	{
		if(include != null)
		{
			// Replaces any previous list; a null argument leaves it unchanged.
			includeList = Arrays.asList(include.trim().split(","));
		}
	}

	public void setExclude(String exclude)
	{
		if(exclude != null)
		{
			excludeList = Arrays.asList(exclude.trim().split(","));
		}
	}
}
