/*
 * Represents a repayment agreement between the Geldverkehr and one person account, and supplies
 * and stores the data of its dialogs. Saving "NeueRueckzahlungFrame" takes one of two paths. For a
 * Kreditor it creates a RufcckZahlung with a ZahlungRufcckAconto, links them to the selected
 * account movement and sends a booking command. For a Debitor it creates a new Bestand transfer
 * carrying a BestandRufcckzahlung. The Bewegungen collection collects the movements assigned here
 * and feeds the list of repayment transactions. The agreement form edits only the active flag and
 * the remarks, and commits them at once.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.RufcckzahlungsVereinbarungGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAmount;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

/**
 * Eine RückzahlungsVereinbarung ist ein Vertrag
 * zur Rückzahlung eines Betrags.
 */
public class RufcckzahlungsVereinbarung extends RufcckzahlungsVereinbarungGenerated {
public RufcckzahlungsVereinbarung() {
	super();
	// Creates the collection that storeVereinbarungWithGeldbewegung fills with the movements
	// assigned to this agreement.
	_bewegungen = new Bewegungen();
}
	/**
	 * Rückgabe des Kurznamens.
	 */
	@Override
	public MsString getKurzName() {
		return new MsString("Rückstellung");
	}
public RufcckzahlungsVereinbarung(Integer _ID) {
	super( _ID);
}
/**
 *	RufcckzahlungsVereinbarung
 *	@param	args
 */
public static void main(String[] args) {
    MsObject b = new RufcckzahlungsVereinbarung();
    System.out.println("Dummy: " + b.toString());
}
    public beltavia.system.MsObject getSqlParent ( ) {
        return parent();
    }
    /**
     * Gibt eine String-Beschreibungszeile zurück
     */
    public String infoString( ) {
        return( super.infoString() );
    }
public RufcckzahlungsVereinbarung(MsObject par) {
	super(par);
	( (MsKomponentenObject) Geldverkehr.getGeldverkehr() ).getDatabase().addObject(this);
}
public void initPersonenKonto() {
	return;
}
public BankKonten getAlleBankkontenDesGeldverkehrs() {
	
	// Only bank accounts not marked deleted feed this picker, while the new-repayment form lists
	// getBankKonten().
	return Geldverkehr.getInstance().getBankKontenNichtGelöscht();
}
/**
 * Oberklasse PersonenKonten erbes vom der klasse MsAbstractCollection
 */
public PersonenKonten getKundenOderLieferanten() {
	
return Geldverkehr.getInstance().getPersonenKonten();
}

@Override
public ParameterHashtable  getThePageDataFor(String dialog) {
	
	MsSystem.println("RückzahlungsVereinbarung getThePageDataFor: " + dialog);

	if (dialog.equalsIgnoreCase("GeldverkehrRueckzahlungenFrame")) {
		return getThePageDataForGeldverkehrRueckzahlungen();
		}

	MsSystem.println("Dialog not found: " + dialog);
	return new ParameterHashtable();
}
	public ParameterHashtable  getThePageDataForGeldverkehrRueckzahlungen() {
		
		ParameterHashtable ph = new ParameterHashtable(new String[] {							
							"Boolean", "debitor",							
							"Boolean", "kreditor",							
							"NamedObjectIds", "kundenOderLieferanten",							
							"NamedObjectId", "zahlungsurheber",							
							"NamedObjectIds", "alleBankkontenDesGeldverkehrs",							
							"NamedObjectId", "bankkonto",							
							"NamedObjectIds", "waehrungen",							
							"NamedObjectId", "ausweisungswaehrung",							
							"Boolean", "status",							
							"Boolean", "status1",							
							"String", "bemerkungen",							
							"Boolean", "isDeletable"							
		});
		
		// Read once so that "debitor" and "kreditor" are always opposites and exactly one is true.
		boolean isKreditor = getPersonenKonto().isKreditor();
		ph.putBoolean("debitor", ! isKreditor);
		ph.putBoolean("kreditor", isKreditor);
		ph.putNamedObjectIds("kundenOderLieferanten", getKundenOderLieferanten().asNamedObjectIds());
		ph.putNamedObjectId("zahlungsurheber", getPersonenKonto().asNamedObjectId());
		ph.putNamedObjectIds("alleBankkontenDesGeldverkehrs", getAlleBankkontenDesGeldverkehrs().asNamedObjectIds());
		ph.putNamedObjectId("bankkonto", getBankKonto().asNamedObjectId());
		ph.putNamedObjectIds("waehrungen", getWährungen().asNamedObjectIds());
		ph.putNamedObjectId("ausweisungswaehrung", getWährung().asNamedObjectId());
		// This carries the active state of the agreement. "status1" is its negation.
		boolean status = getIsAktiv().get();
		ph.putBoolean("status", status);
		ph.putBoolean("status1", ! status);
		ph.putString("bemerkungen", getBemerkung());
		ph.putBoolean("isDeletable", isDeletable());
		return ph;
	}
public Wue4hrung getWährung() {
	
	// The displayed currency is the first entry of the global currency list, not a value held by
	// the agreement.
	return getWährungen().get(0);
}
/**
 * Oberklasse Wue4hrungen erbes vom der klasse MsAbstractCollection
 */
public Wue4hrungen getWährungen() {
return Geldverkehr.getInstance().getWährungen();
}
/**
 * Gibt den Namen für Tabellen zurück.
 * @return java.lang.String
 */
	public String tableName() {
	// Gives rows such as "Kreditor|<name>|aktiv" or "Debitor|<name>|geschlossen".
	String kreditor = getPersonenKonto().isKreditor() ? "Kreditor" : "Debitor";
	return
	kreditor + "|" +
	getPersonenKonto().getName().toString() + "|" +
	(getIsAktiv().get() ? "aktiv" : "geschlossen");
	}
	
	
	private ZahlungRufcckAconto storeVereinbarungWithGeldbewegung(ParameterHashtable ph) {
		
		// Steps: take the selected movement, create a repayment under the account dated today with
		// the amount entered, and link it to a ZahlungRufcckAconto that belongs to the movement.
		// That payment is added to both Zahlungen lists, the repayment goes to the account's
		// a-conto payments, and the movement goes into Bewegungen.
		GeldBewegung auszug = (GeldBewegung)ph.getTheObjectFromNamedObjectId("kontobewegung");
		RufcckZahlung zahlung = new RufcckZahlung(getPersonenKonto());
		zahlung.setDatum(getGeldverkehr().getTagesDatum());
		zahlung.setBetrag(ph.getAmount("aContoZahlungsbetrag"));
		
		ZahlungRufcckAconto rückZahlung = new ZahlungRufcckAconto(auszug);
		
		rückZahlung.setGeschäftsVorfall(zahlung);
		auszug.updateDatabase();
		zahlung.getZahlungen().add(rückZahlung);
		auszug.getZahlungen().add(rückZahlung);
		getPersonenKonto().getAContoZahlungen().add(zahlung);
		getBewegungen().add(auszug);
		// Bewegung diesem Kontext zuordnen; bei bezahlter Bewegung Status zurücksetzen
		auszug.setRückAcontoKontext(this);
		// A movement that is already bezahlt has its status set to false after the assignment.
		if (auszug.isBezahlt()) {
			auszug.setStatus(false);
		}
		// The returned payment is what the Kreditor path passes to the booking command.
		return rückZahlung;
		
	}
	public RufcckzahlungsVereinbarung(Geldverkehr top) {
		this();
		// The parent is set before registration so the database sees the agreement under the
		// Geldverkehr.
		setParent(top);
		( (MsKomponentenObject) Geldverkehr.getGeldverkehr() ).getDatabase().addObject(this);
	}
@Override
	public ParameterHashtable deleteObject(String dialog, ObjectId id) {

			// Only the contact dialog deletes anything: it marks the contact and its email as
			// deleted and commits. Every dialog then receives fresh data from getTheDataFor.
			if (dialog.equalsIgnoreCase("BankkontoAnsprechpartnerFrame")) {
			GVAnsprechpartner ansprechpartner = 	(GVAnsprechpartner)Geldverkehr.getInstance().getTheObject(id);
			ansprechpartner.setIsGelöscht(true);
			ansprechpartner.getEmail().setIsGelöscht(true);
			ansprechpartner.updateAndCommit();
		}

		
		return getTheDataFor(dialog);
	}

