/*
 * Static helpers zip a directory tree into a timestamped archive, delete directory contents by
 * name filters, and copy files and URL resources. The zip methods store their name filters in the
 * shared static only/exclude vectors and open the shared static zos. dirFunc then walks the tree,
 * and zipFunc writes each accepted file into zos, so zip calls must not run at the same time.
 * zipDir and zipFunc set zipFehler, and zip(String) checks it to decide whether to empty the
 * source directory afterwards.
 */
package beltavia.applicationserver;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Calendar;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import beltavia.system.MsSystem;

public class Zipdir {
	/**
	 * Name substrings. A name is accepted if it contains any of them, and an empty vector accepts
	 * every name.
	 */
	private static Vector only = new Vector();
	/**
	 * Name substrings that reject a name. An empty vector rejects nothing.
	 */
	private static Vector exclude = new Vector();
	static FileOutputStream fos = null;
	/**
	 * Shared archive stream that zipFunc writes to. It is opened only inside zip(String, String,
	 * String[], String[]) and zipDir.
	 */
	static ZipOutputStream zos = null;
	/**
	 * Reset at the start of zipDir and set on any I/O failure there or in zipFunc.
	 */
	private static boolean zipFehler = false;

	/** Closes stream if it is open; an error while closing is ignored. */
	private static void schliessen(Closeable stream) {
		try {
			if (stream != null)
				stream.close();
		} catch (IOException e) {
		}
	}

	/**
	 * Deletes depth-first and stops at the first failure, which leaves the remaining entries in
	 * place and returns false.
	 */
	public static boolean deleteDirComplete(File dir) {
		if (dir.isDirectory()) {
			String[] children = dir.list();
			for (int i = 0; i < children.length; i++) {
				boolean success = deleteDirComplete(new File(dir, children[i]));
				if (!success)
					return false;
			}
		}
		return dir.delete();
	}

	/**
	 * A name listed in exceptions or matching exclude skips its whole subtree. Files not matched
	 * by only are kept. Directories are always descended, but a directory's own delete succeeds
	 * only once it is empty. Child failures are gathered in alle, but only the start directory's
	 * call returns that value.
	 */
	public static boolean deleteDirContent(File dir, File startDir, Vector exceptions) {
		if (exceptions.contains(dir))
			return true;
		if (inExclude(dir.getName()))
			return true;
		boolean del = inVector(dir.getName());
		if (dir.isFile() && !del)
			return true;
		boolean alle = true;
		if (dir.isDirectory()) {
			String[] children = dir.list();
			for (int i = 0; i < children.length; i++) {
				boolean success = deleteDirContent(new File(dir, children[i]), startDir, exceptions);
				if (!success) {
					alle = false;
				}
			}
		}
		// The start directory itself is never deleted, only its contents.
		if (dir.equals(startDir))
			return alle;
		return dir.delete();
	}

	public static boolean deleteDirContent(File dir, Vector exceptions) {
		return deleteDirContent(dir, dir, exceptions);
	}

	/**
	 * Copies a test resource from a URL into the log file directory.
	 */
	public static void main(String[] args) {
		String passwortURL = "http://spoolhost.example/printspool/spool/a.pdf";
		copyURL(passwortURL);
	}

	/**
	 * These filters then stay in effect for the zip(String) call that follows, which also empties
	 * zipDir.
	 */
	public static String zip(String zipDir, String[] only, String[] exclude) {
		Vector only1 = new Vector();
		for (int i = 0; i < only.length; i++)
			only1.add(only[i]);
		Vector ex = new Vector();
		for (int i = 0; i < exclude.length; i++)
			ex.add(exclude[i]);

		Zipdir.only = only1;
		Zipdir.exclude = ex;
		return zip(zipDir);
	}

	/** Packs the directory zipDir (filtered as above) into zipName_date_teamwork.zip; zipDir stays as it is. */
	public static String zip(String zipName, String zipDir, String[] only, String[] exclude) {
		Zipdir.only = new Vector(java.util.Arrays.asList(only));
		Zipdir.exclude = new Vector(java.util.Arrays.asList(exclude));
		// Example: zipName "backup" gives "backup_05-03-yy_02-07-PM_teamwork.zip".
		String dateiname = zipName + "_" + dateFunc() + "_teamwork.zip";
		try {
			fos = new FileOutputStream(dateiname);
			zos = new ZipOutputStream(fos);
			dirFunc(zipDir);
			zos.close();
			fos.close();
		} catch (IOException e) {
			MsSystem.printStackTrace(e, "Zipdir.zip: " + dateiname);
		} finally {
			schliessen(fos);
		}
		return dateiname;
	}

	public static String zip(String zipDir) {
		String s = zipDir(zipDir, "teamwork");
		// Arbeitsverzeichnis leeren, die erzeugte Zip-Datei aber behalten
		Vector nichtloeschen = new Vector();
		// Protects the archive when it lands inside zipDir, which happens if zipDir ends with a
		// separator. For example, "work/" produces "work/_..._teamwork.zip".
		nichtloeschen.add(new File(s));
		// Skips deletion when zipping failed, so no source file is removed without having been
		// archived.
		if (!zipFehler)
			deleteDirContent(new File(zipDir), nichtloeschen);
		return s;
	}

