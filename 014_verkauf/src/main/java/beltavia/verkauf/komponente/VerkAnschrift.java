/*
 * Represents one customer address in the sales module: four name lines, street, postal code,
 * place, a country and a collection of usage kinds that mark which sales documents (offers,
 * invoices, statements, order confirmations, credit notes, delivery notes, reminders) go to it.
 * Its parent is the owning VerkKunde, which getKunde loads through the sales database. Two dialogs
 * read the address through the getThePageDataFor dispatcher and write it back through
 * storeThePageDataFor, both keyed by the dialog's name. XML import splits free-text name lines
 * into names, street, postal code and place, and pushes lines that do not fit into the customer's
 * remarks. It also exports XML and supplies the column values for address lists.
 */
package beltavia.verkauf.komponente;

import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsBoolean;
import beltavia.system.MsCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlElements;
import beltavia.teamwork.komponente.Land;
import beltavia.teamwork.komponente.Teamwork;
import beltavia.verkauf.komponente.generated.VerkAnschriftGenerated;

public class VerkAnschrift extends VerkAnschriftGenerated {

	/**
	 * Fills every field with a fresh empty MsString and a new Land, but neither registers the
	 * object in a database nor calls initVerwendungsArten.
	 */
	public VerkAnschrift() {
		super();
		land = new Land();
		name1 = new MsString();
		name2 = new MsString();
		name3 = new MsString();
		name4 = new MsString();
		strasse = new MsString();
		plz = new MsString();
		ort = new MsString();
	}

	/**
	 * Used for an address that already exists under this id; only the usage-kind collection is
	 * created here, the field objects are not allocated by this constructor itself.
	 */
	public VerkAnschrift(Integer id) {
		super(id);
		initVerwendungsArten();
	}

	/**
	 * Order matters: this() allocates the fields, the parent is set before the object is added to
	 * the database, and the usage-kind collection exists before the default country is set. The
	 * default is the first country in the company's country list.
	 */
	public VerkAnschrift(MsObject parent) {
		this();
		setParent(parent);
		MsSystem.getDatabase().addObject(this);
		setIsGelöscht(false);
		initVerwendungsArten();
		this.setLand(Verkauf.getVerkauf().getFirma().getLänder().get(0));
	}

	public void appendAsXmlTo(XmlElement aXmlElement) {
		aXmlElement.addXmlElement("name", getName1());
		aXmlElement.addXmlElement("name", getName2());
		aXmlElement.addXmlElement("name", getName3());
		aXmlElement.addXmlElement("name", getName4());
		XmlElement data = new XmlElement("adresse");
		aXmlElement.addXmlElement(data);
		data.addXmlElement("strasseoderpf", getStrasse());
		data.addXmlElement("kennzeichen", getLand().getKennzeichen());
		data.addXmlElement("plz", getPlz().toString());
		data.addXmlElement("ort", getOrt());
		data.addXmlElement("land", getLand().getName());
	}

	/**
	 * Deletion is only a flag that is then persisted; the object stays in the database, and
	 * objectName then shows it with a "??" prefix.
	 */
	public void deleteItem() {
		setIsGelöscht(true);
		updateDatabase();
	}

	/**
	 * The parent is loaded through the sales database before it is returned, so its fields are
	 * usable; the cast assumes the parent is a VerkKunde.
	 */
	public VerkKunde getKunde() {
		((MsKomponentenObject) Verkauf.getVerkauf()).
						 getDatabase().queryLoadObject(parent());
		return (VerkKunde) parent();
	}
   /* Get printable Strings of Strings ( Empty if empty, otherwise the String)*/
	
	public String getName1AsString() {
		// An MsString equal to "" yields a new empty Java string; any other value is returned
		// through get(), which gives the same text.
		if (getName1().equals("") == true) {
			return "";
		} else {
			return getName1().get();
		}
	}

	public String getName2AsString() {
		if (getName2().equals("") == true) {
			return "";
		} else {
			return getName2().get();
		}
	}
	
	public String getName3AsString() {
		if (getName3().equals("") == true) {
			return "";
		} else {
			return getName3().get();
		}
	}
	
	public String getName4AsString() {
		if (getName4().equals("") == true) {
			return "";
		} else {
			return getName4().get();
		}
	}
	
	public String getOrtAsString() {
		if (getOrt().equals("") == true) {
			return "";
		} else {
			return getOrt().get();
		}
	}
	
	/* Get Sql parent stuff */ 
	
	public MsObject getSqlParent() {
		// Returns the parent as it is, without the database load that getKunde performs.
		return parent();
	}
	
