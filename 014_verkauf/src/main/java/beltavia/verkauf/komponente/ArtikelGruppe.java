/*
 * Article group with a name and remarks. It exchanges page data with the ArtikelgruppenFrame page
 * and writes each change to the database. Deleting it only sets a flag and saves.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.verkauf.komponente.generated.ArtikelGruppeGenerated;

public class ArtikelGruppe extends ArtikelGruppeGenerated
{

public ArtikelGruppe()
  { super();
  }

public ArtikelGruppe(Integer id)
  { super(id);
  }

/**
 * Only this constructor registers the new object in the database. The other constructors do not.
 */
public ArtikelGruppe(MsObject parent)
  { this();
    setParent(parent);
    MsSystem.getDatabase().addObject(this); // speichert Objekt in DB
  }


public static void main(String args[])
  { MsObject dummy = new ArtikelGruppe();
    System.out.println("Dummy: " + dummy.toString());
  }


public String infoString(){ return getName().get();} // überladen!

public MsObject getSqlParent(){return parent();}

/**
 * The page name is compared case-insensitively. Any other page gets an empty table.
 */
public ParameterHashtable getThePageDataFor(String page)
{if(page.equalsIgnoreCase("ArtikelgruppenFrame")) return getThePageDataForArtikelgruppen();
return new ParameterHashtable();}

public ParameterHashtable getThePageDataForArtikelgruppen()
{ ParameterHashtable res = new ParameterHashtable
     (new String[] {"String", "Artikelgruppen",
                     "String", "Bemerkung"
                   }
      );

     res.putString("Artikelgruppen",getName().get());
     res.putString("Bemerkung",getBemerkungen().get());
    return res;
}
void newMethod(){}

/**
 * Stores the page data first and then returns the standard answer.
 */
public ParameterHashtable storeThePageDataArtikelgruppen(ParameterHashtable daten)
{ storeThePageDataForArtikelgruppen(daten);return (createAnswerForStoreThePageDataFor());}

/**
 * For an unknown page nothing is stored, but the standard answer is still returned.
 */
public ParameterHashtable storeThePageDataFor(String page, ParameterHashtable daten)
   {if(page.equalsIgnoreCase("ArtikelgruppenFrame")) return storeThePageDataArtikelgruppen(daten);
     return (createAnswerForStoreThePageDataFor());}

/**
 * Reads the same keys that getThePageDataForArtikelgruppen writes, then persists the change.
 */
public void storeThePageDataForArtikelgruppen(ParameterHashtable daten)
{ setName(daten.getString("Artikelgruppen"));
  setBemerkungen(daten.getString("Bemerkung"));
  updateDatabase();
}

/**
 * Soft delete: the flag is set and saved, and this method does not remove the group from any
 * collection.
 */
public void deleteItem()
  { setIsGelöscht(true);
     updateDatabase();
  }

}
