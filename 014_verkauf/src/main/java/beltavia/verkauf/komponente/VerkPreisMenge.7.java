package beltavia.verkauf.komponente;

import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsClient;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsPreis;
import beltavia.system.MsPreisEinheit;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.UmsatzsteuerArt;
import beltavia.verkauf.komponente.generated.VerkPreisMengeGenerated;

public class VerkPreisMenge extends beltavia.verkauf.komponente.generated.VerkPreisMengeGenerated {
	
	protected boolean prodVarQueryOk = true;
	
	public ParameterHashtable getThePageDataFor(String dialogName) {
		MsSystem.println("VerkPreisMenge getThePageDataFor: "+dialogName);
		// Both price-setting dialogs share the same page data. An unknown dialog name is logged
		// and gets an empty table rather than an exception.
		if (dialogName.equals("PreisgestaltungFrame") || dialogName.equals("PreisgestaltungAngebotFrame")){
			return getThePageDataForPreisgestaltung();
		} else if (dialogName.equals("ArtikelstammPreislisteBearbeitenFrame")){
			return getThePageDataForArtikelstammPreislisteBearbeiten();
		} else {
			MsSystem.printError("VerkPreisMenge getThePageDataFor: Unknown Dialog :"+dialogName);
			return new ParameterHashtable();
		}
	}
	


	public ParameterHashtable getThePageDataForArtikelstammPreislisteBearbeiten() {
		ParameterHashtable pageData = new ParameterHashtable(new String[]{
				"Integer", "menge",				
				"NamedObjectIds","preiseinheiten",
				"NamedObjectId","preiseinheit",
				"FixedDecimal", "preisProEinheit"
		});		
		// Only the integer part of the quantity is sent; any fractional part is dropped by the
		// cast.
		pageData.putInteger("menge", (int) getMenge().getAnzahl().getVorKomma() );
		pageData.putNamedObjectIds("preiseinheiten", MsPreisEinheit.getAlleEinheiten().asNamedObjectIds());
		pageData.putNamedObjectId("preiseinheit", getPreisProEinheit().getEinheit().asNamedObjectId());
		pageData.putFixedDecimal("preisProEinheit", getPreisProEinheit().getAmount().getBetrag());
		return pageData;
	}

	public ParameterHashtable getThePageDataForPreisgestaltung() {
		ParameterHashtable pageData = new ParameterHashtable(new String[]{
				"String", "nummer",
				"Integer", "menge",
				"String", "selbstkosten",
				"String", "selbstkostenHeuteName",
				"String", "selbstkostenHeute",				
				"FixedDecimal", "aufschlagbetrag",
				"FixedDecimal", "aufschlagProzent", 
				"FixedDecimal", "preis",
				"FixedDecimal", "weiteresTausend",
				"NamedObjectIds","preiseinheiten",
				"NamedObjectId","preiseinheit",
				"FixedDecimal", "preisProEinheit",
				"String", "provisionsProzentName",
				"String", "provisionsProzent",
				"String", "summekosten",
				"String", "summekostenHeuteName",
				"String", "summekostenHeute",
				"Boolean", "isNachkalk",
				"Boolean", "hasNachkalkkosten",
				
		});
		pageData.putString("nummer", getParentPosition().getNummerAsString() );
		pageData.putInteger("menge", (int) getMenge().getAnzahl().getVorKomma() );

		// calcKostenHeute is computed once and reused for both the total-cost and the cost-price
		// comparison.
		VerkPreisMenge heute = calcKostenHeute();

		String summeKostenKalkOderNk = getSummeKostenKalkOderNachkalk().toString();
		String summeKostenHeute = heute.getSummeKostenKalkOderNachkalk().toString();
		String summeKostenHeuteName = "heute";
		// The "heute" costs are shown only when they differ from the stored ones. The comparison
		// is on the formatted strings, so values that differ below the displayed precision count
		// as equal.
		if (summeKostenKalkOderNk.equals(summeKostenHeute)){
			summeKostenHeuteName = "";
			summeKostenHeute = "";
		} 		
		pageData.putString("summekosten",summeKostenKalkOderNk);
		pageData.putString("summekostenHeuteName",summeKostenHeuteName);
		pageData.putString("summekostenHeute",summeKostenHeute);

		String selbstKostenIst = getSelbstKosten().toString();		
		String selbstKostenHeute = heute.calcSelbstKosten().toString();
		String selbstKostenHeuteName = "heute";
		if (selbstKostenIst.equals(selbstKostenHeute)){
			selbstKostenHeuteName = "";
			selbstKostenHeute = "";
		} 		
		pageData.putString("selbstkosten",selbstKostenIst);
		pageData.putString("selbstkostenHeuteName",selbstKostenHeuteName);
		pageData.putString("selbstkostenHeute",selbstKostenHeute);

		pageData.putFixedDecimal("aufschlagbetrag",getAufschläge().getPauschal().getBetrag());
		pageData.putFixedDecimal("aufschlagProzent", getAufschläge().getSonstiger());
		pageData.putFixedDecimal("preis", getPreis().getBetrag());		
		pageData.putFixedDecimal("weiteresTausend", getWeiteresTausend().getBetrag());
				
		pageData.putNamedObjectIds("preiseinheiten", MsPreisEinheit.getAlleEinheiten().asNamedObjectIds());
		pageData.putNamedObjectId("preiseinheit", getPreisProEinheit().getEinheit().asNamedObjectId());
		pageData.putFixedDecimal("preisProEinheit", getPreisProEinheit().getAmount().getBetrag());

		String provisionsProzentName = "";
		String provisionsProzent = "";
		// Commission label and value stay empty when the percentage is zero, so the dialog shows
		// nothing instead of a zero.
		if (getProvisionProzent().isNotZero()){
			provisionsProzentName = "Provision in %";
			provisionsProzent = getProvisionProzent().toString();
		} 
		pageData.putString("provisionsProzentName",provisionsProzentName);
		pageData.putString("provisionsProzent",provisionsProzent);

		pageData.putBoolean("isNachkalk", getIsNachkalk());
		pageData.putBoolean("hasNachkalkkosten", hasNachkalkkosten());
				
		return pageData;
	}

