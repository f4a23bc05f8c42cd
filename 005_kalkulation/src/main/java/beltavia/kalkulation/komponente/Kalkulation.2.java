package beltavia.kalkulation.komponente;
import java.util.Hashtable;
import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.system.MsCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

public class Kalkulation extends KalkulationGenerated {

	protected static Kalkulation kalkulation;
	private static final AlleMaterialMasseneingaben alleMaterialMasseneingaben;
	protected MaterialMasseneingaben materialMasseneingaben;

	public XmlElement aplsAsXml() {
		XmlElement xmlElement = new XmlElement("Apls");
		xmlElement.addXmlElement(new XmlElement("objectId", ""));
		getAlleApls().getMaschinenkategorien().appendAlleAplsAsXmlTo(
				xmlElement);
		return xmlElement;
	}

	public XmlElement aplsForProduktion() {
		XmlElement xmlElement = new XmlElement("Apls");
		xmlElement.addXmlElement(new XmlElement("objectId", ""));
		getAlleApls().getMaschinenkategorien().appendAlleAplsForProduktionAsXmlTo(
				xmlElement);
		return xmlElement;
	}

	public XmlElement aplsFürProduktionAsXml() {
		XmlElement xmlElement = new XmlElement("apls");
		getAlleApls().getAlleApls().appendAsXmlTo(xmlElement);
		return xmlElement;
	}

	public void checkVarianten() {
		RepairVarianten repairVarianten = new RepairVarianten();
		XmlMessage tmpMessage = new XmlMessage();
		tmpMessage.buildFromFilename("c:\\work\\varianten.xml");
		repairVarianten.repair(tmpMessage);
	}

	public void correctDruckzeiten() {
		((AbstractApls) getAlleApls().getBogenMaschinen()).correctData();
		((AbstractApls) getAlleApls().getEndlosMaschinen()).correctData();
	}

	public void createBogenpapiereFromMasseneingabe() {
		getAlleMaterialMasseneingabenUsed().createBogenpapiereFromMasseneingabe();
	}

	public void createBogenpapiereFromMasseneingaben() {
		// This uses the static kalkulation instance rather than this object, so materials are
		// created and committed on that shared instance whichever Kalkulation receives the call.
		AlleMaterialMasseneingabenUsed alleMaterialMasseneingabenUsed = kalkulation.getAlleMaterialMasseneingabenUsed();
		for (int i = 0, size = alleMaterialMasseneingabenUsed.size(); i < size; i++) {
			alleMaterialMasseneingabenUsed.get(i).getMaterialMasseneingaben().createMaterialien();
		}
		// One commit after the loop saves all created materials together; a failure inside the
		// loop leaves nothing committed by this method.
		kalkulation.commit();
	}

	public BogenpapiereMasseneingabe createBogenpapierMasseneingabe() {
		// The queried collection is stored in the instance field, so each create call replaces the
		// collection that a previous create call left there.
		materialMasseneingaben = alleMaterialMasseneingaben
				.queryInitMaterialMasseneingaben(BogenpapiereMasseneingabe.class);
		// The used-entry is resolved from the freshly queried collection, so the query must run
		// first.
		MaterialMasseneingabenUsed materialMasseneingabenUsed = getTheMaterialMasseneingabenUsedFor(materialMasseneingaben);
		return materialMasseneingaben.createBogenpapierMasseneingabe(
				materialMasseneingabenUsed, getVorbelegungMasseneingabe());
	}

	public BogenpapiereMasseneingabe createBogenpapierMasseneingabe(Laufrichtung laufrichtung) {
		materialMasseneingaben = alleMaterialMasseneingaben
				.queryInitMaterialMasseneingaben(BogenpapiereMasseneingabe.class);
		MaterialMasseneingabenUsed materialMasseneingabenUsed = getTheMaterialMasseneingabenUsedFor(materialMasseneingaben);
		return materialMasseneingaben.createBogenpapierMasseneingabe(
				materialMasseneingabenUsed, getVorbelegungMasseneingabe(),laufrichtung);
	}

	public void createBogenpapierMasseneingabeXmlRequest(MaterialMasseneingaben materialMasseneingaben) {
		XmlMessage xmlMessage = new XmlMessage("kalkulation", "", "request", "createBogenpapiereMasseneingaben",getTheMaterialMasseneingabenUsedFor(materialMasseneingaben).getXmlRootElement());
	}

