/*
 * Collection of the price quantities belonging to a price list. It creates new entries from the
 * parent list's temporary unit and copies all entries under a new parent.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsCollection;
import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.AllePreismengenDerPreislisteGenerated;

public class AllePreismengenDerPreisliste extends AllePreismengenDerPreislisteGenerated
{

public AllePreismengenDerPreisliste()
  { super();
  }

public AllePreismengenDerPreisliste(Integer id)
  { this();
    setId(id);
  }

public AllePreismengenDerPreisliste(MsObject parent)
  { this();
    setParent(parent);
  }

public String infoString(){return super.infoString();} // überladen!

public static void main(String args[])
  { MsObject dummy = new AllePreismengenDerPreisliste();
    System.out.println("Dummy: " + dummy.toString());
  }

/**
 * The parent must be a VerkPreisliste, otherwise the cast throws. The new entry receives the
 * list's current temporary unit and is added before it is returned.
 */
public PreismengeDerPreisliste newItem()
  { PreismengeDerPreisliste neu
      = new PreismengeDerPreisliste(parent(),((VerkPreisliste)parent()).getEinheitTemp());
    add(neu);
    return neu;
  }

void newMethod(){}

/**
 * The result is a plain MsCollection, not this subclass. Each entry is copied with the given
 * parent.
 */
public MsCollection copy(MsObject parent)
  { MsCollection res = new MsCollection(parent);
    for(int i=0; i<size(); i++)
     { res.add(get(i).copy(parent));
     }
    return res;
  }

}
