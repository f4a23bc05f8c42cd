/*
 * A bulk-entry record for papers. storeTheDataMasseneingabe first lets the generated base read the
 * mass-entry table, then sets category, grade, grammage and colour from the objects that the
 * table's named ids point to. Instances built with a parent register in the Kalkulation database,
 * and getSqlParent returns that parent.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.PapiereMasseneingabeGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

// ruft generierte Klasse auf
public class PapiereMasseneingabe extends PapiereMasseneingabeGenerated
{

////////////////////////////////////////////////////////////////////////////////

public static void main (String [] args)
{
  MsObject test = new PapiereMasseneingabe();
  System.out.println("Dummy: " + test.toString ());
}

public PapiereMasseneingabe ()
{
}

public PapiereMasseneingabe (Integer id)
{
  super (id);
}

/**
 * Goes through this() rather than super(parent), then sets the parent before registering, so the
 * object is added to the database with its parent in place.
 */
public PapiereMasseneingabe (MsObject parent)  //Konstruktur wird gebraucht wenn man in der Datenbank ein neuen Datensatz braucht...
{
  this ();

  setParent (parent);

  ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject (this);
}

///////////////////////////////////////////////////////
public MsObject getSqlParent ()
{
  return parent ();
}

public String infoString ()
{
  return super.infoString();
}

public void storeTheDataMasseneingabe (ParameterHashtable parameterHashtable)
{
  MsSystem.println ("PapiereMasseneingabe - storeTheDataMasseneingabe");

  super.storeTheDataForMasseneingabe (parameterHashtable);

  setKategorie ((PapierKategorie)parameterHashtable.getTheObjectFromNamedObjectId ("papierKategorie"));
  setSorte ((PapierSorte)parameterHashtable.getTheObjectFromNamedObjectId ("papiersorten"));
  // grammatur and papierfarbe hold preset objects, so the stored value is the grammage or colour
  // they carry, not the preset itself; category and grade are stored as the objects themselves.
  setGrammatur (((VorbelegungGrammatur)parameterHashtable.getTheObjectFromNamedObjectId ("grammatur")).getGrammatur ());
  setFarbe (((VorbelegungPapierFarbe)parameterHashtable.getTheObjectFromNamedObjectId ("papierfarbe")).getFarbe ());
}



}