	public static String zipDir(String zip, String hashtValue) {
		String dir = zip;
		String dateiname = "";
		String datum = dateFunc();
		String tag = hashtValue;
		String endung = ".zip";
		String archiv = datum + "_" + tag;
		zipFehler = false;
		try {
			String dateziel = dir;
			// Example: dir "out" and tag "teamwork" give "out_05-03-yy_02-07-PM_teamwork.zip",
			// placed next to the directory rather than inside it.
			dateiname = dir + "_" + archiv + endung;
			fos = new FileOutputStream(dateiname);
			zos = new ZipOutputStream(fos);
			dirFunc(dateziel);
			zos.flush();
			zos.close();
			fos.close();
		} catch (IOException e) {
			zipFehler = true;
			MsSystem.printStackTrace(e, "Zipdir.zipDir: " + dateiname);
		} finally {
			schliessen(fos);
		}
		return dateiname;

	}

	/**
	 * Recurses into every subdirectory regardless of the filters. The only/exclude checks apply to
	 * plain file names, not to paths or directory names.
	 */
	public static void dirFunc(String dirname) {
		File dir = new File(dirname);
		if (dir.exists()) {
			if (dir.isDirectory()) {
				File[] files = dir.listFiles();
				for (int i = 0; i < files.length; i++) {
					if (files[i].isDirectory()) {
						dirFunc(files[i].getPath());
					}
					else 
						if (files[i].isFile() 
							&& inVector(files[i].getName()) && !inExclude(files[i].getName())) {
						zipFunc(files[i].getPath());
					}
				}
			}
			else {
				System.out.println(dirname + " is not a directory.");
			}
		}
		else {
			System.out.println("Directory " + dirname + " does not exist.");
		}
	}

	/**
	 * Substring test, not a suffix test. For example, only ".xml" also accepts "a.xml.bak".
	 */
	private static boolean inVector(String dir) {
		if (only.isEmpty()) {
			return true;
		}
		for (int i = 0; i < only.size(); i++) {
			if (dir.indexOf(only.get(i).toString()) >= 0) {
				return true;
			}
		}
		return false;
	}

