package beltavia.einkauf.komponente;
import beltavia.einkauf.komponente.generated.EinkaufGenerated;
import beltavia.einkauf.komponente.generated.TwPositionGenerated;
import beltavia.system.MsAppserverLogFile;
import beltavia.system.MsClient;
import beltavia.system.MsCurrency;
import beltavia.system.MsDate;
import beltavia.system.MsEinheit;
import beltavia.system.MsFound;
import beltavia.system.MsPreisEinheit;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.TwnLegendenTyp;
import beltavia.system.TwnStatistikItemTyp;
import beltavia.system.TwnVergleichsTyp;
import beltavia.system.xmlgrafix.transform.TwnTransformChart3D;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.Geschue4ftsjahr;
import beltavia.teamwork.komponente.Wue4hrung;

public class Einkauf extends EinkaufGenerated {

	protected static Einkauf einkauf;

	protected String lieferantenDialog = "Lieferanten";

	protected MsAppserverLogFile logfile;

	/**
	 * Reads the offer position that the request's order position came from, and answers the sender
	 * with its unit price, our own number and the responsible purchaser.
	 */
	public AnswerObject getAnfragepreisFuerProduktion(XmlElement _parameter) {
		ParameterHashtable daten = new ParameterHashtable(new String[] {
				"String", "preisProEinheit", "String", "unsereNummer",
				"String", "einkaufsachbearbeiter" });

		ObjectId sender = new ObjectId(_parameter.getChild("abgabeID")
				.getText());

		// get Angebot/Anfrage
		EinkAbruf einkAnfrage = (EinkAbruf) this
				.getTheObject(_parameter.getChild("anfrage").getText());
		TwPositionGenerated ref = einkAnfrage.getBestellPosition();
		EinkAngebotsPosition angebotsPosition = (EinkAngebotsPosition) ref.getAusgangsPosition();
		daten.putString("preisProEinheit", angebotsPosition.getPreis().toString());
		daten.putString("unsereNummer", angebotsPosition.getNummerAsString(true));
		daten.putString("einkaufsachbearbeiter", angebotsPosition.getAngebot().getSachbearbeiter().getName());

		return new AnswerObject(sender, angebotsPosition, daten);
	}

	public beltavia.einkauf.komponente.EinkAnschriftVerwendungsArten
    getAnschriftVerwendungsArten() {
        return (beltavia.einkauf.komponente.EinkAnschriftVerwendungsArten) this
            ._anschriftVerwendungsArten;
    }


	public String getAnzahlOffeneRechnungenAsString(boolean isLieferantenDialogLoggedIn) {
		// Callers that are not logged into the supplier dialog get an empty string instead of a
		// count.
		if (!isLieferantenDialogLoggedIn) return "";
		return getLieferanten().getOhneDefaults().getAnzahlOffeneRechnungen().toString();
	}

	/**
	 * Shifts the Wue4hrung id down by one to get the MsCurrency index: id 1 maps to currency 0, id
	 * 3 to currency 2. Both numberings must stay aligned.
	 */
	public static MsCurrency getCurrency(Wue4hrung w) {
		return MsCurrency.getCurrency(w.getIdAsInt() - 1);
	}

	public SelectionClientData getDefaultSelectionFor(String typName) {
		return (SelectionClientData) getDefaultSelections().get(getSelectionTypIndexFor(typName));
	}

	public SelectionClientData getDefaultSelectionFor(String typName, ObjectId id) {
		return (SelectionClientData) getDefaultSelections().search(getSelectionTypFor(typName), id);
	}

	public static Einkauf getEinkauf() {
		return einkauf;
	}

	public Kategorien getEinkaufKategorien(){
		return getKategorien().getEinkaufKategorien();
	}

