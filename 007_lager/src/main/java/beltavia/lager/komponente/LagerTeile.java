/*
 * Holds a list of LagerTeil objects and offers lookups, creation, XML export and collection-wide
 * views over them. Most getters share one fan-out: they loop over every part in index order, call
 * the same-named getter on that part and addAll the result into a fresh Bewegungen, so each view
 * merges the per-part lists. The proposal methods instead ask each part brauchstDuWasZum(date)
 * first and only then collect its wasBrauchstDuZum(date) into a Bestellvorschlaege. Parts created
 * by addItem take this collection as parent, while the createLagerteil methods pass parent(), the
 * owner of this collection.
 */
package beltavia.lager.komponente;

import beltavia.lager.komponente.generated.LagerTeilGenerated;
import beltavia.lager.komponente.generated.LagerTeileGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsBoolean;
import beltavia.system.MsDate;
import beltavia.system.MsFound;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

public class LagerTeile extends LagerTeileGenerated { 

	public LagerTeile(Integer primary_id) {
		super(primary_id);
	}
	public LagerTeile(MsObject parent) {
		super(parent);
	}

	public LagerTeile(){
		super();
	}

	/**
	 * Create a LagerTeil and add to Collection
	 * @param spezifikation LagerTeilName --- Spezifikation
	 */
	public void addItem(String spezifikation){
		// Unlike the createLagerteil methods, the new part gets this collection itself as its
		// parent rather than parent().
		add(new LagerTeil(this));
		// Naming goes through last(), so it relies on add having put the new part at the end;
		// reversing these two lines would name a different part.
		last().setName(spezifikation);
	}/**
	 * appendAsXmlTo
	 *
	 * @param xml XmlElement
	 */
	public void appendAsXmlTo(XmlElement xml){
		// Each part appends itself to the same element in index order; with no parts the element
		// is left unchanged.
		for (int i = 0; i < size(); i++) {
			get(i).appendAsXmlTo(xml);
		}
	}


	/**
	 * Prüft, ob ein LagerTeil mit der angegebenen Spezifikation enthalten ist
	 * @param name String
	 * @return boolean
	 */
	public boolean containsLagerTeil(String name){

		// Linear scan that logs every comparison before making it and stops at the first hit.
		// Example: parts with specifications "A" and "B" and name "B" log indices 0 and 1, then
		// return true. An empty collection returns false without logging.
		for (int i = 0; i < size(); i++) {
			MsSystem.println("Kategorie containsLagerTeil: "+i+": "+get(i).getSpezifikation()+" = "+name);
			// The stored Spezifikation is the receiver of equals, so matching is exact and
			// case-sensitive, and a null name never matches.
			if ((get(i).getSpezifikation()).equals(name) ){
				return true;
			}
		}
		return false;
	}

	/**
	 * Fan-out used by the Bewegungen getters in this class: one new Bewegungen per call, filled
	 * with each part's list in index order, so the first part's entries are added before the
	 * second's. With no parts nothing is added.
	 */
	public Bewegungen getAbgänge() {
		Bewegungen butestBup= new Bewegungen();
		for (int i = 0; i< this.size(); i++)
		{
			butestBup.addAll(this.get(i).getAbgänge());
		}
		return butestBup;
	}
	public Bewegungen getBestellungen() {
		Bewegungen butestBup= new Bewegungen();
		for (int i = 0; i< this.size(); i++)
		{
			butestBup.addAll(this.get(i).getBestellungen());
		}
		return butestBup;
	}

	public Bewegungen getKundenlieferungen() {
		Bewegungen butestBup= new Bewegungen();
		for (int i = 0; i< this.size(); i++)
		{
			butestBup.addAll(this.get(i).getKundenlieferungen());
		}
		return butestBup;
	}
	public Bewegungen getReservierungen() {
		Bewegungen butestBup= new Bewegungen();
		for (int i = 0; i< this.size(); i++)
		{
			butestBup.addAll(this.get(i).getReservierungen());
		}
		return butestBup;
	}
	public Bewegungen getZugänge() {
		Bewegungen butestBup= new Bewegungen();
		for (int i = 0; i< this.size(); i++)
		{
			butestBup.addAll(this.get(i).getZugänge());
		}
		return butestBup;
	}
	@Override
	public String infoString() {
		//Info String über einen Lagerbereich

		return super.infoString();
	}

