package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkLieferinformationGenerated;
import beltavia.einkauf.komponente.generated.EinkPreisMengeGenerated;
import beltavia.einkauf.komponente.generated.EinkPreislisteGenerated;
import beltavia.einkauf.komponente.generated.TwPersonGenerated;
import beltavia.einkauf.komponente.generated.TwPreisMengeGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsPreis;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

/**
 *
 * ## Einkauf-Package: Bestellvorschläge
 * ================
 *
 * Ein Bestellvorschlag ist einer Kategorie zugeordnet.
 * Er besteht aus einer Liste von Preis-Mengen-Positionen, von denen die erste
 * die maßgebliche ist.
 * Jeder Bestellvorschlag hat ein @LieferDatum.
 * Zusätzlich hat jeder noch zwei boolesche Attribute, die eventuelle Abhängigkeiten
 * mit anderen Bestellvorschlägen auffassen:
 * * @queryChargenrein: 
 *      * wenn dieses Flag auf true gesetzt ist, so kann der Bestellvorschlag
 *      NICHT gesplittet werden.
 * * @queryAuftragsbezogen:
 *       * wenn dieses Flag auf true gesetzt ist, so kann der Bestellvorschlag 
 *       NICHT zusammengefasst werden mit anderen Bestellvorschlägen für das 
 *       gleiche Material.
 */

