package beltavia.system;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * File helpers.
 */
public class MsFile {

	/** Copies the file (overwriting the target, creating its directory); false on failure. */
	public static boolean copyFile(String from, String to) {
		try {
			File target = new File(to);
			if (target.getParentFile() != null)
				target.getParentFile().mkdirs();
			Files.copy(new File(from).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
			return true;
		} catch (IOException e) {
			MsSystem.printStackTrace(e, "MsFile.copyFile " + from + " -> " + to);
			return false;
		}
	}

	/** The size of all files in the directory and below, in bytes. */
	public static long getBytesNetto(String directory) {
		File dir = new File(directory);
		if (dir.isFile())
			return dir.length();
		long sum = 0;
		File[] files = dir.listFiles();
		if (files != null)
			for (File f : files)
				sum += getBytesNetto(f.getPath());
		return sum;
	}

	/** Deletes the files in the directory (not its subdirectories). */
	public static void deleteAlleFilesInDir(String directory) {
		File[] files = new File(directory).listFiles();
		if (files != null)
			for (File f : files)
				if (f.isFile() && !f.delete())
					MsSystem.printError("MsFile: cannot delete " + f);
	}

	/** A name not used yet in the directory: the name, else name_1.ext, name_2.ext ... */
	public static String getUniqueFilename(String directory, String name) {
		if (!new File(directory, name).exists())
			return name;
		int dot = name.lastIndexOf('.');
		String base = dot < 0 ? name : name.substring(0, dot);
		String ext = dot < 0 ? "" : name.substring(dot);
		int i = 1;
		while (new File(directory, base + "_" + i + ext).exists())
			i++;
		return base + "_" + i + ext;
	}
}
