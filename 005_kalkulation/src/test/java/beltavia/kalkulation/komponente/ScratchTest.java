package beltavia.kalkulation.komponente;

import org.junit.Test;

import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlMessage;

public class ScratchTest {
	static void p(String t, XmlMessage a) {
		String s = a == null ? "null" : a.toString();
		System.out.println("### " + t + " -> " + (a != null && a.hasError() ? "ERROR " + a.getStatusComment() : s.substring(0, Math.min(700, s.length()))));
	}
	@Test
	public void flow() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		k.runMessageReceiveRequest(new XmlMessage("<Message sender='verkauf' receiver='kalkulation' type='request' themessage='createKundenKalkEigenschaften' client='verkauf'><data><theMessage type='XmlElement'><kunden><kunde><kundenID>VerkKunde:7</kundenID><name>Druckhaus Meier</name></kunde></kunden></theMessage></data></Message>"));
		p("kunde", k.sent.get(k.sent.size()-1));
		k.runMessageReceiveRequest(new XmlMessage("<Message sender='verkauf' receiver='kalkulation' type='request' themessage='createKalkulation' client='verkauf'><data><theMessage type='XmlElement'><kalkulationen><kalkulation><positionID>VerkAuftragsPosition:3</positionID><kunde>KundenKalkEigenschaften:1</kunde><nummer>4711</nummer></kalkulation></kalkulationen></theMessage></data></Message>"));
		p("kalk", k.sent.get(k.sent.size()-1));
		ParameterHashtable nv = k.data("NeueVarianteFrame", "Vorkalkulation:1");
		p("neueVariante", k.sent.get(k.sent.size()-1));
		nv.putNamedObjectId("druckverfahren", nv.getNamedObjectIds("alleDruckverfahren").get(0));
		nv.putNamedObjectId("produktgruppe", nv.getNamedObjectIds("alleProduktgruppen").get(0));
		nv.putBoolean("queryInitialisieren", false);
		p("storeNeueVariante", k.dialog("storeTheData", "NeueVarianteFrame", "Vorkalkulation:1", nv));
		p("varianten", k.dialog("getTheData", "ProduktionsvariantenFrame", "Vorkalkulation:1", new ParameterHashtable()));
		k.runMessageReceiveRequest(new XmlMessage("<Message sender='verkauf' receiver='kalkulation' type='request' themessage='getSollKostenFuerVerkauf' client='verkauf'><data><theMessage type='XmlElement'><x><kalkulationen><k><kalkulation>Vorkalkulation:1</kalkulation><verkpreismengeID>VerkPreisMenge:1</verkpreismengeID><auflage>1000</auflage><queryGuenstigsteKosten>true</queryGuenstigsteKosten></k></kalkulationen></x></theMessage></data></Message>"));
		String sk = k.sent.get(k.sent.size()-1).toString();
		System.out.println("### soll -> " + sk.substring(0, Math.min(3000, sk.length())));
		for (String d : System.getProperty("dialoge", "").split(",")) {
			if (d.isEmpty()) continue;
			String[] x = d.split("@");
			p(d, k.dialog("getTheData", x[0] + "Frame", x[1], new ParameterHashtable()));
		}
	}
}
