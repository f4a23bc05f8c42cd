package beltavia.verkauf.komponente;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsBoolean;
import beltavia.system.MsCollection;
import beltavia.system.MsDateRange;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlTable;
import beltavia.system.editor.SerienbriefEtikettObject;
import beltavia.teamwork.komponente.Geschue4ftsjahr;
import beltavia.teamwork.komponente.Mitarbeiter;
import beltavia.teamwork.komponente.Teamwork;
import beltavia.teamwork.komponente.generated.TeamworkGenerated;
import beltavia.verkauf.komponente.generated.VerkKundeGenerated;
import beltavia.verkauf.komponente.generated.VerkRechnungenGenerated;
import beltavia.verkauf.komponente.generated.VerkaufVorgue4ngeGenerated;

public class VerkKunde extends VerkKundeGenerated implements SerienbriefEtikettObject {
	
	protected VerkTextbaustein textbaustein;

public ParameterHashtable getNewDataForTextbausteineKontoauszug(){
	ParameterHashtable par = new ParameterHashtable(new String[] {"NamedObjectIds", "alleTextbausteine", "NamedObjectId", "textbausteine"});
	par.putNamedObjectIdsAndId("alleTextbausteine", "textbausteine", Verkauf.getVerkauf().getAlleTextbausteineOhneDefault().getTextbausteineAbweichungFürKontoauszüge(this).asNamedObjectIds());
	return par;
}
public ParameterHashtable getNewDataForVerkaufArtikelPositionenAnlegen(ParameterHashtable productions){
	ParameterHashtable par = new ParameterHashtable(new String[] {"NamedObjectIds", "alleArtikelpositionen", "NamedObjectId", "Artikelpositionen"});
	// Filters run innermost first: article group, then number, then year, each narrowing the
	// price-list articles using the same productions parameters.
	par.putNamedObjectIdsAndId("alleArtikelpositionen", "Artikelpositionen", selectJahr(selectNummer(selectArtikelgruppe(Verkauf.getVerkauf().getArtikelDiePreisListeHaben(), productions), productions), productions).asTableIds());
	return par;
}
public ParameterHashtable getNewDataForVerkaufAuswahlMusterauftraegeForAngebote(ParameterHashtable data) {
	ParameterHashtable par = new ParameterHashtable(new String[] {"NamedObjectIds", "alleMusterauftraege", "NamedObjectId", "Musterauftraege"});
	// Area filter is applied before group filter; the same chain serves both the offer and the
	// order selection dialogs below.
	par.putNamedObjectIdsAndId("alleMusterauftraege", "Musterauftraege", selectGruppe(selectBereich(Verkauf.getVerkauf().getMusterAuftragsPositionen(), data), data).asTableIds());
	return par;
}
public ParameterHashtable getNewDataForVerkaufAuswahlMusterauftraegeForAuftraege(ParameterHashtable data) {
	ParameterHashtable par = new ParameterHashtable(new String[] {"NamedObjectIds", "alleMusterauftraege", "NamedObjectId", "Musterauftraege"});
	par.putNamedObjectIdsAndId("alleMusterauftraege", "Musterauftraege", selectGruppe(selectBereich(Verkauf.getVerkauf().getMusterAuftragsPositionen(), data), data).asTableIds());
	return par;
}

public ParameterHashtable getNewDataForVerkaufAuswahlWiederholauftraege(ParameterHashtable data) {
	SelectWiederholauftrue4ge selection = new SelectWiederholauftrue4ge();
	
	selection.setQueryProduktionsnummer(data.getBoolean("queryProduktionsnummer"));
	selection.setQueryProduktionsnummer1(data.getBoolean("queryProduktionsnummer1"));
	selection.setVonProduktionsnummer(data.getInteger("vonProduktionsnummer"));
	selection.setBisProduktionsnummer(data.getInteger("bisProduktionsnummer"));
	
	
	selection.setQueryJahr(data.getBoolean("queryJahr"));
	selection.setQueryJahr1(data.getBoolean("queryJahr1"));
	selection.setVonJahr((Geschue4ftsjahr) data.getTheObjectFromNamedObjectId("vonJahr"));
	selection.setBisJahr((Geschue4ftsjahr) data.getTheObjectFromNamedObjectId("bisJahr"));
	
	selection.setQueryProduktionsdatum(data.getBoolean("queryProduktionsdatum"));
	selection.setQueryProduktionsdatum1(data.getBoolean("queryProduktionsdatum1"));
	selection.setVonProduktionsdatum(data.getDatum("vonProduktionsdatum"));
	selection.setBisProduktionsdatum(data.getDatum("bisProduktionsdatum"));
	
	selection.setQueryBereich(data.getBoolean("queryBereich"));
	selection.setQueryBereich1(data.getBoolean("queryBereich1"));
	selection.setBereich((VerkErluf6sBereich) data.getTheObjectFromNamedObjectId("bereich"));
	
	selection.setQueryProduktgruppen(data.getBoolean("queryProduktgruppen"));
	selection.setQueryProduktgruppen1(data.getBoolean("queryProduktgruppen1"));
	selection.setProduktgruppe((VerkErluf6sGruppe) data.getTheObjectFromNamedObjectId("produktgruppe"));
	
	selection.setFremdeNummer(data.getString("fremdeNummer"));
	selection.setTitel(data.getString("titel"));
	
	
	// Every query flag and range from the dialog is copied into the selection before filtering, so
	// the repeat-order positions are narrowed by all criteria at once.
	return getTheDataForVerkaufAuswahlWiederholauftraege(getAuftragsPositionen().getAlleZuWiederholendeAuftragspositionen().getAlleZuWiederholendeAuftragspositionenFor(selection));
	
}
public ParameterHashtable getNewDataForVerkaufGutschriftenAnlegen(ParameterHashtable data) {
	ParameterHashtable par = new ParameterHashtable(new String[] {"NamedObjectIds", "alleRechnungspositionen", "NamedObjectId", "Rechnungspositionen"});
     VerkNummer von = new VerkNummer();
     VerkNummer bis = new VerkNummer();
     MsBoolean queryRechnungsnummern1 = data.getBoolean("queryRechnungsnummern1");
     // Both bounds take their business year and running number from the dialog only when the
     // number filter is enabled; the year for each bound comes from a separate field.
     if (queryRechnungsnummern1.get()) {
	    von.setGeschäftsjahr((Geschue4ftsjahr) data.getTheObjectFromNamedObjectId("geschaeftsjahr"));
	    von.setLaufendeNummer(data.getInteger("vonRechnungsnummern").get());
	    bis.setGeschäftsjahr((Geschue4ftsjahr) data.getTheObjectFromNamedObjectId("geschaeftsjahr1"));
	    bis.setLaufendeNummer(data.getInteger("bisRechnungsnummern").get());
     }
	// When queryRechnungsnummern1 is false, von and bis stay as fresh VerkNummer objects and the
	// flag is passed through so getRechnungenFor can ignore the range.
	par.putNamedObjectIdsAndId("alleRechnungspositionen", "Rechnungspositionen", selectDatum(selectUmsatzsteuerArt(((VerkRechnungen)getRechnungen()).getRechnungenFor(von, bis, queryRechnungsnummern1).getPositionen(), data), data).asTableIds("GutschriftspositionenAnlegen"));
	return par;
}

public ParameterHashtable getNewDataForVerkaufLieferungenAnlegen(ParameterHashtable data) {
	ParameterHashtable par = new ParameterHashtable(new String[] {"NamedObjectIds", "alleAuftragsposAbrufe", "NamedObjectId", "AuftragsposAbrufe"});
	par.putNamedObjectIdsAndId("alleAuftragsposAbrufe", "AuftragsposAbrufe", selectDatum(getZuLieferndeAbrufeMitBestand(), data).asTableIds("VerkaufLieferungAnlegen"));
	return par;
}

public ParameterHashtable getNewDataForVerkaufRechnungenAnlegen(ParameterHashtable data) {
	ParameterHashtable par = new ParameterHashtable(new String[] {"NamedObjectIds", "alleLieferpositionen", "NamedObjectId", "Lieferpositionen"});
	par.putNamedObjectIdsAndId("alleLieferpositionen", "Lieferpositionen", selectUmsatzsteuerArt(this.selectDatum(getZuFakturierendePositionen(), data), data).asTableIds("VerkaufRechnungenAnlegen"));
	return par;
}


/**
 * Dispatches on the panel name; an unknown name is logged and yields an empty table instead of an
 * exception.
 */
public ParameterHashtable getNewItemFor(String dialog, ObjectId sachbearbeiter) {
	MsSystem.println("VerkKunde getNewItemFor: " + dialog);
	// den Sachbearbeiter in der Firma suchen
	Mitarbeiter itemSachb = ((TeamworkGenerated)Teamwork.getTeamwork()).getFirma().searchMitarbeiter(sachbearbeiter);
	if (dialog.equals("AngebotePanel")) {
		return getNewItemForAngebote(itemSachb);
	} 
	else if (dialog.equals("AufträgePanel")) {
		return getNewItemForAuftraege(itemSachb);
	}
	else if (dialog.equals("RechnungenPanel")) {
		return getNewItemForRechnungen(itemSachb);
	}
	else if (dialog.equals("GutschriftenPanel")) {
		return getNewItemForGutschriften(itemSachb);
	}
	else {
		MsSystem.printError("VerkKunde getNewItemFor: Unknown Dialog: " + dialog);
		return new ParameterHashtable();
	}
}

public VerkAngebotsPosition getNewItemForAngebot(Mitarbeiter sachb, boolean mitPosition) {
	return getAngebote().newItem(sachb).createAngebotsPosition(mitPosition);
} 

public ParameterHashtable getNewItemForAngebote(Mitarbeiter sachb) {
        ParameterHashtable data = new ParameterHashtable(new String[] {"ObjectId", "item"});
	data.putObjectId("item", getAngebote().newItem(sachb).createAngebotsPosition(true).getObjectId());
	return data;
}
 
public ParameterHashtable getNewItemForAuftraege(Mitarbeiter sachb) {
        ParameterHashtable data = new ParameterHashtable(new String[] {"ObjectId", "item"});
	data.putObjectId("item", getNewItemForAuftrag(sachb).getObjectId());
	return data;
}

public VerkAuftragsPosition getNewItemForAuftrag() {
	// Uses the first clerk assigned to this customer as the default.
	return getNewItemForAuftrag(getAlleSachbearbeiter().first());
}

public VerkAuftragsPosition getNewItemForAuftrag(Mitarbeiter sachb) {
	return getNewItemForAuftrag(sachb, true);
}

public VerkAuftragsPosition getNewItemForAuftrag(Mitarbeiter sachb, boolean addPosition) {
	return getAufträge().newItem(sachb).createAuftragsPosition(addPosition);
}

public VerkGutschriftsPosition getNewItemForGutschrift(Mitarbeiter sachb) {
	// The new credit note is wrapped in its own collection so the booking message covers only this
	// credit note, not the customer's existing ones.
	VerkGutschriften gutschrifteninTransaction = new VerkGutschriften();
	VerkGutschrift gutschrift = getGutschriften().newItem(sachb);
	VerkGutschriftsPosition position = gutschrift.getPositionen().newItem();
	gutschrifteninTransaction.add(gutschrift);
	// The lump-sum credit message is created from the single credit note before the booking
	// message uses the collection.
	createNachrichtKundenPauschalGutschriften(gutschrift);
	createNachrichtBuchungEigeneGutschrift(gutschrifteninTransaction);
	// Returns the first position rather than the credit note, so callers receive an item that
	// already belongs to a document.
	return position;}


public ParameterHashtable getNewItemForGutschriften(Mitarbeiter sachb) {
        ParameterHashtable data = new ParameterHashtable(new String[] {"ObjectId", "item"});
	data.putObjectId("item", getNewItemForGutschrift(sachb).getObjectId());
	return data;
}

public VerkRechnungsPosition getNewItemForRechnung(Mitarbeiter sachb) {
	// As with credit notes, a one-element collection limits the liability and booking messages to
	// the newly created invoice.
	VerkRechnungen rechnungeninTransaction = new VerkRechnungen();
	VerkRechnung rechnung = ((VerkRechnungen)getRechnungen()).newItem(sachb);
	VerkRechnungsPosition position = rechnung.getPositionen().newItem();
	rechnungeninTransaction.add(rechnung);
	createNachrichtVerbindlichkeiten(rechnungeninTransaction);
	createNachrichtBuchungEigeneRechnung(rechnungeninTransaction);
	return position;
}

public ParameterHashtable getNewItemForRechnungen(Mitarbeiter sachb) {
        ParameterHashtable data = new ParameterHashtable(new String[] {"ObjectId", "item"});
	data.putObjectId("item", getNewItemForRechnung(sachb).getObjectId());
	return data;
}


public VerkAuftragsUndHandelsauftragsPositionen getNichtFakturierteAuftragsPositionenFor(VerkAuftragsPosStatus status) {
	VerkAuftragsUndHandelsauftragsPositionen positionen = new VerkAuftragsUndHandelsauftragsPositionen();
	VerkAuftrue4ge auftrÄge = new VerkAuftrue4ge();
	String sqlname = "verkauftrag";
      SqlTable table = ((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().searchClassname(sqlname);
      // Loads this customer's orders via SQL restricted by status2 of the sales selection stati,
      // then keeps only unbilled positions with the requested status.
      auftrÄge.addAll(MsResultSet.createAllObjects(table, TwPositionenFrames.createSqlSelectString(sqlname, getVorgänge(), Verkauf.getVerkauf().getSelectionStati().getStatus2()), table.getName()));
	for (int index = 0; index < auftrÄge.size(); index++) {
		positionen.addAll(((VerkAuftrue4ge)auftrÄge).get(index).getPositionen().getNichtFakturiertePositionen().getPositionenForStatus(status));
	}
	return positionen;
}		

public VerkAuftragsUndHandelsauftragsPositionen getNichtFakturierteAuftragsPositionenForOld(MsDateRange daten) {
	VerkAuftragsUndHandelsauftragsPositionen positionen = new VerkAuftragsUndHandelsauftragsPositionen();
	VerkAuftrue4ge auftrÄge = new VerkAuftrue4ge();
	String sqlname = "verkauftrag";
      SqlTable table = ((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().searchClassname(sqlname);
      // Same as above but the SQL restricts by date range, and all unbilled positions are kept
      // regardless of status.
      auftrÄge.addAll(MsResultSet.createAllObjects(table, TwPositionenFrames.createSqlSelectString(sqlname, getVorgänge(), daten), table.getName()));
	for (int index = 0; index < auftrÄge.size(); index++) {
		positionen.addAll(((VerkAuftrue4ge)auftrÄge).get(index).getPositionen().getNichtFakturiertePositionen());
	}
	return positionen;
}		

public String getNummerAndName() {
	// Without a number only the name is returned; otherwise "number:name", e.g. "1042:Meier".
	if (getNummer().isEmpty()) {
		return getName().get(); 
	}
	else {
		return new StringBuffer().append(getNummer()).append(":").append(getName()).toString();
	}
}			

public MsCollection getNummernFor(TwPositionen auftrangsposAbrufe) {
	MsCollection nummern = new MsCollection();
	// The TreeSet removes duplicate frame numbers and orders them by their natural ordering, so
	// each number appears once in sorted order.
	java.util.TreeSet nurNummern = new java.util.TreeSet();
	
	for (int index = 0; index < auftrangsposAbrufe.size(); index++) {
		nurNummern.add(((TwPosition)auftrangsposAbrufe.getElement(index)).getFrameNummer());
  	}       	
	java.util.Iterator iterator = nurNummern.iterator();
	while(iterator.hasNext()) {
		nummern.add((VerkNummer)iterator.next());
	}
	return nummern;
}	

public MsInteger getPlz() {
	// A missing address yields an empty MsInteger instead of failing on the postal code.
	if (this.getAnschrift() == null) {
		return new MsInteger();
	}
	else {
		return new MsInteger(this.getAnschrift().getPlz().get());
	}
}

public String getPrintJobBetreff(String dialogName, ParameterHashtable par) {
	if (dialogName.equals("AusgabeDialogKontoauszugFrame")) {
		// The account statement title contains the from and to dates, e.g. "Kontoauszug 01.01. -
		// 31.03.".
		return new StringBuffer("Kontoauszug ").append(par.getDatum("vonDatum")).append(" - ").append(par.getDatum("bisDatum")).toString();
	}
	else {
		return super.getPrintJobBetreff(dialogName, par);
	}
}
public String getPrintJobKunde(String dialogName) {
	return getName().get();
}

public MsCollection getProduktionsdatums() {
	MsCollection datums = new MsCollection();
	MsAbstractCollection wiederholauftragspositionen = getAuftragsPositionen().getAlleZuWiederholendeAuftragspositionen(); 
	for (int index = 0; index < wiederholauftragspositionen.size(); index++) {
		datums.add(((VerkAbstractAuftragsPosition)wiederholauftragspositionen.getElement(index)).getDatum());
	}	
	return datums;
}


public MsCollection getProduktionsnummern() {
	return getNummernFor(getAuftragsPositionen().getAlleZuWiederholendeAuftragspositionen());
}

public java.lang.String getQueryMahnenAsString() {
	return getQueryMahnen().get() ? "Ja" : "Nein";
}	
public TwRechnungen getRechnungen() {
	return (TwRechnungen) ((VerkaufVorgue4ngeGenerated)getVorgänge()).getRechnungen();
}	

public VerkRechnungen getRechnungen(Geschue4ftsjahr geschue4ftsjahr) {
	VerkRechnungen rechnungen = new VerkRechnungen(); 
	for (int index = 0; index < getRechnungen().size(); index++) {
		// Keeps only invoices whose number belongs to the given business year.
		if (((TwPositionenFrame)((VerkRechnungen)getRechnungen()).get(index)).getNummer().getGeschäftsjahr().equals(geschue4ftsjahr)) {
			rechnungen.add(((VerkRechnungen)getRechnungen()).get(index));
		}
	}
	return rechnungen;
}	
public VerkRechnungen getRechnungenFor(java.lang.String StrVon, java.lang.String StrBis) {
	SelectionClientData selection;
	selection = getSelectionFor( StrVon, StrBis);
	VerkRechnungen rechnungen = new VerkRechnungen();
	rechnungen.addAll(	selection.getItems("verkrechnung", getVorgänge()));

	return rechnungen;
}	

public MsCollection getRechnungsnummern() {
	return getNummernFor(getRechnungsPositionen());
}


public VerkRechnungsPositionen getRechnungsPositionen() {
	VerkRechnungsPositionen verkrechnungsPosAbrufe = new VerkRechnungsPositionen();
	VerkRechnungen rechnungen = (VerkRechnungen)getRechnungen();
	for (int index = 0; index < rechnungen.size(); index++) {
		verkrechnungsPosAbrufe.addAll(((VerkRechnungenGenerated)rechnungen).get(index).getPositionen());
	}	
	return verkrechnungsPosAbrufe;
}

public VerkRechnungsPositionen getRechnungsPositionenFor(MsDateRange daten) {
	VerkRechnungsPositionen positionen = new VerkRechnungsPositionen();
	VerkRechnungen rechnungen = new VerkRechnungen();
	String sqltable = "verkrechnung";
      SqlTable table = ((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().searchClassname(sqltable);
	String plSelection = TwPositionenFrames.createSqlSelectString(sqltable, getVorgänge(), daten);
      rechnungen.addAll(MsResultSet.createAllObjects(table, plSelection, table.getName()));

	// auch die Rechnungen des letzten Jahres durchsuchen
	MsDateRange dateRangeLastYear = daten.getLastYear();
	plSelection = TwPositionenFrames.createSqlSelectString(sqltable, getVorgänge(), dateRangeLastYear);
      rechnungen.addAll(MsResultSet.createAllObjects(table, plSelection, table.getName()));

	for (int index = 0; index < rechnungen.size(); index++) {
		positionen.addAll(((VerkRechnungenGenerated)rechnungen).get(index).getPositionen());
	}
				
	return positionen;
}	
public SelectionClientData getSelectionFor(java.lang.String StrVon, java.lang.String StrBis) {
	return ((TwKomponentenObject)Verkauf.getVerkauf()).getSelectionFor(StrVon, StrBis, false);
}

/**
 * zaehler selects which skonto entry of this customer is queried.
 */
public VerkKundenSkonto getSkonto(int zaehler) {
	return getSkonti().queryGetSkonto(zaehler);
}

public MsFixedDecimal getSkontoProzent(int zaehler) {
	// The returned id is not used; the call precedes the skonto lookup.
	getNamedObjectId();
	return getSkonto(zaehler).getProzent();
}

public MsInteger getSkontoTage(int zaehler) {
	return getSkonto(zaehler).getTage();
}

public MsObject getSqlParent() {
    return parent();
}

public VerkTextbaustein getTextbaustein() {
	return this.textbaustein;
}
}