public class EinkBestellvorschlag extends MsObject {
	/**
	 * Lazily created by getSplitPositionen(); null means no split is in progress.
	 */
	protected EinkBestellvorschlue4ge splitPositionen;  //Children
	protected EinkBestellvorschlagPreiseMengen _preiseMengen;
	protected MsDate _lieferDatum;
	protected EinkLieferinformation _lieferinformation;
	protected MsBoolean _queryChargenrein = new MsBoolean();
	protected MsBoolean _queryAuftragsbezogen = new MsBoolean();
	protected ObjectId _lagerReservierung;
	protected ObjectId _lagerTeil;
	protected MsString _betrifft = new MsString();
//--------------------------Konstruktoren--------------------------------	
	/**
	 * § Der Konstruktor erzeugt ein neues Objekt eines EinkBestellvorschlag
	 * ohne Parent.
	 */
	public EinkBestellvorschlag() { //Konstruktor
	}
	/**
	 * § Der Konstruktor erzeugt ein neues Objekt eines EinkBestellvorschlag
	 * mit einer vorgegebenen Id.
	 */
	public EinkBestellvorschlag(Integer id) { //Konstruktor
		this();
		setId(id);
	}
	/**
	 * § Der Konstruktor erzeugt ein neues Objekt eines EinkBestellvorschlag
	 * unter einem Parent und meldet es bei der Datenbank an.
	 *   
	 * @param parent
	 *            Objekt Parent im Objektbaum.
	 */
	public EinkBestellvorschlag(MsObject parent) { //Konstruktor
		this();
		setParent(parent);
		// New proposals start with both flags false, so they may be split and merged until the
		// flags are set.
		setQueryChargenrein(false);
		setQueryAuftragsbezogen(false);
		((MsKomponentenObject)Einkauf.getEinkauf()).getDatabase().addObject(this);
	}
	/**
	 * § Der Konstruktor erzeugt ein neues Objekt eines EinkBestellvorschlag
	 * bei einem vorgegebenen Parent aus einem xmlMessageElement.   
	 *  
	 * @param parent
	 *            Objekt Parent im Objektbaum.
	 */
	public EinkBestellvorschlag(MsObject parent, XmlElement xmlMessageElement) { //Konstruktor
		// Runs the parent constructor first, so the object is registered and the flags default to
		// false before the XML values overwrite them.
		this(parent);
		setLagerTeil(new ObjectId(xmlMessageElement.getChild("lagerteil").getText()));
		setLieferDatum(new MsDate(xmlMessageElement.getChild("bereitstellungsdatum").getText()));

		Kategorie kategorie = (Kategorie)((MsKomponentenObject)Einkauf.getEinkauf()).getTheObject(xmlMessageElement.getChild("materialkategorie").getText());
		MsMenge menge = new MsMenge(xmlMessageElement.getChild("menge").getText());
		// The supply information must be set before the price-quantity entry, because setFor and
		// later getters read it.
		setLieferinformation(kategorie.getLieferinformationFor(getLagerTeil(), menge));
		// The proposal always starts with exactly one price-quantity entry, which getPreisMenge()
		// treats as the governing one.
		EinkBestellvorschlagPreisMenge preisMenge = new EinkBestellvorschlagPreisMenge(this);
		preisMenge.setFor(menge, getLieferinformation());
		EinkBestellvorschlagPreiseMengen preiseMengen = new EinkBestellvorschlagPreiseMengen(this);
		preiseMengen.add(preisMenge);
		setPreiseMengen(preiseMengen);

		setQueryChargenrein(xmlMessageElement.getBoolean("chargenrein"));
		setQueryAuftragsbezogen(xmlMessageElement.getBoolean("auftragsbezogen"));
		setBetrifft(xmlMessageElement.getString("betrifft"));
		
		// Without a "reservierung" child the reservation id is built from an empty text rather
		// than left null.
		String reservierungTableIndex = "";
		if(xmlMessageElement.hasChild("reservierung")) {
			reservierungTableIndex = xmlMessageElement.getChild("reservierung").getText();
		}
		setLagerReservierung(new ObjectId(reservierungTableIndex));
	}
//--------------------------Methoden--------------------------------
	/**
	 * § Die Methode erzeugt eine Kopie des Objektes als neues Element der
	 * Split-Positionen.
	 * 
	 * @return Object: Kopie des Objektes
	 */
	public EinkBestellvorschlag copy() {
		// The new object is created inside the split-position list, so it is a child of this
		// proposal and not of the Kategorie.
		EinkBestellvorschlag bestellvorschlag = getSplitPositionen().newItem();
		bestellvorschlag.setLagerTeil(getLagerTeil());
		bestellvorschlag.setLieferDatum(getLieferDatum());
		bestellvorschlag.setLieferinformation(getLieferinformation());

		// The price-quantity entry is built from this proposal and its Kategorie, not copied from
		// the current entry, so edited price, rebate or sum values are not carried over into the
		// new position.
		EinkBestellvorschlagPreisMenge preisMenge = new EinkBestellvorschlagPreisMenge(this,getKategorie());
		EinkBestellvorschlagPreiseMengen preiseMengen = new EinkBestellvorschlagPreiseMengen(this);
		preiseMengen.add(preisMenge);
		bestellvorschlag.setPreiseMengen(preiseMengen);
		// Split positions keep the same stock reservation and stock part as the proposal they come
		// from.
		bestellvorschlag.setLagerReservierung(getLagerReservierung());
		bestellvorschlag.setQueryAuftragsbezogen(getQueryAuftragsbezogen().get());
		bestellvorschlag.setBetrifft(getBetrifft().toString());
		return bestellvorschlag;
	}
	/**
	 * § Die Methode legt beim Splitten eine neue Split-Position an und 
	 * liefert die dazugehörigen Dialogdaten.
	 *  
	 * @param info
	 *            Name des Dialogs.
	 * 
	 * @return ParameterHashtable mit Antwort.
	 */
	public ParameterHashtable createNewObject(String info, ParameterHashtable parameterHashtable) {
		if(info.equals("EinkaufBestellvorschlagSplittenFrame")) {
			// Only the split dialog creates an object here; for every other dialog this just
			// returns the current data.
			copy();
		}
		// The data is read after copy(), so the new row is already part of the returned table.
		return getTheDataFor(info); 
	}	
	/**
	 * § Die Methode entfernt beim Splitten die Split-Position; ist danach keine
	 * mehr vorhanden, wird eine neue angelegt.  
	 * 
	 * @param info:
	 *            MessageServerInformation.
	 * 
	 * @param id:
	 *            ObjectId
	 * 
	 * @return Antwort der Oberklasse.                        
	 */
	public ParameterHashtable deleteObject(String info, ObjectId id) {
		if(info.equals("EinkaufBestellvorschlagSplittenFrame")) {
			getSplitPositionen().remove((EinkBestellvorschlag)((MsKomponentenObject)Einkauf.getEinkauf()).getTheObject(id));
			// At least one split position must always remain, so removing the last one immediately
			// creates a fresh copy.
			if (getSplitPositionen().isEmpty()) { copy(); }
		}
		// The split position is already out of the list when the superclass answers, so its answer
		// reflects the reduced list.
		return super.deleteObject(info, id);
	}
	/**
	 * § Die Methode liefert die angeforderte Menge des Bestellvorschlages.
	 *  
	 * @return die Menge als MsMenge-Objekt
	 */	
	public MsMenge getAngefordertMenge() {
		// Requested quantity as entered, as opposed to getMenge(), which is the orderable quantity
		// from the price table.
		return getPreisMenge().getAngefordertMenge();
	}
	/**
	 * § Die Methode liefert den übergeordneten Bestellvorschlag. Das ist der
	 * Parent, wenn dieser ein Bestellvorschlag ist, sonst dieser
	 * Bestellvorschlag selber.
	 * 
	 *  @return EinkBestellvorschlag
	 */
	public EinkBestellvorschlag getBestellvorschlag() {
		EinkBestellvorschlag bestellvorschlag = this;
		try {
			// Only works when the parent is an order proposal, which is the case for split
			// positions; for a proposal under a Kategorie the cast throws and is swallowed, so the
			// proposal itself is returned.
			bestellvorschlag = (EinkBestellvorschlag)parent();
		} catch(Exception e) {}
		return bestellvorschlag;
	}
	/**
	 * § Die Methode liefert alle Bestellvorschläge der Kategorie für das gleiche Material 
	 * 
	 *  @return EinkBestellvorschlue4ge
	 */
	public EinkBestellvorschlue4ge getBestellvorschlägeForMaterial() {
		return getKategorie().getBestellvorschläge().getBestellvorschlägeFor(getMaterial());
	}
	/**
	 * § Die Methode liefert den Betreff 
	 *  
	 * @return der MsString
	 */
	public MsString getBetrifft() { 
		return _betrifft; 
	}
	/**
	 * § Die Methode liefert die Kategorie des Bestellvorschlages
	 *  
	 * @return die Kategorie als Kategorie-Objekt
	 */
	public Kategorie getKategorie() {
		// Valid only when the parent really is a Kategorie; on a split position, whose parent is
		// an order proposal, the cast throws a ClassCastException.
		return (Kategorie)parent();
	}
	/**
	 * § Die Methode liefert die Nummer des LagerReservierung-Objektes
	 *  
	 * @return die Reservierungsnummer als ObjectId
	 */
	public ObjectId getLagerReservierung() { return _lagerReservierung; }
	/**
	 * § Die Methode liefert die Nummer des LagerTeil-Objektes
	 *  
	 * @return die LagerTeil-Nummer als ObjectId
	 */
	public ObjectId getLagerTeil() { return _lagerTeil; }
	/**
	 * § Die Methode liefert den Lieferanten der Lieferinformation.
	 *  
	 * @return der Lieferant als EinkLieferant-Objekt
	 */
	public EinkLieferant getLieferant() { return ((EinkPreislisteGenerated)getLieferinformation()).getLieferant(); }
	/**
	 * § Die Methode liefert das gewünschte Lieferdatum
	 *  
	 * @return das Datum
	 */
	public MsDate getLieferDatum() { return _lieferDatum; }
	/**
	 * § Die Methode liefert die Lieferanteninformation des zugehörigen
	 * Materials beim Lieferanten.
	 *  
	 * @return die Lieferinformation als Lieferinformation-Objekt
	 */
	public EinkLieferinformation getLieferinformation() { return _lieferinformation; }
	/**
	 * § Die Methode liefert das Material der Lieferinformation.
	 *  
	 * @return das Material als AbstractMaterial-Objekt
	 */
	public AbstractMaterial getMaterial() { return getLieferinformation().getMaterial(); }
	/**
	 * § Die Methode liefert die bestellbare Menge.
	 *  
	 * @return die Menge als MsMenge
	 */
	public MsMenge getMenge() { return getPreisMenge().getMenge(); }
	/**
	 * § Die Methode liefert die Menge, die die Lieferinformation für die
	 * angeforderte Menge liefert.
	 *  
	 * @return die Menge als MsMenge
	 */
	public MsMenge getMenge(MsMenge angefordertMenge, EinkLieferinformation lieferinformation) {
		// Does not use this proposal's state; the result depends only on the given supply
		// information.
		return lieferinformation.getMenge(angefordertMenge); 
	}	
	/**
	 * § Die Methode liefert für einen Dialog alle Daten inklusive der dort 
	 * vorgenommenen Änderungen.
	 *  
	 * @return Object ParameterHashtable mit Daten
	 */
	public ParameterHashtable getNewDataFor(String info, ParameterHashtable parameterHashtable) {
		MsSystem.println("EinkBestellvorschlag getNewDataFor: "+info);
		if (info.equals("EinkaufBestellvorschlägeFrame")) {
			getNewDataForEinkaufBestellvorschläge(parameterHashtable);
			return getThePageDataForEinkaufBestellvorschläge();
		} else if (info.equals("EinkaufBestellvorschlagSplittenFrame")) { 
			// The split dialog edits a split position with the same field rules as the main
			// dialog, only the returned page differs.
			getNewDataForEinkaufBestellvorschläge(parameterHashtable); 
			return getThePageDataForEinkaufBestellvorschlagSplitten();
		} else {
			// Unknown dialogs get an empty answer instead of the superclass data.
			MsSystem.printError("EinkBestellvorschlag getNewDataFor: Unknown Dialog: "+info);
			return new ParameterHashtable();
		}
	}
	/**
	 * § Die Methode ergänzt und überschreibt die Bestellvorschlagsdaten 
	 * durch die im DialogFenster vorgenommenen Änderungen, je nach
	 * geändertem Objekt.
	 *  
	 * @param parameterHashtable mit den Daten
	 */
	public void getNewDataForEinkaufBestellvorschläge(ParameterHashtable parameterHashtable) {
		// Exactly one field is handled per call, chosen by the "ChangedObject" entry; an unknown
		// value is only logged and changes nothing.
		if (parameterHashtable.getString("ChangedObject").equals("lieferinformation")) {
			getNewDataForLieferinformation(parameterHashtable);
		} else if (parameterHashtable.getString("ChangedObject").equals("menge")) {
			getNewDataForMenge(parameterHashtable);
		} else if (parameterHashtable.getString("ChangedObject").equals("preis")) {
			getNewDataForPreis(parameterHashtable);
		} else if (parameterHashtable.getString("ChangedObject").equals("rabatt")) {
			getNewDataForRabattProzent(parameterHashtable);
		} else if (parameterHashtable.getString("ChangedObject").equals("rabattBetrag")) {
			getNewDataForRabattBetrag(parameterHashtable);
		} else if (parameterHashtable.getString("ChangedObject").equals("splitPositionen")) {
			getNewDataForSplitPositionen(parameterHashtable);
		} else {
			MsSystem.printError("EinkBestellvorschlag getNewDataForEinkaufBestellvorschläge: Unknown Object: "+parameterHashtable.getString("ChangedObject"));
		}
	}
	/**
	 * § Die Methode ergänzt und überschreibt die Bestellvorschlagsdaten 
	 * durch die im DialogFenster vorgenommenen Änderungen. 
	 *  
	 * @param parameterHashtable mit den Daten
	 */
	public void getNewDataForLieferinformation(ParameterHashtable parameterHashtable) {
		setLieferinformation((EinkLieferinformation)parameterHashtable.getTheObjectFromNamedObjectId("bezeichnungLieferinformation"));
		// A new supply information can change price table and unit, so quantity and prices are
		// recomputed right after it is set.
		getNewDataForMenge(parameterHashtable);
	}
	/**
	 * § Die Methode ergänzt und überschreibt die Bestellvorschlagsdaten 
	 * durch die im DialogFenster vorgenommenen Änderungen
	 *  
	 * @param parameterHashtable mit den Daten
	 */
	public void getNewDataForMenge(ParameterHashtable parameterHashtable) {
		// The requested quantity is stored first; the orderable quantity and the price are then
		// derived from it.
		MsMenge menge = parameterHashtable.getMenge("benoetigteMenge");
		getPreisMenge().setAngefordertMenge(menge);		
		EinkBestellvorschlagPreisMenge preisMenge = null;
		// With a list price the price table comes from the supply information, otherwise from the
		// offer position the current entry points to.
		if(hasListenPreis()) { //Listenpreis aus der Lieferinformation, sonst aus der Angebotsposition
			preisMenge = getLieferinformation().getPreisMenge(menge);
		} else {
			EinkAbstractAngebotsPreiseMengen preiseMengen = (EinkAbstractAngebotsPreiseMengen)getPreisMenge().getAngebotsPosition().getPreiseMengen();
			preisMenge = preiseMengen.getPreisMenge(menge);
		}
		// The chosen table row supplies both the offer position and the orderable quantity; the
		// quantity is copied so later changes do not alter the table entry.
		getPreisMenge().setAngebotsPosition(preisMenge.getAngebotsPosition());
		getPreisMenge().setMenge(preisMenge.getMenge().copy());
		// Table price and rebate are written back into the dialog data so that the following
		// recalculation uses them instead of values typed earlier.
		parameterHashtable.putPreis("preisProPreiseinheit", preisMenge.getPreisProEinheit());
		parameterHashtable.putFixedDecimal("rabattInProzent", preisMenge.getRabattProzent());
		// Total, rebate amount and sum are recomputed with the new quantity, so every change of
		// quantity also refreshes the prices.
		getNewDataForPreis(parameterHashtable);
	}	
	/**
	 * § Die Methode ergänzt und überschreibt die Bestellvorschlagsdaten 
	 * durch die im DialogFenster vorgenommenen Änderungen
	 *  
	 * @param parameterHashtable mit den Daten
	 */
	public void getNewDataForPreis(ParameterHashtable parameterHashtable) {		
		MsPreis preisProPreiseinheit = parameterHashtable.getPreis("preisProPreiseinheit");
		getPreisMenge().setPreisProEinheit(preisProPreiseinheit);
		// The gross total depends on the orderable quantity, not the requested one, and on the
		// supply information for its price unit.
		MsAmount gesamtPreis = EinkPreisMenge.getGesamtPreis(getMenge(), preisProPreiseinheit, getLieferinformation());
		MsFixedDecimal rabattInProzent = parameterHashtable.getFixedDecimal("rabattInProzent");
		getPreisMenge().setRabattProzent(rabattInProzent);
		// The rebate amount follows from the percentage here; in getNewDataForRabattBetrag the
		// direction is reversed.
		MsAmount rabattBetrag = EinkPreisMenge.getRabattBetrag(gesamtPreis, rabattInProzent);
		getPreisMenge().setRabattBetrag(rabattBetrag);
		getPreisMenge().setPreis(EinkPreisMenge.getSumme(gesamtPreis, rabattBetrag));
	}
	/**
	 * § Die Methode ergänzt und überschreibt die Bestellvorschlagsdaten 
	 * durch die im DialogFenster vorgenommenen Änderungen
	 *  
	 * @param parameterHashtable mit den Daten
	 */
	public void getNewDataForRabattBetrag(ParameterHashtable parameterHashtable) {
		// Uses the price already stored in the entry, because this dialog change only carries the
		// rebate amount.
		MsAmount gesamtPreis = EinkPreisMenge.getGesamtPreis(getMenge(), getPreis(), getLieferinformation());
		MsAmount rabattBetrag = parameterHashtable.getAmount("rabattBetrag");
		getPreisMenge().setRabattBetrag(rabattBetrag);
		// The percentage is derived back from the amount so both rebate fields stay consistent.
		getPreisMenge().setRabattProzent(EinkPreisMenge.getRabattProzent(gesamtPreis, rabattBetrag));
		getPreisMenge().setPreis(EinkPreisMenge.getSumme(gesamtPreis, rabattBetrag));
	}
	/**
	 * § Die Methode ergänzt und überschreibt die Bestellvorschlagsdaten 
	 * durch die im DialogFenster vorgenommenen Änderungen
	 *  
	 * @param parameterHashtable mit den Daten
	 */
	public void getNewDataForRabattProzent(ParameterHashtable parameterHashtable) {
		// Same as the rebate-amount path, but the percentage is the given value and the amount is
		// derived.
		MsAmount gesamtPreis = EinkPreisMenge.getGesamtPreis(getMenge(), getPreis(), getLieferinformation());
		MsFixedDecimal rabattInProzent = parameterHashtable.getFixedDecimal("rabattInProzent");
		getPreisMenge().setRabattProzent(rabattInProzent);
		MsAmount rabattBetrag = EinkPreisMenge.getRabattBetrag(gesamtPreis, rabattInProzent);
		getPreisMenge().setRabattBetrag(rabattBetrag);
		getPreisMenge().setPreis(EinkPreisMenge.getSumme(gesamtPreis, rabattBetrag));
	}
	/**
	 * § Die Methode setzt die Split-Positionen zurück.
	 *  
	 * @param parameterHashtable mit den Daten
	 */
	public void getNewDataForSplitPositionen(ParameterHashtable parameterHashtable) {
		// Dropping the list makes the next getSplitPositionen() build it again with a single
		// position for the full requested quantity.
		splitPositionen = null;
	}
	/**
	 * § Die Methode liefert den Preis des Bestellvorschlages
	 * 
	 * @return MsPreis Preis pro Preiseinheit 
	 */
	public MsPreis getPreis() { return ((EinkPreisMengeGenerated)getPreisMenge()).getPreisProEinheit(); }
	/**
	 * § Die Methode liefert die Preismengenliste des Bestellvorschlages
	 *  
	 * @return EinkBestellvorschlagPreiseMengen
	 */
	public EinkBestellvorschlagPreiseMengen getPreiseMengen() { return _preiseMengen; }
	/**
	 * § Die Methode liefert das erste Preismengenpaar des Bestellvorschlages.
	 * Daraus werden insbesondere Preis pro Preiseinheit, Menge und Rabatt gelesen.
	 *  
	 * @return EinkBestellvorschlagPreisMenge
	 */
	public EinkBestellvorschlagPreisMenge getPreisMenge() { return getPreiseMengen().first(); }
	/**
	 * § Die Methode liefert einen Schalter, ob der Bestellvorschlag auftragsbezogen
	 * ist und daher nicht zusammengefasst werden darf.
	 *  
	 * @return MsBoolean
	 */
	public MsBoolean getQueryAuftragsbezogen() { return _queryAuftragsbezogen; }
	/**
	 * § Die Methode liefert einen Schalter, ob der Bestellvorschlag chargenrein
	 * ist und daher nicht gesplittet werden darf.
	 *  
	 * @return MsBoolean
	 */
	public MsBoolean getQueryChargenrein() { return _queryChargenrein; }
	/**
	 * § Die Methode liefert den Rabattbetrag des Preismengenpaares.
	 *  
	 * @return MsAmount: Der Betrag, um den der normale Betrag reduziert wird
	 */
	public MsAmount getRabattBetrag() {
		return getPreisMenge().getRabattBetrag();
	}
	/**
	 * § Die Methode liefert den Rabattprozentsatz des Preismengenpaares.
	 *  
	 * @return MsFixedDecimal
	 */
	public MsFixedDecimal getRabattProzent() {
		return getPreisMenge().getRabattProzent();
	}	
	/**
	 * § Die Methode liefert die Split-Positionen des Bestellvorschlages. Sind
	 * noch keine vorhanden, wird eine Kopie für die angeforderte Menge angelegt.
	 *  
	 * @return EinkBestellvorschlue4ge
	 */
	public EinkBestellvorschlue4ge getSplitPositionen() {
		// The field is assigned before copy() runs because copy() itself calls
		// getSplitPositionen(); with the field still null that inner call would build yet another
		// list and call copy() again without end.
		if (splitPositionen == null) {
			splitPositionen = new EinkBestellvorschlue4ge(this);
			EinkBestellvorschlag copyThis = copy();
			// The first split position starts with the full requested quantity, so before any
			// split the positions add up to what the order proposal asks for.
			copyThis.getPreisMenge().setFor(getAngefordertMenge(), getLieferinformation());
		}
		// Never returns null.
		return  splitPositionen;
	}
	/**
	 * § Die Methode liefert die Summe des Bestellvorschlages.
	 *  
	 * @return MsAmount
	 */
	public MsAmount getSumme() { return ((TwPreisMengeGenerated)getPreisMenge()).getPreis(); }
	/**
	 * § Die Methode liefert für einen Dialog alle Daten (ohne Beeinflussung
	 * durch den Dialog). Unbekannte Dialoge gehen an die Oberklasse.
	 *  
	 * @param info:
	 *            MessageServerKey <--> Dialogfenster
	 * 
	 * @return Object Reine Daten als ParameterHashtable
	 */
	public ParameterHashtable getTheDataFor(String info) {
		MsSystem.println("EinkBestellvorschlag getTheDataFor: "+info);
		ParameterHashtable parameterHashtableRequest;
		if (info.equals("EinkaufBestellvorschlagSplittenFrame")) {
			parameterHashtableRequest = getTheDataForEinkaufBestellvorschlagSplitten();
		} else if (info.equals("EinkaufBestellvorschlägeZusammenfassenFrame")) {
			parameterHashtableRequest = getTheDataForEinkaufBestellvorschlägeZusammenfassen();
		} else if (info.equals("EinkaufBestellmengeOptimierenFrame")) {
			parameterHashtableRequest = getTheDataForEinkaufBestellmengeOptimieren();
		} else {
			// Dialogs other than split, merge and optimise are answered by the superclass.
			parameterHashtableRequest = super.getTheDataFor(info); 
		}		
		return parameterHashtableRequest;
	}
	/**
	 * § Die Methode liefert die sortierte Preis-Mengen-Tabelle der Lieferinformation
	 *  
	 * @return ParameterHashtable Reine Daten
	 */	
	public ParameterHashtable getTheDataForEinkaufBestellmengeOptimieren() {
		ParameterHashtable parameterHashtable = new ParameterHashtable(
				new String[] { 
						"NamedObjectIds", "lieferinformationZugeordneteAnfragepositionen","NamedObjectId","lieferinformationZugeordneteAnfragepos","String","spezifikation" 
				});
		parameterHashtable.putNamedObjectIdsAndId("lieferinformationZugeordneteAnfragepositionen",
							"lieferinformationZugeordneteAnfragepos",
							getLieferinformation().getPreiseMengen().bubbleSort().asTableIds("BestellmengeOptimieren"));
		parameterHashtable.putString("spezifikation",((EinkLieferinformationGenerated)getLieferinformation()).getSpezifikation());
		return parameterHashtable;
	}
	/**
	 * § Die Methode liefert die Bestellvorschläge für das gleiche Material
	 * und deren zusammengefasste Menge
	 *  
	 * @return ParameterHashtable Reine Daten
	 */	
	public ParameterHashtable getTheDataForEinkaufBestellvorschlägeZusammenfassen() {
		ParameterHashtable parameterHashtable = new ParameterHashtable(
				new String[] { 
						"NamedObjectIds", "bestellvorschlagPositionen","NamedObjectId","bestellvorschlagPositionen2","String","spezifikation",
						"String","zusammengefassteMenge" 
				});
		// The list holds every proposal of the Kategorie for the same material, including this
		// one.
		EinkBestellvorschlue4ge bestellvorschlue4ge = getBestellvorschlägeForMaterial();
		parameterHashtable.putNamedObjectIds("bestellvorschlagPositionen",
								bestellvorschlue4ge.asTableIds("BestellvorschlägeZusammenfassen"));		
		parameterHashtable.putNamedObjectId("bestellvorschlagPositionen2",
								asTableNamedObjectId("BestellvorschlägeZusammenfassen"));
		parameterHashtable.putString("spezifikation",((EinkLieferinformationGenerated)getLieferinformation()).getSpezifikation());
		// The merged quantity is the sum over all those proposals, not only the ones later
		// selected.
		parameterHashtable.putString("zusammengefassteMenge",bestellvorschlue4ge.getMenge().toString());
		return parameterHashtable;
	}
	/**
	 * § Die Methode liefert die Split-Positionen und deren Gesamtmenge
	 *  
	 * @return ParameterHashtable Reine Daten
	 */	
	public ParameterHashtable getTheDataForEinkaufBestellvorschlagSplitten() {
		ParameterHashtable parameterHashtable = new ParameterHashtable(
				new String[] { 
						"NamedObjectIds", "alleBestellvorschlagSplitPositionen","NamedObjectId","bestellvorschlagSplitPositionen",
						"String","positionssumme",
						"String","bestellvorschlagAngeforderteMenge"
				});
		// Calling getSplitPositionen() here creates the first position on the first opening of the
		// split dialog.
		parameterHashtable.putNamedObjectIdsAndId("alleBestellvorschlagSplitPositionen",
											"bestellvorschlagSplitPositionen",
											getSplitPositionen().asTableIds("BestellvorschlägeSplitten"));
		// The position sum lets the dialog compare the split total with the requested quantity
		// shown next to it.
		parameterHashtable.putString("positionssumme", getSplitPositionen().getMenge().toString());
		parameterHashtable.putString("bestellvorschlagAngeforderteMenge", getAngefordertMenge().toString());
		return parameterHashtable;
	}

