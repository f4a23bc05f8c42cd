/*
 * Holds a postal address with four name lines, street, postcode, town and country for a parent
 * object, plus a list of usage entries that mark which documents the address is used for. The
 * page-data methods turn the address into a ParameterHashtable for one frame and write edited
 * values back, adding or removing usage entries to match three checkboxes. Usage entries are
 * mostly switched off through a deletion flag, and getVerwendungsArtenAktiv filters flagged ones
 * out for several lookups. importData reads an XML element whose name lines may carry street,
 * postcode and town, and then registers the address with its parent.
 */
package beltavia.provision.komponente;

import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsCountry;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlDocument;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlElements;
import beltavia.teamwork.komponente.Land;
import beltavia.teamwork.komponente.Teamwork;

public class ProviAnschrift extends beltavia.provision.komponente.generated.ProviAnschriftGenerated {
	/**
	 * Builds every value field, including an empty country, and starts with the deletion flag
	 * false.
	 */
	public ProviAnschrift() {
		super();
		_verwendungsArten = new beltavia.provision.komponente.ProviAnschriftVerwendungsArtenUsed(this);
		land = new Land();
		name1 = new MsString();
		name2 = new MsString();
		name3 = new MsString();
		name4 = new MsString();
		strasse = new MsString();
		plz = new MsString();
		ort = new MsString();
		_isGelöscht = new MsBoolean(false);
	}

	/**
	 * Unlike the no-argument constructor, this one assigns no country and no deletion flag.
	 */
	public ProviAnschrift(java.lang.Integer key) {
		super(key);
		_verwendungsArten = new beltavia.provision.komponente.ProviAnschriftVerwendungsArtenUsed(this);
		name1 = new MsString();
		name2 = new MsString();
		name3 = new MsString();
		name4 = new MsString();
		strasse = new MsString();
		plz = new MsString();
		ort = new MsString();
	}

	/**
	 * this() must run first so the fields exist before the parent is set and the object is added
	 * to the database. The country comes from the company's default, and one default usage entry
	 * is created.
	 */
	public ProviAnschrift(MsObject parent) {
		this();
		setParent(parent);
		MsSystem.getDatabase().addObject(this);
		setLand(Provision.getProvision().getFirma().getDefaultLand());
		getVerwendungsArten().createDefaultVerwendungsArtUsed(this);
	}

	/**
	 * Adds an "empfaenger" element under the document root with four "name" children in order,
	 * then an "adresse" child holding street, country code, postcode, town and country name.
	 */
	public void appendAsXmlTo(XmlDocument doc) {
		XmlElement empfaenger = new XmlElement("empfaenger");
		doc.getRootElement().addXmlElement(empfaenger);
		empfaenger.addXmlElement(new XmlElement("name", this.getName1().get()));
		empfaenger.addXmlElement(new XmlElement("name", this.getName2().get()));
		empfaenger.addXmlElement(new XmlElement("name", this.getName3().get()));
		empfaenger.addXmlElement(new XmlElement("name", this.getName4().get()));
		XmlElement adresse = new XmlElement("adresse");
		empfaenger.addXmlElement(adresse);
		adresse.addXmlElement(new XmlElement("strasseoderpf", this.getStrasse().get()));
		adresse.addXmlElement(new XmlElement("kennzeichen", this.getLand().getKennzeichen().get()));
		adresse.addXmlElement(new XmlElement("plz", this.getPlz().toString()));
		adresse.addXmlElement(new XmlElement("ort", this.getOrt().get()));
		adresse.addXmlElement(new XmlElement("land", this.getLand().getName().get()));
	}

	/**
	 * Compares the usage kind's infoString with the given name, ignoring case, across every entry,
	 * including entries whose deletion flag is set.
	 */
	public void deleteVewendungsArt(String nameOfTheUsedVerwendungsArt) {
		for (int i = 0; i < getVerwendungsArten().size(); i++) {
			ProviAnschriftVerwendungsArtUsed anAnschriftVerwendungsArtUsed = getVerwendungsArten().get(i);
			// Every usage kind whose name matches is removed, and each removal is committed
			// at once. The ones that do not match are kept.
			if (anAnschriftVerwendungsArtUsed.getVerwendungsArt().infoString().equalsIgnoreCase(nameOfTheUsedVerwendungsArt)) {
				MsSystem.getDatabase().remove(anAnschriftVerwendungsArtUsed);
				MsSystem.getDatabase().commit();
			}
		}
		;
	}

