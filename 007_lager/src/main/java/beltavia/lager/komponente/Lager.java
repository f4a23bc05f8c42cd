package beltavia.lager.komponente;

import beltavia.lager.database.LagerDatabase;
import beltavia.lager.database.SqlLager;
import beltavia.lager.komponente.generated.LagerGenerated;
import beltavia.lager.komponente.generated.LagerParameterGenerated;
import beltavia.system.MsBoolean;
import beltavia.system.MsClient;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsEinheit;
import beltavia.system.MsEinheiten;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.MsVersion;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.database.SqlTable;
import beltavia.system.schickimicki.Notizen;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/** 
* Lager comprises all attributes of Lager.
*/ 
public class Lager extends LagerGenerated {
	protected static MsVersion _version = new MsVersion(Lager.class, "1.62", "24.8.2007");
	/**
	 * Single process-wide instance. It is set in loadRootData, and static callers such as
	 * getInstance() return null until that has run.
	 */
	protected static Lager instance;
	protected static Kategorie kategorieUnbestimmt;
	protected static Kategorie kategorieArtikel;
	protected static Kategorie kategorieBogenpapier;
	protected LagerBereich bereichUnbestimmt;
	/**
	 * Default constructor
	 */
	public Lager() {
		super();
	}
	
	/**
	 * Lager Konstruktor
	 * @param id
	 */
	public Lager(int id) {
		this();
		this.setId(id);
	}
	
	/**
	 * Lager Konstruktor
	 * @param id
	 */
	public Lager(Integer id) {
		this();
		this.setId(id);
	}
	
	/**
	 * Creates legacy object.
	 * @param obj MsObject
	 */
	public Lager(MsObject obj) {
		// The sub-collections are built only in this constructor. The no-argument and id
		// constructors leave them to whatever the generated superclass sets up.
		super(obj);
		_kategorien = new Kategorien(this);
		_bewegungen = new Bewegungen(this);
		_lagerRäume = new LagerRue4ume(this);
		_lagerStati = new LagerStati(this);
		_mengenEinheiten = new MengenEinheiten(this);
		notizen = new Notizen(this);
	}
	
	/**
	 * registriert Abgänge im Lager
	 * @param XmlMessage
	 * @return ParameterHashtable - leer
	 */
	public ParameterHashtable abgängeRegistrieren(XmlMessage theMessage) {
		// Each id must resolve to an AbstractReservierung, or the cast below throws. An empty list
		// registers nothing and still returns an empty result.
		ObjectIds abgänge = theMessage.getParameter().getNamedObjectIds("abgaenge").asObjectIds();
		for (int i = 0; i < abgänge.size(); i++) {
			AbstractReservierung abgang = (AbstractReservierung)this.getTheObject(abgänge.get(i));
			abgang.abgangRegistrieren();
		}
		return new ParameterHashtable();
	}
	
	public void actionSearch() {
		// Runs the same search 99 x 99 = 9801 times with a fixed argument of 5. Nothing is
		// returned; only the pass counter is printed.
		for (int j = 1; j < 100; j++) {
			MsSystem.println("Searching Lagerteil - Durchlauf;" + j);
			for (int i = 1; i < 100; i++) {
				this.getKategorien().searchLagerTeil(5);
			}
		}
	}
	
	/**
	 * returned alle Kategorien
	 * @return NamedObjectIds
	 */
	public ParameterHashtable alleKategorien() {
		// The string array declares the result layout as type/name pairs. Here it is one
		// NamedObjectIds entry called "Kategorien".
		ParameterHashtable result = new ParameterHashtable(new String[] {
		"NamedObjectIds", "Kategorien" });
		
		// The three category names are fixed in code and are not read from the stored Kategorien
		// collection.
		NamedObjectIds kategorien = new NamedObjectIds();
		kategorien.newItem("Bogenpapier");
		kategorien.newItem("Rollenpapier");
		kategorien.newItem("Druckfarben");
		
		result.putNamedObjectIds("Kategorien", kategorien);
		return result;
	}
	
	/**
	 * liefert alle Lagerplätze vom Lager
	 * @return LagerPlue4tze
	 */
	public LagerPlue4tze alleLagerPlätze() {
		LagerPlue4tze result = new LagerPlue4tze();
		// Walks only the rooms that are not marked unbestimmt, so places in the undetermined room
		// are never included.
		for (int i = 0; i < this.getLagerRäumeBestimmt().size(); i++) {
			result.addAll(this.getLagerRäumeBestimmt().get(i).alleLagerPlätze());
		}
		return result;
	}
	
	/**
	 * liefert alle Lagerplätze ohne unbestimmt
	 * @return LagerPlue4tze
	 */
	public LagerPlue4tze alleLagerPlätzeOhneDefault() {
		LagerPlue4tze result = new LagerPlue4tze();
		this.getLagerRäumeBestimmt();
		for (int i = 0; i < this.getLagerRäumeBestimmt().size(); i++) {
			result.addAll(this.getLagerRäumeBestimmt().get(i).alleLagerPlätzeOhneDefault());
		}
		return result;
	}
	
	/**
	 * returned alle Teile des Lagers
	 * @return NamedObjectIds
	 */
	public ParameterHashtable alleTeile() {
		ParameterHashtable result = new ParameterHashtable(new String[] {
		"NamedObjectIds", "Teile" });
		// Collects every part across all categories and returns them as named ids under the key
		// "Teile".
		LagerTeile teile = this.getKategorien().alleTeile();
		NamedObjectIds objectIds = teile.asNamedObjectIds();
		result.putNamedObjectIds("Teile", objectIds);
		return result;
	}
	
	/**
	 * Default Methode fuer Frameworkadapter
	 *
	 */
	public ParameterHashtable answerGetTheData(XmlMessage theMessage) {
		// No-op hook for the framework adapter. It always answers with an empty table.
		return new ParameterHashtable();
	}
	
	/**
	 * Default Methode fuer Frameworkadapter
	 *
	 */
	public void answerStoreTheData(XmlMessage theMessage) {
	}
	
	/**
	 * The parameter "lagerItem" must resolve to a LagerItem. Quantity, date and remark are passed
	 * through unchanged.
	 */
	public void ausserordentlichenAbgangRegistrieren(XmlMessage theMessage) {
		LagerItem item = (LagerItem)this.getTheObject(theMessage.getParameter().getNamedObjectId("lagerItem"));
		item.getLagerTeil().getBewegungen().add(item.ausserordentlichenAbgangRegistrieren(
				theMessage.getParameter().getMenge("menge"),
				theMessage.getParameter().getDatum("datum"),
				theMessage.getParameter().getString("bemerkung")));
	}
	
	/**
	 * Mirror of the extraordinary outflow above, for an extraordinary inflow with the same
	 * parameters.
	 */
	public void ausserordentlichenZugangRegistrieren(XmlMessage theMessage) {
		LagerItem item = (LagerItem)this.getTheObject(theMessage.getParameter().getNamedObjectId("lagerItem"));
		item.getLagerTeil().getBewegungen().add(item.ausserordentlichenZugangRegistrieren(
				theMessage.getParameter().getMenge("menge"),
				theMessage.getParameter().getDatum("datum"),
				theMessage.getParameter().getString("bemerkung")));
	}
	
	public XmlElement createAbgaengeWgLieferungVerkauf(XmlMessage theMessage) {
		// Expects the position list to be the first child of "theMessage". A message without
		// children fails with an index error.
		XmlElement positionsListe = (XmlElement)theMessage.getXmlElement("theMessage").getChildren().get(0);
		
		Bewegungen lagerAbgänge = new Bewegungen();
		for (int i = 0; i < positionsListe.getChildren().size(); i++) {
			lagerAbgänge.add(this.createAbgangWgLieferungVerkauf((XmlElement)positionsListe.getChildren().get(i)));
		}
		
		// The reply XML is built from the movements before the production filter below, so every
		// delivery appears in it.
		XmlElement lagerAbgangListe = this.out_createAbgaengeWgLieferungVerkauf(lagerAbgänge);
		
		Bewegungen abgaengeProduktion = new Bewegungen();
		for (int i = 0; i < lagerAbgänge.size(); i++) {
			// Only deliveries that carry a production id other than 0 are reported to production.
			// Pure sales deliveries have id 0 and are left out.
			if (lagerAbgänge.get(i).getProduktionsId().getIdAsInt() != 0) {
				abgaengeProduktion.add(lagerAbgänge.get(i));
			}
		}
		// This is called even when the filtered list is empty. The outgoing message then carries
		// no positions.
		this.createNachrichtProduktionsauftragAusgeliefert(abgaengeProduktion);
		return lagerAbgangListe;
	}
	
	/**
	 * erzeugt alle Abgänge wg. Mehrbedarf in der Produktion
	 * 
	 * <message ...>
	 *    <theMessage>
	 *       <mehrbedarfListe>
	 *          <mehrbedarf>
	 *              <produktionsauftrag>ObjectId</produktionsauftrag>                    ---(ErfolgterVorgang => Produktionsauftrag)
	 *                   <produktionsauftragsnummer>123-09</produktionsauftragsnummer>   ---(auch in ErfolgterVorgang?)
	 *                   <lagerteilId>144730</lagerteilId>                               ---(Link auf JavaObjekt von LagerTeil)
	 *                   <Menge>1.0 St</Menge>
	 *          </mehrbedarf>
	 *          <mehrbedarf>
	 *              <produktionsauftrag>ObjectId</produktionsauftrag>                    ---(ErfolgterVorgang => Produktionsauftrag)
	 *                   <produktionsauftragsnummer>123-09</produktionsauftragsnummer>   ---(auch in ErfolgterVorgang?)
	 *                   <lagerteilId>144731</lagerteilId>                               ---(Link auf JavaObjekt von LagerTeil =>Hülle???)
	 *                   <Menge>1.0 St</Menge>
	 *          </mehrbedarf>
	 *       </mehrbedarfListe>
	 *    </theMessage>
	 * </message>
	 * 
	 * <message ...>
	 *  <theMessage>
	 *    <abgaenge>
	 *      <abgaengeWgProduktion>
	 *        <lagerId>objectId</lagerId>
	 *        <produktionsId>objectId</produktionsId>
	 *      </abgaengeWgProduktion>
	 *      <abgaengeWgProduktion>
	 *        <lagerId>objectId</lagerId>
	 *        <produktionsId>objectId</produktionsId>
	 *      </abgaengeWgProduktion>
	 *    </abgaenge>
	 *  </theMessage>
	 * </message>
	 * 
	 * @param theMessage
	 */
	public XmlElement createAbgaengeWgMehrbedarfProduktion(XmlMessage theMessage) {
		// Each child becomes one CreatedObject that pairs the production order id with the new
		// outflow. The reply uses the tags lagerId/produktionsId.
		XmlElement abgaengeListe = (XmlElement)theMessage.getXmlElement("theMessage").getChildren().get(0);
		CreatedObjects mehrbedarf = new CreatedObjects();
		for (int i = 0; i < abgaengeListe.getChildren().size(); i++) {
			mehrbedarf.add(this.createAbgangWgMehrbedarfProduktion((XmlElement)abgaengeListe.getChildren().get(i)));
		}
		return mehrbedarf.asXmlElement("abgaenge", "lagerId", "produktionsId");
	}
	
	/**
	 * erzeugt Abgänge zum Produktionsauftrag
	 *
	 */
	public XmlElement createAbgaengeWgProduktion(XmlMessage theMessage) {
		// Same pattern as the Mehrbedarf variant, but the reply wraps each pair in
		// "abgaengeWgProduktion" elements.
		XmlElement abgaengeListe = (XmlElement)theMessage.getXmlElement("theMessage").getChildren().get(0);
		CreatedObjects abgaenge = new CreatedObjects();
		for (int i = 0; i < abgaengeListe.getChildren().size(); i++) {
			abgaenge.add(this.createAbgangWgProduktion((XmlElement)abgaengeListe.getChildren().get(i)));
		}
		return abgaenge.asXmlElement("abgaengeWgProduktion", "lagerId", "produktionsId");
	}
	/**
	 * liefert Xml für ein CreatedObjects von Abgänge wg. Retoure Einkauf
	 *
	 */
	public XmlElement createAbgaengeWgRetoureEinkauf(XmlMessage theMessage) {
		// Reply pairs use einkaufId as the foreign key, matching the purchasing side.
		XmlElement abgaengeListe = (XmlElement)theMessage.getXmlElement("theMessage").getChildren().get(0);
		CreatedObjects abgaenge = new CreatedObjects();
		for (int i = 0; i < abgaengeListe.getChildren().size(); i++) {
			abgaenge.add(this.createAbgangWgRetoureEinkauf((XmlElement)abgaengeListe.getChildren().get(i)));
		}
		return abgaenge.asXmlElement("abgaenge", "lagerId", "einkaufId");
	}
	
	/**
	 * erzeugt einen Abgang wegen Retoure des Vorgangs
	 * 
	 * @param vorgangId
	 * @return objectId (eingehende Retoure)
	 */
	public ObjectId createAbgangRetoure(ObjectId vorgangId) {
		// vorgangId must name an AbstractVorgang. The return outflow is bound to that Vorgang's
		// part.
		AbstractVorgang vorgang = (AbstractVorgang)this.getTheObject(vorgangId);
		LagerTeil teil = vorgang.getLagerTeil();
		AbgangWgRetoure retoure = new AbgangWgRetoure(teil, vorgangId);
		// Only the id of the new return is returned. The object itself is not handed back.
		return retoure.createObjectId();
	}
	
	/**
	 * erzeugt einen Abgang wegen Retoure des Vorgangs
	 * 
	 * @param theMessage
	 * @return objectId (eingehende Retoure)
	 */
	public ParameterHashtable createAbgangRetoure(XmlMessage theMessage) {
		ParameterHashtable result = new ParameterHashtable(new String[] {
		        "ObjectId", "retoure" });
		// Reads the parameter "vorgang" and answers under the key "retoure".
		result.putObjectId("retoure", this.createAbgangRetoure(theMessage.getParameter().getObjectId("vorgang")));
		return result;
	}
	
	/**
	 * create Abgang wg. Lieferung VERKAUF
	 * 
	 * <message ...>
	 *    <theMessage>
	 *       <lieferListe>
	 *          <lieferung>
	 *              <lagerteilID>123-09</lagerteilID>                    ---(Link auf JavaObjekt von LagerTeil)
	 *                   <lieferposition>123-09</lieferposition>         ---(VorgangID)
	 *                   <lieferposnummer>123-09</lieferposnummer>
	 *                   <abruf>123-09</abruf>                           ---(VerkaufObjektID)
	 *                   <datum>123-09</datum>                           ---(Liefermenge)
	 *                   <menge>123-09</menge>                           ---(Liefermenge)
	 *                   <produktionsId>123-09</produktionsId>           ---(optional)
	 *          </lieferung>
	 *          <lieferung>
	 *              <lagerteilID>123-09</lagerteilID>                    ---(Link auf JavaObjekt von LagerTeil)
	 *                   <lieferposition>123-09</lieferposition>         ---(VorgangID)
	 *                   <lieferposnummer>123-09</lieferposnummer>
	 *                   <abruf>123-09</abruf>                           ---(VerkaufObjektID)
	 *                   <datum>123-09</datum>                           ---(Liefermenge)
	 *                   <menge>123-09</menge>                           ---(Liefermenge)
	 *                   <produktionsId>123-09</produktionsId>           ---(optional)
	 *          </lieferung>
	 *       </lieferListe>
	 *    </theMessage>
	 * </message>
	 * 
	 * @param theLieferung
	 * @return AbgangWgAuslieferung
	 */
	public AbgangWgAuslieferung createAbgangWgLieferungVerkauf(XmlElement theLieferung) {
		// Note the element names used: "lagerteilID" here, and "Menge" with a capital M below, as
		// opposed to "menge" in the doc sample. A missing child makes getChild return nothing
		// usable.
		LagerTeil lagerTeil = (LagerTeil)this.getTheObject(theLieferung.getChild("lagerteilID").getText());
		ObjectId lieferposition = new ObjectId(theLieferung.getChild("lieferposition").getText());
		ObjectId abrufId = new ObjectId(theLieferung.getChild("abruf").getText());
		// produktionsId is read unconditionally. A delivery without it depends on how ObjectId
		// treats the resulting text.
		ObjectId produktionsId = new ObjectId(theLieferung.getChild("produktionsId").getText());
		MsString lieferposnummer = new MsString(theLieferung.getChild("lieferposnummer").getText());
		MsDate datum = new MsDate(theLieferung.getChild("datum").getText());
		MsMenge menge = new MsMenge(theLieferung.getChild("Menge").getText());
		// Only the number of the incoming quantity is kept. The unit is replaced by the unit of
		// the part's minimum stock, so "5 kg" becomes 5 in the part's stock unit without
		// conversion.
		MsMenge liefermenge = new MsMenge(menge.getAnzahl(), lagerTeil.getMinBestand().getEinheit());
		AbgangWgAuslieferung abgang = lagerTeil.createAbgangWgLieferungVerkauf(lieferposition, lieferposnummer, datum, liefermenge, produktionsId);
		// The matching sales reservation, if one exists, gets its quantity overwritten with the
		// delivered quantity. Nothing is subtracted.
		ReservierungWgVerkauf reservierung = lagerTeil.searchReservierung(abrufId);
		// No reservation for the call-off is not an error; the outflow is still created.
		if (reservierung != null) {
			reservierung.setMenge(liefermenge);
			reservierung.updateDatabase();
		}
		return abgang;
	}
	
	/**
	 * create AbgangWgMehrbedarf
	 */
	public CreatedObject createAbgangWgMehrbedarfProduktion(XmlElement theMehrbedarf) {
		// The element names expected here are "lagerteilId", "produktionsauftrag",
		// "produktionsauftragsnummer" and "Menge".
		LagerTeil lagerTeil = (LagerTeil)this.getTheObject(theMehrbedarf.getChild("lagerteilId").getText());
		MsString produktionsauftragsnummer = new MsString(theMehrbedarf.getChild("produktionsauftragsnummer").getText());
		ObjectId objectId = new ObjectId(theMehrbedarf.getChild("produktionsauftrag").getText());
		MsMenge menge = new MsMenge(theMehrbedarf.getChild("Menge").getText());
		// The quantity keeps its number but takes the unit of the part's minimum stock, as in the
		// other create methods.
		AbgangWgMehrbedarf mehrbedarf = lagerTeil.createAbgangWgMehrbedarfProduktion(objectId, produktionsauftragsnummer, new MsMenge(menge.getAnzahl(), lagerTeil.getMinBestand().getEinheit()));
		return new CreatedObject(objectId, mehrbedarf);
	}
	
	/**
	 * create AbgangWgProduktion
	 * 
	 * <message ...>
	 *    <theMessage>
	 *       <abgangListe>
	 *          <lagerabgang>
	 *              <abgangsId>123-09</abgangsId>                       ---(AbgangsId (optional))
	 *              <menge>123-09</menge>                               ---(Menge des Abganges)
	 *              <reservierung>123-09</reservierung>                 ---(Link auf JavaObjekt von ReservierungWgProduktion)
	 *              <requestObject>123-09</requestObject>               ---(für TICI-Methode)
	 *              <produktionsauftragsId>123-09</produktionsauftragsId>
	 *          </lagerabgang>
	 *          <lagerabgang>
	 *              <abgangsId>123-09</abgangsId>                       ---(AbgangsId (optional))
	 *              <menge>123-09</menge>                               ---(Menge des Abganges)
	 *              <reservierung>123-09</reservierung>                 ---(Link auf JavaObjekt)
	 *              <requestObject>123-09</requestObject>
	 *              <produktionsauftragsId>123-09</produktionsauftragsId>
	 *          </lagerabgang>
	 *       </abgangListe>
	 *    </theMessage>
	 * </message>
	 * 
	 * @param theAbgang
	 * @return AbgangWgReservierung als CreatedObject
	 */
	public CreatedObject createAbgangWgProduktion(XmlElement theAbgang) {
		AbgangWgReservierung abgang = null;
		// The reservation drives everything here: the part, the outflow id and the order label are
		// all taken from it, not from the message.
		ReservierungWgProduktion reservierung = (ReservierungWgProduktion)this.getTheObject(new ObjectId(theAbgang.getChild("reservierung").getText()));
		LagerTeil lagerTeil = reservierung.getLagerTeil();
		// The new outflow reuses the reservation's own id instead of the optional abgangsId from
		// the message.
		ObjectId abgangsId = reservierung.getObjectId();
		ObjectId requestObject = new ObjectId(theAbgang.getChild("requestObject").getText());
		MsString produktionsauftragsnummer = reservierung.getVorgangBezeichnung();
		MsMenge menge = new MsMenge(theAbgang.getChild("menge").getText());
		MsMenge abgangsMenge = new MsMenge(menge.getAnzahl(), lagerTeil.getMinBestand().getEinheit());
		
		// The delivered amount is booked on the reservation before the outflow exists. A failure
		// in the next step leaves the reservation already increased.
		reservierung.addLiefermenge(abgangsMenge);
		
		// Chargenrein is taken from the reservation, so a batch-pure reservation yields a
		// batch-pure outflow.
		abgang = lagerTeil.createAbgangWgProduktion(abgangsId, produktionsauftragsnummer, reservierung.getIsChargenrein().get(), abgangsMenge, requestObject);
		// requestObject is echoed back so the caller can match the answer to its own request.
		return new CreatedObject(requestObject, abgang);
	}
	
	/**
	 * erzeugt einen Abgang im Lager wg. Retoure Einkauf
	 * 
	 * @param theAbgang
	 */
	public CreatedObject createAbgangWgRetoureEinkauf(XmlElement theAbgang) {
		// The same "lagerID" text is resolved twice. The second lookup, via lieferpositionID, is
		// the one that is used.
		ZugangWgBestellung lieferposition = (ZugangWgBestellung)this.getTheObject(new ObjectId(theAbgang.getChild("lagerID").getText()));
		ObjectId lieferpositionID = new ObjectId(theAbgang.getChild("lagerID").getText());
		lieferposition = (ZugangWgBestellung)this.getTheObject(lieferpositionID);
		LagerTeil lagerTeil = lieferposition.getLagerTeil();
		MsMenge menge = new MsMenge(theAbgang.getChild("menge").getText());
		// Converted to the part's stock unit by number only, as elsewhere.
		MsMenge abgangsMenge = new MsMenge(menge.getAnzahl(), lagerTeil.getMinBestand().getEinheit());
		AbgangWgRetoure retoure = lagerTeil.createAbgangWgRetoureEinkauf(lieferpositionID, abgangsMenge);
		// The ordered quantity is reduced only when the receipt is linked to a real order, that
		// is, one that is not null and has an id other than 0.
		if ((lieferposition.getBestellung() != null) && lieferposition.getBestellung().getIdAsInt() != 0) {
			lieferposition.getBestellung().subLiefermenge(abgangsMenge);
		}
		// The answer is keyed by the receipt's Vorgang, not by the message id.
		return new CreatedObject(lieferposition.getVorgang(), retoure);
	}
	
