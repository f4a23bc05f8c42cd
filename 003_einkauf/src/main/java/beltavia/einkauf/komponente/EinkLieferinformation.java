/*
 * Holds one supplier's delivery terms for a material and serves the purchasing dialogs that show
 * and edit them. getTheDataFor, getThePageDataFor, storeTheDataFor and storeThePageDataFor
 * dispatch on the dialog name, and they build or read ParameterHashtable key sets that must match
 * the client frames. Prices come from two sources: the price entries of valid offer positions, and
 * list prices. getPreisMenge consults them in that order after rounding the requested quantity
 * with getMenge. The parent object is the material, reached through getMaterial, while the Einkauf
 * singleton supplies statuses, delivery periods, suppliers, currencies and the database. Import
 * methods build objects and prices from legacy XML elements, and the correct... methods rebuild
 * the list prices of paper materials against the material's price lists.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkLieferStatiGenerated;
import beltavia.einkauf.komponente.generated.EinkLieferinformationGenerated;
import beltavia.einkauf.komponente.generated.EinkaufGenerated;
import beltavia.einkauf.komponente.generated.LieferFristenGenerated;
import beltavia.einkauf.komponente.generated.MaterialUsedGenerated;
import beltavia.einkauf.komponente.generated.TwKomponentenObjectGenerated;
import beltavia.einkauf.komponente.generated.TwPersonGenerated;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsPreisEinheit;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.teamwork.komponente.Wue4hrung;
import beltavia.teamwork.komponente.generated.FirmaGenerated;

/**
 * Lieferinformation eines Lieferanten zu einem Material: Artikelnummer, Bezeichnung, Spezifikation,
 * Packungsinhalt, Mindestabnahme, Lieferfrist sowie die zugehörigen Listen- und Tagespreise.
 */
