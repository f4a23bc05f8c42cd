/*
 * Classifies account kinds by their stored id: each single predicate compares getIdAsInt with one
 * id constant, and the group predicates combine them. The groups overlap, so one kind can answer
 * true to several of them, and an id without a constant, such as 1, answers false to every
 * predicate. The text form is the kind's name, and constructing with a parent reference registers
 * the object with the database.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaKontoArtGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

/**
 * Konto Arten. 
 *	
*/

public class BuhaKontoArt extends BuhaKontoArtGenerated {
 
 
  

 // ----------------------------------------------------------------------
 public boolean isGeldKonto () {
 	// True only for ids 5 and 6.
 	return isBankKonto() || isKasseKonto();
 }

 // ----------------------------------------------------------------------
 public boolean isZahlungsKonto () {
 	// Adds the clearing kind, giving ids 4, 5 and 6.
 	return isGeldKonto() || isVerrechnungsKonto();
 }

 // ----------------------------------------------------------------------
 public boolean isKostenOderProvisionsKonto () {
 	// Ids 10, 11 and 12.
 	return isKostenKonto() || isVersandkostenKonto() || isProvisionsKonto();
 }

 // ----------------------------------------------------------------------
 public boolean isEinnahmenKonto () {
 	// Payment kinds plus bad-debt and received-discount kinds: ids 4, 5, 6, 8 and 9.
 	return isZahlungsKonto() || isForderungsverlustKonto() || isErhalteneSkontiKonto();
 }

 // ----------------------------------------------------------------------
 public boolean isAusgabenKonto () {
 	// Payment kinds plus shipping-cost and granted-discount kinds: ids 4, 5, 6, 7 and 11. For
 	// example, a kind with id 11 is true here and in isKostenOderProvisionsKonto, but false in
 	// isEinnahmenKonto.
 	return isZahlungsKonto() || isVersandkostenKonto() || isGewährteSkontiKonto();
 }


 /**
  * The constants are row ids of stored kinds; changing a number changes which stored row each
  * predicate matches.
  */
 public static final int MAHNKOSTEN=2;  
 public static final int MAHNGEBÜHR=3;
 public static final int VERRECHNUNG=4;
 public static final int BANKEN=5;
/** Barkassen */
 public static final int KASSEN=6;
 /** für vereinbarte Skonti */
 public static final int GEWÄHRTE_SKONTI=7;
 /** für erhaltene Skonti */
 public static final int ERHALTENE_SKONTI=8;
 public static final int FORDERUNGSVERLUST=9;
 public static final int KOSTENKONTEN=10;
 public static final int VERSANDKOSTEN = 11;
 /** Provisionen */
 public static final int PROVISION=12;
 /**
  * Revenue, debtor and creditor kinds, like the two dunning kinds, belong to none of the group
  * predicates.
  */
 public static final int ERLÖSKONTEN=13;  

  /** Forderungen an Kunden */
 public static final int DEBITORENKONTEN=14;
 /** Schulden für Waren von Lieferanten */
 public static final int KREDITORENKONTEN=15;

   
/** @return boolean true, wenn das BuhaKonto ein Bankkonto ist, d.h. 
 * Typ = BuhaKontoArt.BANKEN 
 */
 public boolean isBankKonto () {
 	// Compares ids only, so any object with id 5 counts as a bank account.
 	return getIdAsInt() == BANKEN;
 }

 // ----------------------------------------------------------------------
   
   /** @return boolean true, wenn das BuhaKonto ein Kassakonto ist, d.h. 
   * Typ = BuhaKontoArt.KASSEN
    */
 public boolean isKasseKonto () {
  	return getIdAsInt() == KASSEN;
 }

 // ----------------------------------------------------------------------

 public boolean isVerrechnungsKonto ()  {
  	return getIdAsInt() == VERRECHNUNG;
 }

 // ----------------------------------------------------------------------

 public boolean isMahngebührKonto ()  {
  	return getIdAsInt() == MAHNGEBÜHR;
 }

 // ----------------------------------------------------------------------

 public boolean isMahnkostenKonto ()  {
 	// Id 2, a separate kind from the dunning fee kind with id 3.
 	return getIdAsInt() == MAHNKOSTEN;
 }

 // ----------------------------------------------------------------------
 public boolean isGewährteSkontiKonto () {
 	return getIdAsInt() == GEWÄHRTE_SKONTI;
 }

 // ----------------------------------------------------------------------

 public boolean isErhalteneSkontiKonto () {
 	return getIdAsInt() == ERHALTENE_SKONTI;
 }

 // ----------------------------------------------------------------------

 public boolean isForderungsverlustKonto () {
 	return getIdAsInt() == FORDERUNGSVERLUST;
 }

 // ----------------------------------------------------------------------

 public boolean isKostenKonto ()  {
 	return getIdAsInt() == KOSTENKONTEN;
 }

 // ----------------------------------------------------------------------

 public boolean isVersandkostenKonto ()  {
  	return getIdAsInt() == VERSANDKOSTEN;
 }

 // ----------------------------------------------------------------------

 

 // ----------------------------------------------------------------------

 public boolean isProvisionsKonto ()  {
 	return getIdAsInt() == PROVISION;
 }

 // ----------------------------------------------------------------------

 public boolean isErlösKonto ()  {
 	return getIdAsInt() == ERLÖSKONTEN;
 }

 // ----------------------------------------------------------------------

 public boolean isDebitorKonto ()  {
 	return getIdAsInt() == DEBITORENKONTEN;
 }

 // ----------------------------------------------------------------------

 public boolean isKreditorenKonto ()  {
 	return getIdAsInt() == KREDITORENKONTEN;
 }


	public BuhaKontoArt() {
	}
	// ----------------------------------------------------------------------	   
	/** Create a new Object with new Id.*/
	public BuhaKontoArt(MsObject pObjectReference) {
		super(pObjectReference);
		// Only this constructor registers the new kind with the database.
		MsSystem.getDatabase().addObject(this);
	}
	// ----------------------------------------------------------------------	   
 public MsObject getSqlParent()  {
  return parent();
 }
	
	
	/** Create a object with defined Id.*/
	public BuhaKontoArt(Integer id) {
		super(id);	
	}
   public static void main(String[] argv) {
       BuhaKontoArt obj = new BuhaKontoArt();
      System.out.println("Dummy: " + obj.toString());
   }
	public String infoString() {
		// Returns the stored name value rather than the base class's text.
		return getName().get();
	}
}