	/**
	 * erzeugt einen Abgang im Lager wg. Retoure Einkauf
	 * 
	 * @param theAbgang
	 */
	public CreatedObject createAbgangWgRetoureEinkaufOLD(XmlElement theAbgang) {
		// Older variant. It reads the part and the receipt from separate elements and keeps the
		// incoming unit instead of converting to the stock unit.
		LagerTeil lagerTeil = (LagerTeil)this.getTheObject(theAbgang.getChild("lagerteil").getText());
		ZugangWgBestellung lieferposition = (ZugangWgBestellung)this.getTheObject(new ObjectId(theAbgang.getChild("lieferposition").getText()));
		ObjectId lieferpositionID = new ObjectId(theAbgang.getChild("lieferposition").getText());
		lieferposition = (ZugangWgBestellung)this.getTheObject(lieferpositionID);
		MsMenge menge = new MsMenge(theAbgang.getChild("menge").getText());
		AbgangWgRetoure retoure = lagerTeil.createAbgangWgRetoureEinkauf(lieferpositionID, menge);
		if ((lieferposition.getBestellung() != null) && lieferposition.getBestellung().getIdAsInt() != 0) {
			lieferposition.getBestellung().subLiefermenge(menge);
		}
		return new CreatedObject(lieferposition.getVorgang(), retoure);
	}
	
	/**
	 * erzeugt alle Materialien aus der Kategorie.
	 * <ganzer Typ enummaterial="KATEGORIE_PAPIER">
	 * 		<material>
	 * 	  		<objectId>objectId.toString</objectId>
	 *	  		<parameter>Papierformat</parameter>
	 *		<typ/>
	 * 		<material>
	 * 		<material>
	 *			<objectId>objectId.toString</objectId>
	 * 			<parameter>Druckfarbe</parameter>
	 *			<typ/>
	 * 		<material>
	 * </ganzer Typ>
	 * @param kategorie
	 * @param theTyp
	 * @return geänderte objectIds
	 */
	public CreatedObjects createAlleMaterialien(Kategorie kategorie, XmlElement theTyp) {
		CreatedObjects result = new CreatedObjects();
		// Starts at index 2. The first two children of the type element are skipped, which fits
		// the objectId and key children read by the caller.
		for (int i = 2; i < theTyp.getChildren().size(); i++) {
			result.add(this.createMaterial(kategorie, (XmlElement)theTyp.getChildren().get(i)));
			
		}
		return result;
	}
	
	/**
	 * erzeugt alle Materialien aus der Kategorie.
	 * 
	 * <enumTyp enummaterial="KATEGORIE_PAPIER">
	 *      <material>
	 *          <objectId>objectId.toString</objectId>
	 *				<parameter>Papierformat</parameter>
	 *          <typ/>
	 *      <material>
	 *      <material>
	 *			<objectId>objectId.toString</objectId>
	 *          <parameter>Druckfarbe</parameter>
	 *          <typ/>
	 *      <material>
	 * </enumTyp>
	 * <enumTyp enummaterial="KATEGORIE_PAPIER">
	 *      <material>
	 *          <objectId>objectId.toString</objectId>
	 *				<parameter>Papierformat</parameter>
	 *          <typ/>
	 *      <material>
	 *      <material>
	 *			<objectId>objectId.toString</objectId>
	 *          <parameter>Druckfarbe</parameter>
	 *          <typ/>
	 *      <material>
	 * </enumTyp>
	 * @param theMessage
	 * @return
	 */
	public XmlElement createAlleMaterialien(XmlMessage theMessage) {
		// Each child is one category block. Its "objectId" selects the category and its remaining
		// children are the materials.
		XmlElement kategorienMitMaterialien = (XmlElement)theMessage.getXmlElement("theMessage").getChildren().get(0);
		CreatedObjects result = new CreatedObjects();
		for (int i = 0; i < kategorienMitMaterialien.getChildren().size(); i++) {
			ObjectId kategorieId = new ObjectId(kategorienMitMaterialien.getChildren().get(i).getChild("objectId").getText());
			// Computed but not used further.
			MsString kategorieXml = new MsString(kategorienMitMaterialien.getChildren().get(i).getKey().toString());
			// searchKategorie returning null would surface as an exception inside createMaterial.
			result.addAll(this.createAlleMaterialien(this.getKategorien().searchKategorie(kategorieId), kategorienMitMaterialien.getChildren().get(i)));
		}
		return result.asXmlElement("lagerteile", "lagerId", "kalkulationsId");
	}
	
	/**
	 * Erzeugt ein Dummylager
	 * 
	 */
	public void createDummyLager() {
		// Replaces the global database with a fresh "lager" database before seeding, so it must
		// not be run against a live component.
		MsSystem.setDatabase(new LagerDatabase("lager"));
		MsSystem.getDatabase().initSql();
		MsSystem.getDatabase().open();
		
		MsSystem.println("Lager - creasteDummyLager: vor addRaum ");
		this.getLagerRäume().addRaum("große Halle");
		// The bereich is added to the room that was added last. The addRaum/addBereich order
		// therefore decides which room owns which area.
		this.getLagerRäume().last().addBereich("PapierLager", 5);
		this.getLagerRäume().addRaum("kleine Halle");
		this.getLagerRäume().last().addBereich("Farben", 2);
		this.getLagerRäume().last().addBereich("Sonstiges", 8);
		this.getLagerStati().add(new LagerStatus(this.getLagerStati(), "lieferbar"));
		this.getLagerStati().add(new LagerStatus(this.getLagerStati(), "nicht mehr lieferbar"));
		this.getLagerStati().add(new LagerStatus(this.getLagerStati(), "löschen"));
		this.getKategorien().addKategorie("Bogenpapiere");
		this.getKategorien().addKategorie("Rollenpapiere");
		
		for (int i = 0; i < 10; i++) {
			// Seeds ten items, Papier0 to Papier9, all in the first category ("Bogenpapiere").
			this.getKategorien().first().addItem("Papier" + i);
		}
		
		MsSystem.getDatabase().getChangedObjects().show();
		// Everything created above is written in a single commit. Query loading is switched on
		// only afterwards.
		MsSystem.getDatabase().commit();
		MsSystem.getDatabase().setQueryLoading(true);
	}
	
	/**
	 * Erzeugen einer erwarteten Materiallieferung. Absetzen von Mehrbedarf.
	 * Anfrage von der Materialdisposition.
	 *
	 * @param theMaterial
	 * @return
	 */
	public CreatedObject createErwarteteMaterialKundenlieferung(XmlElement theMaterial) {
		// The expected customer delivery is keyed on the production order. The answer is keyed on
		// the materialbedarf id, so the requester can map it back.
		LagerTeil teil = (LagerTeil)this.getTheObject(theMaterial.getChild("lagerteil").getText());
		ObjectId kundenlieferungsId = new ObjectId(theMaterial.getChild("produktionsauftrag").getText());
		ObjectId materialbedarfId = new ObjectId(theMaterial.getChild("materialbedarf").getText());
		MsString produktionsauftragBez = new MsString(theMaterial.getChild("produktionsauftragbez").getText());
		MsString kundename = new MsString(theMaterial.getChild("kundenname").getText());
		MsMenge menge = new MsMenge(theMaterial.getChild("menge").getText());
		// The quantity is converted by number into the part's stock unit. The delivery date comes
		// from "lieferdatum".
		ErwarteteKundenlieferung kundenlieferung = teil.createErwarteteMaterialKundenlieferung(kundenlieferungsId, produktionsauftragBez, kundename, new MsMenge(menge.getAnzahl(), teil.getMinBestand().getEinheit()),
				new MsDate(theMaterial.getChild("lieferdatum").getText()));
		return new CreatedObject(materialbedarfId, kundenlieferung);
	}
	
	/**
	 * Erzeugen von mehreren erwarteten Materiallieferungen. Absetzen von Mehrbedarf.
	 * 
	 * <message ...>
	 *    <theMessage>
	 *       <kundenlieferungenListe>
	 *          <kundenlieferungen>
	 *              <materialbedarf>123-09</materialbedarf>                          ---(produktionsauftrag => VerkaufsbestellungsPosition => Objekt)
	 *                   <produktionskategorie>123-09</produktionskategorie>         ---(optional)
	 *                   <produktionsauftrag>123-09</produktionsauftrag>
	 *                   <produktionsauftragbez>123-09</produktionsauftragbez>
	 *                   <lagerteil>123-09</lagerteil>
	 *                   <kundenname>123-09</kundenname>                            ---(optional)
	 *                   <lieferinformation>123-09</lieferinformation>               ---(optional)
	 *                   <liefertermin>123-09</liefertermin>                         ---(optional)
	 *                   <menge>123-09</menge>                                       
	 *                   <darstellmenge>123-09</darstellmenge>                       ---(entfallen!!!)
	 *          </kundenlieferungen>
	 *          <kundenlieferungen>
	 *              <materialbedarf>123-09</materialbedarf>                          ---(produktionsauftrag => VerkaufsbestellungsPosition => Objekt)
	 *                   <produktionskategorie>123-09</produktionskategorie>         ---(optional)
	 *                   <produktionsauftrag>123-09</produktionsauftrag>
	 *                   <produktionsauftragbez>123-09</produktionsauftragbez>
	 *                   <lagerteil>123-09</lagerteil>
	 *                   <kundenname>123-09</kundenname>                            ---(optional)
	 *                   <lieferinformation>123-09</lieferinformation>               ---(optional)
	 *                   <liefertermin>123-09</liefertermin>                         ---(optional)
	 *                   <menge>123-09</menge>                                       
	 *                   <darstellmenge>123-09</darstellmenge>                       ---(entfallen!!!)
	 *          </kundenlieferungen>
	 *       </kundenlieferungenListe>
	 *    </theMessage>
	 * </message>
	 * 
	 * @param theMessage
	 * @return erwartete Kundenlieferungen als XmlElement
	 */
	public XmlElement createErwarteteMaterialKundenlieferungen(XmlMessage theMessage) {
		XmlElement positionen = (XmlElement)theMessage.getXmlElement("theMessage").getChildren().get(0);
		CreatedObjects mehrbedarf = new CreatedObjects();
		for (int i = 0; i < positionen.getChildren().size(); i++) {
			mehrbedarf.add(this.createErwarteteMaterialKundenlieferung((XmlElement)positionen.getChildren().get(i)));
		}
		// Reply pairs use lagerId/produktionId.
		return mehrbedarf.asXmlElement("kundenlieferungen", "lagerId", "produktionId");
	}
	
	/**
	 * create ErwarteteProduktion
	 */
	public CreatedObject createErwarteteProduktion(XmlElement theProduktion) {
		// Unlike most create methods, the quantity here keeps the unit given in the message.
		LagerTeil teil = (LagerTeil)this.getTheObject(theProduktion.getChild("lagerteil").getText());
		ObjectId produktionsauftragsId = new ObjectId(theProduktion.getChild("produktionsauftrag").getText());
		MsMenge menge = new MsMenge(theProduktion.getChild("menge").getText());
		MsDate datum = new MsDate(theProduktion.getChild("datum").getText());
		ErwarteteProduktion produkt = teil.createErwarteteProduktion(produktionsauftragsId, new MsString(theProduktion.getChild("titel").getText()), menge, datum);
		return new CreatedObject(produktionsauftragsId, produkt);
	}
	
	/**
	 * create Erwartete Produktionen
	 * 
	 * <message ...>
	 *    <theMessage>
	 *       <erwarteteProduktionListe>
	 *          <erwarteteProduktion>
	 *              <verkId>123-09</verkId>                 ---(ObjectId)
	 *              <produktionsauftrag>123-09</produktionsauftrag>                 ---(ObjectId)
	 *              <titel>123-09</titel>
	 *              <menge>123-09</menge>
	 *              <datum>123-09</datum>                   ---(Liefertermin)
	 *              <lagerteil>123-09</lagerteil>                 ---(ObjectId des Teils)
	 *          </erwarteteProduktion>
	 *          <erwarteteProduktion>
	 *              <verkId>123-09</verkId>                 ---(ObjectId)
	 *              <produktionsauftrag>123-09</produktionsauftrag>                 ---(ObjectId)
	 *              <titel>123-09</titel>
	 *              <menge>123-09</menge>
	 *              <datum>123-09</datum>                   ---(Liefertermin)
	 *          </erwarteteProduktion>
	 *       </erwarteteProduktionListe>
	 *    </theMessage>
	 * </message>
	 * 
	 * @param theMessage
	 * @return erzeuge erwartete Produktionen
	 */
	public XmlElement createErwarteteProduktionen(XmlMessage theMessage) {
		XmlElement erwarteteProduktionen = (XmlElement)theMessage.getXmlElement("theMessage").getChildren().get(0);
		CreatedObjects result = new CreatedObjects();
		for (int i = 0; i < erwarteteProduktionen.getChildren().size(); i++) {
			result.add(this.createErwarteteProduktion((XmlElement)erwarteteProduktionen.getChildren().get(i)));
		}
		// The reply uses verkId as its key tag, although each pair is keyed by the production
		// order id.
		return result.asXmlElement("erwarteteProduktion", "lagerId", "verkId");
	}
	
	/**
	 * Erzeuge einen ErwartetenZugang über die Lagerbestellung
	 * 	
	 *		lagerbestand ObjectID ohne Wert
	 *		bestellposition ObjectID
	 *		lieferinformation MsString
	 *		menge MsMenge
	 *		lieferdatum MsDate
	 *
	 */
	public XmlMessage createErwarteterZugangLagerbestellung(ParameterHashtable theAusgangsposition) {
		// The returned message is empty apart from its type. The real effect is the movement
		// created on the part.
		XmlMessage result = new XmlMessage("ZugangWgBestellung", "", "", "");
		// The part is found via the "TheObject" id in the parameters; see
		// searchLagerTeil(ParameterHashtable).
		LagerTeil teil = this.searchLagerTeil(theAusgangsposition);
		teil.createBewegung("ZugangWgBestellung", theAusgangsposition);
		return result;
	}
	
	/**
	 * erzeugt einen erwarteten Zugang wg. Bestellung
	 * 
	 * @return Bestellung als CreatedObject
	 */
	public CreatedObject createErwarteterZugangWgBestellung(XmlElement theBestellung) {
		LagerTeil teil = (LagerTeil)this.getTheObject(theBestellung.getChild("lagerteil").getText());
		ObjectId bestellposition = new ObjectId(theBestellung.getChild("bestellposition").getText());
		MsString bestellnummer = new MsString(theBestellung.getChild("bestellnummer").getText());
		MsString lieferantname = new MsString(theBestellung.getChild("lieferantname").getText());
		MsString lieferinformationbez = new MsString(theBestellung.getChild("lieferinformationbez").getText());
		MsMenge menge = new MsMenge(theBestellung.getChild("menge").getText());
		// The quantity is converted into the part's stock unit by number only.
		MsMenge bestandsMenge = new MsMenge(menge.getAnzahl(), teil.getMinBestand().getEinheit());
		MsDate lieferdatum = new MsDate(theBestellung.getChild("lieferdatum").getText());
		// A reservation is linked to this order position only if the order is batch-pure and names
		// a reservation.
		if (theBestellung.queryGetBoolean("chargenrein").get()) {
			if (theBestellung.hasChild("reservierung")) {
				// This runs before the expected receipt is created, so the reservation points to
				// the order position even if creation below fails.
				this.updateChargenReservierung(theBestellung.getChild("reservierung").getText(), bestellposition);
			}
		}
		Bestellung bestellung = teil.createErwarteterZugangWgBestellung(
				bestellposition, bestellnummer, lieferantname, lieferinformationbez, bestandsMenge, lieferdatum);
		return new CreatedObject(bestellposition, bestellung);
	}
	
	/**
	 * erzeugt erwartete Lagerzugänge wg. Bestellung
	 * 
	 * <message ...>
	 *    <theMessage>
	 *       <zugangseingaengeListe>
	 *          <zugangseingang>
	 *              <bestellposition>123-09</bestellposition>                 ---(ObjectId der Bestellposition)
	 *              <bestellnummer>123-09</bestellnummer>
	 *              <lieferantname>123-09</lieferantname>
	 *              <lieferinformationID>123-09</lieferinformationID>
	 *              <menge>123-09</menge>
	 *              <lieferdatum>123-09</lieferdatum>                    ---(Liefertermin)
	 *          </zugangseingang>
	 *          <zugangseingang>
	 *              <bestellposition>123-09</bestellposition>                 ---(ObjectId der Bestellposition)
	 *              <bestellnummer>123-09</bestellnummer>
	 *              <lieferantname>123-09</lieferantname>
	 *              <lieferinformationID>123-09</lieferinformationID>
	 *              <menge>123-09</menge>
	 *              <lieferdatum>123-09</lieferdatum>                   ---(Liefertermin)
	 *          </zugangseingang>
	 *       </zugangseingaengeListe>
	 *    </theMessage>
	 * </message>
	 * 
	 * @param theMessage
	 * @return erwartete Zugänge als XmlElement
	 */
	public XmlElement createErwarteteZugaengeWgBestellung(XmlMessage theMessage) {
		XmlElement bestellpositionen = (XmlElement)theMessage.getXmlElement("theMessage").getChildren().get(0);
		CreatedObjects result = new CreatedObjects();
		for (int i = 0; i < bestellpositionen.getChildren().size(); i++) {
			result.add(this.createErwarteterZugangWgBestellung((XmlElement)bestellpositionen.getChildren().get(i)));
		}
		return result.asXmlElement("bestellungen", "lagerId", "einkaufId");
	}
	
	/**
	 * Erzeugen einer neuen Kategorie.
	 *
	 * @param id
	 * @param bezeichnung
	 * @return
	 */
	public CreatedObject createKategorie(ObjectId id, MsString bezeichnung) {
		// The new category is added to this Lager's own collection under the given id.
		Kategorie kategorie = this.getKategorien().createKategorie(this, id, bezeichnung);
		return new CreatedObject(id, kategorie);
	}
	
	/**
	 * Erzeugen einer neuen Kategorie.
	 * 
	 * <message ...>
	 *    <theMessage>
	 *       <kategorienListe>
	 *          <lagerteile>
	 *              <kalkulationsId>123-09</kalkulationsId>                   ---(Link auf JavaObjekt???)
	 *              <name>123-09</name>
	 *              <einheit>123-09</einheit>
	 *              <beihilfe>123-09</beihilfe>
	 *              <sparBeihilfe>999;00 DM</sparBeihilfe>
	 *              <minBestand>99.99 kg</minBestand>
	 *              <maxBestand>9999;99 kg</maxBestand>
	 *              <mws>13</mws>
	 *              <preis>
	 *                  <wert>12.0</wert>
	 *                  <datum>123-09</datum>
	 *              </preis>
	 *          </lagerteile>
	 *          <lagerteile>
	 *              <kalkulationsId>123-09</kalkulationsId>                   ---(Link auf JavaObjekt???)
	 *              <name>123-09</name>
	 *              <einheit>123-09</einheit>
	 *              <beihilfe>123-09</beihilfe>
	 *              <sparBeihilfe>999;00 DM</sparBeihilfe>
	 *              <minBestand>99.99 kg</minBestand>
	 *              <maxBestand>9999;99 kg</maxBestand>
	 *              <mws>13</mws>
	 *              <preis>
	 *                  <wert>12.0</wert>
	 *                  <datum>123-09</datum>
	 *              </preis>
	 *          </lagerteile>
	 *       </kategorienListe>
	 *    </theMessage>
	 * </message>
	 * 
	 * @param theKategorie
	 * @return neue Kategorie
	 */
	public CreatedObject createKategorien(XmlElement theKategorie) {
		// The reply maps the calculation id ("kalkulationsId") to the new category.
		MsString kategorieName = new MsString(theKategorie.getChild("name").getText());
		ObjectId kategorieId = new ObjectId(theKategorie.getChild("kalkulationsId").getText());
		Kategorie kategorie = this.getKategorien().createKategorie(this, kategorieId, kategorieName);
		return new CreatedObject(kategorieId, kategorie);
	}
	
	/**
	 * Erzeugen von neuen Kategorien.
	 * 
	 * <message ...>
	 *    <theMessage>
	 *       <kategorienListe>
	 *          <kategorie name="..." id="ObjectId">
	 *	            <lagerteil>
	 *	                <kalkulationsId>123-09</kalkulationsId>                   ---(Link auf JavaObjekt???)
	 *	                <name>123-09</name>
	 *	                <einheit>123-09</einheit>
	 *                  <beihilfe>123-09</beihilfe>
	 *	                <sparBeihilfe>999;00 DM</sparBeihilfe>
	 *	                <minBestand>99.99 kg</minBestand>
	 *	                <maxBestand>9999;99 kg</maxBestand>
	 *	                <mws>13</mws>
	 *	                <preis>
	 *	                    <wert>12.0</wert>
	 *	                    <datum>123-09</datum>
	 *	                </preis>
	 *	            </lagerteil>
	 *	            <lagerteil>
	 *	                <kalkulationsId>123-09</kalkulationsId>                   ---(Link auf JavaObjekt???)
	 *	                <name>123-09</name>
	 *	                <einheit>123-09</einheit>
	 *                  <beihilfe>123-09</beihilfe>
	 *	                <sparBeihilfe>999;00 DM</sparBeihilfe>
	 *	                <minBestand>99.99 kg</minBestand>
	 *	                <maxBestand>9999;99 kg</maxBestand>
	 *	                <mws>13</mws>
	 *	                <preis>
	 *	                    <wert>12.0</wert>
	 *	                    <datum>123-09</datum>
	 *	                </preis>
	 *	            </lagerteil>
	 *          </kategorie>
	 *          <kategorie name="..." id="ObjectId">
	 *	            <lagerteil>
	 *	                <kalkulationsId>123-09</kalkulationsId>                   ---(Link auf JavaObjekt???)
	 *	                <name>123-09</name>
	 *	                <einheit>123-09</einheit>
	 *                  <beihilfe>123-09</beihilfe>
	 *	                <sparBeihilfe>999;00 DM</sparBeihilfe>
	 *	                <minBestand>99.99 kg</minBestand>
	 *	                <maxBestand>9999;99 kg</maxBestand>
	 *	                <mws>13</mws>
	 *	                <preis>
	 *	                    <wert>12.0</wert>
	 *	                    <datum>123-09</datum>
	 *	                </preis>
	 *	            </lagerteil>
	 *	            <lagerteil>
	 *	                <kalkulationsId>123-09</kalkulationsId>                   ---(Link auf JavaObjekt???)
	 *	                <name>123-09</name>
	 *	                <einheit>123-09</einheit>
	 *                  <beihilfe>123-09</beihilfe>
	 *	                <sparBeihilfe>999;00 DM</sparBeihilfe>
	 *	                <minBestand>99.99 kg</minBestand>
	 *	                <maxBestand>9999;99 kg</maxBestand>
	 *	                <mws>13</mws>
	 *	                <preis>
	 *	                    <wert>12.0</wert>
	 *	                    <datum>123-09</datum>
	 *	                </preis>
	 *	            </lagerteil>
	 *	        </kategorie>
	 *       </kategorienListe>
	 *    </theMessage>
	 * </message>
	 * 
	 * @param theMessage
	 * @return neue Kategorien
	 */
	public XmlElement createKategorien(XmlMessage theMessage) {
		XmlElement kategorien = (XmlElement)theMessage.getXmlElement("theMessage").getChildren().get(0);
		CreatedObjects result = new CreatedObjects();
		// Two fixed categories are created first on every call, with ids 1 ("unbestimmt") and 2
		// ("Fertigprodukte"), and then the message categories. Repeated calls create them again.
		MsString kategorieName = new MsString("unbestimmt");
		this.getKategorien().createKategorie(this, 1, kategorieName);
		kategorieName = new MsString("Fertigprodukte");
		this.getKategorien().createKategorie(this, 2, kategorieName);
		for (int i = 0; i < kategorien.getChildren().size(); i++) {
			result.add(this.createKategorien((XmlElement)kategorien.getChildren().get(i)));
		}
		return result.asXmlElement("lagerkategorien", "lagerId", "kalkulationsId");
	}
	
