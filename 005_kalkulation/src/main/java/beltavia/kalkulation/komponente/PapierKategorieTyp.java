/*
 * A paper category type that backs the NeuePapierKategorieFrame dialog. getTheDataFor builds the
 * frame's parameter table with an empty name and a two-entry choice of equal or different
 * surfaces. storeTheDataFor reads the filled table back, hands it to
 * AlleMaterialien.addPapierKategorie and then updates the database. Whether the type counts as
 * sheet goods depends only on id 1, which isBogen and queryBogen both test. Instances built with a
 * parent register themselves in the Kalkulation database, and getSqlParent reports that parent.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.kalkulation.komponente.generated.PapierKategorieTypGenerated;
import beltavia.system.MsBoolean;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSymbol;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;

// ruft generierte Klasse auf
public class PapierKategorieTyp extends PapierKategorieTypGenerated
{

////////////////////////////////////////////////////////////////////////////////

public static void main (String [] args)
{
  // Smoke test: builds a default instance and prints its toString.
  MsSymbol test = new PapierKategorieTyp();
  System.out.println("Dummy: " + test.toString ());
}

public PapierKategorieTyp ()
{
}

public PapierKategorieTyp (Integer id)
{
  super (id);
}

/**
 * super(parent) runs first, so the object already has its parent when it is added to the
 * Kalkulation database.
 */
public PapierKategorieTyp (MsObject parent)  //Konstruktur wird gebraucht wenn man in der Datenbank ein neuen Datensatz braucht...
{
  super (parent);

  ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject (this);
}

///////////////////////////////////////////////////////

public MsObject getSqlParent ()
{
  return parent ();
}
////////////////////////////////////////////////////////////////////////////////

public String infoString ()
{
  String result = super.infoString ();

  return result;
}

/**
 * Choice list for the surface question: id 1 stands for equal front and back surfaces, id 2 for
 * different ones; storeTheDataNeuePapierKategorie turns the chosen id into true only for 1.
 */
public NamedObjectIds createGleicheOderUngleicheOberflächen ()
{
  NamedObjectIds result = new NamedObjectIds();

  result.newItem ("gleiche Oberflächen", "Oberflaechentyp", 1);
  result.newItem ("verschiedene Oberflächen", "Oberflaechentyp", 2);

  return result;
}

public AlleMaterialien getAlleMaterialien ()
{
  return ((KalkulationGenerated)Kalkulation.getInstance()).getAlleMaterialien();
}

////////////////////////////////////////////////////////////////////////////////
//Begin Signatures Neue Papierkategorie
////////////////////////////////////////////////////////////////////////////////

public ParameterHashtable getTheDataFor (String frameName)
{
  MsSystem.println ("PapierKategorieTyp - getTheDataFor: " + frameName);

  // Frame names compare case-insensitively; any other frame name falls through to the inherited
  // handling.
  if (frameName.equalsIgnoreCase ("NeuePapierKategorieFrame"))
    return getTheDataForNeuePapierKategorie ();
  else
    return super.getTheDataFor (frameName);
}

public ParameterHashtable getTheDataForNeuePapierKategorie ()
{
  MsSystem.println ("PapierKategorieTyp - getTheDataForNeuePapierKategorie");

  // The array lists type and name pairs: a String for the name, the NamedObjectIds option list,
  // and the NamedObjectId that holds the entry picked from it.
  ParameterHashtable parameters = new ParameterHashtable (new String [] {"String", "papierkategorie",
                                                              "NamedObjectIds", "gleichOderUngleich",
                                                              "NamedObjectId", "vorderUndRueckSeiteGleichOderUngleich"});

  parameters.putString ("papierkategorie", new MsString ());

  // Stores both the option list and the selected-id slot under their two keys, so the dialog can
  // show the options and return the picked one.
  parameters.putNamedObjectIdsAndId ("gleichOderUngleich", "vorderUndRueckSeiteGleichOderUngleich", createGleicheOderUngleicheOberflächen ());

  return parameters;
}

/**
 * True only when the id is 1; any other id, for example 2, gives false.
 */
public boolean isBogen ()  //ID=1 ist Bogenware
{
  if (getIdAsInt () == 1)
    return true;
  else
    return false;
}

public boolean queryBogen ()
{
  if (getIdAsInt () == 1)
    return true;
  else
    return false;
}

/**
 * The named frame's own store runs first, and the inherited store then runs for every frame name,
 * including this one.
 */
public void storeTheDataFor (String frameName, ParameterHashtable parameterHashtable)
{
  MsSystem.println ("Kalkulation - storeTheDataFor: " + frameName);

  if (frameName.equalsIgnoreCase ("NeuePapierKategorieFrame"))
    storeTheDataNeuePapierKategorie (parameterHashtable);

  super.storeTheDataFor (frameName, parameterHashtable);
}


public void storeTheDataNeuePapierKategorie (ParameterHashtable parameterHashtable) //Hier werden die Daten im Kalkulation Objekt gespeichert
{
  // isBogen reads this object's id; the surface flag becomes true when the chosen option id is 1
  // (gleiche Oberflächen) and false when it is 2.
  getAlleMaterialien().addPapierKategorie (this, isBogen(), parameterHashtable.getString ("PapierKategorie"),
                                            new MsBoolean (parameterHashtable.getNamedObjectId ("vorderUndRueckSeiteGleichOderUngleich").getIdAsInt () == 1));

  // Persists this object after AlleMaterialien has recorded the new category.
  updateDatabase();
}


////////////////////////////////////////////////////////////////////////////////
//Ende Signatures Neue Papierkategorie
////////////////////////////////////////////////////////////////////////////////

}
