/*
 * Collection of article statuses that are reached by fixed positions in the list.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.ArtikelStatiGenerated;

public class ArtikelStati extends ArtikelStatiGenerated
{
/**
 * These constants are list indices 0 to 3, while ArtikelStatus compares ids 1 to 4 for the same
 * names. The lookups are only correct if the collection holds the statuses in this order.
 */
protected int AKTIV = 0;
protected int ABGESCHLOßEN = 1;
protected int VORBEREITET = 2;
protected int BESTÄTIGT = 3;


public ArtikelStati()
  { super();
  }

public ArtikelStati(Integer id)
  { super(id);
  }

public ArtikelStati(MsObject parent)
  { this();
    setParent(parent);
  }

public String infoString(){return super.infoString();} // überladen!

public static void main(String args[])
  { MsObject dummy = new ArtikelStati();
    System.out.println("Dummy: " + dummy.toString());
  }

public ArtikelStatus getArtikelPositionsStatusBestätigt()
  { return get(BESTÄTIGT);
  }

public ArtikelStatus getArtikelPositionsStatusVorbereitet()
  { return get(VORBEREITET);
  }

/**
 * Matching is exact. A name that matches nothing falls back to the entry at index 0.
 */
public ArtikelStatus searchArtikelStatus(String theStatusName)
  { for(int i=0; i<size(); i++)
      { if(get(i).getString().get().equals(theStatusName)) return get(i); }
    return get(AKTIV);
  }

void newMethod(){}

}
