/*
 * Serves as the shared base for sales order positions. It builds the typed ParameterHashtable page
 * data for the order-data, call-off and output dialogs, and writes edited values back through the
 * matching store methods, which read the same keys and finish with updateDatabase. It keeps the
 * position's call-offs (Abrufe), series membership and follow-up positions consistent. It also
 * exchanges XML requests with the stock, production and post-calculation components. The two
 * temporary stock fields are filled only while a synchronous stock request is being answered and
 * are read by the call-off methods in the same pass. Subclasses supply the stock part, the
 * confirmation rule and how a call-off is created.
 */
package beltavia.verkauf.komponente;

import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsClient;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.Geschue4ftsjahr;
import beltavia.teamwork.komponente.Mitarbeiter;
import beltavia.teamwork.komponente.Teamwork;
import beltavia.teamwork.komponente.UmsatzsteuerArt;
import beltavia.verkauf.komponente.generated.TwPositionenFrameGenerated;
import beltavia.verkauf.komponente.generated.VerkAbrufGenerated;
import beltavia.verkauf.komponente.generated.VerkAbstractAuftragsPositionGenerated;
import beltavia.verkauf.komponente.generated.VerkaufGenerated;

//AuftragsPositionen werden in der abstrakten Klasse behandelt

@SuppressWarnings("serial")
public abstract class VerkAbstractAuftragsPosition extends VerkAbstractAuftragsPositionGenerated {

	/**
	 * Holds the stock quantity last reported by the stock component. It is set through
	 * setTempLagerBestand, which in_getBestandErwarteteProduktion calls for each reply entry. It
	 * stays null until the first reply, and getTempLagerBestand then returns zero.
	 */
	public MsMenge tempLagerBestand; /* nicht speichern in db */
	/**
	 * Holds the expected production quantity from the same stock reply entry as tempLagerBestand.
	 * It is null until set, and getTempLagerErwarteteProduktions then yields zero.
	 */
	public MsMenge tempLagerErwarteteProduktions; /* nicht speichern in db */

	public VerkAbstractAuftragsPosition(Integer aInt) {
		super(aInt);
	}

	public VerkAbstractAuftragsPosition() {
		super();
	}

	public VerkAbstractAuftragsPosition(MsObject aFrame) {
		super(aFrame);
	}

	/**
	 * Writes only the first Termin of this position into node, so at least one Termin must exist.
	 */
	public void appendAsXmlTo(XmlElement node) {		
		getTermine().first().appendAsXmlTo(node);
	}

	/**
	 * Emits one EinzelkostenPosition element with Betrag and Text for each single cost of
	 * price-quantity 1 whose display mode is cumulative exclusive. Other cost lines are skipped,
	 * and the inclusive variant below handles the cumulative inclusive ones.
	 */
	public void appendAsXmlToEinzelkostenExclusivForRechnung(XmlElement parent) {
		VerkEinzelkostenPositionen einzelkosten = getPreisMenge(1).getEinzelKosten();
		for (int i = 0; i < einzelkosten.size(); i++) {
			if (einzelkosten.get(i).getAusweisung().isKumulativExcl()) {
				XmlElement elemPosition = new XmlElement("EinzelkostenPosition");
				XmlElement elemBetrag = new XmlElement("Betrag", einzelkosten.get(i).getBetrag().toString());
				XmlElement elemText = new XmlElement("Text", einzelkosten.get(i).getText().get());		
				elemPosition.addXmlElement(elemBetrag);
				elemPosition.addXmlElement(elemText);
				parent.addXmlElement(elemPosition);
			}
		}
	}

	/**
	 * Same loop as the exclusive variant, but it keeps only single costs flagged cumulative
	 * inclusive. A cost line with neither flag appears in neither list.
	 */
	public void appendAsXmlToEinzelkostenInclusivForRechnung(XmlElement parent) {
		VerkEinzelkostenPositionen einzelkosten = getPreisMenge(1).getEinzelKosten();
		for (int i = 0; i < einzelkosten.size(); i++) {
			if (einzelkosten.get(i).getAusweisung().isKumulativInkl()) {
				XmlElement elemPosition = new XmlElement("EinzelkostenPosition");
				XmlElement elemBetrag = new XmlElement("Betrag", einzelkosten.get(i).getBetrag().toString());
				XmlElement elemText = new XmlElement("Text", einzelkosten.get(i).getText().get());		
				elemPosition.addXmlElement(elemBetrag);
				elemPosition.addXmlElement(elemText);
				parent.addXmlElement(elemPosition);

			}
		}
	}

	/**
	 * Assigns the series during import. If the XML has a serie child, its text is the key. A
	 * series already imported under that key gets this position added at serienPosition. Otherwise
	 * a new series item is created under that key and given the import parameters. Without a serie
	 * child, the default series of the sales component is used.
	 */
	public void createNeueSerieWennNötig(ImportedData importedData, XmlElement parent ) {
		if (parent.hasChild(("serie"))) {
			int position = new MsInteger(parent.queryGetInteger(("serienPosition"))).get();
			// Looks the key up in importedData, so several positions of one import that name the
			// same series share a single series object.
			if (importedData.hasObject("serie",parent.extractChildText("serie"))) {
				VerkSerie serie;
				serie = (VerkSerie) importedData.getObject("serie",parent.extractChildText("serie"));
				serie.createNewPosEinerSerie(this, position);
				setSerie(serie);
			} else {
				VerkSerie serie;
				serie = (VerkSerie) importedData.get("serie").createNewItem(parent.getChild("serie").getText());
				serie.setParameterOfImport(this, position);

				setSerie(serie);
			}
		} else {
			setSerie(((VerkaufGenerated)Verkauf.getVerkauf()).getSerien().getDefaultObject());
		}
	}

	/**
	 * Subclasses create the call-off. Callers such as getTheDataForVerkaufAuftragsdatenAbrufe read
	 * getAbrufe().first() right after calling this when no call-off existed, so the new call-off
	 * is expected to end up in getAbrufe().
	 */
	public abstract VerkAbruf createNewAbruf();
	
	/**
	 * Appends a Termin bound to this position and returns it through last(), which is the one just
	 * added.
	 */
	public VerkTermin createNewTermin() {
		getTermine().add(new VerkTermin(this));
		return getTermine().last();
	}

	/**
	 * Hook run by importData after the series is assigned. It does nothing at this level.
	 */
	public void createTermineForImport(XmlElement parent) {}

	/**
	 * Chooses the print XML by dialog name, ignoring case. The order confirmation is built by the
	 * owning order with the request parameters, the repeat series gets the series listing, and
	 * every other dialog goes to the base class.
	 */
	public XmlElement createXmlForPrintJob
	(String dialog, XmlMessage xml) {
		if (dialog.equalsIgnoreCase("AusgabeDialogAuftragsbestaetigungFrame"))
			return ((VerkAbstractPositionenFrame)getAuftrag()).
				createXmlForAuftrag(this,xml.getParameter());
		if (dialog.equalsIgnoreCase("AusgabeDialogWiederholserieFrame"))
			return createXmlForWiederholserie();
			return super.createXmlForPrintJob(dialog,xml);
	}

	/**
	 * When this position sits in a non-default series and is its last position, its series entry
	 * is removed from the database before the position itself is deleted. Afterwards the position
	 * is also removed from the follow-up list of its source position, which is cast to an offer
	 * position.
	 */
	public void deleteItem() {
		if (hasSerie()) {
			VerkSerie serie = getSerie();
			if (serie.getLastPosition().equals(this))
				serie.getPositionen().removeFromDatabase(serie.searchAuftragsPosition(this));
		}
		super.deleteItem();
		if (hasAusgangsPosition())
			((VerkAngebotsPosition)getAusgangsPosition() ).getFolgePositionen().deleteItem(this);	
	}

	/**
	 * Returns null at this level. The trade-order paths in getVerweisAufAngebotOderVorgänger and
	 * the two stock string methods call methods on the result, so they depend on a subclass that
	 * returns an article.
	 */
	public Artikel getArtikel() {
		return null;
	}

	/**
	 * The frame of a position is its order, so the cast to VerkAuftrag assumes every concrete
	 * position hangs under an order.
	 */
	public VerkAuftrag getAuftrag() {
		return (VerkAuftrag) getFrame();
	}
	
	/**
	 * Computes the still-open count as the ordered count minus the deliveries summed over all
	 * call-offs by summeBisherigeLieferungen. For example, 1000 ordered with deliveries of 300 and
	 * 200 gives 500.
	 */
	public MsFixedDecimal getAuftragsMenge() {
		MsFixedDecimal preisMengeMinusGeliefert = summeBisherigeLieferungen().getAnzahl();
		return MsFixedDecimal.sub(getMenge().getAnzahl(), preisMengeMinusGeliefert);
	}

	public VerkAbstractAuftragsPosition getAuftragsPosition() {
		return this;
	}

	/**
	 * Returns the quantity sum of all follow-up positions. The overload below passes lpos to the
	 * collection's getMengenSumme(lpos).
	 */
	public MsMenge getBisherGeliefert() {
		return getFolgePositionen().getMengenSumme();
	}
	
	public MsMenge getBisherGeliefert(VerkLieferPosition lpos) {
		return getFolgePositionen().getMengenSumme(lpos);
	}

	
	/**
	 * Subclasses return the stock part id. hasLagerteil treats both null and an id of 0 as "no
	 * stock part".
	 */
	public abstract ObjectId getLagerTeil();