public class EinkLieferinformation extends EinkLieferinformationGenerated {

/**
 * Id of the default object; isDefaultObject compares getIdAsInt against it, and that object gets
 * the Kategorie fallback and keeps an empty Artikelnummer instead of the "(ID…)" text.
 */
public static final int DEFAULT=1;


/**
 * Legt eine Lieferinformation zum Material an und setzt Spezifikation, Lieferant, Bezeichnung,
 * Artikelnummer, Lieferfrist und Mindestabnahme.
 */
public EinkLieferinformation(AbstractMaterial pmaterial, beltavia.system.ObjectId puser, MsString pspezifikation, beltavia.system.ObjectId pLaufrichtungDiese, beltavia.einkauf.komponente.EinkLieferant plieferant, beltavia.system.MsString pBezeichnung, beltavia.system.MsString pArtikelnummer, beltavia.einkauf.komponente.LieferFrist plieferfrist, beltavia.system.MsInteger pMindestabnahme) {
	// Runs the constructor taking the parent object, so the defaults set there are in place before
	// the arguments below overwrite the fields; the status keeps its default, the first
	// Lieferstatus.
	this(pmaterial);
	setSpezifikation(pspezifikation);

	setLieferant(plieferant);
	setBezeichnung(pBezeichnung);
	setArtikelNummer(pArtikelnummer);
	setLieferfrist(plieferfrist);
	setMindestabnahme(pMindestabnahme);
}


public EinkLieferinformation() {
	super();
}


public EinkLieferinformation(Integer material) {
	super(material);
}


/**
 * Sets the defaults every new entry starts with and registers the object with the Einkauf database
 * right away, before any caller sets further fields.
 */
public EinkLieferinformation(MsObject parent) {
	super(parent);
	setIsGelöscht(false);
	setQueryVielfaches(false);
	// The packaging step of getMenge starts from a factor of 1 until a real Packungsinhalt is
	// stored.
	_packungsinhalt = new beltavia.system.MsFixedDecimal(1);
	// Status and delivery period default to the first entry of the Einkauf lists;
	// importDataLieferinformation applies the same defaults.
	_status =((EinkLieferStatiGenerated) ((EinkaufGenerated)Einkauf.getEinkauf()).getLieferStati()).first();
	_lieferfrist = ((LieferFristenGenerated) ((EinkaufGenerated)Einkauf.getEinkauf()).getLieferFristen()).first();
	((MsKomponentenObject)Einkauf.getEinkauf()).getDatabase().addObject(this);
}


@Override
public void appendAsXmlTo(beltavia.system.xmlmessages.XmlElement element) {
	// The element text is the object id named in the "Lieferinformationen" format of tableName,
	// i.e. description, bracketed article number, specification and supplier name.
	element.addXmlElement("Lieferinformation", asTableNamedObjectId("Lieferinformationen").toString());
}


public void appendBeschreibungAsXmlTo(beltavia.system.xmlmessages.XmlElement element) {
	// Each key/value pair gets its own pbeschreibung child; adder is replaced before each pair so
	// the three pairs do not land in the same element.
	beltavia.system.xmlmessages.XmlElement adder= new beltavia.system.xmlmessages.XmlElement("pbeschreibung");
	element.addXmlElement(adder);
	adder.addXmlElement("key","Artikelnummer:");
	adder.addXmlElement("value", getArtikelNummer());
	adder =new beltavia.system.xmlmessages.XmlElement("pbeschreibung");
	element.addXmlElement(adder);
	adder.addXmlElement("key","Bezeichnung:");
	adder.addXmlElement("value", getBezeichnung());
	adder =new beltavia.system.xmlmessages.XmlElement("pbeschreibung");
	element.addXmlElement(adder);
	adder.addXmlElement("key","Spezifikation:");
	adder.addXmlElement("value", getSpezifikation());
}


public void appendBeschreibungAsXmlTo(beltavia.system.xmlmessages.XmlElement element,beltavia.system.xmlmessages.XmlElement element1) {
	// The label goes to the first element, the values to the second.
	element.addXmlElement("key", "Art.nummer");
	element1.addXmlElement("artNummer", getArtikelNummer());
	element1.addXmlElement("bezeichnung", getBezeichnung());
  	element1.addXmlElement("bezeichnung", getSpezifikation());
}


/**
 *  Korrigiert die Listenpreise von Papier-Lieferinformationen.
 */
public void correctPapierListenPreise(){
  // Acts only when getListenPreiseWithoutOnlyIsZero is not empty; the material must be a
  // BogenpapierMaterial, otherwise the cast below throws a ClassCastException.
  if (!getListenPreiseWithoutOnlyIsZero().isEmpty()) {
    // The first list price is taken before the list is emptied and is added back as a new entry at
    // the end, so the list ends with an entry built from it.
    final EinkListenPreisMenge x = getListenPreise().first();
    if (((BogenpapierMaterial)getMaterial()).isSchmalBahn()) {
	    // For Schmalbahn material the current prices are first turned into a Preisliste at the
	    // material parent and only then removed from this object; other materials drop them from
	    // the database as well.
	    getMaterialUsed().getMaterialParent().getPreislisten().newItem(this);
	    getListenPreise().removeAll();
    } else {
      getListenPreise().removeAlsoFromDatabase();
    }
    getListenPreise().newItem(x);
  }
}


/**
 *  Korrigiert die Listenpreise von Papier-Lieferinformationen, die nicht Schmalbahn sind.
 */
public void correctPapierListenPreiseBB(){
  // Leaves the prices alone when there are no nonzero list prices or when the material is
  // Schmalbahn; the latter case is handled by correctPapierListenPreiseSB.
  if (getListenPreiseWithoutOnlyIsZero().isEmpty()) return;
  if (((BogenpapierMaterial)getMaterial()).isSchmalBahn()) return;
  // Looks up the price lists the material parent holds for this supplier; without one there is
  // nothing to compare against.
  final EinkPreislisten b = getMaterialUsed().getMaterialParent().getPreislisten().getPreislistenFor(getLieferant());
  if (b.isEmpty()) return;
  final EinkListenPreisMenge a = getListenPreise().first();
  // Deletes, also from the database, the list prices that appear in the supplier's first price
  // list; the first entry was taken beforehand so that an emptied list gets an entry built from it
  // again.
  getListenPreise().removeAlsoFromDatabaseIfIn(b.first());
	if (getListenPreise().isEmpty()) getListenPreise().newItem(a);
}


/**
 *  Korrigiert die Listenpreise von Schmalbahn-Papier-Lieferinformationen.
 */
public void correctPapierListenPreiseSB(){
  // Counterpart of correctPapierListenPreiseBB: it only acts on Schmalbahn material with nonzero
  // list prices.
  if (getListenPreiseWithoutOnlyIsZero().isEmpty()) return;
  if (!((BogenpapierMaterial)getMaterial()).isSchmalBahn()) return;
  // The Preisliste is created while this object still holds all its list prices;
  // correctListenPreise then reduces them to one entry built from the first.
  createPreisliste();
  correctListenPreise();
}


/**
 * Legt einen Listenpreis für Menge, Preis und Aufschlag an.
 */
public void createListenpreis(beltavia.system.MsMenge pmenge, beltavia.system.MsPreis ppreis, beltavia.system.MsFixedDecimal psaetze) {
  // Adds one list price entry; the import methods call this for every Listenpreis or DM-Kg-Liste
  // value they find.
  getListenPreise().newItem(pmenge ,ppreis,psaetze);
}


/**
 * Eine neue Anfrage wird der Anfragen-Collection hinzugefügt.
 */
public void createNewAnfrage(String pclient) {
	// The supplier creates the offer position for the given client; it is tied to this object's
	// Kategorie and to this object before initKostenGruppe runs, and only afterwards added to the
	// offer positions.
	final EinkAngebotsPosition x = getLieferant().getNewItemForAnfrage(pclient);
  x.setKategorie(getKategorie());
	x.setLieferinformation(this);
  x.initKostenGruppe();
	getAngebotsPositionen().add(x);
}


@Override
public beltavia.system.ParameterHashtable createNewObject(beltavia.system.xmlmessages.XmlMessage pxmlMessage) {
  // In the Tagespreis dialog a new request is added before the superclass builds its answer, so
  // one more offer position exists when that answer is made.
  if (pxmlMessage.getDialog().equals("EinkaufLieferinformationTagespreisFrame"))  createNewAnfrage(pxmlMessage.getClient());
  return super.createNewObject(pxmlMessage);
}


/** Legt einen Tagespreis an.
 * Er wird an der ersten Angebotsposition angelegt; gibt es noch keine, wird eine neue Anfrage beim Lieferanten erzeugt.
 */
public void createTagespreis(beltavia.system.MsMenge pmenge, beltavia.system.MsPreis ppreis, beltavia.system.MsFixedDecimal psaetze) {
  EinkAngebotsPosition lc;
  // A daily price always goes to the first offer position; only when there is none is a request
  // created and added, so repeated calls, as in an import, collect their prices in that one
  // position.
  if (getAngebotsPositionen().isEmpty()) {
    lc = ((EinkPreisliste) this).getLieferant().getNewItemForAnfrage();
    lc.setLieferinformation(this);
    getAngebotsPositionen().add(lc);
  } else {
    lc = getAngebotsPositionen().first();
  }
  // Passes this object along with quantity, price and surcharge to the position's price list.
  lc.getPreiseMengen().newItem(pmenge, ppreis,psaetze,this);
}


@Override
public beltavia.system.ParameterHashtable deleteObject(beltavia.system.xmlmessages.XmlMessage pxmlMessage) {
	// Handles deletes from several dialogs: for the four Lieferinformation frames the selected
	// object is removed, for ListenpreiseFrame one list price, and in every case
	// queryRemoveSchickimicki gets the dialog and id before fresh dialog data are returned.
	final String pdialog = pxmlMessage.getDialog();
  final beltavia.system.ObjectId theObjectId = pxmlMessage.getObjectId("theObject");
	EinkPreisliste po = null;
  if (pdialog.equals("EinkaufLieferinformationenFrame") || pdialog.equals("EinkaufKopieLieferinformationsdatenFrame") || pdialog.equals("EinkaufLieferinformationsdatenFrame") || pdialog.equals("EinkaufLieferantenLieferinformationsdatenFrame")) {
		// The object is looked up by the message id "theObject" and removed from the
		// Lieferinformationen of this object's material and supplier, with deleteItem between the
		// two removals.
		po= (EinkLieferinformation) ((MsKomponentenObject)Einkauf.getEinkauf()).getTheObject(theObjectId);
		getMaterial().getLieferinformationen().remove(po);
		po.deleteItem();
		getLieferant().getLieferinformationen().remove(po);
	}
  if (pdialog.equals("ListenpreiseFrame")) {
    final EinkListenPreisMenge la = (EinkListenPreisMenge) ((MsKomponentenObject)Einkauf.getEinkauf()).getTheObject(theObjectId);
    // If the deleted price was the last one, a new entry built from it is added, so the list price
    // collection is not left empty.
    getListenPreise().removeFromDatabase(la);
    if (getListenPreise().isEmpty()) getListenPreise().newItem(la);
	}
  queryRemoveSchickimicki(pdialog,theObjectId);
  return getTheDataFor(pxmlMessage);
}


/**
 * @return Preis-Mengen
 */
public EinkListenPreiseMengen getAlleListenPreiseSorted() {
  // Combines this object's nonzero list prices with the list prices of the material's price lists
  // for getLieferanten(), then sorts the result with bubbleSort; getPreisMenge(menge,true)
  // searches this sorted list.
  final EinkListenPreiseMengen x = new EinkListenPreiseMengen(this);
  x.addAll(getListenPreiseWithoutOnlyIsZero());
  x.addAll(getMaterial().getPreislistenFor(new EinkPreislisten(),getLieferanten()).getListenPreise());
  x.bubbleSort();
  return x;
}


/**
 * Offer prices come first and the sorted list prices are appended; the combined list is not sorted
 * again.
 */
public EinkBestellvorschlagPreiseMengen getAllePreiseMengen() {
  final EinkBestellvorschlagPreiseMengen x = new EinkBestellvorschlagPreiseMengen(this);
  x.addAll(getGültigeAngebotsPositionen().getPreiseMengen());
  x.addAll(getAlleListenPreiseSorted());
  return x;
}


/**
 * @return the artikelnummer
 */
public String getArtikelNummerAsString() {
  // An empty article number is shown as the id, e.g. "(ID42)" for id 42, except on the default
  // object, which returns the empty number as is.
  if (getArtikelNummer().equals("") && !isDefaultObject()) return new StringBuffer("(ID").append(getId()).append(")").toString();
  return getArtikelNummer().get();
}


/**
 * @return the Artikel-Nummer aufbereitet für die Darstellung in der Tabelle
 */
public String getArtikelNummerForTable() {
  // Same id fallback as getArtikelNummerAsString, but a set number is wrapped in parentheses, e.g.
  // "A-7" becomes "(A-7)"; the default object with no number yields "()".
  if (getArtikelNummer().equals("") && !isDefaultObject()) return new StringBuffer("(ID").append(getId()).append(")").toString();
  return new StringBuffer("(").append(getArtikelNummer().get()).append(")").toString();
}


@Override
public String getFrameTitleFor(String settingFrame){
    // The ListenpreiseFrame title is description, a space and the bracketed article number; the
    // frame name is compared ignoring case, unlike the dialog names elsewhere in this class.
    if (settingFrame.equalsIgnoreCase("ListenpreiseFrame")) return new StringBuffer().append(getBezeichnung()).append(" ").append(getArtikelNummerForTable()).toString();
    return super.getFrameTitleFor(settingFrame);
}


/**
 * Delegates the validity check to getGültigePositionen of the offer positions;
 * getGültigeAngebotsPositionenSorted returns the same result.
 */
public EinkAngebotsPositionen getGültigeAngebotsPositionen() {
  return getAngebotsPositionen().getGültigePositionen();
}


/**
 * @return die gültigen Angebotspositionen, ohne weitere Sortierung
 */
public EinkAngebotsPositionen getGültigeAngebotsPositionenSorted() {
  return getGültigeAngebotsPositionen();
}


@Override
public beltavia.system.NamedObjectId getInfo() {
  // Uses the "Lieferinformationen" format of tableName as the display text.
  return  new beltavia.system.NamedObjectId(tableName("Lieferinformationen"), createObjectId());
}


/**
 * @return Infos zu den gültigen Angebotspreisen und den Listenpreisen
 */
public beltavia.system.NamedObjectIds getInfos() {
  // Takes the price entries of the valid offer positions and adds the nonzero list prices before
  // building the infos for this object.
  final EinkAngebotsPreiseMengen x = getAngebotsPositionen().getGültigePositionen().getPreiseMengen();
  x.addAll(getListenPreiseWithoutOnlyIsZero());
  return x.getInfos(this);
}


/**
 * Returns the Kategorie of the Product which is the user of this Lieferinformation.<br>
 * For the default object the Kategorie "Sonstige Dienstleistung" is returned.
 * @return the Kategorie of the Product which is the user of this Lieferinformation.
 */
public Kategorie getKategorie() {
	if (isDefaultObject()) return ((EinkaufGenerated)Einkauf.getEinkauf()).getKategorien().getSonstigeDienstleistung();
  return super.getKategorie();
}


/**
 * @return das Lagerteil des Materials
 */
public beltavia.system.ObjectId getLagerTeil() {
  return getMaterial().getLagerTeil();
}


/**
 * @return Tagesdatum zuzüglich der Lieferfrist
 */
public beltavia.system.MsDate getLieferDatum() {
  // The start date is the Einkauf component's Tagesdatum, not the system clock; a delivery period
  // of 14 days gives that date plus 14 days.
  return new beltavia.system.MsDate(((MsKomponentenObject)Einkauf.getEinkauf()).getTagesDatum().add(getLieferfrist().getDays()));
}


/**
 * Every call first asks the Einkauf database to load the parent, so the material is read even when
 * this object was loaded without it; callers in loops pay that query each time.
 */
public AbstractMaterial getMaterial() {
  ((MsKomponentenObject)Einkauf.getEinkauf()).getDatabase().queryLoadObject(parent());
  return (AbstractMaterial) parent();
}


/**
 * @return bei Filmen das Format des Materials, sonst ""
 */
public String getMaterialFormat() {
  // The Kategorie check guards the cast: only film materials are treated as
  // FilmDruckplatteMaterial.
  if (!getKategorie().isFilme()) return "";
  return ((FilmDruckplatteMaterial)getMaterial()).getFormat().toString();
}


/**
 * Requires the material to be an AbstractMaterialLeaf; the correct... methods, createPreisliste
 * and copyToAndereLaufrichtung reach the material parent and node through it.
 */
public MaterialUsed getMaterialUsed(){return ((AbstractMaterialLeaf)getMaterial()).getMaterialUsed();}


/**
 * @param menge Menge
 * @return Menge, aufgerundet auf Packungsinhalt und Mindestabnahme
 */
public beltavia.system.MsMenge getMenge(beltavia.system.MsMenge menge) {
  // Rounds the requested Anzahl in two stages, first to the Packungsinhalt and then to the
  // Mindestabnahme; the unit is taken over unchanged from the request.
  MsFixedDecimal x =menge.getAnzahl().copy();
  // A zero Packungsinhalt skips this step. The result of mul is not assigned, so the step relies
  // on mul changing x itself; if divPlus yields the quotient rounded up, 23 with Packungsinhalt 5
  // becomes 5 times 5, i.e. 25.
  if (getPackungsinhalt().isNotZero()) {
    x = MsFixedDecimal.divPlus(x,getPackungsinhalt());
    x.mul(getPackungsinhalt());
  }
  // The Mindestabnahme is compared directly with the quantity, in the quantity's own unit.
  final MsFixedDecimal mindestMenge = new MsFixedDecimal(getMindestabnahme().get());
  // With queryVielfaches set and a nonzero minimum, the quantity becomes a multiple of the minimum
  // (25 with minimum 10 gives 30 if divPlus rounds up); otherwise the minimum is only a floor, so
  // 25 with minimum 50 gives 50 and a zero minimum leaves 25.
  if ((getQueryVielfaches().get() && mindestMenge.isNotZero()))  {
    x = MsFixedDecimal.divPlus(x,mindestMenge);
    x.mul(mindestMenge);
  } else {
    x = MsFixedDecimal.max(x,mindestMenge);
  }
  // The result is a new MsMenge in the request's unit, passed through round.
  return new beltavia.system.MsMenge(x,menge.getEinheit()).round();
}


/**
 * Unlike getAllePreiseMengen, this adds only this object's own list prices, zero entries included,
 * and none from the material's price lists.
 */
public EinkBestellvorschlagPreiseMengen getPreiseMengen() {
  final EinkBestellvorschlagPreiseMengen a = new EinkBestellvorschlagPreiseMengen(this);
  a.addAll(getGültigeAngebotsPositionen().getPreiseMengen());
  a.addAll(getListenPreise());
  return a;
}


/**
 * Liefert Preise für diese Lieferinformation.
 * Es wird zuerst nach Angebotspreisen gesucht; ist deren Betrag null, wird der Listenpreis bestimmt.
 *
 * @param menge Menge
 * @return Preis
 */
public EinkBestellvorschlagPreisMenge getPreisMenge(beltavia.system.MsMenge menge){
  // A zero Betrag per unit in the offer result makes it fall back to the sorted list prices.
  EinkBestellvorschlagPreisMenge pm = getPreisMenge(menge,false);
  if (pm.getPreisProEinheit().getBetrag().isZero()) pm = getPreisMenge(menge,true);
  return pm;
}


/**
 * Liefert entweder den Listenpreis oder den Preis aus den gültigen Angebotspositionen.
 *
 * @param menge
 * @param nurListenPreis
 * @return
 */
public EinkBestellvorschlagPreisMenge getPreisMenge(beltavia.system.MsMenge menge,boolean nurListenPreis){
  // Both sources are searched with the quantity rounded by getMenge, so a request of 23 with
  // Packungsinhalt 5 is priced as 25; offer prices are also selected by Kategorie, list prices are
  // not.
  final beltavia.system.MsMenge gerundeteMenge = getMenge(menge);
  EinkBestellvorschlagPreisMenge pm;
  if (nurListenPreis) {
    pm = getAlleListenPreiseSorted().getPreisMenge(gerundeteMenge);
  } else {
    pm = getGültigeAngebotsPositionen().getPreiseMengen().getPreisMenge(gerundeteMenge,getKategorie());
  }
  return pm;
}


/**
 * Liefert sofern vorhanden den Tages-Angebots-Preis,
 * ist dessen Betrag null, den Listenpreis.
 *
 * @param menge zu suchende Menge
 * @return Preis/Menge
 */
public EinkBestellvorschlagPreisMenge getTagesOderListenPreisMenge(beltavia.system.MsMenge menge){
  // Performs the same two lookups in the same order as getPreisMenge(MsMenge).
  EinkBestellvorschlagPreisMenge pm = getPreisMenge(menge,false);
  if (pm.getPreisProEinheit().getBetrag().isZero()) pm = getPreisMenge(menge,true);
  return pm;
}


/**
 * Dispatches on the dialog name; most frames are served by the material leaf, which gets this
 * object or its supplier as the context.
 */
public beltavia.system.ParameterHashtable getTheDataFor(String theSettingFrame,String theClient) {
  MsSystem.println(new StringBuffer("EinkLieferinformation getTheDataFor: ").append(theSettingFrame).toString());
  final String settingFrame = theSettingFrame;
  if (settingFrame.equals("EinkaufKopieLieferinformationsdatenFrame") || settingFrame.equals("EinkaufLieferinformationsdatenFrame")) return ((AbstractMaterialLeaf)getMaterial()).getTheDataForEinkaufLieferinformationsdaten(this);
  if (settingFrame.equals("EinkaufLieferantenLieferinformationsdatenFrame") || settingFrame.equals("EinkaufLieferantenLieferinformationsdaten2Frame")) return ((AbstractMaterialLeaf)getMaterial()).getTheDataForEinkaufLieferinformationsdatenFor(getLieferant(),this);
  if (settingFrame.equals("NeueLieferinformationFrame") || settingFrame.equals("NeueLieferantenLieferinformationFrame")) return ((AbstractMaterialLeaf)getMaterial()).getTheDataForNeueLieferinformation(getLieferant());
  if (settingFrame.equals("EinkaufLieferinformationTagespreisFrame")) return getTheDataForEinkaufLieferinformationTagespreis(theClient);
  if (settingFrame.equals("ListenpreiseFrame")) return getTheDataForListenpreise();
  if (settingFrame.equals("EinkaufArtikelnummerSuchenFrame")) return ((AbstractMaterialLeaf) getMaterial()).getTheDataForEinkaufArtikelnummerSuchen();
  // Unknown frames go to the superclass, which receives only the frame name and not the client.
  return super.getTheDataFor(settingFrame);
}


/**
 * Entry point for XML messages; deleteObject also ends here to return the refreshed data.
 */
public beltavia.system.ParameterHashtable getTheDataFor(beltavia.system.xmlmessages.XmlMessage pxmlMessage){
  return getTheDataFor(pxmlMessage.getDialog(), pxmlMessage.getClient());
}


/**
 * Legt bei fehlenden Angebotspositionen eine neue Anfrage an und liefert alle Anfragen.
 */
public beltavia.system.ParameterHashtable getTheDataForEinkaufLieferinformationTagespreis(String pclient) {
	// The constructor array pairs a type name with each key; putNamedObjectIdsAndId fills the list
	// key and the selection key in one call.
	final beltavia.system.ParameterHashtable t = new beltavia.system.ParameterHashtable(new String[]{"NamedObjectIds", "alleAnfragen", "NamedObjectId", "anfragen2"});
  // A request is created first when there is none, so the list sent to the client holds at least
  // one offer position.
  if (getAngebotsPositionen().isEmpty()) createNewAnfrage(pclient);
	t.putNamedObjectIdsAndId("alleAnfragen", "anfragen2",getAngebotsPositionen().asTableIds("TagespreiseLang"));
	return t;
}


/**
 * Variant that marks the given offer position as the selected one.
 */
public beltavia.system.ParameterHashtable getTheDataForEinkaufLieferinformationTagespreis(EinkAngebotsPosition pselectedAnfrage) {
	final beltavia.system.ParameterHashtable t = new beltavia.system.ParameterHashtable(new String[]{"NamedObjectIds", "alleAnfragen", "NamedObjectId", "anfragen2"});
	t.putNamedObjectIds("alleAnfragen", getAngebotsPositionen().asTableIds("TagespreiseLang"));
	t.putNamedObjectId("anfragen2", pselectedAnfrage.asTableNamedObjectId("TagespreiseLang"));
	return t;
}


/**
 * Ermittelt die Listenpreise dieser Lieferinformation.
 * @return alleListenpreise
 */
public beltavia.system.ParameterHashtable getTheDataForListenpreise() {
	// Lists all list prices, zero ones included, unlike the page data, which filter them with
	// getListenPreiseWithoutOnlyIsZero.
	final beltavia.system.ParameterHashtable t = new beltavia.system.ParameterHashtable(new String[]{"NamedObjectIds", "alleListenpreise", "NamedObjectId", "listenpreise"});
	t.putNamedObjectIdsAndId("alleListenpreise", "listenpreise",getListenPreise().asTableIds());
	return t;
}


/**
 * Variant that marks the given list price as the selected one.
 */
public beltavia.system.ParameterHashtable getTheDataForListenpreise(beltavia.einkauf.komponente.EinkListenPreisMenge pselectedListenpreis) {
	final beltavia.system.ParameterHashtable t = new beltavia.system.ParameterHashtable(new String[]{"NamedObjectIds", "alleListenpreise", "NamedObjectId", "listenpreise"});
	t.putNamedObjectIds("alleListenpreise", getListenPreise().asTableIds());
	t.putNamedObjectId("listenpreise", pselectedListenpreis.asTableNamedObjectId());
	return t;
}


/**
 * Erzeugt Daten für die Neuanlage einer Lieferinformation; als Spezifikation dient der Materialname.
 * @return theTableData
 */
public beltavia.system.ParameterHashtable getTheDataForNeueLieferinformation(beltavia.einkauf.komponente.EinkLieferant plieferant,Kategorie pKategorie) {
  // Uses the material's name as the default specification.
  return getTheDataForNeueLieferinformation(plieferant,pKategorie,getMaterial().getName().get());
}


/**
 * Erzeugt Daten für die Neuanlage einer Lieferinformation.
 * @param plieferant der gewünschte Lieferant
 * @param pKategorie die Kategorie
 * @param plieferantenspezifikation
 * @return Daten für die Neuanlage einer Lieferinformation
 */
public beltavia.system.ParameterHashtable getTheDataForNeueLieferinformation(beltavia.einkauf.komponente.EinkLieferant plieferant,Kategorie pKategorie, String plieferantenspezifikation) {
	// The keys must match those read by storeTheDataForNeueLieferinformation, e.g.
	// "lieferinformationsbezeichnung", which differs from the key "lieferinformationBezeichnung"
	// used by the page dialog.
	final beltavia.system.ParameterHashtable t = new beltavia.system.ParameterHashtable(new String[]{
	                                                                                                "String", "kategorie",
	                                                                                                "NamedObjectIds", "alleLieferanten", "NamedObjectId", "lieferant",
	                                                                                                "String", "lieferinformationsbezeichnung", "String", "lieferantenspezifikation",
	                                                                                                "NamedObjectIds", "alleStati", "NamedObjectId", "status",
	                                                                                                "String", "artikelnummer",
	                                                                                                "NamedObjectIds", "alleMengeneinheiten", "NamedObjectId", "mengeneinheit", "FixedDecimal", "packungsinhalt",
	                                                                                                "NamedObjectIds", "allePreiseinheiten", "NamedObjectId", "preiseinheit",
	                                                                                                "String", "mindestabnahmeName", "Integer", "mindestabnahme", "Boolean", "queryVielfaches",
	                                                                                                "NamedObjectIds", "alleWaehrungen", "NamedObjectId", "waehrung",
	                                                                                                "NamedObjectIds", "alleLieferfristen",  "NamedObjectId", "lieferfrist"
                                                                                                  });
	// The unit lists, price unit list and minimum name come from the passed Kategorie, not from
	// getKategorie.
	t.putString("kategorie",pKategorie.getName());
	t.putNamedObjectIds("alleLieferanten", Einkauf.getEinkauf().getLieferantenSorted().asNamedObjectIds());
	t.putNamedObjectId("lieferant", plieferant.asNamedObjectId());
	t.putString("lieferinformationsbezeichnung", getBezeichnung());
	t.putString("lieferantenspezifikation", plieferantenspezifikation);
	t.putNamedObjectIds("alleStati", ((EinkaufGenerated)Einkauf.getEinkauf()).getLieferStati().asNamedObjectIds());
	t.putNamedObjectId("status", getStatus().asNamedObjectId());
	t.putString("artikelnummer", getArtikelNummer());
	t.putNamedObjectIdsAndId("alleMengeneinheiten", "mengeneinheit",pKategorie.getMengenEinheitenKategorie().asNamedObjectIds());
	t.putFixedDecimal("packungsinhalt",getPackungsinhalt());
	t.putNamedObjectIdsAndId("allePreiseinheiten", "preiseinheit",pKategorie.getPreisEinheitenKategorie().asNamedObjectIds());
	t.putString("mindestabnahmeName", pKategorie.getMindestabnahmeName());
	t.putInteger("mindestabnahme", getMindestabnahme());
	t.putBoolean("queryVielfaches",getQueryVielfaches());
	t.putNamedObjectIds("alleWaehrungen", ((FirmaGenerated)(((TwKomponentenObjectGenerated)Einkauf.getEinkauf()).getFirma())).getWährungen().asNamedObjectIds());
	// The currency is kept on the list price collection rather than on this object.
	t.putNamedObjectId("waehrung", getListenPreise().getWährung().asNamedObjectId());
	t.putNamedObjectIds("alleLieferfristen", ((EinkaufGenerated)Einkauf.getEinkauf()).getLieferFristen().asNamedObjectIds());
	t.putNamedObjectId("lieferfrist", getLieferfrist().asNamedObjectId());
	return t;
}


public beltavia.system.ParameterHashtable getThePageDataFor(String theSettingPageFrame) {
	MsSystem.println(new StringBuffer("EinkLieferinformation getThePageDataFor: ").append(theSettingPageFrame).toString());
	final String settingPageFrame = theSettingPageFrame;
	// The four Lieferinformationsdaten frames share one page; any other name is logged as an error
	// and gets an empty hashtable.
	if (settingPageFrame.equals("EinkaufKopieLieferinformationsdatenFrame") || settingPageFrame.equals("EinkaufLieferinformationsdatenFrame") ||
      settingPageFrame.equals("EinkaufLieferantenLieferinformationsdatenFrame")|| settingPageFrame.equals("EinkaufLieferantenLieferinformationsdaten2Frame")) {
		return getThePageDataForEinkaufLieferinformationsdaten();
	}
	MsSystem.printError(new StringBuffer("EinkLieferinformation getThePageDataFor: Unknown Dialog: ").append(settingPageFrame).toString());
	return new beltavia.system.ParameterHashtable();
}


/**
 * The editable values written here (supplier, description, specification, status, article number,
 * roll length, Packungsinhalt, minimum, flag, delivery period, units, currency) are read back
 * under the same keys by storeThePageDataForEinkaufLieferinformationsdaten; lists, names, format,
 * flags and the two price tables are for display only.
 */
public beltavia.system.ParameterHashtable getThePageDataForEinkaufLieferinformationsdaten(){
  final beltavia.system.ParameterHashtable t = new beltavia.system.ParameterHashtable(new String[]{"Boolean", "queryKopie", "Boolean", "queryRolle", "String", "kategorie", "NamedObjectIds", "alleLieferanten", "NamedObjectId", "lieferant", "String", "lieferinformationBezeichnung", "String",
    						                                                        "lieferantenspezifikation", "NamedObjectIds", "lieferbarkeitsStati", "NamedObjectId", "lieferbarStatus", "String", "artikelnummer",
    						                                                        "NamedObjectIds", "mengeneinheiten", "NamedObjectId", "mengeneinheit", "String", "erster_Mengeneinheitsparmeter", "FixedDecimal", "zweiter_Mengeneinheitsparmeter",
    						                                                        "FixedDecimal", "packungsinhaltInMengeneinheiten", "NamedObjectIds", "preiseinheiten", "NamedObjectId", "preiseinheit",
    						                                                        "String", "mindestabnahmeInPackungsinhaltenName", "Integer", "mindestabnahmeInPackungsinhalten", "Boolean", "queryVielfaches",
    						                                                        "NamedObjectIds", "waehrungen", "NamedObjectId", "waehrung",
    						                                                        "NamedObjectIds", "lieferfristen", "NamedObjectId", "lieferfrist", "NamedObjectIds", "alleAnfragen", "NamedObjectId", "anfragen", "NamedObjectIds",
    						                                                        "alleListenpreise", "NamedObjectId", "listenpreise1"
    						                                                        });
  t.putString("kategorie", getKategorie().getName());
  t.putNamedObjectIds("alleLieferanten", Einkauf.getEinkauf().getLieferantenSorted().asNamedObjectIds());
  t.putNamedObjectId("lieferant", getLieferant().asNamedObjectId());
  t.putString("lieferinformationBezeichnung", getBezeichnung());
  t.putString("lieferantenspezifikation", getSpezifikation());
  t.putNamedObjectIds("lieferbarkeitsStati", ((EinkaufGenerated)Einkauf.getEinkauf()).getLieferStati().asNamedObjectIds());
  t.putNamedObjectId("lieferbarStatus", getStatus().asNamedObjectId());
  t.putString("artikelnummer", getArtikelNummer());
  t.putNamedObjectIds("mengeneinheiten", getKategorie().getMengenEinheitenKategorie().asNamedObjectIds());
  // Mengeneinheit, Preiseinheit and Währung are read from the list price collection; queryRolle
  // tells whether that Mengeneinheit is a roll.
  t.putNamedObjectId("mengeneinheit", getListenPreise().getMengenEinheit().asNamedObjectId());
  t.putBoolean("queryRolle", getListenPreise().getMengenEinheit().isRolle());
  t.putString("erster_Mengeneinheitsparmeter", getMaterialFormat()); // bei Filmen das Format, sonst ""
  t.putFixedDecimal("zweiter_Mengeneinheitsparmeter", getRollenlänge()); // Rollenlänge
  t.putFixedDecimal("packungsinhaltInMengeneinheiten", getPackungsinhalt());
  t.putNamedObjectIds("preiseinheiten", getKategorie().getPreisEinheitenKategorie().asNamedObjectIds());
  t.putNamedObjectId("preiseinheit", getListenPreise().getPreisEinheit().asNamedObjectId());
  t.putString("mindestabnahmeInPackungsinhaltenName", getKategorie().getMindestabnahmeName());
  t.putInteger("mindestabnahmeInPackungsinhalten", getMindestabnahme());
  t.putBoolean("queryVielfaches",getQueryVielfaches());
  t.putNamedObjectIds("waehrungen", (((FirmaGenerated)(((TwKomponentenObjectGenerated)Einkauf.getEinkauf()).getFirma())).getWährungen()).asNamedObjectIds());
  t.putNamedObjectId("waehrung", getListenPreise().getWährung().asNamedObjectId());
  t.putNamedObjectIds("lieferfristen", ((EinkaufGenerated)Einkauf.getEinkauf()).getLieferFristen().asNamedObjectIds());
  t.putNamedObjectId("lieferfrist", getLieferfrist().asNamedObjectId());
  // Offer entries use the "TagespreiseKurz" table format, while the Tagespreis dialog uses
  // "TagespreiseLang".
  t.putNamedObjectIdsAndId("alleAnfragen", "anfragen",getGültigeAngebotsPositionenSorted().getPreiseMengen().asTableIds("TagespreiseKurz"));
  t.putNamedObjectIdsAndId("alleListenpreise", "listenpreise1",getListenPreiseWithoutOnlyIsZero().asTableIds());
  // queryKopie comes from the material leaf, not from this object.
  t.putBoolean("queryKopie",((AbstractMaterialLeaf)getMaterial()).getQueryKopie());
  return t;
}


/**
 * Importiert die Lieferinformation aus Altdaten. Bei Laufrichtung "BS" wird zusätzlich eine
 * weitere Lieferinformation mit denselben Daten angelegt.
 *
 * @param data die importierten Daten
 * @param element das zu importierende Element
 */
public void importData(beltavia.system.ImportedData data, beltavia.system.xmlmessages.XmlElement element) {
	// The element is always imported into this object first; a Laufrichtung of "BS" adds a second
	// Lieferinformation filled from the same element.
	importDataLieferinformation(data, element);
	if (element.queryGetString("Laufrichtung").equals("BS")) {
		final beltavia.system.ObjectId objectId = element.getObjectId("objectId");
		// The second object is created by the "Material" entry of the import data under a name
		// built from the element id plus 100000, e.g. id 42 gives "Lieferformat:100042".
		final EinkLieferinformation a = (EinkLieferinformation) data.get("Material").createNewItem(new StringBuffer("Lieferformat:").append(100000+objectId.getIdAsInt()).toString());
		a.importDataLieferinformation(data, element);
	}
}


/**
 * Übernimmt Lieferant, Bezeichnung, Spezifikation und Preise aus einem Altdaten-Element.
 * @param data
 * @param element
 */
public void importDataLieferinformation(beltavia.system.ImportedData data, beltavia.system.xmlmessages.XmlElement element) {
	((MsKomponentenObject)Einkauf.getEinkauf()).getDatabase().addObject(this);
	// Supplier and Bezeichnung are read from the grandparent element, two levels above the
	// imported element.
	final beltavia.system.xmlmessages.XmlElement großelternElement = element.getParent().getParent();
	String theLieferant = großelternElement.getValue("Lieferant");
	// The supplier is searched by its import name among the suppliers without defaults.
	setLieferant(((EinkaufGenerated)Einkauf.getEinkauf()).getLieferanten().getOhneDefaults().searchForImport(theLieferant));
	String thePapierpreis = null;
	String format = element.getKey();
	// For a "Lieferformat" element the format name and the price unit come from the grandparent;
	// otherwise the element's own key and price unit are used.
	if (format.equals("Lieferformat")) {
		format = großelternElement.getKey();
		thePapierpreis = großelternElement.getString("PreisEinheit").get();
	} else {
		thePapierpreis = element.getString("PreisEinheit").get();
	}
	// The Spezifikation holds the element's objectId string.
	setSpezifikation(element.getString("objectId"));
	beltavia.system.MsString papier = großelternElement.queryGetString("Bezeichnung");
	// Without a Bezeichnung, one is built from format and supplier, e.g. format F and supplier L
	// give "Altdaten F L".
	if (papier.isEmpty()) papier.set(new StringBuffer("Altdaten ").append(format).append(" ").append(theLieferant).toString());
	setBezeichnung(papier);
	setStatus(((EinkLieferStatiGenerated) ((EinkaufGenerated)Einkauf.getEinkauf()).getLieferStati()).first());
	setPackungsinhalt(new beltavia.system.MsFixedDecimal(1));
	// The Ries value becomes the minimum, never less than 1: a Ries of 0 gives 1, 500 gives 500.
	setMindestabnahme(Math.max(1, element.queryGetInteger("Ries").get()));
	setQueryVielfaches(false);
	setLieferfrist(((LieferFristenGenerated) ((EinkaufGenerated)Einkauf.getEinkauf()).getLieferFristen()).first());
  setIsGelöscht(false);
  // A price unit of "1000" is looked up as "1000 Stück"; any other text goes to
  // MsPreisEinheit.getEinheit as is.
  if (thePapierpreis.equals("1000")) thePapierpreis = new StringBuffer(thePapierpreis).append(" Stück").toString();
  final MsPreisEinheit einheit = MsPreisEinheit.getEinheit(thePapierpreis);
	// Lieferformat elements import the per-kg prices of the grandparent and then the format's own
	// prices, both with the grandparent's "DM-Kg-Aufschlag" surcharge object; other elements
	// import their "Preise" child for the quantity 1.
	if (element.getKey().equals("Lieferformat")) {
		final beltavia.system.MsFixedDecimal aufschlag = new beltavia.system.MsFixedDecimal(großelternElement.queryGetInteger("DM-Kg-Aufschlag").get());
    importKgPreise(großelternElement,aufschlag);
		importLieferformat(element, aufschlag, einheit);
	} else {
		importPreise(element.getChild("Preise"), einheit);
	}
}


/**
 * Importiert Listen- und Tagespreis pro 100 kg.
 */
public void importKgPreise(beltavia.system.xmlmessages.XmlElement pElement, beltavia.system.MsFixedDecimal paufschlag) {
	// Both prices refer to a quantity of 100 kg with the price unit kg; each is only created when
	// its child element exists.
	final beltavia.system.MsMenge menge=new beltavia.system.MsMenge(100,"kg");
	final MsPreisEinheit preisEinheit=MsPreisEinheit.getEinheit("kg");
  if (pElement.hasChild("DM-Kg-Liste")) createListenpreis(menge,new beltavia.system.MsPreis(pElement.getAmount("DM-Kg-Liste"),preisEinheit),paufschlag);
  if (pElement.hasChild("DM-Kg")) createTagespreis(menge,new beltavia.system.MsPreis(pElement.getAmount("DM-Kg"),preisEinheit),paufschlag);
}


/** Importiert die Papierpreise eines Lieferformats; ist der Aufschlag null, wird der des Elements genommen.
 *
 * @param element
 * @param paufschlag Aufschlag
 * @param pPapierpreis Preiseinheit
 */
public void importLieferformat(beltavia.system.xmlmessages.XmlElement element, beltavia.system.MsFixedDecimal paufschlag, MsPreisEinheit pPapierpreis) {
  // A zero surcharge is replaced by the element's "Aufschlag" through set on the passed object,
  // which is the same object importDataLieferinformation handed to importKgPreise.
  if (paufschlag.isZero()) paufschlag.set(element.queryGetInteger("Aufschlag").get());
  importPapierpreise(element.getChild("Preise"),paufschlag,pPapierpreis);
}


/** Importiert die Papierpreise eines Lieferformats mit dem Aufschlag des Elements.
 *
 * @param element0
 * @param pPapierpreis Preiseinheit
 */
public void importLieferformat(beltavia.system.xmlmessages.XmlElement element0, MsPreisEinheit pPapierpreis) {
  final MsFixedDecimal aufschlag = new MsFixedDecimal(element0.queryGetInteger("Aufschlag").get());
  importPapierpreise(element0.getChild("Preise"),aufschlag,pPapierpreis);
}


/** Importiert Listen- und Tagespreis für eine Bogenmenge.
 *
 * @param element
 * @param paufschlag Aufschlag
 * @param pPapierpreis Preiseinheit
 */
public void importPapierpreis(beltavia.system.xmlmessages.XmlElement element,beltavia.system.MsFixedDecimal paufschlag,MsPreisEinheit pPapierpreis) {
  // The quantity is the element's Menge in Bogen, switched to kg when the price unit is kg; a
  // Menge of 500 becomes 500 Bogen or 500 kg.
  final beltavia.system.MsMenge menge = new beltavia.system.MsMenge(element.queryGetInteger("Menge").get(),"Bogen");
  if (pPapierpreis.toString().equals("kg")) menge.einheit(beltavia.system.MsEinheit.getEinheit("kg"));
  if (element.hasChild("Listenpreis")) createListenpreis(menge,new beltavia.system.MsPreis(element.getAmount("Listenpreis"),pPapierpreis),paufschlag);
  if (element.hasChild("Tagespreis")) createTagespreis(menge,new beltavia.system.MsPreis(element.getAmount("Tagespreis"),pPapierpreis),paufschlag);
}


/**
 * Importiert die Papierpreise aller Kindelemente.
 *
 * @param element
 * @param paufschlag Aufschlag
 * @param pPapierpreis Preiseinheit
 */
public void importPapierpreise(beltavia.system.xmlmessages.XmlElement element,beltavia.system.MsFixedDecimal paufschlag,MsPreisEinheit pPapierpreis) {
  // Iterates by index over every child of the Preise element; each child is passed
  // paufschlag.copy() rather than the shared object.
  for (int i = 0;i < element.getChildren().size();i++) importPapierpreis(element.getChild(i),paufschlag.copy(),pPapierpreis);
}


/** Importiert Listen- und Tagespreis; die Mengeneinheit richtet sich nach Preiseinheit und Elternelement.
 *
 * @param element0
 * @param pmenge Menge
 * @param pPapierpreis Preiseinheit
 */
public void importPreise(beltavia.system.xmlmessages.XmlElement element0,beltavia.system.MsMenge pmenge,MsPreisEinheit pPapierpreis) {
  // The unit checks run in order, so later ones win: the parent key checks override the price unit
  // checks, e.g. a "Kaschierfolie" parent with price unit "qm" ends with "Rolle cm x m". The
  // einheit calls act on pmenge, the caller's object.
  if (pPapierpreis.toString().equals("kg")) pmenge.einheit(beltavia.system.MsEinheit.getEinheit("kg"));
  if (pPapierpreis.toString().equals("qm")) pmenge.einheit(beltavia.system.MsEinheit.getEinheit("Blatt cm x cm"));
  if (pPapierpreis.toString().equals("Meter")) pmenge.einheit(beltavia.system.MsEinheit.getEinheit("Rolle cm x m"));
  if (element0.getParent().getKey().equals("Kaschierfolie")) pmenge.einheit(beltavia.system.MsEinheit.getEinheit("Rolle cm x m"));
  if (element0.getParent().getKey().equals("Linie")) pmenge.einheit(beltavia.system.MsEinheit.getEinheit("Meter"));
  if (element0.getParent().getKey().equals("Ausgabepapier")) pmenge.einheit(beltavia.system.MsEinheit.getEinheit("Blatt cm x cm"));
  // The surcharge comes from element0 itself, not from a caller.
  final MsFixedDecimal aufschlag = new MsFixedDecimal(element0.queryGetInteger("Aufschlag").get());
  if (element0.hasChild("Listenpreis")) createListenpreis(pmenge,new beltavia.system.MsPreis(element0.getAmount("Listenpreis"),pPapierpreis),aufschlag);
  if (element0.hasChild("Tagespreis")) createTagespreis(pmenge,new beltavia.system.MsPreis(element0.getAmount("Tagespreis"),pPapierpreis),aufschlag);
}


/** Importiert Listen- und Tagespreis für die Menge 1.
 *
 * @param theElement
 * @param pPapierpreis Preiseinheit
 */
public void importPreise(beltavia.system.xmlmessages.XmlElement theElement, MsPreisEinheit pPapierpreis) {
  // Starts with a quantity of 1, whose unit importPreise may then replace.
  importPreise(theElement,new MsMenge(1),pPapierpreis);
}


public String infoString() {return super.infoString();}


/**
 * @return true, falls dies das Default-Objekt ist
 */
public boolean isDefaultObject() {
  // Only the object with id DEFAULT, 1, counts as the default object.
  if (getIdAsInt() == DEFAULT) return true;
  return false;
}


public static void main(String[] pargs) {EinkLieferinformation a=new EinkLieferinformation();System.out.println(new StringBuffer("Dummy: ").append(a.toString()).toString());}


void newMethod() {}


/**
 * @return Name dieses Objektes
 */
public String objectName() {
  final String b= getBezeichnung().get();
  // Deleted objects are marked with a "??" prefix, e.g. "Karton" becomes "??Karton".
  if (getIsGelöscht().get()==true) return new StringBuffer("??").append(b).toString();
  return b;
}


/**
 * Sucht in der Handelsmarkenliste die passende Handelsmarke und setzt sie für diese Lieferinformation.
 */
public void queryCreateHandelsmarke() {
	// The Handelsmarken list searches with this object as the key; the result is stored as
	// returned.
	setHandelsmarke(((EinkaufGenerated)Einkauf.getEinkauf()).getHandelsmarken().search(this));
}


/**
 * Speichert die Daten der Dialoge zur Neuanlage und zur Artikelnummernsuche über das Material.
 * @param pdialog theSettingFrame
 * @param pdaten Daten
 */
public void storeTheDataFor(String pdialog,beltavia.system.ParameterHashtable pdaten) {
  MsSystem.println(new StringBuffer("EinkLieferinformation storeTheDataFor: ").append(pdialog).toString());
  // Only the new-entry and article search dialogs are handled, both by the material leaf, with the
  // flag true for a new entry; other names are logged and nothing is stored.
  if (pdialog.equals("NeueLieferinformationFrame") || pdialog.equals("NeueLieferantenLieferinformationFrame")) {
    ((AbstractMaterialLeaf) getMaterial()).storeTheDataForNeueLieferinformation(pdaten,true);
  } else if (pdialog.equals("EinkaufArtikelnummerSuchenFrame")) {
    ((AbstractMaterialLeaf) getMaterial()).storeTheDataForEinkaufArtikelnummerSuchen(pdaten);
  } else {
    MsSystem.printError(new StringBuffer("EinkLieferinformation storeTheDataFor: Unknown Dialog: ").append(pdialog).toString());
    return;
  }
}


/**
 * Übernimmt die Daten einer neu angelegten Lieferinformation und legt eine Listenpreis-Position an.
 */
public void storeTheDataForNeueLieferinformation(beltavia.system.ParameterHashtable pdaten){
  // The supplier from the dialog is set and this object is added to that supplier's
  // Lieferinformationen.
  final EinkLieferant l = (EinkLieferant) pdaten.getTheObjectFromNamedObjectId("lieferant");
  setLieferant(l);
	l.getLieferinformationen().add(this);
  setBezeichnung(pdaten.getString("lieferinformationsbezeichnung"));
  // queryCreateHandelsmarke runs after the new Bezeichnung is set but before Spezifikation and
  // Artikelnummer are taken over.
  queryCreateHandelsmarke();
  setSpezifikation(pdaten.getString("lieferantenspezifikation"));
  setStatus((EinkLieferStatus) pdaten.getTheObjectFromNamedObjectId("status"));
  setArtikelNummer(pdaten.getString("artikelnummer"));
  setPackungsinhalt(pdaten.getFixedDecimal("packungsinhalt"));
  setMindestabnahme(pdaten.getInteger("mindestabnahme"));
  setQueryVielfaches(pdaten.getBoolean("queryVielfaches"));
  setLieferfrist((LieferFrist) pdaten.getTheObjectFromNamedObjectId("lieferfrist"));
  // A list price entry is created first; units and currency are then set on the list price
  // collection, not on the entry.
  getListenPreise().newItem();
  getListenPreise().setMengenEinheit((MengenEinheit)pdaten.getTheObjectFromNamedObjectId("mengeneinheit"));
  getListenPreise().setPreisEinheit((PreisEinheit)pdaten.getTheObjectFromNamedObjectId("preiseinheit"));
  getListenPreise().setWährung((Wue4hrung) pdaten.getTheObjectFromNamedObjectId("waehrung"));
}


/**
 * For the StoreThePage Dialogs, see getThePageDataFor.
 */
public beltavia.system.ParameterHashtable storeThePageDataFor(String theSettingPageFrame,beltavia.system.ParameterHashtable theTableData) {
	MsSystem.println(new StringBuffer("EinkLieferinformation storeThePageDataFor: ").append(theSettingPageFrame).toString());
	final String settingPageFrame = theSettingPageFrame;
	// Same four frames as getThePageDataFor; other names are logged and get an empty hashtable.
	if (settingPageFrame.equals("EinkaufKopieLieferinformationsdatenFrame") || settingPageFrame.equals("EinkaufLieferinformationsdatenFrame") || settingPageFrame.equals("EinkaufLieferantenLieferinformationsdatenFrame")
      || settingPageFrame.equals("EinkaufLieferantenLieferinformationsdaten2Frame")) {
		return storeThePageDataForEinkaufLieferinformationsdaten(theTableData);
	}
	MsSystem.printError(new StringBuffer("EinkLieferinformation storeThePageDataFor: Unknown Dialog :").append(theSettingPageFrame).toString());
	return new beltavia.system.ParameterHashtable();
}


/** Übernimmt die Seitendaten der Lieferinformation und speichert sie in der Datenbank.
 *
 * @param theTableData
 * @return
 */
public beltavia.system.ParameterHashtable storeThePageDataForEinkaufLieferinformationsdaten(beltavia.system.ParameterHashtable theTableData) {
  // Reads back the keys written by getThePageDataForEinkaufLieferinformationsdaten; display-only
  // keys are ignored, and Kategorie and material stay as they are.
  setLieferant((EinkLieferant) theTableData.getTheObjectFromNamedObjectId("lieferant"));
	setBezeichnung(theTableData.getString("lieferinformationBezeichnung"));
	setSpezifikation(theTableData.getString("lieferantenspezifikation"));
	setStatus((EinkLieferStatus) theTableData.getTheObjectFromNamedObjectId("lieferbarStatus"));
  setArtikelNummer(theTableData.getString("artikelnummer"));
  setRollenlänge(theTableData.getFixedDecimal("zweiter_Mengeneinheitsparmeter"));
  setPackungsinhalt(theTableData.getFixedDecimal("packungsinhaltInMengeneinheiten"));
	setMindestabnahme(theTableData.getInteger("mindestabnahmeInPackungsinhalten"));
	setQueryVielfaches(theTableData.getBoolean("queryVielfaches"));
	setLieferfrist((LieferFrist) theTableData.getTheObjectFromNamedObjectId("lieferfrist"));
	getListenPreise().setMengenEinheit((MengenEinheit)theTableData.getTheObjectFromNamedObjectId("mengeneinheit"));
	getListenPreise().setPreisEinheit((PreisEinheit)theTableData.getTheObjectFromNamedObjectId("preiseinheit"));
	getListenPreise().setWährung((Wue4hrung) theTableData.getTheObjectFromNamedObjectId("waehrung"));
	// The list price collection is written to the database before this object.
	getListenPreise().updateDatabase();
	updateDatabase();
  // The answer uses the "Lieferinformationsdaten" format of tableName, which is the supplier's
  // name.
  return createAnswerForStoreThePageDataFor("Lieferinformationsdaten");
}


/**
 * Three formats: "Lieferinformationen" gives description, bracketed number, specification and
 * supplier, e.g. "B (A)|S|L"; "Übersicht" gives "A|B|S|L" with the unbracketed number;
 * "Lieferinformationsdaten" gives only the supplier. The supplier must be a TwPersonGenerated for
 * its name.
 */
public String tableName(String pformat) {
	if (pformat.equals("Lieferinformationen")) return new StringBuffer().append(getBezeichnung()).append(" ").append(getArtikelNummerForTable()).append("|").append(getSpezifikation()).append("|").append(((TwPersonGenerated) getLieferant()).getName().get()).toString();
	if (pformat.equals("Übersicht")) return new StringBuffer(String.valueOf(getArtikelNummerAsString())).append("|").append(getBezeichnung()).append("|").append(getSpezifikation()).append("|").append(((TwPersonGenerated) getLieferant()).getName().get()).toString();
	if (pformat.equals("Lieferinformationsdaten")) return ((TwPersonGenerated) getLieferant()).getName().get();
  // An unknown format is logged and the superclass infoString is returned.
  MsSystem.printError(new StringBuffer("EinkLieferinformation - tableName: ").append(pformat).append(" nicht gefunden !!").toString());
  return super.infoString();
}


/**
 * Hängt diese Lieferinformation an ein anderes Material, übernimmt dessen Namen als Spezifikation
 * und trägt sie beim Material, beim Lieferanten und in den Angebotspositionen ein.
 */
public void updateMaterial(AbstractMaterial pmaterial) {
  // Reparents to the given material, takes its name as specification, adds this object to that
  // material's and the supplier's lists, lets the offer positions update their reference to this
  // object, and then writes this object to the database.
  setParent(pmaterial);
  setSpezifikation(pmaterial.getName());
	((AbstractMaterialLeaf)pmaterial).getLieferinformationen().add(this);
	getLieferant().getLieferinformationen().add(this);
	getAngebotsPositionen().updateLieferinformation(this);
	updateDatabase();
}


/** Kopiert die Lieferinformationsdaten auf das Material mit der anderen Laufrichtung.
 * Endet die Spezifikation auf "SB" oder "BB", wird die Endung für die Kopie getauscht.
 */
public void copyToAndereLaufrichtung(ParameterHashtable theTableData) {
	// The material with the other running direction is searched under the MaterialNode that is the
	// parent of this material's MaterialUsed; without one nothing is copied.
	final MaterialNode materialNode = (MaterialNode) getMaterialUsed().parent();
	final MaterialUsedGenerated materialAndereLaufrichtung = materialNode.searchMaterialAndereLaufrichtung(getMaterial());
  if (materialAndereLaufrichtung==null) return;
  // The copy is created in the other material's list and added to the supplier chosen in the
  // dialog, which need not be this object's supplier.
  final EinkLieferinformation kopie = materialAndereLaufrichtung.getMaterial().getLieferinformationen().newItem();
  final EinkLieferant lieferant = (EinkLieferant) theTableData.getTheObjectFromNamedObjectId("lieferant");
	lieferant.getLieferinformationen().add(kopie);
  // The copy gets a list price entry before the page data are stored on it, as
  // storeTheDataForNeueLieferinformation also creates one before setting units and currency.
  kopie.getListenPreise().newItem();
  kopie.storeThePageDataForEinkaufLieferinformationsdaten(theTableData);
  // The suffix swap only applies to specifications of at least two characters, which keeps
  // substring in range. The new suffix depends on this material's short name: "BB" gives "SB",
  // anything else "BB", so "Karton BB" on a "BB" material becomes "Karton SB" on the copy.
  final String spezifikation = theTableData.getString("lieferantenspezifikation").get();
  if (spezifikation.length()>=2) {
  	final String alterSuffix = spezifikation.substring(spezifikation.length()-2);
    if (alterSuffix.equals("SB") || alterSuffix.equals("BB"))
    {
    	final String neuerSuffix = getMaterial().getShortName().equals("BB") ? "SB" : "BB";
    	kopie.setSpezifikation(new StringBuffer(String.valueOf(spezifikation.substring(0,spezifikation.length()-2))).append(neuerSuffix).toString());
    }
  }
}


/** Entfernt alle Listenpreise und legt wieder eine Position auf Basis des ersten Listenpreises an.
 */
public void correctListenPreise() {
	// The first entry is taken before removeAll so the new entry can be built from it; the shown
	// caller only reaches this after its non-empty check.
	final EinkListenPreisMenge a = getListenPreise().first();
	getListenPreise().removeAll();
	getListenPreise().newItem(a);
}


/**
 * Create or get parameters.
 * Especially for EinkaufKopieLieferinformationsdatenFrame.
 * @see #copyToAndereLaufrichtung
 */
public ParameterHashtable getNewDataFor(String theSettingFrame,ParameterHashtable theData) {
  MsSystem.println(new StringBuffer("EinkLieferinformation getNewDataFor: ").append(theSettingFrame).toString());
  // Only the copy frame is handled here; its data are stored on the copy only, and the answer is
  // an empty hashtable.
  if (theSettingFrame.equals("EinkaufKopieLieferinformationsdatenFrame")) {
    copyToAndereLaufrichtung(theData);
  } else {
    return super.getNewDataFor(theSettingFrame,theData);
  }
  return new ParameterHashtable();
}


/** Legt für diese Lieferinformation eine neue Preisliste beim übergeordneten Material an.
 *
 * @return die neue Preisliste
 */
public EinkPreisliste createPreisliste() {
  // The Preisliste is created in the price lists of the material parent reached through
  // getMaterialUsed.
  return getMaterialUsed().getMaterialParent().getPreislisten().newItem(this);
}


}
