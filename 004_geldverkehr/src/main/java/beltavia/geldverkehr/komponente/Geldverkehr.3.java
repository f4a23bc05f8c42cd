package beltavia.geldverkehr.komponente;
import beltavia.geldverkehr.komponente.generated.AbstractBestandGenerated;
import beltavia.geldverkehr.komponente.generated.BankKontenGenerated;
import beltavia.geldverkehr.komponente.generated.Bestue4ndeGenerated;
import beltavia.geldverkehr.komponente.generated.BewegungsTypenGenerated;
import beltavia.geldverkehr.komponente.generated.DebitorKontoGenerated;
import beltavia.geldverkehr.komponente.generated.GeldverkehrGenerated;
import beltavia.geldverkehr.komponente.generated.KassenGenerated;
import beltavia.geldverkehr.komponente.generated.KreditkarteGenerated;
import beltavia.geldverkehr.komponente.generated.KreditkartenGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;

/*
 * Geldverkehrskomponente, verwaltet Bankkonten und Kassen.
 */


public class Geldverkehr extends GeldverkehrGenerated {

	protected static Geldverkehr instance = null;
	public Bestue4nde exportBestände = null;
	protected BankKonto aktuellesBankKonto;


	public Bestue4nde getBeständeNichtGelöscht(){
		super.getBestände().getAlleNichtGelöschte();
		Bestue4nde result = new Bestue4nde();
		// Starts at 1, so the entry at index 0 of getBestände() is never returned; the call to
		// getAlleNichtGelöschte() above is evaluated but its result is not used, and the filtering
		// happens here on the isGelöscht flag.
		for (int i=1;(i<getBestände().size());i++){
			if (!getBestände().get(i).getIsGelöscht().get()){
				result.add(getBestände().get(i));
			}
		}
		return result;
	}

	/**
	 * Copies the whole non-deleted collection, including whatever entry sits at index 0, into a
	 * fresh Bestue4nde.
	 */
	public Bestue4nde getBeständeNichtGelöschtWithDefault(){
		MsAbstractCollection temp = super.getBestände().getAlleNichtGelöschte();
		Bestue4nde result = new Bestue4nde();
		result.addAll(temp);
		return result;
	}

	public Bestue4nde getBeständeNichtZugeordnet(){
		super.getBestände().getAlleNichtGelöschte();
		Bestue4nde result = new Bestue4nde();
		// Index 0 is skipped as in getBeständeNichtGelöscht, and an entry must be both not deleted
		// and not assigned to be returned.
		for (int i=1;(i<getBestände().size());i++){
			if (!getBestände().get(i).getIsGelöscht().get()){
			if (!getBestände().get(i).queryZugeordnet()){
				result.add(getBestände().get(i));
			}
			}
		}
		return result;
	}

	public Bestue4nde getBeständeNichtZugeordnetWithDefault(){
		MsAbstractCollection temp = super.getBestände().getAlleNichtGelöschte();
		Bestue4nde result = new Bestue4nde();
		// Puts element 0 of the non-deleted list at the front unconditionally, so this list keeps
		// the default entry as its first row while the loop below skips index 0 of the full list.
		result.add(temp.getElement(0)); // empty!
		// Unlike the other Bestände filters, this loop does not check isGelöscht, so deleted but
		// unassigned entries are also added after the default entry.
		for (int i=1;(i<getBestände().size());i++){
			if (!getBestände().get(i).queryZugeordnet()){
				result.add(getBestände().get(i));
			}
		}
		return result;
	}

	public Bestue4nde getBeständeZugeordnet(){
		super.getBestände().getAlleNichtGelöschte();
		Bestue4nde result = new Bestue4nde();
		// Index 0 is skipped; only entries that are not deleted and are assigned are returned.
		for (int i=1;(i<getBestände().size());i++){
			if (!getBestände().get(i).getIsGelöscht().get()){
			if (getBestände().get(i).queryZugeordnet()){
				result.add(getBestände().get(i));
			}
			}
		}
		return result;
	}

