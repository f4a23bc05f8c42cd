package beltavia.einkauf.komponente;
import beltavia.einkauf.komponente.generated.EinkaufGenerated;
import beltavia.einkauf.komponente.generated.TwLieferPositionGenerated;
import beltavia.system.CreatedObject;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAmount;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsEinheit;
import beltavia.system.MsFound;
import beltavia.system.MsInteger;
import beltavia.system.MsMenge;
import beltavia.system.MsPreis;
import beltavia.system.MsPreisEinheit;
import beltavia.system.MsString;
import beltavia.system.ObjectId;
import beltavia.system.ObjectIdException;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlElements;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.Mitarbeiter;

public class Einkauf extends EinkaufGenerated {

	protected EinkPreisliste newPreisliste;

	
	public void createKostenGruppen(XmlElement container) {
		
		// Existing groups are deleted and committed before the new ones are built, so the
		// replacement list never mixes with old database rows; a failure after the commit leaves
		// no groups.
		getKostenGruppen().removeAlsoFromDatabase();
		commit();
		
		// The maximum id is read after the delete and commit so the groups built below get ids
		// based on the emptied table.
		getEinkauf().getDatabase().searchClassname("EinkKostenGruppe").getMaxIdFromTable();
		
		MsCollection newCollection = new MsCollection();
		for (int i = 0; i < container.getChildren().size(); i++) {
			XmlElement personService = container.getChild(i);
			// Only children whose typ is exactly Warenkosten are kept; other types in the same
			// container are ignored.
			if (personService.getString("typ").get().equals("Warenkosten"))
				newCollection.add(new EinkKostenGruppe(this, personService));
		}
		
		setKostenGruppen(newCollection);
	}

	public void createLieferinformationen(XmlElement element) {
		
		AbstractMaterial kategorie = (AbstractMaterial)getTheObject(element.getChild("einkaufsId").getText());
		ObjectId projektNummer = new ObjectId(element.getChild("materialItemId").getText());
		MsString spezifikation = new MsString(element.getChild("spezifikation").getText());
		ObjectId lagerTeil = new ObjectId(element.getChild("lagerteil").getText());
		EinkLieferant lieferant = (EinkLieferant)getTheObject(element.getChild("lieferant").getText());
		MsString bezeichnung = new MsString(element.getChild("bezeichnung").getText());
		MsString artikelNummer = new MsString(element.getChild("artikelnummer").getText());
		MsEinheit einheit = MsEinheit.getEinheit(element.getChild("mengeneinheit").getText());
		// The price unit text is passed through the category's correction before lookup, so the
		// same input may map to different units per category.
		MsPreisEinheit preisEinheit = MsPreisEinheit.getEinheit(kategorie.getKategorie().correctPreisEinheit(element.getChild("preiseinheit").getText()));
		LieferFrist lieferfrist = (LieferFrist)getTheObject(element.getChild("lieferfrist").getText());
		// A missing or unknown lieferfrist falls back to the first configured LieferFrist.
		if (lieferfrist == null)
			lieferfrist = getLieferFristen().first();
		
		XmlElements preiseUndMenge = element.getChild("PreiseUndMengen").getChildren();
		MsInteger minuteProStueck = new MsInteger(0);
		if (preiseUndMenge.isEmpty() == false) {
			// The integer part of the first quantity in PreiseUndMengen becomes minuteProStueck,
			// e.g. a first menge of 12,5 gives 12; with no entries it stays 0.
			minuteProStueck = new MsInteger((new MsMenge(preiseUndMenge.get(0).getChild("menge").getText()).getAnzahl()).getVorKomma()); 
		}
		
		EinkLieferinformation lieferinformation = new EinkLieferinformation(kategorie, projektNummer, spezifikation, lagerTeil, lieferant, bezeichnung, artikelNummer, lieferfrist, minuteProStueck);
		kategorie.getLieferinformationen().add(lieferinformation);

		// List prices are set only after the Lieferinformation is added to its category, so the
		// category used to correct units already holds it.
		lieferinformation.setListenPreise(createListenpreise(lieferinformation, element.getChild("PreiseUndMengen"), einheit, preisEinheit));
		
		// newPreisliste acts as a toggle across consecutive calls: a call that creates a price
		// list stores it, and the next call instead deletes its own list prices from the database,
		// corrects them and clears the field, so calls alternate while one price list is pending.
		if (newPreisliste == null) {
			if (element.queryGetBoolean("queryCreatePreisliste").get()) {
				this.newPreisliste = lieferinformation.createPreisliste();
				lieferinformation.correctListenPreise();
			}
		}
		else {
			lieferinformation.getListenPreise().removeAllFromDatabase();
			lieferinformation.correctListenPreise();
			this.newPreisliste = null;
		}	
	}
	
