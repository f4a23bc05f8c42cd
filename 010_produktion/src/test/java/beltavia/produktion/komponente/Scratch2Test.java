package beltavia.produktion.komponente;

import org.junit.Test;

import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

public class Scratch2Test {
	static XmlElement xml(String s) {
		return new XmlMessage("<Message sender='a' receiver='b' type='request' themessage='x'><data><theMessage type='XmlElement'>" + s + "</theMessage></data></Message>").getXmlElement("theMessage").getChild(0);
	}

	@Test
	public void generieren() throws Exception {
		System.setProperty("workPath", "/tmp/m010/work/");
		ProduktionStart k = ProduktionStart.withStammdaten();
		Produktion p = k.getProduktion();
		XmlElement one = new XmlElement("Arbeitsplatz");
		one.addXmlElement("aplID", "Bogenoffset:4");
		one.addXmlElement("name", "Heidelberg SM 102");
		one.addXmlElement("vorkalkKategorie", "Maschinenkategorie:1");
		XmlElement kat = new XmlElement("apls");
		XmlElement kk = kat.appendXmlElement("kategorie");
		kk.addXmlElement("name", "Bogenoffset");
		kk.addXmlElement("objectId", "Maschinenkategorie:1");
		kk.addXmlElement(one);
		new XmlMessage("kalkulation", "produktion", "request", "createArbeitsbereiche", kat).createFileToWorkDir("produktion");
		p.in_registerArbeitsbereiche();
		k.partner.put("getNetzplaeneUndFremdarbeiten", q -> xml("<produktionsauftraege><produktionsauftrag><bezugsObjekt>Produktionsauftrag:1</bezugsObjekt><alleAVG><avgs><einAVG>"
				+ "<objectId>AvgItem:7</objectId><avg>Avg:3</avg><beschreibung>Drucken</beschreibung><Arbeitsbereich>vorkalkapl:1</Arbeitsbereich><zeitbedarf>2:30</zeitbedarf>"
				+ "<gruppe>MaschinenBogenGruppe:1</gruppe><gruppenbezeichnung>Druckbogen 1</gruppenbezeichnung><verarbeitungsformat>70x100</verarbeitungsformat><ausgangsFormat>70x100</ausgangsFormat>"
				+ "<verarbeitungsMenge>1050 Stück</verarbeitungsMenge><zuschussMenge>50 Stück</zuschussMenge><ausgangsMenge>1000 Stück</ausgangsMenge><MaterialBedarfe/></einAVG></avgs><Fremdkosten/>"
				+ "<alleNodes><node><objectId>AvgItem:7</objectId><alleVorgaenger/><alleNachfolger/></node></alleNodes></alleAVG></produktionsauftrag></produktionsauftraege>"));
		XmlElement a = xml("<auftragspositionen><freigegebeneauftragsposition><auftragsnummer>2025-0042</auftragsnummer><nachkalkulation>AuftragsNachkalkulation:5</nachkalkulation>"
				+ "<lagerteilFuerProduktion>Lagerteil:9</lagerteilFuerProduktion><kunde>Druckhaus Muster</kunde><titel>Flyer A5</titel><kalkulation>Variante:4</kalkulation>"
				+ "<auftragspositionsid>VerkAuftragsPosition:11</auftragspositionsid><gesamtmenge>1000</gesamtmenge><chargenrein>false</chargenrein><queryAuftragsbezogen>true</queryAuftragsbezogen>"
				+ "<queryPapier>true</queryPapier><queryDruckfarben>true</queryDruckfarben><querySonstiges>false</querySonstiges>"
				+ "<abrufe><einAbruf><ID>VerkAbruf:21</ID><abrufenummer>1</abrufenummer><sollmenge>1000</sollmenge><termine/></einAbruf></abrufe></freigegebeneauftragsposition></auftragspositionen>");
		XmlMessage ans = k.request("automatischGenerieren", a);
		System.out.println("ANSWER " + ans);
		for (XmlMessage m : k.sent) System.out.println("SENT " + m.getReceiver() + " " + m.getTheMessage());
		ProduktionStart k2 = ProduktionStart.started();
		System.out.println("AUFTRAEGE " + k2.getProduktion().getAlleProduktionsauftraege().size());
	}
}