	public Bewegungen getBewegungenForRückzahlungen(AbstractPersonenKonto konto){
		Bewegungen alleRückzahlungen = new Bewegungen();
		Kassen kassenTemp = getKassenNichtGelöscht();
		alleRückzahlungen.addAll(kassenTemp.getBewegungenForRückzahlungen(konto));
		BankKonten bankKonten = getBankKontenNichtGelöscht();
		alleRückzahlungen.addAll(bankKonten.getBewegungenForRückzahlungen(konto));
		return alleRückzahlungen;
	}

	public Bewegungen getBewegungenNichtGelöscht(AbstractPersonenKonto konto){
		Bewegungen result = new Bewegungen();
		result.addAll(getBankKonten().getBewegungenNichtGelöscht(konto));
		result.addAll(getKassen().getBewegungenNichtGelöscht(konto));
		return result;
	}

	public BewegungsTypen getBewegungsTypenWithoutDefault(){
		BewegungsTypen result = new BewegungsTypen(this);
		// Starts at 1 so the entry at index 0 of getBewegungsTypen() is left out of the result.
		for (int i=1;i<getBewegungsTypen().size();i++){
			result.add(getBewegungsTypen().get(i));
		}
		return result;
	}

	public BankKonto getDefaultBankKonto(){
		if (getParameter().getBankKonto()!=null)	{
			return getParameter().getBankKonto();
		}
		// Falls back to the first entry of getBankKonten(), which is the unfiltered collection and
		// so may include a deleted or default account.
		return getBankKonten().first();
	}

	public Kasse getDefaultKasse(){
		// first() of the list without the default entry; what it returns when no Kasse is left
		// depends on Kassen.first().
		return getKassenNichtGelöschtOhneDefault().first();
	}

	public Bestue4nde getExportBestände(){
		return exportBestände;
	}

	/**
	 * getGeldverkehr() and getInstance() both return the static instance, which is null until
	 * something assigns it.
	 */
	public static Geldverkehr getGeldverkehr() {
		return instance;
	}

	public GeldverkehrKomponente getGeldverkehrKomponente(){
		return (GeldverkehrKomponente)parent();
	}

	public Geschue4ftsVorfue4lle getGutschriftenAusgeglichen(){
		Geschue4ftsVorfue4lle result = new Geschue4ftsVorfue4lle();
		result.addAll(getAlleDebitorKonten().getGutschriftenAusgeglichen());
		return result;
	}

	public Geschue4ftsVorfue4lle getGutschriftenNichtAusgeglichen(){
		Geschue4ftsVorfue4lle result = new Geschue4ftsVorfue4lle();
		result.addAll(getAlleDebitorKonten().getGutschriftenNichtAusgeglichen());
		return result;
	}

	public static Geldverkehr getInstance() {
		return instance;
	}

	/**
	 * Currently returns the same as getKassenNichtGelöschtOhneDefault(): the default entry is
	 * never part of the copy.
	 */
	public Kassen getKassenNichtGelöscht(){
		MsAbstractCollection temp = super.getKassen().getAlleNichtGelöschteOhneDefault(); // Default darf nicht kopiert werden !!
		Kassen result = new Kassen();
		result.addAll(temp);
		return result;
	}


	public Kassen getKassenNichtGelöschtOhneDefault(){
		MsAbstractCollection temp = super.getKassen().getAlleNichtGelöschteOhneDefault(); // Default darf nicht kopiert werden !!
		Kassen result = new Kassen();
		result.addAll(temp);
		return result;
	}

	public PersonenKonten getKontenMitGuthaben(){
		PersonenKonten result = new PersonenKonten();
		result.addAll(getAlleDebitorKonten().getKontenMitGuthaben());
		result.addAll(getAlleKreditorKonten().getKontenMitGuthaben());
		return result;
	}

	public Kreditkarten getKreditkarten(GeldBewegung bewegung)	{
		Kreditkarten result = new Kreditkarten();
		// getKreditkartenNichtGelöscht() builds a new collection on every call, and it is called
		// twice per iteration here. A card matches when its BankKonto equals the Bewegung's;
		// getBankKonto() on a card must not return null or equals() throws.
		for (int i=0;i<getKreditkartenNichtGelöscht().size();i++){
			KreditkarteGenerated kreditkarte = getKreditkartenNichtGelöscht().get(i);
			if (kreditkarte.getBankKonto().equals(bewegung.getBankKonto()))	{
				result.add(kreditkarte);
			}
		}
		return result;
	}


