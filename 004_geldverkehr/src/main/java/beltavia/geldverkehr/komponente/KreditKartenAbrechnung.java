/*
 * Represents a credit card statement whose parent is a credit card and serves the data for its
 * dialogs. It finds booked direct debits on the card's bank account that can be matched to the
 * statement. It also sums open amounts, credit-note payments and main-claim payments over its
 * non-deleted movements. For the payment assignment dialog it builds the parameter table and
 * passes stores on to its money movement. Dialog names are matched ignoring case, and unknown
 * names fall back to the superclass or an empty table.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.GeldverkehrGenerated;
import beltavia.geldverkehr.komponente.generated.KreditKartenAbrechnungGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

public class KreditKartenAbrechnung extends KreditKartenAbrechnungGenerated {
  public KreditKartenAbrechnung(){
    super();
  }
  public KreditKartenAbrechnung(java.lang.Integer param){
    super(param);
  }
  /**
   * Unlike the no-argument and Integer constructors, this one adds the new object to the
   * Geldverkehr database right after the superclass has set it up.
   */
  public KreditKartenAbrechnung(MsObject parent){
    super(parent);
  ((MsKomponentenObject)Geldverkehr.getGeldverkehr()).getDatabase().addObject(this);
  }
  public MsObject getSqlParent(){
    return(parent());
  }
  public String infoString(){
    return(super.infoString());  }
  /**
   * Builds an instance through the no-argument constructor, so it is never added to the database,
   * and only prints it.
   */
  public static void main(String[] args){
    MsObject ob=new KreditKartenAbrechnung();
    System.out.println("Dummy: "+ob.toString());
  }
  /** Gibt das zu der Abrechnung gehörende Kreditkartenkonto zurück
  *@return das Kreditkartenkonto
  */

    public Kreditkarte getKreditkarte(){
      ((MsKomponentenObject)Geldverkehr.getGeldverkehr()).getDatabase().queryLoadObject(this.parent());
      // The database is asked to load the parent before it is returned, and the cast fails if the
      // parent is not a Kreditkarte.
      return((Kreditkarte)parent());
    }
    
   /** Prüft, welche Lastschriften dem Kreditkartenabrechnungskonto zugeordnet werden können
   *@return Ein Bewegungen-Objekt mit den Lastschriften
   */

  
    public Bewegungen getMöglicheGeldbewegungen(){
      Bewegungen zahlungen = new Bewegungen();
      // Candidates come from the non-deleted movements of the bank account linked to the card, not
      // from this statement's own movements.
      Bewegungen all = ((AbstractKontext)getKreditkarte().getBankKonto()).getBewegungenNichtGelöscht();
      for (int i = 0; i<all.size();i++){
        GeldBewegung b = (GeldBewegung) all.get(i);
        MsObject ZA = b.getZahlungsArt();
        ZahlungsArt testZahlungsArt = ((GeldverkehrGenerated)Geldverkehr.getInstance()).getZahlungsArten().searchZahlungsArt("Lastschrift");
        // Only booked (status true) direct debits qualify. A movement without a payment type
        // is skipped. The lookup by name runs again on each pass
        // through the loop.
        if (b.getStatus().get()&&ZA!=null&&ZA.equals(testZahlungsArt)){
          zahlungen.add(b);
        }
      }
      // The matches are sorted before returning, and an account with no matching movements yields
      // an empty Bewegungen.
      zahlungen.sort();
      return (zahlungen);
    }

    /**
     * The payment display and open-amount dialogs are answered by the money movement, while the
     * assignment dialog is answered by this class.
     */
    public ParameterHashtable getTheDataFor(String aDialogName){
      if (aDialogName.equalsIgnoreCase("GeldbewegungZahlungenAnzeigenFrame")){
        return(getGeldBewegung().getTheDataForGeldbewegungZahlungenAnzeigen());
      } else if (aDialogName.equalsIgnoreCase("KreditkartenAbrechnungZahlungenzuordnenFrame")){
        return(getTheDataForKreditkartenAbrechnungZahlungenzuordnen());
      } else if (aDialogName.equalsIgnoreCase("OffeneBetraegeModifizierenFrame")){
        return(getGeldBewegung().getTheDataForOffeneBetraegeModifizieren());
      } else return(super.getTheDataFor(aDialogName));
    }

    /**
     * Only the statement list page is supported, and any other name is logged and gets an empty
     * table rather than null.
     */
    public ParameterHashtable getThePageDataFor(String aDialogName){
      MsSystem.println("Kreditkartenabrechnung getThePageDataFor: "+aDialogName);
      if (aDialogName.equalsIgnoreCase("KreditkartenAbrechnungenFrame")){
        return(getGeldBewegung().getThePageDataForKreditkartenAbrechnungen(this)); 
      } else {
        MsSystem.println("Dialog not found: "+aDialogName);
        return(new ParameterHashtable());  
      }
    }

  /**
   * The text has four lines: the card name with "Abrechnung", the card number, the valid-until
   * value and the name again. Each getKreditkarte call queries the database for the parent again.
   */
  public String getVerwendungszweck(){
    String result=
        getKreditkarte().getName()+" Abrechnung "+"\n"+
        "Kartennummer "+getKreditkarte().getNummer()+"\n"+
        getKreditkarte().getGültigBis()+"\n"+
        getKreditkarte().getName()
        ;
    return (result);
  }
  
  
  public boolean isKreditKartenAbrechnung() {
    return true;
  }
  /**
   * Joins date, receipt number, currency name, amount and status of the money movement, each
   * followed by "|", including after the last field.
   */
  public String tableName(){
    String result =
    getGeldBewegung().getDatum() + "|" +
    getGeldBewegung().getBelegNummer() + "|" +
    getGeldBewegung().getBetrag().getWährung().getName ()+ "|" +
    getGeldBewegung().getBetrag() + "|" +
    getGeldBewegung().getStatusString() + "|";
    return (result);
    }
  /**
   * The no-argument constructor runs first, then the parent is set, and only then is the object
   * added to the database, so it is added with its parent already in place.
   */
  public KreditKartenAbrechnung(Kreditkarte Kreditkonto){
    this();
    this.setParent(Kreditkonto);
    ((MsKomponentenObject)Geldverkehr.getGeldverkehr()).getDatabase().addObject(this);
  }
  
  /** Gibt die Summe der offenen Kartenzahlungen zurück
  *@return Liefert das Geldbetrag-Objekt mit den offenen Kartenzahlungen
  */
  public MsAmount getOffeneKartenzahlungen(){
    // Only movements that report isOffen add their amount, so with no open movements the result is
    // the freshly created MsAmount.
    MsAmount offeneZahlungen= new MsAmount();
    Bewegungen all=this.getBewegungenNichtGelöscht();
    for(int i=0;i<all.size();i++){
      AbstractBewegung abr = all.get(i);
      if (abr.isOffen())offeneZahlungen.add(abr.getBetrag());
    }
    return(offeneZahlungen);
  }

  /** Gibt die Summe der Gutschriften zurück
*@return Liefert das Betrag-Objekt mit den Gutschriften
*/

  public MsAmount getSummeKartenRechnungenGutschriften()
  {
    // Adds each non-deleted movement's payments against credit notes, whether or not that movement
    // is open.
    MsAmount summeZahlungen=new MsAmount();
    Bewegungen bewegungen = this.getBewegungenNichtGelöscht();
    for (int i = 0; i<bewegungen.size();i++)
      {
        AbstractBewegung bewegung = bewegungen.get(i);
        summeZahlungen.add(bewegung.getSummeZahlungenFuerGutschriften());
      }
    return(summeZahlungen);
  }

  