	/**
	 * § Die Methode liefert für einen Dialog alle Daten der Seite.
	 *  
	 * @param info:
	 *            MessageServerKey <--> Dialogfenster
	 * 
	 * @return Object Reine Daten als ParameterHashtable
	 */
	public ParameterHashtable getThePageDataFor(String info) {
		MsSystem.println("EinkBestellvorschlag getThePageDataFor: "+info);
		ParameterHashtable parameterHashtableRequest;
		if (info.equals("EinkaufBestellvorschlägeFrame")) {
			parameterHashtableRequest = getThePageDataForEinkaufBestellvorschläge();
		} else if (info.equals("EinkaufBestellvorschlagSplittenFrame")) {
			parameterHashtableRequest = getThePageDataForEinkaufBestellvorschlagSplitten();
		} else {
			MsSystem.printError("EinkBestellvorschlag getThePageDataFor: Unknown Dialog: "+info);
			parameterHashtableRequest = new ParameterHashtable();
		} 
		return parameterHashtableRequest; 
	}
	/**
	 * § Die Methode liefert alle Daten
	 *  
	 * @return ParameterHashtable Reine Daten
	 */	
	public ParameterHashtable getThePageDataForEinkaufBestellvorschläge() {
		ParameterHashtable parameterHashtable = new ParameterHashtable(
				new String[] { 
						"Boolean","querySplitten",
						"Boolean","queryZusammenfassen",
						"Boolean","queryOptimieren",
						"ObjectId","reservierung",
						"ObjectId","lagerteil" 
				});
		// Splitting is offered only when the proposal is not batch-pure.
		parameterHashtable.putBoolean("querySplitten",!getQueryChargenrein().get());
		parameterHashtable.putBoolean("queryZusammenfassen",
				!getQueryAuftragsbezogen().get() && getBestellvorschlägeForMaterial().size() > 1); 
		// Optimising is offered only when the price table has more than one quantity step to
		// choose from.
		parameterHashtable.putBoolean("queryOptimieren",getLieferinformation().getPreiseMengen().size() > 1);
		parameterHashtable.putObjectId("reservierung", getLagerReservierung());
		parameterHashtable.putObjectId("lagerteil", getLagerTeil());

		//Zum splitten:
		parameterHashtable.addTable(getThePageDataForEinkaufBestellvorschlagSplitten());		
		return parameterHashtable;
	}	
	/**
	 * § Die Methode liefert Lieferinformation, Mengen und Preise des
	 * Bestellvorschlages
	 *  
	 * @return ParameterHashtable Reine Daten
	 */	
	public ParameterHashtable getThePageDataForEinkaufBestellvorschlagSplitten() {
		ParameterHashtable parameterHashtable = new ParameterHashtable(
				new String[] { 
						"NamedObjectIds", "bezeichnungenAllerLieferinformationenDerSpezifikation", 
						"NamedObjectId", "bezeichnungLieferinformation",
						"String", "lieferantKurzName",
						"String", "artikelnummerLieferinformation",
						"String", "spezifikationLogischesMaterial",
						"Menge", "benoetigteMenge",
						"String", "bestellbareMenge",
						"Preis", "preisProPreiseinheit",
						"FixedDecimal", "rabattInProzent",
						"Amount", "rabattBetrag",
						"Amount", "summe",
						"NamedObjectIds", "benoetigteMengeEinheiten",
						"NamedObjectIds", "preisProPreiseinheitEinheiten"
				});
		parameterHashtable.putNamedObjectIds("bezeichnungenAllerLieferinformationenDerSpezifikation",
				((AbstractMaterialLeaf)getMaterial()).getLieferinformationen().getActive().asNamedObjectIds());
		parameterHashtable.putNamedObjectId("bezeichnungLieferinformation",
							getLieferinformation().asNamedObjectId());

		parameterHashtable.putString("lieferantKurzName", ((TwPersonGenerated)getLieferant()).getName());
		parameterHashtable.putString("artikelnummerLieferinformation",
									 getLieferinformation().getArtikelNummerAsString());
		parameterHashtable.putString("spezifikationLogischesMaterial",
				((EinkLieferinformationGenerated)getLieferinformation()).getSpezifikation());
			
		//Mengen und Preise:
		//Anforderungsmengen:
		parameterHashtable.putNamedObjectIds("benoetigteMengeEinheiten",
				getLieferinformation().getKategorie().getMsEinheitenKategorie().asNamedObjectIds());
		parameterHashtable.putMenge("benoetigteMenge", getAngefordertMenge());
		parameterHashtable.putString("bestellbareMenge", getMenge().mengeString());
		
		//Preise:
		parameterHashtable.putNamedObjectIds("preisProPreiseinheitEinheiten",
				getLieferinformation().getKategorie().getMsPreisEinheitenKategorie().asNamedObjectIds());
		parameterHashtable.putPreis("preisProPreiseinheit", getPreis());
		parameterHashtable.putFixedDecimal("rabattInProzent",getRabattProzent());
		parameterHashtable.putAmount("rabattBetrag",getRabattBetrag());
		parameterHashtable.putAmount("summe", getSumme());
		return parameterHashtable;
	}