	public Kreditkarten getKreditkartenNichtGelöscht(){
		MsAbstractCollection temp = super.getKreditkarten().getAlleNichtGelöschteOhneDefault();
		Kreditkarten result = new Kreditkarten();
		result.addAll(temp);
		return result;
	}

	/**
	 * Fixed choice list with an empty first entry at position 1, followed by amounts 1000 to 10000
	 * at positions 2 to 6, all under the group name "Limitbetrag".
	 */
	public NamedObjectIds getLimitbetraege(){
		NamedObjectIds result = new NamedObjectIds();
		result.newItem("",1,"Limitbetrag");
		result.newItem("1000",2,"Limitbetrag");
		result.newItem("2000",3,"Limitbetrag");
		result.newItem("3000",4,"Limitbetrag");
		result.newItem("5000",5,"Limitbetrag");
		result.newItem("10000",6,"Limitbetrag");
		return result;
	}

	/**
	 * Only bank accounts are asked here; Kassen are not included, unlike in
	 * getBewegungenForRückzahlungen.
	 */
	public Bewegungen getMöglicheRückzahlungsPosten(AbstractPersonenKonto konto){
		Bewegungen result = new Bewegungen();

		BankKonten bankKonten = getBankKontenNichtGelöscht();
		for (int i=0;i<bankKonten.size();i++){
			result.addAll(bankKonten.get(i).getMöglicheRückzahlungsPosten(konto));
		}
		return result;
	}

	public String getName(){
		return MsObject.komponenteGeldverkehr();
	}

	/**
	 * Frame names are compared ignoring case; an unknown frame name gets an empty
	 * ParameterHashtable rather than null.
	 */
	public ParameterHashtable getNewDataFor(String frameName,ParameterHashtable currentData){
		if (frameName.equalsIgnoreCase("GeldverkehrGutschriftenBearbeitenFrame"))	{
			return getNewDataForGeldverkehrGutschriftenBearbeiten(currentData);
		}
		if (frameName.equalsIgnoreCase("GeldverkehrBestaendeBearbeitenFrame"))	{
			return getNewDataForGeldverkehrBestaendeBearbeiten(currentData);
		}
		if (frameName.equalsIgnoreCase("GeldverkehrUebernahmeKontoauszuegeFrame"))	{
			// Uses the collection's default account regardless of what currentData selects.
			return getBankKonten().getDefaultKonto().getNewDataForÜbernahmeKontoauszügeFrame(currentData);
		}
		if (frameName.equalsIgnoreCase("BankkontoBewegungDefaultFrame"))	{
			return getNewDataForBankkontoBewegungDefaultFrame(currentData);
		}
		if (frameName.equalsIgnoreCase("GeldverkehrUeberweisungenBearbeitenFrame"))	{
			return getNewDataForGeldverkehrUeberweisungenBearbeiten(currentData);
		}
		if (frameName.equalsIgnoreCase("KreditorenkontoFrame"))	{
			return getNewDataForKreditorenkonto(currentData);
		}
		if (frameName.equalsIgnoreCase("DebitorenkontoFrame"))	{
			return getNewDataForDebitorenkonto(currentData);
		}
		if (frameName.equalsIgnoreCase("NeuesBankkontoFrame"))	{
			return getNewDataForNeuesBankkontoFrame(currentData);
		}
		if (frameName.equalsIgnoreCase("GeldverkehrLastschriftenDebitorenFrame"))	{
			return getNewDataForGeldverkehrLastschriftenDebitoren(currentData);
		}
		if (frameName.equalsIgnoreCase("NeueRueckzahlungFrame"))	{
			return getNewDataForNeueRueckzahlung(currentData);
		}
		if (frameName.equalsIgnoreCase("NeueAContozahlungFrame"))	{
			return getNewDataForNeueAContozahlung(currentData);
		}
		if (frameName.equalsIgnoreCase("NeueGuthabenVerrechnungFrame"))	{
			return getNewDataForNeueGuthabenVerrechnung(currentData);
		}

		if (frameName.equalsIgnoreCase("RechnungsausgangbuchFrame"))	{
			return getNewDataForRechnungsbuch(currentData,true);
		}
		if (frameName.equalsIgnoreCase("RechnungseingangbuchFrame"))	{
			return getNewDataForRechnungsbuch(currentData,false);
		}

		return new ParameterHashtable();
	}