	/**
	 * create Lagerteil in der übergebenen Kategorie
	 * @param kategorie
	 * @param bezeichnung
	 * @return LagerTeil
	 */
	public LagerTeil createLagerteil(Kategorie kategorie, MsString bezeichnung) {
		// Returns the last part of the category, which relies on createLagerteil appending at the
		// end.
		kategorie.getTeile().createLagerteil(bezeichnung);
		return kategorie.getTeile().last();
	}
	
	/**
	 * create Lagerteil in der übergebenen Kategorie
	 * @param kategorie
	 * @param bezeichnung
	 * @param einkaufobjectId
	 * @return LagerTeil
	 */
	public LagerTeil createLagerteil(Kategorie kategorie, MsString bezeichnung, ObjectId einkaufobjectId) {
		kategorie.getTeile().createLagerteil(bezeichnung, einkaufobjectId);
		return kategorie.getTeile().last();
	}
	
	/**
	 * create Lagerteil in der übergebenen Kategorie, MinBestand, MaxBestand
	 * @param kategorie
	 * @param bezeichnung
	 * @param einkaufobjectId
	 * @param queryLagersorte
	 * @param queryEigenproduktion
	 * @param mindestbestand
	 * @param maximalbestand
	 * @return LagerTeil
	 */
	public LagerTeil createLagerteil(Kategorie kategorie, MsString bezeichnung, ObjectId einkaufobjectId, MsBoolean queryLagersorte, MsBoolean queryEigenproduktion,
			MsMenge mindestbestand, MsMenge maximalbestand) {
		kategorie.getTeile().createLagerteil(bezeichnung, einkaufobjectId, queryLagersorte, queryEigenproduktion, mindestbestand, maximalbestand);
		return kategorie.getTeile().last();
	}
	
	public LagerTeil createLagerteil(MsString bezeichnung) {
		// The part is created in a temporary collection that belongs to no category.
		LagerTeile teile = new LagerTeile();
		teile.createLagerteil(bezeichnung);
		return teile.last();
	}
	
	/**
	 * Does nothing.
	 */
	public void createLagerteil(XmlElement theTyp) {
	
	}
	
	/**
	 * erzeugt lagerteile für den Eintrag im Materiallager (Katalog).
	 * 
	 * <message ...>
	 *    <theMessage>
	 *       <lagerteileListe>
	 *          <lagerteile>
	 *              <kalkulationsId>123-09</kalkulationsId>                   ---(Link auf JavaObjekt???)
	 *              <lagerteilId>123-09</lagerteilId>
	 *              <einheit>123-09</einheit>
	 *              <name>123-09</name>
	 *              <beihilfe>123-09</beihilfe>
	 *              <sparBeihilfe>999;00 DM</sparBeihilfe>
	 *              <minBestand>99.99 kg</minBestand>
	 *              <maxBestand>9999;99 kg</maxBestand>
	 *              <mws>13</mws>
	 *              <preis>
	 *                  <wert>12.0</wert>
	 *                  <datum>123-09</datum>
	 *              </preis>
	 *          </lagerteile>
	 *          <lagerteile>
	 *              <kalkulationsId>123-09</kalkulationsId>                   ---(Link auf JavaObjekt???)
	 *              <name>123-09</name>
	 *              <einheit>123-09</einheit>
	 *              <beihilfe>123-09</beihilfe>
	 *              <sparBeihilfe>999;00 DM</sparBeihilfe>
	 *              <minBestand>99.99 kg</minBestand>
	 *              <maxBestand>9999;99 kg</maxBestand>
	 *              <mws>13</mws>
	 *              <preis>
	 *                  <wert>12.0</wert>
	 *                  <datum>123-09</datum>
	 *              </preis>
	 *          </lagerteile>
	 *       </lagerteileListe>
	 *    </theMessage>
	 * </message>
	 * 
	 * @param theMessage
	 * @return lager
	 */
	public XmlElement createLagerteile(XmlMessage theMessage) {
		XmlElement theTypes = (XmlElement)theMessage.getXmlElement("theMessage").getChildren().get(0);
		CreatedObjects lagerteile = new CreatedObjects();
		for (int i = 0; i < theTypes.getChildren().size(); i++) {
			// Each entry is created through createLagerteilForKatalog. The reply maps
			// kalkulationsId to the new part.
			lagerteile.add(this.createLagerteilForKatalog((XmlElement)theTypes.getChildren().get(i)));
		}
		return lagerteile.asXmlElement("lagerteile", "lagerId", "kalkulationsId");
	}
	
	/**
	 * erzeugt lagerteile für Artikel
	 * 
	 * <message ...>
	 *    <theMessage>
	 *       <artikelListe>
	 *          <artikel type="ABCD">
	 *              <ID>123-09</ID>
	 *              <titel/>
	 *          </artikel>
	 *          <artikel type="ABCD">
	 *              <ID>123-09</ID>
	 *              <titel/>
	 *          </artikel>
	 *       </artikelListe>
	 *    </theMessage>
	 * </message>
	 * 
	 * @param theMessage
	 * @return lager
	 */
	public XmlElement createLagerteileFuerArtikel(XmlMessage theMessage) {
		XmlElement positionen = (XmlElement)theMessage.getXmlElement("theMessage").getChildren().get(0);
		CreatedObjects teile = new CreatedObjects();
		for (int i = 0; i < positionen.getChildren().size(); i++) {
			teile.add(this.createLagerteilFuerArtikel((XmlElement)positionen.getChildren().get(i)));
		}
		// Reply pairs use lagerId/verkaufId under the root "lager".
		return teile.asXmlElement("lager", "lagerId", "verkaufId");
	}
	
	public XmlElement createLagerteileFuerProduktion(XmlMessage theMessage) {
		XmlElement positionen = (XmlElement)theMessage.getXmlElement("theMessage").getChildren().get(0);
		CreatedObjects teile = new CreatedObjects();
		for (int i = 0; i < positionen.getChildren().size(); i++) {
			teile.add(this.createLagerteilFuerProduktion((XmlElement)positionen.getChildren().get(i)));
		}
		// Reply pairs use lagerId/sourceId.
		return teile.asXmlElement("lagerteileFuerProduktion", "lagerId", "sourceId");
	}
	
	/**
	 * erzeugt lagerteile für den Eintrag im Materiallager (Katalog).
	 * 
	 * @param theTyp
	 * @return lager
	 */
	public CreatedObject createLagerteilForKatalog(XmlElement theTyp) {
		LagerTeil lager = null;
		// The name comes from "spezifikation" and the calculation id from "kalkmaterialID", not
		// from the elements shown in the createLagerteile sample.
		MsString name = new MsString(theTyp.getChild("spezifikation").getText());
		ObjectId id = new ObjectId(theTyp.getChild("kalkmaterialID").getText());
		Kategorie kategorie = (Kategorie)this.getTheObject(theTyp.getChild("kategorieId").getText());
		MsBoolean queryLagersorte = new MsBoolean(theTyp.getChild("queryLagersorte").getText());
		MsBoolean queryEigenproduktion = new MsBoolean(theTyp.getChild("queryEigenproduktion").getText());
		// The result is discarded; the call has no effect except to fail early if the category has
		// no unit.
		kategorie.getEinheit().toString();
		// Minimum and maximum stock both start at 0 in the category's unit. This fixes the unit
		// that later quantity conversions use for the part.
		lager = this.createLagerteil(kategorie, name, id, queryLagersorte, queryEigenproduktion, new MsMenge(0, kategorie.getEinheit().toString()), new MsMenge(0, kategorie.getEinheit().toString()));
		return new CreatedObject(id, lager);
	}
	
	/**
	 * erzeugt ein lagerteil für einen Artikel.
	 * 
	 * @param theTyp
	 * @return lager
	 */
	public CreatedObject createLagerteilFuerArtikel(XmlElement theTyp) {
		LagerTeil lager = null;
		MsString titel = new MsString(theTyp.getChild("titel").getText());
		ObjectId objectId = new ObjectId(theTyp.getChild("artikelID").getText());
		// Article parts always go into the article category, resolved by a fixed id.
		lager = this.createLagerteil(this.getKategorieArtikel(), titel, objectId);
		return new CreatedObject(objectId, lager);
	}
	
	/**
	 * erzeugt ein lagerteil für eine verkaufte Produktion.
	 * 
	 * @param theTyp
	 * @return lager
	 */
	public CreatedObject createLagerteilFuerProduktion(XmlElement theTyp) {
		LagerTeil lager = null;
		MsString titel = new MsString(theTyp.getChild("titel").getText());
		MsString posnummer = new MsString(theTyp.getChild("posnummer").getText());
		// The name joins title and position number with one space, for example "Flyer" + "3" gives
		// "Flyer 3".
		MsString bezeichnung = new MsString(titel.get() + " " + posnummer.get());
		ObjectId id = new ObjectId(theTyp.getChild("ID").getText());
		// Production parts always go into the finished-products category. Minimum and maximum
		// stock start at 0 in its unit, the unit the receipt of the produced quantity converts into.
		lager = this.createLagerteil(this.getKategorieFertigprodukte(), bezeichnung, id);
		lager.setMinBestand(new MsMenge(0, this.getKategorieFertigprodukte().getEinheit().toString()));
		lager.setMaxBestand(new MsMenge(0, this.getKategorieFertigprodukte().getEinheit().toString()));
		return new CreatedObject(id, lager);
	}
	
	/**
	 * Erzeugen eines neuen Lagerteils im ausgewählten Knoten.
	 * <enummaterial kategorieId=":20">
	 *      <material>
	 *          <objectId>objectId.toString</objectId>
	 *			<parameter>Papierformat</parameter>
	 *          <typ/>
	 *      </material>
	 * </enummaterial>
	 * 
	 * @param kategorie
	 * @param theTyp
	 */
	public CreatedObject createMaterial(Kategorie kategorie, XmlElement theTyp) {
		ObjectId id = new ObjectId(theTyp.getChild("objectId").getText());
		// With no "parameter" child, the material is created with an empty name.
		MsString name = new MsString();
		if (theTyp.hasChild("parameter")) {
			name = new MsString(theTyp.getChild("parameter").getText());
		}
		LagerTeil teil = kategorie.getTeile().createLagerteilForMaterialien(name);
		return new CreatedObject(id, teil);
	}
	
	/**
	 * erzeugt eine Nachricht an Einkauf mit allen zugegangenen Bewegungen.
	 */
	public void createNachrichtAnEinkaufCreateLieferungWgZugaenge(Bewegungen zugaenge, ObjectId user) {
		XmlElement theLieferung = this.out_createLieferungWgZugaenge(zugaenge, user);
		// Built but not sent; the request below builds its own message from the same payload.
		XmlMessage theMessage = new XmlMessage(MsObject.komponenteLager(), MsObject.komponenteEinkauf(), "request", "createLieferungWgZugangLager", theLieferung);
		XmlMessage theAnswer = null;
		try {
			// Blocks until purchasing answers. Any exception is only logged and the method then
			// continues with a null answer.
			theAnswer = ((MsClient)((MsKomponentenObject)this.getInstance()).getKomponente()).sendRequestAndWait(MsObject.komponenteEinkauf(), "createLieferungWgZugangLager", theLieferung);
		} catch (Exception e1) {
			MsSystem.printError("Gesendet an Einkauf!!!- createLieferungWgZugangLager");
		}
		// Receipts are linked to the purchasing delivery only on an error-free answer. Otherwise
		// nothing is updated.
		if ((theAnswer != null) && !theAnswer.hasError()) {
			this.in_createLieferungWgZugangLager(theAnswer);
		} else {
			theAnswer = new XmlMessage();
		}
		
	}
	
	/**
	 * erzeugt zur Prüfung die digitale Information über einen vollständig ausgelieferten Produktionsauftrag. Erzeugt eine Nachricht an den Produktion,
	 * mit der Information über den referenzierten Produktionsauftrag.
	 * 
	 * <message ...>
	 *    <theMessage>
	 *       <produktionenAusgeliefertListe>
	 *          <produktionenAusgeliefert>
	 *              <produktionsauftrag>123-09</produktionsauftrag>                  ---(ObjectId)
	 * 				<ausgelieferteLagerteile>
	 *					<ausgelLagerteil>
	 *	                	<lagerteil>123-09</lagerteil>
	 *	              		<menge>123-09</menge>
	 *					<ausgelLagerteil>
	 *              </ausgelieferteLagerteile>
	 *          </produktionenAusgeliefert>
	 *          <produktionenAusgeliefert>
	 *              <produktionsauftrag>123-09</produktionsauftrag>                  ---(ObjectId)
	 * 				<ausgelieferteLagerteile>
	 *					<ausgelLagerteil>
	 *	                	<lagerteil>123-09</lagerteil>
	 *	              		<menge>123-09</menge>
	 *					<ausgelLagerteil>
	 *              </ausgelieferteLagerteile>
	 *          </produktionenAusgeliefert>
	 *       </produktionenAusgeliefertListe>
	 *    </theMessage>
	 * </message>
	 * 
	 */
	public void createNachrichtProduktionsauftragAusgeliefert(Bewegungen abgaenge) {
		// The message is sent without waiting. There is no answer and failures are only logged.
		XmlElement theProduktion = this.out_createProduktionsauftragAusgeliefert(abgaenge);
		XmlMessage theMessage = new XmlMessage(MsObject.komponenteLager(), MsObject.komponenteProduktion(), "request", "createProduktionsauftragAusgeliefert", theProduktion);
		XmlMessage theAnswer = new XmlMessage();
		try {
			((MsClient)((MsKomponentenObject)this.getInstance()).getKomponente()).sendRequest(MsObject.komponenteProduktion(), "createProduktionsauftragAusgeliefert", theProduktion);
		} catch (Exception e1) {
			MsSystem.printError("Gesendet an Produktion!!!- createProduktionsauftragAusgeliefert");
		}
	}
	
	public ObjectId createNeuerBereich(ObjectId id) {
		// Returns a fresh empty id; no area is created.
		return new ObjectId();
	}
	
	public ObjectId createNeuerPlatz(ObjectId id) {
		// Returns a fresh empty id; no storage place is created.
		return new ObjectId();
	}
	
	public ObjectId createNeuerPlatz(ObjectId id, String bezeichnung) {
		return new ObjectId();
	}
	
	public ParameterHashtable createNeuerPlatz(XmlMessage theMessage) {
		ParameterHashtable result = new ParameterHashtable(new String[] {
		"ObjectId", "lagerplatz" });
		result.putObjectId("lagerplatz", createNeuerPlatz(theMessage.getParameter().getObjectId("bereich")));
		return result;
	}
	
	public ObjectId createNewObject(String query) {
		// Ignores the query and creates a LagerRaum, returning its new id.
		LagerRaum raum = new LagerRaum(this);
		return raum.createObjectId();
	}
	
	/**
	 * Schaffung einer Reservierung.
	 *	<message from="TeamWork" to="Lager" />
	 * 		command="request" >
	 *		<theMessage>
	 *			<verkaufId />
	 *			<auftragsposnummer />
	 * 			<defaultLager />
	 * 			<menge />
	 *			<bereitstellungsdatum />
	 *			<materialbedarf />
	 *      </theMessage>
	 * </message>
	 * 
	 * @param theReservierung
	 * @return offene Reservierungen
	 */
	public XmlMessage createReservierung(ParameterHashtable theReservierung) {
		// Same pattern as createErwarteterZugangLagerbestellung. The returned message only names
		// the type.
		XmlMessage theMessage = new XmlMessage("Reservierung", "", "", "");
		LagerTeil teil = this.searchLagerTeil(theReservierung);
		teil.createBewegung("Reservierung", theReservierung);
		return theMessage;
	}
	
	/**
	 * erzeugt zur Auftragsposition (Artikel) die zugehörigen Reservierungen des jeweiligen lagerteils.
	 * 
	 * <message from="TicInterface" to="Lager" command="request">
	 * 	<theMessage>
	 * 		<reservierungListe>
	 *  		<reservierungen>
	 *	  			<lagerteil>123-09</lagerteil>                  ---(ObjectId)
	 *				<verkId>123-09</verkId>                   ---(link auf JavaObjekt)
	 *				<offeneMenge>
	 *					<menge>123-09</menge>                   ---(noch offene Menge, muss noch geliefert werden, muss noch ausgeliefert werden)
	 *					<lieferdatum>123-09</lieferdatum>                   ---(voraussichtlicher Liefertermin des Materials, auf Chargenebene wird der Liefertermin überschyrieben)
	 *				</offeneMenge>
	 * 			</reservierungen>
	 * 		</reservierungListe>
	 * 	</theMessage>
	 * </message>
	 * 
	 *@param theMessage
	 *@return CreatedObjects
	 */
	public XmlElement createReservierungenWgArtikel(XmlMessage theMessage) {
		XmlElement reservierungsListe = (XmlElement)theMessage.getXmlElement("theMessage").getChildren().get(0);
		CreatedObjects result = new CreatedObjects();
		for (int i = 0; i < reservierungsListe.getChildren().size(); i++) {
			result.add(this.createReservierungWgArtikel((XmlElement)reservierungsListe.getChildren().get(i)));
		}
		// Reply pairs use lagerId/verkId.
		return result.asXmlElement("reservierungen", "lagerId", "verkId");
	}
	
	/**
	 * Schaffung von Reservierungen wg. AUSLIEFERUNG (Kundenabruf)
	 * 
	 * <message from="TicInterface" to="Lager" command="request">
	 * 	<theMessage>
	 * 		<reservierungListe>
	 *  		<reservierungen>
	 *	  		<verkaufId>123-09</verkaufId>                   ---(Abruf)
	 *				<auftragsposnummer> 123-09</auftragsposnummer>
	 *				<lagerteil>123-09</lagerteil>                   ---(Artikel des Abrufs)
	 *				<menge>123-09</menge>
	 *              <bereitstellungsdatum>123-09</bereitstellungsdatum>                   ---(Liefertermin)
	 *				<chargenrein>123-09</chargenrein>                   ---(wahr/falsch)
	 * 			</reservierungen>
	 * 			<reservierungen>
	 *	  		<verkaufId>123-09</verkaufId>                   ---(Abruf)
	 *				<auftragsposnummer> 123-09</auftragsposnummer>
	 *				<lagerteil>123-09</lagerteil>                   ---(Artikel des Abrufs)
	 *				<menge>123-09</menge>
	 *              <bereitstellungsdatum>123-09</bereitstellungsdatum>                   ---(Liefertermin)
	 *				<chargenrein>123-09</chargenrein>                   ---(wahr/falsch)
	 *			</reservierungen>
	 * 		</reservierungListe>
	 * 	</theMessage>
	 * </message>
	 *
	 *@param theMessage
	 *@return CreatedObject
	 */
	public XmlElement createReservierungenWgAuslieferung(XmlMessage theMessage) {
		XmlElement verkaufsListe = (XmlElement)theMessage.getXmlElement("theMessage").getChildren().get(0);
		CreatedObjects result = new CreatedObjects();
		for (int i = 0; i < verkaufsListe.getChildren().size(); i++) {
			result.add(this.createReservierungWgAuslieferung((XmlElement)verkaufsListe.getChildren().get(i)));
		}
		return result.asXmlElement("reservierungen", "lagerId", "verkId");
	}
	
	/**
	 * Erzeugen von Reservierungen wg.  PRODUKTION: Erzeugen von Reservierungen auf den den Materialien des Produktionsauftrages. Multiple.
	 * 
	 * <message from="TicInterface" to="Lager" command="request">
	 * 	<theMessage>
	 * 		<reservierungListe>
	 *  		<reservierungen>
	 *					<produktionsauftrag>123-09</produktionsauftrag>                   ---(link direkt auf Object des Produktionsauftrags)
	 *					<materialbedarf>123-09</materialbedarf>                   ---(link direkt auf Object des Materailbedarfs jeder Position)
	 *					<chargenrein>wahr</chargenrein>
	 *					<lagerteil>123-09</lagerteil>                   ---(link direkt auf den Objekt des bezogenen Materials)
	 *					<menge>123-09</menge>
	 *					<bereitstellungsdatum>123-09</bereitstellungsdatum>
	 *				</reservierungen>
	 * 			</reservierungen>
	 *					<produktionsauftrag>123-09</produktionsauftrag>                   ---(link direkt auf Object des Produktionsauftrags)
	 *					<materialbedarf>123-09</materialbedarf>                   ---(link direkt auf Object des Materailbedarfs jeder Position)
	 *					<chargenrein>tfa</chargenrein>
	 *					<lagerteil>123-09</lagerteil>                   ---(link direkt auf den Objekt des bezogenen Materials)
	 *					<menge>123-09</menge>
	 *					<bereitstellungsdatum>123-09</bereitstellungsdatum>
	 *				</reservierungen>
	 * 		</reservierungListe>
	 * 	</theMessage>
	 * </message>
	 * 
	 * @param theMessage
	 *            - alle (Auftrags)Materialien des Produktionsauftrags, gln.form.
	 * @return alle Reservierungen des jeweiligen lagerteils als CreatedObjects
	 */
	public XmlElement createReservierungenWgProduktion(XmlMessage theMessage) {
		XmlElement reservierungsListe = (XmlElement)theMessage.getXmlElement("theMessage").getChildren().get(0);
		CreatedObjects result = new CreatedObjects();
		for (int i = 0; i < reservierungsListe.getChildren().size(); i++) {
			result.add(this.createReservierungWgProduktion((XmlElement)reservierungsListe.getChildren().get(i)));
		}
		// Reply pairs use lagerId/produktionsId.
		return result.asXmlElement("reservierungen", "lagerId", "produktionsId");
	}
	
	/**
	 * create ReservierungWgArtikel
	 */
	public CreatedObject createReservierungWgArtikel(XmlElement theReservierung) {
		LagerTeil teil = (LagerTeil)this.getTheObject(theReservierung.getChild("lagerteil").getText());
		// The call-off id is read from "abruf", not from "verkaufId" as in the doc sample.
		ObjectId verkaufsId = new ObjectId(theReservierung.getChild("abruf").getText());
		MsMenge menge = new MsMenge(theReservierung.getChild("Menge").getText());
		MsMenge bestandsMenge = new MsMenge(menge.getAnzahl(), teil.getMinBestand().getEinheit());
		MsDate lieferdatum = new MsDate(theReservierung.getChild("bereitstellungsdatum").getText());
		MsBoolean chargenrein = new MsBoolean(theReservierung.getChild("chargenrein").getText());
		MsString abrufposnummer = new MsString(theReservierung.getChild("auftragsposnummer").getText());
		// Works as an upsert on the call-off. An existing sales reservation gets the new quantity
		// and a missing one is created.
		ReservierungWgVerkauf artikel = teil.searchReservierung(verkaufsId);
		if (artikel == null) {
			artikel = teil.createReservierungWgAuslieferung(verkaufsId, abrufposnummer, bestandsMenge, lieferdatum, chargenrein);
		} else {
			// The update path sets only the starting quantity. Delivery date, chargenrein and
			// position number from the message are not applied.
			artikel.setAusgangsMenge(bestandsMenge);
			artikel.updateDatabase();
		}
		return new CreatedObject(verkaufsId, artikel);
	}
	
