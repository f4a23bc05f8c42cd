package beltavia.printengine.komponente;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;

import org.junit.Test;

import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

public class StartTest {
	@Test
	public void firstStartGivesPrinters() throws Exception {
		System.setProperty("documentRoot", Files.createTempDirectory("pe").toString());
		Engine engine = Engine.start(true);
		ParameterHashtable par = new ParameterHashtable(new String[] { "Boolean", "druckAusgabe", "Boolean", "eMailAusgabe", "Boolean", "htmlAusgabe", "Boolean", "xmlAusgabe",
			"NamedObjectId", "ausgabeformat", "NamedObjectId", "drucker", "NamedObjectIds", "weitereBezugsObjekte", "ObjectId", "user", "ObjectId", "bezugsObjekt",
			"String", "betrifft", "String", "kunde", "XmlElement", "printData" });
		par.putBoolean("druckAusgabe", true);
		par.putBoolean("htmlAusgabe", true);
		par.putBoolean("eMailAusgabe", false);
		par.putBoolean("xmlAusgabe", false);
		par.putNamedObjectId("ausgabeformat", new NamedObjectId("PDF", 1, "AusgabeFormat"));
		par.putNamedObjectId("drucker", new NamedObjectId("Bildschirm", 1, "MsJobConnection"));
		par.putNamedObjectIds("weitereBezugsObjekte", new NamedObjectIds());
		par.putObjectId("user", new ObjectId("User:1"));
		par.putObjectId("bezugsObjekt", new ObjectId("VerkRechnung:7"));
		par.putString("betrifft", "Rechnung 7");
		par.putString("kunde", "Müller");
		XmlElement r = new XmlElement("Rechnung");
		r.addXmlElement(new XmlElement("kunde", "Müller & Söhne"));
		XmlElement pos = new XmlElement("position");
		pos.addXmlElement(new XmlElement("text", "Visitenkarten"));
		pos.addXmlElement(new XmlElement("betrag", "119,00 EUR"));
		r.addXmlElement(pos);
		XmlElement pd = new XmlElement("printData");
		pd.addXmlElement(r);
		par.putXmlElement("printData", pd);
		XmlMessage answer = engine.ask("printengine", "createPrintJob", "AusgabedialogRechnungFrame", "VerkRechnung:7", par);
		System.out.println(answer.toStringFormatted());
	}
}
