package beltavia.system;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * A SimpleDateFormat with German names ("dd.MM.yyyy").
 */
public class MsDateFormat extends SimpleDateFormat
{
	public MsDateFormat(String pattern) {
		super(pattern, Locale.GERMAN);
	}
}