	/**
	 * create ReservierungWgAuslieferung
	 */
	public CreatedObject createReservierungWgAuslieferung(XmlElement theReservierung) {
		LagerTeil teil = (LagerTeil)this.getTheObject(theReservierung.getChild("lagerteil").getText());
		ObjectId verkaufsId = new ObjectId(theReservierung.getChild("abruf").getText());
		MsMenge menge = new MsMenge(theReservierung.getChild("Menge").getText());
		MsMenge bestandsMenge = new MsMenge(menge.getAnzahl(), teil.getMinBestand().getEinheit());
		MsDate lieferdatum = new MsDate(theReservierung.getChild("bereitstellungsdatum").getText());
		MsBoolean chargenrein = new MsBoolean(theReservierung.getChild("chargenrein").getText());
		// Always creates a new reservation, even if one already exists for this call-off. Compare
		// createReservierungWgArtikel.
		ReservierungWgVerkauf reservierung = teil.createReservierungWgAuslieferung(verkaufsId, new MsString(theReservierung.getChild("auftragsposnummer").getText()), bestandsMenge, lieferdatum, chargenrein);
		return new CreatedObject(verkaufsId, reservierung);
	}
	
	/**
	 * create ReservierungWgProduktion
	 */
	public CreatedObject createReservierungWgProduktion(XmlElement theReservierung) {
		LagerTeil teil = (LagerTeil)this.getTheObject(theReservierung.getChild("lagerteilId").getText());
		MsMenge menge = new MsMenge(theReservierung.getChild("Menge").getText());
		MsMenge bestandsMenge = new MsMenge(menge.getAnzahl(), teil.getMinBestand().getEinheit());
		MsDate lieferdatum = new MsDate(theReservierung.getChild("bereitstellungsdatum").getText());
		// The flag is set only when the attribute value is exactly "yes". Any other value,
		// including "wahr", yields false.
		MsBoolean chargenrein = new MsBoolean(theReservierung.getValue("chargenrein").equals("yes"));
		MsBoolean auftragsbezogen = new MsBoolean(theReservierung.getValue("auftragsbezogen").equals("yes"));
		// Reply is keyed by requestObject so the requester can match the answer.
		ObjectId requestObject = new ObjectId(theReservierung.getChild("requestObject").getText());
		AbstractReservierung artikel = teil.createReservierungWgProduktion(
				bestandsMenge,
				lieferdatum,
				chargenrein,
				auftragsbezogen,
				new ObjectId(theReservierung.getChild("produktionsauftragsId").getText()),
				new MsString(theReservierung.getChild("produktionsauftrag").getText()));
		return new CreatedObject(requestObject, artikel);
	}
	
	public ParameterHashtable createStornoEinkLieferungWgRetoureLager(AbgangWgRetoure namedObject) {
		// Wraps a single return outflow into the same list format used for several.
		CreatedObjects abgaenge = new CreatedObjects();
		abgaenge.add(this.createStornoEinkLieferungWgRetoureLagerEins(namedObject));
		ParameterHashtable result = new ParameterHashtable(new String[] {
				"XmlElement", "abgaenge" });
		result.putXmlElement("abgaenge", abgaenge.asXmlElement("abgaenge", "abgang", "abgangsposition"));
		return result;
	}
	
	/**
	 * setzt für jeden Abgang wg. Retoure die Einkauf-Lieferposition
	 * 
	 * <message ...>
	 *    <theMessage>
	 *       <testLeerListe>
	 *          <Eingang>123-09</Eingang>                             ---(link auf JavaObjekt)
	 * 				<abgangWgRetoure>123-09</abgangWgRetoure>         ---(link auf JavaObjekt)
	 *					<einkauflieferposition>123-09</einkauflieferposition>
	 *          </Eingang>
	 *          <Eingang>
	 *              <Eingang>123-09</Eingang>                        ---(link auf JavaObjekt)
	 *								<abgangWgRetoure>123-09</abgangWgRetoure>         ---(link auf JavaObjekt)
	 *								<einkauflieferposition>123-09</einkauflieferposition>
	 *          </Eingang> 
	 *       </testLeerListe>
	 *    </theMessage>
	 * </message>
	 *
	 * @param theMessage
	 */
	public void createStornoEinkLieferungWgRetoureLager(XmlMessage theMessage) {
		// Unlike most handlers, the list is looked up directly by name ("abgaenge") instead of
		// being the first child of "theMessage".
		XmlElement abgangsListe = (XmlElement)theMessage.getXmlElement("abgaenge");
		for (int i = 0; i < abgangsListe.getChildren().size(); i++) {
			this.createStornoEinkLieferungWgRetoureLagerEins((XmlElement)abgangsListe.getChildren().get(i));
		}
	}
	
	/**
	 * erzeugt ein CreatedObject für die objectId des Abgangs wg. Retoure mit Lagerteil und Ausgangsmenge
	 *
	 * @param retoure
	 */
	public CreatedObject createStornoEinkLieferungWgRetoureLagerEins(AbgangWgRetoure retoure) {
		// Carries part and outgoing quantity along with the id, so the receiver gets both in one
		// element.
		return new CreatedObjectLagerteil(retoure.createObjectId(), retoure.getLagerTeil(), retoure.getAusgangsMenge());
	}
	
	/**
	 * setzt die Einkauf-Lieferposition am Abgang wg. Retoure
	 * 
	 * <Eingang>
	 *     <abgangWgRetoure>123-09</abgangWgRetoure>         ---(link auf JavaObjekt)
	 *     <einkauflieferposition>123-09</einkauflieferposition>
	 * </Eingang>
	 *
	 * @param theAbgang
	 */
	public void createStornoEinkLieferungWgRetoureLagerEins(XmlElement theAbgang) {
		AbgangWgRetoure retoure = (AbgangWgRetoure)this.getTheObject(new ObjectId(theAbgang.getChild("abgangWgRetoure").getText()));
		retoure.setLieferposition(new ObjectId(theAbgang.getChild("einkauflieferposition").getText()));
		// Written through the database directly, not through updateDatabase on the object.
		this.database.updateObject(retoure);
	}
	
	public XmlElement createXmlForPrintJob(String printJob, XmlMessage message) {
		// Always returns an empty element; printJob and message are not read.
		return new XmlElement();
	}
	
	/**
	 * erzeugt lagerzugänge
	 * 
	 * @param theMessage
	 * @return CreatedObjects
	 */
	public XmlElement createZugaengeWgLieferungEinkauf(XmlMessage theMessage) {
		XmlElement lieferungs = (XmlElement)theMessage.getXmlElement("theMessage").getChildren().get(0);
		CreatedObjects result = new CreatedObjects();
		for (int i = 0; i < lieferungs.getChildren().size(); i++) {
			result.add(this.createZugangWgLieferungEinkauf((XmlElement)lieferungs.getChildren().get(i)));
		}
		// Reply pairs use lagerId/einkaufId.
		return result.asXmlElement("lieferungen", "lagerId", "einkaufId");
	}
	
	/**
	 * erzeugen von mehreren zugegangen Minderbedarfposten einer Produktion
	 * 
	 * @param theMessage
	 * @return CreatedObjects
	 */
	public XmlElement createZugaengeWgMinderbedarfProduktion(XmlMessage theMessage) {
		XmlElement minderbedarfListe = (XmlElement)theMessage.getXmlElement("theMessage").getChildren().get(0);
		CreatedObjects result = new CreatedObjects();
		for (int i = 0; i < minderbedarfListe.getChildren().size(); i++) {
			result.add(this.createZugangWgMinderbedarfProduktion((XmlElement)minderbedarfListe.getChildren().get(i)));
		}
		// Reply pairs use lagerId/produktionId.
		return result.asXmlElement("zugaenge", "lagerId", "produktionId");
	}
	
	/**
	 * erzeugt Zugänge wg. Produktion
	 * 
	 * 
	 * @return zugaenge wg. Produktionen
	 */
	public XmlElement createZugaengeWgProduktion(XmlMessage theMessage) {
		XmlElement zugangWgProduktionen = (XmlElement)theMessage.getXmlElement("theMessage").getChildren().get(0);
		CreatedObjects result = new CreatedObjects();
		for (int i = 0; i < zugangWgProduktionen.getChildren().size(); i++) {
			result.add(this.createZugangWgProduktion((XmlElement)zugangWgProduktionen.getChildren().get(i)));
		}
		// Reply pairs use lagerId/produktionsId.
		return result.asXmlElement("zugaengeWgProduktion", "lagerId", "produktionsId");
	}
	
	/**
	 * erzeugt Zugänge wg. Retoure Verkauf
	 *   
	 * @param theMessage
	 */
	public XmlElement createZugaengeWgRetoureVerkauf(XmlMessage theMessage) {
		XmlElement retourVerkaufListe = (XmlElement)theMessage.getXmlElement("theMessage").getChildren().get(0);
		CreatedObjects result = new CreatedObjects();
		for (int i = 0; i < retourVerkaufListe.getChildren().size(); i++) {
			result.add(this.createZugangWgRetoureVerkauf((XmlElement)retourVerkaufListe.getChildren().get(i)));
		}
		// Reply pairs use lagerId/verkId.
		return result.asXmlElement("zugaenge", "lagerId", "verkId");
	}
	
	/**
	 * erzeugt einen Zugang wegen Retoure des Vorgangs
	 * 
	 * @param vorgangId
	 * @return objectId (eingehende Retoure)
	 */
	public ObjectId createZugangRetoure(ObjectId vorgangId) {
		AbstractVorgang vorgang = (AbstractVorgang)this.getTheObject(vorgangId);
		LagerTeil teil = vorgang.getLagerTeil();
		// The return inflow is bound to the Vorgang's part. Only its id is returned.
		ZugangWgRetoure retoure = new ZugangWgRetoure(teil, vorgangId);
		return retoure.createObjectId();
	}
	
	/**
	 * erzeugt einen Zugang wegen Retoure des Vorgangs
	 * 
	 * @param theMessage
	 * @return objectId (eingehende Retoure)
	 */
	public ParameterHashtable createZugangRetoure(XmlMessage theMessage) {
		ParameterHashtable result = new ParameterHashtable(new String[] {
		"ObjectId", "retoure" });
		result.putObjectId("retoure", this.createZugangRetoure(theMessage.getParameter().getObjectId("vorgang")));
		return result;
	}
	
	/**
	 * create einen Zugang - erzeugt einen ErwarteterZugang, entsprechend der Aktion, geht Menge zu.
	 * 
	 * <message ...>
	 *    <theMessage>
	 *       <zugaengeWgLieferungListe>
	 *          <lieferung>
	 *              <lagerteilId>123-09</lagerteilId>                 ---(Link auf JavaObjekt???)
	 *              <lieferposition>123-09</lieferposition>                 ---(Link auf JavaObjekt???)
	 *              <einkLieferposnummer>123-09</einkLieferposnummer>
	 *              <chargennummer>123-09</chargennummer>
	 *              <menge>123-09</menge>                    ---(Liefermenge)
	 * 				<erwarteterLagerzugang> erfolgter:12345 ---(optional als Link auf des Bestellung Objekt, das was eingegangen ist)
	 *          </lieferung>
	 *          <lieferung>
	 *              <lagerteilId>123-09</lagerteilId>                 ---(Link auf JavaObjekt???)
	 *              <lieferposition>123-09</lieferposition>                 ---(Link auf JavaObjekt???)
	 *              <einkLieferposnummer>123-09</einkLieferposnummer>
	 *              <chargennummer>123-09</chargennummer>
	 *              <menge>123-09</menge>                   ---(Liefermenge)
	 *          </lieferung>
	 *       </zugaengeWgLieferungListe>
	 *    </theMessage>
	 * </message>
	 *        
	 * @param theZugang
	 * @return ZugangWgBestellung als CreatedObject
	 */
	public CreatedObject createZugangWgLieferungEinkauf(XmlElement theZugang) {
		LagerTeil lageTeil = (LagerTeil)this.getTheObject(theZugang.getChild("lagerteilId").getText());
		ObjectId lieferposition = new ObjectId(theZugang.getChild("lieferposition").getText());
		MsString einkLieferposnummer = new MsString(theZugang.getChild("einkLieferposnummer").getText());
		MsString chargennummer = new MsString(theZugang.getChild("chargennummer").getText());
		MsMenge menge = new MsMenge(theZugang.getChild("menge").getText());
		// The quantity is converted into the part's stock unit by number only.
		MsMenge liefermenge = new MsMenge(menge.getAnzahl(), lageTeil.getMinBestand().getEinheit());
		ZugangWgBestellung zugang = lageTeil.createZugangWgLieferungEinkauf(lieferposition, einkLieferposnummer, chargennummer, liefermenge);
		// Only when an expected receipt is named is the receipt dated with today's date and
		// possibly linked to its order.
		if (theZugang.hasChild("erwarteterLagerzugang")) {
			Bestellung bestellung = zugang.searchBestellungForZugang(new ObjectId(theZugang.getChild("erwarteterLagerzugang").getText()));
			// The business date comes from the Lager instance, not from the system clock.
			zugang.setDate(this.getInstance().getTagesDatum()); // Tagesdatum
			zugang.updateDatabase();
			// The order's delivered quantity grows only if the named expected receipt is found.
			if (bestellung != null) {
				zugang.setBestellung(bestellung);
				bestellung.addLiefermenge(liefermenge);
			}
		}
		return new CreatedObject(lieferposition, zugang);
	}
	
	/**
	 * create ZugangWgmMinderbedarf
	 */
	public CreatedObject createZugangWgMinderbedarfProduktion(XmlElement theMinderbedarf) {
		LagerTeil teil = (LagerTeil)this.getTheObject(theMinderbedarf.getChild("lagerteilId").getText());
		MsString produktionsauftragsnummer = new MsString(theMinderbedarf.getChild("produktionsauftragsnummer").getText());
		ObjectId objectId = new ObjectId(theMinderbedarf.getChild("produktionsauftrag").getText());
		MsMenge menge = new MsMenge(theMinderbedarf.getChild("Menge").getText());
		// The quantity is converted into the part's stock unit by number only.
		ZugangWgMinderbedarf minderbedarf = teil.createZugangWgMinderbedarfProduktion(objectId, produktionsauftragsnummer, new MsMenge(menge.getAnzahl(), teil.getMinBestand().getEinheit()));
		return new CreatedObject(objectId, minderbedarf);
	}
	
	/**
	 * create ZugangWgProduktion
	 */
	public CreatedObject createZugangWgProduktion(XmlElement theProduktion) {
		// The expected production must exist. Its part determines where the inflow is booked.
		ErwarteteProduktion erwartet = (ErwarteteProduktion)this.getTheObject(theProduktion.getChild("erwarteteProduktion").getText());
		ObjectId requestObject = new ObjectId(theProduktion.getChild("requestObject").getText());
		LagerTeil lageTeil = erwartet.getLagerTeil();
		MsMenge menge = new MsMenge(theProduktion.getChild("menge").getText());
		MsMenge liefermenge = new MsMenge(menge.getAnzahl(), lageTeil.getMinBestand().getEinheit());
		// The delivered amount on the expectation is raised and saved before the inflow is
		// created.
		erwartet.addLiefermenge(liefermenge);
		erwartet.updateDatabase();
		ZugangWgProduktion zugang = lageTeil.createZugangWgProduktion(requestObject, liefermenge);
		return new CreatedObject(requestObject, zugang);
	}
	
	/**
	 * create ZugangWgRetoureVerkauf Erzeugen des Zugangs.
	 *   
	 * @param theZugang
	 */
	public CreatedObject createZugangWgRetoureVerkauf(XmlElement theZugang) {
		// "lagerID" must name an outbound delivery. The same id is passed on as the reference of
		// the return inflow.
		AbgangWgAuslieferung abgangWgAuslieferung = (AbgangWgAuslieferung)this.getTheObject(new ObjectId(theZugang.getChild("lagerID").getText()));
		ZugangWgRetoure retoure = abgangWgAuslieferung.getLagerTeil().createZugangWgRetoureVerkauf(
				new ObjectId(theZugang.getChild("lagerID").getText()),
				new MsMenge(theZugang.getChild("menge").getText()));
		return new CreatedObject(abgangWgAuslieferung.getVorgang(), retoure);
	}
	
	/**
	 * löscht ein lagerteil
	 * @param objectId
	 */
	public ParameterHashtable deleteObject(String typ, ObjectId objectId) {
		// Only an empty type means a warehouse part, which is marked as deleted. Every other type
		// goes to the superclass and returns its result.
		if (typ.equals("")) this.removeLagerteil(objectId);
		else {
			return super.deleteObject(typ, objectId);
		}
		return new ParameterHashtable();
	}
	
	/**
	 * liefert alle Bewegungen über alle Kategorien und Bewegungstypen
	 * 
	 * @return Bewegungen
	 */
	public Bewegungen getAlleAbgangWgReservierung() {
		Bewegungen bewegs = new Bewegungen();
		for (int i = 0; i < this.getKategorien().size(); i++) {
			// Concatenates per category in category order. Duplicates are not removed.
			bewegs.addAll(this.getKategorien().get(i).getAlleAbgangWgReservierung());
		}
		return bewegs;
	}
	
	/**
	 * liefert alle Bewegungen über alle Kategorien und Bewegungstypen
	 * 
	 * @return Bewegungen
	 */
	public Bewegungen getAlleAbgangWgReservierung(Kategorie kategorie) {
		return kategorie.getAlleAbgangWgReservierung();
	}
	
	/**
	 * liefert alle Abgänge über alle Kategorien nach Verkäufen
	 * @return Bewegungen
	 */
	public Bewegungen getAlleBewegAbgangWgAuslieferung() {
		Bewegungen bewegs = new Bewegungen();
		for (int i = 0; i < this.getKategorien().size(); i++) {
			bewegs.addAll(this.getKategorien().get(i).getAlleBewegAbgangWgAuslieferung());
		}
		return bewegs;
	}
	
	/**
	 * liefert alle Abgänge über alle Kategorien nach Verkäufen
	 * @return Bewegungen
	 */
	public Bewegungen getAlleBewegAbgangWgAuslieferung(Kategorie kategorie) {
		return kategorie.getAlleBewegAbgangWgAuslieferung();
	}
	
	/**
	 * liefert alle Bewegungen über alle Kategorien und Bewegungstypen
	 * 
	 * @return Bewegungen
	 */
	public Bewegungen getAlleBewegAbgangWgMehrbedarf() {
		Bewegungen bewegs = new Bewegungen();
		for (int i = 0; i < this.getKategorien().size(); i++) {
			bewegs.addAll(this.getKategorien().get(i).getAlleBewegAbgangWgMehrbedarf());
		}
		return bewegs;
	}
	
	/**
	 * liefert alle Bewegungen über alle Kategorien und Bewegungstypen
	 * 
	 * @return Bewegungen
	 */
	public Bewegungen getAlleBewegAbgangWgMehrbedarf(Kategorie kategorie) {
		return kategorie.getAlleBewegAbgangWgMehrbedarf();
	}
	
	/**
	 * liefert alle Abgänge über alle Kategorien und Bewegungstypen
	 * 
	 * @return Bewegungen
	 */
	public Bewegungen getAlleBewegAbgangWgretoure() {
		Bewegungen bewegs = new Bewegungen();
		for (int i = 0; i < this.getKategorien().size(); i++) {
			bewegs.addAll(this.getKategorien().get(i).getAlleBewegAbgangWgretoure());
		}
		return bewegs;
	}
	
	/**
	 * liefert alle Abgänge über alle Kategorien und Bewegungstypen
	 * 
	 * @return Bewegungen
	 */
	public Bewegungen getAlleBewegAbgangWgretoure(Kategorie kategorie) {
		return kategorie.getAlleBewegAbgangWgretoure();
	}
	
	/**
	 * liefert alle Bewegungen über alle Kategorien und Bewegungstypen
	 * 
	 * @return Bewegungen
	 */
	public Bewegungen getAlleBewegAusserordentlicherAbgang() {
		Bewegungen bewegs = new Bewegungen();
		for (int i = 0; i < this.getKategorien().size(); i++) {
			bewegs.addAll(this.getKategorien().get(i).getAlleBewegAusserordentlicherAbgang());
		}
		return bewegs;
	}
	
	/**
	 * liefert alle Bewegungen über alle Kategorien und Bewegungstypen
	 * 
	 * @return Bewegungen
	 */
	public Bewegungen getAlleBewegAusserordentlicherAbgang(Kategorie kategorie) {
		return kategorie.getAlleBewegAusserordentlicherAbgang();
	}
	
	/**
	 * liefert alle Bewegungen über alle Kategorien und Bewegungstypen
	 * 
	 * @return Bewegungen
	 */
	public Bewegungen getAllebewegAusserordentlicherZugang() {
		Bewegungen bewegs = new Bewegungen();
		for (int i = 0; i < this.getKategorien().size(); i++) {
			bewegs.addAll(this.getKategorien().get(i).getAllebewegAusserordentlicherZugang());
		}
		return bewegs;
	}
	
	/**
	 * liefert alle Bewegungen über alle Kategorien und Bewegungstypen
	 * 
	 * @return Bewegungen
	 */
	public Bewegungen getAllebewegAusserordentlicherZugang(Kategorie kategorie) {
		return kategorie.getAllebewegAusserordentlicherZugang();
	}
	
	/**
	 * liefert alle Bewegungen über alle Kategorien und Bewegungstypen
	 * 
	 * @return alle Bewegungen
	 */
	public Bewegungen getAlleBewegungenVonKategorie() {
		Bewegungen bewegs = new Bewegungen();
		for (int i = 0; i < this.getKategorien().size(); i++) {
			bewegs.addAll(this.getKategorien().get(i).getAlleBewegungenVonKategorie());
		}
		return bewegs;
	}
	
	/**
	 * liefert alle Zugänge über alle Kategorien nach Bestellungen
	 * @return Bewegungen
	 */
	public Bewegungen getAlleBewegZugangWgBestellung() {
		Bewegungen bewegs = new Bewegungen();
		for (int i = 0; i < this.getKategorien().size(); i++) {
			bewegs.addAll(this.getKategorien().get(i).getAlleBewegZugangWgBestellung());
		}
		return bewegs;
	}
	
	/**
	 * liefert alle Zugänge über alle Kategorien nach Bestellungen
	 * @return Bewegungen
	 */
	public Bewegungen getAlleBewegZugangWgBestellung(Kategorie kategorie) {
		return kategorie.getAlleBewegZugangWgBestellung();
	}
	
	/**
	 * liefert alle Bewegungen über alle Kategorien und Bewegungstypen
	 * 
	 * @return Bewegungen
	 */
	public Bewegungen getAlleBewegZugangWgEigenproduktion() {
		Bewegungen bewegs = new Bewegungen();
		for (int i = 0; i < this.getKategorien().size(); i++) {
			bewegs.addAll(this.getKategorien().get(i).getAlleBewegZugangWgEigenproduktion());
		}
		return bewegs;
	}
	