	@Override
	public ParameterHashtable getTheDataFor(String dialog) {
		
		if (dialog.equalsIgnoreCase("GeldverkehrRueckzahlungenVorgaengeFrame")) {
			return getTheDataForGeldverkehrRueckzahlungenVorgaenge();
			}
		else if (dialog.equalsIgnoreCase("NeueRueckzahlungFrame")) {
			return getTheDataForNeueRueckzahlung();
			}
		else {
			return super.getTheDataFor(dialog);
		}
	}

	
	public ParameterHashtable getTheDataForGeldverkehrRueckzahlungenVorgaenge() {
		
		ParameterHashtable ph = new ParameterHashtable(new String[] {							
							"NamedObjectIds", "DieRueckzahlungsvorgaenge",							
							"NamedObjectId", "rueckzahlungsvorgaengeP"							
		});
		// Fills the list and its selected-key entry from the non-deleted movements, formatted with
		// the "RueckzahlungenVorgaenge" row layout.
		ph.putNamedObjectIdsAndId("DieRueckzahlungsvorgaenge", "rueckzahlungsvorgaengeP",
		getBewegungenNichtGelöscht().asTableIds("RueckzahlungenVorgaenge"));
		return ph;
	}
	
	public ParameterHashtable getTheDataForNeueRueckzahlung() {
		
		ParameterHashtable ph = new ParameterHashtable(new String[] {									
							"String", "buchungsdatum",									
							"Amount", "aContoZahlungsbetrag",									
							"NamedObjectIds", "kontobewegungen",									
							"NamedObjectId", "kontobewegung",									
							"NamedObjectIds", "banken",									
							"NamedObjectId", "bank",									
							"Boolean", "queryUeberweisungsbestand",									
							"Boolean", "queryUeberweisungsbestand1",									
							"Boolean", "isKreditor",									
							"NamedObjectIds", "betraege",									
							"NamedObjectId", "betrag"									
		});
		ph.putString("buchungsdatum", getGeldverkehr().getTagesDatum().toString());
		// The amount field starts as an empty MsAmount for the user to fill.
		ph.putAmount("aContoZahlungsbetrag", new MsAmount());
		// One collection feeds both lists, once by name and once through "tableNameBetragNoids",
		// so movement and amount entries stay in the same order.
		MsAbstractCollection möglichePosten = getGeldverkehr().getMöglicheRückzahlungsPosten(getPersonenKonto());
		ph.putNamedObjectIdsAndId("kontobewegungen", "kontobewegung",
			möglichePosten.asNamedObjectIds());
		ph.putNamedObjectIdsAndId("betraege", "betrag",
			möglichePosten.asNamedObjectIds("tableNameBetragNoids"));
		ph.putNamedObjectIdsAndId("banken", "bank", getGeldverkehr().getBankKonten()
			.asNamedObjectIds("getRückzahlungString"));
			
			
		// The pair is always opposite, and the form starts with the transfer-stock option
		// selected.
		ph.putBoolean("queryUeberweisungsbestand", true);
		ph.putBoolean("queryUeberweisungsbestand1", false);
		ph.putBoolean("isKreditor", getPersonenKonto().isKreditor());
		
		return ph;
	}

	
	
