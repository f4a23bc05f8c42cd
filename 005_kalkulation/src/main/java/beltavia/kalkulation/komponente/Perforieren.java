/*
 * A perforating step whose default constructor sets avg 144. It is billed as a percentage of the
 * print run, opens the SpezifikationLinien material dialog and takes its materials from the line
 * materials of AlleMaterialien. Instances built with a parent register in the Kalkulation
 * database.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.kalkulation.komponente.generated.PerforierenGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class Perforieren extends PerforierenGenerated
{

////////////////////////////////////////////////////////////////////////////////

public static void main (String [] args)
{
  MsObject test = new Perforieren();
  System.out.println("Dummy: " + test.toString ());
}

public Perforieren ()
{
  super.setAvg (144);
}

/**
 * Skips this(), so setAvg(144) is not applied to an instance built from an id.
 */
public Perforieren (Integer newIdArray)
{
  super (newIdArray);
}

/**
 * Order matters: this() sets avg, then the parent is set, then the object is registered in the
 * database.
 */
public Perforieren (MsObject parent)  //Konstruktur wird gebraucht wenn man in der Datenbank ein neuen Datensatz braucht...
{
  this();

  setParent (parent);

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

public boolean queryProzentDerAuflage ()
{
  return true;
}

public String getMaterialDialog ()
{
  return "SpezifikationLinien";
}


/**
 * Reads the materials through the Kalkulation instance, so every Perforieren gets its list from
 * the same AlleMaterialien.
 */
public AbstractMaterialien getMaterialienEntsprechendAvg ()
{
  return ((KalkulationGenerated)Kalkulation.getInstance()).getAlleMaterialien().getLinien();
}


}
