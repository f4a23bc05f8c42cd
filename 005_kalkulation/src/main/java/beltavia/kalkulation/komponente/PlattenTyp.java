/*
 * A plate type whose kind is read from its id through four constants: 1 negative one-sided, 2
 * negative two-sided, 3 positive conventional and 4 computer-to-plate. Each query method tests one
 * of them. The static getters fetch the instance for a kind from the Kalkulation object under the
 * key PlattenTyp:<id>. Instances built with a parent register in the Kalkulation database.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.PlattenTypGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

// ruft generierte Klasse auf
public class PlattenTyp extends PlattenTypGenerated
{

/**
 * Id values of the four plate kinds. The query methods and the lookup keys both use them, so
 * changing one value changes both.
 */
protected static final int POSITIV_PLATTE = 3;
protected static final int NEGATIV_PLATTE_EINSEITIG = 1;
protected static final int NEGATIV_PLATTE_BEIDSEITIG = 2;
protected static final int CTP_PLATTE = 4;

////////////////////////////////////////////////////////////////////////////////

public static void main (String [] args)
{
  MsSymbol test = new PlattenTyp();
  System.out.println("Dummy: " + test.toString ());
}

public PlattenTyp ()
{

}

public PlattenTyp (Integer idArray)
{
  super (idArray);
}

public PlattenTyp (MsObject parent)  //Konstruktur wird gebraucht wenn man in der Datenbank ein neuen Datensatz braucht...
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
 * An id outside 1 to 4 makes all four queries false.
 */
public boolean queryCtp ()
{
  if (getIdAsInt () == CTP_PLATTE)
    return true;
  else
    return false;
}

public boolean queryNegativBeidseitig ()
{
   if (getIdAsInt () == NEGATIV_PLATTE_BEIDSEITIG)
    return true;
  else
    return false;
}

public boolean queryNegativEinseitig ()
{
   if (getIdAsInt () == NEGATIV_PLATTE_EINSEITIG)
    return true;
  else
    return false;
}

public boolean queryPositivKonventionell ()
{
  if (getIdAsInt () == POSITIV_PLATTE)
    return true;
  else
    return false;
}

/**
 * Builds the key by concatenation: "PlattenTyp:" + 3 gives PlattenTyp:3. The cast assumes the
 * object stored under that key is a PlattenTyp.
 */
public static PlattenTyp getPositivKonvTyp ()
{
  return (PlattenTyp)((MsKomponentenObject)Kalkulation.getInstance()).getTheObject ("PlattenTyp:" + POSITIV_PLATTE);
}

public static PlattenTyp getNegativEinseitigTyp ()
{
  return (PlattenTyp)((MsKomponentenObject)Kalkulation.getInstance()).getTheObject ("PlattenTyp:" + NEGATIV_PLATTE_EINSEITIG);
}

public static PlattenTyp getNegativBeidseiteigTyp ()
{
  return (PlattenTyp)((MsKomponentenObject)Kalkulation.getInstance()).getTheObject ("PlattenTyp:" + NEGATIV_PLATTE_BEIDSEITIG);
}

public static PlattenTyp getPositivComToPlatteTyp ()
{
  return (PlattenTyp)((MsKomponentenObject)Kalkulation.getInstance()).getTheObject ("PlattenTyp:" + CTP_PLATTE);
}

}