	public MsAmount getUStBetrag(MsFixedDecimal prozent) {		
		return MsAmount.calcProzent(getPreis(), prozent).round();
	}
	
	public MsAmount getUStBetrag(UmsatzsteuerArt uStArt) {		
		return getUStBetrag(getUStProzent(uStArt));
	}
	
	public MsFixedDecimal getUStProzent(UmsatzsteuerArt uStArt) {
		
		MsFixedDecimal result = Verkauf.getVerkauf().getUStProzent(uStArt);
		
		return result;
	}
	
	public boolean hasEigenleistung() {
		return getProvision().getBerechnungsregel().isEigenleistung();
	}
	
	public boolean hasKalkulationOld() {
		// This counts as a calculation whenever the product variant id is not 0. It does not check
		// for null, unlike hasProblemeMitProdVar.
		if (getProdVar().getIdAsInt() != 0){
			return true ;
		} else {
			return false;
		}
	}
	
	public boolean hasKalkulierterPreis() {
		return getProvision().getBerechnungsregel().isKalkulierterPreis();
	}
	
	public boolean hasKosten() {
		// Returns true for any non-null costs object unless it equals an empty string.
		if (getKosten() != null && !getKosten().equals("")) {
			return true;
		} else {
			return false;
		}
	}
	
	public boolean hasKundenAufschlag() {
		if ( getParentPosition().isArtikelPosition()){
			return false;
		} else {
			return true;
		}
	}
	
	public boolean hasNachkalkkosten() {
		if (getNachkalkKosten() != null){
			return true;
		} else {
			return false;
		}
	}
	
	public boolean hasProblemeMitProdVar(){
		// A missing variant, or one with id 0, is reported as a problem.
		if (getProdVar() != null  && getProdVar().getIdAsInt() != 0) {
			return false;
		} else {
			return true;
		}
	}
	
	public boolean hasProdVar() {
		return !getProdVar().isDefault();
	}
	