	public String getStrasseAsString() {
		if (getStrasse().equals("") == true) {
			return "";
		} else {
			return getStrasse().get();
		}
	}

	public ParameterHashtable getThePageDataFor(String receiverFunction) {
		// Every request is logged with the dialog name before dispatching.
		MsSystem.println("VerkAnschrift getThePageDataFor: " + receiverFunction);
		// Both dialog names are served by getThePageDataForAnschriften, so the two more specific
		// builders below are not reached from here. An unknown name is logged as an error and gets
		// an empty table.
		if (receiverFunction.equals("KundenstammAnschriftenFrame") ||
				receiverFunction.equals("AnschriftenAuswählenFrame")) {
			return getThePageDataForAnschriften();
		} else {
			MsSystem.printError("VerkAnschrift getThePageDataFor: Unknown Dialog :" + receiverFunction);
			return new ParameterHashtable();
		}
	}

	public ParameterHashtable getThePageDataForAnschriftenAuswählen() {
		// The constructor takes a flat array of type/key pairs that declares each slot the table
		// will carry.
		ParameterHashtable result = new ParameterHashtable(new String[] {
				"Boolean", "queryAnschriftVerwendung", "Boolean", "queryAnschriftVerwendung1", "Boolean", "queryAnschriftVerwendung2",
				"Boolean", "queryAnschriftVerwendung3", "Boolean", "queryAnschriftVerwendung4",
				"Boolean", "queryAnschriftVerwendung5", "Boolean", "queryAnschriftVerwendung6",
				"String", "anschriftzeileName1", "String", "anschriftzeileName2", "String", "anschriftzeileName3", "String", "anschriftzeileName4",
				"String", "anschriftzeileStrasse",
				"String", "anschriftzeilePLZ",
				"String", "anschriftzeileOrt",
				"NamedObjectIds", "laender",
				"NamedObjectId", "AnschriftzeileLand"});

		// The checkboxes here are fixed defaults, not read from the stored usage kinds: only the
		// sixth, queryAnschriftVerwendung5, starts checked.
		result.putBoolean("queryAnschriftVerwendung", new MsBoolean(false));
		result.putBoolean("queryAnschriftVerwendung1", new MsBoolean(false));
		result.putBoolean("queryAnschriftVerwendung2", new MsBoolean(false));
		result.putBoolean("queryAnschriftVerwendung3", new MsBoolean(false));
		result.putBoolean("queryAnschriftVerwendung4", new MsBoolean(false));
		result.putBoolean("queryAnschriftVerwendung5", new MsBoolean(true));
		result.putBoolean("queryAnschriftVerwendung6", new MsBoolean(false));
		result.putString("anschriftzeileName1" ,getName1());
		result.putString("anschriftzeileName2" ,getName2());
		result.putString("anschriftzeileName3" ,getName3());
		result.putString("anschriftzeileName4" ,getName4());
		result.putString("anschriftzeileStrasse",getStrasse());
		result.putString("anschriftzeilePLZ",getPlz().toString());
		result.putString("anschriftzeileOrt",getOrt());
		result.putNamedObjectIds("Laender",Verkauf.getVerkauf().getFirma().getLänder().asNamedObjectIds());
		result.putNamedObjectId("AnschriftzeileLand",getLand().asNamedObjectId());
		return result;
	}
      