	public TwGeschue4ftsjahr getGeschäftsjahr(Geschue4ftsjahr geschue4ftsjahr) {
		beltavia.system.MsFound gesch = getStammdaten().detectGeschäftsjahr(
				geschue4ftsjahr);
		// A fiscal year that is not found is logged, and the default fiscal year is returned in
		// its place instead of null.
		if (gesch.isNil()) {
			MsSystem.error("Einkauf - getGeschäftsjahr: Geschäftsjahr not found: " + geschue4ftsjahr.toString());
			return getGeschäftsjahre().getDefaultObject();
		}

		return (TwGeschue4ftsjahr) gesch.result();
	}

	public EinkGeschue4ftsjahre
    getGeschäftsjahre() {
        return ((EinkStammdaten) this
            .getStammdaten()).getGeschäftsjahre();
    }


	public String getGuthabenSummeAsString(boolean isLieferantenDialogLoggedIn) {
		// Same rule as for open invoices: an empty string unless the supplier dialog is logged in.
		if (!isLieferantenDialogLoggedIn) return "";
		return getLieferanten().getOhneDefaults().getGuthaben().toString();
	}

	public EinkUmsatzsteuerSatzUsed getHalberUmsatzsteuersatz(MsDate heute) {
		// The half VAT rate of the company that is valid on the given date is looked up and mapped
		// to its entry in the purchasing VAT list.
		return (EinkUmsatzsteuerSatzUsed) getUmsatzsteuerSätze().queryNewItem(getFirma().getUmsatzsteuerSätze().getHalberUmsatzsteuersatz(heute));
	}

	public NamedObjectIds getJahreAsNamedObjectIds() {
		return getGeschäftsjahre().getAlleOhneDefault().asNamedObjectIds();
	}

	public beltavia.einkauf.komponente.EinkKostenGruppen
    getKostenGruppenWithoutDefault(){
		// Works on a clone, so removing the default entry leaves the stored Kostengruppen
		// unchanged.
		beltavia.einkauf.komponente.EinkKostenGruppen result=(beltavia.einkauf.komponente.EinkKostenGruppen) getKostenGruppen().createClone();
		result.remove(result.getDefault());
		return result;
	}

	public EinkLieferanten getLieferantenForLeistung(LieferantLeistung leistung){
		EinkLieferanten lieferanten=getLieferantenSorted().getLieferantenForLeistung(leistung);
		return lieferanten;
	}

	public EinkLieferanten getLieferantenForMaterial(AbstractMaterial material){
		return getLieferantenSorted().getLieferantenForMaterial(material);
	}

	public EinkLieferanten getLieferantenForMaterialtyp(LieferantLeistung leistung) {
		return getLieferantenSorted().getLieferantenForMaterialtyp(leistung);
	}

	public EinkLieferanten getLieferantenSorted() {
		return getLieferanten().getLieferantenSorted();
	}

	/**
	 * Uses the jump target stored for this client in the supplier dialog. Without one it falls
	 * back to the first supplier in sorted order.
	 */
	public EinkLieferant getLieferantFor(String client) {
		if (clientData.hasJumpTo(lieferantenDialog, client))
			return (EinkLieferant) clientData.getJumpTo(lieferantenDialog,
					client).getTheObject();
		return (EinkLieferant) getLieferanten().getLieferantenSorted().first();
	}

	public MsAppserverLogFile getLogfile() {
		// Created on first use and reused afterwards, so all import messages go to one file in the
		// temp directory.
		if (logfile == null)
			logfile = new MsAppserverLogFile(MsSystem.getTempDir() + "einkaufimportlog.txt");
		return logfile;
	}

	public XmlElement getMaterialBaumfuerEinkauf() {
		XmlElement ergebnis = new XmlElement("nodes");

		// Starts at index 1, so the first entry of getMaterialien() is never written into the
		// tree. With three materials only indices 1 and 2 are appended; with one or none the
		// result is an empty "nodes" element.
		for (int i = 1; i < getMaterialien().size(); i++)
			getMaterialien().get(i).getMaterial().appendAsXmlTo(ergebnis, "getMaterialBaumfuerEinkauf");

		return ergebnis;
	}