	public void importData(ImportedData importedData, XmlElement xmlRequired) {
		super.importData(importedData, xmlRequired);
		// The object is registered with the database before its fields are filled in below.
		MsSystem.getDatabase().addObject(this);
		
		setParent(getParentPosition());
		((TwPreisPosition) getParentPosition()).getPreiseMengen().add(this);	
		
		_queryAnzeige = new MsBoolean();
		
		// An absent weiteresTausendBerechnung child is not guarded here; only the text "Nein" in
		// any letter case turns the calculation off, and any other value turns it on.
		if(xmlRequired.getChild("weiteresTausendBerechnung").getText().equalsIgnoreCase("Nein")){
			setQueryBerechnungWeiteresTausend(false);
		}else{
			setQueryBerechnungWeiteresTausend(true);
		}
		String materialPreise = xmlRequired.queryGetString("materialPreise").get();
		
		String mt1= xmlRequired.queryGetString("materialKostenBerechnung").get();
		String kostenBerechnung= xmlRequired.queryGetString("kostenBerechnung").get();
		String prodVariantenZuordnung = xmlRequired.queryGetString("prodVariantenZuordnung").get();
			
		// The calculation parameters must exist before the cost setters below, because
		// setEigenleistungFix/Var and setFremdleistungFix pick their target field through
		// getKParms().
		_kParms = new VerkKalkulationsParameter(this,materialPreise, mt1 ,kostenBerechnung,prodVariantenZuordnung);

		setProdVarTitel(xmlRequired.queryGetString("prodVarTitel"));
		
		setWeiteresTausend(xmlRequired.queryGetAmount("weiteresTausend"));		
		
		_aufschläge = new VerkAufschlue4ge(this);
		_aufschläge.setPauschal(xmlRequired.queryGetAmount("pauschalerAufschlag"));
		
		// Die Kundenaufschläge werden dem sonstigen Aufschlag zugeschlagen.
		MsFixedDecimal theFixedDecimal = xmlRequired.queryGetFixedDecimal("sonstigerAufschlag");
		// The values are summed in place into theFixedDecimal, so both customer surcharges end up
		// inside the "sonstiger" surcharge and are not kept separately.
		theFixedDecimal.add(xmlRequired.queryGetFixedDecimal("kundenAufschlag1"));
		theFixedDecimal.add(xmlRequired.queryGetFixedDecimal("kundenAufschlag2"));
		
		_aufschläge.setSonstiger(theFixedDecimal);
		
		// The costs object is created before the material, labour and overhead values are set;
		// those setters write into getKosten().
		_kosten = new VerkKosten(this);
		
		setMaterialFix(new MsAmount(xmlRequired.queryGetAmount("materialFix")));
		setMaterialVar(new MsAmount(xmlRequired.queryGetAmount("materialVar")));
		setEigenleistungFix(new MsAmount(xmlRequired.queryGetAmount("eigenLeistungFix")));
		setEigenleistungVar(new MsAmount(xmlRequired.queryGetAmount("eigenLeistungVar")));
		setFremdleistungFix(new MsAmount(xmlRequired.queryGetAmount("fremdLeistungFix")));
		setFremdleistungVar(new MsAmount(xmlRequired.queryGetAmount("fremdLeistungVar")));				
		
		getKosten().setGemeinKosten(new MsAmount(xmlRequired.queryGetAmount("gemeinKosten")));		

		this.setMenge(new MsMenge(xmlRequired.queryGetMenge("menge")));
		if (xmlRequired.hasChild("preis")){
			setPreis(new MsAmount(xmlRequired.queryGetAmount("preis")));
		}
		if (xmlRequired.hasChild("summe")){
			// When both "preis" and "summe" are present, "summe" wins because it is applied
			// second.
			setPreis(new MsAmount(xmlRequired.queryGetAmount("summe")));
		}
		PreisEinheit defaultPreisEinheit = Verkauf.getVerkauf().getPreisEinheiten().searchForImport(xmlRequired.getValue("preisEinheit"));
		MsPreisEinheit preisEinheit = MsPreisEinheit.getEinheit(defaultPreisEinheit.getName().get());
		// Fehlt der Preis pro Einheit, wird er aus der Preiseinheit berechnet.
		MsAmount amount = new MsAmount(xmlRequired.queryGetAmount("preisProEinheit"));
		// A stored price per unit of zero counts as missing, so an explicit zero cannot be
		// imported; it is recalculated from the default price unit instead.
		if (amount.getBetrag().isZero()){
			amount = calcPreisProEinheit(defaultPreisEinheit);
		}
		setPreisProEinheit(new MsPreis(amount, preisEinheit));
		
		// Depends on _kParms built above; the surcharge flag mirrors the imported calculation
		// parameters.
		setQueryAufschlag(getKParms().hasMitAufschlag());
		
		new MsString();
		// Every imported quantity gets the default commission parameters, whatever the source data
		// says.
		_provision = Verkauf.getVerkauf().getAlleProvisionsparameter().getDefault();
		
		if (xmlRequired.hasChild("prodVariante")){
			setProdVar(new ObjectId(xmlRequired.getValue("prodVariante")));		
		}
	}

	public String infoString() {
		return getMenge().getAnzahl().vorKommaString();
	}
	
	public void initKosten() {
		_kosten = new VerkKosten(this);
		updateDatabase(); 
	}	

	public void initProzentsätze() {
		setResultProzentsätze(new MsFixedDecimal());
	}
	