    /**
     * Builds a parentless collection only to print its toString; no parts are created or queried.
     */
    public static void main(String[] args) {
        MsObject dummy = new LagerTeile();
        System.out.println("Dummy: "+dummy.toString());
    }
    /**
     * Sucht das LagerTeil mit der angegebenen Id
     * @param search int
     * @return LagerTeil
     */
	public LagerTeil searchLagerTeil(int search){
		// detectId looks the id up among the entries of this collection and wraps the outcome in
		// an MsFound.
		MsFound found = detectId(search);

		// A miss is only logged. The method does not return early, so the caller still gets
		// found.getObject() cast to LagerTeil.
		if (found.isNil()) MsSystem.printError("Lagerteil not found: "+search);


		return (LagerTeil)found.getObject();
	}
    /**
     * Sucht das LagerTeil mit der angegebenen Spezifikation, sonst das erste
     * @param search String
     * @return LagerTeil
     */
    public LagerTeil searchLagerTeil(String search){
        // The first part whose Spezifikation equals the search string wins; a null search never
        // matches.
        for (int i = 0; i < size(); i++) {
            if ((get(i).getSpezifikation()).equals(search)){
                return get(i);
            }
        }
        // Without a match the first part is returned. Example: parts "Papier" and "Karton" with
        // search "Folie" yield the "Papier" part, so the result alone does not tell a hit from the
        // fallback.
        return get(0);
    }

	/**
	 * Erzeugt ein LagerTeil.
	 * @param lagerteilBezeichnung MsString
	 */
	public void createLagerteil(MsString lagerteilBezeichnung) {
	  // New parts get the owner of this collection as parent, not the collection itself. The
	  // overloads below differ only in how many attributes they pass on to the LagerTeil
	  // constructor.
	  add(new LagerTeil(parent(), lagerteilBezeichnung));
	}

	public void createLagerteil(MsString lagerteilBezeichnung, ObjectId kategorie_id) {
	  add(new LagerTeil(parent(), lagerteilBezeichnung,kategorie_id));
	}
    public void createLagerteil(MsString lagerteilBezeichnung, ObjectId kategorie_id, MsBoolean isFertigprodukt, MsBoolean isRohmaterial, MsMenge mindestBestand, MsMenge maxBestand) {
      add(new LagerTeil(parent(), lagerteilBezeichnung,kategorie_id,isFertigprodukt, isRohmaterial, mindestBestand,  maxBestand));
    }

	/**
	 *
	 * @return Bewegungen ---
	 */
	public Bewegungen getAlleAbgangWgReservierung() {
	// Same fan-out as getAbgänge. No filtering happens at this level, because each part decides
	// which of its movements it returns.
	Bewegungen butestBup= new Bewegungen();
	for (int i = 0; i< this.size(); i++)
	{
		butestBup.addAll(this.get(i).getAlleAbgangWgReservierung());
	}
	return butestBup;
}

    /**
     *
     * @return Bewegungen
     */
    public Bewegungen getAlleBewegAbgangWgMehrbedarf() {
    Bewegungen butestBup= new Bewegungen();
    for (int i = 0; i< this.size(); i++)
    {
        butestBup.addAll(this.get(i).getAlleBewegAbgangWgMehrbedarf());
    }
        return butestBup;
    }
    /**
     *
     * @return Bewegungen
     */
    public Bewegungen getAlleBewegAbgangWgretoure() {
    Bewegungen butestBup= new Bewegungen();
    for (int i = 0; i< this.size(); i++)
    {
        butestBup.addAll(this.get(i).getAlleBewegAbgangWgretoure());
    }
    return butestBup;
    }
    /**
     *
     * @return Bewegungen
     */
    public Bewegungen getAlleBewegAusserordentlicherAbgang() {
    Bewegungen butestBup= new Bewegungen();
    for (int i = 0; i< this.size(); i++)
    {
        butestBup.addAll(this.get(i).getAlleBewegAusserordentlicherAbgang());
    }
    return butestBup;
    }
    /**
     *
     * @return Bewegungen
     */
    public Bewegungen getAllebewegAusserordentlicherZugang() {
    Bewegungen butestBup= new Bewegungen();
    for (int i = 0; i< this.size(); i++)
    {
        butestBup.addAll(this.get(i).getAllebewegAusserordentlicherZugang());
    }
    return butestBup;
    }
    /**
     *
     * @return Bewegungen
     */
    public Bewegungen getAlleBewegZugangWgBestellung() {
    Bewegungen butestBup= new Bewegungen();
    for (int i = 0; i< this.size(); i++)
        {
            butestBup.addAll(this.get(i).getAlleBewegZugangWgBestellung());
        }
    return butestBup;
    }
    /**
     *
     * @return Bewegungen
     */
    public Bewegungen getAlleBewegZugangWgEigenproduktion(){
    Bewegungen butestBup= new Bewegungen();
    for (int i = 0; i< this.size(); i++)
    {
        butestBup.addAll(this.get(i).getAlleBewegZugangWgEigenproduktion());
    }
    return butestBup;
    }