	public void createLieferinformationen(XmlMessage message) {
		
		XmlElement theObjects = (XmlElement)message.getXmlElement("theMessage").getChildren().get(0);
		
		for (int theItem = 0; theItem < theObjects.getChildren().size(); theItem++)
			createLieferinformationen(theObjects.getChildren().get(theItem));
	}
	
	public AnswerObject createLieferpositionDienstleistungen(
			XmlElement xmlData, 
			Mitarbeiter mitarbeiter) {
		
		ObjectId produktionAnnahme = new ObjectId(xmlData.getChild("annahmeID").getText());
		MsMenge menge = new MsMenge(xmlData.getChild("menge").getText());
		EinkAbruf bestellPosition = (EinkAbruf)getTheObject(xmlData.getChild("bestellung").getText());
		
		EinkLieferPosition lieferPosition = bestellPosition.createLieferung(
				menge, 
				mitarbeiter);

		lieferPosition.setProduktionAnnahme(produktionAnnahme);
		
		ParameterHashtable parameters = new ParameterHashtable(new String[] {
				"String", "lieferposition", 
				"String", "bestellposition"});
		
		// The answer returns the ids of both the new delivery position and its order position,
		// keyed by these names.
		parameters.putString("lieferposition", lieferPosition.getObjectId().toString());
		parameters.putString("bestellposition", lieferPosition.getBestellPosition().getObjectId().toString());
		
		return new AnswerObject(
				produktionAnnahme,
				lieferPosition, 
				parameters);
	}
	
	public CreatedObject createLieferungWgZugangLager(XmlElement xmlData, Mitarbeiter mitarbeiter) {
		ObjectId lagerVorgang = new ObjectId(xmlData.getChild("zugangsposition").getText());
		MsMenge menge = new MsMenge(xmlData.getChild("Menge").getText());
		EinkAbruf bestellPosition = (EinkAbruf)getTheObject(xmlData.getChild("bestellung").getText());
		TwLieferPositionGenerated lieferPosition = bestellPosition.createLieferung(menge, mitarbeiter);
		lieferPosition.setLagerVorgang(lagerVorgang);
		
		return new CreatedObject(lagerVorgang, lieferPosition);
	}
	
	public MsCollection createListenpreise(EinkLieferinformation lieferinformation, XmlElement xmlData, MsEinheit preisBezug, MsPreisEinheit preisEinheit) {
		
		MsCollection listenPreise = new MsCollection();
		XmlElements listenPreiseMengen = xmlData.getChildren();
		for (int i = 0; i < listenPreiseMengen.size(); i++) {
			// The new entry is added first and then filled through last(), so it must remain the
			// last element while being set.
			listenPreise.add(new EinkListenPreisMenge(lieferinformation));
			
			MsMenge menge = new MsMenge(listenPreiseMengen.get(i).getChild("menge").getText());
			// Each quantity is given the price reference unit, then corrected by the category, so
			// all list prices of one Lieferinformation share units.
			menge.einheit(preisBezug);
			lieferinformation.getKategorie().correctMengenEinheit(menge);
			((EinkListenPreisMenge)listenPreise.last()).setMenge(menge);
			
			// The price text is trimmed because surrounding whitespace would otherwise reach the
			// amount parsing.
			String value = listenPreiseMengen.get(i).getChild("preis").getText().trim();
			((EinkListenPreisMenge)listenPreise.last()).setPreisProEinheit(new MsPreis(new MsAmount(value), preisEinheit));
		}
		
		return listenPreise;
	}
	