	public MsCountry getLand() {
		// The country is loaded from the Teamwork database on every call before it is returned.
		Teamwork.getTeamwork().getDatabase().queryLoadObject(land);
		return land;
	}

	/**
	 * Like the other AsString getters, gives "" when the value compares equal to "", and otherwise
	 * gives the stored text.
	 */
	public String getName1AsString() {
		return this.getName1().equals("") ? "" : this.getName1().get();
	}

	/**
	 * Returns only the first name line.
	 */
	public String getName1undName2() {
		return this.getName1().get();
	}

	public String getName2AsString() {
		return this.getName2().equals("") ? "" : this.getName2().get();
	}

	public String getName3AsString() {
		return this.getName3().equals("") ? "" : this.getName3().get();
	}

	public String getName4AsString() {
		return this.getName4().equals("") ? "" : this.getName4().get();
	}

	public String getOrtAsString() {
		return this.getOrt().equals("") ? "" : this.getOrt().get();
	}

	public MsObject getSqlParent() {
		return parent();
	}

	/**
	 * Puts the town first and the street second, so town A and street B give "A, B".
	 */
	public String getStadtUndStrasse() {
		String stadt = this.getOrt().get();
		String strasse = this.getStrasse().get();
		return stadt + ", " + strasse;
	}

	public String getStrasseAsString() {
		return (this.getStrasse().equals("")) ? "" : this.getStrasse().get();
	}

	public ParameterHashtable getThePageDataFor(String frameName) {
		// The frame name is matched ignoring case. Any other frame gets an empty hashtable.
		if (frameName.equalsIgnoreCase("ProvisionEmpfaengerstammAnschriftenFrame")) {
			return getThePageDataForProvisionEmpfaengerstammAnschriften();
		} else {
			;
			return new ParameterHashtable();
		}
	}

	public ParameterHashtable getThePageDataForProvisionEmpfaengerstammAnschriften() {
		// The constructor declares each key with its type in pairs. The same keys are read back by
		// storeThePageDataForProvisionEmpfaengerstammAnschriften. The three booleans show whether
		// any active entry is of each usage kind.
		ParameterHashtable returnValue = new ParameterHashtable(new String[] {
		"Boolean", "queryAnschriftverwendung",
		"Boolean", "queryAnschriftverwendung1",
		"Boolean", "queryAnschriftverwendung2",
		"String", "anschriftzeileName1",
		"String", "anschriftzeileName2",
		"String", "anschriftzeileName3",
		"String", "anschriftzeileName4",
		"String", "anschriftzeileStrasse",
		"String", "anschriftzeilePLZ",
		"String", "anschriftzeileOrt",
		"NamedObjectIds", "laender",
		"NamedObjectId", "land"
		});
		returnValue.putBoolean("queryAnschriftverwendung", this.isProvisionsabrechnung());
		returnValue.putBoolean("queryAnschriftverwendung1", this.isKontoauszüge());
		returnValue.putBoolean("queryAnschriftverwendung2", this.isProvisionsgutschrift());
		returnValue.putString("anschriftzeileName1", this.getName1().get());
		returnValue.putString("anschriftzeileName2", this.getName2().get());
		returnValue.putString("anschriftzeileName3", this.getName3().get());
		returnValue.putString("anschriftzeileName4", this.getName4().get());
		returnValue.putString("anschriftzeileStrasse", this.getStrasse().get());
		returnValue.putString("anschriftzeilePLZ", this.getPlz().get());
		returnValue.putString("anschriftzeileOrt", this.getOrt().get());
		// "laender" offers all of the company's countries for selection, and "land" marks the
		// current one.
		returnValue.putNamedObjectIds("laender", Provision.getProvision().getFirma().getLänder().asNamedObjectIds());
		returnValue.putNamedObjectId("land", getLand().asNamedObjectId());
		return returnValue;
	}

	/**
	 * The loop runs over the filtered list of active entries.
	 * If no name matches, a new empty entry is returned rather than null.
	 */
	public ProviAnschriftVerwendungsArtUsed getVerwendungsArt(String nameOfTheUsedVerwendungsArt) {
		for (int i = 0; i < getVerwendungsArtenAktiv().size(); i++) {
			ProviAnschriftVerwendungsArtUsed anAnschriftVerwendungsArtUsed = getVerwendungsArtenAktiv().get(i);
			// Each entry is loaded before its usage kind is read. getVerwendungsArtenAktiv builds
			// a new filtered list on each call, so the loop rebuilds it for the condition and
			// again for the body.
			MsSystem.getDatabase().queryLoadObject(anAnschriftVerwendungsArtUsed);
			if (anAnschriftVerwendungsArtUsed.getVerwendungsArt().infoString().equalsIgnoreCase(nameOfTheUsedVerwendungsArt)) {
				return anAnschriftVerwendungsArtUsed;
			}
		}
		;
		return new ProviAnschriftVerwendungsArtUsed();
	}

