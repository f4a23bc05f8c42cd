/*
 * Models a supplier service type whose meaning is fixed by its numeric id: ids 1 to 10 each answer
 * one is... predicate, and id 11 marks a material supplier. The grouping tests compare the id
 * against a bound rather than a list, so isFremdleistung covers ids below 9 and isLeistung ids
 * below 10. Only the constructor taking a parent registers the new object in the Einkauf database;
 * the others just forward to the generated superclass. LieferantLeistungen finds its entries
 * through these predicates.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.LieferantLeistungGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;

public class
LieferantLeistung
extends
LieferantLeistungGenerated
{
  /** 
  Lieferanten Leistungen  
   
  
  */
  
  private int BUBI;                 
  private int DRUCK;
  private int GESAMTFERTIGUNG;
  private int PLATTENKOPIE;
  private int VERSAND;
  private int VORSCHNEIDEN;
  private int VORSTUFE;
  private int WEITERVERARBEITUNG;
  private int LOGISTIKUNTERNEHMEN;
  private int PAPIERLIEFERANT;
  private int MATERIALLIEFERANT;
  
  public LieferantLeistung()
  { super();
  }

  public LieferantLeistung(Integer id)
  { super(id);
  }

  /**
   * Registration runs after super(parent), so the database receives the object in the state the
   * generated constructor left it in; the other two constructors skip this step.
   */
  public LieferantLeistung(MsObject parent)
  { super(parent);
    MsKomponentenObject einkauf = Einkauf.getEinkauf();
    einkauf.getDatabase().addObject(this);
  }

  /**
   * Answers with the calculation area id, so both getters lead to the same value.
   */
  public ObjectId getKalkMaterialId()   {    
    return getKalkBereich();
  }
  
  public Kategorie getKategorie()
  { return null;
  }
  
  public String infoString()
  { String text = super.infoString();
    return text;
  }
  
  /* testet, ob objekt eine Fremdleistung ist */
  public boolean isFremdleistung() { 
    // Example: id 8 (Gesamtfertigung) gives true and id 9 (Logistikunternehmen) gives false; id 0
    // or a negative id also passes.
    if (this.getIdAsInt() < 9) return true;
    return false;
  }
  
  public boolean isLeistung() {
    // Unlike isFremdleistung this includes id 9, so a logistics company counts here, while ids 10
    // and 11 do not.
    if (this.getIdAsInt() < 10) return true;
    return false;
  }
  
  public boolean isMateriallieferant() {
    if (this.getIdAsInt() == 11) return true;
    return false;
  }
  
  public void testMaterial() {
  }
  
  /** Dummy mainprogramm */
  public static void main(String args[])
  {  
     LieferantLeistung lieferantleistung = new LieferantLeistung();     
     System.out.println("Dummy: " + lieferantleistung.toString());
  }
  
  public boolean isVorstufe()
  {
    if (this.getIdAsInt() == 1)
      return true;
    else
      return false;
  }
  
  public boolean isPlattenkopie()
  {
    if (this.getIdAsInt() == 2)
      return true;
    else
      return false;
  }
  
  public boolean isVorschneiden()
  {
    if (this.getIdAsInt() == 3)
      return true;
    else
      return false;
  }
  
  public boolean isDruck()
  {
    if (this.getIdAsInt() == 4)
      return true;
    else
      return false;
  }
  
  public boolean isWeiterverarbeitung()
  {
    if (this.getIdAsInt() == 5)
      return true;
    else
      return false;
  }

  public boolean isBuBi()
  {
    if (this.getIdAsInt() == 6)
      return true;
    else
      return false;
  }
  
  public boolean isVersand()
  {
    if (this.getIdAsInt() == 7)
      return true;
    else
      return false;
  }

  
  public boolean isGesamtfertigung()
  {
    if (this.getIdAsInt() == 8)
      return true;
    else
      return false;
  }

  public boolean isLogistikunternehmen()
  {
    if (this.getIdAsInt() == 9)
      return true;
    else
      return false;
  }
  
  public boolean isPapierlieferant()
  {
    if (this.getIdAsInt() == 10)
      return true;
    else
      return false;
  }

  void newMethod()  {
    
  }

  
}