	/**
	 * liefert alle Bewegungen über alle Kategorien und Bewegungstypen
	 * 
	 * @return Bewegungen
	 */
	public Bewegungen getAlleBewegZugangWgEigenproduktion(Kategorie kategorie) {
		return kategorie.getAlleBewegZugangWgEigenproduktion();
	}
	
	/**
	 * liefert alle Bewegungen über alle Kategorien und Bewegungstypen
	 * 
	 * @return Bewegungen
	 */
	public Bewegungen getAlleBewegZugangWgMinderbedarf() {
		Bewegungen bewegs = new Bewegungen();
		for (int i = 0; i < this.getKategorien().size(); i++) {
			bewegs.addAll(this.getKategorien().get(i).getAlleBewegZugangWgMinderbedarf());
		}
		return bewegs;
	}
	
	/**
	 * liefert alle Bewegungen A über alle Kategorien und Bewegungstypen
	 * 
	 * @return Bewegungen
	 */
	public Bewegungen getAlleBewegZugangWgMinderbedarf(Kategorie kategorie) {
		return kategorie.getAlleBewegZugangWgMinderbedarf();
	}
	
	/**
	 * liefert alle Bewegungen über alle Kategorien und Bewegungstypen
	 * 
	 * @return Bewegungen
	 */
	public Bewegungen getAlleBewegZugangWgRetoure() {
		Bewegungen bewegs = new Bewegungen();
		for (int i = 0; i < this.getKategorien().size(); i++) {
			bewegs.addAll(this.getKategorien().get(i).getAlleBewegZugangWgRetoure());
		}
		return bewegs;
	}
	
	/**
	 * liefert alle Bewegungen über alle Kategorien und Bewegungstypen
	 * 
	 * @return Bewegungen
	 */
	public Bewegungen getAlleBewegZugangWgRetoure(Kategorie kategorie) {
		return kategorie.getAlleBewegZugangWgRetoure();
	}
	
	/**
	 * liefert alle LagerBereiche der Lagerräume für die Kategorie
	 * @return LagerBereiche
	 */
	public LagerBereiche getAlleLagerBereicheFürKategorie(Kategorie kategorie) {
		// The cast relies on the room collection returning a LagerBereiche.
		return (LagerBereiche)this.getLagerRäume().getAlleLagerBereicheFürKategorie(kategorie);
	}
	
	/**
	 * liefert alle Lagerplätze der Räume
	 * 
	 * @return LagerPlue4tze
	 */
	public LagerPlue4tze getAlleLagerPlätze(Kategorie kategorie) {
		LagerPlue4tze lagerPlätze = this.alleLagerPlätze();
		LagerPlue4tze result = new LagerPlue4tze();
		for (int i = 0; i < lagerPlätze.size(); i++) {
			// Keeps only places suited to the category, taken from all determined rooms.
			if (lagerPlätze.get(i).isGeeignetFür(kategorie)) {
				result.add(lagerPlätze.get(i));
			}
		}
		return result;
	}
	
	/**
	 * liefert alle Lagerplätze der Räume
	 * 
	 * @return LagerPlue4tze
	 */
	public LagerPlue4tze getAlleLagerPlätzeOhneDefault(Kategorie kategorie) {
		LagerPlue4tze lagerPlätze = this.alleLagerPlätzeOhneDefault();
		LagerPlue4tze result = new LagerPlue4tze();
		for (int i = 0; i < lagerPlätze.size(); i++) {
			if (lagerPlätze.get(i).isGeeignetFür(kategorie)) {
				result.add(lagerPlätze.get(i));
			}
		}
		return result;
	}
	
	/**
	 * liefert alle Zugänge über alle Kategorien nach Kundenlieferungen
	 * @return Bewegungen
	 */
	public Bewegungen getAlleZugangWgKundenLieferung() {
		Bewegungen bewegs = new Bewegungen();
		for (int i = 0; i < this.getKategorien().size(); i++) {
			bewegs.addAll(this.getKategorien().get(i).getAlleZugangWgKundenLieferung());
		}
		return bewegs;
	}
	
	/**
	 * liefert alle Zugänge der Kategorie nach Kundenlieferungen
	 * @return Bewegungen
	 */
	public Bewegungen getAlleZugangWgKundenLieferung(Kategorie kategorie) {
		return kategorie.getAlleZugangWgKundenLieferung();
	}
	
	/**
	 * liefert den unbestimmten LagerBereich
	 * 
	 * @return LagerBereich
	 */
	public LagerBereich getBereichUnbestimmt() {
		// The undetermined area is always the LagerBereich with id 1. The bereichUnbestimmt field
		// is not consulted.
		return (LagerBereich)this.getTheObject("LagerBereich:" + 1);
	}
	
	/**
	 * liefert Bestand
	 * 
	 * 
	 * @return Bestand als CreatedObjects
	 */
	public XmlElement getBestaende(XmlMessage theMessage) {
		XmlElement bestellpositionen = (XmlElement)theMessage.getXmlElement("theMessage").getChildren().get(0);
		CreatedObjects bestand = new CreatedObjects();
		for (int i = 0; i < bestellpositionen.getChildren().size(); i++) {
			bestand.add(this.getBestand((XmlElement)bestellpositionen.getChildren().get(i)));
		}
		// Reply pairs use auftragsposID/lagerMenge.
		return bestand.asXmlElement("bestaende", "auftragsposID", "lagerMenge");
	}
	
	/**
	 * liefert den Bestand eines Teils für einen bestimmten Zeitpunkt
	 * 
	 * @param theTeil
	 * @param theDatum
	 * @return historieItem
	 */
	public HistorieItem getBestand(ObjectId theTeil, MsDate theDatum) {
		// Builds the part's history on each call and returns the entry for the given date.
		return new HistorieItems(this.searchLagerTeil(theTeil.getIdAsInt())).getItemFor(theDatum);
	}
	
	/**
	 * liefert den aktuellen Bestand
	 * <bestaende>
	 *	 <lagerMenge>
	 * 		<auftragsposID></auftragsposID>
	 * 		<lagerteilId></lagerteilId>
	 * 	 </lagerMenge>
	 * </bestaende>
	 */
	public CreatedObject getBestand(XmlElement theMenge) {
		LagerTeil teil = (LagerTeil)this.getTheObject(theMenge.getChild("lagerteilId").getText());
		// Reads "auftragsposId", while the doc sample writes "auftragsposID".
		ObjectId lagerTeilID = new ObjectId(theMenge.getChild("auftragsposId").getText());
		// createBestand is called twice. The value that is returned comes from the second call.
		teil.createBestand();
		return new CreatedMenge(lagerTeilID, teil.createBestand());
	}
	
	/**
	 * liefert aktuellen Bestand der Teile
	 * 
	 * @return bestand alle erwarteten Zugänge und alle erwarteten Abgänge
	 */
	public XmlElement getBestandErwarteteProduktionen(XmlMessage theMessage) {
		XmlElement lesAuftragPositions = (XmlElement)theMessage.getXmlElement("theMessage").getChildren().get(0);
		XmlElement bestand = new XmlElement("lagerTeile");
		for (int i = 0; i < lesAuftragPositions.getChildren().size(); i++) {
			// Each child names its part in "lagerteil". The part renders its own bestand element
			// from the same child.
			LagerTeil teil = (LagerTeil)this.getTheObject(lesAuftragPositions.getChildren().get(i).getChild("lagerteil").getText());
			bestand.addXmlElement(teil.getBestandErwarteteProduktionenAsXml((XmlElement)lesAuftragPositions.getChildren().get(i)));
		}
		return bestand;
	}
	
	/**
	 * <daten>
	 *	 <data>
	 * 		<bestand></bestand>
	 * 		<lagerTeil></lagerTeil>
	 * 	 </data>
	 * </daten>
	 */
	public XmlElement getBestandForArtikel(XmlMessage theMessage) {
		XmlElement lesAuftragPositions = theMessage.getXmlElement("theMessage").getChildren().get(0);
		XmlElement bestand = new XmlElement("daten");
		for (int i = 0; i < lesAuftragPositions.getChildren().size(); i++) {
			String teilId = lesAuftragPositions.getChildren().get(i).getChild("lagerTeil").getText();
			LagerTeil teil = (LagerTeil)this.getTheObject(teilId);
			XmlElement data = new XmlElement("data");
			// Only the number of the total quantity is sent; the unit is dropped.
			data.addXmlElement("bestand", teil.getGesamtMenge().getAnzahl().toString());
			data.addXmlElement("lagerTeil", teil.createObjectId().toString());
			bestand.addXmlElement(data);
		}
		return bestand;
	}
	
	/**
	 * liefert alle Bestellungen über alle Kategorien
	 * 
	 * @return Bewegungen
	 */
	public Bewegungen getBestellungen() {
		Bewegungen bewegs = new Bewegungen();
		for (int i = 0; i < this.getKategorien().size(); i++) {
			bewegs.addAll(this.getKategorien().get(i).getBestellungen());
			// Calls getBestellungen a second time per category just for the log line.
			MsSystem.println("ALLE BESTELLUNGEN: " + this.getKategorien().get(i).getBestellungen());
		}
		return bewegs;
	}
	
	/**
	 * liefert alle aktiven Bewegungen über alle Kategorien
	 * 
	 * @return Bewegungen
	 */
	public Bewegungen getBestellungenAktiv() {
		Bewegungen bewegs = new Bewegungen();
		for (int i = 0; i < this.getKategorien().size(); i++) {
			bewegs.addAll(this.getKategorien().get(i).getBestellungenAktiv());
		}
		return bewegs;
	}
	
	/**
	 * liefert alle aktiven Bewegungen über alle Kategorien, die noch nicht geliefert wurden
	 * 
	 * @return Bewegungen
	 */
	public Bewegungen getBestellungenNochNichtGeliefert() {
		Bewegungen bewegs = new Bewegungen();
		for (int i = 0; i < this.getKategorien().size(); i++) {
			bewegs.addAll(this.getKategorien().get(i).getBestellungenNochNichtGeliefert());
		}
		return bewegs;
	}
	
	public Bestellvorschlaege getBestellvorschlaege(Kategorie kategorie, MsDate date) {
		// The cast assumes the category's parts collection is a LagerTeile.
		return ((LagerTeile)kategorie.getTeile()).getBestellvorschlaege(date);
	}
	
	/*
	 * return: <theMessage><verkaufsoperationListe><verkaufsoperation>...</verkaufsoperation><verkaufsoperation>....</verkaufsoperation><verkaufsoperationListe></theMessage>
	 */
	public ParameterHashtable getBestellvorschlaege(XmlMessage theMessage) {
		ParameterHashtable result = new ParameterHashtable(new String[] {
		        "XmlElement", "theMessage" });
		result.putXmlElement("theMessage", this.getBestellvorschlaegeAsXml(theMessage));
		return result;
	}
	
	public XmlElement getBestellvorschlaegeAsXml(ParameterHashtable theData) {
		// The created element is discarded.
		new XmlElement("Bestellvorschlaege");
		return this.getBestellvorschlaege((Kategorie)this.getTheObject(theData.getObjectId("materialkategorie")), theData.getDatum("bereitstellungsdatum")).asXmlElement();
	}
	
	public Bestellvorschlaege getBestellvorschlaegeAsXml(XmlElement theVerkaufsoperation) {
		return this.getBestellvorschlaege((Kategorie)this.getTheObject(theVerkaufsoperation.getChild("MaterialkategorieId").getText()), new MsDate(theVerkaufsoperation.getChild("bereitstellungsdatum").getText()));
	}
	
	public XmlElement getBestellvorschlaegeAsXml(XmlMessage theMessage) {
		Bestellvorschlaege result = new Bestellvorschlaege();
		XmlElement theVerkaufsoperationListe = (XmlElement)theMessage.getXmlElement("theMessage").getChildren().get(0);
		for (int i = 0; i < theVerkaufsoperationListe.getChildren().size(); i++) {
			// Proposals of all positions are merged into one list before conversion.
			result.addAll(this.getBestellvorschlaegeAsXml((XmlElement)theVerkaufsoperationListe.getChildren().get(i)));
		}
		return result.asXmlElement();
	}
	
	public Bestellvorschlaege getBestellvorschlaegeAsXmlOLD(XmlElement theVerkauf) {
		return this.getBestellvorschlaege((Kategorie)this.getTheObject(theVerkauf.getChild("MaterialkategorieId").getText()), new MsDate(theVerkauf.getChild("bereitstellungsdatum").getText()));
	}
	
	public XmlElement getBestellvorschlaegeOld(XmlMessage theMessage) {
		CreatedObjects result = new CreatedObjects();
		result.add(this.getBestellvorschlaegeAsXml(theMessage.getParameter()));
		return result.asXmlElement("bestaende", "bestand", "lagerteilId");
	}
	
	public LagerBereich getBevorzugterBereichFürProdukte() {
		// Takes the first suitable area. It fails with an index error when no area accepts
		// finished products.
		return this.getAlleLagerBereicheFürKategorie(this.getKategorieFertigprodukte()).get(0);
	}
	
	/**
	 * liefert Status
	 * @return LagerStatus
	 */
	public LagerStatus getDefaultStatus() {
		// The default status is the first status in the list, so list order matters.
		return this.getLagerStati().get(0);
	}
	
	/**
	 * liefert alle offenen erwarteten Materiallieferungen = Kundenlieferungen von der Materialdisposition.
	 * 
	 * @return alle offenen bzw. nicht gelöschten erwarteten Kundenlieferungen
	 */
	public Bewegungen getErwarteteKundenlieferungen() {
		Bewegungen erwarteteKundenlieferungen = new Bewegungen();
		for (int i = 0; i < this.getKategorien().size(); i++) {
			erwarteteKundenlieferungen.addAll(this.getKategorien().get(i).getErwarteteKundenlieferungen());
		}
		return erwarteteKundenlieferungen;
	}
	
	/**
	 * liefert alle offenen und aktualisierten erwarteten Materiallieferungen = Kundenlieferungen von der Materialdisposition.
	 * 
	 * @return alle offenen bzw. nicht gelöschten erwarteten Kundenlieferungen
	 */
	public Bewegungen getErwarteteKundenlieferungenAktiv() {
		Bewegungen erwarteteKundenlieferungen = new Bewegungen();
		for (int i = 0; i < this.getKategorien().size(); i++) {
			erwarteteKundenlieferungen.addAll(this.getKategorien().get(i).getErwarteteKundenlieferungenAktiv());
		}
		return erwarteteKundenlieferungen;
	}
	
	/**
	 * liefert alle erwarteten Produktionen = Vorschau auf Zugäge aus Produktionsaufträgen, die so geplant aber noch nicht gestartet sind.
	 * 
	 * @return alle offenen bzw. nicht gelöschten erwarteten Produktionen
	 */
	public Bewegungen getErwarteteProduktionen() {
		Bewegungen erwarteteProduktion = new Bewegungen();
		for (int i = 0; i < this.getKategorien().size(); i++) {
			erwarteteProduktion.addAll(this.getKategorien().get(i).getErwarteteProduktionen());
		}
		return erwarteteProduktion;
	}
	
	/**
	 * liefert alle offenen und aktualisierten erwarteten Produktionen = Vorschau auf Zugäge aus Produktionsaufträgen, die so geplant aber noch nicht gestartet sind.
	 * 
	 * @return alle offenen bzw. nicht gelöschten erwarteten Produktionen
	 */
	public Bewegungen getErwarteteProduktionenAktiv() {
		Bewegungen erwarteteProduktion = new Bewegungen();
		for (int i = 0; i < this.getKategorien().size(); i++) {
			erwarteteProduktion.addAll(this.getKategorien().get(i).getErwarteteProduktionenAktiv());
		}
		return erwarteteProduktion;
	}
	
	/**
	 * liefert die Historie eines Teils
	 * 
	 * @return HistorieItems
	 */
	public HistorieItems getHistorie(ObjectId theObjectId) {
		return new HistorieItems(this.searchLagerTeil(theObjectId.getIdAsInt()));
	}
	
	/**
	 * liefert die Lager-Instanz
	 * @return Lager
	 */
	public static Lager getInstance() {
		return instance;
	}
	
	/**
	 * liefert Kategorie für Abrufposition
	 * @return Kategorie
	 */
	public Kategorie getKategorie(AbstractErfolgterVorgang theErfolgterVorgang) {
		// zur Zeit immer die erste Kategorie
		return this.getKategorien().get(0);
	}
	
	/**
	 * liefert KategorieArtikel
	 * @return Kategorie
	 */
	public Kategorie getKategorieArtikel() {
		// The article category is looked up by the fixed id 22. The static field kategorieArtikel
		// is not used here.
		return (Kategorie)this.getTheObject("Kategorie:22");
	}
	
	/**
	 * liefert Kategorie Bogenpapier
	 * @return Kategorie
	 */
	public Kategorie getKategorieBogenpapier() {
		// Looked up by the fixed id 2, written with a lower-case type prefix.
		return (Kategorie)this.getTheObject("kategorie:2");
	}
	
	/**
	 * liefert KategorieFertigprodukte
	 * @return Kategorie
	 */
	public Kategorie getKategorieFertigprodukte() {
		// Finished products are looked up by the fixed id 21, with a lower-case type prefix.
		return (Kategorie)this.getTheObject("kategorie:21");
	}
	
	public ParameterHashtable getKategorien(XmlMessage theMessage) {
		ParameterHashtable kategorienResult = new ParameterHashtable(new String[] {
		        "XmlElement", "kategorien" });
		kategorienResult.putXmlElement("kategorien", this.kategorienAsXml());
		return kategorienResult;
	}
	
	/**
	 * liefert zu wählende Kategorien (alles außer unbestimmt)
	 * @return Kategorie
	 */
	public Kategorien getKategorienBestimmt() {
		Kategorien ergebnis = new Kategorien();
		// Starts at 1, so the first category is left out. This treats index 0 as the undetermined
		// category, which holds only if it is stored first.
		for (int i = 1; i < this.getKategorien().size(); i++) {
			ergebnis.add(this.getKategorien().get(i));
		}
		return ergebnis;
	}
	
	/**
	 * liefert zu wählende Kategorien (alles mit Teilen)
	 * @return Kategorie
	 */
	public Kategorien getKategorienMitLagerteilen() {
		Kategorien ergebnis = new Kategorien();
		for (int i = 0; i < this.getKategorien().size(); i++) {
			// Keeps only categories that have at least one part.
			if (this.getKategorien().get(i).hasTeile()) {
				ergebnis.add(this.getKategorien().get(i));
			}
		}
		return ergebnis;
	}
	
	/**
	 * liefert KategorieUnbestimmt
	 * @return Kategorie
	 */
	public Kategorie getKategorieUnbestimmt() {
		return (Kategorie)this.getTheObject("Kategorie:1");
	}
	
	/**
	 * liefert alle Räume
	 * @return Alle (außer unbestimmtem) Lagerräume
	 */
	public LagerRue4ume getLagerRäumeBestimmt() {
		LagerRue4ume result = new LagerRue4ume();
		for (int i = 0; i < this.getLagerRäume().size(); i++) {
			if (!this.getLagerRäume().get(i).isUnbestimmt()) result.add(this.getLagerRäume().get(i));
		}
		return result;
	}
	
	/**
	 * liefert alle Räume für die Kategorie
	 * 
	 * @return LagerRue4ume
	 */
	public LagerRue4ume getLagerRäumeFürKategorie() {
		// With no categories the answer is an empty room list; otherwise all rooms, regardless of
		// category.
		if (0 >= this.getKategorien().size()) return new LagerRue4ume();
		return this.getLagerRäume();
	}
	
	/**
	 * liest aus Lager Kategorien 
	 * 
	 * @return named Kategorien
	 */
	public ParameterHashtable getLagerteileKategorien() {
		ParameterHashtable result = new ParameterHashtable(new String[] {
		        "NamedObjectId", "lagerKategorie",
		        "NamedObjectIds", "lagerKategorien",
		        "Boolean", "queryLagersorten",
		        "Boolean", "queryBestand" });
		// Offers only categories with parts. Lagersorten is preset to on and Bestand to off.
		result.putNamedObjectIdsAndId("lagerKategorien", "lagerKategorie", this.getKategorienMitLagerteilen().asNamedObjectIds());
		result.putBoolean("queryLagersorten", new MsBoolean(true));
		result.putBoolean("queryBestand", new MsBoolean(false));
		return result;
	}
	
	/**
	 * Methode für Frameworkadapter für die Aktionen
	 * Aktualisiert die Daten......
	 *
	 */
	public ParameterHashtable getNewDataFor(String frameName, ParameterHashtable theData) {
		MsSystem.println("Lager - getNewDataFor: " + frameName);
		// Frame names are compared without regard to case. Unknown frames get an empty table.
		if (frameName.equalsIgnoreCase("lagerbewegungenframe"))
			return getNewDataForLagerBewegungen(theData);
		else if (frameName.equalsIgnoreCase("lagerverwaltungframe"))
			return getNewDataForLagerVerwaltung(theData);
		else if (frameName.equalsIgnoreCase("lagerplaetzeframe"))
			return this.getTheDataForTreePlaetze();
		else
			return new ParameterHashtable();
	}
	