    /**
     *
     * @return Bewegungen
     */
    public Bewegungen getAlleBewegZugangWgMinderbedarf(){
    Bewegungen butestBup= new Bewegungen();
    for (int i = 0; i< this.size(); i++)
    {
        butestBup.addAll(this.get(i).getAlleBewegZugangWgMinderbedarf());
    }
    return butestBup;
    }
    /**
     *
     * @return Bewegungen
     */
    public Bewegungen getAlleBewegZugangWgRetoure(){
    Bewegungen butestBup= new Bewegungen();
    for (int i = 0; i< this.size(); i++)
    {
        butestBup.addAll(this.get(i).getAlleBewegZugangWgRetoure());
    }
    return butestBup;
    }

    /**
     * Alle Lagerbewegungen aller LagerTeile
     * @return Bewegungen
     */
    public Bewegungen getAlleLagerbewegungen() {
    // Merges every part's complete movement list into one result; the typed getters around it each
    // draw on a narrower per-part list.
    Bewegungen butestBup= new Bewegungen();
    for (int i = 0; i< this.size(); i++)
    {
        butestBup.addAll(this.get(i).getAlleLagerbewegungen());
    }
    return butestBup;
    }
    /**
     *
     * @return Bewegungen
     */
    public Bewegungen getAlleZugangWgKundenLieferung() {
    	Bewegungen butestBup= new Bewegungen();
    	
    	for (int i = 0; i< this.size(); i++)
    	{
    		butestBup.addAll(this.get(i).getAlleZugangWgKundenLieferung());
    	}
		return butestBup;
    }
    /**
	 * Bestellvorschläge der LagerTeile der angegebenen Kategorie
     *
	 * @param kategorie Kategorie
	 * @param date MsDate
	 * @return Bestellvorschlaege
	 */
	public Bestellvorschlaege getBestellvorschlaege(Kategorie kategorie, MsDate date){
		// Order proposals restricted to one Kategorie, collected in the index order of the parts.
		Bestellvorschlaege bestellvorschlaege = new Bestellvorschlaege();

		for (int i = 0; i < this.size(); i++) {
			if(this.get(i).getIdAsInt() == 14){
				MsSystem.println("sdfd");
			}
			// The && short-circuits, so brauchstDuWasZum(date) runs only for parts of the given
			// Kategorie, and wasBrauchstDuZum(date) only runs when that check answered true.
			if ((this.get(i).getKategorie().equals(kategorie))&& this.get(i).brauchstDuWasZum(date)) {
				bestellvorschlaege.addAll(this.get(i).wasBrauchstDuZum(date));
			}
		}
		return bestellvorschlaege;
	}
	public Bewegungen getErwarteteKundenlieferungen() {
	Bewegungen butestBup= new Bewegungen();
	for (int i = 0; i< this.size(); i++)
	{
		butestBup.addAll(this.get(i).getErwarteteKundenlieferungen());
	}
	return butestBup;
	}
    public Bewegungen getErwarteteProduktionen(){
    Bewegungen butestBup= new Bewegungen();
    for (int i = 0; i< this.size(); i++)
    {
        butestBup.addAll(this.get(i).getErwarteteProduktionen());
     }
        return butestBup;
    }

