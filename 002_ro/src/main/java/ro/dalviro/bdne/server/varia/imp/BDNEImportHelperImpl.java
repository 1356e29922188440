package ro.dalviro.bdne.server.varia.imp;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import ro.dalviro.bdne.server.varia.ImportHelper;

/**
 * Unpacks an uploaded zip of import data into a fresh folder under a temporary directory and
 * returns that folder's path.
 */
public class BDNEImportHelperImpl implements ImportHelper 
{

	public String extractDatabase(byte[] data) throws IOException 
	{
		// The base directory is chosen in order: bdne.import.temp, then jboss.server.temp.dir,
		// then java.io.tmpdir; the first one set wins.
		String path = System.getProperty("bdne.import.temp");
        if(path == null )
        {
        	path = System.getProperty("jboss.server.temp.dir");
        }
        if(path == null )
        {
        	path = System.getProperty("java.io.tmpdir");
        }
        
        path += File.separator + "import";

        long initialMillis = System.currentTimeMillis();
	    // The folder is named after the current time in milliseconds, so two imports started in
	    // the same millisecond share one folder.
	    String newFolder = initialMillis + "";
	    
	    String newFolderPath = path + File.separator + newFolder;
	    
        new File(newFolderPath).mkdirs();
        
        unzipFilesTo(data, newFolderPath);
        
	    return newFolderPath;
	}


	
	private void unzipFilesTo(byte[] data, String to) throws IOException
	{
    	ZipEntry entry;
    	ZipInputStream zins = new ZipInputStream(new ByteArrayInputStream(data));
    	while ((entry = zins.getNextEntry()) != null)
    	{
      		// Only a segment that is exactly ".." counts; names such as "..a" or "..." are
      		// extracted normally.
      		if (containsParentSegment(entry.getName()))
      		{
      			// entries that would reach outside the target folder are skipped
      		}
      		else if (entry.isDirectory()) //folder case (update folders)
      		{
      			new File(to + File.separator + entry.getName()).mkdirs();
      		}
      		else
      		{
				FileOutputStream fos = new FileOutputStream(buildFileName(to, entry.getName()));
				try
				{
	          	copy((InputStream)zins, fos);
				}
				finally
				{
	          	fos.close();
				}
      		}
      		
      		// Every entry is closed, including skipped ones, so the next getNextEntry starts at
      		// the following entry.
      		zins.closeEntry();
    	}
    	zins.close();
	}
	
	private boolean containsParentSegment(String name)
	{
		// Both slash kinds are split on, so "a\..\b" and "a/../b" are both caught.
		String[] segments = name.split("[\\\\/]");
		for (int i = 0 ; i < segments.length ; i++)
		{
			if ("..".equals(segments[i]))
			{
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Rebuilds the entry name with File.separator and creates its parent folders, e.g. to
	 * "/tmp/import/123" and name "data\t.sql" gives "/tmp/import/123/data/t.sql".
	 */
	private String buildFileName(String to, String name)
	{
		String[] path = name.split("[\\\\/]");
		StringBuffer finalPath = new StringBuffer(to);
		
		if (path.length > 1)
		{
			// create parent
			for (int i = 0 ; i < path.length - 1 ; i++)
			{
				String s = path[i];
				finalPath.append(File.separator);
				finalPath.append(s);
			}
			
			File file = new File(finalPath.toString());
			file.mkdirs();
		}
		
		return finalPath.toString() + File.separator + path[path.length - 1];
	}
	
	/**
	 * Copies until read returns -1, which for a ZipInputStream is the end of the current entry;
	 * neither stream is closed here.
	 */
	public static void copy(InputStream in, OutputStream out) throws IOException
	{
    	byte[] buffer = new byte[4096];
        int nrOfBytes = -1;
        while ((nrOfBytes = in.read(buffer)) != -1) 
        {
            out.write(buffer, 0, nrOfBytes);
        }
        out.flush();
	}
}