	/**
	 * Uses the same matching as getVerwendungsArt, but reports the result as true or false instead
	 * of returning the entry.
	 */
	public boolean hasVerwendungsArt(String nameOfTheUsedVerwendungsArt) {
		for (int i = 0; i < getVerwendungsArtenAktiv().size(); i++) {
			ProviAnschriftVerwendungsArtUsed anAnschriftVerwendungsArtUsed = getVerwendungsArtenAktiv().get(i);
			MsSystem.getDatabase().queryLoadObject(anAnschriftVerwendungsArtUsed);
			if (anAnschriftVerwendungsArtUsed.getVerwendungsArt().infoString().equalsIgnoreCase(nameOfTheUsedVerwendungsArt)) {
				return true;
			}
		}
		;
		return false;
	}

	/**
	 * Information String of the superclass.
	 * 
	 * @return Information String
	 */
	public String infoString() {
		return super.infoString();
	}

	public void initLand() {
		// Sets the field directly to the company's first country, with no database write.
		this.land = beltavia.provision.komponente.Provision.getProvision().getFirma().getLänder().first();
	}

	/**
	 * This and the next two checks return true as soon as one active entry reports that kind. An
	 * empty or fully flagged list gives false.
	 */
	public boolean isKontoauszüge() {
		for (int i = 0; i < getVerwendungsArtenAktiv().size(); i++) {
			if (getVerwendungsArtenAktiv().get(i).isKontoauszüge()) {
				return true;
			};
		};
		return false;
	}

	public boolean isProvisionsabrechnung() {
		for (int i = 0; i < getVerwendungsArtenAktiv().size(); i++) {
			if (getVerwendungsArtenAktiv().get(i).isProvisionsabrechnung()) {
				return true;
			};
		};
		return false;
	}

	public boolean isProvisionsgutschrift() {
		for (int i = 0; i < getVerwendungsArtenAktiv().size(); i++) {
			if (getVerwendungsArtenAktiv().get(i).isProvisionsgutschrift()) {
				return true;
			};
		};
		return false;
	}

	/**
	 * Debug-method of the class.
	 * 
	 * @param args the arguments of the debug-method.
	 */
	public static void main (String [] args) {
		//instantiating the object for the debug.
		MsObject dummy = new beltavia.provision.komponente.ProviAnschrift(); //Dummy object for debugging
		System.out.println("Dummy: "+dummy.toString());
	}

	void newMethod() {
	}

	public String objectName() {
		// The first name line serves as the display name.
		return this.getName1().get();
	}

	/**
	 * Only active entries are searched. Each match is written back unchanged through
	 * updateDatabase.
	 */
	public void setVerwendungsArt(String nameOfTheUsedVerwendungsArt) {
		for (int i = 0; i < getVerwendungsArtenAktiv().size(); i++) {
			ProviAnschriftVerwendungsArtUsed anAnschriftVerwendungsArtUsed = getVerwendungsArtenAktiv().get(i);
			MsSystem.getDatabase().queryLoadObject(anAnschriftVerwendungsArtUsed);
			if (anAnschriftVerwendungsArtUsed.getVerwendungsArt().infoString().equalsIgnoreCase(nameOfTheUsedVerwendungsArt)) {
				nameOfTheUsedVerwendungsArt = anAnschriftVerwendungsArtUsed.getVerwendungsArt().infoString();
				anAnschriftVerwendungsArtUsed.updateDatabase();
			}
		}
		;
	}

	/**
	 * Searches every entry, flagged ones too, so passing true clears the flag and brings a
	 * switched-off kind back, while false sets the flag. Each match is saved.
	 */
	public void setVerwendungsArt(boolean value, String nameOfTheUsedVerwendungsArt) {
		for (int i = 0; i < getVerwendungsArten().size(); i++) {
			ProviAnschriftVerwendungsArtUsed anAnschriftVerwendungsArtUsed = getVerwendungsArten().get(i);
			MsSystem.getDatabase().queryLoadObject(anAnschriftVerwendungsArtUsed);
			if (anAnschriftVerwendungsArtUsed.getVerwendungsArt().infoString().equalsIgnoreCase(nameOfTheUsedVerwendungsArt)) {
				nameOfTheUsedVerwendungsArt = anAnschriftVerwendungsArtUsed.getVerwendungsArt().infoString();
				anAnschriftVerwendungsArtUsed.setIsGelöscht(!value);
				anAnschriftVerwendungsArtUsed.updateDatabase();
			}
		}
		;
	}