	public boolean isNachkalk(){
		if (hasNachkalkkosten() && getIsNachkalk().get()){
			return true;
		} else {
			return false;
		}
	}
	
	public boolean isProdVarQueryOk(){
		return prodVarQueryOk;
	}
	

	
	public void loadAll() {
		getEinzelKosten().loadAll();		
		getKosten().loadAll();
		getKParms().loadAll();
		getProvision().loadAll();
		getAufschläge().loadAll();
	}
	
	public static void main(String[] args) {
		MsObject object = new VerkPreisMenge();
		System.out.println("Dummy: "+object.toString());
	}

	void newMethod(){
	}
	
	
	public XmlElement out_storePreisMengeForVariante(){
		XmlElement result = new XmlElement("result");
		result.addXmlElement("preismenge", createObjectId().toString());
		result.addXmlElement("variante", getProdVar().toString());
		return result;
	}	
	
	public void putDummyDatenForArtikel(ParameterHashtable theHashtable) {
		theHashtable.putNamedObjectIds("alleProvisionsempfaenger",new NamedObjectIds());
		theHashtable.putNamedObjectId("provisionsempfaengerErsteMenge",new NamedObjectId());
		theHashtable.putFixedDecimal("provisionsbetragErsteMenge",new MsFixedDecimal());
		theHashtable.putFixedDecimal("provisionssatzErsteMenge",new MsFixedDecimal());
		theHashtable.putNamedObjectIds("provisionsberechnungsarten",new NamedObjectIds());
		theHashtable.putNamedObjectId("provisionsBerechungsArtErsteMenge", new NamedObjectId());		
	}
	

	
	public String queryAufschlagAsString(){
		if (getKParms().hasMitAufschlag()){
			return "mit Aufschlag";
		} else {
			return "ohne Aufschlag";
		}
	}
	
	public MsMenge queryGetMenge() {
		// A zero quantity is reported as 1000 instead, so callers never get a zero quantity from
		// here.
		if (((VerkPreisMengeGenerated)this).getMenge().isZero()){
			return new MsMenge(1000);
		} else {
			return ((VerkPreisMengeGenerated)this).getMenge();
		}
	}
	
	public String queryGetPreisAsString(){
		// The price is shown only when the system property "kopfpreis" is set to something other
		// than "false"; by default it is hidden.
		String preisProOption = MsSystem.getProperty("kopfpreis","false");
		if (preisProOption.equals("false")){
			return "";
		} else {
			return getPreis().toStringWithCurrency();
		}
	}
	
	public boolean queryGünstigsteKosten(){
		if (getKParms().getQueryProdVarsZuordnen().get()){
			return false;
		} else {
			return true;
		}
	}
	
	/**
	 * Creates the costs object lazily without saving it; initKosten, by contrast, always replaces
	 * it and updates the database.
	 */
	public void queryInitKosten() {
		if (getKosten() == null){
			_kosten = new VerkKosten(this);
		}
	};
	
	public String queryStundensatzAsString(){
		if (getKParms().hasStundensatz1()){
			return "1. Stundensatz";
		} else {
			return "2. Stundensatz";
		}
	}
	
	public String queryTagespreisAsString(){
		if (getKParms().hasTagesPreis()){
			return "Tagespreis";
		} else {
			return "Listenpreis";
		}
	}
	
	public VerkBetragProzent searchBetragProzentVonStaffel(){

		return searchBetragProzentVonStaffel(getProvision().getEmpfänger(),getPreis());
	
	}	
	
	public static VerkBetragProzent searchBetragProzentVonStaffel(VerkEmpfue4nger provisionsempfaenger, MsAmount amount){
		// The scale is sorted first so that the loop returns the first tier whose amount is at
		// least the given amount. Example: with tiers 1000, 5000 and 10000, an amount of 3000
		// selects the 5000 tier and 12000 falls through to the last, highest tier.
		VerkBetragProzente betragProzente = (VerkBetragProzente)provisionsempfaenger.getBetragProzente().bubbleSort();
		MsFixedDecimal currentAmount = (MsFixedDecimal)amount.getBetrag();
		for (int i = 0; i < betragProzente.size(); i++) {
			if (betragProzente.get(i).getBetrag().getBetrag().isGreaterOrEquals(currentAmount)){
				return betragProzente.get(i);
			}
		}		
		return betragProzente.last();
	}
	
	
	
