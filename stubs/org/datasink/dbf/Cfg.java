/*
 * Stand-in for org.datasink.dbf.Cfg, which no served jar has; written from this project's callers
 * (utils/SInkdataTest).
 */
package org.datasink.dbf;

/**
 * How text goes into a .dbf file: the Java charset used to encode character fields and the
 * matching dBase language driver byte written at offset 29 of the header.
 */
public class Cfg {

	final String charset;
	final byte languageDriver;

	private Cfg(String charset, byte languageDriver) {
		this.charset = charset;
		this.languageDriver = languageDriver;
	}

	/**
	 * Central European DOS setup (Prague, Czech): code page 852, language driver 0x64. It also
	 * holds the Romanian letters with cedilla.
	 */
	public static Cfg getPragueCfg() {
		return new Cfg("Cp852", (byte) 0x64);
	}
}