	public ParameterHashtable storeThePageDataAnschriften(ParameterHashtable inputValues) {
		// Stores first, so the answer is built after the database update.
		this.storeThePageDataForProvisionEmpfaengerstammAnschriften(inputValues);
		return this.createAnswerForStoreThePageDataFor();
	}

	public ParameterHashtable storeThePageDataFor(String frameName, ParameterHashtable inputValues) {
		// An unknown frame stores nothing but still gets an answer.
		if (frameName.equalsIgnoreCase("ProvisionEmpfaengerstammAnschriftenFrame")) {
			return storeThePageDataAnschriften(inputValues);			
		} else {
			return this.createAnswerForStoreThePageDataFor();
		}
	}

	public void storeThePageDataForProvisionEmpfaengerstammAnschriften(ParameterHashtable inputValues) {
		// Each checkbox follows one rule: checked with no entry of that kind creates one owned by
		// this address, and unchecked with an entry deletes it outright rather than flagging it.
		// The entry is removed from the database before the list, because both calls look it up
		// again through the list.
		if (inputValues.getBoolean("queryAnschriftverwendung").get()) {
			if (!getVerwendungsArten().hasProviAbrechnungen()) {
				ProviAnschriftVerwendungsArtUsed pavu = new ProviAnschriftVerwendungsArtUsed(this, Provision.getProvision().getProvisionsabrechnung());
				getVerwendungsArten().add(pavu);
			};
		} else if (getVerwendungsArten().hasProviAbrechnungen()) {
			MsSystem.getDatabase().removeFromDatabase(getVerwendungsArten().getProviAbrechnung());
			getVerwendungsArten().remove(getVerwendungsArten().getProviAbrechnung());
		};
		if (inputValues.getBoolean("queryAnschriftverwendung1").get()) {
			if (!getVerwendungsArten().hasKontoauszüge()) {
				MsSystem.println("sdfdf");
				ProviAnschriftVerwendungsArtUsed pavu = new ProviAnschriftVerwendungsArtUsed(this, Provision.getProvision().getKontoauszüge());
				getVerwendungsArten().add(pavu);
			};
		} else if (getVerwendungsArten().hasKontoauszüge()) {
			MsSystem.getDatabase().removeFromDatabase(getVerwendungsArten().getKontoauszüg()) ;
			getVerwendungsArten().remove(getVerwendungsArten().getKontoauszüg()) ;
		};
		if (inputValues.getBoolean("queryAnschriftverwendung2").get()) {
			if (!getVerwendungsArten().hasProviGutschriften()) {
				ProviAnschriftVerwendungsArtUsed pavu = new ProviAnschriftVerwendungsArtUsed(this, Provision.getProvision().getProvisionsgutschrift());
				getVerwendungsArten().add(pavu);
			};
		} else if (getVerwendungsArten().hasProviGutschriften()) {
			MsSystem.getDatabase().removeFromDatabase(getVerwendungsArten().getProviGutschrift()) ;
			getVerwendungsArten().remove(getVerwendungsArten().getProviGutschrift()) ;
		};
		// The text fields and country are copied after the usage entries are handled, and one
		// updateDatabase at the end saves them. The "land" value must resolve to a Land, or the
		// cast fails.
		this.setName1(inputValues.getString("anschriftzeileName1").get());
		this.setName2(inputValues.getString("anschriftzeileName2").get());
		this.setName3(inputValues.getString("anschriftzeileName3").get());
		this.setName4(inputValues.getString("anschriftzeileName4").get());
		this.setStrasse(inputValues.getString("anschriftzeileStrasse").get());
		this.setPlz(inputValues.getString("anschriftzeilePLZ").get());
		this.setOrt(inputValues.getString("anschriftzeileOrt").get());
		this.setLand((Land) inputValues.getTheObjectFromNamedObjectId("land"));
		this.updateDatabase();
	}

