/*
 * Loads classes and resources from zip or jar archives held as byte arrays, after the parent
 * loader has had the first try. Each lookup scans the archives in constructor order and rereads
 * the chosen archive from its start with a ZipInputStream, so the first archive holding a name
 * wins and the cost grows with archive size. Classes defined from the archives all get one fixed
 * protection domain and are kept in a table, so later loads skip the scan. Resources found in an
 * archive come back either as a byte stream or as a URL whose handler reads the archive in memory.
 */
package ro.dalviro.bdne.misc;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.ReflectPermission;
import java.net.MalformedURLException;
import java.net.SocketPermission;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.security.CodeSource;
import java.security.Permissions;
import java.security.ProtectionDomain;
import java.security.cert.Certificate;
import java.util.Hashtable;
import java.util.PropertyPermission;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Very primitive version, it asks the parent loader first and, if the class or resource is not found there,
 * loads it from the in-memory zip/jar archives given in the constructor.
 */
public class BDNEReportsClassLoader extends ClassLoader{
	
    /**
     * One archive per row, searched in index order; the array must not be null, since every lookup
     * reads its length.
     */
    protected byte zipArchives[][];
    
    /**
     * Maps a class name to the Class defined by this loader; only classes defined from the
     * archives go in, never ones the parent returned.
     */
    protected Hashtable cache = new Hashtable();
    
    /**
     * Kept apart from the superclass parent because the overrides below call it directly.
     */
    protected ClassLoader parent;
    