/** Gibt die Summe der offenen Posten zurück
  *@return Liefert das Betrag-Objekt mit den offenen Posten
  */

  public MsAmount getSummeKartenRechnungenOffenePosten()
  {
    // Uses the same loop as the credit-note sum but adds each movement's payments against the main
    // claim.
    MsAmount summeZahlungen=new MsAmount();
    Bewegungen bewegungen = this.getBewegungenNichtGelöscht();
    for (int i = 0; i<bewegungen.size();i++)
      {
        AbstractBewegung bewegung = bewegungen.get(i);
        summeZahlungen.add(bewegung.getSummeZahlungenFuerHauptforderung());
      }
    return(summeZahlungen);
  }

  
   /** Liefert alle Daten, um die Bewegungen für die Kreditkartenkonten zuzuordnen.
   *@return Parameterhashtable
   */

  
  public ParameterHashtable getTheDataForKreditkartenAbrechnungZahlungenzuordnen(){
    // Entries are declared as type and name pairs: a NamedObjectIds list with its selected
    // NamedObjectId, then Strings. Each sum is split into a currency-name key and a value key
    // ending in 1.
    ParameterHashtable tmpHashTable=  new ParameterHashtable(new String[] {"NamedObjectIds","alleOffeneRechnungen","NamedObjectId","offeneRechnungen","String","summeAusgewaehlteRechnungen","String","summeAusgewaehlteRechnungen1","String","summeKartenRechnungen","String","summeKartenRechnungen1","String","summeGutschriften","String","summeGutschriften1","String","summeOffeneKartenzahlungen","String","summeOffeneKartenzahlungen1","String","kreditkarte","String","abrechnungsnummer","String","kontolastschriftDerKartenOrganisation"});
    Geschue4ftsVorfue4lle GeldbewegungZahlungZuordnenPostenFuerKreditKarte = getGeldBewegung().getGeldbewegungZahlungZuordnenPostenFuerKreditKarte();
    tmpHashTable.putNamedObjectIdsAndId("alleOffeneRechnungen","offeneRechnungen",GeldbewegungZahlungZuordnenPostenFuerKreditKarte.asTableIds("KreditkartenZahlungenZuordnen"));
    tmpHashTable.putString("summeAusgewaehlteRechnungen","");
    // Nothing is selected yet, so the selected sum starts with an empty currency and the value 0.
    tmpHashTable.putString("summeAusgewaehlteRechnungen1","0");
    MsAmount summeKartenRechnungen = GeldbewegungZahlungZuordnenPostenFuerKreditKarte.getOffenePostenNichtGelöscht().getGesamtBetragAsAmount();
    tmpHashTable.putString("summeKartenRechnungen",summeKartenRechnungen.getWährung().getName());
    tmpHashTable.putString("summeKartenRechnungen1",summeKartenRechnungen.getBetrag().toString());
    MsAmount summeGutschriften = GeldbewegungZahlungZuordnenPostenFuerKreditKarte.getGutschriften().getGesamtBetragAsAmount();
    tmpHashTable.putString("summeGutschriften",summeGutschriften.getWährung().getName());
    tmpHashTable.putString("summeGutschriften1",summeGutschriften.getBetrag().toString());
    // Open card payments are the open postings minus the credit notes, so 500 of open invoices and
    // 120 of credits give 380, stored as currency name and amount.
    MsAmount summeOffeneKartenZahlungen = MsAmount.differenceOf(summeKartenRechnungen,summeGutschriften);
    tmpHashTable.putString("summeOffeneKartenzahlungen",summeOffeneKartenZahlungen.getWährung().getName());
    tmpHashTable.putString("summeOffeneKartenzahlungen1",summeOffeneKartenZahlungen.getBetrag().toString());
    tmpHashTable.putString("kreditkarte",getKreditkarte().infoString());
    tmpHashTable.putString("abrechnungsnummer",getBelegNummer());
    // The debit by the card organisation is the amount of this statement's money movement.
    tmpHashTable.putString("kontolastschriftDerKartenOrganisation",getGeldBewegung().getBetrag().toString());
    return (tmpHashTable);
  }
     /**
      * Both assignment dialogs are stored through the same method on the money movement, and any
      * other name goes to the superclass.
      */
     public void storeTheDataFor(String aDialogName, ParameterHashtable aHashtable){
        if (aDialogName.equalsIgnoreCase("KreditkartenAbrechnungZahlungenzuordnenFrame")){
          getGeldBewegung().storeTheDataForGeldbewegungZahlungenZuordnen(aHashtable);
        } else if (aDialogName.equalsIgnoreCase("GeldbewegungZahlungenZuordnenFrame"))
          getGeldBewegung().storeTheDataForGeldbewegungZahlungenZuordnen(aHashtable);
        else super.storeTheDataFor(aDialogName,aHashtable);   
    }
    public String getArtString(){
      return "KreditkartenAbrechnung";
    }
  }