	public String tableName() {
		String returnValue = "";
		// getStrasse is added through its string form, while the name uses get().
		returnValue = this.getName1().get() + "|" + this.getStrasse();
		return returnValue;
	}

	public String tableName(String comp) {
		// With the all-recipients key this gives one row of values. Any other key gives the column
		// header "Name|Strasse|".
		if (comp.equalsIgnoreCase("alleEmpfaengerAlleAnschriften")) {
			return getName1AsString() + "|" + this.getStrasseAsString();
		};
		return "Name|Strasse|";
	}

	public ProviAnschrift copy() {
		// Returns a new empty address, and no field of this one is carried over.
		return new beltavia.provision.komponente.ProviAnschrift();
	}

	public void setVerwendungsArten(ProviAnschriftVerwendungsArtenUsed anAnschriftVerwendungsArtenUsed) {
		// Refills the existing list object instead of replacing it.
		this._verwendungsArten.fillFrom(anAnschriftVerwendungsArtenUsed);
	}

	public void setVerwendungsArtenDesDefaultEmpfänger() {
		new ProviAnschriftVerwendungsArtUsed();
	}

	public ProviAnschriftVerwendungsArtenUsed getVerwendungsArtenAktiv() {
		// Returns a new list holding only entries whose deletion flag is false. Adding to it does
		// not change the address.
		ProviAnschriftVerwendungsArtenUsed returnValue = new ProviAnschriftVerwendungsArtenUsed() ;
		for (int i=0;i<getVerwendungsArten().size();i++){
			if (!getVerwendungsArten().get(i).getIsGelöscht().get()) {
				returnValue.add(getVerwendungsArten().get(i));
			};
		};
		return returnValue ;
	}

	public void removeAnschriftVerwendungsArtenUsed() {
		// Flags and saves every entry but leaves them in the list, so setVerwendungsArt(true,
		// name) can restore them.
		for (int i=0;i<this.getVerwendungsArten().size();i++){
			getVerwendungsArten().get(i).setIsGelöscht(true);
			getVerwendungsArten().get(i).updateDatabase();
		}
	}

	public ProviEmpfue4nger getEmpfängerAsParent() {
		// The parent is loaded before the cast. The cast fails if the parent is not a
		// ProviEmpfue4nger.
		MsSystem.getDatabase().queryLoadObject(parent());
		ProviEmpfue4nger anEmpfänger = (ProviEmpfue4nger) parent();
		return anEmpfänger;
	}

	public String getPlzAsStringOld() {
		return (this.getPlz().equals("")) ? "" : this.getPlz().toString();
	}

	public void importData(ImportedData importData, XmlElement importElement) {
		XmlElements anschriftElemente = new XmlElements();
		// Collects every child whose key starts with "name". The last two of these may hold
		// postcode and town and the street, rather than names.
		for (int i=0; i < importElement.getChildren().size(); i++) {
			if (importElement.getChildren().get(i).getKey().startsWith("name")) {
				anschriftElemente.add(importElement.getChildren().get(i));
			}
		}
		;	
		// With two or fewer name lines, the superclass import is used instead.
		if (anschriftElemente.size() > 2) {
			// Postcode and town start from the "plz" and "ort" children. The same values go into
			// the parent's remarks when the last line is parsed.
			String plz = importElement.getValue("plz");
			String ort = importElement.getValue("ort");
			String plzundOrt = anschriftElemente.get(anschriftElemente.size()-1).getText(); // letzte name-Zeile
			// Unless the line already starts with a digit, the text after the first hyphen is
			// taken. If there is no hyphen, indexOf gives -1 and the whole line is used. For
			// example, "D-12345 Musterstadt" gives "12345 Musterstadt"; "12345 Castrop-Rauxel" stays.
			String sub = plzundOrt.trim(); // Plz und Ort aus letzter name-Zeile
			if (!startsWithDigit(sub, 1))
				sub = sub.substring(sub.indexOf("-")+1).trim();
			if (startsWithDigit(sub, 1)) { 
				getEmpfängerAsParent().setBemerkungen(plz+" "+ort+" ");
				getEmpfängerAsParent().updateDatabase();
				// Splits at the first space, so "12345 Musterstadt" gives postcode "12345" and
				// town "Musterstadt". A line with no space becomes the postcode, and the town
				// keeps the "ort" value.
				int spaceIndex = sub.indexOf(" ");				
				if (spaceIndex > 0) {
					plz = sub.substring(0,spaceIndex);
					ort = sub.substring(spaceIndex+1).trim();
				} else {
					plz = sub;
				}
			}
			this.setPlz(new MsString(plz));
			this.setOrt(new MsString(ort));	
			String strasse=anschriftElemente.get(anschriftElemente.size()-2).getText();		// vorletzte name-Zeile
			// "Nr 5" has a digit among its last three characters, so it becomes the street.
			// Otherwise the street is cleared and the line is added to the parent's remarks.
			if (endsWithDigit(strasse,3)) { //Ziffer in den letzten drei Zeichen gilt als Strasse
				this.setStrasse(new MsString(strasse));
			} else {
				this.setStrasse(new MsString());
				getEmpfängerAsParent().setBemerkungen(getEmpfängerAsParent().getBemerkungen()+strasse);
				getEmpfängerAsParent().updateDatabase();
			}
			// Names are read by key, not from the collected list. Four name lines give name1 and
			// name2, because the last two lines are address lines.
			this.setName1(new MsString(importElement.getValue("name1")));
			this.setName2(new MsString());
			this.setName3(new MsString());
			this.setName4(new MsString());
			if (anschriftElemente.size() > 3) {
				this.setName2(new MsString(importElement.getValue("name2")));
			}
			if (anschriftElemente.size() > 4) {
				this.setName3(new MsString(importElement.getValue("name3")));
			}
			if (anschriftElemente.size() > 5) {
				this.setName4(new MsString(importElement.getValue("name4")));
			}
		} else
			super.importData(importData, importElement);
		// Country lookup, database registration and joining the parent's list run on both
		// branches. Clearing the flag marks the address active.
		this.setLand(Teamwork.getTeamwork().getLänder().searchForImport(importElement.getValue("land")));
		Provision.getProvision().getDatabase().addObject(this);
		this.initImportData();
		this.setIsGelöscht(false);
	}

