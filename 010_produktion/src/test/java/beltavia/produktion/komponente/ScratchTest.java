package beltavia.produktion.komponente;

import org.junit.Test;

import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

public class ScratchTest {
	@Test
	public void start() throws Exception {
		System.setProperty("workPath", "/tmp/m010/work/");
		ProduktionStart k = ProduktionStart.withStammdaten();
		Produktion p = k.getProduktion();
		// as Kalkulation writes it: apls / kategorie(name, objectId, Arbeitsplatz*)
		XmlElement apls = new XmlElement("apls");
		XmlElement kat = apls.appendXmlElement("kategorie");
		kat.addXmlElement("name", "Bogenoffset");
		kat.addXmlElement("objectId", "Maschinenkategorie:2");
		XmlElement apl = kat.appendXmlElement("Arbeitsplatz");
		apl.addXmlElement("aplID", "Bogenoffset:3");
		apl.addXmlElement("name", "Heidelberg SM 74");
		apl.addXmlElement("vorkalkKategorie", "Maschinenkategorie:2");
		new XmlMessage("kalkulation", "produktion", "request", "createArbeitsbereiche", apls).createFileToWorkDir("produktion");
		p.in_registerArbeitsbereiche();
		System.out.println("KATS " + p.getAlleMaschinenKategorien().size() + " APLS " + p.getAlleVorkalkApls().size());
		XmlElement one = new XmlElement("Arbeitsplatz");
		one.addXmlElement("aplID", "Bogenoffset:4");
		one.addXmlElement("name", "Heidelberg SM 102");
		one.addXmlElement("vorkalkKategorie", "Maschinenkategorie:2");
		XmlMessage a = k.request("createAPL", one);
		System.out.println("CREATEAPL " + a);
		XmlMessage m = new XmlMessage("kalkulation", "produktion", "request", "getNeuerApl", new ParameterHashtable());
		m.setBezugsobjekt(new beltavia.system.ObjectId("ArbeitsbereichCluster:1"));
		System.out.println("NEUERAPL " + k.run(m));
		m = new XmlMessage("kalkulation", "produktion", "request", "getNeuerCluster", new ParameterHashtable());
		m.setBezugsobjekt(new beltavia.system.ObjectId("Abteilung:2"));
		System.out.println("NEUERCLUSTER " + k.run(m));
		k.partner.put("getEditorForVorkalkApl", q -> new XmlElement("editor", "MaschinenstammFrame:" + q.getString("data").get()));
		m = new XmlMessage("kalkulation", "produktion", "request", "getEditorForVorkalkApl", new ParameterHashtable());
		m.setBezugsobjekt(new beltavia.system.ObjectId("VorkalkApl:1"));
		System.out.println("EDITOR " + k.run(m));
		ProduktionStart k2 = ProduktionStart.started();
		System.out.println("APLS2 " + k2.getProduktion().getAlleVorkalkApls().size() + " " + k2.getProduktion().getAlleVorkalkApls().asNamedObjectIds());
	}
}
