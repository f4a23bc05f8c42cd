/*
 * Builds filtered lists of text blocks from this collection, one for each target document kind
 * (inquiry, order, account statement), and falls back to a designated default block when no
 * element matches. The default is looked up by id 1 and loaded fully from the Einkauf database.
 * The fallback paths set its document to the requested kind before adding it, so they change that
 * shared element. Deviation blocks are elements whose parent is a positions frame: search and
 * queryNewItem find or create them, and the Abweichung methods put the block held by the global
 * Einkauf instance in front of a filtered list.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkTextbausteineGenerated;
import beltavia.einkauf.komponente.generated.TwTextbausteinGenerated;
import beltavia.system.MsFound;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class EinkTextbausteine extends EinkTextbausteineGenerated //CODEGEN
{
	public EinkTextbausteine() {

	}

	public EinkTextbausteine(Integer daUniqueInternId) {
		super(daUniqueInternId);
	}
	
	public  EinkTextbausteine(MsObject parent)
	{
		super(parent);
	}	

	public static void main(String[] args)
	{
		// Creates an unattached instance only to print its toString output.
		MsObject dummy = new EinkTextbausteine();
		System.out.println("Dummy: " + dummy.toString());
	}
	

	/* infoString(): provides a standard string to display the object */
	public String infoString()
	{
		return super.infoString();
	}

	void newMethod(){//CODEGEN
	}

	public EinkTextbaustein newItem()
	{
		// Delegates to newItem(MsObject) with this collection's parent, so the new element shares
		// that parent and is appended here.
		return newItem(parent());//CODEGEN
	}
	
	/**
	 * Each element's document must be an EinkTextbausteinDokument, or the cast throws
	 * ClassCastException. The result is a new collection, but it holds the same element objects.
	 */
	public EinkTextbausteine getTextbausteineFürAnfrage(boolean defaultTexteHinzufügen){
		EinkTextbausteine dieAnfrageTexte = new EinkTextbausteine();
		for(int i = 0; i<size(); i++){
			if( ((EinkTextbausteinDokument)get(i).getDokument()).isAnfrage() ){
				dieAnfrageTexte.add( get(i) );
			}
		}
		// With the flag false an empty result stays empty; with true it holds exactly the default
		// block.
		if( dieAnfrageTexte.isEmpty() && defaultTexteHinzufügen ){
			TwTextbausteinGenerated defaultTextbaustein = getDefaultObject();
			defaultTextbaustein.setDokument( Einkauf.getEinkauf().getTextbausteinDokumente().getAnfrage() );
			dieAnfrageTexte.add(defaultTextbaustein);
		}
		return dieAnfrageTexte;
	}

	
	/**
	 * Works like the inquiry variant but keeps elements whose document isBestellung.
	 */
	public EinkTextbausteine getTextbausteineFürBestellung(boolean defaultTexteHinzufügen){
		EinkTextbausteine dieBestellungsTexte = new EinkTextbausteine();
		for(int i = 0; i<size(); i++){
			if( ((EinkTextbausteinDokument)get(i).getDokument()).isBestellung() ){
				dieBestellungsTexte.add( get(i) );
			}
		}
		if( dieBestellungsTexte.isEmpty() && defaultTexteHinzufügen ){
			TwTextbausteinGenerated defaultTextbaustein = getDefaultObject();
			defaultTextbaustein.setDokument( Einkauf.getEinkauf().getTextbausteinDokumente().getBestellung() );
			dieBestellungsTexte.add(defaultTextbaustein);
		}
		return dieBestellungsTexte;
	}

	/**
	 * If no element has id 1, this prints an error and returns first(), which is not reloaded from
	 * the database.
	 */
	public EinkTextbaustein getDefaultObject(){
		MsFound found = detectId(1);
		if (found.isNil()){
			MsSystem.printError("EinkTextbausteine - getDefaultObject: not found");
			return first();
		}
		EinkTextbaustein e = (EinkTextbaustein)found.result();
		// alle ben. Attribute laden
	    Einkauf.getEinkauf().getDatabase().queryLoadObject(e);
		return e;
	}
	
	/**
	 * Removes whatever getDefaultObject returns, so when id 1 is missing it is the first element
	 * that is left out of the clone.
	 */
	public EinkTextbausteine getAlleTextbausteineOhneDefault(){
		EinkTextbausteine clone = (EinkTextbausteine)createClone();
		clone.remove(getDefaultObject());
		return clone;
	}

	/**
	 * Returns the given list itself when the global deviation collection has no block for frame.
	 * Otherwise it returns a new list with that block first, e.g. [A, B] becomes [X, A, B].
	 */
	public EinkTextbausteine getTextbausteineAbweichung(EinkTextbausteine textbausteine, TwPositionenFrame frame){
		EinkTextbaustein abweichung = Einkauf.getEinkauf().getAbweichendeTextbausteine().search(frame);
		if(abweichung == null)
			return textbausteine;
			
		EinkTextbausteine clone = new EinkTextbausteine();
		clone.add(abweichung);
		clone.addAll(textbausteine);
		return clone;
	}
	
	public EinkTextbausteine getTextbausteineAbweichungFürAnfragen(TwPositionenFrame frame){
		return getTextbausteineAbweichung(getTextbausteineFürAnfragen(), frame);
	}

	public EinkTextbausteine getTextbausteineAbweichungFürBestellungen(TwPositionenFrame frame){
		return getTextbausteineAbweichung(getTextbausteineFürBestellungen(), frame);
	}


	/**
	 * Behaves like getTextbausteineFürAnfrage(true): the default is always added when nothing
	 * matches.
	 */
	public EinkTextbausteine getTextbausteineFürAnfragen(){
		EinkTextbausteine dieAnfrageTexte = new EinkTextbausteine();
		for(int i = 0; i<size(); i++){
			if( ((EinkTextbausteinDokument)get(i).getDokument()).isAnfrage() ){
				dieAnfrageTexte.add( get(i) );
			}
		}
		if( dieAnfrageTexte.isEmpty() ){
			TwTextbausteinGenerated defaultTextbaustein = getDefaultObject();
			defaultTextbaustein.setDokument( Einkauf.getEinkauf().getTextbausteinDokumente().getAnfrage() );
			dieAnfrageTexte.add(defaultTextbaustein);
		}
		return dieAnfrageTexte;
	}

	public EinkTextbausteine getTextbausteineFürBestellungen(){
		EinkTextbausteine dieBestellungsTexte = new EinkTextbausteine();
		for(int i = 0; i<size(); i++){
			if( ((EinkTextbausteinDokument)get(i).getDokument()).isBestellung() ){
				dieBestellungsTexte.add( get(i) );
			}
		}
		if( dieBestellungsTexte.isEmpty() ){
			TwTextbausteinGenerated defaultTextbaustein = getDefaultObject();
			defaultTextbaustein.setDokument( Einkauf.getEinkauf().getTextbausteinDokumente().getBestellung() );
			dieBestellungsTexte.add(defaultTextbaustein);
		}
		return dieBestellungsTexte;
	}



	public EinkTextbaustein newItem(MsObject komponentenObjekt)
	{
		EinkTextbaustein neuesObject = new EinkTextbaustein(komponentenObjekt);
		add(neuesObject);
		return neuesObject;
	}
	
	/**
	 * Reuses the block whose parent equals frame, or else creates one via newItem(frame) that is
	 * parented to frame and appended here, so repeated calls for one frame yield the same element.
	 */
	public EinkTextbaustein queryNewItem(TwPositionenFrame frame){
		EinkTextbaustein dieAbweichung = search(frame);
		if( dieAbweichung == null ){
			dieAbweichung = newItem(frame);
		}
		return dieAbweichung;
		
	}
	
	/**
	   <em>search</em>
	   suche eine abweichung mit einem bestimmten Objekt-Parent
	*/

	public EinkTextbaustein search(TwPositionenFrame positionen)
	{
		// Linear scan in which the first element with an equal parent wins; an element whose
		// parent is null makes the equals call throw NullPointerException.
		for (int i = 0; i < size(); i++) {
			if( get(i).parent().equals(positionen) )
				return get(i);
		}
		return null;
	}

	/**
	 * Filters by isKontoauszug and, like the plural inquiry and order methods, always falls back
	 * to the default with its document set to the account statement.
	 */
	public EinkTextbausteine getTextbausteineFürKontoauszüge()
	{
		EinkTextbausteine textbausteine = new EinkTextbausteine();
		for (int i = 0; i < size(); i++) {
			if( ((EinkTextbausteinDokument)get(i).getDokument()).isKontoauszug() )
				textbausteine.add( get(i) );
		}
		if( textbausteine.isEmpty() )
		{
			TwTextbausteinGenerated defaultTextbaustein = getDefaultObject();
			defaultTextbaustein.setDokument( Einkauf.getEinkauf().getTextbausteinDokumente().getKontoauszug() );
			textbausteine.add(defaultTextbaustein);
		}
		return textbausteine;
	}
}
