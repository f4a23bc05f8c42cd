package beltavia.system;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Zeitpunkt im ApplicationServer (Login, Logoff, Alter von Nachrichten) und
 * Zeitstempel für Dateinamen.
 */
public class MsAppserverDate extends Date
{
	public MsAppserverDate() {
		super();
	}

	public MsAppserverDate(long millis) {
		super(millis);
	}

	public static MsAppserverDate getNow() {
		return new MsAppserverDate();
	}

	/** Millisekunden von date bis jetzt */
	public static long getDiffToNow(Date date) {
		return System.currentTimeMillis() - date.getTime();
	}

	/** Dauer in Millisekunden als Text "[n Tage ]h:mm:ss" */
	public static String longToString(long millis) {
		long s = millis / 1000;
		long tage = s / 86400;
		String text = String.format("%d:%02d:%02d", (s % 86400) / 3600, (s % 3600) / 60, s % 60);
		return tage > 0 ? tage + " Tage " + text : text;
	}

	/** Datum und Uhrzeit jetzt ohne Trennzeichen, für Dateinamen */
	public static String getDateTimeNoString() {
		return getDateTimeNoString("yyyyMMdd-HHmmss");
	}

	public static String getDateTimeNoString(String pattern) {
		return new SimpleDateFormat(pattern).format(new Date());
	}

	/** Uhrzeit jetzt bis auf die Millisekunde, für Dateinamen */
	public static String getMilliSecString() {
		return getDateTimeNoString("HHmmssSSS");
	}

	public String toString() {
		return new SimpleDateFormat("dd.MM.yyyy HH:mm:ss").format(this);
	}
}