	public MsIvars ivars() {
		// Starts from the superclass description and passes the Land class name with the field
		// name land to exchange.
		MsIvars aDescription = super.ivars();
		aDescription.exchange("beltavia.teamwork.komponente.Land", "land");
		return aDescription;
	}

	public ProviAnschrift(MsObject parent, boolean flag) {
		this();
		setParent(parent);
		MsSystem.getDatabase().addObject(this);
		this.setLand(Provision.getProvision().getFirma().getDefaultLand());
	}

	/**
	 * Checks the last endOfLast characters, so "Weg 12" with 3 checks " 12" and finds a digit.
	 */
	public static boolean endsWithDigit(String s, int endOfLast) {
		return hasDigit(s,s.length()-endOfLast,s.length());
	}

	public static boolean hasDigit(String s, int beginIndex, int endIndex) {
		// A string shorter than the range width gives false, which also keeps endsWithDigit from
		// using a negative start. For example, "A1" with endOfLast 3 gives false.
		if (s.length() < endIndex-beginIndex) return false; 
		else
			for (int i=beginIndex; i<endIndex; i++) {
				if (Character.isDigit(s.charAt(i))) return true;
			}
		return false;
	}

	/**
	 * Unlike importData, this adds the address to the parent list directly and creates a default
	 * usage entry. The country comes from importData's "land" object, then the company default, or
	 * the first company country when no "land" child exists.
	 */
	public void importDataOld(beltavia.system.ImportedData importData, beltavia.system.xmlmessages.XmlElement importElement) {
		super.importData(importData, importElement);
		MsSystem.getDatabase().addObject(this);
		getEmpfängerAsParent().getAnschriften().add(this) ;
		this.getVerwendungsArten().createDefaultVerwendungsArtUsed(this);
		this.setIsGelöscht(false);
		// if exists, adapt land
		if (importElement.hasChild("land")) {
			Land land = (Land) importData.getObject("land", importElement.extractChildText("land"));
			if (land != null)
				this.setLand(land);
			else 
				this.setLand(Provision.getProvision().getFirma().getDefaultLand());
		} else
			this.setLand(Provision.getProvision().getFirma().getLänder().get(0));
	}

	/**
	 * The parent must be a ProviEmpfue4nger. Calling this twice adds the address to its list
	 * twice.
	 */
	public void initImportData() {
		((beltavia.provision.komponente.ProviEmpfue4nger) parent()).getAnschriften().add(this);
	}

	/**
	 * With charIndex 1 only the first character is checked, and an empty string gives false.
	 */
	public static boolean startsWithDigit(String s, int charIndex) {
		return hasDigit(s,0,charIndex);
	}
}