	/** Produktionsvorschlaege für alle LagerTeile aus Eigenproduktion
	 * @param kategorie Kategorie
	 * @param date MsDate
	 * @return Bestellvorschlaege
	 */
	public Bestellvorschlaege getProduktionsvorschlaege(Kategorie kategorie,MsDate date){
		Bestellvorschlaege produktionsvorschlaege = new Bestellvorschlaege();

		for (int i = 0; i < this.size(); i++) { // this = alle LagerTeile
			// Only parts flagged for Eigenproduktion are considered; get() turns the MsBoolean
			// into the boolean the if needs.
			if ( (this.get(i)).getIsEigenProduktion().get()) { // bei den Lagerteilen
				if(this.get(i).getIdAsInt() == 263){
					MsSystem.println("sdfd");
				}
				// Same gate as the order proposals: a part contributes only if it reports a need
				// for the date.
				if ( this.get(i).brauchstDuWasZum(date)) {
					produktionsvorschlaege.addAll(this.get(i).wasBrauchstDuZum(date));
				}
	  		}
	  	}
	return produktionsvorschlaege;
	}

	/** Reservierungen
	 *
	 * @return Bewegungen
	 */
	public Bewegungen getReservProduktion() {
	Bewegungen butestBup= new Bewegungen();
	for (int i = 0; i< this.size(); i++)
	{
		butestBup.addAll(this.get(i).getReservProduktion());
	}
	return butestBup;
	}
	/** Reservierungen
	 *
	 * @return Bewegungen
	 */
	public Bewegungen getReservVerkauf() {
	Bewegungen butestBup= new Bewegungen();
	for (int i = 0; i< this.size(); i++)
	{
   		butestBup.addAll(this.get(i).getReservVerkauf());
	}
	return butestBup;
	}
	public Bewegungen getOffeneBestellungen() {
	Bewegungen butestBup= new Bewegungen();
	for (int i = 0; i< this.size(); i++)
	{
		butestBup.addAll(this.get(i).getOffeneBestellungen());
	}
	return butestBup;
	}

	public Bewegungen getOffeneReservierungen() {
	Bewegungen butestBup= new Bewegungen();
	for (int i = 0; i< this.size(); i++)
	{
		butestBup.addAll(this.get(i).getOffeneReservierungen());
	}
	return butestBup;
	}
	public Bewegungen getOffeneReservProduktion() {
	Bewegungen butestBup= new Bewegungen();
	for (int i = 0; i< this.size(); i++)
	{
		butestBup.addAll(this.get(i).getOffeneReservProduktion());
	}
	return butestBup;
	}

	public LagerTeil createLagerteilForMaterialien() {
		// Uses the same parent choice as createLagerteil, but also hands the new part back through
		// last(), which relies on add appending it.
		add(new LagerTeil(parent()));
		return last();
	}

	public LagerTeil createLagerteilForMaterialien(MsString lagerteilBezeichnung) {
	add(new LagerTeil(parent(), lagerteilBezeichnung));
	return last();
	}
	
	/**
	 * Hängt nur die LagerTeile an, die Items haben
	 * @param xml XmlElement
	 */
	public void appendAsXmlToOnlyMitBestand(XmlElement xml){
		for (int i = 0; i < size(); i++) {
			// Parts whose getItems() is empty are skipped, so the XML lists only parts that
			// currently hold items.
			if (!(get(i).getItems().isEmpty())){
				get(i).appendAsXmlTo(xml);
			}
		}
	}
	
	/**
	 * The Aktiv getters from here on use the same fan-out; any restriction to active movements is
	 * applied inside each LagerTeil.
	 */
	public Bewegungen getBestellungenAktiv() {
		Bewegungen butestBup= new Bewegungen();
		for (int i = 0; i< this.size(); i++)
		{
			butestBup.addAll(this.get(i).getBestellungenAktiv());
		}
			return butestBup;
	}

	public Bewegungen getErwarteteKundenlieferungenAktiv()
	{
	Bewegungen butestBup= new Bewegungen();
	for (int i = 0; i< this.size(); i++)
	{
		butestBup.addAll(this.get(i).getErwarteteKundenlieferungenAktiv());
	}
	return butestBup;
	}
	