	/**
	 * § Die Methode schaut nach, ob für das Preismengenpaar ein Listenpreis gilt.
	 * 
	 * @return true, wenn ein Listenpreis gilt
	 */
	public boolean hasListenPreis() {
		return getPreisMenge().hasListenPreis();
	}
	/**
	 * Die Methode liefert eine Info-Zeichenkette zu diesem Objekt.
	 * 
	 * @return String Die Info Zeichenkette
	 */
	public String infoString() {
		return super.infoString();
	}	
	public static void main(String [] argumente) {
		MsObject msBestellvorschlag = new EinkBestellvorschlag();
		System.out.println("Dummy: "+msBestellvorschlag.toString());
	}
	void newMethod() {
	}
	/**
	 * § Die Methode setzt den Betreff
	 * 
	 * @param String 
	 * 
	 * @return keines
	 */
	public void setBetrifft(String betrifft) { _betrifft.set(betrifft); }
	/**
	 * § Die Methode setzt den Betreff
	 * 
	 * @param MsString 
	 * 
	 * @return keines
	 */
	public void setBetrifft(MsString betrifft) { _betrifft = betrifft; }
	/**
	 * § Die Methode setzt die Nummer des LagerReservierung-Objektes
	 * 
	 * @param ObjectId 
	 * 
	 * @return keines
	 */
	public void setLagerReservierung(ObjectId lagerReservierung) { _lagerReservierung = lagerReservierung; }
	/**
	 * § Die Methode setzt die Nummer des LagerTeil-Objektes
	 * 
	 * @param ObjectId 
	 * 
	 * @return keines
	 */
	public void setLagerTeil(ObjectId lagerTeil) { _lagerTeil = lagerTeil; }
	/**
	 * § Die Methode setzt das Lieferdatum
	 * 
	 * @param MsDate
	 * 
	 * @return keines
	 */
	public void setLieferDatum(MsDate lieferdatum) { _lieferDatum = lieferdatum; }
	/**
	 * § Die Methode setzt die Lieferanteninformation
	 * 
	 * @param EinkLieferinformation
	 * 
	 * @return keines
	 */
	public void setLieferinformation(EinkLieferinformation lieferinformation) { _lieferinformation = lieferinformation; }
	/**
	 * § Die Methode setzt die Preis-Mengen-Liste
	 * 
	 * @param EinkBestellvorschlagPreiseMengen
	 * 
	 * @return keines
	 */
	public void setPreiseMengen(EinkBestellvorschlagPreiseMengen preiseMengen) { _preiseMengen = preiseMengen; }
	/**
	 * § Die Methode füllt die Preis-Mengen-Liste aus der übergebenen Collection
	 * 
	 * @param MsCollection
	 * 
	 * @return keines
	 */
	public void setPreiseMengen(MsCollection preiseMengen) { _preiseMengen.fillFrom(preiseMengen); }
	/**
	 * § Die Methode setzt den Schalter, ob der Bestellvorschlag auftragsbezogen
	 * ist und daher nicht zusammengefasst werden darf.
	 * 
	 * @param MsBoolean 
	 * 
	 * @return keines
	 */
	public void setQueryAuftragsbezogen(MsBoolean queryAuftragsbezogen) { _queryAuftragsbezogen = queryAuftragsbezogen; }
	/**
	 * § Die Methode setzt den Schalter, ob der Bestellvorschlag auftragsbezogen
	 * ist und daher nicht zusammengefasst werden darf.
	 * 
	 * @param boolean 
	 * 
	 * @return keines
	 */
	public void setQueryAuftragsbezogen(boolean queryAuftragsbezogen) { _queryAuftragsbezogen.set(queryAuftragsbezogen); }
	/**
	 * § Die Methode setzt den Schalter, ob der Bestellvorschlag chargenrein
	 * ist und daher nicht gesplittet werden darf.
	 * 
	 * @param MsBoolean 
	 * 
	 * @return keines
	 */
	public void setQueryChargenrein(MsBoolean queryChargenrein) { _queryChargenrein = queryChargenrein; }
	/**
	 * § Die Methode setzt den Schalter, ob der Bestellvorschlag chargenrein
	 * ist und daher nicht gesplittet werden darf.
	 * 
	 * @param boolean  
	 * 
	 * @return keines
	 */
	public void setQueryChargenrein(boolean chargenrein) { _queryChargenrein.set(chargenrein); }
	/**
	 * § Die Methode speichert die Daten eines Dialogs.  
	 * 
	 * @param info:
	 *            MessageServerKey <--> XML-Dokument <--> Dialogfenster
	 * 
	 * @param parameterHashtable:
	 *            ParameterHashtable mit Daten (in XML-Form)
	 */
	public void storeTheDataFor(String info, ParameterHashtable parameterHashtable) {
		MsSystem.println("EinkBestellvorschlag storeTheData: "+info);
		if (info.equals("EinkaufBestellvorschlagSplittenFrame")) {
			storeTheDataForEinkaufBestellvorschlagSplitten(parameterHashtable);
		} else if (info.equals("EinkaufBestellvorschlägeZusammenfassenFrame")) {
			storeTheDataForEinkaufBestellvorschlägeZusammenfassen(parameterHashtable);
		} else if (info.equals("EinkaufBestellmengeOptimierenFrame")) {
			storeTheDataForEinkaufBestellmengeOptimieren(parameterHashtable);
		} else {
			MsSystem.printError("EinkBestellvorschlag storeTheData: "+info+" - Dialog not found!");
		}
	}
	/**
	 * § Es wird gesetzt
	 * 
	 * @param parameterHashtable
	 *            mit den Daten (in XML-Form)
	 */
	public void storeTheDataForEinkaufBestellmengeOptimieren(ParameterHashtable parameterHashtable) {
		// Choosing a quantity step is delegated entirely to the governing price-quantity entry.
		getPreisMenge().storeTheDataForEinkaufBestellmengeOptimieren(parameterHashtable);
	}
	/**
	 * § Die ausgewählten Bestellvorschläge werden im günstigsten zusammengefasst,
	 * die übrigen aus der Kategorie entfernt.
	 * 
	 * @param parameterHashtable
	 *            mit den Daten (in XML-Form)
	 */
	public void storeTheDataForEinkaufBestellvorschlägeZusammenfassen(ParameterHashtable parameterHashtable) {
		MsCollection collection = parameterHashtable.getTheObjectsFromNamedObjectIds("bestellvorschlagPositionen");
		// A fresh list is built so that the list operations (summed quantity, cheapest index,
		// delivery date) work on the selected proposals only.
		EinkBestellvorschlue4ge bestellvorschlue4ge = new EinkBestellvorschlue4ge();
		for(int index = 0; index < collection.size(); index++) {
			bestellvorschlue4ge.add((EinkBestellvorschlag)collection.get(index));
		}
		MsMenge gesamtmenge = bestellvorschlue4ge.getAngefordertMenge();
		// The result is a list index, and the loop below relies on it to decide which selected
		// proposal survives.
		int günstigsten = bestellvorschlue4ge.getGünstigsten(gesamtmenge,bestellvorschlue4ge.getLieferDatum());
		EinkBestellvorschlag alternative = bestellvorschlue4ge.get(günstigsten);
		// The surviving proposal is recalculated for the summed requested quantity, using its own
		// supply information.
		alternative.getPreisMenge().setFor(gesamtmenge,alternative.getLieferinformation());
		// Batch purity and subject are taken from the merged list as a whole, not from the
		// surviving proposal alone.
		alternative.setQueryChargenrein(bestellvorschlue4ge.getQueryChargenrein());
		alternative.setBetrifft(bestellvorschlue4ge.getBetrifft());
		// Every selected proposal except the cheapest is removed from the Kategorie; with a single
		// selection nothing is removed.
		for(int index = 0; index < bestellvorschlue4ge.size(); index++) {
			if (index != günstigsten) {
				getKategorie().getBestellvorschläge().remove(bestellvorschlue4ge.get(index));
			}
		}
	}
	/**
	 * § Die Split-Positionen ersetzen diesen Bestellvorschlag in der Kategorie.
	 * 
	 * @param parameterHashtable: mit den Daten (in XML-Form)
	 */
	public void storeTheDataForEinkaufBestellvorschlagSplitten(ParameterHashtable parameterHashtable) {
		// The split positions are added before this proposal is removed, so the Kategorie never
		// holds neither the original nor its parts.
		getKategorie().getBestellvorschläge().addAll(getSplitPositionen());
		getKategorie().getBestellvorschläge().remove(this);
		// Reset so a later split of this object starts again from one position instead of reusing
		// parts that now belong to the Kategorie.
		splitPositionen = null;
	}
	/**
	 * § Die Methode speichert die Seitendaten eines Dialogs.
	 * 
	 * @param parameterHashtable
	 *            mit den Daten (in XML-Form)
	 * 
	 * @return Antwort als ParameterHashtable
	 */
	public ParameterHashtable storeThePageDataFor(String info, ParameterHashtable parameterHashtable) {
		MsSystem.println("EinkBestellvorschlag storeThePageDataFor: "+info);
		ParameterHashtable parameterHashtableRequest;
		if (info.equals("EinkaufBestellvorschlägeFrame")) {
			parameterHashtableRequest = storeThePageDataForEinkaufBestellvorschläge(parameterHashtable);
		} else if (info.equals("EinkaufBestellvorschlagSplittenFrame")) {
			parameterHashtableRequest = storeThePageDataForEinkaufBestellvorschlagSplitten(parameterHashtable);
		} else {
			MsSystem.printError("EinkBestellvorschlag storeThePageDataFor: Unknown Dialog :"+info);
			parameterHashtableRequest = new ParameterHashtable();
		} 
		return parameterHashtableRequest; 
	}
	/**
	 * § Es wird gesetzt
	 * 
	 * @param parameterHashtable
	 *            mit den Daten (in XML-Form)
	 * 
	 * @return Antwort als ParameterHashtable
	 */
	public ParameterHashtable storeThePageDataForEinkaufBestellvorschläge(ParameterHashtable parameterHashtable) {
		EinkLieferinformation lieferinformation = (EinkLieferinformation)parameterHashtable.getTheObjectFromNamedObjectId("bezeichnungLieferinformation");

		//Lieferinformation:
		setLieferinformation(lieferinformation); 
		//Mengen:
		MsMenge menge = parameterHashtable.getMenge("benoetigteMenge");
		getPreisMenge().setAngefordertMenge(menge);
		//Preise:
		EinkBestellvorschlagPreisMenge preisMenge = null;
		if(hasListenPreis()) {
			preisMenge = lieferinformation.getPreisMenge(menge);
		} else {
			preisMenge = ((EinkAbstractAngebotsPreiseMengen)getPreisMenge().getAngebotsPosition().getPreiseMengen()).getPreisMenge(menge);
		}
		getPreisMenge().setMenge(preisMenge.getMenge());
		((EinkPreisMengeGenerated)getPreisMenge()).setPreisProEinheit(parameterHashtable.getPreis("preisProPreiseinheit"));
		getPreisMenge().setRabattProzent(parameterHashtable.getFixedDecimal("rabattInProzent"));
		getPreisMenge().setRabattBetrag(parameterHashtable.getAmount("rabattBetrag"));
		getPreisMenge().setPreis(parameterHashtable.getAmount("summe"));
		// Only the supply information, quantities and prices are stored here; flags, date and
		// reservation stay unchanged.
		return createAnswerForStoreThePageDataFor("Bestellvorschläge");
	}	
	/**
	 * § Es wird gesetzt
	 * 
	 * @param parameterHashtable
	 *            mit den Daten (in XML-Form)
	 * 
	 * @return Antwort mit der Positionssumme
	 */
	public ParameterHashtable storeThePageDataForEinkaufBestellvorschlagSplitten(ParameterHashtable parameterHashtable) {
		// A split position is stored like a normal proposal; only the answer differs.
		storeThePageDataForEinkaufBestellvorschläge(parameterHashtable);
		ParameterHashtable parameterHashtableRequest = createAnswerForStoreThePageDataFor("BestellvorschlägeSplitten");
		parameterHashtableRequest.addDescriptionTypKey(new String[] {
				"String", "positionssumme"
		});
		// The position sum is read from the proposal that owns the split list, so after editing
		// one position the dialog shows the new total of all positions.
		parameterHashtableRequest.putString("positionssumme", getBestellvorschlag().getSplitPositionen().getMenge().toString());
		return parameterHashtableRequest;
	}
	/**
	 * § Die Methode liefert die Zeile dieses Objektes für die Tabelle mit dem
	 * angegebenen Namen; die Spalten sind durch "|" getrennt.
	 * 
	 * @param tableName Name der Tabelle 
	 * 
	 * @return String Die Zeile als String 
	 */
	public String tableName(String tableName) {
		// The column order must match the table layout of the named dialog; each table has its own
		// fixed set of columns.
		if(tableName.equals("Bestellvorschläge")) {
			return new StringBuffer()
				.append(((TwPersonGenerated)getLieferant()).getName()).append("|")
				.append(getQueryChargenrein()).append("|")
				.append(getQueryAuftragsbezogen()).append("|")
				.append(getBetrifft()).append("|")
				.append(((EinkLieferinformationGenerated)getLieferinformation()).getBezeichnung()).append("|")
				.append(((EinkLieferinformationGenerated)getLieferinformation()).getSpezifikation()).append("|")
				.append(getMenge().mengeString()).append("|")
				.append(getSumme().toString()).append("|")
				.append(getLieferDatum()).toString();
		} else if(tableName.equals("BestellvorschlägeZusammenfassen")) {
			return new StringBuffer()
					.append(((TwPersonGenerated)getLieferant()).getName()).append("|")
					.append(getQueryChargenrein()).append("|")
					.append(getBetrifft()).append("|")
					.append(((EinkLieferinformationGenerated)getLieferinformation()).getBezeichnung()).append("|")
					.append(((EinkLieferinformationGenerated)getLieferinformation()).getSpezifikation()).append("|")
					.append(getMenge().mengeString()).append("|")
					.append(getSumme().toString()).append("|")
					.append(getLieferDatum()).toString();
		} else if(tableName.equals("BestellvorschlägeSplitten")) {
			return new StringBuffer()
				.append(((TwPersonGenerated)getLieferant()).getName()).append("|")
				.append(getBetrifft()).append("|")
				.append(((EinkLieferinformationGenerated)getLieferinformation()).getBezeichnung()).append("|")
				.append(((EinkLieferinformationGenerated)getLieferinformation()).getSpezifikation()).append("|")
				.append(getMenge().mengeString()).append("|")
				.append(getSumme().toString()).append("|")
				.append(getLieferDatum()).toString();
		} else {
			MsSystem.printError("EinkBestellvorschlag - tableName: "+tableName+" nicht gefunden !!");
			// Unknown table names fall back to the plain info string after logging an error.
			return super.infoString();
		}
	}
}
