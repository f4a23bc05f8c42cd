/*
 * Holds LieferantLeistung entries and offers one lookup per service kind. Each lookup scans from
 * index 0 up to size() and returns the first entry whose id predicate matches, so repeated ids
 * yield the lowest-index match. When nothing matches, it logs an error through MsSystem.printError
 * and returns null, so callers must check for null; an empty list always takes this path.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.LieferantLeistungenGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

/** Liste der Lieferanten Leistungen

*/

public class LieferantLeistungen extends LieferantLeistungenGenerated
{

  
  public LieferantLeistungen()
  { super();
  }

  public LieferantLeistungen(Integer id)
  { super(id);
  }

  public LieferantLeistungen(MsObject parent)
  { super(parent);
  }

  
  /** Dummy mainprogramm */
  public static void main(String args[])
  {  
     LieferantLeistungen lieferantleistungen = new LieferantLeistungen();     
     System.out.println("Dummy: " + lieferantleistungen.toString());
  }

  public String infoString()
  { String text = super.infoString();
    return text;
  }
  
  public LieferantLeistung getVorstufe()
  {
    // Example: with entries of ids 4, 1, 1 this returns the entry at index 1, the first one with
    // id 1.
    for(int i=0; i< size(); i++)
      if (get(i).isVorstufe())
        return get(i);
    // Reached only after the whole list was scanned without a match.
    MsSystem.printError("LieferantLeistung - getVorstufe: not found");
    return null;
  }
  
  public LieferantLeistung getPlattenkopie()
  {
    for(int i=0; i< size(); i++)
      if (get(i).isPlattenkopie())
        return get(i);
    MsSystem.printError("LieferantLeistung - getPlattenkopie: not found");
    return null;
  }

  public LieferantLeistung getDruck()
  {
    for(int i=0; i< size(); i++)
      if (get(i).isDruck())
        return get(i);
    MsSystem.printError("LieferantLeistung - getDruck: not found");
    return null;
  }

  public LieferantLeistung getWeiterverarbeitung()
  {
    for(int i=0; i< size(); i++)
      if (get(i).isWeiterverarbeitung())
        return get(i);
    MsSystem.printError("LieferantLeistung - getWeiterverarbeitung: not found");
    return null;
  }

  public LieferantLeistung getVersand()
  {
    for(int i=0; i< size(); i++)
      if (get(i).isVersand())
        return get(i);
    MsSystem.printError("LieferantLeistung - getVersand: not found");
    return null;
  }


  public LieferantLeistung getBuBi()
  {
    for(int i=0; i< size(); i++)
      if ( get(i).isBuBi() )
        return get(i);
    MsSystem.printError("LieferantLeistung - getBuBi: not found");
    return null;
  }
  
  public LieferantLeistung getVorschneiden()
  {
    for(int i=0; i< size(); i++)
      if (get(i).isVorschneiden())
        return get(i);
    MsSystem.printError("LieferantLeistung - getVorschneiden: not found");
    return null;
  }
  
  void newMethod()  {
    
  }
  
  public LieferantLeistung getGesamtfertigung()
  {
    for(int i=0; i< size(); i++)
      if (get(i).isGesamtfertigung())
        return get(i);
    MsSystem.printError("LieferantLeistung - getGesamtfertigung: not found");
    return null;
  }

  /**
   * Logistikunternehmen has id 9, so the entry found here counts as a Leistung but not as a
   * Fremdleistung.
   */
  public LieferantLeistung getLogistikunternehmen()
  {
    for(int i=0; i< size(); i++)
      if (get(i).isLogistikunternehmen())
        return get(i);
    MsSystem.printError("LieferantLeistung - getLogistikunternehmen: not found");
    return null;
  }

  /**
   * Matches id 11, which neither isFremdleistung nor isLeistung covers, so this is the only lookup
   * for that id.
   */
  public LieferantLeistung getMateriallieferant()
  {
    for(int i=0; i< size(); i++)
      if (get(i).isMateriallieferant())
        return get(i);
    MsSystem.printError("LieferantLeistung - getMateriallieferant: not found");
    return null;
  } 
  
  /**
   * Searches for id 10; a miss logs its own error text and yields null like the other lookups.
   */
  public LieferantLeistung getPapierlieferant()
  {
    for(int i=0; i< size(); i++)
      if (get(i).isPapierlieferant())
        return get(i);
    MsSystem.printError("LieferantLeistung - getPapierlieferant: not found");
    return null;
  }

  
}
