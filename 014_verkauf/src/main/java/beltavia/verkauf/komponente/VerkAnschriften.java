package beltavia.verkauf.komponente;

import beltavia.system.MsAbstractObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.verkauf.komponente.generated.VerkAnschriftenGenerated;

/** Liefert Anschriften und deren Information
 * Enthält Methoden um die richtigen Anschrifte(n) herauszufiltern
 */
public class VerkAnschriften extends VerkAnschriftenGenerated {

	public VerkAnschriften() {
		super();
		
	}
	public VerkAnschriften(Integer id) {
		super(id);
	}
	public VerkAnschriften(MsObject parent) {
		super(parent);
	}
	public static void main(String[] args) {
		
		//Main-Methode
		
		MsObject o = new VerkAnschriften();
		System.out.println("Dummy: "+o.toString());
		
	}
	public String infoString() {
		return super.infoString();
	}
	/**
	 * Collects the addresses flagged for offers, in list order. If none is flagged, the first
	 * address is returned instead, so callers always get at least one entry.
	 */
	public VerkAnschriften getAnschriftenFürAngeboten(){
		//VerkAnschriften Rückgabefelden
		VerkAnschriften angeboten = new VerkAnschriften();
		//For-Schleife durchläuft alle Anschriften
		for (int i=0; i<size(); i++){
			//Ist der Query der Anschrift aktiv?
			if (get(i).getVerwendungsArten().hasAngebot()) {
				//Anschrift wird zu VerkAnschriften hinzugefügt
				angeboten.add(get(i));
			}
		}
		//Angebote leer? Dann erste Anschrift hinzufügen
		if (angeboten.isEmpty()) {
			// Guarantees a non-empty result. If this list is itself empty, first() creates and
			// stores a new address here as a side effect.
			angeboten.add(first());
		}
		return angeboten;
	}
	/**
	 * Like the version without arguments, but the given current address is always offered even if
	 * it is not flagged, unless it is marked deleted. It must not be null, because it is
	 * dereferenced below.
	 */
	public VerkAnschriften getAnschriftenFürAngeboten(VerkAnschrift aktuelleAnschrift){
		//VerkAnschriften Rückgabefelden
	    VerkAnschriften angeboten = new VerkAnschriften();
	    //Prüfen ob die aktuelle Anschrift schon in der Liste ist
	    boolean aktuelleAnschriftVorhanden= false;
		//For-Schleife durchläuft alle Anschriften
		for (int i=0; i<size(); i++){
			//Ist der Query der Anschrift aktiv?
			if (get(i).getVerwendungsArten().hasAngebot()) {
				//Anschrift wird zu VerkAnschriften hinzugefügt
				angeboten.add(get(i));
				// Matching uses equals(), so a current address that is equal to a flagged entry is
				// not added a second time.
				if (get(i).equals(aktuelleAnschrift)) {
				    aktuelleAnschriftVorhanden=true;
				}
			}
		}
		//Ist die aktuelle Anschrift noch nicht in der Liste - und nicht gelöscht - dann Liste erweitern
		if (!aktuelleAnschriftVorhanden && !aktuelleAnschrift.getIsGelöscht().get()){
		    // The unflagged current address is added after all flagged ones, so it is always the
		    // last entry.
		    angeboten.add(aktuelleAnschrift);
		}
		//Angebote leer? Dann erste Anschrift hinzufügen
		if (angeboten.isEmpty()) {
			// Only reached if nothing is flagged and the current address is deleted.
			angeboten.add(first());
		}
		return angeboten;
	}
	/**
	 * Addresses flagged for order confirmations, or the first address if none is flagged.
	 */
	public VerkAnschriften getAnschriftenFürAufträge(){
		//VerkAnschriften Rückgabefelden
		VerkAnschriften bestätigungen = new VerkAnschriften();
		//For-Schleife durchläuft alle Anschriften
		for (int i=0; i<size(); i++){
			//Ist der Query der Anschrift aktiv?
			if (get(i).getVerwendungsArten().hasAuftragsbestätigung()) {
				//Anschrift wird zu VerkAnschriften hinzugefügt
				bestätigungen.add(get(i));
			}
		}
		//Liste leer? Dann erste Anschrift hinzufügen
		if (bestätigungen.isEmpty()) {
			bestätigungen.add(first());
		}
		return bestätigungen;
	}		
	/**
	 * Same rule as the offer variant, filtered on order confirmations: flagged addresses plus the
	 * current one unless it is deleted, with the first address as a fallback.
	 */
	public VerkAnschriften getAnschriftenFürAufträge(VerkAnschrift aktuelleAnschrift){
		//VerkAnschriften Rückgabefelden
	    VerkAnschriften bestätigungen = new VerkAnschriften();
	    //Prüfen ob die aktuelle Anschrift schon in der Liste ist
	    boolean aktuelleAnschriftVorhanden= false;
		//For-Schleife durchläuft alle Anschriften
		for (int i=0; i<size(); i++){
			//Ist der Query der Anschrift aktiv?
			if (get(i).getVerwendungsArten().hasAuftragsbestätigung()) {
				//Anschrift wird zu VerkAnschriften hinzugefügt
				bestätigungen.add(get(i));
				if (get(i).equals(aktuelleAnschrift)) {
				    aktuelleAnschriftVorhanden=true;
				}
			}
		}
		//Ist die aktuelle Anschrift noch nicht in der Liste - und nicht gelöscht - dann Liste erweitern
		if (!aktuelleAnschriftVorhanden && !aktuelleAnschrift.getIsGelöscht().get()){
		    bestätigungen.add(aktuelleAnschrift);
		}
		//Liste leer? Dann erste Anschrift hinzufügen
		if (bestätigungen.isEmpty()) {
			bestätigungen.add(first());
		}
		return bestätigungen;
	}
	/**
	 * Addresses flagged for credit notes, or the first address if none is flagged.
	 */
	public VerkAnschriften getAnschriftenFürGutschriften(){
		//VerkAnschriften Rückgabefelden
		VerkAnschriften gutschiften = new VerkAnschriften();
		//For-Schleife durchläuft alle Anschriften
		for (int i=0; i<size(); i++){
			//Ist der Query der Anschrift aktiv?
			if (get(i).getVerwendungsArten().hasGutschrift()) {
				//Anschrift wird zu VerkAnschriften hinzugefügt
				gutschiften.add(get(i));
			}
		}
		//Liste leer? Dann erste Anschrift hinzufügen
		if (gutschiften.isEmpty()) {
			gutschiften.add(first());
		}
		return gutschiften;
	}	
	/**
	 * Same rule for credit notes: flagged addresses plus the current one unless it is deleted,
	 * with the first address as a fallback.
	 */
	public VerkAnschriften getAnschriftenFürGutschriften(VerkAnschrift aktuelleAnschrift){
		//VerkAnschriften Rückgabefelden
	    VerkAnschriften gutschriften = new VerkAnschriften();
	    //Prüfen ob die aktuelle Anschrift schon in der Liste ist
	    boolean aktuelleAnschriftVorhanden= false;
		//For-Schleife durchläuft alle Anschriften
		for (int i=0; i<size(); i++){
			//Ist der Query der Anschrift aktiv?
			if (get(i).getVerwendungsArten().hasGutschrift()) {
				//Anschrift wird zu VerkAnschriften hinzugefügt
				gutschriften.add(get(i));
				if (get(i).equals(aktuelleAnschrift)) {
				    aktuelleAnschriftVorhanden=true;
				}
			}
		}
		//Ist die aktuelle Anschrift noch nicht in der Liste - und nicht gelöscht - dann Liste erweitern
		if (!aktuelleAnschriftVorhanden && !aktuelleAnschrift.getIsGelöscht().get()){
		    gutschriften.add(aktuelleAnschrift);
		}
		//Liste leer? Dann erste Anschrift hinzufügen
		if (gutschriften.isEmpty()) {
			gutschriften.add(first());
		}
		return gutschriften;
	}
	/**
	 * Addresses flagged for delivery notes, or the first address if none is flagged.
	 */
	public VerkAnschriften getAnschriftenFürLieferungen(){
		//VerkAnschriften Rückgabefelden
		VerkAnschriften lieferanschriften = new VerkAnschriften();
		//For-Schleife durchläuft alle Anschriften
		for (int i=0; i<size(); i++){
			//Ist der Query der Anschrift aktiv?
			if (get(i).getVerwendungsArten().hasLieferschein()) {
				//Anschrift wird zu VerkAnschriften hinzugefügt
				lieferanschriften.add(get(i));
			}
		}
		//Liste leer? Dann erste Anschrift hinzufügen
		if (lieferanschriften.isEmpty()) {
			lieferanschriften.add(first());
		}
		return lieferanschriften;
	}
	/**
	 * Same rule for delivery notes: flagged addresses plus the current one unless it is deleted,
	 * with the first address as a fallback.
	 */
	public VerkAnschriften getAnschriftenFürLieferungen(VerkAnschrift aktuelleAnschrift){
		//VerkAnschriften Rückgabefelden
	    VerkAnschriften lieferanschriften = new VerkAnschriften();
	    //Prüfen ob die aktuelle Anschrift schon in der Liste ist
	    boolean aktuelleAnschriftVorhanden= false;
		//For-Schleife durchläuft alle Anschriften
		for (int i=0; i<size(); i++){
			//Ist der Query der Anschrift aktiv?
			if (get(i).getVerwendungsArten().hasLieferschein()) {
				//Anschrift wird zu VerkAnschriften hinzugefügt
				lieferanschriften.add(get(i));
				if (get(i).equals(aktuelleAnschrift)) {
				    aktuelleAnschriftVorhanden=true;
				}
			}
		}
		//Ist die aktuelle Anschrift noch nicht in der Liste - und nicht gelöscht - dann Liste erweitern
		if (!aktuelleAnschriftVorhanden && !aktuelleAnschrift.getIsGelöscht().get()){
		    lieferanschriften.add(aktuelleAnschrift);
		}
		//Liste leer? Dann erste Anschrift hinzufügen
		if (lieferanschriften.isEmpty()) {
			lieferanschriften.add(first());
		}
		return lieferanschriften;
	}
	/**
	 * Addresses flagged for dunning letters, or the first address if none is flagged.
	 */
	public VerkAnschriften getAnschriftenFürMahnungen(){
		//VerkAnschriften Rückgabefelden
		VerkAnschriften mahnanschriften = new VerkAnschriften();
		//For-Schleife durchläuft alle Anschriften
		for (int i=0; i<size(); i++){
			//Ist der Query der Anschrift aktiv?
			if (get(i).getVerwendungsArten().hasMahnung()) {
				//Anschrift wird zu VerkAnschriften hinzugefügt
				mahnanschriften.add(get(i));
			}
		}
		//Liste leer? Dann erste Anschrift hinzufügen
		if (mahnanschriften.isEmpty()) {
			mahnanschriften.add(first());
		}
		return mahnanschriften;
	}
	/**
	 * Same rule for dunning letters: flagged addresses plus the current one unless it is deleted,
	 * with the first address as a fallback.
	 */
	public VerkAnschriften getAnschriftenFürMahnungen(VerkAnschrift aktuelleAnschrift){
		//VerkAnschriften Rückgabefelden
	    VerkAnschriften mahnanschriften = new VerkAnschriften();
	    //Prüfen ob die aktuelle Anschrift schon in der Liste ist
	    boolean aktuelleAnschriftVorhanden= false;
		//For-Schleife durchläuft alle Anschriften
		for (int i=0; i<size(); i++){
			//Ist der Query der Anschrift aktiv?
			if (get(i).getVerwendungsArten().hasMahnung()) {
				//Anschrift wird zu VerkAnschriften hinzugefügt
				mahnanschriften.add(get(i));
				if (get(i).equals(aktuelleAnschrift)) {
				    aktuelleAnschriftVorhanden=true;
				}
			}
		}
		//Ist die aktuelle Anschrift noch nicht in der Liste - und nicht gelöscht - dann Liste erweitern
		if (!aktuelleAnschriftVorhanden && !aktuelleAnschrift.getIsGelöscht().get()){
		    mahnanschriften.add(aktuelleAnschrift);
		}
		//Liste leer? Dann erste Anschrift hinzufügen
		if (mahnanschriften.isEmpty()) {
			mahnanschriften.add(first());
		}
		return mahnanschriften;
	}
	/**
	 * Addresses flagged for invoices, or the first address if none is flagged.
	 */
	public VerkAnschriften getAnschriftenFürRechnungen(){
		//VerkAnschriften Rückgabefelden
		VerkAnschriften rechnungsanschriften = new VerkAnschriften();
		//For-Schleife durchläuft alle Anschriften
		for (int i=0; i<size(); i++){
			//Ist der Query der Anschrift aktiv?
			if (get(i).getVerwendungsArten().hasRechnung()) {
				//Anschrift wird zu VerkAnschriften hinzugefügt
				rechnungsanschriften.add(get(i));
			}
		}
		//Liste leer? Dann erste Anschrift hinzufügen
		if (rechnungsanschriften.isEmpty()) {
			rechnungsanschriften.add(first());
		}
		return rechnungsanschriften;
	}
	/**
	 * Same rule for invoices: flagged addresses plus the current one unless it is deleted, with
	 * the first address as a fallback.
	 */
	public VerkAnschriften getAnschriftenFürRechnungen(VerkAnschrift aktuelleAnschrift){
		//VerkAnschriften Rückgabefelden
	    VerkAnschriften rechnungsanschriften = new VerkAnschriften();
	    //Prüfen ob die aktuelle Anschrift schon in der Liste ist
	    boolean aktuelleAnschriftVorhanden= false;
		//For-Schleife durchläuft alle Anschriften
		for (int i=0; i<size(); i++){
			//Ist der Query der Anschrift aktiv?
			if (get(i).getVerwendungsArten().hasRechnung()) {
				//Anschrift wird zu VerkAnschriften hinzugefügt
				rechnungsanschriften.add(get(i));
				if (get(i).equals(aktuelleAnschrift)) {
				    aktuelleAnschriftVorhanden=true;
				}
			}
		}
		//Ist die aktuelle Anschrift noch nicht in der Liste - und nicht gelöscht - dann Liste erweitern
		if (!aktuelleAnschriftVorhanden && !aktuelleAnschrift.getIsGelöscht().get()){
		    rechnungsanschriften.add(aktuelleAnschrift);
		}
		//Liste leer? Dann erste Anschrift hinzufügen
		if (rechnungsanschriften.isEmpty()) {
			rechnungsanschriften.add(first());
		}
		return rechnungsanschriften;
	}
	
	
	void newMethod()
	{
		
	}
	/**
	 * Uses the list's own parent, so the preset defaults in newItem(MsObject) apply.
	 */
	public VerkAnschrift newItem(){
	    return newItem( (MsObject) parent());

	}
	/**
	 * Creates an address under the given parent, adds it to this list and returns it.
	 */
	public VerkAnschrift newItem(MsObject aParent) {
		VerkAnschrift anschrift = new VerkAnschrift(aParent);
		//Vorbelegung verwenden
	    VerkKunde vorbelegung=Verkauf.getVerkauf().getKunden().getVorbelegung();
		// The preset customer's own addresses are not filled from itself. Every other parent gets
		// the preset's usage flags, postcode, town and country.
		if (!aParent.equals(vorbelegung)) {
		    VerkAnschrift vorbelegungAnschrift=vorbelegung.getAnschrift();
			VerkAnschriftVerwendungsArtenUsed verwendungsArten=vorbelegungAnschrift.getVerwendungsArten();
			anschrift.getVerwendungsArten().setQueryAngeboten(verwendungsArten.hasAngebot());
			anschrift.getVerwendungsArten().setQueryRechnungen(verwendungsArten.hasRechnung());
			anschrift.getVerwendungsArten().setQueryKontoauszüge(verwendungsArten.hasKontoauszug());
			anschrift.getVerwendungsArten().setQueryAuftragsbestätigung(verwendungsArten.hasAuftragsbestätigung());
			anschrift.getVerwendungsArten().setQueryGutschriften(verwendungsArten.hasGutschrift());
			anschrift.getVerwendungsArten().setQueryLieferschein(verwendungsArten.hasLieferschein());
			anschrift.getVerwendungsArten().setQueryMahnung(verwendungsArten.hasMahnung());
			// Postcode and town are taken via copy(). The country is assigned as the same object
			// as the preset's.
			anschrift.setPlz(vorbelegungAnschrift.getPlz().copy());
			anschrift.setOrt(vorbelegungAnschrift.getOrt().copy());
			anschrift.setLand(vorbelegungAnschrift.getLand());				
		}

		// Defaults are applied before adding, so the list never holds the address before it is
		// filled.
		add(anschrift);
		return anschrift;
	}
	