	/**
	 * Logs the dialog name. Only the order confirmation dialog gets the text block choices here,
	 * and all other dialogs go to the base class.
	 */
	public ParameterHashtable getNewDataFor(String dialog, ParameterHashtable param) {
		MsSystem.println("VerkAbstractAuftragsPosition getNewDataFor: " + dialog);
		if (dialog.equals("AusgabeDialogAuftragsbestaetigungFrame")) 
			return getNewDataForTextbausteine(param);
		return super.getNewDataFor(dialog, param);
	}

	/**
	 * Fills the list key alleTextbausteine and the selection key textbausteine. The values come
	 * from all non-default text blocks, narrowed by getTextbausteineAbweichungFürAufträge for this
	 * position's order.
	 */
	public ParameterHashtable getNewDataForTextbausteine(ParameterHashtable param) {
		ParameterHashtable hashtable = new ParameterHashtable(new String[] 
	    {"NamedObjectIds","alleTextbausteine","NamedObjectId","textbausteine"});
		
		hashtable.putNamedObjectIdsAndId("alleTextbausteine","textbausteine",
					(Verkauf.getVerkauf().getAlleTextbausteineOhneDefault().
						getTextbausteineAbweichungFürAufträge(getFrame()))
						.asNamedObjectIds());
	    return hashtable;
	}
	
	public VerkPreiseMengen getPreiseMengenVonPosition() {
		return getPreiseMengen();
	}
	
	/**
	 * Walks the follow-up positions in order and subtracts each quantity from the call-off total,
	 * in place on abbruf, stopping right after lpos. For example, a total of 1000 with follow-ups
	 * 300, 200 (= lpos) and 100 returns 500. If lpos is not among them, every follow-up is
	 * subtracted.
	 */
	public MsMenge getRestLieferMengeFor(VerkLieferPosition lpos) {
		MsMenge abbruf = getAbrufe().getMenge();
		for (int i = 0;getFolgePositionen().size() > i; i++){
			abbruf.sub(getFolgePositionen().get(i).getMenge());
			if ( getFolgePositionen().get(i).equals(lpos))
				return abbruf;
		}
		return abbruf;
	}

	/**
	 * Delegates to the call-off collection, which reports the returned quantity across its
	 * call-offs.
	 */
	public MsMenge getRetourniertMenge() {
		return getAbrufe().getRetourniertMenge();
	}
	
	/**
	 * Null-safe read. Before any stock reply it returns a fresh zero quantity that is not stored
	 * in the field.
	 */
	public MsMenge getTempLagerBestand() {
		if (tempLagerBestand == null)
			return new MsMenge(0);
		else
			return tempLagerBestand;
	}

	/**
	 * Same null handling as getTempLagerBestand, applied to the expected production quantity.
	 */
	public MsMenge getTempLagerErwarteteProduktions() {
		if (tempLagerErwarteteProduktions == null)
			return new MsMenge(0);
		else
			return tempLagerErwarteteProduktions;
	}

	/**
	 * Returns today's date at this level, not a stored Termin.
	 */
	public MsDate getTermin() {
		return new MsDate("today");
	}

	/**
	 * Makes sure at least one call-off exists before showing the call-off page, then builds the
	 * data for the first call-off.
	 */
	public ParameterHashtable getTheDataForVerkaufAuftragsdatenAbrufe() {
		if (! getAbrufe().hasAbruf())
			createNewAbruf();
		return getTheDataForVerkaufAuftragsdatenAbrufe(getAbrufe().first());
	}

	/**
	 * Builds the call-off page for the given call-off. All quantities are shown as their integer
	 * part through vorKommaString. The list shows every call-off of this position under the table
	 * name VerkaufAuftragsdatenAbrufe.
	 */
	public ParameterHashtable getTheDataForVerkaufAuftragsdatenAbrufe
	(VerkAbruf abruf){
		ParameterHashtable hashtable = new ParameterHashtable(new String[]
     	 {"String","nummer","NamedObjectIds","alleAuftragsposAbrufe",
     	  "NamedObjectId","auftragsposAbrufe","String","summeBisherigeLieferungen",
     	  "String","bisherretournierteMengeAuftragspos",
     	  "String","auftragsposMengeMinusSummeBisherigeLieferungenPlusRetouren",
     	  "String","auftragsposMenge","String","lagerbestand","String","erwarteteProduktionen"});

		// The synchronous stock request must come before the lagerbestand and
		// erwarteteProduktionen keys are filled. Its reply sets the temporary fields that those
		// keys read. Without a stock part, the fields keep whatever was set before, or show 0.
		if (hasLagerteil())
			createNachrichtcreateBestandErwarteteProduktionen();

		hashtable.putString("nummer", getNummerAsString());
		hashtable.putNamedObjectIds("alleAuftragsposAbrufe", getAbrufe().asTableIds(
				"VerkaufAuftragsdatenAbrufe"));
		hashtable.putNamedObjectId("auftragsposAbrufe", abruf.asTableNamedObjectId(
				"VerkaufAuftragsdatenAbrufe"));
		hashtable.putString("summeBisherigeLieferungen",
				summeBisherigeLieferungen().getAnzahl().vorKommaString());
		hashtable.putString("bisherretournierteMengeAuftragspos",
				getRetourniertMenge().getAnzahl().vorKommaString());
		// Filled from getAuftragsMenge, which is the ordered count minus the delivered sum. For
		// example, 1000 ordered and 400 delivered gives "600".
		hashtable.putString("auftragsposMengeMinusSummeBisherigeLieferungenPlusRetouren",
				getAuftragsMenge().vorKommaString());
		hashtable.putString("auftragsposMenge", getMenge().getAnzahl().vorKommaString());
		hashtable.putString("lagerbestand", getTempLagerBestand().getAnzahl().vorKommaString());
		hashtable.putString("erwarteteProduktionen", getTempLagerErwarteteProduktions().getAnzahl().vorKommaString());
	    return hashtable;
	}

	/**
	 * Prepares an empty form for a new call-off. The maximum call-off quantity comes from the
	 * first call-off, so at least one must exist. The form also offers the priority and customer
	 * delivery address choices, blank dates and remarks for four schedule dates, and the
	 * delivered, returned and open totals. storeTheDataForVerkaufAuftragsdatenNeuerAbruf reads the
	 * same keys back.
	 */
	public ParameterHashtable getTheDataForVerkaufAuftragsdatenNeuerAbruf(){
		ParameterHashtable hashtable = new ParameterHashtable(new String[] 
     	   {"Integer","abgerufeneMenge","String","maxAbrufmenge","NamedObjectIds","prioritaeten",
    	    "NamedObjectId","prioritaet","Datum","zugesagtesLieferdatumAbruf","NamedObjectIds",
    	    "lieferanschriften","NamedObjectId","lieferanschrift","String","terminart","String","termin",
  		    "String","bemerkungen","Datum","kundeneingangstermin","String","bemerkung","Datum","korrekturtermin",
  		    "String","bemerkung1","Datum","auslieferungstermin","String","bemerkung2","String","geliefert",
    	    "String","storniert","String","noch_zu_liefern",
    	    "NamedObjectId","kunde"
     	   ,"Datum","druckbeginn","String","bemerkungDruckBeginn"
     	   });

		VerkAbruf abruf = getAbrufe().first();
		// getMaxAbrufmenge receives an empty MsMenge as its argument, and only the integer part of
		// the result is shown.
		hashtable.putString("maxAbrufmenge",abruf.getMaxAbrufmenge(new MsMenge()).getAnzahl().
				vorKommaString());
		hashtable.putInteger("abgerufeneMenge",new MsInteger());

		hashtable.putNamedObjectIdsAndId("prioritaeten","prioritaet",
				Verkauf.getVerkauf().getLieferPrioritäten().asNamedObjectIds());

		hashtable.putDatum("zugesagtesLieferdatumAbruf", new MsDate());

		hashtable.putNamedObjectIdsAndId("lieferanschriften","lieferanschrift",
			getKunde().getAnschriften().getAnschriftenFürLieferungen().asNamedObjectIds());

		hashtable.putDatum("kundeneingangstermin",new MsDate());
		hashtable.putString("bemerkung",new MsString());
		hashtable.putDatum("korrekturtermin",new MsDate());
		hashtable.putString("bemerkung1",new MsString());
		hashtable.putDatum("auslieferungstermin",new MsDate());
		hashtable.putString("bemerkung2",new MsString());
		hashtable.putDatum("druckbeginn",new MsDate());
		hashtable.putString("bemerkungDruckBeginn",new MsString());

		hashtable.putString("geliefert", summeBisherigeLieferungen().getAnzahl().vorKommaString());
		// The storniert field shows the returned quantity from getRetourniertMenge.
		hashtable.putString("storniert", getRetourniertMenge().getAnzahl().vorKommaString());
		hashtable.putString("noch_zu_liefern", getAuftragsMenge().vorKommaString());

    	hashtable.putNamedObjectId("kunde", getKunde().getNamedObjectId());

		return hashtable;
	}

	/**
	 * Only VerkaufAuftragsdatenFrame is handled here. Any other dialog logs an error and gets an
	 * empty hashtable instead of going to the base class.
	 */
	public ParameterHashtable getThePageDataFor(String dialog) {
		if (dialog.equals("VerkaufAuftragsdatenFrame")) 
			return getThePageDataForVerkaufAuftragsdaten();
		MsSystem.printError("VerkAuftragsPosition getThePageDataFor: Unknown Dialog :" + dialog);
		return new ParameterHashtable();
	}