	public Kategorien getMaterialKategorien(){
		return getKategorien().getNichtReservierteKategorien().getMaterialKategorien();
	}

	/**
	 * Converts a 1-based MsEinheit id to a 0-based index into getMengenEinheiten(): id 1 gives
	 * entry 0. It relies on the static einkauf instance having been set.
	 */
	public static MengenEinheit getMengenEinheit(MsEinheit einheit){
		return getEinkauf().getMengenEinheiten().get( einheit.getIdAsInt()-1 );
	}

	/**
	 * Reverse of getMengenEinheit: the MengenEinheit id minus one picks the MsEinheit, so id 4
	 * gives unit 3.
	 */
	public static MsEinheit getMsEinheit(MengenEinheit einheit){
		return MsEinheit.getEinheiten().getEinheit(einheit.getIdAsInt()-1);
	}

	/**
	 * Same shift by one: PreisEinheit id 2 picks MsPreisEinheit entry 1 of getAlleEinheiten().
	 */
	public static MsPreisEinheit getMsPreisEinheit(PreisEinheit einheit){
		return MsPreisEinheit.getAlleEinheiten().getEinheit(einheit.getIdAsInt()-1);
	}

	/**
	 * Falls back to "einkauf" when the component is not an MsClient or the lookup throws.
	 */
	public String getName() {
		String result = "einkauf";
		try {
			result = ((MsClient) getKomponente()).getName();
		}
		catch (Exception e){}
		return result;
	}

	/**
	 * Unknown dialog names are logged and answered with an empty ParameterHashtable, never null.
	 * The statistics frames are matched without regard to case, the other frames with exact case.
	 */
	public ParameterHashtable getNewDataFor(String dialog, String client, ParameterHashtable hashtable) {
		MsSystem.println("Einkauf getNewDataFor: " + dialog);

		if (dialog.equals("LieferantVorbelegungFrame"))
			return getLieferanten().getVorbelegung().getNewDataForEinkaufLieferantenstamm(hashtable);
		else if (dialog.equals("EinkaufVorgangSuchenFrame"))
			return getNewDataForEinkaufVorgangSuchen(client, hashtable);
		else if (dialog.equals("EinkaufKreditorSuchenFrame"))
			return getNewDataForEinkaufKreditorSuchen(client, hashtable);
		else if (dialog.equals("EinkaufLieferinformationenFrame"))
			return getNewDataForEinkaufLieferinformationen(hashtable);
		else if (dialog.equals("EinkaufAnfragenAuswaehlenUserParameterFrame"))
			return getTheDataForVorgängeAuswählenWithStatus(dialog, client, true);
		else if (dialog.equals("EinkaufBestellungenAuswaehlenUserParameterFrame"))
			return getTheDataForVorgängeAuswählenWithStatus(dialog, client, true);
		else if (dialog.equals("EinkaufLieferungenAuswaehlenUserParameterFrame"))
			return getTheDataForVorgängeAuswählenWithStatus(dialog, client, true);
		else if (dialog.equals("EinkaufRechnungenAuswaehlenUserParameterFrame"))
			return getTheDataForVorgängeAuswählenWithStatus(dialog, client, true);
		else if (dialog.equals("EinkaufGutschriftenAuswaehlenUserParameterFrame"))
			return getTheDataForVorgängeAuswählen(dialog, client, true);
		else if (dialog.equalsIgnoreCase("EinkStatistikUmsatzProLieferantFrame") )
			return getNewDataForStatistikUmsatzProLieferant(hashtable);
		else if (dialog.equalsIgnoreCase("EinkStatistikUmsatzProMonatFrame") )
			return getNewDataForStatistikUmsatzProMonat(hashtable);
		else if (dialog.equalsIgnoreCase("EinkStatistikUmsatzProBestellwertFrame") )
			return getNewDataForStatistikUmsatzProBestellwert(hashtable);
		else MsSystem.printError("Einkauf getNewDataFor: Unknown Dialog: " + dialog);
		return new ParameterHashtable();
	}