	public ParameterHashtable getThePageDataForKundenstammAnschriften() {
		// Same slots as getThePageDataForAnschriften, plus a "kunde" slot holding the customer's
		// display name.
		ParameterHashtable result = new ParameterHashtable(new String[] {
				"String", "kunde",
				"Boolean", "queryAnschriftverwendung", "Boolean", "queryAnschriftverwendung1", "Boolean", "queryAnschriftverwendung2",
				"Boolean", "queryAnschriftverwendung3", "Boolean", "queryAnschriftverwendung4",
				"Boolean", "queryAnschriftverwendung5", "Boolean", "queryAnschriftverwendung6",
				"String", "anschriftzeileName1", "String", "anschriftzeileName2", "String", "anschriftzeileName3", "String", "anschriftzeileName4",
				"String", "anschriftzeileStrasse", "String", "anschriftzeilePLZ",
				"String", "anschriftzeileOrt",
				"NamedObjectIds", "laender", "NamedObjectId", "anschriftzeileLand"});
		result.putString("kunde", getKunde().getNameOderVorbelegung());
		// Each checkbox is derived by searching the usage kinds by name. Index 0 to 6 maps to
		// Angebote, Rechnungen, Kontoauszüge, Auftragsbestätigungen, Gutschriften, Lieferscheine,
		// Mahnungen, the same order the store methods read back.
		result.putBoolean("queryAnschriftverwendung", hasVerwendungsArt("Angebote"));
		result.putBoolean("queryAnschriftverwendung1", hasVerwendungsArt("Rechnungen"));
		result.putBoolean("queryAnschriftverwendung2", hasVerwendungsArt("Kontoauszüge"));
		result.putBoolean("queryAnschriftverwendung3", hasVerwendungsArt("Auftragsbestätigungen"));
		result.putBoolean("queryAnschriftverwendung4", hasVerwendungsArt("Gutschriften"));
		result.putBoolean("queryAnschriftverwendung5", hasVerwendungsArt("Lieferscheine"));
		result.putBoolean("queryAnschriftverwendung6", hasVerwendungsArt("Mahnungen"));
		result.putString("anschriftzeileName1", getName1());
		result.putString("anschriftzeileName2", getName2());
		result.putString("anschriftzeileName3", getName3());
		result.putString("anschriftzeileName4", getName4());
		result.putString("anschriftzeileStrasse",getStrasse());
		result.putString("anschriftzeilePLZ",getPlz().toString());
		result.putString("anschriftzeileOrt",getOrt());
		result.putNamedObjectIds("laender",Verkauf.getVerkauf().getFirma().getLänder().asNamedObjectIds());
		result.putNamedObjectId("anschriftzeileLand", getLand().asNamedObjectId());
		return result;
	}

