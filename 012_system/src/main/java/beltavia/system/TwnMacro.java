package beltavia.system;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * The text macros every text knows (the components first replace their own, e.g. #name, and pass
 * the rest here): #datum / #heute (today), #uhrzeit / #zeit (now), #jahr, #index (the running
 * number the caller gives). An unknown macro stays as it is.
 */
public class TwnMacro
{
	public static String getFrom(String macro, int index) {
		LocalDateTime now = LocalDateTime.now();
		String m = macro == null ? "" : macro.trim().toLowerCase();
		switch (m) {
		case "#datum":
		case "#heute":
			return now.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"));
		case "#uhrzeit":
		case "#zeit":
			return now.format(DateTimeFormatter.ofPattern("HH:mm"));
		case "#jahr":
			return "" + now.getYear();
		case "#index":
			return "" + index;
		default:
			return macro;
		}
	}
}