	/**
	 * Before reading the values, the costs of price-quantity 1 are created if missing. For
	 * non-trade positions, a post-calculation is requested when getNachkalkulation gives null or
	 * id 0. At this level getNachkalkulation returns a new ObjectId.
	 */
	public ParameterHashtable getThePageDataForVerkaufAuftragsdaten() {
		if (getPreisMenge(1).getKosten() == null) {
			getPreisMenge(1).initKosten();
		}
		
		if (!isHandelsauftrag() &&
				( getNachkalkulation() == null ||
					getNachkalkulation().getIdAsInt() == 0 )) 
		{
			createNachrichtAuftragsNachkalkulation();
		}
		 
		ParameterHashtable hashtable = new ParameterHashtable(new String[]{"String","angebotspostitel",
     	 "String","verweisAufAngebotOderVorgaenger","String","fremdeNummer","NamedObjectIds","umsatzsteuersaetze",
     	 "NamedObjectId","umsatzsteuersatz","String","produktionsstatus","Integer","posmenge",
     	 "Amount","auftragspospreis","Datum","zugesagtesLieferdatum",
     	 "NamedObjectIds","erloesbereiche","NamedObjectId","erloesbereich",
     	 "NamedObjectIds","erloesgruppen","NamedObjectId","erloesgruppe",
    	 "Boolean","queryFakturieren","ObjectId","vorkalkulation",
 		 "Boolean","hasProdVar",
     	 "String","prodVarInfo","ObjectId","anzahlungID","Boolean","isStatusBestätigt",
    	 "Boolean","isHandelsauftrag","Boolean","löschen","String","kostenInfo","String","anzahlungInfo",
    	 "String","abrufeInfo","String","periodInfo",
     	 "String","lagerBestand","String","reserviertLager",
    	 "Boolean","isNachkalk","Boolean","isFakturiert","ObjectId","rechnungsPosition"});

		hashtable.putString("angebotspostitel", getBezeichnung());
		hashtable.putString("verweisAufAngebotOderVorgaenger", getVerweisAufAngebotOderVorgänger());
		hashtable.putString("fremdeNummer", getFremdeNummer());

		hashtable.putNamedObjectIds("umsatzsteuersaetze", 
				Verkauf.getVerkauf().getUmsatzsteuerArten().asNamedObjectIds());
		hashtable.putNamedObjectId("umsatzsteuersatz", getUmsatzsteuer().asNamedObjectId());

		hashtable.putInteger("posmenge",queryGetMenge()); 
		hashtable.putAmount("auftragspospreis",getPreis());   
		hashtable.putDatum("zugesagtesLieferdatum",getTermine().first().getDatum());

		hashtable.putNamedObjectIds("erloesbereiche", 
				Verkauf.getVerkauf().getErlösBereiche().asNamedObjectIds());
		hashtable.putNamedObjectId("erloesbereich",getErlösBereich().asNamedObjectId());

		hashtable.putNamedObjectIds("erloesgruppen", 
				Verkauf.getVerkauf().getErlösGruppen(getErlösBereich()).asNamedObjectIds());
		hashtable.putNamedObjectId("erloesgruppe",getErlösGruppe().asNamedObjectId());

		// Trade orders always report true. Other positions take the flag from their
		// Dispositionsparameter, which returns null at this level and so relies on a subclass.
		boolean queryFakturieren = true;
		if (!isHandelsauftrag()) {
			queryFakturieren = getDispositionsparameter().
					getQueryFakturieren().get();
		}
		hashtable.putBoolean("queryFakturieren",queryFakturieren);

		hashtable.putObjectId("vorkalkulation",queryGetVorkalkulationsId());
		hashtable.putBoolean("hasProdVar", hasProdVars());

		hashtable.putObjectId("anzahlungID",getGeldAnzahlung());
		hashtable.putBoolean("isStatusBestätigt", getStatus().isBestätigtOderAbgeschlossen());
		hashtable.putBoolean("isHandelsauftrag", isHandelsauftrag());
		// Deleting is offered only when the position has no follow-up positions and isBestätigt is
		// false.
		hashtable.putBoolean("löschen", !hasFolgepositionenOrIsBestätigt());
		// Trade orders blank every production-related info field. Other positions show the status,
		// down-payment info, a call-off mismatch, the series' next production date, costs and the
		// production variant info.
		if (isHandelsauftrag()){
			hashtable.putString("produktionsstatus", "");
			hashtable.putString("anzahlungInfo", "");
			hashtable.putString("abrufeInfo","");
			hashtable.putString("periodInfo","");
			hashtable.putString("kostenInfo","");
 			hashtable.putString("prodVarInfo", "");
		} else {
			hashtable.putString("produktionsstatus", getStatus().toString());
			hashtable.putString("anzahlungInfo",getInfoAnzahlung());
			hashtable.putString("abrufeInfo",getAbrufeInfo());
			
			VerkSerie serie = getSerie();
			String infoTerminplanung = serie.getNaechsterProduktionstermin();
			// Adds the label only when the series reports a date, so an empty value stays empty in
			// the page.
			if (!"".equals(infoTerminplanung))
				infoTerminplanung = "nächster Termin: " + infoTerminplanung;
			hashtable.putString("periodInfo",infoTerminplanung);
			hashtable.putString("kostenInfo",getKostenInfo());
 			hashtable.putString("prodVarInfo", getProdVarInfo());
		}
		// Both strings stay empty unless this is a trade order with a stock part. In that case
		// each one triggers a request to stock through the article.
		hashtable.putString("lagerBestand", getLagerBestandForHandelsauftragAsString());
		hashtable.putString("reserviertLager", getLagerReservierungenForHandelsauftragAsString());
		hashtable.putBoolean("isNachkalk", getPreisMenge(1).getIsNachkalk());
		hashtable.putObjectId("rechnungsPosition",getRechnungsPositionAsObjectId());
		hashtable.putBoolean("isFakturiert",isFakturiert());

		return hashtable;
	}
	
	public ParameterHashtable getThePageDataForVerkaufDaten() {
		return getThePageDataForVerkaufAuftragsdaten();
	}

	/**
	 * Checks in a fixed order: a trade order names its article first; next, a non-default series
	 * with a predecessor names that predecessor. After that, a source position names the original
	 * order, and otherwise the result is empty.
	 */
	public String getVerweisAufAngebotOderVorgänger() {
		if (isHandelsauftrag()) 
			return "Handelsauftrag von " + getArtikel().getNummerAsString();  
		else if (!getSerie().isDefaultObject() && getSerie().queryVorgängerIsTrue( this)) 
			return "Wiederholauftrag von " +
					getSerie().getVorgänger( this).getNummerAsString();
		else if (hasAusgangsPosition()) {
			String nummer = getAusgangsPosition().getNummerAsString();
			return "Erstauftrag von " + nummer;  
		}
		return "";
	}

	/**
	 * Collects call-offs that have a production order and either have no delivery position yet or
	 * still report a remaining quantity. Call-offs without a production order are never included.
	 */
	public VerkAbrufe getZuLieferndeAbrufe() {
		VerkAbrufe abrufe = new VerkAbrufe();
		for (int i = 0; i < getAbrufe().size(); i++) {
			if (getAbrufe().get(i).hasProduktionsAuftrag()) {
				if (getAbrufe().get(i).hasKeineLieferposition() || 
						getAbrufe().get(i).queryRestMenge()) {
					getAbrufe().get(i);
					abrufe.add(getAbrufe().get(i));
				}
			}
		}
		return abrufe;
	}

	/**
	 * Uses a copy of the temporary stock quantity, and the same instance is passed to each
	 * call-off with a production order in turn through queryGenugBestand. A call-off is included
	 * when queryRestMenge is true afterwards.
	 */
	public VerkAbrufe getZuLieferndeAbrufeMitBestand() {
		MsMenge lagerbestand = getTempLagerBestand().copy();
		if (lagerbestand == null)
			lagerbestand = new MsMenge();
		VerkAbrufe abrufe = new VerkAbrufe();
		for (int i = 0; i < getAbrufe().size(); i++) {
			if (getAbrufe().get(i).hasProduktionsAuftrag()) {
				getAbrufe().get(i).queryGenugBestand(lagerbestand);
				if (getAbrufe().get(i).queryRestMenge()) 
					abrufe.add(getAbrufe().get(i));
			}
		}
		return abrufe;
	}

	/**
	 * A trade order never counts as being in a series, even when a non-default series is set.
	 */
	public boolean hasSerie() {
		if (!isHandelsauftrag() && !getSerie().isDefaultObject()) 
			return true;
		return false;
	}
	
	/**
	 * Import order: first the inherited fields, then the series assignment, then the Termine hook,
	 * which can rely on the series already being set.
	 */
	public void importData(ImportedData importedData, XmlElement parent) {
		super.importData(importedData,parent);
		createNeueSerieWennNötig(importedData,parent);
		createTermineForImport(parent);
	}

	/**
	 * Handles one reply entry by looking up the call-off addressed by verkId and writing it to the
	 * database.
	 */
	public void in_createErwarteteProduktion(XmlElement theMessage) {
		ObjectId verkId = new ObjectId(theMessage.getChild("verkId").getText());
		ObjectId lagerId =  new ObjectId(theMessage.getChild("lagerId").getText());
		VerkAbruf abruf =(VerkAbruf) ( Verkauf.getVerkauf().getTheObject(verkId));
		abruf.updateDatabase();
	}

