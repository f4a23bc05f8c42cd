/*
 * Thin subclass of LieferFristenGenerated that passes each constructor argument to the superclass
 * and adds a standalone main which builds an empty instance and prints its toString result.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.LieferFristenGenerated;
import beltavia.system.MsObject;

/** Liefer Fristen

*/

public class LieferFristen extends LieferFristenGenerated
{
  
  public LieferFristen()
  { super();
  }

    public LieferFristen(Integer id)
  { super(id);
  }

  public LieferFristen(MsObject parent)
  { super(parent);
  }
  
  /** Dummy mainprogramm 

  */
  public static void main(String args[])
  {  
     LieferFristen lieferfristen = new LieferFristen();     
     System.out.println("Dummy: " + lieferfristen.toString());
  }
  
  public String infoString()
  { String text = super.infoString();
    return text;
  }
  
  
}