	public void createMahnKostenGruppen(XmlElement container) {
		
		getMahnKostenGruppen().removeAlsoFromDatabase();
		commit();
		
		getEinkauf().getDatabase().searchClassname("EinkMahnKostenGruppe").getMaxIdFromTable();
		
		MsCollection newCollection = new MsCollection();
		for (int i = 0; i < container.getChildren().size(); i++) {
			XmlElement personService = container.getChild(i);
			// Only children typed Mahnkosten become dunning cost groups.
			if (personService.getString("typ").get().equals("Mahnkosten"))
				newCollection.add(new EinkMahnKostenGruppe(this, personService));
		}
		
		setMahnKostenGruppen(newCollection);
	}
	
	public MaterialUsed createMaterial(AbstractMaterial kategorie, ObjectId lagerTeil, MsString parameter) {
		return getMaterialien().createMaterial(kategorie, lagerTeil, parameter);
	}
	
	public MaterialUsed createMaterial(MaterialUsed parent, ObjectId lagerTeil, MsString parameter) {
		return getMaterialien().createMaterial(parent, lagerTeil, parameter);
	}
	
	public void createMaterialBaum(XmlMessage message) {
		
		XmlElement theObjects = (XmlElement)message.getXmlElement("theMessage").getChildren().get(0);
		
		int maxItems = theObjects.getChildren().size();
		XmlElements kategorien = theObjects.getChildren();
		
		// Iteration starts at index 2, so the first two children of the message payload are never
		// treated as categories.
		for (int theItem = 2; theItem < maxItems; theItem++) {
			outStatus(
					"registerMaterialien: "+theItem+" von "+maxItems);			
			createMaterialKategorie(kategorien.get(theItem));
		}
	}
	
	public void createMaterialBaumEbene(MaterialUsed parent, XmlElement materialienWerte) {
		
		if (materialienWerte.hasChild("lagerTeilId") == false) {
			// Kategorie-Material > 1 Ebene
			ObjectId lagerTeil = new ObjectId();
			if (materialienWerte.hasChild("objectId"))
				lagerTeil = new ObjectId(materialienWerte.getChild("objectId").getText());
			// requestObject overrides objectId when both are present; with neither, an empty
			// ObjectId is used.
			if (materialienWerte.hasChild("requestObject"))
				lagerTeil = new ObjectId(materialienWerte.getChild("requestObject").getText());			
			MsString parameter = new MsString();
			if (materialienWerte.hasChild("parameter"))
				parameter = new MsString(materialienWerte.getChild("parameter").getText());
			else
				parameter = new MsString(materialienWerte.getText());
			
			MaterialUsed materialNeu = createMaterial(parent.getMaterial(), lagerTeil, parameter);
			((MaterialNode)parent.getMaterial()).getMaterialien().add(materialNeu);

			// As at the category level, the first three children hold this node's own values and
			// only later children are sub-levels.
			for (int i = 3; i < materialienWerte.getChildren().size(); i++)
				createMaterialBaumEbene(materialNeu, materialienWerte.getChildren().get(i));
		}
		else {
			// Material-Material ab 2. Ebene
			ObjectId lagerTeil = new ObjectId();
			if (materialienWerte.hasChild("objectId"))
				lagerTeil = new ObjectId(materialienWerte.getChild("objectId").getText());
			if (materialienWerte.hasChild("requestObject"))
				lagerTeil = new ObjectId(materialienWerte.getChild("requestObject").getText());
			
			// A stock-part material is created only once; if one with this lagerTeil already
			// exists, the entry and its parameters are skipped.
			if (getMaterialien().searchKalkMaterial(lagerTeil) == null) {
				
				ObjectId theImageId = new ObjectId(materialienWerte.getChild("lagerTeilId").getText());
				XmlElement theImageParameters = materialienWerte.getChild("parameter");
				
				MaterialUsed materialNeu = getMaterialien().createMaterial(parent.getMaterial(), lagerTeil, theImageParameters, theImageId);
				((MaterialNode)parent.getMaterial()).getMaterialien().add(materialNeu);
			}
		}
	}
	