	/**
	 * The reply wraps its entries in the first child of theMessage, and each child of that element
	 * is handled as one entry.
	 */
	public void in_createErwarteteProduktionen(XmlMessage requestMessage) {
		XmlElement theMessage =
				requestMessage.getXmlElement("theMessage").getChildren().get(0);
		for (int i = 0; i < theMessage.getChildren().size(); i++)
			in_createErwarteteProduktion(theMessage.getChildren().get(i));
	}
	
	/**
	 * Applies one stock reply entry to the position named by auftragsposId, which need not be this
	 * object. Stock and expected production are stored in that position's temporary fields. Any
	 * exception, such as a missing child, a bad number or a wrong type, is logged and that entry
	 * is skipped, so the earlier values stay.
	 */
	public void in_getBestandErwarteteProduktion(XmlElement theMessage) {
		try {
			ObjectId auftragsposId = new ObjectId(theMessage.getChild("auftragsposId").getText());
			MsMenge requestMenge = new MsMenge(theMessage.getChild("bestand").getText());
			MsMenge requestErwarteterProduktionsmenge = 
					new MsMenge(theMessage.getChild("erwarteteProduktionsmenge").getText());
			VerkAbstractAuftragsPosition auftragsPosition = 
				(VerkAuftragsPosition) ( Verkauf.getVerkauf().getTheObject(auftragsposId));
			auftragsPosition.setTempLagerErwarteteProduktions(requestErwarteterProduktionsmenge);
			auftragsPosition.setTempLagerBestand(requestMenge);
		} catch (Exception e) {
			MsSystem.printStackTrace(e);
			MsSystem.printError("kein Lagerbestand und Erwarteteproduktionsmenge von Lager!!!");
		}
	}
	/**
	 * Same unwrapping as in_createErwarteteProduktionen: first child of theMessage, then one call
	 * per child entry.
	 */
	public void in_getBestandErwarteteProduktionen(XmlMessage requestMessage) {
		XmlElement theMessage =
				requestMessage.getXmlElement("theMessage").getChildren().get(0);
		for (int i = 0; i < theMessage.getChildren().size(); i++)
			in_getBestandErwarteteProduktion(theMessage.getChildren().get(i));
	}

	public String infoString() { return super.infoString(); }

	/**
	 * Gives each position its own status object bound to this position.
	 */
	public void initStatus() {
		_status = new VerkAuftragsPosStatus(this);
	}

	public boolean isAuftragsPosition() { return true; }

	public abstract boolean isBestätigt();

