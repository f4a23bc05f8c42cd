/*
 * A digital prepress planning step. The default constructor sets avg 70, and queryFormat always
 * answers false. An instance built with a parent gets avg, parent and database registration in
 * that order.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.PlanungDigitaleVorstufeGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

// ruft generierte Klasse auf
public class PlanungDigitaleVorstufe extends PlanungDigitaleVorstufeGenerated
{

////////////////////////////////////////////////////////////////////////////////

public static void main (String [] args)
{
  MsObject test = new PlanungDigitaleVorstufe();
  System.out.println("Dummy: " + test.toString ());
}

public PlanungDigitaleVorstufe ()
{
  super.setAvg (70);
}

/**
 * Passes the id straight to the base class and does not run setAvg(70).
 */
public PlanungDigitaleVorstufe (Integer idArray)
{
  super (idArray);
}

public PlanungDigitaleVorstufe (MsObject parent)  //Konstruktur wird gebraucht wenn man in der Datenbank ein neuen Datensatz braucht...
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

////////////////////////////////////////////////////////////////////////////////

public String infoString ()
{
  String result = super.infoString ();

  return result;
}

/**
 * Constant false, whatever the object's state.
 */
public boolean queryFormat ()
{
  return false;
}

}