	public void createHitlisten() {
		queryInitImportData("");
		// Collects components from all calculations with 5000 as the argument before building the
		// paper hit lists.
		Komponenten komponenten = getKalkulation().getKalkulationen().getAlleKomponenten(5000);
		new StatistikPapierHitlisten(komponenten).createHitlisten();
		getKalkulation().outImportDataStatus(" Hitlisten created!");
		// Commit comes last so the hit lists and the import status are saved together.
		commit();
	}

	public XmlElement createImportedKalkulationenAsXml() {
		XmlElement tmpXmlElement = new XmlElement("Kalkulationen");
		// Every imported Vorkalkulation item is cast; an item of another type in this list throws
		// ClassCastException.
		MsCollection tmpCollection = importData.getItems("Vorkalkulation").getAllTwnObjects();
		Vorkalkulation tmpKalkulation;
		for (int i = 0; i < tmpCollection.size(); i++) {
			tmpKalkulation = (Vorkalkulation)tmpCollection.get(i);
			tmpKalkulation.appendImportedItemsAsXmlTo(tmpXmlElement);
		}
		return tmpXmlElement;
	}

	public Vorkalkulation createKalkulation(KundenKalkEigenschaften kundenKalkEigenschaften, Druckverfahren druckverfahren, Produktgruppe produktgruppe) {
		// The new calculation gets exactly one variant built from the given print process and
		// product group; the customer properties argument is not used.
		Vorkalkulation kalkulation = new Vorkalkulation(this);
		Variante variante = kalkulation.createVariante(druckverfahren, produktgruppe);
		kalkulation.getVarianten().add(variante);
		return kalkulation;
	}

	public void createLagerTeile() {
		XmlElement tmpXmlElement = new XmlElement("materialien");
		XmlMessage tmpXmlMessage = new XmlMessage();
		AlleMaterialMasseneingabenUsed alleMaterialMasseneingabenUsed = kalkulation.getAlleMaterialMasseneingabenUsed();
		Hashtable hashtableLagerteile = new Hashtable();
		for (int i = 0, size = alleMaterialMasseneingabenUsed.size(); i < size; i++) {
			MaterialMasseneingaben materialMasseneingaben = alleMaterialMasseneingabenUsed.get(i).getMaterialMasseneingaben();
			for (int ii = 0, sizeii = materialMasseneingaben.size(); ii < sizeii; ii++) {
				// Hashtable.contains checks values, not keys; because every entry maps the item to
				// itself, this acts as a key test, so each material item is appended only once
				// even if several mass entries share it.
				if(hashtableLagerteile.contains(materialMasseneingaben.get(ii).getMaterialItem())) {
					continue;
				}
				// Key and value are the same item so the contains check above finds it; storing a
				// different value would let duplicates through.
				hashtableLagerteile.put(materialMasseneingaben.get(ii).getMaterialItem(),materialMasseneingaben.get(ii).getMaterialItem());
				materialMasseneingaben.get(ii).appendXmlMessageCreateLagerteile(tmpXmlElement);
			}
		}
		// Material data is appended to the same element after the stock parts, so the message
		// holds both.
		materialienAsXml(tmpXmlElement);
		tmpXmlMessage = MaterialMasseneingabe.createXmlMessageCreateLagerteile(tmpXmlElement);
		tmpXmlMessage.createFileToWork("createLagerteile-4.xml");
		kalkulation.commit();
	}

	public void createLieferinformationen() {
		XmlElement tmpXmlElement = new XmlElement("lieferinformationen");
		XmlMessage tmpXmlMessage = new XmlMessage();
		AlleMaterialMasseneingabenUsed alleMaterialMasseneingabenUsed = kalkulation.getAlleMaterialMasseneingabenUsed();
		for (int i = 0, size = alleMaterialMasseneingabenUsed.size(); i < size; i++) {
			MaterialMasseneingaben materialMasseneingaben = alleMaterialMasseneingabenUsed.get(i).getMaterialMasseneingaben();
			for (int ii = 0, sizeii = materialMasseneingaben.size(); ii < sizeii; ii++) {
				// Each entry gets its owning collection as well, so delivery info can be built in
				// relation to its siblings.
				materialMasseneingaben.get(ii).appendXmlMessageCreateLieferinformationen(tmpXmlElement, materialMasseneingaben);
			}
		}
		tmpXmlMessage = MaterialMasseneingabe.createXmlMessageCreateLieferinformationen(tmpXmlElement);
		tmpXmlMessage.createFileToWork("createLieferinformationen.xml");
	}