	/**
	 * Creates an address if the list is empty, so the result is always an entry of this list.
	 */
	public VerkAnschrift getDefaultAnschrift() {
		if (isEmpty()){
			newItem();
		}
		return first();
	}
	/**
	 * Finds the first address whose Name1 equals the text exactly, which is case-sensitive.
	 * Without a match it returns the default address and does not signal a miss.
	 */
	public VerkAnschrift searchAnschrift(String anAnschrift) {
		for (int i=0;i<size();i++) {			
			if (get(i).getName1().get().equals(anAnschrift)) {
				return get(i);
			}
		}
		return getDefaultAnschrift();

	}

	
	/**
	 * Returns only the first address that has the given usage type. Falls back to the first
	 * address, which may create one.
	 */
	public VerkAnschrift getAnschriftFür(VerkAnschriftVerwendungsArt anArt) {
		for (int i=0; i<size();i++) {
			if (get(i).getVerwendungsArten().hasVerwendungsArt(anArt)) {
				return get(i);
			}			
		}
		return first();
	}
	/**
	 * Never returns null: on an empty list it logs an error and calls newItem(), which adds a new
	 * address to this list, so reading the first entry can change the collection.
	 */
	public VerkAnschrift first() {
		if (isEmpty())
		{
			MsSystem.printError("Error: "+((MsAbstractObject) parent()).infoString()+" VerkAnschriften empty");
			return newItem();
		}
		else
			return super.first();
	}
	/**
	 * The frame sets the usage type on the new address before it is added to the list.
	 */
	public VerkAnschrift newItem(TwPositionenFrame frame){
		VerkAnschrift anschrift = new VerkAnschrift(parent());
		frame.setAnschriftVerwendungsArt(anschrift);
		this.add(anschrift);
		return anschrift;
	}

	/**
	 * Addresses created for a call-off are marked for delivery notes only. The preset defaults are
	 * not applied here.
	 */
	public VerkAnschrift newItem(VerkAbruf frame){
		VerkAnschrift anschrift = new VerkAnschrift(parent());
		anschrift.getVerwendungsArten().setQueryLieferschein(true);
		this.add(anschrift);
		return anschrift;
	}
	/**
	 * Same filter pattern for account statements, with the first address as a fallback when none
	 * is flagged.
	 */
	public VerkAnschriften getAnschriftenFürKontoauszüge() {


		//VerkAnschriften Rückgabefelden
		VerkAnschriften kontoauszugssanschriften = new VerkAnschriften();
		//For-Schleife durchläuft alle Anschriften
		for (int i=0; i<size(); i++){
			if (get(i).getVerwendungsArten().hasKontoauszug()) {
				kontoauszugssanschriften.add(get(i));
			}
		}
		//Liste leer? Dann erste Anschrift hinzufügen
		if (kontoauszugssanschriften.isEmpty()) {
			kontoauszugssanschriften.add(first());
		}
		return kontoauszugssanschriften;
	}

}
