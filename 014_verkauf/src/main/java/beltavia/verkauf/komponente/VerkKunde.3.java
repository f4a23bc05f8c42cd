package beltavia.verkauf.komponente;

import beltavia.system.ClientDataAssociations;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsAmount;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.editor.SerienbriefEtikettObject;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.schickimicki.SortierfolgenElement;
import beltavia.teamwork.komponente.Geschue4ftsjahr;
import beltavia.verkauf.komponente.generated.VerkKundeGenerated;
import beltavia.verkauf.komponente.generated.VerkaufGenerated;

public class VerkKunde extends VerkKundeGenerated implements SerienbriefEtikettObject {
	protected ClientDataAssociations clientData = new ClientDataAssociations();

	public String getAnsprechpartner2getFax() {
		// The guard is "<= 2" because index 2 is the third contact person; with two or fewer
		// entries the field stays empty.
		if (getAnsprechpartner().size() <= 2)
			return "";
		else
			return getAnsprechpartner().get(2).getFaxAsString();
	}
	public String getAnsprechpartner2getName() {
		if (getAnsprechpartner().size() <= 2)
			return "";
		else
			return getAnsprechpartner().get(2).getNameAsString();
	}
	public String getAnsprechpartner2getTelefon() {
		if (getAnsprechpartner().size() <= 2)
			return "";
		else
			return getAnsprechpartner().get(2).getTelefonAsString();
	}
	public String getAnsprechpartnerFax(int index) {
		// Only the upper bound is checked; callers must pass a non-negative index.
		if (index >= getAnsprechpartner().size())
			return "";
		else
			return getAnsprechpartner(index).getFax().getNummer().get();
	}
	public String getAnsprechpartnerFaxName(int index) {
		// Yields the "FAX" label only when a fax number exists, so a form shows no label beside an
		// empty number.
		if ((index >= getAnsprechpartner().size()) || getAnsprechpartnerFax(index).equals(""))
			return "";
		else
			return "FAX";
	}
	public String getAnsprechpartnerName(int index) {
		if (index >= getAnsprechpartner().size())
			return "";
		else
			return getAnsprechpartner(index).getName().get();
	}
	public String getAnsprechpartnerTelefon(int index) {
		if (index >= getAnsprechpartner().size())
			return "";
		else
			return getAnsprechpartner(index).getTelefon().getNummer().get();
	}
	public MsInteger getAnzahlOffeneRechnungen() {
		return getRechnungen().getAnzahlOffeneRechnungen();
	}
	public String getAsListenElement(ListenElement listenElement) {
		if (listenElement.getName().get().equalsIgnoreCase("Name"))
			return getName().get();
		if (listenElement.getName().get().equalsIgnoreCase("Status"))
			return getStatus().objectName();
		if (listenElement.getName().get().equalsIgnoreCase("Bemerkungen"))
			return getBemerkungen().get();
		if (listenElement.getName().get().equalsIgnoreCase("Ziel"))
			return getZiel().toString();
		if (listenElement.getName().get().equalsIgnoreCase("Zahlungsweise"))
			return getZahlungsWeise().objectName();
		if (listenElement.getName().get().equalsIgnoreCase("USt-ID-Nr."))
			return getUmsatzsteuerIdNummer().get();
		if (listenElement.getName().get().equalsIgnoreCase("Währung"))
			return getWährung().objectName();
			
		if (listenElement.getName().get().equalsIgnoreCase("Kreditlimit"))
			return getKreditLimit().toString();
		if (listenElement.getName().get().equalsIgnoreCase("Kundennummer"))
			return getNummer().get();
		if (listenElement.getName().get().equalsIgnoreCase("USt"))
			return getUmsatzsteuer().objectName();
		if (listenElement.getName().get().equalsIgnoreCase("Empfänger"))
			return getEmpfänger().objectName();
		if (listenElement.getName().get().equalsIgnoreCase("Kundenaufschlag %"))
			return getErsterAufschlag().toString();
		if (listenElement.getName().get().equalsIgnoreCase("Mahnen?"))
			return getQueryMahnenAsString();
		if (listenElement.getName().get().equalsIgnoreCase("Betriebsteil?"))
			return getQueryBetriebsteil().toString();
			
		// Everything from here on is evaluated only when none of the plain field columns above
		// matched; the current business year is looked up once and reused by the year-based
		// columns below.
		Geschue4ftsjahr gjahr = ((Verkauf)Verkauf.getVerkauf()).getFirma().getGeschäftsjahr();
		if (listenElement.getName().get().equalsIgnoreCase("Angebote"))
			return String.valueOf(getAngebote(gjahr).size());
			
		if (listenElement.getName().get().equalsIgnoreCase("Aufträge"))
			return String.valueOf(getAufträge(gjahr).size());
			
		VerkRechnungen rech = getRechnungen(gjahr);
		if (listenElement.getName().get().equalsIgnoreCase("Rechnungen"))
			return String.valueOf(rech.size());

		VerkGutschriften gs = getGutschriften(gjahr);
		if (listenElement.getName().get().equalsIgnoreCase("Gutschriften"))
			return String.valueOf(gs.size());

		if (listenElement.getName().get().equalsIgnoreCase("off.Rechnungen"))
			return String.valueOf(getAnzahlOffeneRechnungen());

		// The current-year turnover is computed before the "Umsatzsumme" check because "%
		// Gesamtumsatz" further down needs the same amount as its numerator.
		MsAmount amount = rech.getUmsatzSumme();
		if (listenElement.getName().get().equalsIgnoreCase("Umsatzsumme"))
			return amount.toString();
		if (listenElement.getName().get().equalsIgnoreCase("Gutschriftssumme"))
			return gs.getGutschriftsSumme().toString();
		if (listenElement.getName().get().equalsIgnoreCase("off.Betrag"))
			return getGesamtOffen().toString();

		if (listenElement.getName().get().equalsIgnoreCase("% Gesamtumsatz"))
			return getGesamtumsatzAnteil(gjahr, amount).toString();

		// From here on the same variables are reused for the previous year, so the "Vorj." columns
		// must stay after all current-year columns or they would read this year's figures.
		gjahr = ((Verkauf)Verkauf.getVerkauf()).getFirma().getVorjahr();

		if (listenElement.getName().get().equalsIgnoreCase("Vorj.Angebote"))
			return String.valueOf(getAngebote(gjahr).size());
		
		if (listenElement.getName().get().equalsIgnoreCase("Vorj.Aufträge"))
			return String.valueOf(getAufträge(gjahr).size());
		
		rech = getRechnungen(gjahr);
		if (listenElement.getName().get().equalsIgnoreCase("Vorj.Rechnungen"))
			return String.valueOf(rech.size());

		gs = getGutschriften(gjahr);
		if (listenElement.getName().get().equalsIgnoreCase("Vorj.Gutschriften"))
			return String.valueOf(gs.size());

		amount = rech.getUmsatzSumme();
		if (listenElement.getName().get().equalsIgnoreCase("Vorj.Umsatzsumme"))
			return amount.toString();
			
		if (listenElement.getName().get().equalsIgnoreCase("Vorj.Gutschriftssumme"))
			return gs.getGutschriftsSumme().toString();
		
		if (listenElement.getName().get().equalsIgnoreCase("Vorj.% Gesamtumsatz"))
			return getGesamtumsatzAnteil(gjahr, amount).toString();

		return super.getAsListenElement(listenElement);
	}
	/**
	 * Returns comparable values for the list sorting; unknown sort keys fall through to the
	 * generated base class.
	 */
	public MsAbstractObject getAsSortierungsObject(SortierfolgenElement sortierfolgenElement) {
		if (sortierfolgenElement.getName().get().equalsIgnoreCase("Name"))
			return new MsString(Verkauf.formatTheName(getName().get().toUpperCase().toLowerCase()));
		if (sortierfolgenElement.getName().get().equalsIgnoreCase("Status"))
			return getStatus();
		if (sortierfolgenElement.getName().get().equalsIgnoreCase("Zahlungsweise"))
			return getZahlungsWeise();
		if (sortierfolgenElement.getName().get().equalsIgnoreCase("Umsatzsteuer"))
			return getUmsatzsteuer();

		if (sortierfolgenElement.getName().get().equalsIgnoreCase("Kundennummer"))
			return getNummer();
		if (sortierfolgenElement.getName().get().equalsIgnoreCase("Bemerkungen"))
			return getBemerkungen();

		Geschue4ftsjahr gjahr = ((Verkauf)Verkauf.getVerkauf()).getFirma().getGeschäftsjahr();
		
		// Computed before the "Umsatzsumme" check because "% Gesamtumsatz" needs the same amount;
		// it is calculated for every sort key that reaches this point.
		MsAmount amount = getRechnungen(gjahr).getUmsatzSumme();
		if (sortierfolgenElement.getName().get().equalsIgnoreCase("Umsatzsumme"))
			return amount;

		if (sortierfolgenElement.getName().get().equalsIgnoreCase("% Gesamtumsatz"))
			return getGesamtumsatzAnteil(gjahr, amount);
			
		return super.getAsSortierungsObject(sortierfolgenElement);
	}
	public VerkAuftrue4ge getAufträge() {
		return getVorgänge().getAufträge();
	}
	/**
	 * Filters the customer's orders by the business year stored in each order number; the result
	 * is a new collection, so adding to it leaves the customer's orders unchanged.
	 */
	public VerkAuftrue4ge getAufträge(Geschue4ftsjahr gjahr) {
		VerkAuftrue4ge result = new VerkAuftrue4ge();
		for (int i = 0; i < getAufträge().size(); i++) {
			if (getAufträge().get(i).getNummer().getGeschäftsjahr().equals(gjahr)) {
				result.add(getAufträge().get(i));
			}
		}
		return result;
	}
	public VerkAuftragsPositionenUsed getAuftragsPositionen() {
		VerkAuftragsPositionenUsed result = new VerkAuftragsPositionenUsed(this);
		VerkAuftrue4ge auftrue4ge = getAufträge();
		for (int i=0; i<auftrue4ge.size(); i++) {
			result.addAll(auftrue4ge.get(i).getPositionen());
		}
		return result;
	}
	public VerkAuftragsPositionenUsed getAuftragsPositionenFor(
		String hostView,
		String clientViewname) {
			
		// Only the items the user selected in the given client view are taken, restricted to
		// documents of type "verkauftrag" among this customer's transactions.
		SelectionClientData selection = getSelectionFor(hostView, clientViewname);
		VerkAuftragsPositionenUsed result = new VerkAuftragsPositionenUsed();
		result.addAll(
			selection.getItems("verkauftrag", getVorgänge()));
		return result;
	}
	public SelectionClientData getClientSelectionFor(
		String hostView,
		String clientViewname) {
		return (SelectionClientData) clientData.getJumpTo(hostView, clientViewname).getTheObject();
	}
	public String getDatumUndOrtAsString() {
		return ((Verkauf)Verkauf.getVerkauf()).getFirma().getOrt()+", den "+((MsKomponentenObject)Verkauf.getVerkauf()).getTagesDatum();
	}
	/**
	 * Never returns null: a customer without addresses gets a new address created on first access.
	 */
	public VerkAnschrift getDefaultAnschrift() {
		if (getAnschriften().isEmpty()) {
			return createAnschrift();
		}
		return getAnschriften().get(0);
	}
	public String getDocumentNameQueryDemo() {
		String result = "Kontoauszug";
		if (MsSystem.queryDemo())
			result = result + " [Demo]";
		return result;
	}
	/**
	 * Creates an address when none exist; otherwise takes the first address usable for quotes, so
	 * this assumes at least one such address exists whenever the list is non-empty.
	 */
	public VerkAnschrift getErsteAnschriftOderCreateNeue() {
		if (getAnschriften().size() == 0) {
			return createAnschrift();
		}
		return (VerkAnschrift) getAnschriften().getAnschriftenFürAngeboten().get(0);
	}
	public VerkAnschrift getErsteAnschriftOderCreateNeueFürAngeboten() {
		if (getAnschriften().size() == 0) {
			return createAnschrift();
		}
		return (VerkAnschrift) getAnschriften().getAnschriftenFürAngeboten().get(0);
	}
	/**
	 * Never returns null: creates a contact person when the list is empty.
	 */
	public VerkAnsprechpartner getErsteAnsprechpartnerOderCreateNeue() {
		if (getAnsprechpartner().size() == 0) {
			return createAnsprechpartner();
		}
		return getAnsprechpartner().get(0);
	}
	public String getFrameTitleFor(String viewname) {
		if (viewname.equalsIgnoreCase("KundenstammAnschriftenFrame"))
			return getName().get();
		return super.getFrameTitleFor(viewname);
	}
	public MsAmount getGesamtOffen() {
		return getRechnungen().getOffenerBetrag();
	}
	public MsFixedDecimal getGesamtumsatzAnteil(
		Geschue4ftsjahr gjahr,
		MsAmount anteilGesamtumsatz) {
		// When the year's total turnover is zero, no division happens and the zero total itself is
		// rounded and returned, so the share becomes 0 instead of a division by zero.
		MsAmount result = Verkauf.getVerkauf().getGeschäftsjahr(gjahr).getUmsatzSumme();
		if (result.isNotZero()) {
			// Share in percent, e.g. a customer turnover of 2500 against a year total of 10000
			// gives 2500 * 100 / 10000 = 25.00.
			result =
				MsAmount.mulDiv(
					anteilGesamtumsatz,
					new MsFixedDecimal(100),
					result.getBetrag());
		}
		return result.getBetrag().round(2);
	}
	public MsAmount getGuthaben() {
		//zur Zeit dummy- Methode
		return new MsAmount();
	}
	public VerkGutschriften getGutschriften() {
		return getVorgänge().getGutschriften();
	}
	/**
	 * Same business-year filter as for orders, applied to credit notes.
	 */
	public VerkGutschriften getGutschriften(Geschue4ftsjahr gjahr) {
		VerkGutschriften result = new VerkGutschriften();
		for (int i = 0; i < getGutschriften().size(); i++) {
			if (getGutschriften().get(i).getNummer().getGeschäftsjahr().equals(
				gjahr)) {
				result.add(getGutschriften().get(i));
			}
		}
		return result;
	}
	public VerkGutschriften getGutschriftenFor(
		String hostView,
		String clientViewname) {
		SelectionClientData selection = getSelectionFor(hostView, clientViewname);
		VerkGutschriften result = new VerkGutschriften();
		result.addAll(selection.getItems("verkgutschrift", getVorgänge()));
		return result;
	}
	/**
	 * An id of 0 means no calculation properties are set; the customer then uses the default entry
	 * "KundenKalkEigenschaften:1".
	 */
	public ObjectId getKalkEigenschaften() {
		if (super.getKalkEigenschaften().getIdAsInt() == 0) {
			return new ObjectId("KundenKalkEigenschaften:1");
		}
		return super.getKalkEigenschaften();
	}
	/**
	 * Collects the line items of all deliveries of this customer into one new collection.
	 */
	public VerkLieferPositionen getLieferPositionen() {
		VerkLieferPositionen result = new VerkLieferPositionen();
		VerkLieferungen lieferungen = getLieferungen();
		for (int i=0; i<lieferungen.size(); i++) {
			result.addAll(lieferungen.get(i).getPositionen());
		}
		return result;
	}
	public VerkLieferPositionen getLieferPositionenFor(
		String hostView,
		String clientViewname) {
		SelectionClientData selection = getSelectionFor(hostView, clientViewname);
		VerkLieferPositionen result = new VerkLieferPositionen();
		result.addAll(selection.getItems("verklieferung", getVorgänge()));
		return result;
	}
	public VerkLieferungen getLieferungen() {
		return getVorgänge().getLieferungen();
	}
	public MsAbstractCollection getListenObject() {
		return ((VerkaufGenerated)Verkauf.getVerkauf()).getKunden().getKundenSortedBySortierfolge();
	}
	/**
	 * Collects the line items of all dunning letters of this customer into one new collection.
	 */
	public VerkMahnPositionen getMahnPositionen() {
		VerkMahnPositionen result = new VerkMahnPositionen();
		VerkMahnungen mahn = getMahnungen();
		for (int i=0; i<mahn.size(); i++) {
			result.addAll(mahn.get(i).getPositionen());
		}
		return result;
	}
	public VerkMahnungen getMahnungen() {
		return getVorgänge().getMahnungen();
	}
	public VerkMusterAuftragsPositionen getMusterAuftragsPositionen_OLD() {
		VerkMusterAuftragsPositionen result = new VerkMusterAuftragsPositionen();
		VerkMusterAuftrue4ge ma = new VerkMusterAuftrue4ge();
		for (int i=0; i<ma.size(); i++) {
			result.addAll(ma.get(i).getPositionen());
		}
		return result;
	}
	/**
	 * A preset customer record shows the label "Vorbelegung" instead of its name.
	 */
	public String getNameOderVorbelegung() {
		if (isVorbelegung())
			return "Vorbelegung";
		else
			return getName().get();
	}
	/**
	 * Dispatches by frame name to the matching data builder; frames not listed here are handled by
	 * the base class.
	 */
	public ParameterHashtable getNewDataFor(String viewname, ParameterHashtable hash) {
		MsSystem.println("VerkKunde getNewDataFor: "+viewname);
		if (viewname.equalsIgnoreCase("VerkaufAuswahlMusterauftraegeForAngeboteFrame"))
			return getNewDataForVerkaufAuswahlMusterauftraegeForAngebote(hash);
		if (viewname.equalsIgnoreCase("VerkaufAuswahlMusterauftraegeForAuftraegeFrame"))
			return getNewDataForVerkaufAuswahlMusterauftraegeForAuftraege(hash);
		if (viewname.equalsIgnoreCase("VerkaufAuswahlWiederholauftraegeFrame"))
			return getNewDataForVerkaufAuswahlWiederholauftraege(hash);
		if (viewname.equalsIgnoreCase("VerkaufAngeboteUebernehmenFrame")) {
			return getNewDataForAngeboteÜbernehmen(hash);
		}
		if (viewname.equalsIgnoreCase("VerkaufArtikelPositionenAnlegenFrame")) 
			return getNewDataForVerkaufArtikelPositionenAnlegen(hash);
		if (viewname.equalsIgnoreCase("VerkaufLieferungenAnlegenFrame")) {
			return getNewDataForVerkaufLieferungenAnlegen(hash);
		}
		if (viewname.equalsIgnoreCase("VerkaufRechnungenAnlegenFrame")) {
			return getNewDataForVerkaufRechnungenAnlegen(hash);
		}
		if (viewname.equalsIgnoreCase("VerkaufGutschriftenAnlegenFrame")) {
			return getNewDataForVerkaufGutschriftenAnlegen(hash);
		}
		// These two frames are matched case-sensitively with equals, unlike the frames above.
		if (viewname.equals("KundenstammKundendatenFrame") || viewname.equals("VerkaufKundenstammDefaultKundeFrame")) {
			return Verkauf.getVerkauf().getNewDataForKundenstammKundendaten(hash);
		}
		if (viewname.equals("AusgabeDialogMahnungFrame")) {
			// The dunning dialog takes its data from the dunning letter the sales component
			// provides for this customer, not from the customer itself.
			return Verkauf.getVerkauf().getMahnungFor(this).getNewDataForAusgabeDialogMahnung();
		}
		if (viewname.equals("AusgabeDialogKontoauszugFrame")) {
			return getNewDataForTextbausteineKontoauszug();
		}

		return super.getNewDataFor(viewname, hash);

	}
	/**
	 * Builds the table of quote line items that can be taken over, first filtered by the date
	 * given in the parameters, then to quotes that are still valid.
	 */
	public ParameterHashtable getNewDataForAngeboteÜbernehmen(
		ParameterHashtable hash) {
		String name2 = "alleAngebotspositionen";
		String key2 = "angebotspositionen";
		
		// The key names declared here must match those used in putNamedObjectIdsAndId below.
		ParameterHashtable hs = new ParameterHashtable(new String[] {"NamedObjectIds", name2, "NamedObjectId", key2});
		hs.putNamedObjectIdsAndId(
			name2,
			key2,
			selectGültigeAngebote(selectDatum(getAngebotsPositionen(), hash), hash).asTableIds("Angebote"));
		return hs;
	}
}