	public ParameterHashtable getNewDataForBankkontoBewegungDefaultFrame(ParameterHashtable currentData){
		// Stores the chosen account in aktuellesBankKonto as a side effect; a missing or
		// non-BankKonto "bankKonto" entry fails here with an exception.
		aktuellesBankKonto = (BankKonto)currentData.getTheObjectFromNamedObjectId("bankKonto");
		return aktuellesBankKonto.getTheDataForBankkontoBewegung();
	}

	public ParameterHashtable getNewDataForDebitorenkonto(ParameterHashtable currentData){
		ParameterHashtable result = new ParameterHashtable(new String[]{"NamedObjectIds",
														"alleDebitorenvorgaenge",
														"NamedObjectId",
														"debitorenvorgaenge",
														"Boolean", "kontoIsNew",
														"ObjectId", "fremdeId"}

						);

		DebitorKonto konto = (DebitorKonto)currentData.getTheObjectFromNamedObjectId("konto");
		result.putNamedObjectIdsAndId("alleDebitorenvorgaenge",
										"debitorenvorgaenge",
										konto.getAllePostenSortedKumulated(currentData.getDatum("stichtag"))
															.asTableIds("DebitorenVorg\u00e4nge"));
		// The account counts as new when it has no Posten at all, regardless of the stichtag used
		// above.
		result.putBoolean("kontoIsNew", konto.getAllePosten().size() == 0);
		result.putObjectId("fremdeId", konto.getKundenID());
		return result;
	}

	public ParameterHashtable getNewDataForGeldverkehrBestaendeBearbeiten(ParameterHashtable currentData){
		ParameterHashtable result = new ParameterHashtable(new String[]{"NamedObjectIds","alleZahlungsbestaende","NamedObjectId","zahlungsbestaende"});
		// The three flags are checked in order and each one overwrites the same two keys, so when
		// several are set the last true flag (nichtZugeordneteAnzeigen) decides the list shown.
		if (currentData.getBoolean("alleAnzeigen").get())	{
			result.putNamedObjectIdsAndId("alleZahlungsbestaende","zahlungsbestaende",getBeständeNichtGelöscht().asTableIds());
		}
		if (currentData.getBoolean("zugeordneteAnzeigen").get())	{
			result.putNamedObjectIdsAndId("alleZahlungsbestaende","zahlungsbestaende",getBeständeZugeordnet().asTableIds());
		}
		if (currentData.getBoolean("nichtZugeordneteAnzeigen").get())	{
			result.putNamedObjectIdsAndId("alleZahlungsbestaende","zahlungsbestaende",getBeständeNichtZugeordnet().asTableIds());
		}
		return result;
	}

