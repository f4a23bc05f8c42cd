/*
 * Models one position of a trading order. Building it from an owning frame registers it in the
 * database, sets the first position status and starts it with one Termin, one Abruf and a number.
 * Building it from an Artikel also takes over tax, revenue group and area, notes and name, and
 * adds one price-quantity entry. The price is worked out from the Artikel's currently valid
 * Preisliste by picking a quantity tier and scaling it. Data requests keyed by frame name are
 * either answered here or passed to the owning VerkAuftrag.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsAmount;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.verkauf.komponente.generated.VerkAuftragsPosStatiGenerated;
import beltavia.verkauf.komponente.generated.VerkBeschreibungGenerated;
import beltavia.verkauf.komponente.generated.VerkHandelsAuftragsPositionGenerated;
import beltavia.verkauf.komponente.generated.VerkKundeGenerated;
import beltavia.verkauf.komponente.generated.VerkPreislisteGenerated;

public class VerkHandelsAuftragsPosition extends VerkHandelsAuftragsPositionGenerated{
	
	/**
	 * Only sets up the price and quantity list: no parent, no database registration and no child
	 * collections.
	 */
	public VerkHandelsAuftragsPosition(){
		initPreiseMengen();
	}

	/**
	 * Unlike the no-argument constructor, this does not call initPreiseMengen.
	 */
	public VerkHandelsAuftragsPosition(Integer pId) {
		super(pId);
	}

	public VerkHandelsAuftragsPosition(MsObject pFrame) {
		this();
		
		setParent(pFrame);
		MsSystem.getDatabase().addObject(this);
		setIsGelöscht(false);
		// The first entry of the position status list is the start status, so that list must not
		// be empty.
		setStatus(((VerkAuftragsPosStatiGenerated)Verkauf.getVerkauf().getAuftragsPosStati()).get(0));
		_termine = new VerkTermine(this);
		_abrufe = new VerkAbrufe(this);
		_folgePositionen = new VerkFolgePositionen(this);

		// The collections must exist before these calls, since both add to them.
		createNewTermin();
		createNewAbruf();
		initNummer();
	}

	public static void main(String[] args) {
		MsObject lDummy = new VerkHandelsAuftragsPosition();
		System.out.println("Dummy: " + lDummy.toString());
	}
	
	public MsObject getSqlParent() {
		return parent();
	}

	public String infoString() {
		return (super.infoString());
	}
	
	@Override
	public void initAusgangsPosition() {
	}

	public void loadAll(){
		super.loadAll();

		getUmsatzsteuer().loadAll();
		getSerie().loadAll();
		getFolgePositionen().loadAll();
		getArtikel().loadAll();
	}

	void newMethod() { }

	public void initBeschreibung() {
		_beschreibung = new VerkProduktBeschreibung(this);
	}
	
	@Override
	public boolean isEinfachAuftrag(){
		// isHandelsauftrag always returns true, so this always returns false.
		return !isHandelsauftrag();
	}
	
	
	@Override
	public ParameterHashtable getTheDataFor(String pFrame){
		MsSystem.println("VerkHandelsAuftragsPosition getTheDataFor: " + pFrame);
		
		// Frame names are matched exactly. Any other name falls through to the base class.
		if ( pFrame.equals("VerkaufAuftragsdatenAbrufeFrame") ){
			return getTheDataForVerkaufAuftragsdatenAbrufe();
		}else if ( pFrame.equals("VerkaufAuftragspositionKopierenOderTransferierenFrame") ){ 
			return getAuftrag().getTheDataForVerkaufAuftragspositionKopierenOderTransferieren(true);
		}else{
			return super.getTheDataFor(pFrame);
		}
		
	}


	
	public void storeTheDataFor(String pFrame, ParameterHashtable pTheData){
		MsSystem.println("VerkHandelsAuftragsPosition storeTheData: " + pFrame);
		
		// Only this frame is written through the owning order. Reading it still goes through the
		// base class.
		if ( pFrame.equals("VerkaufAuftragsdatenFrame") ){
			getAuftrag().storeTheDataVerkaufAuftragsdaten(pTheData);
		}else{
			super.storeTheDataFor(pFrame, pTheData);
		}
		
		
	}
	
	public VerkHandelsAuftragsPosition( MsObject pAuftrag, Artikel pArtikel){
		this(pAuftrag);
		
		setUmsatzsteuer(pArtikel.getUmsatzsteuer());
		setErlösGruppe(pArtikel.getErlösGruppe());
		setErlösBereich(pArtikel.getErlösBereich());
		_artikel = pArtikel;
		_beschreibung = new VerkProduktBeschreibung(this);
		((VerkBeschreibungGenerated)getBeschreibung()).setErläuterungen(pArtikel.getBemerkungen().copy());

		// The entry is tagged "fürArtikel". When the position hangs under a customer, that
		// customer's first surcharge is set on it and saved.
		VerkPreisMenge lPreisMenge = new VerkPreisMenge(this, new MsString("fürArtikel") );
		getPreiseMengen().add( lPreisMenge );

		VerkKundeGenerated lKunde = getKundeAsParent();
		if ( lKunde != null ) {
			lPreisMenge.getAufschläge().setErsterKunden(lKunde.getErsterAufschlag());
			lPreisMenge.updateDatabase();
		}
		
		MsString lBez = pArtikel.getBezeichnung();
		// When the Artikel has an empty name, its short name is used instead.
		if ( lBez.isEmpty() )
			lBez = pArtikel.getKurzBezeichnung();
		setBezeichnung(lBez);

	}

	public VerkAbruf createNewAbruf(){
		getAbrufe().add( new VerkAbruf(this) );
		return getAbrufe().last();
	}
	
	public VerkAuftrag getAuftrag(){
		return (VerkAuftrag)getFrame();
	}
	
	public boolean isHandelsauftrag(){
		return true;
	}
	
	/**
	 * Unlike createNewAbruf, the new Abruf takes the position's quantity and is saved at once.
	 */
	public VerkAbruf createNewAbrufFor(){
		getAbrufe().add( new VerkAbruf(this) );
		getAbrufe().last().setMenge(getMenge());
		getAbrufe().last().updateDatabase();
		return getAbrufe().last();
	}

	public ObjectId getLagerTeil() {
		return getArtikel().getLagerTeilId();
	}
	
	public boolean isBestätigt(){
		return true;
	}
	
	@Override
	public void appendAsXmlTo( XmlElement pWhereToAppend, String pDetailCode ){
		
		// For "auftragTree" the base XML is appended here, followed by the Artikel element; other
		// detail levels get the base output below.
		if ( pDetailCode.equalsIgnoreCase("auftragTree") ){
		
			super.appendAsXmlTo( pWhereToAppend, pDetailCode );
			
			pWhereToAppend.addXmlElement("Artikel", getArtikel().getNummerAsString() + " - " + getArtikel().toString() );
			return;
		}
		
		super.appendAsXmlTo(pWhereToAppend, pDetailCode);
	}

	public void calcUndUpdatePreisNachPreisliste(PreismengeDerPreisliste pPreismenge, MsInteger pMenge) {

		// Scales the tier price to the ordered quantity. A price of 12.00 for a tier of 10 with
		// menge 25 gives 12.00 × 25 = 300.00, then / 10 = 30.00. When the tier quantity is zero,
		// the result stays a newly constructed MsFixedDecimal.
		MsFixedDecimal lPreis = MsFixedDecimal.mul(pPreismenge.getPreis().getBetrag(), pMenge.get());
		MsFixedDecimal lResult = new MsFixedDecimal();
		
		if ( pPreismenge.getMenge().getAnzahl().isNotZero() )
			lResult = lPreis.div( pPreismenge.getMenge().getAnzahl() );
		
		// The result is written to price entry 1 and saved.
		getPreisMenge(1).setPreis( new MsAmount(lResult) );
		getPreisMenge(1).updateDatabase();
	}
		
	public void preisNachPreislisteBerechnen(XmlMessage pMenge) {
		MsInteger lMenge = pMenge.getInteger("menge");
			
		PreismengeDerPreisliste lPreismenge = searchPreismengeDerPreisliste(lMenge);
		calcUndUpdatePreisNachPreisliste(lPreismenge, lMenge);
		
	}

	public PreismengeDerPreisliste searchPreismengeDerPreisliste(MsInteger pMenge) {
		// Takes the Preisliste that is valid on the current business date and sorts its tiers. The
		// tiers are then scanned in that sorted order.
		AllePreismengenDerPreisliste lAll = (AllePreismengenDerPreisliste)((VerkPreislisteGenerated)getArtikel().getPreislisten().searchGültige( Verkauf.getVerkauf().getTagesDatum() )).getPreiseMengenDerPreisliste().bubbleSort();
		int i = 0;
		
		while ( true ){
			// When no tier is large enough, the last tier is used. With sorted tiers 10, 50 and
			// 100, a request for 200 returns 100.
			if ( i >= lAll.size() ) {
				return lAll.last();
			}
				
			// Only the integer part of the tier quantity is compared. With tiers 10, 50 and 100, a
			// request for 30 returns 50.
			if ( lAll.get(i).getMenge().getAnzahl().getVorKomma() >= pMenge.get() )
				return lAll.get(i);
				
			i++;
		}	
	}
	
	/**
	 * Diese Routine gibt die Abrufe, die noch nicht ganz geliefert sind
	 */
	public VerkAbrufe getZuLieferndeAbrufe() {
		VerkAbrufe lAbrufe = new VerkAbrufe();
		for ( int i = 0; i < getAbrufe().size(); i++ ) {
			// An Abruf with no Lieferposition is always included. Any other Abruf is included only
			// when queryRestMenge reports remaining quantity.
			if ( getAbrufe().get(i).hasKeineLieferposition() ) {
				lAbrufe.add( getAbrufe().get(i) );
			} else {
				if ( getAbrufe().get(i).queryRestMenge() )
					lAbrufe.add( getAbrufe().get(i) );
			}
		}
		return lAbrufe;
	}
	
	/**
	 * Diese Routine gibt die Abrufe, die noch nicht ganz geliefert sind,
	 * gemessen am temporären Lagerbestand
	 */
	public VerkAbrufe getZuLieferndeAbrufeMitBestand() {
		MsMenge lBestand = getTempLagerBestand().copy();
		if ( lBestand == null ) lBestand = new MsMenge(); 
		
		VerkAbrufe lAbrufe = new VerkAbrufe();
		for ( int i = 0; i < getAbrufe().size(); i++ ) {

			// The same stock copy goes to each Abruf in list order. Anything queryGenugBestand
			// does to it carries over to later Abrufe.
			getAbrufe().get(i).queryGenugBestand( lBestand );
			if ( getAbrufe().get(i).queryRestMenge() )
				lAbrufe.add( getAbrufe().get(i) );
		}
		return lAbrufe;
	} 
	
	public boolean queryFakturierbarAlsLieferposition() {
		// Needs at least one follow position, and none of them may be an invoice position.
		if ( getFolgePositionen().containsRechnungspositionen() ) return false;
		return !getFolgePositionen().isEmpty();
	}
	
	public VerkAbstractPosition copy(VerkAbstractAuftragsPosition pPosition){
		super.copy(pPosition);
		
		// The Artikel is taken from the source after the base copy.
		setArtikel(pPosition.getArtikel());
		
		return this;
	}

	public VerkHandelsAuftragsPosition( MsObject pAuftrag, VerkAbstractAuftragsPosition pPosition){
		this(pAuftrag);
		copy(pPosition);
	}

	public boolean queryFakturierbarAlsAuftragsposition() {
		// Unlike the delivery-position check, having no follow positions is allowed here.
		if ( getFolgePositionen().containsRechnungspositionen() ) return false;
		return true;
	}
	
	public void deleteItem(){
		super.deleteItem();

		// After the base deletion, the Abrufe are deleted. Stock reservations are released only
		// when a Lagerteil exists.
		getAbrufe().deleteItems();
		
		if( hasLagerteil() ){
			createNachrichtAnsLagerRemoveReservierungenWgArtikel();
		}
	}

	@Override
	public String getStatusAsString() {
		return "Handelsauftrag";
	}
	
	@Override
	public boolean hasFolgepositionenOrIsBestätigt() {
		// Only follow positions count here; confirmation plays no part.
		return hasFolgePositionen();
	}
	
}