	public void createMaterialHauptEbene(XmlElement baumStruktur, MaterialUsed parent) {
		
		if (baumStruktur.hasChild("lagerTeilId") == false) {
			// Kategorie-Material => Kategorie-Ebene (1. Ebene)
			ObjectId lagerTeil = new ObjectId(baumStruktur.getChild("objectId").getText());
			MsString parameter = new MsString();
			if (baumStruktur.getChild("parameter").hasChild("name"))
				parameter = new MsString(baumStruktur.getChild("parameter").getChild("name").getText());
			else
				parameter = new MsString(baumStruktur.getChild("parameter").getText());
			
			MaterialUsed materialNeu = createMaterial(parent.getMaterial(), lagerTeil, parameter);
			((Kategorie)parent.getMaterial()).getMaterialien().add(materialNeu);
					
			for (int i = 3; i < baumStruktur.getChildren().size(); i++)
				createMaterialBaumEbene(materialNeu, baumStruktur.getChildren().get(i));
		}
		else {
			// Material mit Lagerteil-Bezug
			ObjectId lagerTeil = new ObjectId(baumStruktur.getChild("objectId").getText());
			ObjectId theImageId = new ObjectId(baumStruktur.getChild("lagerTeilId").getText());
			XmlElement theImageParameters = baumStruktur.getChild("parameter");
			
			MaterialUsed materialNeu = getMaterialien().createMaterial(parent.getMaterial(), lagerTeil, theImageParameters, theImageId);
			((Kategorie)parent.getMaterial()).getKategorie().getMaterialien().add(materialNeu);
		}
	}
	
	public void createMaterialKategorie(XmlElement materialKategorie) {
		
		// All category trees are created under the material with id MaterialUsed:1, which must
		// exist before this runs.
		MaterialUsed defaultMaterialLager = (MaterialUsed)this.getTheObject("MaterialUsed:1");
		Kategorie kategorie = getKategorien().searchKategorie(new ObjectId(materialKategorie.getChild("objectId").getText()));
		MsString nameKategorie = new MsString(materialKategorie.getChild("name").getText());
		MaterialUsed materialKategorieNeu = getMaterialien().createMaterial(defaultMaterialLager.getMaterial(), kategorie, nameKategorie);
		// The category material is a tree root, so its parent is cleared even though it was
		// created from the default material.
		materialKategorieNeu.setParent(null);
		
		// Children from index 3 on are the material entries; the first three carry the category's
		// own data such as objectId and name.
		for (int i = 3; i < materialKategorie.getChildren().size(); i++)
			createMaterialHauptEbene(materialKategorie.getChildren().get(i), materialKategorieNeu);		
	}
	
	public ParameterHashtable createNewObject(XmlMessage message) {
		
		String dialog = message.getDialog();
		
		if (dialog.equals("QuicktexteBearbeitenFrame"))
			getQuickTexte().newItem();
		
		if (dialog.equals("EinkaufKostengruppenFrame"))
			getKostenGruppen().newItem();
		
		// The dialog-specific new item is created first; the generic handling then still runs for
		// every dialog.
		return super.createNewObject(message);
	}
	
	public CreatedObject createStornoEinkaufLieferungWgRetoureLager(XmlElement xmlData) {
		ObjectId abgangsID = new ObjectId(xmlData.getChild("abgangsID").getText());
		MsMenge menge = new MsMenge(xmlData.getChild("menge").getText());
		EinkLieferPosition einkaufLieferung = (EinkLieferPosition)getTheObject(xmlData.getChild("einkaufID").getText());
		EinkStornoLieferPosition stornoEinkaufLieferPosition = einkaufLieferung.createStornoEinkaufLieferungWgRetoureLager(menge, abgangsID);
		
		return new CreatedObject(abgangsID, stornoEinkaufLieferPosition);
	}
	
	public void createVersandKostenGruppen(XmlElement container) {
		
		getVersandKostenGruppen().removeAlsoFromDatabase();
		commit();
		
		getEinkauf().getDatabase().searchClassname("EinkVersandKostenGruppe").getMaxIdFromTable();
		
		MsCollection newCollection = new MsCollection();
		for (int i = 0; i < container.getChildren().size(); i++) {
			XmlElement personService = container.getChild(i);
			// Only children typed Versandkosten become shipping cost groups.
			if (personService.getString("typ").get().equals("Versandkosten"))
				newCollection.add(new EinkVersandKostenGruppe(this, personService));
		}
		
		setVersandKostenGruppen(newCollection);
	}
	