	public MaterialMasseneingabenUsed createMaterialMasseneingabenUsed() {
		MaterialMasseneingabenUsed materialMasseneingabenUsed = new MaterialMasseneingabenUsed(this);
		getAlleMaterialMasseneingabenUsed().add(materialMasseneingabenUsed);
		// Returns the last element rather than the new object itself, relying on add appending at
		// the end of the collection.
		return getAlleMaterialMasseneingabenUsed().last();
	}

	public MaterialSession createMaterialSession() {
		MaterialSession session = new MaterialSession(this);
		// The session carries this component's session id so its requests are tied to the same
		// session.
		session.setSessionId(getSessionId());
		return session;
	}

	public LinienMasseneingabe createNeueLinienMasseneingabe() {
		materialMasseneingaben = alleMaterialMasseneingaben
				.queryInitMaterialMasseneingaben(LinienMasseneingabe.class);
		MaterialMasseneingabenUsed materialMasseneingabenUsed = getTheMaterialMasseneingabenUsedFor(materialMasseneingaben);
		return materialMasseneingaben.createLinienMasseneingabe(
				materialMasseneingabenUsed, getVorbelegungMasseneingabe());
	}

	public MaterialMasseneingabe createNeueMaterialMasseneingabe(Class masseneingabeClass, AbstractMaterialObject materialItem) {
		materialMasseneingaben = alleMaterialMasseneingaben.queryInitMaterialMasseneingaben(masseneingabeClass);
		MaterialMasseneingabenUsed materialMasseneingabenUsed = getTheMaterialMasseneingabenUsedFor(materialMasseneingaben);
		return materialMasseneingaben.createMaterialMasseneingabe(
				masseneingabeClass,materialItem, materialMasseneingabenUsed, getVorbelegungMasseneingabe());
	}

	public MultiflexbandMasseneingabe createNeueMultiflexbandMasseneingabe() {
		materialMasseneingaben = alleMaterialMasseneingaben
				.queryInitMaterialMasseneingaben(MultiflexbandMasseneingabe.class);
		MaterialMasseneingabenUsed materialMasseneingabenUsed = getTheMaterialMasseneingabenUsedFor(materialMasseneingaben);
		return materialMasseneingaben.createMultiflexbandMasseneingabe(
				materialMasseneingabenUsed, getVorbelegungMasseneingabe());
	}

	public ParameterHashtable createNewObject(String variable, ParameterHashtable paramsIn) {
		MsSystem.println("Kalkulation - createNewObject: "+variable);
		// Frame names are matched without regard to case here but by prefix with case for
		// Spezifikation; both are handed to the materials collection, anything else yields an
		// empty result.
		if(variable.equalsIgnoreCase("FarbenMakrosFrame")) {
			return getAlleMaterialien().createNewObject(variable, paramsIn);
		}
		if(variable.startsWith("Spezifikation")) {
			return getAlleMaterialien().createNewObject(variable, paramsIn);
		}
		return new ParameterHashtable();
	}

	public RollenpapiereMasseneingabe createRollenpapierMasseneingabe() {
		materialMasseneingaben = alleMaterialMasseneingaben
				.queryInitMaterialMasseneingaben(RollenpapiereMasseneingabe.class);
		MaterialMasseneingabenUsed materialMasseneingabenUsed = getTheMaterialMasseneingabenUsedFor(materialMasseneingaben);
		return materialMasseneingaben.createRollenpapierMasseneingabe(
				materialMasseneingabenUsed, getVorbelegungMasseneingabe());
	}

	/**
	 * Both arguments are concatenated unchanged into the SQL text, e.g. ("Papier", "id=5") gives
	 * "SELECT * FROM Papier WHERE id=5".
	 */
	public static String createSqlSelectString(String selectObject, String auswahlbereich) {
			String tmpString = "SELECT * FROM "+selectObject+" WHERE "+auswahlbereich;
			return tmpString;
	}