	public ParameterHashtable getNewDataFor(XmlMessage message) {
		return getNewDataFor(message.getDialog(), message.getClient(), message
				.getParameter());
	}

	public ParameterHashtable getNewDataForEinkaufKreditorSuchen(String client,
			ParameterHashtable hashtable) {

		ParameterHashtable ergebnis = new ParameterHashtable(new String[] {
				"Boolean", "queryFound", "String", "error", "ObjectId",
				"kreditor", "String", "lieferant" });
		// Starts as true and is switched to false only on the no-match path below, so every early
		// return reports a hit.
		ergebnis.putBoolean("queryFound", true);

		MsFound found = new MsFound();

		// nach Lieferantennummer suchen
		MsString s = hashtable.getString("kundenNummer");
		String error = "";
		// The supplier number is tried first and only when it is given. A hit returns straight
		// away, so the fremde Nummer is never looked at.
		if (!s.isEmpty()) {
			found = getLieferanten().getOhneDefaults().searchForKundennummer( s );
			if (found.notNil()) {
				EinkLieferant lieferant = (EinkLieferant) found.result();
				ergebnis.putObjectId("kreditor", lieferant.getGeldKreditor());
				ergebnis.putString("lieferant", lieferant.getName());
				return ergebnis;
			}
			// Kept so the final error names every criterion that was tried, e.g. "Kundennummer
			// 4711 fremde Nummer R-9 nicht gefunden!".
			error = "Kundennummer " + s + " ";
		}

		// nach fremder Nummer suchen
		MsString fn = hashtable.getString("fremdeNummer");
		// Runs even when the fremde Nummer is empty. Only the error text skips an empty value, so
		// a request with both fields empty still searches and then reports just "nicht gefunden!".
		found = getLieferanten().getOhneDefaults().searchForRechnung( fn );
		if (found.notNil()) {
			EinkRechnung rechnung = (EinkRechnung) found.result();
			ergebnis.putObjectId("kreditor", rechnung.getLieferant().getGeldKreditor());
			ergebnis.putString("lieferant", rechnung.getLieferant().getName());
			return ergebnis;
		}
		if (!fn.isEmpty()) error += "fremde Nummer " + fn + " ";

		// no luck
		error += "nicht gefunden!";
		ergebnis.putBoolean("queryFound", false);
		ergebnis.putString("error", error);

		return ergebnis;
	}

	public ParameterHashtable getNewDataForEinkaufLieferinformationen(ParameterHashtable hashtable) {

		AbstractMaterial material = (AbstractMaterial) hashtable.getTheObjectFromObjectId("material");
		ParameterHashtable ergebnis = new ParameterHashtable(new String[] {"XmlElement", "tree" });
		XmlElement tree = new XmlElement("tree");
		material.append2LevelsAsXmlTo(0, tree );

		ergebnis.putXmlElement("tree", tree);
		return ergebnis;
	}