	public XmlElement createXmlForPrintJob(String dialog, XmlMessage message) {
		
		if (dialog.equals("AusgabedialogListenFrame"))
			return createXmlForPrintJobListen(dialog, message);
		
		// These two dialog names are matched ignoring case, unlike the lists dialog; unknown
		// dialogs yield an empty element.
		if (dialog.equalsIgnoreCase("AusgabedialogUmsaetzeProLieferantFrame"))
			return createXmlForUmsätzeProLieferant(message.getParameter());
		
		if (dialog.equalsIgnoreCase("AusgabedialogUmsaetzeProGruppeFrame"))
			return createXmlForUmsätzeProGruppe(message.getParameter());
		
		return new XmlElement();
	}
	
	public XmlElement createXmlForPrintJobListen(String dialog, XmlMessage message) {
		
		XmlElement master = new XmlElement("Liste");
		
		MsAbstractCollection preise = new EinkLieferinformationsPreiseMengen();
		preise.addAll(message.getParameter().getTheObjectsFromNamedObjectIds("table"));
		
		preise.appendAsXmlForListeTo(master, "Papierpreisübersicht", 5);
		
		return master;
	}
	
	public XmlElement createXmlForUmsätzeProGruppe(ParameterHashtable parameter) {
		
		XmlElement masterXml = new XmlElement("theMessage");
		
		XmlElement ausdruckXml = new XmlElement("Ausdruck");
		masterXml.addXmlElement(ausdruckXml);
		
		ausdruckXml.addXmlElement("datum", ""+new MsDate("today").toString());
		ausdruckXml.addXmlElement("uhrzeit", ""+MsDate.getNow().getTimeString());
		
		MsDateRange zeitraum = getZeitraum(parameter);
		
		XmlElement umsaetzeXml = new XmlElement("UmsaetzeProGruppe");
		masterXml.addXmlElement(umsaetzeXml);
		
		XmlElement titel = new XmlElement("titel");
		XmlElement key = new XmlElement("key", "Umsätze pro Kostengruppe");
		titel.addXmlElement(key);
		key = new XmlElement("key", "Zeitraum: "+zeitraum.toString());
		titel.addXmlElement(key);
		key = new XmlElement("key", "Sortiert nach Kostengruppe, alle Beträge in Euro");
		titel.addXmlElement(key);
		umsaetzeXml.addXmlElement(titel);
		
		appendAsXmlToUmsätzeProGruppe(umsaetzeXml, zeitraum);

		return masterXml;
	}
	
	public XmlElement createXmlForUmsätzeProLieferant(ParameterHashtable parameter) {
		
		XmlElement masterXml = new XmlElement("theMessage");
		
		XmlElement ausdruckXml = new XmlElement("Ausdruck");
		masterXml.addXmlElement(ausdruckXml);
		
		ausdruckXml.addXmlElement("datum", ""+new MsDate("today").toString());
		ausdruckXml.addXmlElement("uhrzeit", ""+MsDate.getNow().getTimeString());
		
		MsDateRange zeitraum = getZeitraum(parameter);
		
		XmlElement umsaetzeXml = new XmlElement("UmsaetzeProLieferant");
		masterXml.addXmlElement(umsaetzeXml);
		
		XmlElement titel = new XmlElement("titel");
		XmlElement key = new XmlElement("key", "Umsätze pro Lieferant");
		titel.addXmlElement(key);
		key = new XmlElement("key", "Zeitraum: "+zeitraum.toString());
		titel.addXmlElement(key);
		key = new XmlElement("key", "Sortiert nach Lieferantenname, alle Beträge in Euro");
		titel.addXmlElement(key);
		umsaetzeXml.addXmlElement(titel);
		
		appendAsXmlToUmsätzeProLieferant(umsaetzeXml, zeitraum);

		return masterXml;
	}