	/**
	 * The opposite of isHandelsauftrag, with no further condition.
	 */
	public boolean isEinfachAuftrag() {
		return !isHandelsauftrag();
	}


	
	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		ivars.exchange("beltavia.verkauf.komponente.VerkAuftragsPosStatus", "status"); // Hilfe bei Variablenänderung
		return ivars;
	}

	/**
	 * After the inherited loading, the status object and all call-offs are loaded as well.
	 */
	public void loadAll() {
		super.loadAll();
		
		getStatus().loadAll();
		getAbrufe().loadAll();
	}


	void newMethod() {}


	public void preisNachPreislisteBerechnen(XmlMessage xmlMessage) {		
	}

	/**
	 * Applies the repeat-order filter. Each criterion whose flag is on must match, and criteria
	 * switched off are skipped. An empty foreign number or title means no filter on that field,
	 * and the compared values are trimmed. The first criterion that fails returns false.
	 */
	public boolean queryEntspricht(SelectWiederholauftrue4ge parameter) {
		if (parameter.getQueryProduktionsnummer1().get()) {
			if (! queryNummerInRange( parameter.getVonProduktionsnummer(),parameter.getBisProduktionsnummer()))	
				return false;
		} 
		if (parameter.getQueryJahr1().get()) {
			if (!queryJahrInRange(parameter.getVonJahr(), parameter.getBisJahr())) 
				return false;
		} 
		if (parameter.getQueryProduktionsdatum1().get()) {
			if (!queryDateInRange( parameter.getVonProduktionsdatum(), parameter.getBisProduktionsdatum())) 
				return false;
		} 
		if (parameter.getQueryBereich1().get()) {
			if (!queryBereich( parameter.getBereich().getNamedObjectId())) 
				return false;
		}
		if (parameter.getQueryProduktgruppen1().get()) {
			if (!queryGruppe( parameter.getProduktgruppe().getNamedObjectId())) 
				return false;
		}
		if (!parameter.getFremdeNummer().equals("")) {
			if (!queryFremdeNummer( parameter.getFremdeNummer().toString().trim())) 
				return false;
		}
		if (!parameter.getTitel().equals("")) {
			if (!queryTitel( parameter.getTitel().toString().trim())) 
				return false;
		}
		return true;
	}

	public boolean queryFakturierbarAlsAuftragsposition() { return false; }

	/**
	 * Asks for down payments only when no down payment is linked yet, meaning null or id 0.
	 */
	public void queryGetAnzahlung() {
		if  (getGeldAnzahlung() == null || getGeldAnzahlung().getIdAsInt() == 0 ) 
				Verkauf.getVerkauf().createNachrichtAnzahlungenFuerVerbindlichkeiten( this);		
	}

	/**
	 * Resolves both year ids to Geschue4ftsjahr objects before the date comparison.
	 */
	public boolean queryJahrInRange(NamedObjectId vonJahrID, NamedObjectId bisJahrID) {
		Geschue4ftsjahr vonJahr = (Geschue4ftsjahr ) Verkauf.getVerkauf().getTheObject(vonJahrID.getObjectId());
		Geschue4ftsjahr bisJahr = (Geschue4ftsjahr ) Verkauf.getVerkauf().getTheObject(bisJahrID.getObjectId());
		return  queryJahrInRange(vonJahr, bisJahr);
	}

	/**
	 * The start and the end both compare the business year of the order number.
	 */
	public boolean queryJahrInRange(Geschue4ftsjahr vonJahr, Geschue4ftsjahr bisJahr) {
		// Both bounds are inclusive. The order number's business year must start on or after the
		// start of the from-year and end on or before the end of the to-year. For example, a
		// from-year and to-year equal to the order's own year match.
		if (getAuftrag().getNummer().getGeschäftsjahr().getBeginnDatum().afterOrEquals(vonJahr.getBeginnDatum()))
			if (getAuftrag().getNummer().getGeschäftsjahr().getEndeDatum().beforeOrEquals(bisJahr.getEndeDatum()))
				{return true;}
		return false;
	}
	
	/**
	 * Inclusive on both ends, so the range 100 to 200 accepts running numbers 100 and 200 but not
	 * 201.
	 */
	public boolean queryNummerInRange(MsInteger vonNr, MsInteger bisNr) {
		if (getAuftrag().getNummer().getLaufendeNummer().get() >= vonNr.get())
			if (getAuftrag().getNummer().getLaufendeNummer().get() <= bisNr.get())
				{return true;}
		return false;
	}

	public boolean queryProduziert() { return true; }

	/**
	 * Sends asynchronously with sendRequest and does not wait for production. Any exception is
	 * only logged.
	 */
	public void sendMessageAutomatischGenerieren() {
		XmlElement node = Verkauf.getVerkauf().out_automatischGenerieren(this);
		try {
			((MsClient)Verkauf.getVerkauf().getKomponente()).
				sendRequest(MsObject.komponenteProduktion(),"automatischGenerieren", node);
		} catch (Exception e) { MsSystem.printError("Gesendet an Produktion!!!- automatischGenerieren"); 	} 
	}

	/**
	 * Waits for the post-calculation component, but its answer is not used. Exceptions are only
	 * logged.
	 */
	public void sendMessageUpdateNachkalk() {
		XmlElement node = 
				Verkauf.getVerkauf().out_updateAuftragsnachkalkulation(this);
		try {
			((MsClient)Verkauf.getVerkauf().getKomponente()).
			sendRequestAndWait(MsObject.komponenteNachkalkulation(),"updateAuftragsnachkalkulation", node);
		} catch (Exception e) { MsSystem.printError("Gesendet an Nachkalk!!!- updateAuftragsnachkalkulation"); 	} 
	}

	/**
	 * Stores the given quantity reference as it is; the getter falls back to zero only while the
	 * field is null.
	 */
	public void setTempLagerBestand(MsMenge lagerbestand) {
		tempLagerBestand = lagerbestand; 
	}

	public void setTempLagerErwarteteProduktions(MsMenge lagerbestand) {
		tempLagerErwarteteProduktions = lagerbestand; 
	}

	/**
	 * Creates a call-off and fills it from the keys of
	 * getTheDataForVerkaufAuftragsdatenNeuerAbruf. The four schedule dates go to AbrufTermine
	 * indexes 0 to 3: customer receipt, correction, delivery and print start. This assumes the new
	 * call-off already has at least four of them. Each of the four is written, then the position
	 * itself.
	 */
	public void storeTheDataForVerkaufAuftragsdatenNeuerAbruf(ParameterHashtable hashtable) {
		VerkAbrufGenerated abruf =  getAbrufe().newItem();
		abruf.setMenge(new MsMenge(hashtable.getInteger("abgerufeneMenge"),""));
		abruf.setPriorität((VerkLieferPrioritue4t)hashtable.getTheObjectFromNamedObjectId("prioritaet"));
		abruf.setDatum(hashtable.getDatum("zugesagtesLieferdatumAbruf"));
		abruf.setLieferAnschrift((VerkAnschrift)hashtable.getTheObjectFromNamedObjectId("lieferanschrift"));
		abruf.getAbrufTermine().get(0).setDatum(hashtable.getDatum("kundeneingangstermin"));
		abruf.getAbrufTermine().get(0).setBemerkungen(hashtable.getString("bemerkung"));
		abruf.getAbrufTermine().get(1).setDatum(hashtable.getDatum("korrekturtermin"));
		abruf.getAbrufTermine().get(1).setBemerkungen(hashtable.getString("bemerkung1"));
		abruf.getAbrufTermine().get(2).setDatum(hashtable.getDatum("auslieferungstermin"));
		abruf.getAbrufTermine().get(2).setBemerkungen(hashtable.getString("bemerkung2"));
		abruf.getAbrufTermine().get(3).setDatum(hashtable.getDatum("druckbeginn"));
		abruf.getAbrufTermine().get(3).setBemerkungen(hashtable.getString("bemerkungDruckBeginn"));
		abruf.getAbrufTermine().get(0).updateDatabase();
		abruf.getAbrufTermine().get(1).updateDatabase();
		abruf.getAbrufTermine().get(2).updateDatabase();
		abruf.getAbrufTermine().get(3).updateDatabase();
		updateDatabase();
	}

	/**
	 * Delegates the whole order-data store to the owning order.
	 */
	public void storeTheDataVerkaufAuftragsdaten(ParameterHashtable hashtable) {
		getAuftrag().storeTheDataVerkaufAuftragsdaten(hashtable);
	}

	/**
	 * Dialog match ignores case. Unknown dialogs store nothing and return an empty hashtable.
	 */
	public ParameterHashtable storeThePageDataFor(String dialog, ParameterHashtable daten) { 
		if (dialog.equalsIgnoreCase("VerkaufAuftragsdatenFrame"))
			return storeThePageDataForVerkaufAuftragsdaten(daten);
		return new ParameterHashtable();
	}

	/**
	 * The old quantity is captured as werkMenge before setMenge, so the later call-off and
	 * reservation steps can detect whether the quantity changed. Moving this read after setMenge
	 * would hide every change.
	 */
	public ParameterHashtable storeThePageDataForVerkaufAuftragsdaten(ParameterHashtable hashtable) {
		MsMenge werkMenge =	getMenge();
		setBezeichnung(hashtable.getString("angebotspostitel"));
		setFremdeNummer(hashtable.getString("fremdeNummer"));
		setUmsatzsteuer((UmsatzsteuerArt)hashtable.getTheObjectFromNamedObjectId("umsatzsteuersatz"));
		setMenge(hashtable.getInteger("posmenge"));
		setPreis(hashtable.getAmount("auftragspospreis"));
		MsDate date = hashtable.getDatum("zugesagtesLieferdatum");
		getTermine().first().setDatum(date);
		// The promised delivery date goes to the first Termin and is also passed to the call-offs
		// through querySetDatum.
		getAbrufe().querySetDatum(date);

		setErlösGruppe((VerkErluf6sGruppe)hashtable.getTheObjectFromNamedObjectId("erloesgruppe") );
		setErlösBereich((VerkErluf6sBereich)hashtable.getTheObjectFromNamedObjectId("erloesbereich") );
		// The revenue group is written right away, while the other changed objects are written at
		// the end of this method.
		getErlösGruppe().updateDatabase();

		if(!isHandelsauftrag()) {
			getDispositionsparameter().setQueryFakturieren(hashtable.getBoolean("queryFakturieren"));
			getDispositionsparameter().updateDatabase();		
		}

		getPreisMenge(1).updateDatabase();
		getTermine().first().updateDatabase();
		// A non-trade position without a stock part asks the customer to create the stock parts it
		// needs for production.
		if (! hasLagerteil() && !isHandelsauftrag() )
			getKunde().createLagerteileFuerProduktion( this);
		// Passes the old quantity, so the call-off quantities are redistributed only when the
		// quantity changed and the status is not yet confirmed or closed.
		querySetAbrufMenge( werkMenge);
		if (! getAbrufe().hasAbruf())
			createNewAbruf();

		// For a trade order, the first call-off takes the full position quantity and the status is
		// set to confirmed. If the quantity changed and a stock part exists, stock is asked to
		// create reservations.
		if (isHandelsauftrag()) {
			getAbrufe().first().setMenge(getMenge());
			getAbrufe().first().updateDatabase();
			setStatus(Verkauf.getVerkauf().getAuftragsPosStati().getBestätigt());
			if( !werkMenge.equals(getMenge()) && hasLagerteil() ) {
				createNachrichtAnsLagerCreateReservierungenWgArtikel();
			}
		}
		updateDatabase();
		return createAnswerForStoreThePageDataFor("Auftragsdaten");
	}

	/**
	 * Starts from an empty quantity and adds the delivered quantity of the delivery positions of
	 * every call-off. With no call-offs the result is that empty quantity.
	 */
	public MsMenge summeBisherigeLieferungen() {
		MsMenge summeBisherigeLieferungen= new MsMenge();
		for (int i = 0; getAbrufe().size() > i; i++)
			summeBisherigeLieferungen.add(getAbrufe().get(i).getLieferPositionen().getGeliefertMenge());
		return summeBisherigeLieferungen;
	}

	/**
	 * Builds list rows per dialog with fields joined by "|". The field order has to match the
	 * columns of the list that shows them, and unknown dialogs fall back to the base class.
	 */
	public String tableName(String dialog) {
		if (dialog.equals("Auftragsdaten"))
			return tableShortName();
		if (dialog.equals("KundenauswahlAufträge"))
			return tableNameUmsatzSteuer();
		if( dialog.equals( "Wiederholaufträge") )
			return tableNamePreisMitPosition();
		
		if (dialog.equals("VerkaufRechnungenAnlegen"))
			return getNummerAsString() + "|" +
				getBezeichnung() + "|" +
				getDatum().toString() + "|" +
				tableNameRechnungenAnlegen();
		//ListeNichtFakturierterAufträge
		if( dialog.equals( "ListeNichtFakturierterAufträge") )
			return getKunde().getName() + "|" +
					getStatus().asShortString() + "|" +
					getLastAuslieferTerminAsString() + "|" +
					getNichtFakturierteMenge().getAnzahl().vorKommaString() + "|" +
				    getNummerAsString() + "|" + 
				    getDatum().toString() + "|" +
				    getBezeichnung() + "|" +
				    getNichtFakturierterPreis().toString()
		; 
		
		return super.tableName(dialog);
	}

	/**
	 * For the call-off dialog, a new call-off is added to this position before the generic object
	 * creation runs.
	 */
	public ParameterHashtable createNewObject(XmlMessage request) {
		if (request.getDialog().equals("VerkaufAuftragsdatenAbrufeFrame")) {
			 this.getAbrufe().newItem();
		}
		return super.createNewObject(request);
	}
	
	/**
	 * Deleting from customer selection or order data removes the whole order through getAuftrag.
	 * In the call-off dialog, the chosen call-off is removed and deleted, and a fresh one is added
	 * if none remain, so the position keeps at least one call-off. That branch then continues to
	 * the base class.
	 */
	public ParameterHashtable deleteObject(XmlMessage request) {
		String dialog = request.getDialog();
		if (dialog.equals("VerkaufKundenauswahlFrame") ||
				dialog.equals("VerkaufAuftragsdatenFrame")) {
			return getAuftrag().deleteObject(request);
		}
		if (dialog.equals("VerkaufAuftragsdatenAbrufeFrame")) {
			VerkAbruf abruf = ((VerkAbruf)(Verkauf.getVerkauf().getTheObject(
					request.getObjectId("theObject"))));
			getAbrufe().remove( abruf);
			abruf.deleteItem();
			if (getAbrufe().isEmpty()) {
				getAbrufe().newItem();
			}
		}
		return super.deleteObject(request);
	}
	
	public VerkLieferPositionen getLieferPositionen() {
		return getFolgePositionen().getLieferPositionen();
	}

	/**
	 * Sends each dialog to whichever object owns its data: the order, the series, the order frame
	 * or this position. Unmatched dialogs go to the base class.
	 */
	public ParameterHashtable getTheDataFor(String dialog, String sender) {
		MsSystem.println("VerkAbstractAuftragsPosition getTheDataFor: " + dialog);
		if (dialog.equals("VerkaufAuftragsdatenFrame"))
			return getAuftrag().getTheDataForVerkaufAuftragsdaten(sender, this);
		if( dialog.equals( "VerkaufAuswahlWiederholauftraegeWiederholserieFrame") )
			return getSerie().getTheDataForVerkaufAuswahlWiederholauftraegeWiederholserie();
		if( dialog.equalsIgnoreCase( "AusgabeDialogAuftragsbestaetigungFrame") )
			return ((VerkAuftrag)getFrame()).getTheDataForAusgabeDialogAuftragsbestaetigung();
		if (dialog.equals("VerkTextbausteineAbweichungBearbeitenFrame")) {
			return getFrame().getTheDataForTextbausteineAbweichungBearbeiten();
		}
		if( dialog.equalsIgnoreCase( "VerkaufAusgabeAuftragFrame") )
			return getTheDataForVerkaufAusgabeAuftrag();
		
		return super.getTheDataFor(dialog,sender);
	}

	/**
	 * Equality check, so a delivery above the ordered quantity also reports not delivered.
	 */
	public boolean isGeliefert() { return getMenge().equals(getBisherGeliefert());}

	public String getStatusAsString() { return getStatus().asString(); }

	/**
	 * Any exception while building the row is logged, and a row of separators is returned instead.
	 */
	public String tableNamePreis() {
		try {
			return getStatusAsString() + "|" + 
						getNummerAsString() + "|" +
			 			getDatum() + "|" + 
			 			tableShortName() + "|" +
			 			getPreis().toString() ;
		} catch (Exception e) {MsSystem.printStackTrace(e); }
		return "|||||||||||||||||";
	}

	public boolean hasAusgangsPositionOlld(){
		if (getAusgangsPosition() == null || getAusgangsPosition().equals(""))
			return false;
		return true;
	}

	/**
	 * Counts as invoiced as soon as any invoice position exists among the follow-ups, whatever its
	 * amount.
	 */
	public boolean isFakturiert() {
		return !getFolgePositionen().getRechnungsPositionen().isEmpty();
	}
	
	public boolean querySelectionStatus(){
		return !isFakturiert();
	}

	public int compareToOld(MsObject other) {
		return this.getDatum().toString().compareToIgnoreCase(
				((VerkAbstractAuftragsPosition) other).getDatum().toString());
	}

	/**
	 * The auftragTree dialog adds the series, the down payment id and the call-offs under "Abrufe"
	 * after the inherited node content.
	 */
	public void appendAsXmlTo(XmlElement browserNode, String theDialog) {
		if (theDialog.equalsIgnoreCase("auftragTree")) {
			super.appendAsXmlTo(browserNode,theDialog);
			getSerie().appendAsXmlTo(browserNode, theDialog);
			browserNode.addXmlElement("GeldAnzahlung",getGeldAnzahlung().toString());
			getAbrufe().appendAsXmlTo(browserNode, theDialog,"Abrufe");
		} else {
			super.appendAsXmlTo(browserNode,theDialog);
		}
		return;
	}

	/**
	 * The list object for positions is the sales component's collection of all order positions.
	 */
	public MsAbstractCollection getListenObject(){
		return Verkauf.getVerkauf().getAlleAuftragsPositionen();
	}

	/**
	 * The order confirmation subject depends on whether further related objects were found. The
	 * repeat-series subject names the first and last numbers of the sorted series.
	 */
	public String getPrintJobBetreff(String dialog,ParameterHashtable parameter){
		if (dialog.equalsIgnoreCase("AusgabeDialogAuftragsbestaetigungFrame")){
			return getAuftrag().getPrintJobBetreff(
					getPrintJobWeitereBezugsObjekte(dialog, parameter).isEmpty());
		} else if (dialog.equalsIgnoreCase("AusgabedialogWiederholserieFrame")){
			return getPrintJobBetreffWiederholserie(getSerie().getPositionenSorted());
		}
		return super.getPrintJobBetreff(dialog,parameter);
	}

	public String getPrintJobKunde(String dialog){
		if (dialog.equalsIgnoreCase("AusgabeDialogAuftragsbestaetigungFrame")){
			return this.getKunde().getName().get();
		} 
		return super.getPrintJobKunde(dialog);
	}

	/**
	 * Appends a price-quantity bound to this position, numbers it position 1 and returns it.
	 */
	public VerkPreisMenge createNewPreisMengeOld(){
		getPreiseMengen().add(new VerkPreisMenge( this));
		getPreiseMengen().last().setPosition(1);
		return getPreiseMengen().last();
	}
	
	/**
	 * Sends the reservation request and waits for it. When there is no answer or an answer with an
	 * error, it only logs. Otherwise each reply entry stores the stock reservation id on its
	 * call-off.
	 */
	public void createNachrichtAnsLagerCreateReservierungenWgArtikel() {
		XmlElement node = out_createReservierungenWgArtikel();
		XmlMessage answer = null;
		try {
			MsClient client = (MsClient)Verkauf.getVerkauf().getKomponente();
			answer = client.sendRequestAndWait(MsObject.komponenteLager(),
					"createReservierungenWgArtikel", node);
		} catch (Exception e) 
		{ MsSystem.printError("Gesendet an Lager!!!- createReservierungenWgArtikel"); 	}
		if (answer == null || answer.hasError()) {
			MsSystem.printError("No answer from Lager!!!- createReservierungenWgArtikel"); 
			answer = new XmlMessage();
		} else {
			in_createReservierungenWgArtikel(answer);
		}
	}

	/**
	 * Returns "Lagerbestand: " plus the count obtained through the article, and only for a trade
	 * order with a stock part. Otherwise it returns an empty string.
	 */
	public String getLagerBestandForHandelsauftragAsString() {
		MsInteger bestand = new MsInteger();
		if ( isHandelsauftrag()	&& hasLagerteil())  {
			bestand =getArtikel().createNachrichtToLagerGetBestandForArtikel();
			return "Lagerbestand: " + bestand.toString();
		}
		return "";
	}

	/**
	 * Same conditions as the stock string, but it asks the article for the reserved quantity.
	 */
	public String getLagerReservierungenForHandelsauftragAsString() {
		MsInteger bestand = new MsInteger();
		if ( isHandelsauftrag() && hasLagerteil() ) {
			bestand =getArtikel().createNachrichtToLagerGetReservierungenForArtikel();
			return "Reservierungen im Lager: " + bestand.toString();
		}
		return "";
	}
	
	/**
	 * Handles one reply entry: the call-off named by verkId stores lagerId as its stock
	 * reservation and is written to the database.
	 */
	public void in_createReservierungenWgArtikel(XmlElement xmlElement) {
		ObjectId verkId = new ObjectId(xmlElement.getChild("verkId").getText());
		ObjectId lagerId =  new ObjectId(xmlElement.getChild("lagerId").getText());
		if (verkId != null) {
			VerkAbrufGenerated abruf = (VerkAbruf)(Verkauf.getVerkauf().getTheObject( verkId));
			abruf.setLagerReservierung( lagerId);
			abruf.updateDatabase();
		}
	}

	/**
	 * Unwraps the first child of theMessage and applies each of its children as one reservation
	 * entry.
	 */
	public void in_createReservierungenWgArtikel(XmlMessage requestMessage) {
		XmlElement theMessage =
				requestMessage.getXmlElement("theMessage").getChildren().get(0);
		for (int i = 0; i < theMessage.getChildren().size(); i++)
			in_createReservierungenWgArtikel(theMessage.getChildren().get(i));
	}
	
	/**
	 * Builds a request with a single reservation for the first call-off. It carries the order date
	 * as provision date, the position id and number, the stock part, and the integer part of the
	 * price-quantity 1 quantity. chargenrein is taken from a default MsBoolean.
	 */
	public XmlElement out_createReservierungenWgArtikel() {
		XmlElement parent = new XmlElement("reservierungen");
			XmlElement child = new XmlElement("reservierung");
				child.addXmlElement(new XmlElement("abruf", getAbrufe().first().createObjectId().toString()));
				child.addXmlElement(new XmlElement("bereitstellungsdatum", 
						((TwPositionenFrameGenerated)getAuftrag()).getDatum().toString()));
				child.addXmlElement(new XmlElement("auftragsId", createObjectId().toString()));
				child.addXmlElement(new XmlElement("auftragsposnummer", getNummerAsString()));
				child.addXmlElement(new XmlElement("lagerteil", getLagerTeil().toString()));
				child.addXmlElement(new XmlElement("Menge", getPreisMenge(1).
						getMenge().getAnzahl().vorKommaString()));
				child.addXmlElement(new XmlElement("chargenrein", new MsBoolean().toString()));
			parent.addXmlElement( child);
		return parent;
	}

	/**
	 * Returns a new ObjectId at this level. getThePageDataForVerkaufAuftragsdaten uses it to
	 * decide whether to request a post-calculation.
	 */
	public ObjectId getNachkalkulation() {
		return new ObjectId();
	}
	
	/**
	 * The production order id comes from the last call-off when one exists, otherwise from a new
	 * ObjectId. hasSerie is reported only when the series holds more than one position.
	 */
	public ParameterHashtable getTheDataForVerkaufAusgabeAuftrag(){
		ParameterHashtable theData = new ParameterHashtable(new String[] 
		    {"ObjectId","prodVar","ObjectId","produktionsAuftragId","ObjectId",
				"nachkalkulation","Boolean","isStatusOk","Boolean","isHandelsauftrag",
				"Boolean","hasSerie","String","nummer"});
		
		ObjectId auftragsId = new ObjectId ();
		if (getAbrufe().hasAbruf())
			auftragsId = getAbrufe().last().getProduktionsAuftragId();
		theData.putObjectId("produktionsAuftragId", auftragsId);
		theData.putObjectId("prodVar", getProdVar());
		theData.putObjectId("nachkalkulation", getNachkalkulation() );

		theData.putBoolean("isStatusOk", isStatusBestätigt());
		theData.putBoolean("isHandelsauftrag", isHandelsauftrag());
		theData.putBoolean("hasSerie", hasSerie() && getSerie().getPositionen().size() > 1);
		theData.putString("nummer", getNummerAsString(true) );
		return theData;
	}

	public boolean isStatusBestätigt() {
		if (getStatus().isBestätigtOderAbgeschlossen())
			return true;
		return false;
	}

	public boolean isHandelsauftragOld() { return false; }
	
	/**
	 * False only when there are no follow-up positions and isBestätigt is false. Either one alone
	 * makes it true.
	 */
	public boolean hasFolgepositionenOrIsBestätigt() {
		if (!hasFolgePositionen() && !isBestätigt()) 
			return false;
		return true;
	}

	/**
	 * Adds up the quantities of every position in the series. For example, 1000 and 500 give
	 * "1500". An empty kunde element is added before umsatzSummeGesamt.
	 */
	public void appendAsXmlToSummenGesamt
	(XmlElement menge, VerkPositionenEinerSerie serie) {
		MsFixedDecimal umsatzSumme = new MsFixedDecimal();
		for (int i = 0; i < serie.size(); i++) {
			umsatzSumme.add(serie.get(i).getPosition().getMenge().getAnzahl());
		}
		XmlElement umsatzSummeElement= new XmlElement("umsatzSummeGesamt",umsatzSumme.vorKommaString());
		XmlElement theElement = new XmlElement("kunde","");

		menge.addXmlElement( theElement);
		menge.addXmlElement( umsatzSummeElement);
	}

	/**
	 * Six column headers in a fixed order. Each auftrag element built for the series lists its
	 * fields in the same order, starting with the customer.
	 */
	public void appendAsXmlToTitelWiederholserie(XmlElement titel) {
		XmlElement kunde = new XmlElement("key","Kunde");
		XmlElement anzahlung = new XmlElement("key","Auftrags-Nr");
		XmlElement datum = new XmlElement("key","Datum");
		XmlElement bezeichnung = new XmlElement("key","Titel");
		XmlElement preis = new XmlElement("key","Preis");
		XmlElement menge = new XmlElement("key","Menge");
		titel.addXmlElement(kunde);
		titel.addXmlElement(anzahlung);
		titel.addXmlElement(datum);
		titel.addXmlElement(bezeichnung);
		titel.addXmlElement(preis);
		titel.addXmlElement(menge);
	}
	
	/**
	 * Element order comes from the order of the addXmlElement calls: titel, then one auftrag per
	 * position, then summeGesamt last. summeGesamt is added after alleAuftraege was attached to
	 * theData, but it still ends up inside alleAuftraege.
	 */
	public void appendAsXmlToWiederholserie(XmlElement theData, VerkPositionenEinerSerie serie) {
		XmlElement alleAuftraege = new XmlElement("alleAuftraege");
			XmlElement titel= new XmlElement("titel");
			XmlElement summeGesamt= new XmlElement("summeGesamt");

		appendAsXmlToTitelWiederholserie(titel);
		alleAuftraege.addXmlElement(titel);

		appendAsXmlToWiederholserie(serie, alleAuftraege);
		appendAsXmlToSummenGesamt( summeGesamt, serie);
		theData.addXmlElement(alleAuftraege);
		alleAuftraege.addXmlElement(summeGesamt);
	}

	/**
	 * Reports the series size as the job maximum, then one progress step per position. Each
	 * auftrag element carries the customer name as block title, then number, date, title, price
	 * and quantity.
	 */
	public void appendAsXmlToWiederholserie(VerkPositionenEinerSerie serie, XmlElement theData) {
		((MsObject)this).sendMessageJobMaximum(serie.size());

		for (int i = 0; i < serie.size(); i++) {
			((MsObject)this).sendMessageJobProgress( 1);

				VerkAbstractAuftragsPosition position = serie.get(i).getPosition();
				XmlElement theElement =new XmlElement("auftrag");
				XmlElement blockTitel = 
						new XmlElement("blockTitel",position.getKunde().getName().get());			
				XmlElement nummer= new XmlElement("nummer",position.getNummerAsString());
				XmlElement datum = new XmlElement("datum",position.getDatum().toString());
				XmlElement bezeichnung = new XmlElement("titel",position.getBezeichnung().toString());
				XmlElement preis = new XmlElement("preis",position.getPreis().toString());
				XmlElement menge = new XmlElement("menge",position.getMenge().getAnzahl().vorKommaString());
				theElement.addXmlElement(blockTitel);
				theElement.addXmlElement(nummer);
				theElement.addXmlElement(datum);
				theElement.addXmlElement(bezeichnung);
				theElement.addXmlElement(preis);
				theElement.addXmlElement(menge);		
				
				theData.addXmlElement(theElement);

		}
	}		
	
	/**
	 * Builds the print message: an Ausdruck block with today's date and the current time, and a
	 * Wiederholserie block with the title and the listing of the sorted series positions.
	 */
	public XmlElement createXmlForWiederholserie() {
		VerkPositionenEinerSerie positionen = getSerie().getPositionenSorted();
		XmlElement theMessage = new XmlElement("theMessage");
			XmlElement ausdruck = new XmlElement("Ausdruck");
		theMessage.addXmlElement( ausdruck);
			ausdruck.addXmlElement("datum",""+new MsDate("today").toString());
			ausdruck.addXmlElement("uhrzeit",""+MsDate.getNow().getTimeString());
			XmlElement wiederholserie=new XmlElement("Wiederholserie");
			theMessage.addXmlElement(wiederholserie);
			XmlElement titel =new XmlElement("titel");			
			titel.addXmlElement(new XmlElement("key",getPrintJobBetreffWiederholserie(positionen)));			
			wiederholserie.addXmlElement(titel);

		appendAsXmlToWiederholserie(wiederholserie, positionen);

		return theMessage;
	}



	/**
	 * Computes the ordered quantity minus the quantity already on invoice positions. For example,
	 * 1000 ordered and 600 invoiced leaves 400.
	 */
	public MsMenge getNichtFakturierteMenge() {
		return MsMenge.sub(getMenge(), getRechnungsPositionen().getMenge());
	}

	/**
	 * Computes the position price minus the sum of its invoice positions.
	 */
	public MsAmount getNichtFakturierterPreis() {
		return MsAmount.diffOf(getPreis(), getRechnungsPositionen().getSumme());
	}

	public VerkRechnungsPositionen getRechnungsPositionen() {
		return getFolgePositionen().getRechnungsPositionen();
	}

	/**
	 * Reads first() and last() of the given positions, so the list must not be empty. With sorted
	 * numbers 17 to 23 it yields "Wiederholserie 17 - 23".
	 */
	public String getPrintJobBetreffWiederholserie(VerkPositionenEinerSerie positionen){
		return "Wiederholserie " + positionen.first().getPosition().getNummerAsString() +
				" - " + positionen.last().getPosition().getNummerAsString();
	}

	public boolean hasKalkulationOld() {
		return getPreisMenge(1).hasKalkulationOld();
	}
	
	/**
	 * A null stock part or one with id 0 both count as none.
	 */
	public boolean hasLagerteil() {
		if ( getLagerTeil() == null || getLagerTeil().getIdAsInt() == 0 )
			return false;
		else
			return true;
	}

	/**
	 * Sends asynchronously and does not wait for stock. A failed send is only logged.
	 */
	public void createNachrichtAnsLagerRemoveReservierungenWgArtikel() {
		XmlElement node = out_removeReservierungenWgArtikel();
		try {
			MsClient client = (MsClient)Verkauf.getVerkauf().getKomponente();
			client.sendRequest(MsObject.komponenteLager(),
					"removeReservierungenWgArtikel", node);
		} catch (Exception e) { MsSystem.printError("Gesendet an Lager!!!- removeReservierungenWgArtikel"); } 
	}

	/**
	 * Wraps only this position, so a delete through this path covers a single position.
	 */
	public AbstractVerkaufsObjects getPositionenForDelete() {
		final VerkAuftragsPositionen sammelp = new VerkAuftragsPositionen();
		sammelp.add(this);
		return sammelp;
	}

	/**
	 * Names the stock reservation id and the call-off id of the first call-off, the same one that
	 * out_createReservierungenWgArtikel reserved for.
	 */
	public XmlElement out_removeReservierungenWgArtikel() {
		XmlElement parent = new XmlElement("reservierungen");
			XmlElement child = new XmlElement("reservierung");
			child.addXmlElement(new XmlElement("lagerId", getAbrufe().first().getLagerReservierung().toString()));
			child.addXmlElement(new XmlElement("abruf", getAbrufe().first().createObjectId().toString()));
			parent.addXmlElement( child);
		return parent;
	}

	/**
	 * Waits for the stock component. The reply is handled by in_getBestandErwarteteProduktionen,
	 * which sets the temporary stock fields. When there is no answer or an error, those fields
	 * keep their earlier values.
	 */
	public void createNachrichtcreateBestandErwarteteProduktionen() {
		XmlElement node = Verkauf.getVerkauf().out_getBestandErwarteteProduktionen(this);
		XmlMessage answer = null;
		try {
			MsClient client = (MsClient)Verkauf.getVerkauf().getKomponente();
			answer = client.sendRequestAndWait(MsObject.komponenteLager(),
					"getBestandErwarteteProduktionen", node);
		} catch (Exception e) 
			{ MsSystem.printError("Gesendet an Lager!!!- getBestandErwarteteProduktionen"); 	}
		if (answer == null || answer.hasError()) {
			MsSystem.printError("No answer from Lager!!!- getBestandErwarteteProduktionen"); 
			answer = new XmlMessage();
		} else {
			in_getBestandErwarteteProduktionen(answer);
		}
	}

	public Dispositionsparameter getDispositionsparameter() {return null; }
	
	/**
	 * Computes the ordered quantity minus the quantity sum of the follow-up positions.
	 */
	public MsMenge getRestMenge(){ return MsMenge.sub(getMenge(), getBisherGeliefert());}

	/**
	 * Acts only when the quantity differs from werkMenge and the status is not confirmed or
	 * closed. It then makes sure a call-off exists and gives the new quantity to the call-offs.
	 */
	public void querySetAbrufMenge( MsMenge werkMenge) { 
		if (	!werkMenge.equals(getMenge()) && 
				!getStatus().isBestätigtOderAbgeschlossen() ) {
			if ( ! getAbrufe().hasAbruf()) 
				createNewAbruf();
			getAbrufe().querySetMenge( getMenge());
		}
	}

	/**
	 * The order confirmation store goes to the order frame and the copy/transfer dialog to its own
	 * handler. Every other dialog goes to the two-argument storeTheDataFor.
	 */
	public void storeTheDataFor(String dialog, String sender, ParameterHashtable hashtable) {
		MsSystem.println("VerkAbstractAuftragsPosition storeTheData: " + dialog);
		if (dialog.equals("AusgabeDialogAuftragsbestaetigungFrame")){ 
			((VerkAbstractPositionenFrame)getAuftrag()).storeTheDataForAusgabeDialog(hashtable);
		} else if (dialog.equals("VerkaufAuftragspositionKopierenOderTransferierenFrame"))
			storeTheDataForVerkaufAuftragspositionKopierenOderTransferieren( sender, hashtable);
		else
			storeTheDataFor(dialog, hashtable);
	}

	/**
	 * Unpacks dialog, client and parameters from the request so the three-argument dispatch can
	 * run.
	 */
	public void storeTheDataFor( XmlMessage request) {
		storeTheDataFor(request.getDialog(), request.getClient(), request.getParameter()) ;
	}

	/**
	 * Handles the copy/transfer dialog. An empty selection returns at once. The flags
	 * musterauftrag, kopieren and transferieren are checked one after another and are not
	 * exclusive, so several can act in one call. The employee is looked up from the sender's user
	 * id.
	 */
	public void storeTheDataForVerkaufAuftragspositionKopierenOderTransferieren(
			String sender, ParameterHashtable hashtable) {
		MsCollection positionen =   
				hashtable.getTheObjectsFromNamedObjectIds("aktuellePositionen");
		if (positionen.isEmpty())
			return;
		VerkKunde kunde;
		kunde = (VerkKunde) hashtable.getTheObjectFromNamedObjectId("einKunde");
		VerkAuftrag auftrag =null;
		VerkAbstractAuftragsPosition position;
		VerkAbstractAuftragsPosition positionCopy;

		Mitarbeiter mitarbeiter = 
				Teamwork.getTeamwork().getFirma().searchMitarbeiter(Verkauf.getVerkauf().getUserID(sender));

		
		// Creates a template order and adds one template position built from each selected
		// position.
		if (hashtable.getBoolean("musterauftrag").get()) {
			VerkMusterAuftrag kopieAuftrag;
			kopieAuftrag = Verkauf.getVerkauf().getMusterAufträge().newItem(mitarbeiter);

			for (int i = 0; i < positionen.size();i++) {
				position = (VerkAbstractAuftragsPosition) positionen.get(i);
				kopieAuftrag.getPositionen().newItem(position);
			}
		}

		// Creates a new order for the chosen customer. Each selected position is copied with the
		// trade-order or normal position constructor to match its kind, then the order's selection
		// status is refreshed.
		if (hashtable.getBoolean("kopieren").get() ) {
	
			auftrag = kunde.getAufträge().newItem(mitarbeiter);
			for (int i = 0; i < positionen.size();i++) {
				position = (VerkAbstractAuftragsPosition) positionen.get(i);
				if (position.isHandelsauftrag()) {
					positionCopy = new VerkHandelsAuftragsPosition(auftrag, position);
				} else  {
					positionCopy = new VerkAuftragsPosition(auftrag, position);
				}
				auftrag.getPositionen().newItem(positionCopy);				
			}
			auftrag.updateSelectionStatus();
		}
		// When fewer positions are selected than the current order holds, a new order is created
		// from the current one for the chosen customer. Each selected position is then moved:
		// removed from its old order's list, added to the new one, given the new parent and
		// written. When the counts are equal, the whole order moves to the chosen customer and its
		// address and contact person are reinitialised.
		if (hashtable.getBoolean("transferieren").get() ) {
			auftrag = getAuftrag();
			if (auftrag.getPositionen().size() != positionen.size()) {
				auftrag = kunde.getAufträge().newItem(auftrag);
				for (int i = 0; i < positionen.size();i++) {
					position = (VerkAbstractAuftragsPosition) positionen.get(i);
					MsObject theObject = position.getAuftrag().getPositionen().searchPosition(position);
					position.getAuftrag().getPositionen().remove(theObject);
					auftrag.getPositionen().add(theObject);
					theObject.setParent(auftrag);
					theObject.updateDatabase();
					position.setParent(auftrag);
					position.updateDatabase();
				}					
			} else {
				auftrag.getKunde().getAufträge().remove(auftrag);
				kunde.getAufträge().add(auftrag);
				auftrag.setParent(kunde.getVorgänge());
				auftrag.initAnschrift();
				auftrag.initAnsprechPartner();
				auftrag.updateDatabase();
			}
		}


		// Jumps to the chosen customer and the order built above only when asked to and no
		// template order was made. Otherwise the view stays on this position's order.
		if (hashtable.getBoolean("queryJumpTo").get() && !hashtable.getBoolean("musterauftrag").get() ) {
			Verkauf.getVerkauf().setKundeFor(sender, kunde);
			Verkauf.getVerkauf().setSearchedObjectFor(
                                sender, auftrag);
		} else {
			Verkauf.getVerkauf().setSearchedObjectFor(
                                sender, getAuftrag());
		}
	}

	/**
	 * Shows the call-off total only when its integer part differs from the position quantity. For
	 * example, 1000 ordered and 800 called off gives "800".
	 */
	public String getAbrufeInfo() {
		if (getMenge().getAnzahl().getVorKomma() != getAbrufe().getMenge().getAnzahl().getVorKomma())
			return getAbrufe().getMenge().getAnzahl().vorKommaString();
		return "";
	}

	public String getInfoAnzahlung()  {
		return getInfoAnzahlung(getInfoAnzahlungParms());
	}

	/**
	 * Reads the optional info key and adds the "Anz." prefix only when the text is not empty.
	 */
	public String getInfoAnzahlung(ParameterHashtable parms)  {
		String info = "";
		if (parms.containsKey("info"))
			info =  parms.getString("info").get();
		if ( ! info.equals(""))
			info ="Anz." + info;
		return info;
	}

	/**
	 * Asks for down payment info only when a down payment is linked, meaning not null and id not
	 * 0. Otherwise the empty hashtable produces no info.
	 */
	public ParameterHashtable getInfoAnzahlungParms() {
		if  (getGeldAnzahlung() != null && getGeldAnzahlung().getIdAsInt() != 0 ) {
			return Verkauf.getVerkauf().out_getInfoAnzahlung(getGeldAnzahlung());
		}
		return new ParameterHashtable();
	}

	/**
	 * Delegates to the call-offs, which supply the last delivery date as text.
	 */
	public String getLastAuslieferTerminAsString() {
		return getAbrufe().getLastAuslieferTerminAsString(); 
	}	

	public VerkSerie getSerieOLD() { return super.getSerie(); }

	/**
	 * When the call-off total equals the position quantity, the row shows that quantity and the
	 * stored price. Otherwise it shows the call-off total and a price recomputed from the unit
	 * price for that total.
	 */
	public String tableNameRechnungenAnlegen() {
		MsMenge neuMenge = getAbrufe().getMenge();
		if (getMenge().equals(neuMenge)) {
			return getMenge().getAnzahl().vorKommaString() + "|" +
					getPreis();
		} else {
			return neuMenge.getAnzahl().vorKommaString() + "|" +
					VerkPreisMenge.calcPreisFürPreisListe(
							getPreisMenge().getPreisProEinheit(), neuMenge);
		}
	}
	
	/**
	 * Only the order confirmation asks the customer's orders for further related objects. Other
	 * dialogs use the base class.
	 */
	public NamedObjectIds getPrintJobWeitereBezugsObjekte
			(String dialog, ParameterHashtable hashtable){
		if (dialog.equalsIgnoreCase("AusgabeDialogAuftragsbestaetigungFrame")){
			return getKunde().getAufträge().
			getPrintJobWeitereBezugsObjekte(this,hashtable);
		} 
		return super.getPrintJobWeitereBezugsObjekte(dialog, hashtable);
	}

	/**
	 * Returns the id of the first invoice position when the position is invoiced. Otherwise it
	 * returns a new ObjectId.
	 */
	public ObjectId getRechnungsPositionAsObjectId() {
		if (!isFakturiert()) 
			return new ObjectId();
		return getRechnungsPositionen().first().getObjectId(); 
	}

	/**
	 * Changes the first Termin only when the position has exactly one call-off. With several
	 * call-offs the delivery date is left alone.
	 */
	public void querySetLieferdatum(final MsDate datum){
		if (getAbrufe().size() == 1) {
			getTermine().first().setDatum(datum);
			getTermine().first().updateDatabase();
		}		
	}
	
}
