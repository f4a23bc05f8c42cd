/*
 * Collection of article groups. It creates groups under the collection's parent and looks them up
 * by name.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.verkauf.komponente.generated.ArtikelGruppenGenerated;

public class ArtikelGruppen extends ArtikelGruppenGenerated
{

public ArtikelGruppen()
  { super();
  }

public ArtikelGruppen(Integer id)
  { super(id);
  }

public ArtikelGruppen(MsObject parent)
  { super(parent);
  }

public static void main(String args[])
  { MsObject dummy = new ArtikelGruppen();
    System.out.println("Dummy: " + dummy.toString());
  }

public String infoString(){return super.infoString();} // überladen!

/**
 * If construction fails, the error is logged and an unparented ArtikelGruppe is returned that is
 * not added to the collection.
 */
public ArtikelGruppe newItem()
  { try
    { ArtikelGruppe res = new ArtikelGruppe(parent());
      add(res);
      return res;
    }catch(Exception e)
    { MsSystem.printStackTrace(e);
      return new ArtikelGruppe();
    }
  }

void newMethod(){}

/**
 * Matching is exact and case-sensitive. If no name matches, for example a search for "x" when only
 * "X" exists, the first entry is returned instead.
 */
public ArtikelGruppe searchArtikelGruppe(String gruppe)
  { for(int i=0; i<size(); i++)
      { if(get(i).getName().get().equals(gruppe)) return get(i); }
    return get(0);
  }

}