	public ParameterHashtable getNewDataForLagerBewegungen(ParameterHashtable theData) {
		ParameterHashtable result = new ParameterHashtable(new String[] {
				"NamedObjectId", "lagerbewegungen",
		        "NamedObjectIds", "alleLagerbewegungen" });
		Bewegungen bewegungen = new Bewegungen();
		// This one flag is passed to every addAll below as the "ungelöscht" switch, so it filters
		// all selected movement types at once.
		boolean ungelöscht = theData.getBoolean("queryLagerteiltyp").get();
		// "Alle Kategorien" uses the aggregate getters. Otherwise the category from
		// "lagerteilKategorie" restricts each type.
		if (theData.getBoolean("queryAlleKategorien").get()) {
			if (theData.getBoolean("queryZugangstyp").get()) bewegungen.addAll(this.getAlleBewegZugangWgBestellung(), ungelöscht);
			if (theData.getBoolean("queryZugangstyp1").get()) bewegungen.addAll(this.getAlleZugangWgKundenLieferung(), ungelöscht);
			if (theData.getBoolean("queryZugangstyp2").get()) bewegungen.addAll(this.getAlleBewegZugangWgEigenproduktion(), ungelöscht);
			if (theData.getBoolean("queryZugangstyp3").get()) bewegungen.addAll(this.getAlleBewegZugangWgRetoure(), ungelöscht);
			if (theData.getBoolean("queryZugangstyp4").get()) bewegungen.addAll(this.getAllebewegAusserordentlicherZugang(), ungelöscht);
			if (theData.getBoolean("queryZugangstyp5").get()) bewegungen.addAll(this.getAlleBewegZugangWgMinderbedarf(), ungelöscht);
			
			if (theData.getBoolean("queryAbgangstyp").get()) bewegungen.addAll(this.getAlleBewegAusserordentlicherAbgang(), ungelöscht);
			if (theData.getBoolean("queryAbgangstyp1").get()) bewegungen.addAll(this.getAlleAbgangWgReservierung(), ungelöscht);
			if (theData.getBoolean("queryAbgangstyp2").get()) bewegungen.addAll(this.getAlleBewegAbgangWgretoure(), ungelöscht);
			if (theData.getBoolean("queryAbgangstyp3").get()) bewegungen.addAll(this.getAlleBewegAbgangWgMehrbedarf(), ungelöscht);
			if (theData.getBoolean("queryAbgangstypAuslieferung").get()) bewegungen.addAll(this.getAlleBewegAbgangWgAuslieferung(), ungelöscht);
			
			if (theData.getBoolean("queryBestellung").get()) bewegungen.addAll(this.getOffeneBestellungen(), ungelöscht);
			if (theData.getBoolean("queryErwarteteKundenlieferung").get()) bewegungen.addAll(this.getOffeneKundenlieferungenAktiv(), ungelöscht);
			if (theData.getBoolean("queryErwarteteProduktion").get()) bewegungen.addAll(this.getOffeneErwarteteProduktionenAktiv(), ungelöscht);
			if (theData.getBoolean("queryReservierungWgProduktion").get()) bewegungen.addAll(this.getOffeneReservProduktion(), ungelöscht);
			if (theData.getBoolean("queryReservierungWgVerkauf").get()) bewegungen.addAll(this.getOffeneReservVerkauf(), ungelöscht);
			
		} else {
			// The key is lower-case "lagerteilKategorie" here, while the initial data names it
			// "LagerteilKategorie".
			Kategorie kategorie = (Kategorie)this.getTheObject(theData.getNamedObjectId("lagerteilKategorie").getObjectId());
			
			if (theData.getBoolean("queryZugangstyp").get()) bewegungen.addAll(this.getAlleBewegZugangWgBestellung(kategorie), ungelöscht);
			if (theData.getBoolean("queryZugangstyp1").get()) bewegungen.addAll(this.getAlleZugangWgKundenLieferung(kategorie), ungelöscht);
			if (theData.getBoolean("queryZugangstyp2").get()) bewegungen.addAll(this.getAlleBewegZugangWgEigenproduktion(kategorie), ungelöscht);
			if (theData.getBoolean("queryZugangstyp3").get()) bewegungen.addAll(this.getAlleBewegZugangWgRetoure(kategorie), ungelöscht);
			if (theData.getBoolean("queryZugangstyp4").get()) bewegungen.addAll(this.getAllebewegAusserordentlicherZugang(kategorie), ungelöscht);
			if (theData.getBoolean("queryZugangstyp5").get()) bewegungen.addAll(this.getAlleBewegZugangWgMinderbedarf(kategorie), ungelöscht);
			
			if (theData.getBoolean("queryAbgangstyp").get()) bewegungen.addAll(this.getAlleBewegAusserordentlicherAbgang(kategorie), ungelöscht);
			if (theData.getBoolean("queryAbgangstyp1").get()) bewegungen.addAll(this.getAlleAbgangWgReservierung(kategorie), ungelöscht);
			if (theData.getBoolean("queryAbgangstyp2").get()) bewegungen.addAll(this.getAlleBewegAbgangWgretoure(kategorie), ungelöscht);
			if (theData.getBoolean("queryAbgangstyp3").get()) bewegungen.addAll(this.getAlleBewegAbgangWgMehrbedarf(kategorie), ungelöscht);
			if (theData.getBoolean("queryAbgangstypAuslieferung").get()) bewegungen.addAll(this.getAlleBewegAbgangWgAuslieferung(kategorie), ungelöscht);
			
			if (theData.getBoolean("queryBestellung").get()) bewegungen.addAll(this.getOffeneBestellungen(kategorie), ungelöscht);
			if (theData.getBoolean("queryErwarteteKundenlieferung").get()) bewegungen.addAll(this.getOffeneKundenlieferungenAktiv(kategorie), ungelöscht);
			if (theData.getBoolean("queryErwarteteProduktion").get()) bewegungen.addAll(this.getOffeneErwarteteProduktionenAktiv(kategorie), ungelöscht);
			if (theData.getBoolean("queryReservierungWgProduktion").get()) bewegungen.addAll(this.getOffeneReservProduktion(kategorie), ungelöscht);
			if (theData.getBoolean("queryReservierungWgVerkauf").get()) bewegungen.addAll(this.getOffeneReservVerkauf(kategorie), ungelöscht);
		}
		// The table ids are built with the view name "alleLagerbewegungen", which must match the
		// frame's table.
		result.putNamedObjectIdsAndId("alleLagerbewegungen", "lagerbewegungen", bewegungen.asTableIds("alleLagerbewegungen"));
		return result;
	}
	
	public ParameterHashtable getNewDataForLagerVerwaltung(ParameterHashtable theData) {
		// The category comes from the named id "kategorie" in the frame data.
		Kategorie kategorie = (Kategorie)theData.getTheObjectFromNamedObjectId("kategorie");
		return this.getTheDataForLagerverwaltung(kategorie);
	}
	
	/**
	 * liefert alle offenen bzw. nicht gelöschten Bewegungen über alle Kategorien, also noch nicht angebrochene Bestellung
	 * 
	 * @return Bewegungen
	 */
	public Bewegungen getOffeneBestellungen() {
		Bewegungen bewegungen = new Bewegungen();
		for (int i = 0; i < this.getKategorien().size(); i++) {
			bewegungen.addAll(this.getKategorien().get(i).getOffeneBestellungen());
		}
		return bewegungen;
	}
	
	/**
	 * liefert alle offenen bzw. nicht gelöschten Bewegungen über Kategorie, also noch nicht angebrochene Bestellung
	 * 
	 * @return Bewegungen
	 */
	public Bewegungen getOffeneBestellungen(Kategorie kategorie) {
		return kategorie.getOffeneBestellungen();
	}
	
	/**
	 * liefert alle offenen bzw. nicht gelöschten erwarteten Produktionen über alle Kategorien, also noch nicht angebrochene Bestellung
	 * 
	 * @return Bewegungen
	 */
	public Bewegungen getOffeneErwarteteProduktionenAktiv() {
		Bewegungen bewegungen = new Bewegungen();
		for (int i = 0; i < this.getKategorien().size(); i++) {
			bewegungen.addAll(this.getKategorien().get(i).getOffeneErwarteteProduktionenAktiv());
		}
		return bewegungen;
	}
	
	/**
	 * liefert alle offenen bzw. nicht gelöschten erwarteten Produktionen über alle Kategorien, also noch nicht angebrochene Bestellung
	 * 
	 * @return Bewegungen
	 */
	public Bewegungen getOffeneErwarteteProduktionenAktiv(Kategorie kategorie) {
		return kategorie.getOffeneErwarteteProduktionenAktiv();
	}
	
	/**
	 * liefert alle offenen bzw. nicht gelöschten erwarteten Kundenlieferungen über alle Kategorien, also noch nicht angebrochene Bestellung
	 * 
	 * @return Bewegungen
	 */
	public Bewegungen getOffeneKundenlieferungenAktiv() {
		Bewegungen bewegungen = new Bewegungen();
		for (int i = 0; i < this.getKategorien().size(); i++) {
			bewegungen.addAll(this.getKategorien().get(i).getOffeneKundenlieferungenAktiv());
		}
		return bewegungen;
	}
	
	/**
	 * liefert alle offenen bzw. nicht gelöschten erwarteten Kundenlieferungen über alle Kategorien, also noch nicht angebrochene Bestellung
	 * 
	 * @return Bewegungen
	 */
	public Bewegungen getOffeneKundenlieferungenAktiv(Kategorie kategorie) {
		return kategorie.getOffeneKundenlieferungenAktiv();
	}
	
	/**
	 * liefert alle offenen bzw. nicht gelöschten erwarteten Reservierungen über alle Kategorien
	 * 
	 * @return alle offenen bzw. nicht gelöschten erwarteten Reservierungen über alle Kategorien
	 */
	public Bewegungen getOffeneReservProduktion() {
		Bewegungen erwarteteReservProduktion = new Bewegungen();
		for (int i = 0; i < this.getKategorien().size(); i++) {
			erwarteteReservProduktion.addAll(this.getKategorien().get(i).getOffeneReservProduktion());
		}
		return erwarteteReservProduktion;
	}
	
	/**
	 * liefert alle offenen bzw. nicht gelöschten erwarteten Reservierungen über alle Kategorien
	 * 
	 * @return alle offenen bzw. nicht gelöschten erwarteten Reservierungen über alle Kategorien
	 */
	public Bewegungen getOffeneReservProduktion(Kategorie kategorie) {
		return kategorie.getOffeneReservProduktion();
	}
	
	/**
	 * liefert alle offenen bzw. nicht gelöschten erwarteten Reservierungen über alle Kategorien
	 * 
	 * @return alle offenen bzw. nicht gelöschten Reservierungen über alle Kategorien
	 */
	public Bewegungen getOffeneReservVerkauf() {
		Bewegungen erwarteteReservVerkauf = new Bewegungen();
		for (int i = 0; i < this.getKategorien().size(); i++) {
			erwarteteReservVerkauf.addAll(this.getKategorien().get(i).getOffeneReservVerkauf());
		}
		return erwarteteReservVerkauf;
	}
	
	/**
	 * liefert alle offenen bzw. nicht gelöschten erwarteten Reservierungen über alle Kategorien
	 * 
	 * @return alle offenen bzw. nicht gelöschten Reservierungen über alle Kategorien
	 */
	public Bewegungen getOffeneReservVerkauf(Kategorie kategorie) {
		return kategorie.getOffeneReservVerkauf();
	}
	
	public Bestellvorschlaege getProduktionsvorschlaege(Kategorie kategorie, MsDate date) {
		// Finished products and articles are made in-house and get production proposals. All other
		// categories get order proposals.
		if ((kategorie.equals(this.getKategorieFertigprodukte())) || (kategorie.equals(this.getKategorieArtikel()))) {
			return kategorie.getTeile().getProduktionsvorschlaege(kategorie, date);
		} else {
			return kategorie.getTeile().getBestellvorschlaege(kategorie, date);
		}
	}
	
	public ParameterHashtable getProduktionsvorschlaege(XmlMessage theMessage) {
		ParameterHashtable result = new ParameterHashtable(new String[] {
		        "XmlElement", "Produktionsvorschlaege" });
		result.putXmlElement("Produktionsvorschlaege", this.getProduktionsvorschlaegeAsXml(theMessage));
		return result;
	}
	
	//Vorschläge für TicView erzeugen
	//<auftragsposition>
	//  <auftragskategorie>123-09</auftragskategorie>               --(Link auf Objekt Kategorie)
	//  <bereitstellungsdatum>123-09</bereitstellungsdatum>
	//  <auftragskategorie>123-09</auftragskategorie>               --(Link auf Objekt Kategorie)
	//  <bereitstellungsdatum>123-09</bereitstellungsdatum>
	//</auftragsposition>
	public Bestellvorschlaege getProduktionsvorschlaegeAsXml(Bestellvorschlaege theAusgabe, XmlElement theAuftragsPosition) {
		theAusgabe.addAll(this.getProduktionsvorschlaege((Kategorie)this.getTheObject(theAuftragsPosition.getChild("auftragskategorie").getText()), new MsDate(theAuftragsPosition.getChild("bereitstellungsdatum").getText())));
		return theAusgabe;
	}
	
	public XmlElement getProduktionsvorschlaegeAsXml(ParameterHashtable theData) {
		new XmlElement("Produktionsvorschlaege");
		return this.getProduktionsvorschlaege((Kategorie)this.getTheObject(theData.getObjectId("auftragskategorie")), theData.getDatum("bereitstellungsdatum")).asXmlElement();
	}
	
	public Bestellvorschlaege getProduktionsvorschlaegeAsXml(XmlElement theAuftragsPosition) {
		return this.getProduktionsvorschlaege((Kategorie)this.getTheObject(theAuftragsPosition.getChild("auftragskategorie").getText()), new MsDate(theAuftragsPosition.getChild("bereitstellungsdatum").getText()));
	}
	
	//Vorschläge für TicView erzeugen
	//<auftragsposition>
	//  <auftragskategorie>123-09</auftragskategorie>               --(Link auf Objekt Kategorie)
	//  <bereitstellungsdatum>123-09</bereitstellungsdatum>
	//  <auftragskategorie>123-09</auftragskategorie>               --(Link auf Objekt Kategorie)
	//  <bereitstellungsdatum>123-09</bereitstellungsdatum>
	//</auftragsposition>
	public XmlElement getProduktionsvorschlaegeAsXml(XmlMessage theMessage) {
		XmlElement theAuftragsPositionListe = theMessage.getXmlElement("theMessage").getChildren().get(0);
		Bestellvorschlaege result = new Bestellvorschlaege();
		// Produktion sends only <bereitstellungsdatum>: the proposals of both categories made in-house
		if (theAuftragsPositionListe.getName().equals("bereitstellungsdatum")) {
			MsDate datum = new MsDate(theAuftragsPositionListe.getText());
			result.addAll(this.getProduktionsvorschlaege(this.getKategorieFertigprodukte(), datum));
			result.addAll(this.getProduktionsvorschlaege(this.getKategorieArtikel(), datum));
			return result.asXmlElement();
		}
		for (int i = 0; i < theAuftragsPositionListe.getChildren().size(); i++) {
			result.addAll(this.getProduktionsvorschlaegeAsXml((XmlElement)theAuftragsPositionListe.getChildren().get(i)));
		}
		return result.asXmlElement();
	}
	
	/**
	 * liefert Reservierungen zu ARtikel
	 * 
	 *			<daten>      ---( lagerTeile )
	 * 				<data>       ---(pro Artikel)
	 * 					<reserviert>x.y St</reserviert>
	 * 					<lagerTeil>objectId</lagerTeil>                         ---(Artikel-Lagerteil)
	 * 				</data>
	 * 				<data>          ---(pro Artikel)
	 * 					<reserviert>x.y St</reserviert>
	 * 					<lagerTeil>objectId</lagerTeil>
	 * 				</data>
	 * 			</daten>
	 * 
	 * @return reservierungen als XmlElement
	 * 
	 */
	public XmlElement getReservierungenForArtikel(XmlMessage theMessage) {
		XmlElement lagerteile = theMessage.getXmlElement("theMessage").getChildren().get(0);
		XmlElement reservierungen = new XmlElement("daten");
		for (int i = 0; i < lagerteile.getChildren().size(); i++) {
			String teilId = lagerteile.getChildren().get(i).getChild("lagerTeil").getText();
			LagerTeil teil = (LagerTeil)this.getTheObject(teilId);
			XmlElement data = new XmlElement("data");
			data.addXmlElement("lagerTeil", teil.createObjectId().toString());
			// Sends only the number of the open sales reservations; the unit is dropped.
			data.addXmlElement("reserviert", teil.getReservVerkauf().getSummeOffeneReservierungenWgVerkauf().getAnzahl().toString());
			reservierungen.addXmlElement(data);
		}
		return reservierungen;
	}
	
	/**
	 * liefert alle offenen bzw. nicht gelöschten erwarteten Reservierungen über alle Kategorien
	 * 
	 * @return alle offenen bzw. nicht gelöschten erwarteten Reservierungen über alle Kategorien
	 */
	public Bewegungen getReservProduktion() {
		Bewegungen erwarteteReservProduktion = new Bewegungen();
		for (int i = 0; i < this.getKategorien().size(); i++) {
			// Despite the name, this collects only the open production reservations.
			erwarteteReservProduktion.addAll(this.getKategorien().get(i).getOffeneReservProduktion());
		}
		return erwarteteReservProduktion;
	}
	
	/**
	 * liefert alle nicht gelöschten Reservierungen wg. Verkauf über alle Kategorien
	 * 
	 * @return alle nicht gelöschten Reservierungen über alle Kategorien
	 */
	public Bewegungen getReservVerkauf() {
		Bewegungen erwarteteReservVerkauf = new Bewegungen();
		for (int i = 0; i < this.getKategorien().size(); i++) {
			erwarteteReservVerkauf.addAll(this.getKategorien().get(i).getReservVerkauf());
		}
		Bewegungen result = new Bewegungen();
		for (int i = 0; i < erwarteteReservVerkauf.size(); i++) {
			// Deleted reservations are filtered here after collection, not by the category getter.
			if (!erwarteteReservVerkauf.get(i).getIsGelöscht().get()) result.add(erwarteteReservVerkauf.get(i));
		}
		return result;
	}
	
	/**
	 * Methode für Frameworkadapter
	 *
	 */
	public ParameterHashtable getTheDataFor(String frameName) {
		MsSystem.println("Lager - getTheDataFor: " + frameName);
		// Checked with a separate if. A match returns early, so the else chain below starts with
		// LagerTeileFrame.
		if (frameName.equalsIgnoreCase("LagerVerwaltungFrame"))
			return getTheDataForLagerverwaltung();
		if (frameName.equalsIgnoreCase("LagerTeileFrame"))
			return this.getLagerteileKategorien();
		else if (frameName.equalsIgnoreCase("LagerVorschlaegezugangFrame"))
			return getTheDataForVorschlägeZugang();
		else if (frameName.equalsIgnoreCase("VorschlaegeAbgangFrame"))
			return getTheDataForVorschlägeAbgang();
		else if (frameName.equalsIgnoreCase("LagerBewegungenFrame"))
			return getTheDataForLagerBewegungen();
		else if (frameName.equalsIgnoreCase("lagerplaetzeframe"))
			return this.getTheDataForTreePlaetze();
		else if (frameName.equalsIgnoreCase("LagerLagerteileBeständePflegenFrame"))
			return this.getTheDataForTreeLagerteileBeständePflegen();
		else if (frameName.equalsIgnoreCase("LagerNeuerLagerortFrame"))
			return getTheDataForNeuerLagerort();
		else
			return super.getTheDataFor(frameName);
	}
	
	public ParameterHashtable getTheDataForLagerBewegungen() {
		ParameterHashtable result = new ParameterHashtable(new String[] {
		        "Boolean", "queryZugangstyp",
		        "Boolean", "queryAbgangstyp",
		        "Boolean", "queryZugangstyp1",
		        "Boolean", "queryLagerteiltyp",
		        "Boolean", "queryZugangstyp2",
		        "NamedObjectId", "LagerteilKategorie",
		        "NamedObjectIds", "materialkategorien",
		        "Boolean", "queryZugangstyp3",
		        "Boolean", "queryZugangstyp4",
		        "Boolean", "queryZugangstyp5",
		        "Boolean", "queryAbgangstyp1",
		        "Boolean", "queryAbgangstyp2",
		        "Boolean", "queryAbgangstyp3",
		        "Boolean", "queryAbgangstypAuslieferung",
		        "Boolean", "queryBestellung",
		        "Boolean", "queryErwarteteKundenlieferung",
		        "Boolean", "queryErwarteteProduktion",
		        "Boolean", "queryReservierungWgProduktion",
		        "Boolean", "queryReservierungWgVerkauf",
		        "NamedObjectId", "lagerbewegungen",
		        "NamedObjectIds", "alleLagerbewegungen" });
		// Initial filter: only receipts by order are on, and the list is prefilled with those
		// receipts across all categories.
		result.putBoolean("queryZugangstyp", new MsBoolean(true));
		result.putBoolean("queryAbgangstyp", new MsBoolean(false));
		result.putBoolean("queryZugangstyp1", new MsBoolean(false));
		result.putBoolean("queryLagerteiltyp", new MsBoolean(false));
		result.putBoolean("queryZugangstyp2", new MsBoolean(false));
		result.putNamedObjectIds("materialkategorien", this.getKategorien().asNamedObjectIds());
		// The initial category is the Bogenpapier category.
		result.putNamedObjectId("LagerteilKategorie", this.getKategorieBogenpapier().asNamedObjectId());
		result.putBoolean("queryZugangstyp3", new MsBoolean(false));
		result.putBoolean("queryZugangstyp4", new MsBoolean(false));
		result.putBoolean("queryZugangstyp5", new MsBoolean(false));
		result.putBoolean("queryAbgangstyp1", new MsBoolean(false));
		result.putBoolean("queryAbgangstyp2", new MsBoolean(false));
		result.putBoolean("queryAbgangstyp3", new MsBoolean(false));
		result.putBoolean("queryAbgangstypAuslieferung", new MsBoolean(false));
		result.putBoolean("queryBestellung", new MsBoolean(false));
		result.putBoolean("queryErwarteteKundenlieferung", new MsBoolean(false));
		result.putBoolean("queryErwarteteProduktion", new MsBoolean(false));
		result.putBoolean("queryReservierungWgProduktion", new MsBoolean(false));
		result.putBoolean("queryReservierungWgVerkauf", new MsBoolean(false));
		result.putNamedObjectIdsAndId("alleLagerbewegungen", "lagerbewegungen", this.getAlleBewegZugangWgBestellung().asTableIds("alleLagerbewegungen"));
		return result;
	}
	
	public ParameterHashtable getTheDataForLagerverwaltung() {
		// The management view opens on the Bogenpapier category.
		return this.getTheDataForLagerverwaltung(this.getKategorieBogenpapier());
	}
	
	/**
	 * liefert die Daten der Lagerverwaltung für die Kategorie
	 * 
	 * @return Reservierungen, Bestellungen, Kundenlieferungen, Zu- und Abgänge der Kategorie
	 */
	public ParameterHashtable getTheDataForLagerverwaltung(Kategorie theKategorie) {
		ParameterHashtable result = new ParameterHashtable(new String[] {
		        "NamedObjectId", "reservierungen",
		        "NamedObjectIds", "alleReservierungen",
		        "NamedObjectId", "lagerbestellungen",
		        "NamedObjectIds", "alleLagerbestellungen",
		        "NamedObjectId", "BereitsGelieferteBestelungen",
		        "NamedObjectIds", "AlleBereitsGelieferteBestelungen",
		        "NamedObjectId", "NochNichtGelieferteBestelungen",
		        "NamedObjectIds", "AlleNochNichtGelieferteBestelungen",
		        "NamedObjectId", "kundenlieferungen",
		        "NamedObjectIds", "alleKundenlieferungen",
		        "NamedObjectId", "lagerzugaenge",
		        "NamedObjectIds", "alleLagerzugaenge",
		        "NamedObjectId", "lagerabgaenge",
		        "NamedObjectIds", "alleLagerabgaenge",
		        "NamedObjectId", "kategorie",
		        "NamedObjectIds", "alleKategorien",
		        "boolean", "isFerigprodukte" });
		result.putNamedObjectId("kategorie", theKategorie.asNamedObjectId());
		// The selectable categories leave out index 0.
		result.putNamedObjectIds("alleKategorien", this.getKategorienBestimmt().asNamedObjectIds());
		
		result.putNamedObjectId("reservierungen", theKategorie.getOffeneReservierungen().asNamedObjectId());
		result.putNamedObjectIds("alleReservierungen", theKategorie.getOffeneReservierungen().asTableIds());
		
		result.putNamedObjectIdsAndId("alleLagerbestellungen", "lagerbestellungen", theKategorie.getAlleBestellungen().asTableIds("Lagerverwaltung"));
		result.putNamedObjectIdsAndId("AlleBereitsGelieferteBestelungen", "BereitsGelieferteBestelungen", theKategorie.getBestellungenBereitsGeliefert().asTableIds("Lagerverwaltung"));
		result.putNamedObjectIdsAndId("AlleNochNichtGelieferteBestelungen", "NochNichtGelieferteBestelungen", theKategorie.getBestellungenNochNichtGeliefert().asTableIds("Lagerverwaltung"));
		// Result discarded.
		theKategorie.getBestellungenNochNichtGeliefert();
		
		result.putNamedObjectId("kundenlieferungen", theKategorie.getErwarteteKundenlieferungen().asNamedObjectId());
		result.putNamedObjectIds("alleKundenlieferungen", theKategorie.getErwarteteKundenlieferungen().asTableNamedObjectIds("Lagerverwaltung"));
		
		result.putNamedObjectId("lagerzugaenge", theKategorie.getZugänge().asNamedObjectId());
		result.putNamedObjectIds("allelagerzugaenge", theKategorie.getZugänge().asTableNamedObjectIds("Lagerverwaltung"));
		
		result.putNamedObjectId("lagerAbgaenge", theKategorie.getAbgänge().asNamedObjectId());
		result.putNamedObjectIds("alleLagerabgaenge", theKategorie.getAbgänge().asTableNamedObjectIds("Lagerverwaltung"));
		
		// Tells the frame whether the shown category is the finished-products one.
		result.putBoolean("isFerigprodukte", this.isKategorieFertigprodukte(theKategorie));
		return result;
	}
	