	@Override
public void storeTheDataFor(String dialog, ParameterHashtable ph) {
	  
		if (dialog.equalsIgnoreCase("NeueRueckzahlungFrame")) {
			storeTheDataForNeueRueckzahlung(ph);
		}
		else {
			super.storeTheDataFor(dialog, ph);
		}
	}
	public void storeTheDataForNeueRueckzahlung(ParameterHashtable ph) {
		
		// The Kreditor path is checked first; an account that is neither Kreditor nor Debitor
		// stores nothing.
		if (getPersonenKonto().isKreditor()) {
		ZahlungRufcckAconto rückzahlung = storeVereinbarungWithGeldbewegung(ph);
		// The agreement is stored after all links are built and before the booking command
		// receives the payment.
		getGeldverkehr().store2Database(this);
		getGeldverkehr().out_command_createBuchungRueckzahlungVonKreditor(rückzahlung);
	}
	else if (getPersonenKonto().isDebitor()) {
		//Wir überweisen an Debitor
		
		
		MsAmount betrag = ph.getAmount("aContoZahlungsbetrag");
		// Builds an outgoing transfer on the chosen bank with a new document number and a transfer
		// submission code, then links the repayment to it both ways.
		Bestand neueÜberweisung = new Bestand(this.getGeldverkehr());
		neueÜberweisung.setBetrag(betrag);
		neueÜberweisung.setBankKonto((BankKonto) ph.getTheObjectFromNamedObjectId("bank"));
		neueÜberweisung.setNummer(neueÜberweisung.getBelegnummerNEU());
		neueÜberweisung.setBankVorfallCode(getGeldverkehr().getBankVorfallCodes().getDATAEinreichungÜberweisungCode());
		BestandRufcckzahlung rückzahlung = new BestandRufcckzahlung(getPersonenKonto());
		
		
		rückzahlung.setDatum(getGeldverkehr().getTagesDatum());
		rückzahlung.setBestand(neueÜberweisung);
		rückzahlung.setBetrag(betrag);
		neueÜberweisung.getVorfälle().add(rückzahlung);
		getPersonenKonto().getBestandAcontoZahlungen().add(rückzahlung);
		getGeldverkehr().getBestände().add(neueÜberweisung);
		// Stores the agreement, the transfer and the repayment in that order, with no separate
		// commit here.
		getGeldverkehr().store2Database(this);
		getGeldverkehr().store2Database(neueÜberweisung);
		getGeldverkehr().store2Database(rückzahlung);
	}
}
	
	public ParameterHashtable storeThePageDataFor(String dialog, ParameterHashtable ph) {
		
	if (dialog.equalsIgnoreCase("GeldverkehrRueckzahlungenFrame")) {
		return storeThePageDataForGeldverkehrRueckzahlungen(ph);
		}

	// Other dialogs get a plain answer and nothing is stored.
	return createAnswerForStoreThePageDataFor();
}
	public ParameterHashtable storeThePageDataForGeldverkehrRueckzahlungen(ParameterHashtable ph) {
		
		// Only "status" and "bemerkungen" are read; "status1" is ignored. The values are written
		// with updateDatabase and then committed.
		setIsAktiv(ph.getBoolean("status"));
		setBemerkung(ph.getString("bemerkungen"));
		updateDatabase();
		( (MsKomponentenObject) Geldverkehr.getGeldverkehr() ).getDatabase().commit();
		return createAnswerForStoreThePageDataFor();
}
@Override
public boolean isRückzahlungsvereinbarung() {
	
	return true;
}
}