	public ParameterHashtable deleteObject(XmlMessage message) {
		
		String dialog = message.getDialog();
		ObjectId oid = message.getObjectId("theObject");
		
		// Lieferinformationen delete themselves and return directly, bypassing the generic
		// deletion below.
		if (dialog.equals("EinkaufLieferinformationenFrame"))			
			return getTheObject(oid).deleteObject(message);			
			
		if (dialog.equals("LieferinformationenKategorienBearbeitenFrame")) {
			// The category is removed from the collection before its own deletion so the
			// collection no longer refers to a deleted item.
			Kategorie theObject = (Kategorie)getTheObject(oid);		
			getKategorien().remove(theObject);
			theObject.deleteItem();
		}
			
		if (dialog.equals("QuicktexteBearbeitenFrame"))
			getQuickTexte().removeFromDatabase((EinkQuickText)getTheObject(oid));
		
		if (dialog.equals("TextbausteineBearbeitenFrame"))
			getTextbausteine().removeFromDatabase((EinkTextbaustein)getTheObject(oid));
		
		return super.deleteObject(message);
	}
	
	/**
	 * Über den identifier (ObjectId) des Ancestors wird ein entprechender LieferantenLeistung
	 * Satz gesucht.
	 */	
	public MsFound detectLieferantLeistung() throws ObjectIdException {
		// Looks up by the parent's ObjectId, not this object's own.
		return getLieferantenLeistungen().detectId(parent().getObjectId());
	}
	
	public void executePatch(String scriptName, XmlElement collection) {
		
		if (scriptName.equals("convertFromEissfellerOld"))
			executePatchEissfeller(collection);
		else
			super.executePatch(scriptName, collection);
	}
	
	public void executePatchEissfeller(XmlElement lieferantSammeln) {

		for (int index = 0; index < lieferantSammeln.getChildren().size(); index++)
			executePatchEissfellerOneLine(lieferantSammeln.getChild(index));
	}
	
	public void executePatchEissfellerOneLine(XmlElement lieferanten) {
		
		// Rows with an empty Kurzbezeichnung are skipped, so no empty supplier is created.
		if (lieferanten.getValue("Kurzbezeichnung").equals("") == false)
			getLieferanten().newItem().executePatchEissfeller(lieferanten);
			
	}

	public static String formatTheName(String netName) {
		
		StringBuffer buffer = new StringBuffer();
		// Each character can be appended twice: an umlaut or ß is expanded in the switch, and the
		// check below runs independently, so a character that also passes queryASCII or
		// queryNumber is written again; anything passing neither check is dropped, e.g. "Müller &
		// Co" keeps only the letters and digits the two checks accept.
		for (int i = 0; i < netName.length(); i++) {
			char c = netName.charAt(i);
			if (queryUmlaut(c)) {
				switch (c) {
					case 'Ä':
					case 'ä':
						buffer.append("ae");
						break;
					case 'Ö':
					case 'ö':
						buffer.append("oe");
						break;
					case 'Ü':
					case 'ü':
						buffer.append("ue");
						break;		
					case 'ß':
						buffer.append("ss");
						break;
					// Umlaut characters other than the five listed are copied unchanged here.
					default:
						buffer.append(c);
						break;
				}
			}
			if (queryASCII(c) || queryNumber(c))
				buffer.append(c);
		}
		
		return buffer.toString();
	}

	public EinkTextbausteine getAbweichendeTextbausteine() {
		return ((EinkStammdaten)getStammdaten()).getAbweichendeTextbausteine();
	}

	/**
	 * Sammelt die RechnungsPositionen aller Lieferanten (ohne Defaults) im Zeitraum.
	 */
	public EinkRechnungsPositionen getAlleRechnungsPositionenFor(MsDateRange zeitraum) {
		
		EinkLieferanten lieferanten = getLieferanten().getOhneDefaults(); 
		EinkRechnungsPositionen alleRechnungsPositionen = new EinkRechnungsPositionen();
		
		// The job maximum equals the supplier count, and one progress step is sent per supplier.
		sendMessageJobMaximum(lieferanten.size()); 
		
		for (int i = 0; i < lieferanten.size(); i++) {
			
			sendMessageJobProgress(1);
			alleRechnungsPositionen.addAll(lieferanten.get(i).getRechnungsPositionenFor(zeitraum));
		}
		
		return alleRechnungsPositionen;
	}
	
	public EinkTextbausteine getAlleTextbausteineOhneDefault() {
		return getTextbausteine().getAlleTextbausteineOhneDefault();
	}

}