	public void sendMessageAndCalcKostenVonKalk(MsMenge menge){

		XmlElement thePostFixRequired = Verkauf.getVerkauf().out_getSollKostenFuerVerkauf( this, menge );
		XmlMessage message = null;
		try {
			message = ((MsClient)Verkauf.getVerkauf().getKomponente()).sendRequestAndWait(MsObject.komponenteKalkulation(), "getSollKostenFuerVerkauf", thePostFixRequired);
		} catch (Exception e) {
			MsSystem.printStackTrace(e,"Gesendet an Kalkulation!!!- getSollKostenFuerVerkauf");
		}
				
		// After a successful answer the costs come from the calculation, so the quantity is marked
		// as not being a post-calculation and is saved. If the request fails, the exception is
		// only logged and the state is left unchanged.
		if (message != null && !message.hasError() ){
			getParentPosition().getSollKostenFuerVerkauf(message);
			setIsNachkalk(new MsBoolean(false));
			updateDatabase();
		} else {
			new XmlMessage();
		}
	
		
	}	
	
	
	public void sendMessageAndCalcKostenVonKalkFürArtikel(MsMenge menge, boolean zusammenfassen){
		XmlElement thePostFixRequired = Verkauf.getVerkauf().out_getSollKostenFuerVerkaufArtikel( this, menge );
		XmlMessage message = null;
		
			
		
		try {
			message = ((MsClient)Verkauf.getVerkauf().getKomponente()).sendRequestAndWait(MsObject.komponenteKalkulation(), "getSollKostenFuerVerkaufArtikel", thePostFixRequired);
		} catch (Exception e) {
			MsSystem.printError("Gesendet an Kalkulation!!!- getSollKostenFuerVerkaufArtikel");
		}
				
		// After a failed or erroneous request the existing costs stay as they are; the failure is
		// only logged.
		if (message != null && !message.hasError() ){
			answerGetSollKostenFuerVerkaufArtikel(message, zusammenfassen);
		} else {
			new XmlMessage();
		}	

	}

	public void sendMessageAnKalkStorePreisMengeForVariante(){
		XmlElement messageData = out_storePreisMengeForVariante();
		XmlMessage message = null;
		
			
		
		try {
			message = ((MsClient)Verkauf.getVerkauf().getKomponente()).sendRequestAndWait(MsObject.komponenteKalkulation(), 
					"storePreisMengeForVariante", messageData);
		} catch (Exception e) {
			MsSystem.printError("Gesendet an Kalkulation!!!- storePreisMengeForVariante");
		}
				
		if (message != null && !message.hasError() ){
						
		} else {
			new XmlMessage();
		}	
	}
	
	public void setBetragProzentFürProvisionWennNötig(boolean addToPreis){
		// The scale percentage is looked up only while no commission amount exists yet. If there
		// is one, the existing percentage is kept and only the amount is recalculated.
		if (getProvisionBetrag().getBetrag().isZero()){
			getProvision().getProvision().setProzent(searchBetragProzentVonStaffel().getProzent());
			getProvision().getProvision().setBetrag(calcProvisionsBetrag());
			// The commission is added to the price once, on the path where no amount existed
			// before, so a repeated call does not add it again.
			if (hasKalkulierterPreis() && addToPreis){
				MsAmount localPreis = getPreis();			
				// The sum is built in localPreis and then written back with setPreis.
				localPreis.add(getProvisionBetrag());
				setPreis(localPreis);			
			}			
		} else {
			getProvision().getProvision().setBetrag(calcProvisionsBetrag());		
		}
		getProvision().getProvision().updateDatabase();
	}
	
	public void setEigenleistungFix(MsAmount amount){
		// Own labour goes into the field for hourly rate 1 or hourly rate 2, depending on the
		// calculation parameters. The other field is left untouched.
		if (getKParms().hasStundensatz1()){
			getKosten().setEigenFixStundenSatz1(amount);
		} else {
			getKosten().setEigenFixStundenSatz2(amount);
		}
	}
	
	public void setEigenleistungVar(MsAmount amount){
		if (getKParms().hasStundensatz1()){
			getKosten().setEigenVarStundenSatz1(amount);
		} else {
			getKosten().setEigenVarStundenSatz2(amount);
		}
	}
	

	
	public void setFremdleistungFix(MsAmount amount){
		// External work is stored as either the "with surcharge" or the "without surcharge"
		// amount, following the same surcharge flag that queryAufschlagAsString reports.
		if (getKParms().hasMitAufschlag()){
			getKosten().setFremdFixMit(amount);
		} else {
			getKosten().setFremdFixOhne(amount);
		}		
	}
	




}