    /**
     * Shared by every class defined here; it stays null if building the URL in the constructor
     * fails.
     */
    private ProtectionDomain protectionDomain;
    
    
	public BDNEReportsClassLoader(byte[][] zipArchives, ClassLoader parent) {
		super(parent);
		this.zipArchives = zipArchives;
		this.parent = parent;
		try {
			// Permissions granted to classes from the archives: connect and resolve to any socket
			// host, suppressing reflective access checks, and reading the java.version property.
			Permissions p = new Permissions();
			p.add(new SocketPermission("*","connect,resolve"));
			p.add(new ReflectPermission("suppressAccessChecks"));
			p.add(new PropertyPermission("java.version", "read"));
			protectionDomain =      new ProtectionDomain( new CodeSource( new URL("file", "localhost", 10, "cucu.txt"), (Certificate[])null), 
	                  p  );
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns the parent's URL when there is one; otherwise the first archive containing the entry
	 * gives a memzip URL. The entry is read in full here only to test that it exists, and it is
	 * read again when the URL is opened.
	 */
	public URL getResource(String name) {
		URL res = parent.getResource(name);
		if (res!=null)
			return res;
		for (int i=0;i<(zipArchives).length;i++){
			if (loadFromJar(zipArchives[i], name)!=null) {
					return makeURL(zipArchives[i], name);
			}
    	}	
		return null;
	}
	
	/**
	 * The handler carries the archive bytes, so opening the URL reads from that array; the host
	 * and port are fixed and the handler ignores them. Returns null if the URL cannot be built.
	 */
	private URL makeURL (byte zip[], String name) {
		URL url = null;
		try {
			url = new URL("memzip","memory",0,name, new ByteArrayClassLoaderURLStreamHandler(zip));
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		return url;
	}
	
	
	/**
	 * Same lookup order as getResource, but the entry bytes are returned straight away in a
	 * ByteArrayInputStream, so the whole entry is held in memory.
	 */
	public InputStream getResourceAsStream(String name) {
		InputStream is = parent.getResourceAsStream(name);
		if (is!=null)
			return is;
		for (int i=0;i<(zipArchives).length;i++){
			byte resourceBytes[] = loadFromJar(zipArchives[i], name);
			if (resourceBytes!=null) {
					return new ByteArrayInputStream(resourceBytes);
			}
    	}	
		return null;
	}
	
    /**
     * Always resolves, unlike ClassLoader.loadClass(String), which passes false.
     */
    public Class loadClass (String className) throws ClassNotFoundException {
        return (loadClass (className, true));
    }

	
    /**
     * Synchronized on the loader, so two threads cannot define the same class at once; defineClass
     * throws LinkageError on a duplicate definition. Overriding this method bypasses the
     * superclass's findLoadedClass and findClass path.
     */
    public synchronized Class loadClass (String className, boolean resolveIt)
        throws ClassNotFoundException {
        Class      result;
        byte[]     classBytes;

        /* Check our local cache of classes */
        result = (Class) cache.get (className);
        if (result != null) {
            return result;
        }


        // The parent goes first, so a class present in both places always comes from the parent;
        // any exception from the parent, not only ClassNotFoundException, falls through to the
        // archives.
        try {
            result = parent.loadClass(className);
            return result;
          } catch (Exception  e) {
        	  // not available from the parent, fall back to the archives
          }

        classBytes = loadClassBytes(className);
        if (classBytes == null) {
            throw new ClassNotFoundException(className);
        }

        /*
         * Define it (parse the class file)
         */
        result = defineClass (className, classBytes, 0, classBytes.length, protectionDomain);
        if (result == null) {
            throw new ClassFormatError();
        }
       
        if (resolveIt) {
            resolveClass (result);
        }

        // The class is cached only after it is defined and resolved, so a failed define or resolve
        // leaves no entry and the next call tries again.
        cache.put (className, result);
        
        return result;
      
    }
    
    
    /**
     * Tries each archive in order and returns the first match; null makes loadClass throw
     * ClassNotFoundException.
     */
    protected byte[] loadClassBytes (String name) {		
    	for (int i=0;i<(zipArchives).length;i++){
			byte classBytes[] = loadClassFromJar(zipArchives[i], name);
			if (classBytes!=null) {
					return classBytes;
			}
    	}
        return null;
     
	}
    /**
     * Turns a binary name into an entry path, for example com.x.Foo becomes com/x/Foo.class; a
     * nested name such as Outer$Inner keeps its dollar sign.
     */
    byte[] loadClassFromJar(byte zipByteArray[], String className) {
		return loadFromJar(zipByteArray, className.replace('.','/') + ".class");		
	}
	/**
	 * Scans entries from the start of the archive and returns the bytes of the first entry whose
	 * name matches exactly. Returns null when no entry matches or reading fails; errors are
	 * printed, not thrown.
	 */
	byte[] loadFromJar(byte zipByteArray[], String name) {	
		ZipInputStream zis = null;
		ZipEntry entry;
		int size;
		int b = 0;
		try {
			zis = new ZipInputStream(new ByteArrayInputStream(zipByteArray));
			while ((entry = zis.getNextEntry()) != null) {				
                if (entry.getName().equals (name)) {
                    // Closing this wrapper in the finally also closes the zip stream, before the
                    // outer finally closes it again.
                    BufferedInputStream bis = new BufferedInputStream (zis);
                    try {
                        // The size comes from the entry header; the loop repeats because one read
                        // may return fewer bytes than asked. An entry written with a data descriptor
                        // (jar, ZipOutputStream) has no size there (-1): it is read to its end.
                        size = (int)entry.getSize();
                        if (size < 0) {
                            ByteArrayOutputStream out = new ByteArrayOutputStream();
                            while ((b = bis.read()) != -1) {
                                out.write(b);
                            }
                            return out.toByteArray();
                        }
                        // Here b is the fill offset, while the branch above used it for single
                        // bytes. Example: with size 10, a first read of 6 moves b to 6, the next
                        // read asks for 4 and b reaches 10, ending the loop. If the stream ends
                        // early, the remaining bytes stay zero.
                        byte[] data = new byte[size];
            int eofFlag = 0;
        while ((size -b > 0) && 
                ( (eofFlag = bis.read(data, b, size -b )) 
                        != -1 ) ) {
    b += eofFlag;
}

                        return data;
                    } finally {
                        try {
                            bis.close();
                        }  catch (IOException ie) {
                        }
                    }
                }
                // Skips the rest of a non-matching entry before the next header is read.
                zis.closeEntry();
            }
            } catch (Exception e) {
			e.printStackTrace();
        } finally {
            if (zis != null) {
                try {
                    zis.close();
                } catch (IOException ie) {
                }
            }
        } 

		return null;
	}


    /**
     * Non-static inner class, so its connections can call the enclosing loader's loadFromJar.
     */
    class ByteArrayClassLoaderURLStreamHandler extends URLStreamHandler{

    	byte zipByteArray[];
    	public ByteArrayClassLoaderURLStreamHandler (byte value[]){
    		zipByteArray = value;
    	}
    	protected URLConnection openConnection(URL u) throws IOException {
    		return new InternalURLConnection(u);
    	}
    	
    	private class InternalURLConnection extends URLConnection{
			public InternalURLConnection(URL url) {
				super(url);
			}			
			/**
			 * Nothing to connect to, because the bytes are already in memory.
			 */
			public void connect() throws IOException {
			}			
			public InputStream getInputStream() throws IOException {
				// The URL's file part is the entry name given in makeURL; the entry is
				// decompressed again on every call.
				return new ByteArrayInputStream (loadFromJar(zipByteArray, getURL().getFile()));
			}	
    	}   	
    }
}