	public ParameterHashtable getNewDataForEinkaufVorgangSuchen(String client, ParameterHashtable parameter){
		ParameterHashtable ergebnis = new ParameterHashtable(new String[] { "Boolean", "queryFound", "String", "error" });
		// Starts as true; only the fall-through path after all searches sets it to false together
		// with an error text.
		ergebnis.putBoolean("queryFound", true);

		MsFound found = new MsFound();

		// load parameter
		String vorgangsobjekt = parameter.getNamedObjectId("vorgangsArt").getName();
		EinkNummer nummer = new EinkNummer();
		nummer.setGeschäftsjahr( (Geschue4ftsjahr) parameter.getTheObjectFromNamedObjectId("geschaeftsjahr") );
		nummer.setLaufendeNummer( parameter.getInteger("eigeneNummer").get() );
		MsString fremdeNummer = parameter.getString("fremdeNummer");
		MsString titel = parameter.getString("titel");
		EinkLieferant lieferant = (EinkLieferant) parameter.getTheObjectFromNamedObjectId("lieferant");
		boolean istEinzelsuche = parameter.getBoolean("querySingle").get();

		// search for anfrage
		if (vorgangsobjekt.equals("Anfrage")) {
			found = getLieferanten().getOhneDefaults().searchForAngebot(lieferant, nummer, titel);
			if (found.notNil()) {
				EinkAngebot anfrage = (EinkAngebot) found.result();
				// The found supplier is stored for this client before the search result, so a
				// later getLieferantFor(client) jumps to the supplier that owns the hit.
				setLieferantFor(client, anfrage.getLieferant());
				// The last int tells the client which Vorgang kind was found: 0 Anfrage, 1
				// Bestellung, 2 Lieferung, 3 Rechnung, 4 Gutschrift. The same numbers are used in
				// the branches below.
				setClientSearchFor(client, anfrage, 0, istEinzelsuche);
				return ergebnis;
			}
		}

		// search for bestellung
		if (vorgangsobjekt.equals("Bestellung")) {
			found = getLieferanten().getOhneDefaults().searchForBestellung(lieferant, nummer, titel);
			if (found.notNil()) {
				EinkBestellung bestellung = (EinkBestellung) found.result();
				setLieferantFor(client, bestellung.getLieferant());
				setClientSearchFor(client, bestellung, 1, istEinzelsuche);
				return ergebnis;
			}
		}

		// search for lieferschein
		if (vorgangsobjekt.equals("Lieferung")) {
			found = getLieferanten().getOhneDefaults().searchForLieferung(lieferant, nummer, fremdeNummer);
			if (found.notNil()) {
				EinkLieferung lieferschein = (EinkLieferung) found.result();
				setLieferantFor(client, lieferschein.getLieferant());
				setClientSearchFor(client, lieferschein, 2, istEinzelsuche);
				return ergebnis;
			}
		}

		// search for Rechnung
		if (vorgangsobjekt.equals("Rechnung")) {
			found = getLieferanten().getOhneDefaults().searchForRechnung(lieferant, nummer, fremdeNummer);
			if (found.notNil()) {
				EinkRechnung rechnung = (EinkRechnung) found.result();
				setLieferantFor(client, rechnung.getLieferant());
				setClientSearchFor(client, rechnung, 3, istEinzelsuche);
				return ergebnis;
			}
		}
		// search for gutschrift
		if (vorgangsobjekt.equals("Gutschrift")) {
			found = getLieferanten().getOhneDefaults().searchForGutschrift(lieferant, nummer, fremdeNummer);
			if (found.notNil()) {
				EinkGutschrift gutschrift = (EinkGutschrift) found.result();
				setLieferantFor(client, gutschrift.getLieferant());
				setClientSearchFor(client, gutschrift, 4, istEinzelsuche);
				return ergebnis;
			}
		}
		// nothing found
		String error = vorgangsobjekt + " ";
		// The running number is added to the message only when it is positive, so 0 stands for "no
		// number given".
		if (nummer.getLaufendeNummer().get() > 0)
			error += nummer.toString(vorgangsobjekt) + " ";
		// Anfrage and Bestellung are searched by title, the other kinds by fremde Nummer. The
		// error text names the same criterion the search used.
		if (vorgangsobjekt.equals("Anfrage") || vorgangsobjekt.equals("Bestellung")) {
			if (!titel.isEmpty()) error += titel + " ";
		}
		else
			if (!fremdeNummer.isEmpty()) error += fremdeNummer + " ";

		error += "nicht gefunden!";
		ergebnis.putBoolean("queryFound", false);
		ergebnis.putString("error", error);

		return ergebnis;
	}

