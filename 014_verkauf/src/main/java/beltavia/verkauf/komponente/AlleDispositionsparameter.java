/*
 * Collection of disposition parameters built on the generated base, with constructors and a small
 * standalone main.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.AlleDispositionsparameterGenerated;

public class AlleDispositionsparameter extends AlleDispositionsparameterGenerated
{

public AlleDispositionsparameter()
  { super();
  }

/**
 * Runs the no-argument constructor first and then sets the id.
 */
public AlleDispositionsparameter(Integer id)
  { this();
    setId(id);
  }

public AlleDispositionsparameter(MsObject parent)
  { this();
    setParent(parent);
  }

/**
 * Standalone check that creates an empty instance and prints its toString.
 */
public static void main(String args[])
  { MsObject dummy = new AlleDispositionsparameter();
    System.out.println("Dummy: " + dummy.toString());
  }

public String infoString(){return super.infoString();} // überladen!

}