	public ParameterHashtable getNewDataForGeldverkehrGutschriftenBearbeiten(ParameterHashtable currentData){
		ParameterHashtable result = new ParameterHashtable("NamedObjectIds","alleGutschriften","NamedObjectId","gutschriften");
		// This first value is replaced by the put at the end of the method; it only stands if
		// building the filtered list throws.
		result.putNamedObjectIdsAndId("alleGutschriften","gutschriften",getGutschriftenNichtAusgeglichen().asTableIds());
		Gutschriften gutschriften = new Gutschriften();
		// The three flags add to one list without removing duplicates, so "alle" together with
		// "offene" can list the same Gutschrift twice.
		if (currentData.getBoolean("alle").get())	{
			gutschriften.addAll(getPersonenKonten().getAlleGutschriften());
		}
		if (currentData.getBoolean("offene").get())	{
			gutschriften.addAll(getGutschriftenNichtAusgeglichen());
		}
		if (currentData.getBoolean("nichtOffene").get())	{
			gutschriften.addAll(getGutschriftenAusgeglichen());
		}
		String gutschriftsNummer = currentData.getString("gutschriftsNummer").get();
		if (gutschriftsNummer.length()>0)	{
			gutschriften=gutschriften.selectWithGutschrift(gutschriftsNummer);
		}
		String rechnungsNummer = currentData.getString("rechnungsNummer").get();
		if (rechnungsNummer.length()>0)	{
			gutschriften=gutschriften.selectWithRechnung(rechnungsNummer);
		}
		MsDate vonDatum = currentData.getDatum("vonDatum");
		MsDate bisDatum = currentData.getDatum("bisDatum");
		// An open-ended range is closed on the missing side: only vonDatum given means up to
		// today, only bisDatum given means from 1.1.1900; with both empty no date filter is
		// applied.
		if (!vonDatum.isEmpty() && bisDatum.isEmpty())	{
			bisDatum = getTagesDatum();
		}
		if (vonDatum.isEmpty() && !bisDatum.isEmpty())	{
			vonDatum = new MsDate("1.1.1900");
		}
		if (!vonDatum.isEmpty())	{
			gutschriften=gutschriften.selectWithDate(new MsDateRange(vonDatum,bisDatum));
		}
		result.putNamedObjectIdsAndId("alleGutschriften","gutschriften",gutschriften.asTableIds());
		return result;
	}

	public ParameterHashtable getNewDataForGeldverkehrLastschriftenDebitoren(ParameterHashtable currentData){
		// The lookup key is "nurfaelligeRechnungen" with a lower-case f, differing from the local
		// variable name.
		boolean nurFaelligeRechnungen = currentData.getBoolean("nurfaelligeRechnungen").get();
		boolean alleOffenenRechnungen = currentData.getBoolean("alleOffenenRechnungen").get();
		MsDate bezugsdatumFaelligkeit = currentData.getDatum("bezugsdatumFaelligkeit");
		ParameterHashtable result = new ParameterHashtable(new String[]{	"NamedObjectIds",
															"alleOffeneRechnungen",
															"NamedObjectId",
															"offeneRechnungen",
															"String",
															"waehrungAusgewaehlt",
															"String",
															"summeZuZahlenAusgewaehlteRechnungen",
															"String",
															"waehrungLastschriften",
															"String",
															"summeFaelligeLastschriften"});

		Geschue4ftsVorfue4lle result2 = null;
		if (alleOffenenRechnungen)	{
			result2 = getAlleOffeneRechnungenDebitoren().getOffeneVorfälleNichtGelöscht();
		}
		if (nurFaelligeRechnungen)	{
			result2 = getPersonenKonten().
						getDebitorKontenNichtGelöscht().getAlleOffeneFaelligenRechnungen(
																				bezugsdatumFaelligkeit)
																				.getOffeneVorfälleNichtGelöscht(
																				);
		}
		// result2 stays null if neither "alleOffenenRechnungen" nor "nurfaelligeRechnungen" is
		// set, and this call then throws a NullPointerException; if both are set, the due-only
		// selection wins because it is assigned last.
		result2.addAll(getAlleOffeneAnzahlungenDebitoren());
		Geschue4ftsVorfue4lle offeneRechnungen =	result2.
													getVorfälleMitLastschriftOhneBestand();
		// Clears temp2 on the listed Vorfälle before display, so the selection sum starts at "0"
		// as set below.
		offeneRechnungen.setTemp2Null();
		result.putNamedObjectIdsAndId("alleOffeneRechnungen",
										"offeneRechnungen",
										offeneRechnungen.asTableIds("LastschriftenDebitoren"));
		result.putString("waehrungAusgewaehlt","Euro");
		result.putString("summeZuZahlenAusgewaehlteRechnungen","0");
		result.putString("waehrungLastschriften","Euro");
		// The due sum is converted to text by string concatenation, so its format is whatever
		// toString of getSumme() yields; the currency is fixed to "Euro".
		result.putString("summeFaelligeLastschriften","" + offeneRechnungen.getSumme());
		return result;
	}


}