	public ParameterHashtable getTheDataForNeuerLagerort() {
		ParameterHashtable result = new ParameterHashtable(new String[] {
		"String", "ebene", "String", "typ", "String", "name",
		"NamedObjectId", "kategorie", "NamedObjectIds", "kategorien" });
		result.putString("ebene", "Lager");
		result.putString("typ", "Lagerraum");
		// The new location starts with an empty name and an empty category choice.
		result.putString("name", "");
		result.putNamedObjectIdsAndId("kategorien", "kategorie", new NamedObjectIds());
		return result;
	}
	
	public ParameterHashtable getTheDataForTreeLagerteileBeständePflegen() {
		ParameterHashtable result = new ParameterHashtable(new String[] {
		"XmlElement", "tree" });
		result.putXmlElement("tree", this.teileAsXml());
		return result;
	}
	
	public ParameterHashtable getTheDataForTreePlaetze() {
		ParameterHashtable result = new ParameterHashtable(new String[] {
		"XmlElement", "tree" });
		result.putXmlElement("tree", this.lagerplätzeAsXml());
		return result;
	}
	
	public ParameterHashtable getTheDataForVorschlägeAbgang() {
		ParameterHashtable result = new ParameterHashtable(new String[] {
		        "NamedObjectId", "abgangsvorschlaege",
		        "NamedObjectIds", "alleAbgangsvorschlaege",
		        "NamedObjectId", "abgangsVerkaufvorschlaege",
		        "NamedObjectIds", "alleAbgangsVerkaufvorschlaege" });
		result.putNamedObjectIdsAndId("alleAbgangsvorschlaege", "abgangsvorschlaege", this.getOffeneReservProduktion().asTableIds("alleAbgangsvorschlaege"));
		// Sales proposals are rendered with the same table name as production proposals.
		result.putNamedObjectIdsAndId("alleAbgangsVerkaufvorschlaege", "abgangsVerkaufvorschlaege", this.getOffeneReservVerkauf().asTableIds("alleAbgangsvorschlaege"));
		return result;
	}
	
	/**
	 * liefert die offenen Bestellungen, erwarteten Kundenlieferungen und erwarteten Produktionen als Zugangsvorschläge.
	 * @return Zugangsvorschläge
	 */
	public ParameterHashtable getTheDataForVorschlägeZugang() {
		ParameterHashtable result = new ParameterHashtable(new String[] {
		        "NamedObjectId", "zugangsvorschlaege",
		        "NamedObjectIds", "alleZugangsvorschlaege",
		        "NamedObjectId", "erwarteteKundenlieferung",
		        "NamedObjectIds", "alleErwarteteKundenlieferungen",
		        "NamedObjectId", "erwarteteProduktion",
		        "NamedObjectIds", "alleErwarteteProduktionen" });
		MsSystem.println("Lager - getTheDataFor: alleZugangsvorschlaege");
		
		result.putNamedObjectIdsAndId("alleZugangsvorschlaege", "zugangsvorschlaege", this.getOffeneBestellungen().asTableIds("alleZugangsvorschlaege"));
		result.putNamedObjectIdsAndId("alleErwarteteKundenlieferungen", "erwarteteKundenlieferung", this.getOffeneKundenlieferungenAktiv().asTableIds("alleZugangsvorschlaege"));
		result.putNamedObjectIdsAndId("alleErwarteteProduktionen", "erwarteteProduktion", this.getOffeneErwarteteProduktionenAktiv().asTableIds("alleZugangsvorschlaege"));
		return result;
	}
	
	/**
	 * liefert das geladene (referenzierte) Objekt
	 * Raum => Bereich => LagerPlatz => Lagerteil => Vorgang
	 * 
	 * @return MsObject
	 */
	public MsObject getTheObject(String theObjectId) {
		// The string must be parseable by ObjectId, for example "Kategorie:22" or ":15".
		ObjectId id = new ObjectId(theObjectId);
		return this.getTheObject(id);
	}
	
	/**
	 * liefert das geladene (referenzierte) Objekt
	 * Raum => Bereich => LagerPlatz => Lagerteil => Vorgang
	 * 
	 * @return MsObject
	 */
	public MsObject getTheObject(NamedObjectId theObjectId) {
		return this.getTheObject(theObjectId.getObjectId());
	}
	
	/**
	 * liefert das geladene (referenzierte) Objekt
	 * Raum => Bereich => LagerPlatz => Lagerteil => Vorgang
	 * 
	 * @return MsObject
	 */
	public MsObject getTheObject(ObjectId theObjectId) {
		// Creates or fetches the cached object for the id and loads its data, then returns the
		// instance registered in the database, which may be a different object than the one
		// created.
		MsObject object = this.database.queryCreateObject(theObjectId);
		this.database.queryLoadObject(object);
		return this.database.getObject(theObjectId);
	}
	
	public MsVersion getVersion() {
		return _version;
	}
	
	/**
	 * setzt die Einkauf-Lieferung als Vorgang des Zugangs
	 * <zugang>
	 *     <zugangsposition>:3</zugangsposition>
	 *     <einkauflieferung>:12</einkauflieferung>
	 * </zugang>
	 */
	public void in_createLieferungWgZugangLager(XmlElement theRequest) {
		ZugangWgBestellung zugang = (ZugangWgBestellung)this.getInstance().getTheObject(theRequest.getChild("zugangsposition").getText());
		zugang.setVorgang(new ObjectId(theRequest.getChild("einkauflieferung").getText()));
		zugang.updateDatabase();
	}
	
	/**
	 * setzt für alle Zugänge der Antwort die Einkauf-Lieferung
	 */
	public void in_createLieferungWgZugangLager(XmlMessage theMessage) {
		XmlElement einkMatListe = (XmlElement)theMessage.getXmlElement("theMessage").getChildren().get(0);
		for (int i = 0; i < einkMatListe.getChildren().size(); i++) {
			this.in_createLieferungWgZugangLager((XmlElement)einkMatListe.getChildren().get(i));
		}
	}
	
	public XmlElement in_getInfo(XmlMessage theMessage) {
		XmlElement theRequests = (XmlElement)theMessage.getXmlElement("theMessage").getChildren().get(0);
		// The part id is read from the "objectID" child of the first element.
		LagerTeil theTeil = (LagerTeil)this.getTheObject(theRequests.queryGetString("objectID").get());
		return theTeil.out_getInfo();
	}
	
	/**
	 * liest das Tagesdatum aus der Nachricht
	 * <theMessage>
	 *     <tagesdatum>
	 *         <datum>20060925</datum>
	 *     </tagesdatum>
	 * </theMessage>
	 */
	public MsDate in_getTagesDatum(XmlMessage theMessage) {
		XmlElement datum = (XmlElement)theMessage.getXmlElement("theMessage").getChildren().get(0);
		// The date is parsed from the form shown, for example 20060925.
		return new MsDate(datum.getChild("datum").getText());
	}
	
	/**
	 * sets Eink Bestellung of material
	 * @param zuordnung
	 */
	public void in_setEinkaufMaterialien(XmlElement zuordnung) {
		String einkMatId = zuordnung.getChild("lagerteil").getText();
		// Skipped when the part id is ":0" or empty, so unassigned materials leave the part
		// untouched.
		if (!einkMatId.equals(":0") && !einkMatId.equals("")) {
			LagerTeil theLager = (LagerTeil)this.getTheObject(zuordnung.getChild("lagerteil").getText());
			theLager.setEinkaufMaterial(new ObjectId(zuordnung.getChild("einkmaterial").getText()));
			theLager.updateDatabase();
		}
	}
	
	/**
	 * sets Eink bestellungen of material
	 *<einkMaterialListe>
	 *	  <einkMaterial>
	 *	      <lagerteil>:3</lagerteil>
	 *	      <einkmaterial>:12</einkmaterial>
	 *	  </einkMaterial>
	 *	  <einkMaterial>
	 *	      <lagerteil>:15</lagerteil>
	 *	      <einkmaterial>:12</einkmaterial>
	 *	  </einkMaterial>
	 *</einkMaterialListe>
	 */
	public void in_setEinkaufMaterialien(XmlMessage theMessage) {
		XmlElement einkMatListe = (XmlElement)theMessage.getXmlElement("theMessage").getChildren().get(0);
		for (int i = 0; i < einkMatListe.getChildren().size(); i++) {
			this.in_setEinkaufMaterialien((XmlElement)einkMatListe.getChildren().get(i));
		}
	}
	
	/**
	 * speichert das Tagesdatum aus der Nachricht im Lagerparameter.
	 * <message ...>
	 *    <theMessage>
	 *          <datum>20060925</datum>
	 *    </theMessage>
	 * </message>
	 *
	 */
	public XmlElement in_updateTagesdatumOLD(XmlMessage theMessage) {
		XmlElement datum = (XmlElement)theMessage.getXmlElement("theMessage").getChildren().get(0);
		((LagerParameterGenerated)this.getLagerparameter()).setTagesDatum(new MsDate(datum.getChild("datum").getText()));
		this.getLagerparameter().updateDatabase();
		return datum;
	}
	
	/**
	 * liefert den aktuellen InfoString
	 *
	 */
	public String infoString() {
		return super.infoString();
	}
	
	public boolean isDefault() {
		// True only if the whole places tree renders as the text "unbestimmt".
		return lagerplätzeAsXml().getText().equals("unbestimmt");
	}
	
	/**
	 * testet ob die übergebene Kategorie, die Fertigprodukt - Kategorie ist.
	 * @return true, wenn eigene Produktionsware
	 */
	public boolean isKategorieFertigprodukte(Kategorie kategorie) {
		if (kategorie.equals(this.getKategorieFertigprodukte())) {
			return true;
		} else {
			return false;
		}
	}
	
	public XmlElement kategorienAsXml() {
		XmlElement kategorien = new XmlElement("Kategorien");
		this.getKategorien().appendAsXmlTo(kategorien);
		return kategorien;
	}
	
	public XmlElement lagerplätzeAsXml() {
		XmlElement lager = new XmlElement("Lager");
		lager.addXmlElement(new XmlElement("objectId", this.asObjectIdString()));
		this.getLagerRäume().appendAsXmlTo(lager);
		return lager;
	}
	
	/**
	 * lädt alle Kategorien und Lagerräume
	 */
	public void loadAll() {
		for (int i = 0; i < this.getKategorien().size(); i++) {
			// Result discarded; the next line does the loading.
			this.getKategorien().get(i);
			this.getKategorien().get(i).loadAll();
		}
		this.getLagerRäume().loadAll();
	}
	
	/**
	 * loads the Lager from the database, converts the database version
	 * and initializes the units.
	 *
	 */
	public void loadRootData() {
		SqlTable table = ((SqlLager)this.database.search("Lager"));
		// The instance is published before loading, so code reached during loading can already
		// call getInstance().
		Lager.setInstance(this);
		if (LagerErststart.queryErststart(this)) new LagerErststart(this).create();
		table.addObjectSimple(this);
		this.database.loadObject(this);
		
		// Converts stored data from the database version up to this class's version before
		// anything else reads it.
		this.database.queryConvert(this.getVersion().getNummer(), this.getVersionsNummerFromDatabase());
		
		MsEinheiten mengenEinheiten = new MsEinheiten();
		// Resets the id table for units before they are rebuilt, so ids are reassigned on each
		// load.
		MsSystem.initIdTable("MsEinheit");
		for (int i = 0; i < this.getMengenEinheiten().size(); i++) {
			mengenEinheiten.addEinheit(
			        this.getMengenEinheiten().get(i).getName(),
			        this.getMengenEinheiten().get(i).getShortName(),
			        this.getMengenEinheiten().get(i).getDecimalPlaces());
		}
		// Replaces this component's unit table. MsMenge parsing elsewhere depends on it being set before
		// quantities are read.
		MsEinheit.setEinheiten(mengenEinheiten);
		
		// Touches every category except index 0 without using the result.
		for (int i = 1; i < this.getKategorien().size(); i++) {
			this.getKategorien().get(i);
		}
	}
	
	/**
	 * Test to proof that the Lager to the database is clon and complete..
	 *
	 */
	public static void main(String[] theCommandoArguments) {
		Lager lager = new Lager();
		// Id 1 is the Lager row that loadRootData reads.
		lager.setId(new MsInteger(1));
		lager.openDatabase();
		lager.loadRootData();
		// With an argument, only that import runs and the process exits. Without one, import1 runs
		// and the process keeps going.
		if (theCommandoArguments.length > 0) {
			lager.testImport(theCommandoArguments[0]);
			System.exit(0);
		}
		lager.testImport("import1");
		MsSystem.println("Done");
	}
	
	/**
	 * opens legacy database.
	 */
	public void openDatabase() {
		// The database must be opened before loadRootData, which reads through this.database.
		this.database = new LagerDatabase(this, "lager");
		MsSystem.setDatabase(this.database);
		// Registers this object as the component object used by MsSystem.
		MsSystem.setKomponentenObject(this);
		this.database.open();
		this.database.setQueryLoading(true);
	}
	
	/**
	 * out_createAbgaengeWgLieferungVerkauf
	 * 
	 * <message ...>
	 *    <theMessage>
	 *       <abgaenge>
	 *          <abgang>
	 *              <produktionId>123-09</produktionId>                       ---(link auf objekt)
	 *              <abgaenge type="Bewegung_Abgang"/>                       ---(link auf JavaObjekt???)
	 *              <bewegung>                    ---(Verbraucht)
	 * 					<abgangsposition>
	 *					</abgangsposition>
	 *				</bewegung>
	 *          </abgang>
	 *          <abgang>
	 *              <produktionId>123-09</produktionId>                       ---(link auf objekt)
	 *              <abgaenge type="Bewegung_Abgang"/>                       ---(link auf JavaObjekt???)
	 *              <bewegung>                  ---(Verwendet)
	 * 					<abgangsposition>
	 *					</abgangsposition>
	 *				</bewegung>
	 *          </abgang>    
	 *       </abgaenge>
	 *    </theMessage>
	 * </message>
	 */
	public XmlElement out_createAbgaengeWgLieferungVerkauf(Bewegungen theBewegungen) {
		XmlElement lagerAbgangListe = new XmlElement("abgaenge");
		for (int i = 0; i < theBewegungen.size(); i++) {
			theBewegungen.get(i).appendAbgängeAsXmlTo(lagerAbgangListe, "createAbgaengeWgLieferungVerkauf");
		}
		return lagerAbgangListe;
	}
	
	/**
	 * EINKAUF
	 * erzeugt für die neue Lieferung Auftragspositionen, muss nur noch geliefert werden.
	 * 
	 *			<message from="Lager" to="Einkauf" with-answer="true" command="request">
	 *			    <theMessage>
	 *			        <user type="LagerZugangListe">objectId des Lagerzugangs</user>
	 *			        <bestellliste type="TypLagerZugaenge">
	 *					   <bestellungen type="LagerZugang">
	 *                                <bestellung type="LagerZugang">
	 *				   				      <einkaufsLieferung>123-09</einkaufsLieferung>                   ---(verweist auf objekt der erzeugten Lieferposition)
	 *								      <lieferposition>123-09</lieferposition>                       ---(verweist auf objekt der zugegangenen EinkLieferposition/Bestellung)
	 *								      <menge>1.0 St</menge>                                         ---(die zugegangene lagerlieferung=Zugang)
	 *				   				</bestellung>
	 *				   	 		   </bestellungen>
	 *	    					   <bestellungen type="LagerZugang">
	 *				   				      <einkaufsLieferung>123-09</einkaufsLieferung>                   ---(verweist auf objekt der erzeugten Lieferposition)
	 *			     		              <lieferposition>123-09</lieferposition>                       ---(verweist auf objekt der zugegangenen EinkLieferposition/Bestellung)
	 *								      <menge>1.0 St</menge>
	 *								</bestellungen>
	 *						   </bestellliste>
	 *					</theMessage>
	 *				</message> 
	 *
	 *             <message from="Lager" to="Einkauf" with-answer="true" command="request">
	 *			    <theMessage>
	 *			        <erwarteterlagereingang type="LagerZugangListe">verkaufsoperationsId</erwarteterlagereingang>
	 *			        <bestellliste type="TypLagerZugaenge">
	 *					   <zugaenge type="LagerZugang">
	 *                                <zugang type="LagerZugang">
	 *				   				      <erwarteterLagerzugang>123-09</erwarteterLagerzugang>                          ---(verweist auf objekt der erzeugten Lieferposition)
	 *								      <lagerTeil>123-09</lagerTeil>                                                  ---(Lagerteil)
	 *								      <menge>1.0 St</menge>                                                          ---(muss noch geliefert werden)
	 *				   				</zugang>
	 *			 		    	   </zugaenge>
	 *				    	   <lagerNachricht type="Lagerbestellung">
	 *							   <bestellnummer>123-09</bestellnummer>                 ---(Bestellnummer kommt nur vom Lager, weil hier mehrere Aufträge zusammengefasst werden)
	 *							   <lieferHinname>FREIHAUS_DRUCKEREI</lieferHinname>     ---(Lagernachricht für den Lieferanten)
	 *						   </lagerNachricht>	
	 *						   <position type="Auftragspos">
	 *							   <objectId>6300</objectId>                             ---(Link auf JavaObjekt???)
	 *						   </position>
	 *						   <besteller>
	 *							    <person>120</person>                                  ---(nur container, enthält, außer OBJECT_ID)(Link auf JavaObjekt???)
	 *								<organization>100</organization>                      ---(nur container, enthält, außer OBJECT_ID)(Link auf JavaObjekt???)
	 *						   </besteller>
	 *						   <lieferant>
	 *							    <person>120</person>                                  ---(nur container, enthält, außer OBJECT_ID)(Link auf JavaObjekt???)
	 *								<organization>100</organization>                      ---(nur container, enthält, außer OBJECT_ID)(Link auf JavaObjekt???)
	 *						   </lieferant>
	 *						   <angebot type="8">
	 *							   <objectId>10000612</objectId>                         ---(Link auf JavaObjekt???)
	 *						   </angebot>
	 *						   <lieferdatum>8.5.2006 00:00:00</lieferdatum>              ---(angefordertes Lieferdatum) 
	 *					    </bestellliste>								    
	 *					</theMessage>
	 *			 </message>
	 *
	 * benötigt zum Senden an die Einkaufkomponente um ein Objekt in der Bestellung zu aktualisieren
	 *
	 */
	public XmlElement out_createLieferungWgZugaenge(Bewegungen bewegungen, ObjectId userId) {
		XmlElement result = new XmlElement("lieferung");
		result.addXmlElement("user", userId.toString());
		// All receipts go under one "zugaenge" element, below the user id.
		XmlElement xmlBewegungen = result.appendXmlElement("zugaenge");
		for (int i = 0; i < bewegungen.size(); i++) {
			bewegungen.get(i).appendZugaengeAsXmlTo(xmlBewegungen, "createLieferungWgZugangLager");
		}
		return result;
	}
	
	/**
	 * <message ...>
	 *    <theMessage>
	 *       <produktionenAusgeliefertListe>
	 *          <produktionenAusgeliefert>
	 *              <produktionsauftrag>123-09</produktionsauftrag>                  ---(ErfolgterVorgang, nicht direkt auf Produktionsauftrag?)
	 *                   <lagerTeil>123-09</lagerTeil>                   ---(Link auf JavaObjekt von LagerTeil und doppelt, weil in ErfolgterVorgang?)
	 *                   <menge>123-09</menge>                                                 
	 *          </produktionenAusgeliefert>
	 *          <produktionenAusgeliefert>
	 *              <produktionsauftrag>123-09</produktionsauftrag>                  ---(ErfolgterVorgang, nicht direkt auf Produktionsauftrag?)
	 *                   <lagerTeil>123-09</lagerTeil>                 ---(Link auf JavaObjekt von LagerTeil und doppelt, weil in ErfolgterVorgang?)
	 *                   <menge>123-09</menge>
	 *          </produktionenAusgeliefert>
	 *       </produktionenAusgeliefertListe>
	 *    </theMessage>
	 * </message>
	 */
	public XmlElement out_createProduktionsauftragAusgeliefert(Bewegungen abgaenge) {
		XmlElement theProduktion = new XmlElement("produktionen");
		for (int i = 0; i < abgaenge.size(); i++) {
			abgaenge.get(i).appendAbgängeAsXmlTo(theProduktion, "createProduktionsauftragAusgeliefert");
		}
		return theProduktion;
	}
	
	/**
	 * holt sich das Tagesdatum
	 *	<message from="Lager" to="Teamwork">
	 *		<theMessage>
	 *			<datum/>
	 *		</theMesaage>
	 *	</message>
	 */
	public MsDate out_getTagesDatum() {
		XmlElement datum = new XmlElement("tagesdatum");
		XmlMessage theMessage = new XmlMessage(MsObject.komponenteLager(), MsObject.komponenteTeamwork(), "request", "getTagesDatum", datum);
		XmlMessage theAnswer = null;
		try {
			// Waits for an answer. Any exception is swallowed, which leads to the fallback below.
			theAnswer = ((MsClient)((MsKomponentenObject)this).getKomponente()).sendRequestAndWait(MsObject.komponenteTeamwork(), "getTagesDatum", datum);
		} catch (Exception e) {
		}
		if ((theAnswer != null) && !theAnswer.hasError()) {
			return this.in_getTagesDatum(theAnswer);
		} else {
			// Without a usable answer, the last business date stored in the Lager parameters is
			// used.
			return ((LagerParameterGenerated)this.getLagerparameter()).getTagesDatum();
		}
	}
	
	/**
	 * @see beltavia.system.MsKomponentenObject#queryInitImportData(String)
	 */
	public void queryInitImportData(String theTyp) {
	}
	
	/**
	 * Die zugehörige Zählerbuchung im zurückgegebenen Vorgang registrieren
	 */
	public void registerData(XmlMessage theMessage) {
		// The referenced object comes from the message's Bezugsobjekt. The quantity below is not
		// used.
		AbstractErfolgterVorgang theVorgang = (AbstractErfolgterVorgang)this.getTheObject(new ObjectId(theMessage.getBezugsobjekt()));
		MsMenge menge = new MsMenge();
		theVorgang.registerData();
	}
	