    public ParameterHashtable getNewDataForErläuterungen(ParameterHashtable para) {
        ParameterHashtable result = new ParameterHashtable(new String[]{"String","text"});
        result.putString("text", getQuickTexte().getErläuterungen().getFor(para.getString("taste")));
        return result;
    }
    public ParameterHashtable getNewDataForFreieBezeichnung(ParameterHashtable para) {
        ParameterHashtable result = new ParameterHashtable(new String[]{"String","text"});
        result.putString("text", getQuickTexte().getFreieBezeichnung().getFor(para.getString("taste")));
        return result;
    }

	public ParameterHashtable getNewDataForKategorie(ParameterHashtable startdaten) {
		Kategorie kat = (Kategorie) startdaten.getTheObjectFromNamedObjectId("materialkategorie");
		return kat.getNewDataForKategorie(startdaten);
	}

	public ParameterHashtable getNewDataForQuicktextTaste(ParameterHashtable data, EinkQuickText quicktext) {
		ParameterHashtable _return = new ParameterHashtable(new String[]{"Boolean","isOk","Boolean","isReserviert"});
		_return.putBoolean("isOk", getQuickTexte().isTasteOk(getQuickTextTasten().getTaste(data), quicktext));
		_return.putBoolean("isReserviert", getQuickTextTasten().isTasteReserviert(data));
        return _return;
    }

	public ParameterHashtable getNewDataForStartdialogBestellvorschläge(ParameterHashtable startdaten) {
		// Only a change of the "kategorie" object is handled. Anything else is logged and answered
		// with an empty table.
		if( startdaten.getString("ChangedObject").equals("kategorie"))
			return getNewDataForKategorie(startdaten);
		MsSystem.printError("Einkauf getNewDataForStartdialogBestellvorschläge: Unknown Object: " + startdaten.getString("ChangedObject"));
		return new ParameterHashtable();
	}

	public ParameterHashtable getNewDataForStatistikUmsatzProBestellwert(ParameterHashtable data){
		EinkGeschue4ftsjahr jahr = (EinkGeschue4ftsjahr) data.getTheObjectFromNamedObjectId("jahr");
		TwnVergleichsTyp vergleichsTyp = TwnVergleichsTyp.getVergleichsTyp(data.getNamedObjectId("vergleich"));
		TwnLegendenTyp legenden = TwnLegendenTyp.getObject(data.getNamedObjectId("legende"));
		TwnStatistikItemTyp monat = TwnStatistikItemTyp.getObject(data.getNamedObjectId("monat"));
		XmlElement graphicsXml = null;
		// When queryAll is false, no chart is built: the client gets a please-wait graphic
		// together with the same month and comparison lists.
		if( data.getBoolean("queryAll").get()){
			graphicsXml =createGraphicsXmlForStatistikUmsatzProBestellwert(
																				monat, 
																				jahr,
																				vergleichsTyp, 
																				legenden);
		} else {
			return getTheDataForStatistik( TwnTransformChart3D.createGraphicsForPleaseWait(),
										   TwnStatistikItemTyp.getOnlyAlleMonate().asNamedObjectIds(), 
										   monat, 
										   jahr.asNamedObjectId(), 
										   TwnVergleichsTyp.getNixVorjahrUndRabatt().asNamedObjectIds(), 
										   vergleichsTyp, 
										   legenden, 
										   data.getBoolean("queryAll").get());
		}
		
		NamedObjectIds monateList = TwnStatistikItemTyp.getOnlyAlleMonate().asNamedObjectIds();
		NamedObjectIds vergleicheList = TwnVergleichsTyp.getNixVorjahrUndRabatt().asNamedObjectIds();
		
		return getTheDataForStatistik(graphicsXml, 
									  monateList, 
									  monat, 
									  jahr.asNamedObjectId(),
									  vergleicheList, 
									  vergleichsTyp, 
									  legenden, 
									  data.getBoolean("queryAll").get());
	}

}
