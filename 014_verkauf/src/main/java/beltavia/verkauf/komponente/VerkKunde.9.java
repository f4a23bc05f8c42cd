package beltavia.verkauf.komponente;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsCollection;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.editor.SerienbriefEtikettObject;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.verkauf.komponente.generated.VerkAuftragsPositionUsedGenerated;
import beltavia.verkauf.komponente.generated.VerkKundeGenerated;

public class VerkKunde extends VerkKundeGenerated implements SerienbriefEtikettObject{
public void in_createVerbindlichkeiten(XmlMessage anXmlMessage) {
	// each child of the first element below "theMessage" describes one Verbindlichkeit
	XmlElement anXmlElement = anXmlMessage.getXmlElement("theMessage").getChildren().get(0);
	for(int i=0 ; i<anXmlElement.getChildren().size() ; i++){
		XmlElement subElement = anXmlElement.getChildren().get(i);
		in_createVerbindlichkeit(subElement);
	}
}

/**
 * Links an existing customer to its account. A missing kundenID or kontoID child, or an id that is
 * not a VerkKunde, fails before anything is written.
 */
public void in_createVerkKunde(XmlElement anXmlElement) {
		ObjectId objectId = new ObjectId(anXmlElement.getChild("kundenID").getText());
		ObjectId kontoId = new ObjectId(anXmlElement.getChild("kontoID").getText());
    	VerkKunde theKunde = (VerkKunde) Verkauf.getVerkauf().getTheObject(objectId);
    	theKunde.setGeldDebitor(kontoId);
    	theKunde.updateDatabase();
}

/**
 * Only the first child of "theMessage" is read, and each of its children is one customer. An empty
 * list changes nothing.
 */
public void in_createVerkKunden(XmlMessage anXmlMessage) {
		/*
		<kunde>
			<kundenID>...</kundenID>
			<kontoID>...</kontoID>
		</kunde>
		 */
		XmlElement anXmlElement = anXmlMessage.getXmlElement("theMessage").getChildren().get(0);
		for(int i=0 ; i<anXmlElement.getChildren().size() ; i++){
			XmlElement subElement = anXmlElement.getChildren().get(i);
			in_createVerkKunde(subElement);
		}
}

/**
 * Each child of the first element under "theMessage" sets the stock of one order position.
 */
public void in_setBestaende(XmlMessage anXmlMessage) {
	XmlElement anXmlElement = anXmlMessage.getXmlElement("theMessage").getChildren().get(0);
	for(int i=0 ; i<anXmlElement.getChildren().size() ; i++){
		XmlElement subElement = anXmlElement.getChildren().get(i);
		in_setBestand(subElement);
	}
}

public void in_setBestand(XmlElement anXmlElement) {
	/*
	<bestand>
		<auftragsposID>id der Auftragsposition</auftragsposID>
		<lagerMenge>5</lagerMenge>
	</bestand>
	 */
	ObjectId objectId = new ObjectId(anXmlElement.getChild("auftragsposID").getText());
	// The id must name an order position; any other object fails the cast.
	VerkAbstractAuftragsPosition position = (VerkAbstractAuftragsPosition) Verkauf.getVerkauf().getTheObject(objectId);
	// The quantity text is parsed as MsMenge, for example "5". The value is only set on the
	// position here, not written to the database.
	position.setTempLagerBestand(new MsMenge(anXmlElement.getChild("lagerMenge").getText()));

}

public String infoString() {
	return getName().get();
}

public void initAnschriften() {
	_anschriften = new VerkAnschriften(this);
}

public void initAnsprechpartner() {
	_ansprechpartner = new VerkAlleAnsprechpartner(this);
}

public void initBankKonto() {
	// The bank account is owned by the Verkauf component, not by this customer.
	_bankKonto = new VerkBankKonto(Verkauf.getVerkauf());
}

public void initStatus() {
	_status = new VerkKundenStatus(this);
}

public void initVorgänge() {
	_vorgänge = new VerkaufVorgue4nge(this);
}

public void initZahlungsWeise() {
	_zahlungsWeise = new VerkZahlungsWeise(this);
}

/**
 * Always creates exactly two discount entries, in this order.
 */
public void initZweiSkonti() {
	_skonti = new VerkKundenSkonti(this);
	_skonti.add(new VerkKundenSkonto(this));
	_skonti.add(new VerkKundenSkonto(this));
}

public boolean isVorbelegung() {
	// The customer with id 2 is treated as the preset record.
	if (getIdAsInt() == 2) return true;
	return false;
}

public void loadAll() {
	super.loadAll();
}

public static void main (String args[]) {
	MsObject dummy = new VerkKunde();
	System.out.println( "Dummy: " + dummy.toString());
}

void newMethod() { }

public String objectName() {
	String mName = getName().get();
	// A deleted customer's name is prefixed with "??", for example "Meier" becomes "??Meier".
	if (getIsGelöscht().get()) { mName = "??"+mName; }
	return mName;
}

/* (non-Java-doc)
	<buchungen>
		<buchung>
	 */

public XmlElement out_createBuchungEigeneGutschrift(VerkGutschriften anGutschrift){
	XmlElement subElement = new XmlElement("buchungen");
	for(int i=0; i < anGutschrift.size(); i++){
		VerkGutschriftsPositionen gutschriftsPositionen = anGutschrift.get(i).getPositionen();
		for(int n=0; n < gutschriftsPositionen.size(); n++){
			VerkGutschriftsPosition gutschriftsPosition = gutschriftsPositionen.get(n);
			XmlElement childElement = new XmlElement("buchung");
			childElement.addXmlElement("debitor", getFibuDebitor().toString());
			childElement.addXmlElement("position", gutschriftsPosition.createObjectId().toString());
			childElement.addXmlElement("betrag", gutschriftsPosition.getPreis().toString());
			childElement.addXmlElement("betragBrutto", gutschriftsPosition.getPreisBrutto().toStringWithCurrency());
			childElement.addXmlElement("belegnummer",gutschriftsPosition.getNummerAsString(true));
			childElement.addXmlElement("erloesbereich",gutschriftsPosition.getErlösBereich().getBuchhaltungId().toString());
			childElement.addXmlElement("erloesgruppe",gutschriftsPosition.getErlösGruppe().getBuchhaltungId().toString());
			childElement.addXmlElement("datum",anGutschrift.get(i).getDatum().toString());
			childElement.addXmlElement("umsatzsteuerart",gutschriftsPosition.getUmsatzsteuer().objectName());
			subElement.addXmlElement(childElement);
		}
	}
	return subElement;
}

/* (non-Java-doc)
	<buchungen>
		<buchung>
	 */
public XmlElement out_createBuchungEigeneRechnung(VerkRechnungen anRechnung){
	XmlElement subElement = new XmlElement("buchungen");
	for(int i=0; i < anRechnung.size(); i++){
		VerkRechnungsPositionen rechnungsPositionen = anRechnung.get(i).getPositionen();
		for(int n=0; n < rechnungsPositionen.size(); n++){
			VerkRechnungsPosition rechnungsPosition = rechnungsPositionen.get(n);
			XmlElement childElement = new XmlElement("buchung");
			childElement.addXmlElement("debitor", getFibuDebitor().toString());
			childElement.addXmlElement("position", rechnungsPosition.createObjectId().toString());
			childElement.addXmlElement("betrag", rechnungsPosition.getPreis().toString());
			childElement.addXmlElement("betragBrutto", rechnungsPosition.getPreisBrutto().toString());
			childElement.addXmlElement("belegnummer",rechnungsPosition.getNummerAsString(true));
			childElement.addXmlElement("erloesbereich",rechnungsPosition.getErlösBereich().getBuchhaltungId().toString());
			childElement.addXmlElement("erloesgruppe",rechnungsPosition.getErlösGruppe().getBuchhaltungId().toString());
			childElement.addXmlElement("datum",anRechnung.get(i).getDatum().toString());
			childElement.addXmlElement("umsatzsteuerart",rechnungsPosition.getUmsatzsteuer().objectName());
			subElement.addXmlElement(childElement);
		}
	}
	return subElement;
}

