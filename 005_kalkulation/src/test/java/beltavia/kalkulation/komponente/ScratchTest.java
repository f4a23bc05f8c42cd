package beltavia.kalkulation.komponente;

import org.junit.Test;

import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlMessage;

public class ScratchTest {
	@Test
	public void dialoge() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		String[] d = System.getProperty("dialoge", "").split(",");
		for (String pair : d) {
			if (pair.isEmpty()) continue;
			String[] p = pair.split("@");
			try {
				XmlMessage a = k.dialog("getTheData", p[0] + "Frame", p[1], new ParameterHashtable());
				String s = a == null ? "null" : a.toString();
				System.out.println("### " + pair + " -> " + (a != null && a.hasError() ? "ERROR " + a.getStatusComment() : s.substring(0, Math.min(600, s.length()))));
			} catch (Throwable t) {
				System.out.println("### " + pair + " THROWS " + t);
				t.printStackTrace(System.out);
			}
		}
	}
}
