package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.MaterialBreiteGenerated;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

//==
/**
*
* Realisierung der Klasse "MaterialBreite" <br>
<br>
*
@see Kalkulation
@see KalkulationGenerated
@see MaterialBreiteGenerated
*/
public class MaterialBreite extends MaterialBreiteGenerated {
  /**
   * Erzeugt ein neues MaterialBreite-Objekt.
   */
  public MaterialBreite() {
    super();
  }
  /**
   * Erzeugen eines MaterialBreite-Objektes mit der uebergebenen Id.
   *
   * @param id Objekt-Id der zu erzeugenden MaterialBreite
   */
  public MaterialBreite(Integer id) {
    super(id);
  }
  /**
   * Erzeugt ein neues MaterialBreite-Objekt.
   *
   * @param parent Das Parent-Objekt
   */
  public MaterialBreite(MsObject parent) {
    // this() leaves the parent unset, so setParent must come before the object is registered.
    this();
    setParent(parent);
    // Objekt in allen Referenzen registrieren
    Kalkulation.getKalkulation().getDatabase().addObject(this);
  }
/**
 * Testroutine.
 *
 * @param args String[]
 */
  public static void main(String[] args) {
     MsObject materialbreite = new MaterialBreite();
     System.out.println("Dummy: " + materialbreite.toString());
   }
   /**
    * Liefert das Parent des <br>
    * Objektes fÃ¼r die internen SQL-Routinen
    */
   public MsObject getSqlParent() {
     return parent();
   }
   /**
    * Liefert eine Menge von relevanten Dataen als String fÃ¼r die <br>
    * internen SQL-Routinen.
    */
   public String infoString() {
     // A null width yields the text "null", not an empty string.
     return "" + getBreite();
   }
   /**
    * Erzeugt ein neues MaterialBreite-Objekt.
    *
    * @param parent Das Parent-Objekt
    */
    public MaterialBreite(final MsObject parent,
       final int breite) {
     this();
     setParent(parent);
     // Objekt in allen Referenzen registrieren
     Kalkulation.getKalkulation().getDatabase().addObject(this);
     // The width is set after registration, so the database already tracks the object when the
     // value changes.
     setBreite(breite);
   }

   /**
    * Liefert eine kurze Spezifikation des Formates
    */
   public String getFormatSpezifikation() {
     // Empty specification when no width is stored; the cast below assumes the width object is an
     // MsAbstractObject.
     if (getBreite() == null)
       return "";
     else {
       return ((MsAbstractObject) getBreite()).infoString();
     }
   }

   public ParameterHashtable getTheDataFor(String contentName) {
     MsSystem.println("MaterialBreite - getTheDataFor: " + contentName);
     // The frame name is matched case-insensitively; any other frame goes to the generated base.
     if (contentName.equalsIgnoreCase("BreiteBearbeitenFrame"))
       return getTheDataForBreiteBearbeiten();
     else
       return super.getTheDataFor(contentName);
   }
   /**
    * Liefert alle Daten fÃ¼r den Frame "BreiteBearbeiten"
    */
   public ParameterHashtable getTheDataForBreiteBearbeiten() {
     ParameterHashtable ph = new ParameterHashtable(
      new String[]
      {
         "Integer", "breite",
      });
     ph.putInteger("breite", getBreite());
     return ph;
   }

   public void storeTheDataFor(String contentName,
                               ParameterHashtable theData) {
     MsSystem.println("MaterialBreite - storeTheDataFor: " + contentName);
     // Same case-insensitive match as in getTheDataFor, so reading and storing target the same
     // frame.
     if (contentName.equalsIgnoreCase("BreiteBearbeitenFrame"))
       storeTheDataForBreiteBearbeiten(theData);
     else
       super.storeTheDataFor(contentName, theData);
   }
   /**
    * Speichert alle Daten fÃ¼r den Frame "BreiteBearbeiten"
    */
   public void storeTheDataForBreiteBearbeiten(ParameterHashtable theData) {
     // Writes straight to the database after each store; a null value from the frame is stored as
     // is.
     setBreite(theData.getInteger("breite"));
     updateDatabase();
   }
public MsMenge calcMenge(int nutzen) {

	// getBreite() must be set here; a null width throws before any quantity is built.
	debugMaterialBerechnung();



	// Kalkulation Benürtigte Breite des Materiales
	// Das ist quasi wie ein Rohformat

	// Benötigte Breite
	MsFixedDecimal breitenBedarf = new MsFixedDecimal(getBreite().get() * nutzen);


	// Die Breite ist in Zentimeter hinterlegt ==> in Meter umwandeln
	breitenBedarf.div100();


	// Example: width 70 cm and nutzen 3 give 210, after div100 2.10, in the material object's
	// unit.
	return new MsMenge(breitenBedarf, getMaterialObjekt().getEinheit());
}
}