	/**
	 * <debitoren>
	 * 	<debitor>
	 * 		<debitorID>fibu-debitor des kunden</debitorID>
	 * 		<name>name des kunden</name>
	 * 	</debitor>
	 * </debitoren>
	 */
public XmlElement out_updateDebitoren(){
	XmlElement toReturn = new XmlElement("debitoren");
		XmlElement subElement = new XmlElement("debitor");
			subElement.addXmlElement(new XmlElement("debitorID" ,getFibuDebitor().toString()));
			subElement.addXmlElement	(new XmlElement("name", getName().get()));
	toReturn.addXmlElement(subElement);
	return toReturn;
}
	public void putIdsForAngebote(String sender,String context,ParameterHashtable anHashTable) {
		boolean queryOtherItems = true;
		VerkAngebotsPositionen methodReturn = null;
		NamedObjectId firstObjectId = null;
		// Search mode applies only when a client search exists for this context and the found
		// object is an offer. Otherwise the plain filtered list is sent.
		if (((TwKomponentenObject)Verkauf.getVerkauf()).hasClientSearchFor(context)
				&& ((TwKomponentenObject)Verkauf.getVerkauf()).getSearchedObjectFor(context).isAngebot()) {
			VerkAngebot clientSearchElement = (VerkAngebot) ((TwKomponentenObject)Verkauf.getVerkauf()).getSearchedObjectFor(context);
			methodReturn = clientSearchElement.getPositionen();
			// The searched offer's first position is kept so it can be preselected even after
			// methodReturn is replaced.
			MsObject positionSearched = methodReturn.first();
			if (!((TwKomponentenObject)Verkauf.getVerkauf()).isQuerySingle(context)) {
				methodReturn = getAngebotsPositionenFor(sender,context);
				queryOtherItems = queryOtherItems(methodReturn,sender,context);
				// If the searched offer's first position is not in the filtered result, the
				// unfiltered list is used so that the preselected row is present. More items are
				// then not offered.
				if (methodReturn.indexOf(positionSearched) < 0) {
					methodReturn = getAngebotsPositionen();
					queryOtherItems = false;
				}
			}
			// The preselection always points at the searched offer's first position, whether or
			// not the filtered list was kept.
			firstObjectId = positionSearched.asTableNamedObjectId("KundenauswahlAngebote");
		} else {
			methodReturn = getAngebotsPositionenFor(sender,context);
			queryOtherItems = queryOtherItems(methodReturn,sender,context);
			// In the branch with no client search, there is no preselection: firstObjectId stays
			// null.
			queryResetClientSelectionFor(sender,context);
		}
		methodReturn.sort();
		anHashTable.putNamedObjectIdsAndId("alleAngebotspositionen", "angebotspositionen", methodReturn.asTableIds("KundenauswahlAngebote"), firstObjectId);
		anHashTable.putBoolean("queryOtherItemsAngebotspositionen", queryOtherItems);
	}
	public void putIdsForAufträge(String sender,String context,ParameterHashtable anHashTable) {
		boolean queryOtherItems = true;
		VerkAuftragsPositionenUsed methodReturn = null;
		NamedObjectId firstObjectId = null;
		if (((TwKomponentenObject)Verkauf.getVerkauf()).hasClientSearchFor(context)
				&& ((TwKomponentenObject)Verkauf.getVerkauf()).getSearchedObjectFor(context).isAuftrag()) {
			VerkAuftrag clientSearchElement = (VerkAuftrag) ((TwKomponentenObject)Verkauf.getVerkauf()).getSearchedObjectFor(context);
			methodReturn = clientSearchElement.getPositionen();
			// This is the searched order's first position; its inner position is what gets
			// preselected.
			VerkAuftragsPositionUsedGenerated positionSearched = methodReturn.first();
			if (!((TwKomponentenObject)Verkauf.getVerkauf()).isQuerySingle(context)) {
				methodReturn = getAuftragsPositionenFor(sender,context);
				queryOtherItems = queryOtherItems(methodReturn,sender,context);
				// If the filtered result lacks the searched position, all order positions are used
				// and more items are not offered.
				if (methodReturn.indexOf(positionSearched) < 0) {
					methodReturn = getAuftragsPositionen();
					queryOtherItems = false;
				}
			}
			firstObjectId = positionSearched.getPosition().asTableNamedObjectId("KundenauswahlAuftr\u00e4ge");
		} else {
			methodReturn = getAuftragsPositionenFor(sender,context);
			queryOtherItems = queryOtherItems(methodReturn,sender,context);
			queryResetClientSelectionFor(sender,context);
		}
		// Order entries wrap positions, so the inner positions are sorted and sent, not the
		// wrappers.
		MsAbstractCollection positionen = methodReturn.getPositionen();
		positionen.sort();
		anHashTable.putNamedObjectIdsAndId("alleAuftragspositionen", "auftragspositionen", positionen.asTableIds("KundenauswahlAuftr\u00e4ge"), firstObjectId);
		anHashTable.putBoolean("queryOtherItemsAuftragspositionen", queryOtherItems);
	}
	public void putIdsForGutschriften(String sender,String context,ParameterHashtable anHashTable) {
		boolean queryOtherItems = true;
		MsCollection methodReturn = null;
		NamedObjectId firstObjectId = null;
		if (((TwKomponentenObject)Verkauf.getVerkauf()).hasClientSearchFor(context)
				&& ((TwKomponentenObject)Verkauf.getVerkauf()).getSearchedObjectFor(context).isGutschrift()) {
			VerkGutschrift clientSearchElement = (VerkGutschrift) ((TwKomponentenObject)Verkauf.getVerkauf()).getSearchedObjectFor(context);
			methodReturn = clientSearchElement.asPositionen();
			// The cast relies on the credit note's positions being VerkGutschriftsPosition
			// objects.
			VerkGutschriftsPosition positionSearched = (VerkGutschriftsPosition) methodReturn.first();
			if (!((TwKomponentenObject)Verkauf.getVerkauf()).isQuerySingle(context)) {
				methodReturn = this.getGutschriftenFor(sender,context).asPositionen();
				queryOtherItems = queryOtherItems(methodReturn,sender,context);
				// If the filtered credit-note positions lack the searched one, all of this
				// customer's credit-note positions are used instead.
				if (methodReturn.indexOf(positionSearched) < 0) {
					methodReturn = this.getGutschriften().asPositionen();
					queryOtherItems = false;
				}
			}
			firstObjectId = positionSearched.asTableNamedObjectId("KundenauswahlGutschriften");
		} else {
			methodReturn = this.getGutschriftenFor(sender,context).asPositionen();
			queryOtherItems = queryOtherItems(methodReturn,sender,context);
			queryResetClientSelectionFor(sender,context);
		}
		methodReturn.sort();
		anHashTable.putNamedObjectIdsAndId("alleGutschriften", "gutschriften", methodReturn.asTableIds("KundenauswahlGutschriften"), firstObjectId);
		anHashTable.putBoolean("queryOtherItemsGutschriften", queryOtherItems);
	}
	public void putIdsForLieferungen(String sender,String context,ParameterHashtable anHashTable) {
		boolean queryOtherItems = true;
		VerkLieferPositionen methodReturn = null;
		NamedObjectId firstObjectId = null;
		if (((TwKomponentenObject)Verkauf.getVerkauf()).hasClientSearchFor(context)
				&& ((TwKomponentenObject)Verkauf.getVerkauf()).getSearchedObjectFor(context).isLieferung()) {
			VerkLieferung clientSearchElement = (VerkLieferung) ((TwKomponentenObject)Verkauf.getVerkauf()).getSearchedObjectFor(context);
			methodReturn = clientSearchElement.getPositionen();
			MsObject positionSearched = methodReturn.first();
			if (!((TwKomponentenObject)Verkauf.getVerkauf()).isQuerySingle(context)) {
				methodReturn = getLieferPositionenFor(sender,context);
				queryOtherItems = queryOtherItems(methodReturn,sender,context);
				// If the filtered delivery positions lack the searched one, all delivery positions
				// are used and more items are not offered.
				if (methodReturn.indexOf(positionSearched) < 0) {
					methodReturn = getLieferPositionen();
					queryOtherItems = false;
				}
			}
			firstObjectId = positionSearched.asTableNamedObjectId("KundenauswahlLieferungen");
		} else {
			methodReturn = getLieferPositionenFor(sender,context);
			queryOtherItems = queryOtherItems(methodReturn,sender,context);
			queryResetClientSelectionFor(sender,context);
		}
		methodReturn.sort();
		anHashTable.putNamedObjectIdsAndId("alleLieferpositionen", "lieferpositionen", methodReturn.asTableIds("KundenauswahlLieferungen"), firstObjectId);
		anHashTable.putBoolean("queryOtherItemsLieferpositionen", queryOtherItems);
	}
	public void putIdsForRechnungen(String sender,String context,ParameterHashtable anHashTable) {
		boolean queryOtherItems = true;
		VerkRechnungsPositionen rechnungsPositionen = new VerkRechnungsPositionen();
		NamedObjectId firstObjectId = null;
		MsObject firstElement = null;
		if (((TwKomponentenObject)Verkauf.getVerkauf()).hasClientSearchFor(context)
				&& ((TwKomponentenObject)Verkauf.getVerkauf()).getSearchedObjectFor(context).isRechnung()) {
			VerkRechnung clientSearchElement = (VerkRechnung) ((TwKomponentenObject)Verkauf.getVerkauf()).getSearchedObjectFor(context);
			rechnungsPositionen = clientSearchElement.asPositionen();
			// The first position of the searched invoice becomes the preselection. It is taken
			// before the list is replaced by the customer's filtered list.
			firstElement = rechnungsPositionen.first();
			if (!((TwKomponentenObject)Verkauf.getVerkauf()).isQuerySingle(context)) {
				rechnungsPositionen = getRechnungenFor(sender,context).asPositionen();
				queryOtherItems = queryOtherItems(rechnungsPositionen,sender,context);
				// If the searched invoice's first position is not among the customer's filtered
				// positions, all invoice positions are shown instead. In that case the "more
				// items" flag is cleared.
				if (rechnungsPositionen.indexOf(firstElement) < 0) {
					rechnungsPositionen = ((VerkRechnungen) getRechnungen()).asPositionen();
					queryOtherItems = false;
				}
			}
			rechnungsPositionen.sort();
		} else {
			rechnungsPositionen = getRechnungenFor(sender,context).asPositionen();
			rechnungsPositionen.sort();
			// Without a client search, the first open position is preselected. It is taken after
			// sorting, so it follows the sorted order, and it may be null.
			firstElement = rechnungsPositionen.firstOffen();
			queryOtherItems = queryOtherItems(rechnungsPositionen,sender,context);
			queryResetClientSelectionFor(sender,context);
		}
		// firstElement stays null when nothing matches, and the table is then sent with no
		// preselected id.
		if (firstElement != null) {firstObjectId = firstElement.asTableNamedObjectId("KundenauswahlRechnungen");}
		anHashTable.putNamedObjectIdsAndId("alleRechnungen", "rechnungen", rechnungsPositionen.asTableIds("KundenauswahlRechnungen"), firstObjectId);
		anHashTable.putBoolean("queryOtherItemsRechnungen", queryOtherItems);
	}
	/**
	 * Only compares aCurrentSize with the collection's size: any difference reports true. The
	 * max-count value is read but does not affect the result.
	 */
	public boolean queryOtherItems(int aCurrentSize,MsAbstractCollection methodReturn,String sender,String context) {
		boolean queryOtherItems = false;
		((SelectionClientData)getSelectionFor(sender,context)).getMaxAnzahl().get();
		if (aCurrentSize != methodReturn.size()) {queryOtherItems = true;}
		return queryOtherItems;
	}
	/**
	 * Reports true only when the result has exactly the configured maximum count, which suggests
	 * the query was cut off. A maximum of 0 never reports true, so zero means no limit here.
	 */
	public boolean queryOtherItems(MsAbstractCollection methodReturn,String sender,String context) {
		boolean queryOtherItems = false;
		int maxAnzahl = ((SelectionClientData)getSelectionFor(sender,context)).getMaxAnzahl().get();
		if ((methodReturn.size() == maxAnzahl) && (maxAnzahl != 0)) {queryOtherItems = true;}
		return queryOtherItems;
	}
	public void queryResetClientSelectionFor(String sender,String context) {}
	/**
	 * True only when dunning is enabled and at least one reminder exists.
	 */
	public boolean queryShowMahnungen() {
		if (getQueryMahnen().get()) {
			if (!getMahnungen().isEmpty()) {return true;}
		}
		return false;
	}
	/**
	 * If "queryArtikelgruppen" is set, every article is returned. If neither flag is set, the
	 * result is empty.
	 */
	public ArtikelAlleArtikel selectArtikelgruppe(ArtikelAlleArtikel anArrayList,ParameterHashtable anArgument) {
		boolean queryArtikelgruppen = anArgument.getBoolean("queryArtikelgruppen").get();
		if (queryArtikelgruppen) {return anArrayList;}
		ArtikelAlleArtikel toReturn = new ArtikelAlleArtikel();
		if (anArgument.getBoolean("queryArtikelgruppen1").get()) {
			for (int i=0; i<anArrayList.size(); ++i) {
				if (anArrayList.get(i).queryArtikelgruppe(anArgument.getNamedObjectId("Artikelgruppe"))) {
					toReturn.add(anArrayList.get(i));
				}
			}
			return toReturn;
		}
		return toReturn;
	}
	/**
	 * If "queryBereich" is set, the list is returned unchanged. If neither flag is set, the result
	 * is empty.
	 */
	public VerkMusterAuftragsPositionen selectBereich(VerkMusterAuftragsPositionen anArrayList,ParameterHashtable anArgument) {
		boolean justQuery = anArgument.getBoolean("queryBereich").get();
		if (justQuery) {return anArrayList;}
		VerkMusterAuftragsPositionen toReturn = new VerkMusterAuftragsPositionen();
		if (anArgument.getBoolean("queryBereich1").get()) {
			for (int i=0; i<anArrayList.size(); ++i) {
				// This prints once for every position in the loop.
				MsSystem.println("BEREICH: "+anArgument.getNamedObjectId("Bereich").getName());
				if (anArrayList.get(i).queryBereich(anArgument.getNamedObjectId("Bereich"))) {
					toReturn.add(anArrayList.get(i));
				}
			}
			return toReturn;
		}
		return toReturn;
	}
	/**
	 * If neither date flag is set, the result is empty. The filtered result is always a
	 * VerkLieferPositionen, whatever the input type.
	 */
	public TwPositionen selectDatum(TwPositionen anArrayList,ParameterHashtable anArgument) {
		if (anArgument.getBoolean("queryLieferdatum").get()) {return anArrayList;}
		VerkLieferPositionen toReturn = new VerkLieferPositionen();
		if (anArgument.getBoolean("queryLieferdatum1").get()) {
			for (int i=0; i<anArrayList.size(); ++i) {
				if (anArrayList.getPosition(i).queryDateInRange(anArgument.getDatum("VonLieferdatum"),anArgument.getDatum("BisLieferdatum"))) {
					toReturn.add(anArrayList.getPosition(i));
				}
			}
			return toReturn;
		}
		return toReturn;
	}
	/**
	 * With no date option chosen, no call-offs are returned.
	 */
	public VerkAbrufe selectDatum(VerkAbrufe anArrayList,ParameterHashtable anArgument) {
		if (anArgument.getBoolean("BeliebigesAbrufdatum").get()) {return anArrayList;}
		VerkAbrufe toReturn = new VerkAbrufe();
		if (anArgument.getBoolean("BestimmtesAbrufDatum").get()) {
			for (int i=0; i<anArrayList.size(); ++i) {
				if (anArrayList.get(i).queryDateInRange(anArgument.getDatum("von"),anArgument.getDatum("bis"))) {
					toReturn.add(anArrayList.get(i));
				}
			}
			return toReturn;
		}
		return toReturn;
	}
	/**
	 * Offer positions are kept only when their date falls between vonAngebotsdatum and
	 * bisAngebotsdatum.
	 */
	public VerkAngebotsPositionen selectDatum(VerkAngebotsPositionen anArrayList,ParameterHashtable anArgument) {
		if (anArgument.getBoolean("queryAngebotsdatum").get()) {return anArrayList;}
		VerkAngebotsPositionen toReturn = new VerkAngebotsPositionen();
		if (anArgument.getBoolean("queryAngebotsdatum1").get()) {
			for (int i=0; i<anArrayList.size(); ++i) {
				if (anArrayList.get(i).queryDateInRange(anArgument.getDatum("vonAngebotsdatum"),anArgument.getDatum("bisAngebotsdatum"))) {
					toReturn.add(anArrayList.get(i));
				}
			}
			return toReturn;
		}
		return toReturn;
	}
}
