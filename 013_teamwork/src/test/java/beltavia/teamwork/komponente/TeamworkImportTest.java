package beltavia.teamwork.komponente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/** The import of master data from a directory and the chain of the components' imports. */
public class TeamworkImportTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	TeamworkTestKomponente teamwork;

	@Before
	public void start() throws Exception {
		TeamworkDb.drop(); // each test from a first start
		teamwork = new TeamworkTestKomponente();
	}

	@After
	public void stop() {
		teamwork.close();
	}

	/** the import dialog's request: path and Datentyp (2 = Stammdaten) */
	private XmlMessage importData(File dir) {
		return importData(dir, 2);
	}

	/** the import dialog's request: path and Datentyp (1 = all, 2 = Stammdaten, 3 = Bewegungsdaten) */
	private XmlMessage importData(File dir, int datentyp) {
		ParameterHashtable par = new ParameterHashtable();
		par.putString("path", dir.getPath() + File.separator);
		par.putNamedObjectId("datentyp", new NamedObjectId("Stammdaten", "Datentyp", datentyp));
		return teamwork.dialog("importData", "DatenimportFrame", "Firma:1", par);
	}

	private File importDir() throws Exception {
		return importDir("import");
	}

	private File importDir(String name) throws Exception {
		File dir = folder.newFolder(name);
		Files.writeString(new File(dir, "importmaster.xml").toPath(),
				"<importMaster><startdatum>01.01.2020</startdatum><komponente name='verkauf'><file>kunden.xml</file></komponente>"
						+ "<komponente name='teamwork'><file>teamwork.xml</file></komponente></importMaster>");
		Files.writeString(new File(dir, "teamwork.xml").toPath(),
				"<teamwork><Mitarbeiter><objectId>Meier</objectId></Mitarbeiter></teamwork>");
		return dir;
	}

	/** imported staff are stored and listed; the client hears of Verkauf's part, Verkauf gets its importData */
	@Test
	public void importedStaffAreListed() throws Exception {
		assertFalse(importData(importDir()).hasError());
		NamedObjectIds staff = teamwork.dialog("getTheData", "MitarbeiterstammFrame", "Firma:1", new ParameterHashtable()).getNamedObjectIds("MitarbeiterDaten");
		assertEquals(1, staff.size());
		assertEquals("|Meier||", staff.get(0).getName());

		XmlMessage start = teamwork.sentTo("tester@c1", "newData").get(0);
		assertEquals("importStart", start.getString("action").get());
		assertEquals("verkauf", start.getString("komponente").get());
		assertEquals(1, start.getInteger("steps").get());
		assertEquals(1, teamwork.sentTo("verkauf", "importData").size());
	}

	/** a later import (a new start) goes on with the stored mapping: the same staff member, one ImportedClass row per table */
	@Test
	public void aLaterImportKeepsOneMappingPerTable() throws Exception {
		File dir = importDir();
		importData(dir);
		teamwork.close();
		teamwork = new TeamworkTestKomponente();
		importData(dir);
		assertEquals("1", TeamworkDb.value("SELECT COUNT(*) FROM mitarbeiter WHERE name = 'Meier'"));
		assertEquals("1", TeamworkDb.value("SELECT MAX(n) FROM (SELECT COUNT(*) n FROM importedclass GROUP BY name) c"));
	}

	/** each component's importEnd starts the next one; after Nachkalkulation the client hears importEnd */
	@Test
	public void importEndContinuesTheChain() throws Exception {
		importData(importDir());
		teamwork.request("verkauf", "importStartDatei", stringPar("info", "kunden.xml"));
		teamwork.request("verkauf", "importEnd", new ParameterHashtable());
		assertEquals(1, teamwork.sentTo("einkauf", "importData").size());
		teamwork.request("nachkalkulation", "importEnd", new ParameterHashtable());

		java.util.List<XmlMessage> toClient = teamwork.sentTo("tester@c1", "newData");
		assertEquals("importStartDatei", toClient.get(1).getString("action").get());
		assertEquals("kunden.xml", toClient.get(1).getString("info").get());
		assertEquals("importEnd", toClient.get(toClient.size() - 1).getString("action").get());
	}

	/** a second import of the same run goes by its own request: the components get its path and Datentyp */
	@Test
	public void aSecondImportGoesByItsOwnRequest() throws Exception {
		importData(importDir(), 1);
		File second = importDir("second");
		importData(second, 2);
		XmlElement parms = teamwork.sentTo("verkauf", "importData").get(1).getXmlElement("theMessage").getChild("importparms");
		assertEquals(second.getPath() + File.separator + " true false", parms.getValue("path") + " "
				+ parms.getValue("queryStammdaten") + " " + parms.getValue("queryBewegungsdaten"));
	}

	/** imported staff keep the name and number of their element; the import id is not their name */
	@Test
	public void importedStaffKeepTheirNameAndNumber() throws Exception {
		File dir = importDir();
		Files.writeString(new File(dir, "teamwork.xml").toPath(),
				"<teamwork><Mitarbeiter><objectId>P-117</objectId><name>Schulz</name><personalnummer>117</personalnummer></Mitarbeiter></teamwork>");
		importData(dir);
		assertEquals("117", TeamworkDb.value("SELECT personalnummer FROM mitarbeiter WHERE name = 'Schulz'"));
	}

	/** with a master file, Teamwork imports only the files it names for Teamwork */
	@Test
	public void aFileTheMasterFileDoesNotNameIsNotImported() throws Exception {
		File dir = importDir();
		Files.writeString(new File(dir, "importmaster.xml").toPath(),
				"<importMaster><startdatum>01.01.2020</startdatum><komponente name='verkauf'><file>kunden.xml</file></komponente></importMaster>");
		Files.writeString(new File(dir, "teamwork.xml").toPath(), "<teamwork><Mitarbeiter><objectId>Ungenannt</objectId></Mitarbeiter></teamwork>");
		importData(dir);
		assertEquals("0", TeamworkDb.value("SELECT COUNT(*) FROM mitarbeiter WHERE name = 'Ungenannt'"));
	}

	private static ParameterHashtable stringPar(String key, String value) {
		ParameterHashtable par = new ParameterHashtable();
		par.putString(key, value);
		return par;
	}
}