	public XmlElement createXmlForPrintJob(String printFramename, XmlMessage paramsInXmlMessage) {
		// Only this frame name produces content; every other print frame gets an empty element.
		if(printFramename.equals("AusgabedialogListenFrame")) {
			return getAlleMaterialien().createXmlForPrintJob(printFramename, paramsInXmlMessage);
		}
		return new XmlElement();
	}

	public XmlElement createXmlPapiereOhneLagerteil() {
		BogenPapiere bogenPapiere = getAlleMaterialien().getBogenPapierKategorien().getPapiereOhneLagerteil();
		XmlElement paramsXmlElement = new XmlElement("BogenPapiereOhneLagerteil");
		bogenPapiere.appendAsXmlForEinkaufForCorrect(paramsXmlElement);
		XmlMessage reqMessage = new XmlMessage(MsObject.komponenteKalkulation(), MsObject.komponenteEinkauf(), "request",
				"correctLieferinformationen", paramsXmlElement);
		reqMessage.createFile("C:\\work\\correctLieferinformationen.xml");
		return paramsXmlElement;
	}

	public ParameterHashtable deleteObject(String objectTypeName, ObjectId objektId) {
		// The first two branches do not return, so after their own delete the call still falls
		// through to the superclass delete.
		if(objectTypeName.equalsIgnoreCase("FarbfaecherFrame")) {
			getAlleMaterialien().getAlleFarbFächer().deleteObject(objectTypeName, objektId);
		}
		if(objectTypeName.equalsIgnoreCase("SpezifikationDruckplattenFrame")) {
			((AbstractMaterialien)getAlleMaterialien().getDruckplatten()).deleteObject(objectTypeName, objektId);
		}
		// Deleting a production variant removes it from its Vorkalkulation and returns fresh data
		// for the frame instead of delegating to the superclass.
		if(objectTypeName.equalsIgnoreCase("ProduktionsvariantenFrame")) {
			// The object id must resolve to an AbstractKomponente, otherwise the cast fails.
			AbstractKomponente abstractKomponente = (AbstractKomponente)((MsKomponentenObject)getInstance()).getTheObject(objektId);
			abstractKomponente.getVariante().getVorkalkulation().deleteVariante(abstractKomponente.getVariante());
			return getTheDataFor(objectTypeName);
		}
		return super.deleteObject(objectTypeName, objektId);
	}

	public static XmlElement dummyAuftragAsXml() {
		XmlElement xmlEl = new XmlElement("Auftrag");
		xmlEl.addXmlElement("Kunde","????");
		xmlEl.addXmlElement("Titel","");
		xmlEl.addXmlElement("Besteller","");
		xmlEl.addXmlElement("BestellTyp","");
		xmlEl.addXmlElement("Datum","");
		xmlEl.addXmlElement("Telefon","");
		xmlEl.addXmlElement("Fax","");
		xmlEl.addXmlElement("Sachbearbeiter","");
		xmlEl.addXmlElement("Auflage","");
		xmlEl.addXmlElement("Preis","????");
		return xmlEl;
	}

	public static XmlElement dummyDocumentSeitenKopfAsXml(String titel) {
		XmlElement xmlEl = new XmlElement("SeitenKopf");
		xmlEl.addXmlElement("BlockTitel","SeitenKopf");
		xmlEl.addXmlElement("Auftragsnummer","P 970 * 97");
		xmlEl.addXmlElement("Titel",titel);
		xmlEl.addXmlElement("Datum","Stand v. 22.1.2003");
		return xmlEl;
	}

	public static XmlElement dummyProduktbeschreibungAsXml() {
		XmlElement xmlEl = new XmlElement("Produktbeschreibung");
		xmlEl.addXmlElement("BlockTitel","Produktbeschreibung für den Kunden");
		xmlEl.addXmlElement("Format","DIN A4 21,0 x 29,7");
		xmlEl.addXmlElement("Farben","4/4 fbg Euroskala");
		xmlEl.addXmlElement("Papier","170g mattgestrichen Offsetkarton");
		xmlEl.addXmlElement("Eingangsprodukt","Postscript Druckdateien auf Datenträger");
		xmlEl.addXmlElement("Ausfuehrung","handlich in Kartons verpackt, 4-seitig beschneiden, Stanzen mit zwei Eurolöchern, nuten");
		xmlEl.addXmlElement("Versand","per Post");
		return xmlEl;
	}

}
