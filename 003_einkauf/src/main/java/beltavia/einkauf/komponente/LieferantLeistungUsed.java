/*
 * Links a parent object to one LieferantLeistung. The two-argument constructor first runs the
 * parent constructor, which registers the object in the Einkauf database, and then stores the
 * service. getSqlParent returns parent().
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.LieferantLeistungUsedGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

/** Lieferanten Leistungen 

*/

public class LieferantLeistungUsed extends LieferantLeistungUsedGenerated
{
  
  public LieferantLeistungUsed()
  { super();
  }

  public LieferantLeistungUsed(Integer id)
  { super(id);
  }

  public LieferantLeistungUsed(MsObject parent)
  { super(parent);
    MsKomponentenObject einkauf = Einkauf.getEinkauf();
    einkauf.getDatabase().addObject(this);
  }
  
  public LieferantLeistungUsed(MsObject parent, LieferantLeistung leistung)
  {
    this(parent);
    // The service is set after registration, so the database already holds the object when this
    // runs.
    setLeistung(leistung);
    
  }
  
  /** Dummy mainprogramm */
  public static void main(String args[])
  {  
     LieferantLeistungUsed lieferantleistungUsed = new LieferantLeistungUsed();     
     System.out.println("Dummy: " + lieferantleistungUsed.toString());
  }
  
  public MsObject getSqlParent() {
    return parent();
  }
  
  public String infoString()
  { String text = super.infoString();
    return text;
  }

}