	private static boolean inExclude(String dir) {
		if (exclude.isEmpty()) {
			return false;
		}
		for (int i = 0; i < exclude.size(); i++) {
			if (dir.indexOf(exclude.get(i).toString()) >= 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The entry name is the path exactly as passed, so the archive keeps the directory prefix
	 * built up by dirFunc.
	 */
	public static void zipFunc(String name) {
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(name);
			BufferedInputStream bis = new BufferedInputStream(fis);
			ZipEntry ze = new ZipEntry(name);
			zos.putNextEntry(ze);
			byte[] buf = new byte[1024];
			int len;
			while ((len = bis.read(buf, 0, 1024)) > -1) {
				zos.write(buf, 0, len);
			}

			fis.close();
			bis.close();
		} catch (IOException e) {
			zipFehler = true;
			MsSystem.printStackTrace(e, "Zipdir.zipFunc: " + name);
		} finally {
			schliessen(fis);
		}
		System.out.println(name);
	}

	/**
	 * Resolves a against url, so with a null base a must be absolute. Because urlStrIsDir is
	 * called, this may open a network connection.
	 */
	public static URL plainUrl(URL url, String a) throws java.net.MalformedURLException {
		//	Returns the canonical form of a URL by removing the query string
		//	(if any) and appending a slash to the pathname if it denotes a
		//	directory.
		URL d = new URL(url, a);
		String file = d.getFile();
		int x = file.indexOf('?');
		if (x != -1) {
			file = file.substring(0, x);
		}
		URL durl =
			new URL(d.getProtocol(), d.getHost(), d.getPort(), file);
		if (!file.endsWith("/") && urlStrIsDir(durl.toExternalForm())) {
			file += "/";
			durl =
				new URL(durl.getProtocol(), durl.getHost(), durl.getPort(), file);
		}
		return durl;
	}

	public static boolean urlStrIsDir(String urlStr) {
		//	Returns true if urlStr denotes a directory or
		//	false otherwise
		if (urlStr.endsWith("/")) {
			return true;
		}
		// A dot after the last slash, as in "x/file.txt", is treated as a file. Otherwise the
		// method probes by opening urlStr plus "/", and success counts as a directory.
		int slash = urlStr.lastIndexOf('/');
		int dot = urlStr.lastIndexOf('.');

		if (dot != -1 && (slash == -1 || dot > slash)) {
			return false;
		}

		urlStr += "/";
		try {
			URL url = new URL(urlStr);
			url.openStream().close();
		} catch (Exception e) {
			return false;
		}
		return true;
	}

	public static URL plainUrl(String a) throws java.net.MalformedURLException {
		return plainUrl(null, a);

	}

	/**
	 * targetDir is concatenated directly, so it must end with a separator. Only the bare file name
	 * is returned.
	 */
	public static String copyFile(String source, String targetDir) {
		String targFile = new File(source).getName();
		String targetFile = targetDir + targFile;
		String eol = System.getProperty("line.separator");

		BufferedReader input = null;
		BufferedWriter output = null;

		try {
			FileReader fr = new FileReader(source);
			FileWriter fw = new FileWriter(targetFile);
			input = new BufferedReader(fr);
			output = new BufferedWriter(fw);

			// The buffer is sized to the file's byte length. An empty file gives len 0, read
			// returns 0, and an empty target is written.
			int len = (int) new File(source).length();
			char[] cbuf = new char[len];
			int n;
			while ((n = input.read(cbuf, 0, len)) > 0) {
				output.write(cbuf, 0, n);
			}
		} catch (FileNotFoundException e) {
			System.out.println(source + " does not exist!");
		} catch (IOException e) {
			System.out.println("Error reading/writing files!");
			MsSystem.printStackTrace(e);
		} finally {
			try {
				if (input != null)
					input.close();
				if (output != null)
					output.close();
			} catch (IOException e) {
			}
		}
		return targFile;
	}
	/**
	 * The content type comes from urlC, while the data is read from a separate openStream, one
	 * byte per call.
	 */
	public static void copyURL(String urlStr, String targetFile) {
		InputStream is = null;
		FileOutputStream fos = null;
		try {
			URL u = new URL(urlStr);
			System.out.println("Opening connection to " + urlStr + "...");
			URLConnection urlC = u.openConnection();
			is = u.openStream();
			System.out.print("Copying resource (type: " + urlC.getContentType());

			String aktuellesDatei = null;
			//	Begin copying
			fos = new FileOutputStream(targetFile);
			int oneChar, count = 0;
			while ((oneChar = is.read()) != -1) {
				fos.write(oneChar);
				count++;
			}
			is.close();
			fos.close();
			System.out.println(count + " byte(s) copied");
		} catch (MalformedURLException e) {
			System.err.println(e.toString());
		} catch (IOException e) {
			System.err.println(e.toString());
		} finally {
			schliessen(is);
			schliessen(fos);
		}
	}
	public static void copyURL(String urlStr) {
		InputStream is = null;
		FileOutputStream fos = null;
		try {
			URL u = new URL(urlStr);
			// getFile includes any query string, so the saved name is whatever follows the last
			// "/" of path plus query.
			String s = u.getFile();
			int i = s.lastIndexOf("/");
			i++;
			String dateiname = s.substring(i, s.length());
			MsSystem.println("Opening connection to " + urlStr + "...");
			URLConnection urlC = u.openConnection();
			is = u.openStream();
			MsSystem.println("Copying resource (type: " + urlC.getContentType());
			String aktuellesDatei = null;
			// The log file path is concatenated directly with the name, so it must end with a
			// separator for the file to land inside it.
			String targetPath = MsSystem.getLogFilePath();
			targetPath = targetPath + dateiname;
			fos = new FileOutputStream(targetPath);
			int oneChar, count = 0;
			while ((oneChar = is.read()) != -1) {
				fos.write(oneChar);
				count++;
			}
			is.close();
			fos.close();
			System.out.println(count + " byte(s) copied");
		} catch (java.net.MalformedURLException e) {
			MsSystem.printStackTrace(e);
		} catch (java.io.IOException e) {
			MsSystem.printStackTrace(e);
		} finally {
			schliessen(is);
			schliessen(fos);
		}
	}

	/**
	 * Builds dd-MM-yy_hh-mm-AM/PM using the 12-hour HOUR field (0–11). For example, day 5, month
	 * 3, 2:07 PM gives "05-03-yy_02-07-PM".
	 */
	public static String dateFunc() {
		String tag = "";
		String tagdat = "",
			monat = "",
			jahr = "";
		String std = "", min = "";
		String ampm = "";
		Calendar c = Calendar.getInstance();
		// zweistellige Jahreszahl
		tagdat = "" + c.get(Calendar.YEAR);
		// Keeps the year digits after the first two.
		jahr = tagdat.substring(2);
		monat = "" + (c.get(Calendar.MONTH) + 1);
		tagdat = "" + c.get(Calendar.DATE);
		tag = tagdat;
		std = "" + c.get(Calendar.HOUR);
		min = "" + c.get(Calendar.MINUTE);
		int uhrzeit = c.get(Calendar.AM_PM);
		if (uhrzeit == 0) {
			ampm = "AM";
		}
		else {
			ampm = "PM";
		}
		if (monat.length() == 1) {
			monat = "0" + monat;
		}
		if (tag.length() == 1) {
			tag = "0" + tag;
		}
		if (std.length() == 1) {
			std = "0" + std;
		}
		if (min.length() == 1) {
			min = "0" + min;
		}
		String datum_uhrzeit =
			tag + "-" + monat + "-" + jahr + "_" + std + "-" + min + "-" + ampm;
		return datum_uhrzeit;
	}
}