	/**
	 * löscht die zugehörigen Bewegungen, nicht notwendigerweise den Vorgang.
	 * 
	 *		abgangsId ObjectID
	 *		list CreatedObjects als XmlElement
	 *
	 */
	public void removeAbgangWgAuslieferung(XmlMessage theMessage) {
		XmlElement lagerAbgänge = (XmlElement)theMessage.getXmlElement("theMessage").getChildren().get(0);
		for (int i = 0; i < lagerAbgänge.getChildren().size(); i++) {
			// Stock is corrected before the movement is removed, because updateMenge still needs
			// the Vorgang to read its part and quantity.
			this.updateMenge(lagerAbgänge.getChildren().get(i), "lagerID");
			this.removeVorgang(lagerAbgänge.getChildren().get(i), "lagerID");
		}
	}
	
	/**
	 * löscht Bewegung komplett
	 * 
	 *   	<bewegungListe>
	 *			<bewegungen>
	 *              <bewegungsId>...</bewegungsId>
	 *          </bewegungen>
	 *       </bewegungListe>
	 *    </theMessage>
	 */
	public void removeBewegungen(XmlMessage theMessage) {
		XmlElement bewegungListe = (XmlElement)theMessage.getXmlElement("theMessage").getChildren().get(0);
		for (int i = 0; i < bewegungListe.getChildren().size(); i++) {
			this.removeVorgang(bewegungListe.getChildren().get(i), "bewegung");
		}
	}
	
	/**
	 * löscht einen ErwartetenVorgang
	 * 
	 *		kundenlieferungsId ObjectID
	 *
	 */
	public void removeErwarteteMaterialKundenlieferungen(XmlMessage theMessage) {
		XmlElement lagerBestellungen = (XmlElement)theMessage.getXmlElement("theMessage").getChildren().get(0);
		for (int i = 0; i < lagerBestellungen.getChildren().size(); i++) {
			this.removeVorgang(lagerBestellungen.getChildren().get(i), "kundenlieferungsId");
		}
	}
	
	/**
	 * löscht einen ErwartetenVorgang
	 * 
	 *			<produktionsId>objectId</produktionId>
	 *
	 */
	public void removeErwarteteProduktionen(XmlMessage theMessage) {
		XmlElement lagerBestellungen = (XmlElement)theMessage.getXmlElement("theMessage").getChildren().get(0);
		for (int i = 0; i < lagerBestellungen.getChildren().size(); i++) {
			this.removeVorgang(lagerBestellungen.getChildren().get(i), "produktionsId");
		}
	}
	
	/**
	 * löscht einen ErwartetenVorgang
	 * 
	 *		<bestellungListe>
	 *	  		<bestellung>
	 *		   		<lagerbestellung>123-09</lagerbestellung>
	 *      	</bestellung>
	 *			<bestellung>
	 *		   		<lagerbestellung>123-09</lagerbestellung>
	 *      	</bestellung>
	 *		</bestellungListe>
	 *
	 */
	public void removeErwarteteZugaengeWgBestellungen(XmlMessage theMessage) {
		XmlElement lagerBestellungen = (XmlElement)theMessage.getXmlElement("theMessage").getChildren().get(0);
		for (int i = 0; i < lagerBestellungen.getChildren().size(); i++) {
			this.removeVorgang(lagerBestellungen.getChildren().get(i), "lagerbestellung");
		}
	}
	
	/**
	 * markiert ein Lagerteil als gelöscht
	 */
	public void removeLagerteil(ObjectId theObjectId) {
		MsObject theObject = this.getTheObject(theObjectId);
		// An unknown id is ignored.
		if (theObject == null) return;
		LagerTeil lager = (LagerTeil)theObject;
		// "löschen" entspricht dem Status "löschen"
		lager.setStatus(this.getInstance().getLagerStati().getLöschen());
		lager.updateDatabase();
	}
	
	/**
	 * <message ...>
	 *    <theMessage>
	 *       <lagerteileListe>
	 *          <lagerteil>
	 *              <produktions_kategorie>123-09</produktions_kategorie>            ---(Link auf Objekt des Produktionsauftrags (Auftragskategorie))
	 *              <lagerteil>123-09</lagerteil>                                    ---(Link auf Objekt des Lagerteils)
	 *          </lagerteil>
	 *          <lagerteil>
	 *              <produktions_kategorie>123-09</produktions_kategorie>            ---(Link auf Objekt des Produktionsauftrags (Auftragskategorie))
	 *              <lagerteil>123-09</lagerteil>                                    ---(Link auf Objekt des Lagerteils)
	 *          </lagerteil>
	 *       </lagerteileListe>
	 *    </theMessage>
	 * </message>
	 *
	 */
	public void removeLagerteileFuerProduktion(XmlMessage theMessage) {
		XmlElement theLagerteile = (XmlElement)theMessage.getXmlElement("theMessage").getChildren().get(0);
		for (int i = 0; i < theLagerteile.getChildren().size(); i++) {
			ObjectId objectId = new ObjectId(theLagerteile.getChildren().get(i).getChild("lagerteil").getText());
			// Entries with id 0 are skipped. The others are removed from their category and from
			// the database.
			if (objectId.getIdAsInt() != 0) {
				LagerTeil lagerteil = (LagerTeil)this.getTheObject(objectId);
				lagerteil.getKategorie().getTeile().removeAlsoFromDatabase(lagerteil);
			}
		}
	}
	
	/**
	 * löscht Reservierungen für AUSLIEFERUNG
	 * 
	 *  	<reservierungListe>
	 *			<reservierungen>
	 *              <reservierungId>...</reservierungId>
	 *          </reservierungen>
	 *       </reservierungListe>
	 *    </theMessage>
	 */
	public void removeReservierungenWgAuslieferung(XmlMessage theMessage) {
		XmlElement reservierungListe = (XmlElement)theMessage.getXmlElement("theMessage").getChildren().get(0);
		for (int i = 0; i < reservierungListe.getChildren().size(); i++) {
			this.removeVorgang(reservierungListe.getChildren().get(i), "reservierungId");
		}
	}
	
	/**
	 * löscht mehrere Reservierungen
	 * 
	 *  	<reservierungListe>
	 *			<reservierungen>
	 *              <reservierungId>...</reservierungId>
	 *          </reservierungen>
	 *       </reservierungListe>
	 *    </theMessage>
	 */
	public void removeReservierungenWgProduktion(XmlMessage theMessage) {
		XmlElement reservierungenWgProduktion = (XmlElement)theMessage.getXmlElement("theMessage").getChildren().get(0);
		for (int i = 0; i < reservierungenWgProduktion.getChildren().size(); i++) {
			this.removeVorgang(reservierungenWgProduktion.getChildren().get(i), "reservierungId");
		}
	}
	
	public void removeVorgang(XmlElement theXmlJob, String theTyp) {
		AbstractVorgang vorgang = (AbstractVorgang)this.getTheObject(new ObjectId(theXmlJob.getChild(theTyp).getText()));
		LagerTeil teil = vorgang.getLagerTeil();
		// Vorgänge with a deleted flag are removed through the part. The others are taken out of
		// the part's movements and deleted from the database.
		if (vorgang.hasIsGelöscht()) {
			teil.removeVorgang(vorgang);
		} else {
			teil.getBewegungen().removeAlsoFromDatabase(vorgang);
		}
		// It is also always dropped from the Lager-wide movement list.
		this.getBewegungen().removeVorgang(vorgang);
	}
	
	/**
	 * löscht die zugehörigen Bewegungen, nicht notwendigerweise den Vorgang.
	 * 
	 *		abgangsId ObjectID
	 *		list CreatedObjects als XmlElement
	 *
	 */
	public void removeZugangWgBestellung(XmlMessage theMessage) {
		XmlElement lagerAbgänge = (XmlElement)theMessage.getXmlElement("theMessage").getChildren().get(0);
		for (int i = 0; i < lagerAbgänge.getChildren().size(); i++) {
			// Same order as for sales deliveries: correct the quantity, then remove.
			this.updateMenge(lagerAbgänge.getChildren().get(i), "lagerID");
			this.removeVorgang(lagerAbgänge.getChildren().get(i), "lagerID");
		}
	}
	
	/**
	 * registriert einen Retoure-Abgang zum Tagesdatum
	 *
	 */
	public void retoureAbgangRegistrieren(XmlMessage theMessage) {
		((AbstractErfolgterVorgang)this.getTheObject(theMessage.getParameter().getNamedObjectId("vorgang"))).retoureAbgangRegistrieren(
				theMessage.getParameter().getMenge("menge"),
				((MsKomponentenObject)this.getInstance()).getTagesDatum(),
				theMessage.getParameter().getString("bemerkung"));
	}
	
	/**
	 * registriert einen Retoure-Zugang
	 */
	public void retoureZugangRegistrieren(XmlMessage theMessage) {
		((AbstractErfolgterVorgang)this.getTheObject(theMessage.getParameter().getNamedObjectId("vorgang"))).retoureZugangRegistrieren(
				theMessage.getParameter().getMenge("menge"),
				theMessage.getParameter().getDatum("datum"),
				theMessage.getParameter().getString("bemerkung"));
	}
	
	/**
	 * sucht nach einem Teil
	 */
	public LagerTeil searchLagerTeil(int objectId) {
		return this.getKategorien().searchLagerTeil(objectId);
	}
	
	/**
	 * sucht nach einem Teil
	 */
	public LagerTeil searchLagerTeil(String objectId) {
		return this.getKategorien().searchLagerTeil(objectId);
	}
	
	/**
	 * sucht LagerTeil aus Parameter
	 * Als Parameter soll "TheObject" des lagerteils referenziert sein.
	 *
	 */
	public LagerTeil searchLagerTeil(ParameterHashtable theData) {
		// The parameter "TheObject" must hold the part's object id. The search is by its integer
		// part.
		return this.searchLagerTeil(theData.getObjectId("TheObject").getIdAsInt());
	}
	
	/**
	 * setzt den unbestimmten Bereich
	 *
	 */
	public void setBereichUnbestimmt(LagerBereich bereichUnbestimmt) {
		this.bereichUnbestimmt = bereichUnbestimmt;
	}
	
	public void setEinkaufMaterial(XmlElement theMaterialien) {
		LagerTeil lager = (LagerTeil)this.getTheObject(theMaterialien.getChild("lagerteil").getText());
		lager.setEinkaufMaterial(new ObjectId(theMaterialien.getChild("einkmaterial").getText()));
		lager.updateDatabase();
	}
	
	/**
	 * ordnet jedem Lagerteil ein Einkaufsmaterial zu
	 * 
	 *  <message from="Einkauf" to="Lager" with-answer="false" command="setEinkauf">
	 *		<theMessage>
	 *			<materialzuordnung-neu>
	 *				<lagerteil>:15</lagerteil>
	 *				<einkmaterial>:25</einkmaterial>
	 *			</materialzuordnung-neu>
	 *			<materialzuordnung-neu>
	 *				<lagerteil>:18</lagerteil>
	 *					<einkmaterial>:16</einkmaterial>
	 *				</materialzuordnung-neu>
	 *			</materialzuordnung-neu>
	 *		</theMessage>
	 *	</message>
	 * 
	 *
	 */
	public XmlElement setEinkaufMaterialien(XmlMessage theMessage) {
		XmlElement einkaufMaterialZugänge = (XmlElement)theMessage.getXmlElement("theMessage").getChildren().get(0);
		for (int i = 0; i < einkaufMaterialZugänge.getChildren().size(); i++) {
			this.setEinkaufMaterial((XmlElement)einkaufMaterialZugänge.getChildren().get(i));
		}
		return einkaufMaterialZugänge;
	}
	
	/**
	 * setzt die Lager-Instanz
	 *
	 */
	public static void setInstance(Lager theKategorien) {
		// Replaces the process-wide instance.
		instance = theKategorien;
	}
	
	/**
	 * setzt KategorieArtikel
	 *
	 */
	public static void setKategorieArtikel(Kategorie kategorie) {
		kategorieArtikel = kategorie;
	}
	
	/**
	 * sets Bogenpapier Kategorie
	 * @param kategorie
	 */
	public void setKategorieBogenpapier(Kategorie kategorie) {
		kategorieBogenpapier = kategorie;
	}
	
	/**
	 * setzt alle Kategorien
	 *
	 */
	public void setKategorien(MsCollection theKategorien) {
		// Fills the existing collection from the given one instead of replacing it, so references
		// held elsewhere stay valid.
		_kategorien.fillFrom(theKategorien);
	}
	
	/**
	 * setzt KategorieUnbestimmt
	 *
	 */
	public static void setKategorieUnbestimmt(Kategorie theUnbestimmt) {
		kategorieUnbestimmt = theUnbestimmt;
	}
	
	/**
	 * setzt die echten Räume
	 *
	 */
	public void setLagerRäume(MsCollection theLagerRäume) {
		// Fills the existing room collection in place.
		_lagerRäume.fillFrom(theLagerRäume);
	}
	
	/**
	 * zeigt Stati, Kategorien und Lagerräume
	 *
	 */
	public void show() {
		this.getLagerStati().show();
		this.getKategorien().show();
		this.getLagerRäume().show();
		XmlElement xml = this.lagerplätzeAsXml();
		MsSystem.println("Xml: " + xml.toStringFormatted());
	}
	
	/** 
	 * zeigt alle Kategorien
	 *
	 */
	public void showTeile() {
		for (int i = 0; i < this.getKategorien().size(); i++) {
			this.getKategorien().get(i).show();
		}
	}
	
	/**
	 * Methode für Frameworkadapter
	 *
	 */
	public void storeTheDataFor(String frameName, ParameterHashtable theData) {
		if (frameName.equalsIgnoreCase("LagerNeuerLagerortFrame"))
			storeTheDataForLagerNeuerLagerort(theData);
		else
			MsSystem.printError("Lager storeTheData: " + frameName + " - Dialog not found!");
	}
	
	public void storeTheDataForLagerNeuerLagerort(ParameterHashtable theData) {
		MsSystem.println("Lager storeTheDataForLagerNeuerLagerort");
		// The room name comes from the key "Name", while the initial data for this frame uses
		// "name".
		this.getLagerRäume().createLagerRaum(this, theData.getString("Name").get());
	}
	
	public XmlElement teileAsXml() {
		XmlElement lager = new XmlElement("Lager");
		this.getKategorien().appendTeileAsXmlTo(lager);
		return lager;
	}
	
	/**
	 * führt den Testimport für das angegebene Argument aus
	 *
	 */
	public void testImport(String theCommandoArguments) {
		String path = "c:\\data\\import\\";
		// Only "import1" and "import2" do anything. A commit follows in every case.
		if (theCommandoArguments.equals("import1")) this.testImport1(path);
		if (theCommandoArguments.equals("import2")) this.testImport2(path);
		this.commit();
		MsSystem.println("Done");
	}
	
	/*
	 * Die Lagerteile sind nun im Lager.
	 * return: <theMessage><lagerKategorieListe<lagerKategorie></lagerKategorie><lagerKategorie></lagerKategorie></lagerKategorieListe></theMessage>
	 */
	public void testImport1(String path) {
		XmlMessage theMessage = new XmlMessage();
		XmlMessage theAnswer = new XmlMessage();
		// The path argument is not used. The file is taken from the component's work area by name.
		theMessage.buildFromFilenameWork(MsObject.komponenteLager(), "createLagerteile.xml");
		
		theAnswer = XmlMessage.createAnswer(theMessage, this.createLagerteile(theMessage));
		// The answer is written as a file for the calculation component.
		theAnswer.createFileToWork(MsObject.komponenteKalkulation(), "createLagerteile.xml");
		theAnswer = new XmlMessage();
	}
	
	public void testImport2(String path) {
		XmlMessage theMessage = new XmlMessage();
		XmlMessage theAnswer = new XmlMessage();
		theMessage.buildFromFilenameWork(MsObject.komponenteLager(), "setEinkaufMaterialien.xml");
		this.in_setEinkaufMaterialien(theMessage);
		theAnswer = new XmlMessage();
	}
	
	/**
	 * Ersten Import aus den Files lesen, aufbereiten und der Datenbank zuführen.
	 *
	 */
	public void testImportEins() {
		this.testImport1("C:\\data\\import\\");
		this.commit();
		MsSystem.println("Done_1");
	}
	
	/**
	 * Zweiten Import aus den Files lesen, aufbereiten und der Datenbank zuführen.
	 *
	 */
	public void testImportZwei() {
		this.testImport2("C:\\data\\import\\");
		this.commit();
		MsSystem.println("Done_2");
	}
	
	/**
	 * aktualisiert Reservierungen (Lager) für Chargen, die bei Einkauf
	 * Bestellt werden.
	 * 
	 *		reservierungId ObjectID
	 *		list CreatedObjects als XmlElement
	 *
	 */
	public void updateChargenReservierung(String theObjectId, ObjectId theBestellung) {
		// The id must name a ReservierungWgProduktion. Its purchasing order is replaced and saved.
		ReservierungWgProduktion reservierung = (ReservierungWgProduktion)this.getTheObject(new ObjectId(theObjectId));
		reservierung.setEinkaufBestellung(theBestellung);
		reservierung.updateDatabase();
	}
	
	/**
	 * aktualisiert alle erwarteten lagerZugänge
	 */
	public XmlElement updateErwarteteZugaengeWgBestellungen(XmlMessage theMessage) {
		XmlElement lagerZugänge = (XmlElement)theMessage.getXmlElement("theMessage").getChildren().get(0);
		for (int i = 0; i < lagerZugänge.getChildren().size(); i++) {
			this.updateErwarteteZugangWgBestellungen((XmlElement)lagerZugänge.getChildren().get(i));
		}
		return lagerZugänge;
	}
	
	/**
	 * Erwartete ZugangMaterialien aktualisieren, d.h. Menge, Ist-Liefertermin
	 * <message ...>
	 *    <theMessage>
	 *          <bestellnummer>123-09</bestellnummer>
	 *          	<bestellposition>123-09</bestellposition>                 ---(ObjectId der Bestellposition)
	 *              <bestellnummer>123-09</bestellnummer>
	 *              <lieferantname>123-09</lieferantname>
	 *              <lieferinformationbez>123-09</lieferinformationbez>
	 *              <menge>123-09</menge>
	 *              <lieferdatum>123-09</lieferdatum>                   ---(Liefertermin)
	 *				<chargenrein>123-09</chargenrein>                   ---(wahr/falsch)		
	 *       </zugangseingaengeListe>
	 *    </theMessage>
	 * </message>                                         
	 */
	public void updateErwarteteZugangWgBestellungen(XmlElement theBestellung) {
		Bestellung bestellung = (Bestellung)this.getTheObject(theBestellung.getChild("ID").getText());
		LagerTeil lagerTeil = (LagerTeil)this.getTheObject(theBestellung.getChild("lagerteil").getText());
		MsString lieferinformationbez = new MsString(theBestellung.getChild("lieferinformationbez").getText());
		MsMenge menge = new MsMenge(theBestellung.getChild("menge").getText());
		MsDate liefertermin = new MsDate(theBestellung.getChild("lieferdatum").getText());
		// Read but not applied to the order.
		MsBoolean isChargenrein = new MsBoolean(theBestellung.getChild("chargenrein").getText());
		bestellung.setLieferinformation(lieferinformationbez);
		// The quantity is set as given, without conversion to the part's unit.
		bestellung.setAusgangsMenge(menge);
		bestellung.setDate(liefertermin);
		bestellung.updateDatabase();
	}
	
	/**
	 * aktualisiet alle LagerTeile im Lager.
	 */
	public void updateLagerTeile() {
		for (int i = 0; i < this.getKategorien().size(); i++) {
			LagerTeile teile = this.getKategorien().get(i).getTeile();
			for (int j = 0; j < teile.size(); j++) {
				// Resets minimum and maximum stock of every part to 0 in its category's unit and
				// saves each part.
				teile.get(j).setMinBestand(new MsMenge(0, this.getKategorien().get(i).getEinheit().toString()));
				teile.get(j).setMaxBestand(new MsMenge(0, this.getKategorien().get(i).getEinheit().toString()));
				teile.get(j).updateDatabase();
			}
		}
	}
	
	/**
	 * aktualisiert bestände der Lagerteile
	 * 
	 *		lagerID, menge als XmlElement entery
	 *		parameter tag
	 *
	 */
	public void updateMenge(XmlElement theAbgang, String theParameter) {
		AbstractVorgang vorgang = (AbstractVorgang)this.getTheObject(new ObjectId(theAbgang.getChild(theParameter).getText()));
		LagerTeil teil = vorgang.getLagerTeil();
		// A part with no items is left unchanged. Otherwise the whole quantity of the Vorgang is
		// added to the first item only.
		if (!teil.getItems().isEmpty()) {
			teil.getItems().first().addMenge(vorgang.getMenge());
		}
	}
	
	/**
	 * speichert das Tagesdatum aus der Nachricht im Lagerparameter.
	 * <message ...>
	 *    <theMessage>
	 *          <datum>20060925</datum>
	 *    </theMessage>
	 * </message>
	 *
	 */
	public XmlElement updateTagesdatum(XmlMessage theMessage) {
		XmlElement datum = (XmlElement)theMessage.getXmlElement("theMessage").getChildren().get(0);
		((LagerParameterGenerated)this.getLagerparameter()).setTagesDatum(new MsDate(datum.getChild("datum").getText()));
		this.getLagerparameter().updateDatabase();
		return datum;
	}
	
	/**
	 * setzt die Vorgangsbezeichnung der Bestellungen aller Abrufe auf die Auftragsnummer
	 *
	 */
	public void updateVorgang(XmlElement theAuftragsliste) {
		for (int i = 0; i < theAuftragsliste.getChildren().size(); i++) {
			// The order number comes from the attribute "nummer" of each order and is applied to
			// every call-off under "abrufe".
			String nummer = theAuftragsliste.getChild(i).getValue("nummer");
			XmlElement kundeAbruf = theAuftragsliste.getChild(i).getChild("abrufe");
			for (int j = 0; j < kundeAbruf.getChildren().size(); j++) {
				Bestellung bestellung = (Bestellung)this.getTheObject(kundeAbruf.getChild(j).getObjectId("lagerID"));
				bestellung.setVorgangBezeichnung(nummer);
				bestellung.updateDatabase();
			}
		}
	}
	
	/**
	 * setzt die Vorgangsbezeichnung aus den Positionen der Nachricht
	 */
	public void updateVorgang(XmlMessage theMessage) {
		// Expects the positions under the first child of "theMessage".
		XmlElement einkLieferungListe = (XmlElement)theMessage.getXmlElement("theMessage").getChild(0).getChild("positionen");
		this.updateVorgang(einkLieferungListe);
	}
	
	/**
	 * registriert die Zugänge und meldet sie an Einkauf
	 * 
	 * @param theMessage
	 * @return ParameterHashtable - leer
	 */
	public ParameterHashtable zugängeRegistrieren(XmlMessage theMessage) {
		ObjectIds zugänge = theMessage.getParameter().getNamedObjectIds("zugaenge").asObjectIds();
		Bewegungen abgänge = new Bewegungen();
		for (int i = 0; i < zugänge.size(); i++) {
			// Each id must name an expected Vorgang. What its registration returns is collected
			// and reported to purchasing in one message.
			abgänge.add(((AbstractErwarteterVorgang)this.getTheObject(zugänge.get(i))).zugangRegistrieren());
		}
		// The purchasing message is sent even when the list is empty. Its failure does not undo
		// the registrations.
		this.createNachrichtAnEinkaufCreateLieferungWgZugaenge(abgänge, this.getUserID(theMessage.getClient()));
		return new ParameterHashtable();
	}
}