	public boolean hasVerwendungsArt(String astring) {
		// Linear scan that loads each entry from the database before its kind name is read. The
		// comparison ignores case, so "rechnungen" matches a kind named "Rechnungen". An empty
		// collection returns false.
		for (int i = 0; i < getVerwendungsArten().size(); i++) {
			VerkAnschriftVerwendungsArtUsed VAVU = (
					VerkAnschriftVerwendungsArtUsed) getVerwendungsArten().
					getElement(i);
			MsSystem.getDatabase().queryLoadObject(VAVU);

			// Wenn genau dieses gesucht wurde.
			if (VAVU.getVerwendungsArt().getString().get().
					equalsIgnoreCase(astring)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * für einen Import.
	 */
	public void importData(ImportedData importedData, XmlElement element) {
		// Gathers every child whose key starts with "name", in document order, so the last ones
		// can be read as address lines.
		XmlElements nameElements = new XmlElements();
		for (int i = 0; i < element.getChildren().size(); i++) {
			if (element.getChildren().get(i).getKey().startsWith("name")) {
				nameElements.add(element.getChildren().get(i));
			}
		}
		// The heuristic runs only with at least three name lines. The last line is taken as postal
		// code and place, the one before it as street, and the rest as names. With fewer lines the
		// superclass import handles the element.
		if (nameElements.size() > 2) {
			// The explicit plz and ort elements are the fallback when the last line cannot be
			// split.
			String plz = element.getValue("plz");
			String ort = element.getValue("ort");
			/**
			 * Hier eine relativ spezielle Prüfung: die letzte Zeile könnte eine PLZ Ort mit einer Abkuerzung davor enthalten.
			 */
			String plzOrt = "";
			plzOrt = nameElements.get(nameElements.size() - 1).getText().trim();
			// If the line does not already start with a digit, everything up to and including the
			// first hyphen is dropped, to remove a country prefix. With no hyphen, indexOf gives
			// -1, so the whole line is kept.
			if (startsWithDigit(plzOrt, 1) == false)
				plzOrt = plzOrt.substring(plzOrt.indexOf("-") + 1).trim();

			// Example: "D-12345 Musterstadt" does not start with a digit, so the prefix up to the
			// hyphen is dropped, giving "12345 Musterstadt". That is split at the first space into
			// plz "12345" and ort "Musterstadt". An empty line fails both digit checks because
			// hasDigit's length guard returns false.
			if (startsWithDigit(plzOrt,1) == true) {
				int trenner = plzOrt.indexOf(" ");
				// The line starts with a digit, so the space can never be at index 0. Without a
				// space, indexOf gives -1 and the whole line becomes the postal code, while ort
				// keeps the element's value.
				if (trenner > 0) {
					plz = plzOrt.substring(0, trenner);
					ort = plzOrt.substring(trenner + 1).trim();
				} else {
					plz = plzOrt;
				}
			} else {
				// The last line is no postal line. The explicit plz and ort are appended to the
				// customer's remarks, joined with " / " to any existing text, and are still stored
				// on the address below.
				String weitereBemerkung = plz + " " + ort;
				if (getKunde().getBemerkungen().isEmpty() == false) {
					weitereBemerkung = getKunde().getBemerkungen() + " / " +
							weitereBemerkung;
				}
				getKunde().setBemerkungen(weitereBemerkung);
				getKunde().updateDatabase();
			}
			setPlz(new MsString(plz));
			setOrt(new MsString(ort));

			// The second-to-last line counts as a street only if one of its last three characters
			// is a digit. "Hauptstr. 12" passes; "Postfach" and "12" fail, the latter because it
			// is shorter than three characters. A failing line moves to the remarks and the street
			// is left empty.
			String strasse = nameElements.get(nameElements.size() - 2).getText();
			if (endsWithDigit(strasse,3) == true) {
				setStrasse(new MsString(strasse));
			} else {
				setStrasse(new MsString());
				String weitereBemerkung = strasse;
				if (getKunde().getBemerkungen().isEmpty() == false) {
					weitereBemerkung = getKunde().getBemerkungen() + " / " +
							weitereBemerkung;
				}
				getKunde().setBemerkungen(weitereBemerkung);
				getKunde().updateDatabase();
			}
			// Names are read by the keys name1 to name4, not by list position. Name line k is set
			// only when more than k+1 name lines exist, because the last two are postal line and
			// street. With four lines, only name1 and name2 are filled.
			setName1(new MsString(element.getValue("name1")));
			setName2(new MsString());
			setName3(new MsString());
			setName4(new MsString());
			if (nameElements.size() > 3) {
				setName2(new MsString(element.getValue("name2")));
			}
			if (nameElements.size() > 4) {
				setName3(new MsString(element.getValue("name3")));
			}
			if (nameElements.size() > 5) {
				setName4(new MsString(element.getValue("name4")));
			}
		} else {
			super.importData(importedData, element);
		}
		// In both branches the country comes from the import's "land" value via the Teamwork
		// country list. The address is then registered and appended to its parent's address list,
		// so the parent must already be a VerkKunde.
		setLand(Teamwork.getTeamwork().getLänder().searchForImport(element.getValue("land")));
		Verkauf.getVerkauf().getDatabase().addObject(this);
		initImportData();
		setIsGelöscht(false);
	}

	/**
	 * für die Basisfunktionen
	 */
	public String infoString() {
		// Keeps the inherited text unchanged.
		return super.infoString();
	}

	/**
	 * Für einen Import!!
	 */
	public void initImportData() {
		((VerkKunde) parent()).getAnschriften().add(this);
	}

	public void initLand() {
	}

	public void initVerwendungsArten() {
		// Assigns a new empty collection bound to this address, so calling it again drops any
		// entries held in memory.
		_verwendungsArten = new VerkAnschriftVerwendungsArtenUsed(this);
	}

	public void loadAll() {
		// Loads all usage-kind entries of this address through the collection.
		getVerwendungsArten().loadAll();
	}

	/**
	 * main-Methode als Test der Methoden.
	 */
	public static void main(String args[]) {
		// Uses the no-arg constructor, so nothing touches a database.
		MsObject option = new VerkAnschrift(); 
		
		System.out.println("Dummy: " + option.toString());
	}

	/**
	 * objectName
	 */
	public String objectName() {
		// A deleted address is marked in lists, for example "Müller" becomes "??Müller"; address
		// lists use this for the Name1 column.
		String result = getName1().get();
		if (getIsGelöscht().get() == true) {
			return "??" + result;
		} else {
			return result;
		}
	}

	/**
	 * 1.Generische Methode storeThePageDataFor(String, ParameterHashtable[1])
	 */
	public ParameterHashtable storeThePageDataFor(String receiverFunction, ParameterHashtable theSendData) {
		// The selection dialog is stored through storeThePageDataForAnschriftenAuswählen, which
		// also triggers the debitor-account update. The customer-master dialog goes to
		// storeThePageDataForAnschriften, so storeThePageDataForKundenstammAnschriften is not
		// reached from here. Unknown names are logged and get an empty table.
		if (receiverFunction.
				equals("AnschriftenAuswählenFrame") == true) {
			return storeThePageDataForAnschriftenAuswählen(theSendData);
		} else if (receiverFunction.
				equals("KundenstammAnschriftenFrame") == true) {
			return storeThePageDataForAnschriften(theSendData);
		} else {
			MsSystem.printError("VerkAnschrift storeThePageDataFor: Unknown Dialog :" + receiverFunction);
			return new ParameterHashtable();
		}
	}

	public ParameterHashtable storeThePageDataForKundenstammAnschriften(ParameterHashtable parameters) {
		// Each of the seven checkboxes follows the same rule. If it is checked and the kind is
		// missing, a new entry for the kind supplied by Verkauf is added. If it is unchecked and
		// the kind is present, the entry is removed from the database and then from the
		// collection. Checking has* first means no kind is added twice by this method.
		if (parameters.getBoolean("queryAnschriftverwendung").get() == true) {
			if (getVerwendungsArten().hasAngebot() == false) {
				VerkAnschriftVerwendungsArtUsed verwendungsArtUsed = new VerkAnschriftVerwendungsArtUsed(
						this,
						Verkauf.getVerkauf().getAngebotAsArt());
				getVerwendungsArten().add(verwendungsArtUsed);
			}
		} else {
			if (getVerwendungsArten().hasAngebot() == true) {
				// The entry is looked up through getAngebot() for each call, so the database
				// removal runs while the entry is still in the collection.
				MsSystem.getDatabase().removeFromDatabase(getVerwendungsArten().getAngebot());
				getVerwendungsArten().remove(getVerwendungsArten().getAngebot());
			}
		}
		if (parameters.getBoolean("queryAnschriftverwendung1").get() == true) {

			if (getVerwendungsArten().hasRechnung() == false) {
				VerkAnschriftVerwendungsArtUsed verwendungsArtUsed = new VerkAnschriftVerwendungsArtUsed(
						this,
						Verkauf.getVerkauf().getRechnungAsArt());
				getVerwendungsArten().
						add(verwendungsArtUsed);
			}
		} else {
			if (getVerwendungsArten().hasRechnung() == true) {
				MsSystem.getDatabase().removeFromDatabase(getVerwendungsArten().getRechnung());
				getVerwendungsArten().remove(getVerwendungsArten().getRechnung());
			}
		}
		if (parameters.getBoolean("queryAnschriftverwendung2").get() == true) {

			if (getVerwendungsArten().hasKontoauszug() == false) {
				VerkAnschriftVerwendungsArtUsed verwendungsArtUsed = new VerkAnschriftVerwendungsArtUsed(
						this,
						Verkauf.getVerkauf().getKontoauszugAsArt());
				getVerwendungsArten().
						add(verwendungsArtUsed);
			}
		} else {
			if (getVerwendungsArten().hasKontoauszug() == true) {
				MsSystem.getDatabase().
						removeFromDatabase(getVerwendungsArten().getKontoauszug());
				getVerwendungsArten().
						remove(getVerwendungsArten().getKontoauszug());
			}
		}
		if (parameters.getBoolean("queryAnschriftverwendung3").get() == true) {

			if (getVerwendungsArten().hasAuftragsbestätigung() == false) {
				VerkAnschriftVerwendungsArtUsed verwendungsArtUsed = new VerkAnschriftVerwendungsArtUsed(
						this,
						Verkauf.getVerkauf().getAuftragsbestätigungAsArt());
				getVerwendungsArten().add(verwendungsArtUsed);
			}
		} else {
			if (getVerwendungsArten().hasAuftragsbestätigung() == true) {
				MsSystem.getDatabase().
						removeFromDatabase(getVerwendungsArten().
													  getAuftragsbestätigung());
				getVerwendungsArten().
						remove(getVerwendungsArten().getAuftragsbestätigung());
			}
		}
		if (parameters.getBoolean("queryAnschriftverwendung4").get() == true) {

			if (getVerwendungsArten().hasGutschrift() == false) {
				VerkAnschriftVerwendungsArtUsed verwendungsArtUsed = new VerkAnschriftVerwendungsArtUsed(
						this,
						Verkauf.getVerkauf().getGutschriftAsArt());
				getVerwendungsArten().
						add(verwendungsArtUsed);
			}
		} else {
			if (getVerwendungsArten().hasGutschrift() == true) {
				MsSystem.getDatabase().
						removeFromDatabase(getVerwendungsArten().getGutschrift());
				getVerwendungsArten().remove(getVerwendungsArten().getGutschrift());
			}
		}
		if (parameters.getBoolean("queryAnschriftverwendung5").get() == true) {

			if (getVerwendungsArten().hasLieferschein() == false) {
				VerkAnschriftVerwendungsArtUsed verwendungsArtUsed = new VerkAnschriftVerwendungsArtUsed(
						this, Verkauf.getVerkauf().getLieferscheinAsArt());
				getVerwendungsArten().
						add(verwendungsArtUsed);
			}
		} else {
			if (getVerwendungsArten().hasLieferschein() == true) {
				MsSystem.getDatabase().
						removeFromDatabase(getVerwendungsArten().getLieferschein());
				getVerwendungsArten().
						remove(getVerwendungsArten().getLieferschein());
			}
		}
		if (parameters.getBoolean("queryAnschriftverwendung6").get() == true) {

			if (getVerwendungsArten().hasMahnung() == false) {
				VerkAnschriftVerwendungsArtUsed verwendungsArtUsed =
						new VerkAnschriftVerwendungsArtUsed(this, Verkauf.getVerkauf().getMahnungAsArt());
				getVerwendungsArten().add(verwendungsArtUsed);
			}
		} else {
			if (getVerwendungsArten().hasMahnung() == true) {
				MsSystem.getDatabase().
						removeFromDatabase(getVerwendungsArten().getMahnung());
				getVerwendungsArten().
						remove(getVerwendungsArten().getMahnung());
			}
		}
		// The text fields are set from the plain string values, and the postal code is wrapped in
		// a new MsString. The whole change is then saved with updateAndCommit, whereas
		// storeThePageDataForAnschriften uses updateDatabase.
		setName1(parameters.getString("anschriftzeileName1").get());
		setName2(parameters.getString("anschriftzeileName2").get());
		setName3(parameters.getString("anschriftzeileName3").get());
		setName4(parameters.getString("anschriftzeileName4").get());
		setStrasse(parameters.getString("anschriftzeileStrasse").get());
		setPlz(new MsString(parameters.getString("anschriftzeilePLZ").get()));
		setOrt(parameters.getString("anschriftzeileOrt").get());
		setLand((Land) parameters.getTheObjectFromNamedObjectId("anschriftzeileLand"));
		updateAndCommit();
		return createAnswerForStoreThePageDataFor();
	}

	public String tableName() {
		// Joins the first name line and the street with "|", using string concatenation of the two
		// MsString objects.
		return getName1() + "|" + getStrasse();
	}

	public NamedObjectIds getAlleFelder() {
		// Appends nine left-aligned columns numbered 1 to 9 to the superclass's columns. Their
		// names are the ones getAsListenElement answers, compared without regard to case.
		NamedObjectIds result = super.getAlleFelder();
		result.newItem("Name1", "FeldLinksbündig", 1);
		result.newItem("Name2", "FeldLinksbündig", 2);
		result.newItem("Name3", "FeldLinksbündig", 3);
		result.newItem("Name4", "FeldLinksbündig", 4);
		result.newItem("Straße", "FeldLinksbündig", 5);
		result.newItem("PLZ", "FeldLinksbündig", 6);
		result.newItem("Ort", "FeldLinksbündig", 7);
		result.newItem("Land", "FeldLinksbündig", 8);
		result.newItem("Kunde", "FeldLinksbündig", 9);
		return result;
	}

	/**
	 * Gibt einen besonderen Wert für die Liste zurück.
	 */
	public String getAsListenElement(ListenElement element) {
		// Name1 goes through objectName, so deleted addresses show their "??" prefix. Kunde goes
		// through getKunde and so loads the customer from the database. Any other column name
		// falls back to the superclass.
		if (element.getName().get().equalsIgnoreCase("Name1")) {
			return objectName();
		} else if (element.getName().get().equalsIgnoreCase("Name2")) {
			return getName2().get();
		} else if (element.getName().get().equalsIgnoreCase("Name3")) {
			return getName3().get();
		} else if (element.getName().get().equalsIgnoreCase("Name4")) {
			return getName4().get();
		} else if (element.getName().get().equalsIgnoreCase("Straße")) {
			return getStrasse().get();
		} else if (element.getName().get().equalsIgnoreCase("PLZ")) {
			return getPlz().get();
		} else if (element.getName().get().equalsIgnoreCase("Ort")) {
			return getOrt().get();
		} else if (element.getName().get().equalsIgnoreCase("Land")) {
			return getLand().getName().get();
		} else if (element.getName().get().equalsIgnoreCase("Kunde")) {
			return getKunde().objectName();
		} else {
			return super.getAsListenElement(element);
		}
	}

	/**
	 * Pro Objekt muss die Klasse verändert werden.
	 */
	public MsAbstractCollection getListenObject() {
		// Collects the addresses of every customer in the sorted customer order; this method does
		// not filter out deleted addresses.
		MsAbstractCollection result = new MsCollection();
		VerkKunden kunden = Verkauf.getVerkauf().getKundenSorted();
		for (int i = 0; i < kunden.size(); i++) {
			result.addAll(kunden.get(i).getAnschriften());
		}
		return result;
	}

	void newMethod() {
	}

	/**
	 * Prüft, ob unter den letzten maxstart Zeichen eines Strings eine Ziffer ist. Wie hasDigit
	 */
	public static boolean endsWithDigit(String astring, int maxstart) {
		// The window covers the last maxstart characters. Example: "Weg 7" with 3 checks "g 7" and
		// finds the 7. A string shorter than maxstart gives a negative start, which the length
		// guard in hasDigit turns into false.
		return hasDigit(astring, astring.length() - maxstart, astring.length());
	}

	/**
	 * Prüft, ob zwischen den Positionen minstart (einschließlich) und maxstart (ausschließlich) eine Ziffer steht.
	 */
	public static boolean hasDigit(String astring, int minstart, int maxstart) {
		// Only the window width is checked against the length. For both callers this keeps the
		// indices in range: endsWithDigit gets a start of at least 0, and startsWithDigit gets an
		// end no greater than the length. A width of zero skips the loop and returns false.
		if (astring.length() >= maxstart - minstart) {
			for (int i1 = minstart; i1 < maxstart; i1++) {
				if (Character.isDigit(astring.charAt(i1)) == true) {
					return true;
				}
			}
			return false;
		} else {
			return false;
		}
	}

	public void importDataOld(ImportedData importedData, XmlElement element) {
		// The superclass import runs first, then the object is registered and marked not deleted
		// before the name lines are read.
		super.importData(importedData, element);
		try {
			MsSystem.getDatabase().addObject(this);
			setIsGelöscht(false);
			XmlElements nameElements = new XmlElements();
			for (int i = 0; i < element.getChildren().size(); i++) {
				if (element.getChildren().get(i).getKey().startsWith("name")) {
					nameElements.add(element.getChildren().get(i));
				}
			}
			if (nameElements.isEmpty() == false) {
				String plzOrt = nameElements.get(nameElements.size() - 1).
						getText();
				// A last line starting with "?" or two spaces is treated as unusable, and the
				// explicit plz and ort elements are used instead.
				if (plzOrt.startsWith("?") == true || plzOrt.startsWith("  ") == true) {
					setPlz(new MsString(element.getValue("plz")));
					setOrt(new MsString(element.getValue("ort")));
				} else {
					// Example: "12345 Musterstadt" gives plz "12345" and ort "Musterstadt". The
					// explicit plz and ort then replace the customer's remarks entirely, with no
					// appending. A line without a space makes substring throw; the catch below
					// logs it, and the country and default usage kinds are then not set.
					String plz = plzOrt.
							substring(0, plzOrt.indexOf(" "));
					String ort = plzOrt.
							substring(plzOrt.indexOf(" ") + 1);
					setPlz(new MsString(plz));
					setOrt(new MsString(ort));
					getKunde().setBemerkungen(new MsString(element.getValue("plz") + " " + element.getValue("ort")));
					getKunde().updateDatabase();
				}
			}
			// The country is resolved through the imported data by the "land" child's text. When
			// the child is missing or not found, the company's default country is used.
			if (element.hasChild("land")) {
				Land land = (Land) importedData.getObject("land",
						element.extractChildText("land"));
				if (land != null) {
					setLand(land);
				} else {
					setLand(Verkauf.getVerkauf().getFirma().getDefaultLand());
				}
			} else {
				setLand(Verkauf.getVerkauf().getFirma().getDefaultLand());
			}
			// Creates the standard usage-kind entries for this address.
			getVerwendungsArten().createDefaultVerwendungsArtUsed(this);
		} catch (Exception e) {
			MsSystem.printStackTrace(e,"VerkAnschrift importData");
		}
	}

	/**
	 * Prüft, ob unter den ersten i Zeichen eines Strings eine Ziffer ist. Wie hasDigit
	 */
	public static boolean startsWithDigit(String astring, int maxstart) {
		// The window covers the first maxstart characters. Example: "D-1" with 1 checks only "D"
		// and returns false.
		return hasDigit(astring, 0, maxstart);
	}

	/**
	 * Checkbox state comes straight from the collection's has* checks, in the same index order of
	 * seven kinds and under the same keys that storeThePageDataForAnschriften reads back.
	 */
	public ParameterHashtable getThePageDataForAnschriften() {
		ParameterHashtable result = new ParameterHashtable(new String[] {
				"Boolean", "queryAnschriftverwendung",
				"Boolean", "queryAnschriftverwendung1", "Boolean", "queryAnschriftverwendung2",
				"Boolean", "queryAnschriftverwendung3", "Boolean", "queryAnschriftverwendung4",
				"Boolean", "queryAnschriftverwendung5",
				"Boolean", "queryAnschriftverwendung6",
				"String", "anschriftzeileName1",
				"String", "anschriftzeileName2", "String", "anschriftzeileName3",
				"String", "anschriftzeileName4",
				"String", "anschriftzeileStrasse",
				"String", "anschriftzeilePLZ",
				"String", "anschriftzeileOrt",
				"NamedObjectIds", "laender",
				"NamedObjectId", "anschriftzeileLand"});

		result.putBoolean("queryAnschriftverwendung",
						  getVerwendungsArten().hasAngebot());
		result.putBoolean("queryAnschriftverwendung1",
						  getVerwendungsArten().hasRechnung());
		result.putBoolean("queryAnschriftverwendung2",
						  getVerwendungsArten().
										hasKontoauszug());
		result.putBoolean("queryAnschriftverwendung3",
						  getVerwendungsArten().
										hasAuftragsbestätigung());
		result.putBoolean("queryAnschriftverwendung4",
						  getVerwendungsArten().hasGutschrift());
		result.putBoolean("queryAnschriftverwendung5",
						  getVerwendungsArten().hasLieferschein());
		result.putBoolean("queryAnschriftverwendung6",
						  getVerwendungsArten().hasMahnung());
		result.putString("anschriftzeileName1", getName1());
		result.putString("anschriftzeileName2", getName2());
		result.putString("anschriftzeileName3", getName3());
		result.putString("anschriftzeileName4", getName4());
		result.putString("anschriftzeileStrasse", getStrasse());
		result.putString("anschriftzeilePLZ", getPlz().toString());
		result.putString("anschriftzeileOrt", getOrt());
		result.putNamedObjectIds("laender",
								 Verkauf.getVerkauf().getFirma().getLänder().
								 asNamedObjectIds());
		result.putNamedObjectId("anschriftzeileLand",
								getLand().asNamedObjectId());
		return result;

	}

	public ParameterHashtable storeThePageDataForAnschriften(ParameterHashtable parameters) {
		// Each checkbox value is handed to the collection's matching setter. The text fields take
		// the MsString objects from the table as they are, and the result is persisted with
		// updateDatabase.
		getVerwendungsArten().setQueryAngeboten(parameters.getBoolean("queryAnschriftverwendung").get());
		getVerwendungsArten().setQueryRechnungen(parameters.getBoolean("queryAnschriftverwendung1").get());
		getVerwendungsArten().setQueryKontoauszüge(parameters.getBoolean("queryAnschriftverwendung2").get());
		getVerwendungsArten().setQueryAuftragsbestätigung(parameters.getBoolean("queryAnschriftverwendung3").get());
		getVerwendungsArten().setQueryGutschriften(parameters.getBoolean("queryAnschriftverwendung4").get());
		getVerwendungsArten().setQueryLieferschein(parameters.getBoolean("queryAnschriftverwendung5").get());
		getVerwendungsArten().setQueryMahnung(parameters.getBoolean("queryAnschriftverwendung6").get());
		setName1(parameters.getString("anschriftzeileName1"));
		setName2(parameters.getString("anschriftzeileName2"));
		setName3(parameters.getString("anschriftzeileName3"));
		setName4(parameters.getString("anschriftzeileName4"));
		setStrasse(parameters.getString("anschriftzeileStrasse"));
		setPlz(parameters.getString("anschriftzeilePLZ"));
		setOrt(parameters.getString("anschriftzeileOrt"));
		setLand((Land) parameters.getTheObjectFromNamedObjectId("anschriftzeileLand"));
		updateDatabase();
		return createAnswerForStoreThePageDataFor();

	}

	public ParameterHashtable storeThePageDataForAnschriftenAuswählen(ParameterHashtable parameters) {
		// The address is saved first, so the debitor-account message for the owning customer is
		// created after the stored data is in place.
		ParameterHashtable result = storeThePageDataForAnschriften(parameters);
		Verkauf.getVerkauf().createNachrichtUpdateDebitorKonten(getKunde());
		return result;
	}
	
	/**
	 * für Patches
	 */
	public void executePatch(XmlElement element) {
		setName1(element.getValue("Name_1"));
		setName2(element.getValue("Name_2"));
		setStrasse(element.getValue("Strasse"));
		setPlz(element.getValue("Plz"));
		setOrt(element.getValue("Ort"));
	}	
}