	public Bewegungen getErwarteteProduktionenAktiv() {
			Bewegungen butestBup= new Bewegungen();
			for (int i = 0; i< this.size(); i++)
			{
				butestBup.addAll(this.get(i).getErwarteteProduktionenAktiv());
			}
			return butestBup;
	}
	public Bewegungen getAlleBestellungen() {
	Bewegungen butestBup= new Bewegungen();
	for (int i = 0; i< this.size(); i++)
	{
		butestBup.addAll(this.get(i).getAlleBestellungen());
	}
	return butestBup;
	}
	public Bewegungen getBestellungenBereitsGeliefert() {
	Bewegungen butestBup= new Bewegungen();
	for (int i = 0; i< this.size(); i++){
		butestBup.addAll(this.get(i).getBestellungenBereitsGeliefert());
	}
	return butestBup;
	}
	public Bewegungen getBestellungenNochNichtGeliefert() {
		Bewegungen butestBup= new Bewegungen();
		for (int i = 0; i< this.size(); i++){
			butestBup.addAll(this.get(i).getBestellungenNochNichtGeliefert());
		}
		return butestBup;
	}
	
	/** Bestellvorschlaege aller LagerTeile
	 *
	 * @param date MsDate
	 * @return Bestellvorschlaege
	 */
	public Bestellvorschlaege getBestellvorschlaege(MsDate date){
		Bestellvorschlaege produktionsvorschlaege = new Bestellvorschlaege();

		// Category-free variant of getBestellvorschlaege: every part is asked
		// brauchstDuWasZum(date), and only the parts that answer true contribute
		// wasBrauchstDuZum(date).
		for (int i = 0; i < this.size(); i++) {
				if ( this.get(i).brauchstDuWasZum(date)) {
					produktionsvorschlaege.addAll(this.get(i).wasBrauchstDuZum(date));
				}
	  	}
	return produktionsvorschlaege;
	}
	/**
	 * 
	 * @return Bewegungen
	 */
	
	public Bewegungen getOffeneErwarteteProduktionenAktiv() {
		Bewegungen butestBup= new Bewegungen();
			for (int i = 0; i< this.size(); i++){
				butestBup.addAll(this.get(i).getOffeneErwarteteProduktionenAktiv());
			}
	return butestBup;
	}

	/** Offene aktive Kundenlieferungen
	 * @return Bewegungen
	 */
	public Bewegungen getOffeneKundenlieferungenAktiv() {
	Bewegungen butestBup= new Bewegungen();
		for (int i = 0; i< this.size(); i++){
			butestBup.addAll(this.get(i).getOffeneKundenlieferungenAktiv());
		}
	return butestBup;
	}

	/** Reservierungen
	 *
	 * @return Bewegungen
	 */

	public Bewegungen getOffeneReservVerkauf(){
		Bewegungen butestBup= new Bewegungen();
		for (int i = 0; i< this.size(); i++){
			butestBup.addAll(this.get(i).getOffeneReservVerkauf());
		}

		return butestBup;
	}
	  /**
     *
     * @return Bewegungen
     */
    public Bewegungen getAlleBewegAbgangWgAuslieferung() {
    Bewegungen butestBup= new Bewegungen();
    for (int i = 0; i< this.size(); i++)
    {
        butestBup.addAll(this.get(i).getAlleBewegAbgangWgAuslieferung());
    }
    return butestBup;
    }

    public Bewegungen getAlleBewegungenVonKategorie(){
        // Merges each part's category movement list; the method below does the same with
        // getAlleErfolgteBewegungenVonKategorie.
        Bewegungen allebewegungen = new Bewegungen();
    	for (int i = 0; i< this.size(); i++)
    	    {
    	         allebewegungen.addAll(this.get(i).getAlleBewegungenVonKategorie());
    	    }

        return allebewegungen;
        
    }
    public Bewegungen getAlleErfolgteBewegungenVonKategorie(){
         Bewegungen allebewegungen = new Bewegungen();
         for (int i = 0; i< this.size(); i++)
            {
                allebewegungen.addAll(this.get(i).getAlleErfolgteBewegungenVonKategorie());

            }
        return allebewegungen;
    }


}
