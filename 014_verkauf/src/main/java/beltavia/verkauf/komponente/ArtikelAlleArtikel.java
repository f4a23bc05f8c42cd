/*
 * Collection of all articles. It creates new entries under the collection's parent and can give
 * back a copy without its first entry.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.verkauf.komponente.generated.ArtikelAlleArtikelGenerated;

public class ArtikelAlleArtikel extends ArtikelAlleArtikelGenerated
{

public ArtikelAlleArtikel()
  { super();
  }

public ArtikelAlleArtikel(Integer id)
  { super(id);
  }

public ArtikelAlleArtikel(MsObject parent)
  { super(parent);
  }

public static void main(String args[])
  { MsObject dummy = new ArtikelAlleArtikel();
    System.out.println("Dummy: " + dummy.toString());
  }

public String infoString(){return super.infoString();} // überladen!

/**
 * If construction fails, the error is logged and a new Artikel is returned that has no parent and
 * is not added to the collection.
 */
public Artikel newItem()
  { try
    { Artikel res = new Artikel(parent());
      add(res);
      return res;
    }catch(Exception e)
    { MsSystem.printStackTrace(e);
      return new Artikel();
    }
  }

void newMethod(){}

/**
 * Removes the first entry from the result of createClone rather than from this collection itself.
 */
public ArtikelAlleArtikel getArtikelOhneDefault()
  { ArtikelAlleArtikel res = (ArtikelAlleArtikel)createClone();
    res.remove(first());
    return res;
  }

}
